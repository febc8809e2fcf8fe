/*
 * Declares protobuf extensions once, at class load, attached to several message types, including
 * the Kotlin metadata ProtoBuf.Type. Singular extensions carry int, bool or message values;
 * repeated ones carry RepeatedMessage or ProtoMessage4 elements. ProtoMessageBase builds each one
 * from the extended type, value defaults, a field number, a payload kind and the Java value class.
 */
package unnamed;

public abstract class MessageExtensions {
    public static final ProtoExtension scopeDetailExtension;
    public static final ProtoExtension functionDetailExtension;
    public static final ProtoExtension intExtension;

    public static final ProtoExtension protoMessage16Extension;
    public static final ProtoExtension protoMessage4IntExtension;
    public static final ProtoExtension typeRepeatedExtension;
    public static final ProtoExtension boolExtension;
    public static final ProtoExtension holderRepeatedExtension;

    public static final ProtoExtension extendedIntExtension;

    public static final ProtoExtension extendedMessageExtension;

    public static final ProtoExtension extendedCountExtension;

    public static final ProtoExtension extendedLimitExtension;

    public static final ProtoExtension ownerIntExtension;
    public static final ProtoExtension ownerMessageExtension;

    static {
        // Within each extended type the field numbers are distinct: 100, then 101, 102, 103 and
        // 104 where more are needed. A new extension on the same type must take an unused number.
        scopeDetailExtension = ProtoMessageBase.newSingularExtension(ExtensionScope.INSTANCE, ProtoDetail.DEFAULT_INSTANCE, ProtoDetail.DEFAULT_INSTANCE,
                100, ItemPayload.MESSAGE, ProtoDetail.class);
        functionDetailExtension = ProtoMessageBase.newSingularExtension(ProtoFunction.INSTANCE, ProtoDetail.DEFAULT_INSTANCE, ProtoDetail.DEFAULT_INSTANCE,
                100, ItemPayload.MESSAGE, ProtoDetail.class);
        // Scalar extensions pass a primitive default (0 or false) and null in the message-default
        // position; message extensions pass the message's default instance in both positions.
        intExtension = ProtoMessageBase.newSingularExtension(ProtoFunction.INSTANCE, 0, null, 101, ItemPayload.INT32, Integer.class);
        protoMessage16Extension = ProtoMessageBase.newSingularExtension(ProtoMessage4.INSTANCE, ProtoMessage16.DEFAULT_INSTANCE, ProtoMessage16.DEFAULT_INSTANCE,
                100, ItemPayload.MESSAGE, ProtoMessage16.class);
        protoMessage4IntExtension = ProtoMessageBase.newSingularExtension(ProtoMessage4.INSTANCE, 0, null, 101, ItemPayload.INT32, Integer.class);
        // Repeated extensions take no default value, only the element's default instance, field
        // number, payload kind and element class.
        typeRepeatedExtension = ProtoMessageBase.newRepeatedExtension(kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type.getDefaultInstance(), RepeatedMessage.DEFAULT_INSTANCE,
                100, ItemPayload.MESSAGE, RepeatedMessage.class);
        boolExtension = ProtoMessageBase.newSingularExtension(kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type.getDefaultInstance(), false, null, 101, ItemPayload.BOOL, Boolean.class);
        holderRepeatedExtension = ProtoMessageBase.newRepeatedExtension(ProtoHolder.INSTANCE, RepeatedMessage.DEFAULT_INSTANCE,
                100, ItemPayload.MESSAGE, RepeatedMessage.class);
        extendedIntExtension = ProtoMessageBase.newSingularExtension(ExtendedMessage.INSTANCE, 0, null, 101, ItemPayload.INT32, Integer.class);
        // ExtendedMessage and ProtoOwner both carry an int at 101 and repeated ProtoMessage4 at
        // 102; ExtendedMessage adds two more ints at 103 and 104.
        extendedMessageExtension = ProtoMessageBase.newRepeatedExtension(ExtendedMessage.INSTANCE, ProtoMessage4.INSTANCE, 102, ItemPayload.MESSAGE, ProtoMessage4.class);
        extendedCountExtension = ProtoMessageBase.newSingularExtension(ExtendedMessage.INSTANCE, 0, null, 103, ItemPayload.INT32, Integer.class);
        extendedLimitExtension = ProtoMessageBase.newSingularExtension(ExtendedMessage.INSTANCE, 0, null, 104, ItemPayload.INT32, Integer.class);
        ownerIntExtension = ProtoMessageBase.newSingularExtension(ProtoOwner.INSTANCE, 0, null, 101, ItemPayload.INT32, Integer.class);
        ownerMessageExtension = ProtoMessageBase.newRepeatedExtension(ProtoOwner.INSTANCE,
                ProtoMessage4.INSTANCE, 102, ItemPayload.MESSAGE, ProtoMessage4.class);
    }
}
