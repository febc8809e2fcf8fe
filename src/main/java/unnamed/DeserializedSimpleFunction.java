/*
 * Extends ConstructorDescriptorObject with five extra collaborators (an accessor, an item text
 * source, a typed wrapper, a list holder and a metadata source) and exposes several of them
 * through getters. It answers false for tailrec, suspend, inline and external.
 * createConstructorCopy and createFunctionCopy both ignore the name and delegate to copy. copy
 * builds a new instance carrying the same collaborators and this descriptor's sharedState, with
 * the new owner, original, modality, visibility and source.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import android.content.pm.ModuleInfo;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class DeserializedSimpleFunction extends ConstructorDescriptorObject implements ConfigurableSink {
  public final CallableAccessor accessor;
  public final ItemTextSource itemTextSource;
  public final TypedWrapper typedWrapper;
  public final ListHolder2 listHolder;
  public final KotlinMetadataSource metadataSource;

  public DeserializedSimpleFunction(
      ClassDescriptor containingDeclaration,
      ConstructorDescriptor2 original,
      TopicList annotations,
      boolean isSuspend,
      int kind,
      CallableAccessor accessor,
      ItemTextSource itemTextSource,
      TypedWrapper typedWrapper,
      ListHolder2 listHolder,
      KotlinMetadataSource metadataSource,
      ModuleInfo source) {
    // A null source becomes ModuleInfo.NONE, so the superclass never receives null; kind is
    // checked only after super returns, because Java requires the super call first.
    super(containingDeclaration, original, annotations, isSuspend, kind, source == null ? ModuleInfo.NONE : source);

    StringUtils.checkKind(kind);
    this.accessor = accessor;
    this.itemTextSource = itemTextSource;
    this.typedWrapper = typedWrapper;
    this.listHolder = listHolder;
    this.metadataSource = metadataSource;
  }

  @Override
  public final boolean isTailrec() {
      return false;
  }
  @Override
  public final ItemTextSource getItemTextSource() {
    return this.itemTextSource;
  }
  @Override
  public final MessageBase getAccessor() {
    return this.accessor;
  }
  @Override
  public final KotlinMetadataSource getMetadataSource() {
    return this.metadataSource;
  }
  @Override
  public final ConstructorDescriptorObject createConstructorCopy(
      int newModality,
      TopicList newVisibility,
      DeclarationDescriptor newOwner,
      CallableDescriptor2 kind,
      Name name,
      ModuleInfo newMacroExpansion) {
    return copy(newOwner, kind, newModality, newVisibility, newMacroExpansion);
  }

  @Override
  public final FunctionDescriptor createFunctionCopy(
      int newModality,
      TopicList newVisibility,
      DeclarationDescriptor newOwner,
      CallableDescriptor2 kind,
      Name name,
      ModuleInfo newMacroExpansion) {
    return copy(newOwner, kind, newModality, newVisibility, newMacroExpansion);
  }

  @Override
  public final TypedWrapper getTypedWrapper() { return typedWrapper; }

  @Override
  public final boolean isSuspend() { return false;  }

  @Override
  public final boolean isInline() { return false; }

  @Override
  public final boolean isExternal() { return false; }

  public final DeserializedSimpleFunction copy(
      DeclarationDescriptor newOwner,
      CallableDescriptor2  kind,
      int newModality,
      TopicList newVisibility,
      ModuleInfo newMacroExpansion) {
    StringUtils.checkKind(newModality);
    // These casts throw ClassCastException unless newOwner is a ClassDescriptor and kind is a
    // ConstructorDescriptor2.
    ClassDescriptor container = (ClassDescriptor) newOwner;
    ConstructorDescriptor2 original = (ConstructorDescriptor2) kind;
    DeserializedSimpleFunction descriptor =
        new DeserializedSimpleFunction(
            container,
            original,
            newVisibility,
            this.isPrimary,
            newModality,
            this.accessor,
            this.itemTextSource,
            this.typedWrapper,
            this.listHolder,
            this.metadataSource,
            newMacroExpansion);
    // Assigned after construction, so the copy refers to the same sharedState object as this
    // descriptor.
    descriptor.sharedState = this.sharedState;
    return descriptor;
  }
}
