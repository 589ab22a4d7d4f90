package uniffi.yttrium

// Signatures are hex Strings, so their sequences are sequences of Strings.
typealias FfiConverterSequenceTypePrimitiveSignature = FfiConverterSequenceTypeU64
typealias FfiConverterSequenceTypeSolanaSignature = FfiConverterSequenceTypeU64
