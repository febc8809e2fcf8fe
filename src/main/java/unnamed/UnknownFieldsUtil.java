/*
 * Reads protobuf wire-format fields that a message does not know into UnknownFieldSet4 instances.
 * getMutableUnknownFields swaps the shared TOMBSTONE set for a fresh writable one before callers
 * store into it. mergeFieldFrom reads the value of the current tag by wire type and stores it
 * under a tag rebuilt from the field number. Groups are handled by recursing into a child set,
 * with a depth limit of 100.
 */
package unnamed;

import java.io.IOException;

public final class UnknownFieldsUtil {

  public static UnknownFieldSet4 getMutableUnknownFields(Object message) {
    ProtoMessage3 generatedMessage = (ProtoMessage3) message;
    UnknownFieldSet4 unknownFields = generatedMessage.unknownFields;
    // The check is by identity against the shared static default. A new set with room for 8
    // entries is stored back into the message, so later writes never reach the shared instance.
    if (unknownFields == UnknownFieldSet4.TOMBSTONE) {
      // Replace the shared default instance with a fresh mutable set.
      unknownFields = new UnknownFieldSet4(0, new int[8], new Object[8], true);
      generatedMessage.unknownFields = unknownFields;
    }
    return unknownFields;
  }

  public static boolean mergeFieldFrom(
      int startDepth,
      CodedInputReader input,
      Object target) throws IOException {
    int tag = input.tag;
    FieldValueReader fieldValueReader = (FieldValueReader) input.stream;
    // The low 3 bits hold the wire type and the rest hold the field number. For example, tag 26
    // gives field 3 with wire type 2, length-delimited.
    int fieldNumber = tag >>> 3;
    switch (tag & 0x07) {
      case 0:
        input.requireWireType(0);
        ((UnknownFieldSet4) target).storeField(
            (fieldNumber << 3) | 0, fieldValueReader.readInt64());
        return true;
      case 1:
        input.requireWireType(1);
        ((UnknownFieldSet4) target).storeField(
            (fieldNumber << 3) | 1, fieldValueReader.readFixed64());
        return true;
      case 2:
        ByteString4 value = input.readBytes();
        ((UnknownFieldSet4) target).storeField((fieldNumber << 3) | 2, value);
        return true;
      case 3:
        {
          UnknownFieldSet4 subFieldsUnknownFieldSet =
              new UnknownFieldSet4(0, new int[8], new Object[8], true);
          // A group's end tag has the same field number with wire type 4. For example, field 3
          // gives end tag 28.
          int endTag = (fieldNumber << 3) | 4;

          int nextDepth = startDepth + 1;

          // Fails once nesting reaches 100 levels, which bounds the recursion below.
          if (nextDepth >= 100) {
            throw new InvalidProtocolException2(
                "Protocol message had too many levels of nesting.  May be malicious.  "
                    + "Use setRecursionLimit() to increase the recursion depth limit.");
          }

          // Read the subfields.

          while (input.getFieldNumber() != Integer.MAX_VALUE) {
            // The loop stops at end of input, reported as field number Integer.MAX_VALUE, or when
            // a nested call meets an end-group tag and returns false.
            if (!mergeFieldFrom(nextDepth, input, subFieldsUnknownFieldSet)) {
              break;
            }
          }

          // The stop must have happened at this group's own end tag. Running out of input or
          // closing a different group throws an exception.
          if (endTag != input.tag) {
            throw new InvalidProtocolException2("Protocol message end-group tag did not match "
                + "expected tag.");
          }
          // Freezes the finished child set before it is stored in the parent.
          if (subFieldsUnknownFieldSet.isMutable) {
            subFieldsUnknownFieldSet.isMutable = false;
          }
          ((UnknownFieldSet4) target).storeField((fieldNumber << 3) | 3, subFieldsUnknownFieldSet);

          return true;
        }
      // Returning false tells the enclosing group loop to stop and check the end tag.
      case 4:
        // End-group tag: stop reading the current group.
        return false;
      case 5:
        input.requireWireType(5);
        ((UnknownFieldSet4) target).storeField(
            (fieldNumber << 3) | 5, fieldValueReader.readFixed32());
        return true;
      default:
        // Wire types 6 and 7 are invalid.
        throw InvalidProtocolException2.invalidWireType();
    }
  }
}
