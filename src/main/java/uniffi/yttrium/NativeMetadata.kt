package uniffi.yttrium

// A chain's native coin is described by the same fields as an ERC-20 token, and written the same way.
typealias NativeMetadata = Erc20Metadata
typealias FfiConverterTypeNativeMetadata = FfiConverterTypeErc20Metadata
