/*
 * Wraps another TypeParameter so that it can appear under a different owner. Every query goes to
 * the wrapped parameter except two: getContainingDeclaration returns the owner given to the
 * constructor, and getIndex adds a fixed offset. getOriginal and getClassifier both return the
 * wrapped parameter's own original rather than this wrapper.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import java.util.List;

public final class CopiedTypeParameter implements TypeParameter {
    public final TypeParameter original;
    public final TypeParameterOwner containingDeclaration;
    /**
     * Added to the wrapped parameter's index. For example, original index 1 with offset 2 reports
     * 3.
     */
    public final int indexOffset;

    public CopiedTypeParameter(TypeParameter typeParameter, TypeParameterOwner owner, int i) {
        this.original = typeParameter;
        this.containingDeclaration = owner;
        this.indexOffset = i;
    }

    @Override
    public final StorageManager getContainer() {
        return this.original.getContainer();
    }

    @Override
    public final boolean isReified() {
        return this.original.isReified();
    }

    @Override
    public final SimpleType getDefaultType() {
        return this.original.getDefaultType();
    }

    @Override
    public final TypeParameter getOriginal() {
        // Asks the wrapped parameter for its original instead of returning it directly, so a copy
        // of a copy keeps unwrapping through each CopiedTypeParameter layer.
        TypeParameter descriptor = this.original.getOriginal();
        return descriptor;
    }

    @Override
    public final ViewState getTypeConstructor() {
        return this.original.getTypeConstructor();
    }

    @Override
    public final TopicList getAnnotations() {
        return this.original.getAnnotations();
    }

    // Index is shifted by the number of parameters declared before the copy.
    @Override
    public final int getIndex() {
        return this.original.getIndex() + this.indexOffset;
    }

    @Override
    public final Name getName() {
        return this.original.getName();
    }

    @Override
    public final List getUpperBounds() {
        return this.original.getUpperBounds();
    }

    @Override
    public final int getVariance() {
        return this.original.getVariance();
    }

    @Override
    public final Declaration getContainingDeclaration() {
        return this.containingDeclaration;
    }

    @Override
    public final Object accept(AbstractTextSizeSetter abstractTextSizeSetter, Object obj) {
        return this.original.accept(abstractTextSizeSetter, obj);
    }

    @Override
    public final RawResponse getSource() {
        return this.original.getSource();
    }

    @Override
    public final boolean isNullable() {
        return this.original.isNullable();
    }

    @Override
    public final String toString() {
        // For example, a wrapped parameter that prints as T gives T[inner-copy].
        return this.original + "[inner-copy]";
    }

    @Override
    public final ClassifierDescriptor getClassifier() {
        return getOriginal();
    }
}
