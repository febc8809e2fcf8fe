/*
 * Describes one value parameter of a containing declaration: its position, default-value,
 * crossinline and noinline flags, optional vararg element type, and a link to the descriptor it
 * came from. getOriginal follows that link to a self-referencing root. copy builds a new root
 * under a new owner, name and index. getOverriddenDescriptors looks up the parameter at the same
 * index in each descriptor the container returns from k().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.Unit;

public class ValueParameterDescriptorImpl extends fkd implements yc9 {
    public final int index;
    public final boolean hasDefaultValue;
    public final boolean isCrossinline;
    public final boolean isNoinline;
    public final vx6 varargElementType;
    public final ValueParameterDescriptorImpl original;

    public ValueParameterDescriptorImpl(
            a91 containingDeclaration,
            ValueParameterDescriptorImpl original,
            int index,
            jq annotations,
            bl8 name,
            vx6 outType,
            boolean declaresDefaultValue,
            boolean isCrossinline,
            boolean isNoinline,
            vx6 varargElementType,
            qyb source
    ) {
        // Each non-null argument is checked before super runs; a null one throws
        // NullPointerException.
        containingDeclaration.getClass();
        annotations.getClass();
        name.getClass();
        outType.getClass();
        source.getClass();

        super(containingDeclaration, annotations, name, outType, source);
        this.index = index;
        this.hasDefaultValue = declaresDefaultValue;
        this.isCrossinline = isCrossinline;
        this.isNoinline = isNoinline;
        this.varargElementType = varargElementType;
        // A null original makes the parameter its own original, and getOriginal stops there.
        this.original = original == null ? this : original;
    }

    @Override
    public final a91 getContainingDescriptor() {
        ht2 containing = super.getContainingDescriptor();
        containing.getClass();
        return (a91) containing;
    }

    @Override
    public final ValueParameterDescriptorImpl getOriginal() {
        ValueParameterDescriptorImpl result;
        // Walks the chain: if B was built with original A and A with none, B.getOriginal() returns
        // A.
        if (this.original == this) {
            result = this;
        } else {
            result = this.original.getOriginal();
        }

        return result;
    }

    @Override
    public final Collection getOverriddenDescriptors() {
        // For each entry of the container's k(), takes the element at this index from that entry's
        // A() list. With index 1, it picks the second element of each.
        Collection overriddenDescriptors = this.getContainingDescriptor().k();
        overriddenDescriptors.getClass();
        final Collection collection = overriddenDescriptors;
        overriddenDescriptors = new ArrayList(gn1.m(collection, 10));

        for (a91 descriptor : (Iterable<a91>) collection) {
            overriddenDescriptors.add((ValueParameterDescriptorImpl) descriptor.A().get(this.index));
        }

        return overriddenDescriptors;
    }

    @Override
    public final m32 getDispatchReceiverParameter() {
        return null;
    }

    public final boolean declaresDefaultValue() {
        // True only when the flag passed at construction is set and d0.a accepts the containing
        // descriptor's m().
        return this.hasDefaultValue && d0.a(((c91) this.getContainingDescriptor()).m());
    }

    @Override
    public final q53 getVisibility() {
        // Always returns the same r53.f value, null-checked before return.
        q53 visibility = r53.f;
        visibility.getClass();
        return visibility;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final jt2 substitute(pad substitutor) {
        substitutor.getClass();
        // Returns this parameter unchanged when the substitutor's a.e() is true.
        if (substitutor.a.e()) {
            return this;
        }
        u84.a();
        return null;
    }

    @Override
    public final Object accept(n92 visitor, Object data) {
        // data must be a StringBuilder; this parameter and the builder are passed to f0 of the
        // visitor's b, and Unit is returned.
        StringBuilder builder = (StringBuilder) data;
        ((g53) visitor.b).f0(this, true, builder, true);
        return Unit.INSTANCE;
    }

    @Override
    public final jt2 getOriginalDescriptor() {
        return this.getOriginal();
    }

    /**
     * Builds a new root: original is null, the source is qyb.e0, and the default flag is the
     * computed declaresDefaultValue() rather than the raw field. Annotations, type, crossinline,
     * noinline and vararg type carry over, and a null annotations or type throws.
     */
    public ValueParameterDescriptorImpl copy(gv4 newOwner, bl8 newName, int newIndex) {
        newName.getClass();
        jq annotations = Objects.requireNonNull(this.getAnnotations());
        vx6 outType = Objects.requireNonNull(this.getType());
        boolean declaresDefaultValue = this.declaresDefaultValue();
        vx6 varargElementType = this.varargElementType;
        rcc noSource = qyb.e0;
        return new ValueParameterDescriptorImpl(newOwner, null, newIndex, annotations, newName, outType, declaresDefaultValue, this.isCrossinline, this.isNoinline, varargElementType, noSource);
    }

    /**
     * Gives the same result as getOriginal and getOriginalDescriptor.
     */
    @Override
    public final ht2 getOriginalCopy() {
        return this.getOriginal();
    }
}
