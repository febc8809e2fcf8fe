/*
 * Message schema that works only on a message's UnknownFieldStore. Size, hash, equality and merge
 * all read or combine that store. newInstance builds messages from the default instance given to
 * the constructor.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.BytesValue;

public final class ProtoSchema2 implements ProtoMessageSchema {
    public final ProtoFieldInfo2 defaultInstance;
    public final ResourceHelper schemaHelper;

    public ProtoSchema2(ResourceHelper resourceHelper, ProtoFieldInfo2 protoFieldInfo2) {
        EmptyRegistry emptyRegistry = RegistryDefaults.EMPTY;
        this.schemaHelper = resourceHelper;
        this.defaultInstance = protoFieldInfo2;
    }

    @Override
    public final int getSerializedSize(GeneratedMessageBase2 generatedMessageBase2) {
        UnknownFieldStore unknownFieldStore = generatedMessageBase2.unknownFields;
        int n = unknownFieldStore.memoizedSize;
        // -1 marks the size as not yet computed. Any other value is returned as cached.
        if (n == -1) {
            int n2 = 0;
            for (int i = 0; i < unknownFieldStore.count; i++) {
                // Shifting right by 3 drops the wire-type bits and leaves the field number. For
                // example, tag 82 becomes field 10.
                int n3 = unknownFieldStore.tags[i] >>> 3;
                // Each stored value is treated as a BytesValue, whose size is the payload length
                // used below.
                BytesValue bytesValue = (BytesValue)unknownFieldStore.values[i];
                int n4 = SizeHelper.varintSize(8);
                int n5 = SizeHelper.varintSize(16);
                int n6 = SizeHelper.varintSize(n3) + n5;
                int n7 = SizeHelper.varintSize(24);
                int n8 = bytesValue.size();
                // Each entry adds twice the varint size of 8, the varint sizes of its field number
                // and of 16, and MathUtil.sum of the payload length, the payload length again and
                // the varint size of 24.
                n2 += n4 + n4 + n6 + MathUtil.sum(n8, n8, n7);
            }
            // The total is cached in the store, so later calls skip the loop until something
            // resets it to -1.
            unknownFieldStore.memoizedSize = n2;
            return n2;
        }
        return n;
    }

    @Override
    public final int hashCodeOf(GeneratedMessageBase2 generatedMessageBase2) {
        // Hash and equality depend only on the unknown fields, so two messages that differ only in
        // other state compare equal.
        return generatedMessageBase2.unknownFields.hashCode();
    }

    @Override
    public final boolean isEqual(GeneratedMessageBase2 generatedMessageBase2, GeneratedMessageBase2 generatedMessageBase22) {
        return generatedMessageBase2.unknownFields.equals(generatedMessageBase22.unknownFields);
    }

    @Override
    public final boolean isInitialized(Object object) {
        throw CompatHelpers.newCastException(object);
    }

    @Override
    public final void makeImmutable(Object object) {
        this.schemaHelper.getClass();
        UnknownFieldStore unknownFieldStore = ((GeneratedMessageBase2)object).unknownFields;
        // Clears the mutable flag on the store.
        if (unknownFieldStore.isMutable) {
            unknownFieldStore.isMutable = false;
        }
        EmptyRegistry emptyRegistry = RegistryDefaults.EMPTY;
        throw CompatHelpers.newCastException(object);
    }

    @Override
    public final void mergeFrom(Object object, Object object2) {
        // Merging combines the unknown fields of the second message into the first.
        SchemaUtils.mergeUnknownFields(object, object2);
    }

    @Override
    public final void mergeFromParser(Object object, CodedInputReader codedInputReader, ExtensionLookup extensionLookup) {
        this.schemaHelper.getClass();
        ResourceHelper.getExtensions(object);
        object.getClass();
        throw new ClassCastException();
    }

    @Override
    public final GeneratedMessageBase2 newInstance() {
        ProtoFieldInfo2 protoFieldInfo2 = this.defaultInstance;
        // A default instance that is a GeneratedMessageBase2 supplies a fresh mutable copy of
        // itself.
        if (protoFieldInfo2 instanceof GeneratedMessageBase2) {
            return ((GeneratedMessageBase2)protoFieldInfo2).newMutableInstance();
        }
        MessageBuilder messageBuilder = (MessageBuilder)((GeneratedMessageBase2)protoFieldInfo2).dynamicMethod(5, null);
        boolean bl = messageBuilder.instance.isMutable();
        GeneratedMessageBase2 generatedMessageBase2 = messageBuilder.instance;
        if (!bl) {
            return generatedMessageBase2;
        }
        generatedMessageBase2.getClass();
        SchemaRegistry.INSTANCE.schemaFor(generatedMessageBase2.getClass()).makeImmutable(generatedMessageBase2);
        generatedMessageBase2.markImmutable();
        return messageBuilder.instance;
    }

    @Override
    public final void parseFrom(Object object, byte[] arrby, int n, int n2, ParseOptions parseOptions) {
        GeneratedMessageBase2 generatedMessageBase2 = (GeneratedMessageBase2)object;
        // The shared DEFAULT_INSTANCE store is swapped for a new one before parsing, so the shared
        // empty store is never written into.
        if (generatedMessageBase2.unknownFields == UnknownFieldStore.DEFAULT_INSTANCE) {
            generatedMessageBase2.unknownFields = UnknownFieldStore.newInstance();
        }
        throw CompatHelpers.newCastException(object);
    }

    @Override
    public final void writeTo(Object object, PackageIdCache packageIdCache) {
        throw CompatHelpers.newCastException(object);
    }
}
