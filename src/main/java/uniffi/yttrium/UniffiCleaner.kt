package uniffi.yttrium

import java.lang.ref.Cleaner

/**
 * Runs an object's clean-up task once, either when clean() is called or after the object has
 * become unreachable, whichever comes first.
 */
interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable

    companion object {
        fun create(): UniffiCleaner = JavaLangRefCleaner(Cleaner.create())
    }
}

private class JavaLangRefCleaner(private val cleaner: Cleaner) : UniffiCleaner {
    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable {
        val cleanable = cleaner.register(value, cleanUpTask)
        return object : UniffiCleaner.Cleanable {
            override fun clean() = cleanable.clean()
        }
    }
}
