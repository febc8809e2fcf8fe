/*
 * Acts as a zero-argument Kotlin lambda whose kind selects what it computes from owner. Kind 0
 * maps the Java Type from owner's javaTypeProvider through JvmTypeMapper, and any other kind
 * converts owner.type.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;

public final class ReflectTypeFunction extends Lambda
        implements Function0<Object> {
    public final ReflectType owner;
    public final int kind;
    public ReflectTypeFunction(ReflectType owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ReflectType parent = this.owner;
                SoftLazyValue softLazyValue = parent.javaTypeProvider;
                Type reflectType = (softLazyValue != null) ? (Type) softLazyValue.invoke() : null;
                // Throws NullPointerException when the provider is absent or yields null.
                reflectType.getClass();
                return JvmTypeMapper.mapType(reflectType);
            default:
                return this.owner.convert(this.owner.type);
        }
    }
}
