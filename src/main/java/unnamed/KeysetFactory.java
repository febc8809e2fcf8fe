/*
 * Primitive factory that wraps a primitive set in a cipher wrapper. It reports the same AEAD
 * primitive class as both its key type and its primitive type. The static block gets a logger for
 * the class and builds a one-byte array.
 */
package unnamed;

import com.google.crypto.tink.PrimitiveSet;

import java.util.logging.Logger;

public final class KeysetFactory implements PoolFactory {
    public static final byte[] PLACEHOLDER_BYTES;

    static {
        Logger.getLogger(KeysetFactory.class.getName());
        PLACEHOLDER_BYTES = new byte[]{0};
    }

    @Override
    public final Object create(PrimitiveSet primitiveSet) {
        return new PrimitiveCipherWrapper(primitiveSet);
    }

    @Override
    public final Class getKeyType() {
        return AeadPrimitive.class;
    }

    @Override
    public final Class getPrimitiveType() {
        return AeadPrimitive.class;
    }
}
