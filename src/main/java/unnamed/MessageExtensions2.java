/*
 * Builds twelve extension descriptors once, when the class loads, and registerAll adds them to a
 * BuiltInsRegistry. Each descriptor ties a containing message type and a field number to a payload
 * kind and a Java class. Most are repeated RepeatedMessage fields numbered 150, each on a
 * different containing type. ProtoMessage4 carries four extensions, each with its own number: 150,
 * 151, 152 and 153.
 */
package unnamed;

public abstract class MessageExtensions2 {
    public static final ExtensionDescriptor intExtension;
    public static final ExtensionDescriptor messageExtension;
    public static final ExtensionDescriptor entryExtension;
    public static final ExtensionDescriptor recordExtension;
    public static final ExtensionDescriptor protoMessage150Extension;
    public static final ExtensionDescriptor protoMessage152Extension;
    public static final ExtensionDescriptor protoMessage153Extension;
    public static final ExtensionDescriptor enumExtension;
    public static final ExtensionDescriptor itemExtension;
    public static final ExtensionDescriptor valueExtension;
    public static final ExtensionDescriptor nodeExtension;
    public static final ExtensionDescriptor sectionExtension;
    static {
        // This is the only INT32 payload here: a singular extension numbered 151 on
        // IntExtendedMessage, boxed as Integer.
        intExtension = AbstractMessage.newSingularExtension(IntExtendedMessage.DEFAULT_INSTANCE, 0, null, 151, ItemPayload.INT32, Integer.class);
        messageExtension = AbstractMessage.newRepeatedExtension(
                ExtendedMessage.DEFAULT_INSTANCE,
                RepeatedMessage.DEFAULT_INSTANCE,
                150,
                ItemPayload.MESSAGE,
                RepeatedMessage.class);
        entryExtension = AbstractMessage.newRepeatedExtension(
                ExtendedEntry.DEFAULT_INSTANCE,
                RepeatedMessage.DEFAULT_INSTANCE,
                150,
                ItemPayload.MESSAGE,
                RepeatedMessage.class);
        recordExtension = AbstractMessage.newRepeatedExtension(
                ExtendedRecord.DEFAULT_INSTANCE,
                RepeatedMessage.DEFAULT_INSTANCE,
                150,
                ItemPayload.MESSAGE,
                RepeatedMessage.class);
        // The three repeated descriptors on ProtoMessage4 must keep distinct numbers (150, 152,
        // 153), and the singular one below takes 151, so no two extensions of that type share a
        // number.
        protoMessage150Extension = AbstractMessage.newRepeatedExtension(
                ProtoMessage4.DEFAULT_INSTANCE,
                RepeatedMessage.DEFAULT_INSTANCE,
                150,
                ItemPayload.MESSAGE,
                RepeatedMessage.class);
        protoMessage152Extension = AbstractMessage.newRepeatedExtension(
                ProtoMessage4.DEFAULT_INSTANCE,
                RepeatedMessage.DEFAULT_INSTANCE,
                152,
                ItemPayload.MESSAGE,
                RepeatedMessage.class);
        protoMessage153Extension = AbstractMessage.newRepeatedExtension(
                ProtoMessage4.DEFAULT_INSTANCE,
                RepeatedMessage.DEFAULT_INSTANCE,
                153,
                ItemPayload.MESSAGE,
                RepeatedMessage.class);
        // This is a singular MESSAGE extension, not a repeated one: field 151 on ProtoMessage4,
        // holding one ExtensionDetails, whose default instance is passed in twice.
        enumExtension = AbstractMessage.newSingularExtension(
                ProtoMessage4.DEFAULT_INSTANCE,
                ExtensionDetails.DEFAULT_INSTANCE,
                ExtensionDetails.DEFAULT_INSTANCE,
                151,
                ItemPayload.MESSAGE,
                ExtensionDetails.class);
        itemExtension = AbstractMessage.newRepeatedExtension(
                ExtendedItem.DEFAULT_INSTANCE,
                RepeatedMessage.DEFAULT_INSTANCE,
                150,
                ItemPayload.MESSAGE,
                RepeatedMessage.class);
        valueExtension = AbstractMessage.newRepeatedExtension(
                ExtendedValue.DEFAULT_INSTANCE,
                RepeatedMessage.DEFAULT_INSTANCE,
                150,
                ItemPayload.MESSAGE,
                RepeatedMessage.class);
        nodeExtension = AbstractMessage.newRepeatedExtension(
                ExtendedNode.DEFAULT_INSTANCE,
                RepeatedMessage.DEFAULT_INSTANCE,
                150,
                ItemPayload.MESSAGE,
                RepeatedMessage.class);
        sectionExtension = AbstractMessage.newRepeatedExtension(
                ExtendedSection.DEFAULT_INSTANCE,
                RepeatedMessage.DEFAULT_INSTANCE,
                150,
                ItemPayload.MESSAGE,
                RepeatedMessage.class);
    }
    /**
     * The static initializer has already run by the time this executes, so every descriptor is
     * non-null. A descriptor added above is only known to the registry once it is also added here;
     * all twelve are added now.
     */
    public static void registerAll(BuiltInsRegistry registry) {
        registry.add(intExtension);
        registry.add(messageExtension);
        registry.add(entryExtension);
        registry.add(recordExtension);
        registry.add(protoMessage150Extension);
        registry.add(protoMessage152Extension);
        registry.add(protoMessage153Extension);
        registry.add(enumExtension);
        registry.add(itemExtension);
        registry.add(valueExtension);
        registry.add(nodeExtension);
        registry.add(sectionExtension);
    }
}
