package uniffi.yttrium

// The transactions that must run before the initial one, under one orchestration.
public data class PrepareResponseAvailable (
    var `orchestrationId`: kotlin.String,
    var `transactions`: List<Transactions>
) {
    
    
    companion object
}
