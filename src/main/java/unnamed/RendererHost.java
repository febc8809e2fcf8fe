/*
 * Extends DeclarationDescriptor and NamedElement with getters for a renderer, layout state,
 * accessor reference and padding.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

public abstract interface RendererHost extends DeclarationDescriptor, NamedElement
{
    public abstract ItemTextSource getRenderer();

    public abstract KotlinMetadataSource getLayoutState();

    public abstract AccessorRef getAccessorRef();

    public abstract PaddingSpec getPadding();
}
