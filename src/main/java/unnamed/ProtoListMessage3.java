/*
 * Protobuf message with repeated message field 1 (items) and repeated int32 field 5
 * (packedValues), parsed by hand from a CodedInputStream and written back out. The parsing
 * constructor accepts field 5 in both unpacked and packed form, keeps unknown fields as raw bytes,
 * and freezes the lists when parsing ends, even on error. getSerializedSize memoizes the total and
 * also caches the packed payload length that writeTo needs, so writeTo calls it first.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteOutput;
import androidx.datastore.preferences.protobuf.CodedInputStream;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoListMessage3
extends GeneratedMessageBase2 {
    public static final ProtoParser PARSER = new ProtoParser(3);
    public static final ProtoListMessage3 DEFAULT_INSTANCE = new ProtoListMessage3();
    /**
     * Byte length of field 5's packed payload, not counting its tag or length prefix.
     * getSerializedSize sets it and writeTo reads it; it is -1 until sizes have been computed.
     */
    public int packedSizeCache = -1;
    /**
     * Memo for isInitialized; the first call sets it to 1.
     */
    public byte initializedFlag = -1;
    /**
     * -1 means not yet computed; getSerializedSize sets it once, and nothing here clears it.
     */
    public int memoizedSize = -1;
    public final UnknownFieldSet unknownFields;
    public List items;
    public List packedValues;

    static {
        // DEFAULT_INSTANCE comes from the no-argument constructor, which leaves both lists null,
        // so they are filled here.
        List emptyList = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.items = emptyList;
        DEFAULT_INSTANCE.packedValues = emptyList;
    }

    public ProtoListMessage3(CodedInputStream input, BuiltInsRegistry registry) throws InvalidProtocolBufferException {
        // Both fields start as the shared empty list; a private mutable list is made only when its
        // field first appears.
        packedValues = items = Collections.EMPTY_LIST;
        ByteOutput unknownFieldsOutput = new ByteOutput();
        CodedOutputStream unknownFieldsStream = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        // Bit 1 marks items as a private ArrayList and bit 2 marks packedValues; only lists marked
        // this way are wrapped as unmodifiable in finally.
        int mutableBits = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                // A tag of 0 means end of input and ends the loop.
                if (tag != 0) {
                    // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2): one
                    // embedded item message.
                    if (tag == 10) {
                        if ((mutableBits & 1) != 1) {
                            items = new ArrayList<>();
                            mutableBits |= 1;
                        }
                        items.add(input.readMessage(ProtoListItem.PARSER, registry));
                        continue;
                    }
                    // Tag 40 is field 5 as a single varint (5 << 3 | 0), the unpacked form.
                    if (tag == 40) {
                        if ((mutableBits & 2) != 2) {
                            packedValues = new ArrayList<>();
                            mutableBits |= 2;
                        }
                        packedValues.add(Integer.valueOf(input.readInt32()));
                        continue;
                    }
                    // Tag 42 is field 5 length-delimited (5 << 3 | 2), the packed form. The length
                    // becomes a read limit, and varints are read until it is used up; for example,
                    // payload bytes 01 02 yield values 1 and 2.
                    if (tag == 42) {
                        int oldLimit = input.pushLimit(input.readInt32());
                        // A zero-length packed run allocates no list, so the field keeps whatever
                        // it already held.
                        if ((mutableBits & 2) != 2 && input.bytesUntilLimit() > 0) {
                            packedValues = new ArrayList<>();
                            mutableBits |= 2;
                        }
                        while (input.bytesUntilLimit() > 0) {
                            packedValues.add(Integer.valueOf(input.readInt32()));
                        }
                        // Restoring the outer limit lets the loop read the tags that follow the
                        // payload.
                        input.popLimit(oldLimit);
                        continue;
                    }
                    // Any other tag is copied into the unknown-field stream; skipField returns
                    // false for an end-group tag, which also ends parsing.
                    if (input.skipField(tag, unknownFieldsStream)) {
                        continue;
                    }
                }
                done = true;
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message is attached to the error, so the caller can see what was
            // read before the failure.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            // This runs on both success and error, so even a partial message exposes read-only
            // lists.
            if ((mutableBits & 1) == 1) {
                items = Collections.unmodifiableList(items);
            }
            if ((mutableBits & 2) == 2) {
                packedValues = Collections.unmodifiableList(packedValues);
            }
            try {
                unknownFieldsStream.flush();
            } catch (IOException e) {
                // the bytes collected so far are kept below
            } finally {
                unknownFields = unknownFieldsOutput.toUnknownFields();
            }
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int itemsSize = 0;
        for (int i = 0; i < items.size(); i++) {
            // Each item costs its tag, its length prefix and its body.
            itemsSize += CodedOutputStream.computeMessageSize(1, (AccessorRef) items.get(i));
        }
        int packedSize = 0;
        for (int i = 0; i < packedValues.size(); i++) {
            // Values are summed without tags because field 5 is always written packed.
            packedSize += CodedOutputStream.computeInt32SizeNoTag((Integer) packedValues.get(i));
        }
        int total = itemsSize + packedSize;
        // The header adds one byte for tag 42 plus the varint of the payload length, only when
        // there are values. For example, values 1 and 300 give a payload of 1 + 2 = 3 bytes, and
        // the header adds 1 + 1 for a total of 5.
        if (!packedValues.isEmpty()) {
            total++;
            total += CodedOutputStream.computeInt32SizeNoTag(packedSize);
        }
        // The payload length is stored here so that writeTo can write the length prefix without
        // recomputing it.
        packedSizeCache = packedSize;
        return this.memoizedSize = unknownFields.size() + total;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return ProtoListBuilder.create();
    }

    @Override
    public final MessageBuilder toBuilder() {
        ProtoListBuilder builder = ProtoListBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // Called for its side effect: it fills packedSizeCache before the packed header is
        // written.
        getSerializedSize();
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, (AccessorRef) items.get(i));
        }
        if (packedValues.size() > 0) {
            // Writes the raw tag 42 and the cached length, then the untagged values, matching the
            // computed size; values parsed in unpacked form are written back packed.
            output.writeRawVarint32(42);
            output.writeRawVarint32(packedSizeCache);
        }
        for (int i = 0; i < packedValues.size(); i++) {
            output.writeInt32NoTag((Integer) packedValues.get(i));
        }
        output.writeUnknownFields(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        // The message has no required fields, so it is always initialized.
        if (initializedFlag == 1) {
            return true;
        }
        initializedFlag = 1;
        return true;
    }

    /**
     * DEFAULT_INSTANCE is built with this constructor.
     */
    public ProtoListMessage3() {
        unknownFields = UnknownFieldSet.EMPTY;
    }

    /**
     * In this constructor only unknownFields comes from the builder.
     */
    public ProtoListMessage3(ProtoListBuilder builder) {
        unknownFields = builder.unknownFields;
    }
}
