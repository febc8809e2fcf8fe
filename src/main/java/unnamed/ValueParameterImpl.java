/*
 * Describes one parameter of a callable in a reflection descriptor model. It holds the parameter's
 * position, default-value and inline modifiers, vararg element type, and a link to the parameter
 * it was derived from. The owner is the callable the parameter belongs to. Overridden parameters
 * are found by taking the parameter at the same index in each overridden owner. Parameters are
 * never var, have no initializer, report local visibility, and support only empty substitutions.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import android.content.pm.ModuleInfo;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import androidx.transition.Visibility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.Unit;

public class ValueParameterImpl extends VariableImpl implements ValueParameter {
    public final int index;
    public final boolean hasDefaultValue;
    public final boolean isNoinline;
    public final boolean isCrossinline;
    public final AbstractAnnotatedType varargElementType;
    /**
     * Never null after construction: passing null makes the parameter its own original, and
     * getOriginal follows the chain until it reaches such a self-reference.
     */
    public final ValueParameterImpl original;

    public ValueParameterImpl(CallableDescriptor containingDeclaration, ValueParameterImpl original, int index, TopicList annotations, Name name, AbstractAnnotatedType outType, boolean hasDefaultValue, boolean isNoinline, boolean isCrossinline, AbstractAnnotatedType varargElementType, ModuleInfo source) {
        super(containingDeclaration, annotations, name, outType, source);
        this.index = index;
        this.hasDefaultValue = hasDefaultValue;
        this.isNoinline = isNoinline;
        this.isCrossinline = isCrossinline;
        this.varargElementType = varargElementType;
        this.original = (original == null) ? this : original;
    }

    public final boolean hasDeclaredDefault() {
        // The raw flag counts only when the owner's kind also passes
        // MtsTemplate.isNotFakeOverride; the cast assumes the owner implements CallableMember.
        return this.hasDefaultValue && MtsTemplate.isNotFakeOverride(((CallableMember) this.getOwner()).getKind());
    }

    @Override
    public final CallableDescriptor getOwner() {
        DeclarationDescriptor owner = super.getOwner();
        return (CallableDescriptor) owner;
    }

    @Override
    public final ValueParameterImpl getOriginal() {
        ValueParameterImpl original = this.original;
        // Recurses down the chain: if A's original is B and B's original is B, calling this on A
        // returns B.
        if (original == this) {
            return this;
        }
        return original.getOriginal();
    }

    @Override
    public final boolean isVar() {
        return false;
    }

    @Override
    public final InitializerValue getInitializer() {
        return null;
    }

    @Override
    public final DataSource4 substitute(TypeSubstitutor substitutor) {
        // An empty substitution leaves the parameter unchanged; any non-empty one goes to
        // ErrorHelper.unsupported instead of producing a substituted copy.
        if (substitutor.substitution.isEmpty()) {
            return this;
        }
        ErrorHelper.unsupported();
        return null;
    }

    @Override
    public final Visibility getVisibility() {
        // Reports CallableKind.LOCAL whatever the owner's own visibility is.
        return CallableKind.LOCAL;
    }

    @Override
    public final Collection<? extends ValueParameterImpl> getOverriddenDescriptors() {
        // Assumes each overridden callable has at least index + 1 value parameters, since the loop
        // takes the entry at this parameter's index.
        Collection overridden = this.getOwner().getOverriddenDescriptors();
        ArrayList<ValueParameterImpl> result = new ArrayList<>(wm1.m(overridden, 10));
        for (CallableDescriptor descriptor : (Iterable<CallableDescriptor>) overridden) {
            // the parameter at the same position in each overridden callable
            result.add((ValueParameterImpl) descriptor.getValueParameters().get(this.index));
        }
        return result;
    }

    @Override
    public final Object accept(ThemeHolder visitor, Object data) {
        ((RenderingTool) visitor.target).appendValueParameter(this, true, (StringBuilder) data, true);
        return Unit.INSTANCE;
    }

    public ValueParameterImpl copyForOwner(CallableOwner newOwner, Name newName, int newIndex) {
        // requireNonNull throws NullPointerException if the annotations or the type are missing,
        // before any copy is built.
        TopicList annotations = Objects.requireNonNull(this.getAnnotations());
        AbstractAnnotatedType type = Objects.requireNonNull(this.getType());
        // The copy's default flag comes from hasDeclaredDefault rather than the raw field, so a
        // default whose owner kind fails the MtsTemplate check is not carried over.
        boolean hasDeclaredDefault = this.hasDeclaredDefault();
        AbstractAnnotatedType varargElementType = this.varargElementType;
        ModuleInfo source = ModuleInfo.NONE;
        // Passes null as original, so the copy is its own original rather than pointing back to
        // this parameter; its source is set to ModuleInfo.NONE.
        return new ValueParameterImpl(newOwner, null, newIndex, annotations, newName, type, hasDeclaredDefault, this.isNoinline, this.isCrossinline, varargElementType, source);
    }

    @Override
    public final DataSource4 getOriginalElement() {
        // Returns the root of the original chain, the same value as getOriginal.
        return this.getOriginal();
    }

    @Override
    public final DeclarationDescriptor getOriginalDescriptor() {
        return this.getOriginal();
    }
}
