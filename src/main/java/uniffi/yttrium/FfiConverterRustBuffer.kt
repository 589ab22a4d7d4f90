package uniffi.yttrium

/**
 * For types that cross the FFI serialized whole into one RustBuffer.
 */
public interface FfiConverterRustBuffer<KotlinType>: FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): KotlinType {
        try {
            val buf = value.asByteBuffer()!!
            val item = read(buf)
            if (buf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun lower(value: KotlinType): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(allocationSize(value))
        try {
            val buf = rbuf.asByteBuffer()!!
            write(value, buf)
            // allocationSize may reserve more than write puts, so len is what was written.
            rbuf.len = buf.position().toLong()
            return rbuf
        } catch (e: Throwable) {
            RustBuffer.free(rbuf)
            throw e
        }
    }
}
