package uniffi.uniffi_yttrium

import com.sun.jna.Structure
import uniffi.yttrium.UNIFFI_CALL_ERROR
import uniffi.yttrium.UNIFFI_CALL_SUCCESS
import uniffi.yttrium.UNIFFI_CALL_UNEXPECTED_ERROR

/**
 * The status of a call into this package's functions; its error_buf is one of this package's
 * RustBuffers.
 */
@Structure.FieldOrder("code", "error_buf")
open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = UNIFFI_CALL_SUCCESS
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()
}

// Calls the native side; any status but success throws, as these calls declare no error type.
internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    val status = UniffiRustCallStatus()
    val result = callback(status)
    when (status.code) {
        UNIFFI_CALL_SUCCESS -> return result
        UNIFFI_CALL_ERROR -> throw UniffiNullRustCallStatusErrorHandler.lift(status.error_buf)
        UNIFFI_CALL_UNEXPECTED_ERROR -> throw InternalException(
            if (status.error_buf.len > 0) FfiConverterString.lift(status.error_buf) else "Rust panic"
        )
        else -> throw InternalException("Unknown rust call status: ${status.code}")
    }
}
