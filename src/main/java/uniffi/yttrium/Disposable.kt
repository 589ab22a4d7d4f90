package uniffi.yttrium

interface Disposable {
    // Releases the native object; no call may use the object afterwards.
    fun destroy()
}
