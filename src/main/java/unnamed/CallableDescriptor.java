/*
 * Describes a callable declaration through getters for its receivers, parameters, return type and
 * overridden declarations, and supports visitor dispatch through accept; the lists are raw types,
 * so callers cast their elements.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.Collection;
import java.util.List;

public interface CallableDescriptor extends DataSource4, kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated, RequestFactory {
    KotlinType getDispatchReceiverParameter();

    KotlinType getExtensionReceiverParameter();

    boolean isSuspend();

    Object accept(DeclarationDescriptorVisitor visitor);

    CallableDescriptor getOriginal();

    List getValueParameters();

    AbstractAnnotatedType getReturnType();

    List getTypeParameters();

    Collection getOverriddenDescriptors();

    List getContextReceiverParameters();
}
