package uniffi.yttrium

// One converter serves both packages: a Boolean crosses the FFI as a plain byte, with no buffer.
typealias FfiConverterBoolean = uniffi.uniffi_yttrium.FfiConverterBoolean
