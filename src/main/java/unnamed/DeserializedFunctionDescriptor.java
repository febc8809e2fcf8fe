/*
 * A function descriptor that carries, beside the base descriptor state, the container source,
 * proto, type table, version-requirement table and type deserializer it was built from. createCopy
 * builds a new instance from the caller's declaration, descriptor, name and two int arguments. It
 * reuses this object's annotations, flags and all five extra fields, so copies share those
 * objects. isExternal does not come from a stored boolean; it is decoded from containerSource's
 * flags.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import androidx.transition.Visibility;

public final class DeserializedFunctionDescriptor extends BaseFunctionDescriptor implements ConfigurableSink {
    public final ProtoMessage4 containerSource;
    public final ItemTextSource proto;
    public final TypedWrapper typeTable;
    public final ListHolder2 versionRequirementTable;
    public final KotlinMetadataSource typeDeserializer;

    public DeserializedFunctionDescriptor(DeclarationDescriptor declarationDescriptor, ProtoDescriptor protoDescriptor, TopicList topicList, int i, Visibility visibility, boolean z, Name name, int i2, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, ProtoMessage4 protoMessage4, ItemTextSource itemTextSource, TypedWrapper typedWrapper, ListHolder2 listHolder2, KotlinMetadataSource metadataSource) {
        // The booleans are reordered on the way up: z6 is passed ahead of z4 and z5, and
        // ModuleInfo.NONE is fixed. Callers must follow this constructor's order, as createCopy
        // does, not the base class's order.
        super(declarationDescriptor, protoDescriptor, topicList, i, visibility, z, name, i2, ModuleInfo.NONE, z2, z3, z6, z4, z5);
        this.containerSource = protoMessage4;
        this.proto = itemTextSource;
        this.typeTable = typedWrapper;
        this.versionRequirementTable = listHolder2;
        this.typeDeserializer = metadataSource;
    }

    @Override
    public final ItemTextSource getProto() {
        return this.proto;
    }

    @Override
    public final KotlinMetadataSource getTypeDeserializer() {
        return this.typeDeserializer;
    }

    @Override
    public final BaseFunctionDescriptor createCopy(DeclarationDescriptor declarationDescriptor, int i, Visibility visibility, ProtoDescriptor protoDescriptor, int i2, Name name) {
        // getAnnotations() fills the topicList slot. isExternal() is re-read from
        // containerSource's flags and passed as z4, so a copy's external flag always matches its
        // source message.
        return new DeserializedFunctionDescriptor(declarationDescriptor, protoDescriptor, getAnnotations(), i, visibility, this.isOperator, name, i2, this.isSuspend, this.isTailrec, isExternal(), this.isExpect, this.isInfix, this.containerSource, this.proto, this.typeTable, this.versionRequirementTable, this.typeDeserializer);
    }

    @Override
    public final ProtoMessage getContainerSource() {
        return this.containerSource;
    }

    @Override
    public final boolean isExternal() {
        // Decodes the external bit from containerSource's flags on every call; nothing is cached.
        return ProtoFlags.IS_EXTERNAL.get(this.containerSource.flags);
    }

    @Override
    public final TypedWrapper getTypeTable() {
        return this.typeTable;
    }
}
