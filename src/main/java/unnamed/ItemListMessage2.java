/*
 * A protobuf-lite message whose only known field is a repeated message field, number 1, holding
 * ListItemMessage entries. Unknown fields are kept so they can be written back out. The parsing
 * constructor reads tags until the input ends, collecting field 1 into a list and copying every
 * other field into an unknown-field buffer. writeTo and getSerializedSize walk that same list in
 * order. The serialized size and the initialization check are each cached after the first
 * computation, so the content must not change after first use.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteOutput;
import androidx.datastore.preferences.protobuf.CodedInputStream;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.MessageLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage2 extends AbstractMessage {
    public static final ProtoParser PARSER = new ProtoParser(10);
    public static final ItemListMessage2 DEFAULT_INSTANCE;
    public final UnknownFieldSet unknownFields;
    /**
     * -1 means not yet computed, 0 means not initialized and 1 means initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; any other value is the cached byte count.
     */
    public int memoizedSerializedSize = -1;
    public List items;

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Each item adds its tag, length prefix and body size. For example, two items with 3-byte
        // bodies give 2 × (1 + 1 + 3) = 10 bytes before unknown fields are added.
        int computeMessageSize = 0;
        for (int i = 0; i < this.items.size(); i++) {
            computeMessageSize += CodedOutputStream.computeMessageSize(1, (AccessorRef) this.items.get(i));
        }
        int size2 = computeMessageSize + this.unknownFields.size();
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public final MessageLite newBuilderForType() {
        ItemListBuilder builder = new ItemListBuilder(0);
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final MessageLite toBuilder() {
        ItemListBuilder builder = new ItemListBuilder(0);
        builder.items = Collections.EMPTY_LIST;
        // The builder starts with an empty list, and mergeFrom then brings this message's content
        // into it.
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Computing the size first fills the nested size caches that the length-prefixed writes
        // rely on.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream.writeMessage(1, (AccessorRef) this.items.get(i));
        }
        // Unknown fields go out after the known ones, so they survive a parse and serialize round
        // trip.
        codedOutputStream.writeRaw(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Every item must report itself initialized; the first one that does not makes the method
        // cache 0 and return false.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((ListItemMessage) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public ItemListMessage2(ItemListBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public ItemListMessage2(CodedInputStream codedInputStream, BuiltInsRegistry extensionRegistry) throws InvalidProtoException {
        // Starts as the shared immutable empty list; a mutable ArrayList replaces it only when the
        // first field-1 entry arrives.
        this.items = Collections.EMPTY_LIST;
        ByteOutput unknownFieldsOutput = new ByteOutput();
        CodedOutputStream unknownFieldsStream = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        boolean done = false;
        boolean mutable = false;
        while (!done) {
            try {
                try {
                    int tag = codedInputStream.readTag();
                    // Tag 0 marks the end of input. Tag 10 is field 1 with the length-delimited
                    // wire type, computed as (1 << 3) | 2.
                    if (tag != 0) {
                        if (tag == 10) {
                            if (!mutable) {
                                this.items = new ArrayList();
                                mutable = true;
                            }
                            this.items.add(codedInputStream.readMessage(ListItemMessage.PARSER, extensionRegistry));
                            continue;
                        }
                        // skipField copies an unrecognized field into unknownFieldsStream; a false
                        // return ends parsing.
                        if (codedInputStream.skipField(tag, unknownFieldsStream)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtoException e) {
                    // The partly parsed message is attached so a caller can see what was read
                    // before the error.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e) {
                    // Plain I/O errors are rewrapped as InvalidProtoException with the same
                    // message and the partial message attached.
                    InvalidProtoException wrapped = new InvalidProtoException(e.getMessage());
                    wrapped.unfinishedMessage = this;
                    throw wrapped;
                }
            } catch (Throwable t) {
                // On any failure the list and unknown fields are still sealed before the rethrow,
                // so the attached partial message is consistent.
                if (mutable) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    unknownFieldsStream.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toUnknownFieldSet();
                }
                throw t;
            }
        }
        // The parsed list is wrapped as unmodifiable so it cannot change after construction.
        if (mutable) {
            this.items = Collections.unmodifiableList(this.items);
        }
        try {
            unknownFieldsStream.flush();
        } catch (IOException e) {
        } finally {
            this.unknownFields = unknownFieldsOutput.toUnknownFieldSet();
        }
    }

    static {
        DEFAULT_INSTANCE = new ItemListMessage2();
        // The no-argument constructor leaves items unset, so the default instance is given an
        // empty list here.
        DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
    }

    public ItemListMessage2() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }
}
