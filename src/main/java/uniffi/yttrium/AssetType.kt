package uniffi.yttrium

// The kinds of asset that AssetFfi holds, one for each of its variants.
enum class AssetType {
    
    NATIVE,
    ERC20,
    ERC721;
    companion object
}
