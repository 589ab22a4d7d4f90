package uniffi.yttrium

// Raised when a signature cannot be checked; the message says why.
public class Erc6492Exception(message: String) : kotlin.Exception(message) {

    // The error buffer holds the message as UTF-8.
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<Erc6492Exception> {
        override fun lift(error_buf: RustBuffer.ByValue): Erc6492Exception =
            Erc6492Exception(FfiConverterString.lift(error_buf))
    }
}
