package uniffi.yttrium

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

// Calls the native side and throws what its status reports; a call error is lifted by errorHandler.
internal inline fun <U, E: kotlin.Exception> uniffiRustCallWithError(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    callback: (UniffiRustCallStatus) -> U,
): U {
    val status = UniffiRustCallStatus()
    val result = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return result
}

internal fun <E: kotlin.Exception> uniffiCheckCallStatus(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    status: UniffiRustCallStatus,
) {
    when (status.code) {
        UNIFFI_CALL_SUCCESS -> return
        UNIFFI_CALL_ERROR -> throw errorHandler.lift(status.error_buf)
        UNIFFI_CALL_UNEXPECTED_ERROR -> throw InternalException(
            if (status.error_buf.len > 0) FfiConverterString.lift(status.error_buf) else "Rust panic"
        )
        else -> throw InternalException("Unknown rust call status: ${status.code}")
    }
}

// For calls that declare no error type: an error status is unexpected.
internal object UniffiNullRustCallStatusErrorHandler: UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}

internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U =
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)

internal const val UNIFFI_RUST_FUTURE_POLL_READY = 0.toByte()

// The continuations waiting on a poll, by the handle that the native side hands back.
private val uniffiWaitingContinuations = ConcurrentHashMap<Long, CancellableContinuation<Byte>>()
private val uniffiNextContinuationHandle = AtomicLong(0)

private object UniffiRustFutureContinuation: UniffiRustFutureContinuationCallback {
    override fun callback(data: Long, pollResult: Byte) {
        uniffiWaitingContinuations.remove(data)?.resume(pollResult)
    }
}

/**
 * Drives a native future: polls until it reports ready, then completes it, throwing its error
 * through errorHandler or lifting its value. The future is freed whatever the outcome.
 */
internal suspend fun <T, F, E: kotlin.Exception> uniffiRustCallAsync(
    rustFuture: Long,
    pollFunc: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit,
    completeFunc: (Long, UniffiRustCallStatus) -> F,
    freeFunc: (Long) -> Unit,
    liftFunc: (F) -> T,
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
): T {
    try {
        do {
            val pollResult = suspendCancellableCoroutine<Byte> { continuation ->
                val handle = uniffiNextContinuationHandle.incrementAndGet()
                uniffiWaitingContinuations[handle] = continuation
                pollFunc(rustFuture, UniffiRustFutureContinuation, handle)
            }
        } while (pollResult != UNIFFI_RUST_FUTURE_POLL_READY)
        return liftFunc(uniffiRustCallWithError(errorHandler) { status -> completeFunc(rustFuture, status) })
    } finally {
        freeFunc(rustFuture)
    }
}
