package uniffi.uniffi_yttrium

// The parts of the runtime that do not depend on which package's RustBuffer is used are shared
// with uniffi.yttrium.
typealias FfiConverter<KotlinType, FfiType> = uniffi.yttrium.FfiConverter<KotlinType, FfiType>
typealias InternalException = uniffi.yttrium.InternalException
typealias UniffiCleaner = uniffi.yttrium.UniffiCleaner
internal typealias UniffiRustFutureContinuationCallback = uniffi.yttrium.UniffiRustFutureContinuationCallback
