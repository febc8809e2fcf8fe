/*
 * Extends a Kotlin reflection function descriptor with four required extras (binding, listener,
 * viewModel and resources) and an optional callbacks value. The ConfigurableSink getters expose
 * these values. The constructor null-checks each required argument before storing anything.
 * copyWithName rebuilds the item for a new owner, kind and annotations, carrying the extras and
 * the v value across.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import android.content.pm.ModuleInfo;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class ConfiguredFragmentItem extends FunctionDescriptor implements ConfigurableSink {
    public final ProtoFunction binding;
    public final ItemTextSource listener;
    public final KotlinMetadataSource callbacks;
    public final TypedWrapper viewModel;
    public final ListHolder2 resources;

    public ConfiguredFragmentItem(DeclarationDescriptor containingDeclaration, FunctionDescriptor original, TopicList annotations, Name name, int kind, ProtoFunction binding, ItemTextSource listener, TypedWrapper viewModel, ListHolder2 resources, KotlinMetadataSource callbacks, ModuleInfo source) {
        // A null source is replaced by ModuleInfo.e0 before it reaches the superclass.
        super(containingDeclaration, original, annotations, name, kind, source == null ? ModuleInfo.e0 : source);
        // Each getClass call throws NullPointerException on null. Every argument checked this way
        // is required, while callbacks is stored unchecked and may be null.
        containingDeclaration.getClass();
        annotations.getClass();
        name.getClass();
        StringUtils.validateKind(kind);
        binding.getClass();
        listener.getClass();
        viewModel.getClass();
        resources.getClass();
        this.binding = binding;
        this.listener = listener;
        this.viewModel = viewModel;
        this.resources = resources;
        this.callbacks = callbacks;
    }

    @Override
    public final ItemTextSource getRenderer() {
        return this.listener;
    }

    @Override
    public final KotlinMetadataSource getLayoutState() {
        return this.callbacks;
    }

    @Override
    public final ConfiguredItem copyWithName(int kind, TopicList annotations, DeclarationDescriptor newOwner, CallableDescriptor2 original, Name newName, ModuleInfo source) {
        newOwner.getClass();
        StringUtils.validateKind(kind);
        annotations.getClass();
        FunctionDescriptor functionDescriptor = (FunctionDescriptor) original;
        // A null newName keeps the current name, for example when copying to a new owner without
        // renaming.
        if (newName == null) {
            newName = getName();
            newName.getClass();
        }
        ListHolder2 listHolder2 = this.resources;
        KotlinMetadataSource kotlinMetadataSource = this.callbacks;
        final ConfiguredItem configuredFragmentItemCopy = new ConfiguredFragmentItem(newOwner, functionDescriptor, annotations, newName, kind, this.binding, this.listener, this.viewModel, listHolder2, kotlinMetadataSource, source);
        // The constructor has no parameter for v, so the copy gets the original's value only
        // through this assignment.
        configuredFragmentItemCopy.v = this.v;
        return configuredFragmentItemCopy;
    }

    @Override
    public final AccessorRef getAccessor() {
        return this.binding;
    }

    @Override
    public final TypedWrapper getSettings() {
        return this.viewModel;
    }
}
