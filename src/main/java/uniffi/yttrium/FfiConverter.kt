package uniffi.yttrium

import java.nio.ByteBuffer

/**
 * Moves a Kotlin value across the FFI: lift and lower convert to and from the value passed in a
 * call, read and write to and from the serialized form inside a RustBuffer.
 */
public interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType

    fun lower(value: KotlinType): FfiType

    fun read(buf: ByteBuffer): KotlinType

    // At least the bytes that write puts for this value.
    fun allocationSize(value: KotlinType): ULong

    fun write(value: KotlinType, buf: ByteBuffer)
}
