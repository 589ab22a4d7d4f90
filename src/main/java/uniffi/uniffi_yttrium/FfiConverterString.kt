package uniffi.uniffi_yttrium

import java.nio.ByteBuffer

/**
 * Strings in this package's RustBuffers. The serialized form is the same as in uniffi.yttrium,
 * whose converter writes and reads it; only lift and lower use this package's buffers.
 */
public object FfiConverterString: FfiConverter<String, RustBuffer.ByValue> {
    override fun allocationSize(value: String): ULong = uniffi.yttrium.FfiConverterString.allocationSize(value)

    override fun lift(value: RustBuffer.ByValue): String {
        try {
            val byteArr = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(byteArr)
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun read(buf: ByteBuffer): String = uniffi.yttrium.FfiConverterString.read(buf)

    override fun lower(value: String): RustBuffer.ByValue {
        val byteBuf = uniffi.yttrium.FfiConverterString.toUtf8(value)
        val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }

    override fun write(value: String, buf: ByteBuffer) = uniffi.yttrium.FfiConverterString.write(value, buf)
}
