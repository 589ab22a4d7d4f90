package uniffi.yttrium

import com.sun.jna.Callback

/**
 * Called by the native side when a polled future should be polled again, or is ready.
 */
internal interface UniffiRustFutureContinuationCallback : Callback {
    fun callback(data: Long, pollResult: Byte)
}
