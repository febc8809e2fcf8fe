/*
 * Wraps a delegate serializer so a null value is written with encodeNull and any other value goes
 * through the delegate. Equality and hash code depend only on the delegate.
 */
package unnamed

import com.bumptech.glide.load.Encoder
import androidx.datastore.core.Serializer

class NullSafeAdapter(val delegate: Serializer) : Serializer {
    private val nullableDescriptor = NullableSerialDescriptor(delegate.descriptor)

    override val descriptor: TypeDescriptor
        get() = nullableDescriptor

    override fun write(encoder: Encoder, value: Any?) {
        if (value != null) {
            encoder.encodeValue(delegate, value)
        } else {
            encoder.encodeNull()
        }
    }

    override fun read(decoder: ValueAccessor): Any? {
        return if (decoder.isEmpty()) decoder.accept(delegate) else null
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // The exact class is compared, so a subclass instance is never equal, even when it has the
        // same delegate.
        other?.javaClass != NullSafeAdapter::class.java -> false
        else -> delegate == (other as NullSafeAdapter).delegate
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }
}
