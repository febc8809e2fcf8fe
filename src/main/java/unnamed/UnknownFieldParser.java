/*
 * Decodes one value in the protocol buffers wire format. The tag's low three bits give the wire
 * type and the rest give the field number. Each value is stored in the set under a tag rebuilt
 * from the field number and its type. A start-group makes a new set, fills it by calling this
 * method again until an end-group or end of input, and adds it after checking that the end tag
 * matches.
 */
package unnamed;

/**
 * Reads the value of the current tag into an unknown-field set, recursing into groups.
 * Returns false when the tag ends a group.
 */
public final class UnknownFieldParser {

    public static boolean parseUnknownField(Object unknownFields, ParseContext parseContext) {
        try {
            int nextTag;
            WireValueReader reader = (WireValueReader) parseContext.reader;
            int tag = parseContext.tag;
            // For example, tag 26 gives field 3 (26 >>> 3) and wire type 2 (26 & 7), a
            // length-delimited value.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                parseContext.checkWireType(0);
                ((UnknownFieldSet2) unknownFields).addField(fieldNumber << 3, reader.readVarint64());
                return true;
            }
            if (wireType == 1) {
                parseContext.checkWireType(1);
                ((UnknownFieldSet2) unknownFields).addField((fieldNumber << 3) | 1, reader.readFixed64());
                return true;
            }
            if (wireType == 2) {
                LiteralByteString bytes = parseContext.readBytes();
                ((UnknownFieldSet2) unknownFields).addField((fieldNumber << 3) | 2, bytes);
                return true;
            }
            if (wireType == 3) {
                UnknownFieldSet2 groupFields = UnknownFieldSet2.newInstance();
                // For field 3 the group tag is 24, the expected end tag is 28, and the group is
                // stored under 27.
                int groupTag = fieldNumber << 3;
                int endGroupTag = groupTag | 4;
                do {
                    nextTag = parseContext.readTag();
                    // When readTag returns Integer.MAX_VALUE the loop stops. The check below then
                    // rejects the group unless the context's current tag is the end-group tag.
                    if (nextTag == Integer.MAX_VALUE) {
                        break;
                    }
                } while (parseUnknownField(groupFields, parseContext));
                if (endGroupTag != parseContext.tag) {
                    throw new ProtocolParseException("Protocol message end-group tag did not match expected tag.");
                }
                // The nested set is marked immutable before it is added to its parent.
                groupFields.mutable = false;
                ((UnknownFieldSet2) unknownFields).addField(groupTag | 3, groupFields);
                return true;
            }
            if (wireType != 4) {
                if (wireType != 5) {
                    // Wire types 6 and 7 are rejected.
                    throw ProtocolParseException.invalidWireType();
                }
                parseContext.checkWireType(5);
                ((UnknownFieldSet2) unknownFields).addField((fieldNumber << 3) | 5, reader.readFixed32());
                return true;
            }
            // Wire type 4 ends a group. parseContext.tag is left as the end tag, and the enclosing
            // call compares it with the tag it expects.
            return false;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, escapes unchanged and without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
