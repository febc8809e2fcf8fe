/*
 * Builds a class-owned property descriptor from a getter, an optional setter and a proto
 * descriptor. Modality, visibility and kind come from the getter, the name from the descriptor,
 * and mutability only from whether a setter was given.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

import java.util.Objects;

public final class FieldDescriptorImpl extends PropertyDescriptorBase {
    /**
     * owner must be non-null, or requireNonNull throws. getter and descriptor are dereferenced, so
     * they must be non-null too, while setter may be null.
     */
    public FieldDescriptorImpl(ClassDescriptor owner, FunctionDescriptor getter, FunctionDescriptor setter, ProtoDescriptor descriptor) {
        super(
                (ClassDescriptor) Objects.requireNonNull(owner),
                CoroutineContextKey.CLASS,
                getter.getModality(),
                getter.getVisibility(),
                setter != null,
                descriptor.getName(),
                getter.getKind(),
                null,
                1,
                false,
                null
        );
    }
}
