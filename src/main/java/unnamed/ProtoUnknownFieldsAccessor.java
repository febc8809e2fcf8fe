/*
 * Returns a message's unknown-field set, first replacing the shared
 * UnknownFieldSet2.DEFAULT_INSTANCE with one from newInstance() stored on the message, so later
 * calls get that stored set.
 */
package unnamed;

public final class ProtoUnknownFieldsAccessor extends DeviceFlags
{

    @Override
    public final UnknownFieldSet2 getUnknownFields(Object obj) {
        GeneratedMessageBase2 message = (GeneratedMessageBase2) obj;
        UnknownFieldSet2 unknownFieldSet = message.unknownFields;
        if (unknownFieldSet == UnknownFieldSet2.DEFAULT_INSTANCE) {
            unknownFieldSet = UnknownFieldSet2.newInstance();
            message.unknownFields = unknownFieldSet;
        }
        return unknownFieldSet;
    }
}
