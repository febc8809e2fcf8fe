/*
 * A protobuf-lite message holding one FieldSet, with a shared default instance registered with
 * GeneratedMessageBase2 when the class loads. dynamicMethod answers the base class's requests by
 * number, and getFields never returns null.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.FieldSet;
import androidx.datastore.preferences.protobuf.RawMessageInfo;

public final class FieldsMessage extends GeneratedMessageBase2 {
    private static final FieldsMessage DEFAULT_INSTANCE;
    private FieldSet fields_;

    static {
        FieldsMessage fieldsMessage = new FieldsMessage();
        DEFAULT_INSTANCE = fieldsMessage;
        // Registration happens in the static initializer, so the default already exists before
        // newBuilder or getDefaultInstance run.
        GeneratedMessageBase2.registerDefaultInstance(FieldsMessage.class, fieldsMessage);
    }

    public static ForwardingBase newBuilder() {
        return (ForwardingBase) DEFAULT_INSTANCE.createBuilder();
    }

    public static FieldsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Writes the field directly on the given instance, with no builder copy.
     */
    public static void setFields(FieldsMessage fieldsMessage, FieldSet fieldSet) {
        fieldsMessage.fields_ = fieldSet;
    }

    @Override // unnamed.GeneratedMessageBase2
    public final Object dynamicMethod(int method, GeneratedMessageBase2 arg) {
        // Request 1 gives byte 1, 3 gives message info from an empty info string, 4 a fresh
        // instance, 5 a builder over the default and 6 the default itself. Any other number gives
        // null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 4:
                return new FieldsMessage();
            case 5:
                return new ForwardingBase(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final FieldSet getFields() {
        FieldSet fieldSet = this.fields_;
        // An unset field reads as the FieldSet default instead of null.
        if (fieldSet == null) {
            return FieldSet.getDefaultInstance();
        }
        return fieldSet;
    }
}
