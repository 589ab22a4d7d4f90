package uniffi.yttrium

public interface Erc6492ClientInterface {
    
    // Whether signature is address's signature over messageHash, as ERC-6492 defines it.
    suspend fun `verifySignature`(`signature`: kotlin.String, `address`: kotlin.String, `messageHash`: kotlin.String): kotlin.Boolean
    
    companion object
}
