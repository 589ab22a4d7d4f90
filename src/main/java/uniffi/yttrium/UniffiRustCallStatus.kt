package uniffi.yttrium

import com.sun.jna.Structure

internal const val UNIFFI_CALL_SUCCESS = 0.toByte()
internal const val UNIFFI_CALL_ERROR = 1.toByte()
internal const val UNIFFI_CALL_UNEXPECTED_ERROR = 2.toByte()

/**
 * Filled in by the native side of a call: code 0 is success, 1 an error of the call's own error
 * type in error_buf, 2 an unexpected failure with its message, if any, in error_buf.
 */
@Structure.FieldOrder("code", "error_buf")
open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = UNIFFI_CALL_SUCCESS
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()
}
