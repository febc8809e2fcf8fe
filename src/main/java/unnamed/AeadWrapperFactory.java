/*
 * Adapts a Tink PrimitiveSet into an AeadWrapper through the PoolFactory interface, and reports
 * Encrypter as both its primitive class and its key class.
 */
package unnamed;

import com.google.crypto.tink.PrimitiveSet;

public final class AeadWrapperFactory implements PoolFactory {
    @Override
    public final Object create(PrimitiveSet primitiveSet) {
        return new AeadWrapper(primitiveSet);
    }

    @Override
    public final Class getPrimitiveClass() {
        return Encrypter.class;
    }

    @Override
    public final Class getKeyClass() {
        return Encrypter.class;
    }
}
