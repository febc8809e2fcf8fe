/*
 * Singleton annotation marker whose presence alone carries meaning. Reading its type parameters,
 * attributes or type throws IllegalStateException, while toTypeDescriptor resolves a name through
 * SerializableSnapshot.resolveKey and toString prints a fixed tag.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import android.content.pm.ModuleInfo;

import java.util.Map;

public final class EnhancedTypeDescriptor implements TypedValueSource
{
    public static final EnhancedTypeDescriptor INSTANCE;
    
    @Override
    public final ModuleInfo getTypeParameters() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }
    
    @Override
    public final Map getAttributes() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }
    
    @Override
    public final FqName toTypeDescriptor() {
        // Besides toString, the only accessor that answers instead of throwing; it passes the
        // marker itself to resolveKey.
        return SerializableSnapshot.resolveKey(this);
    }
    
    @Override
    public final AbstractAnnotatedType getType() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }
    
    @Override
    public final String toString() {
        return "[EnhancedType]";
    }
    
    static {
        INSTANCE = new EnhancedTypeDescriptor();
    }
}
