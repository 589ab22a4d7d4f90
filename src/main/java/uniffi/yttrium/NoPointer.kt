package uniffi.yttrium

// Passed to an object's constructor to make it without a native object behind it.
object NoPointer
