/*
 * A protobuf message with an enum status in field 1 that isInitialized requires, a repeated
 * ItemMessage field 2 and preserved unknown bytes. The stream constructor parses wire data into
 * these fields, while getSerializedSize, writeTo and isInitialized read them and cache their
 * results in memo fields. newBuilderForType and toBuilder both start a builder with an empty item
 * list, and toBuilder then merges this message into it.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedInputStream;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.datastore.preferences.protobuf.MessageLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedMessage extends ProtoMessageBase {
    public static final MessageParser PARSER = new MessageParser(5);
    public static final RepeatedMessage DEFAULT_INSTANCE = new RepeatedMessage();
    /**
     * Bit value 1 records that status was read; it gates writing field 1 and the required-field
     * check.
     */
    public int bitField0;
    public List items;
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    public int status;
    public final ByteString unknownFields;

    static {
        DEFAULT_INSTANCE.status = 0;
        // The no-argument constructor leaves items null, so the default instance needs this empty
        // list before any size or write loop iterates it.
        DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
    }

    public RepeatedMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    public RepeatedMessage(MessageBuilder messageBuilder) {
        super();
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = messageBuilder.unknownFields;
    }

    public RepeatedMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.status = 0;
        this.items = Collections.EMPTY_LIST;
        ByteString.Output byteOutput = ByteString.newOutput();
        CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance(byteOutput, 1);
        int mutableBits = 0;
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                // Tags follow the protobuf wire format, field number shifted left by 3 plus wire
                // type: 0 ends input, 8 is field 1 as a varint, 18 is field 2 as length-delimited.
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.bitField0 |= 1;
                    this.status = input.readEnum();
                } else if (tag == 18) {
                    // The first field-2 tag swaps the shared empty list for a new ArrayList; later
                    // ones append to it.
                    if ((mutableBits & 2) != 2) {
                        this.items = new ArrayList();
                        mutableBits = 2;
                    }
                    this.items.add(input.g(ItemMessage.PARSER, extensionRegistry));
                } else if (!input.skipField(tag, unknownFieldsOutput)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.setUnfinishedMessage(this);
            throw sneakyThrow(e);
        } catch (IOException e) {
            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
            invalidProtocolBufferException.setUnfinishedMessage(this);
            throw sneakyThrow(invalidProtocolBufferException);
        } finally {
            // Runs even on failure, so any list built here is exposed read-only and the unknown
            // bytes gathered so far are kept.
            if ((mutableBits & 2) == 2) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                unknownFieldsOutput.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = byteOutput.toByteString();
            }
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 means not yet computed; a computed size, including 0, is returned directly.
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0 & 1) == 1) {
            size = CodedOutputStream.computeEnumSize(1, this.status);
        }
        for (int i = 0; i < this.items.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, (MessageLite) this.items.get(i));
        }
        size += this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final ProtoBuilder newBuilderForType() {
        MessageBuilder messageBuilder = new MessageBuilder(0);
        messageBuilder.items = Collections.EMPTY_LIST;
        return messageBuilder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeEnum(1, this.status);
        }
        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream.writeMessage(2, (MessageLite) this.items.get(i));
        }
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        // Tri-state memo: -1 unknown, 0 known false, 1 known true.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // status is required: without it the message is uninitialized even if every item is fine;
        // with it and no items the answer is true.
        if ((this.bitField0 & 1) != 1) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        for (int i = 0; i < this.items.size(); i++) {
            if (!((ItemMessage) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final ProtoBuilder toBuilder() {
        MessageBuilder messageBuilder = new MessageBuilder(0);
        messageBuilder.items = Collections.EMPTY_LIST;
        messageBuilder.mergeFrom(this);
        return messageBuilder;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the exception object is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
