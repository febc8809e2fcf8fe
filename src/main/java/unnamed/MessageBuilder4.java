/*
 * Mutable builder for ProtoType messages. Its fields are filled by merging other messages or by
 * parsing a coded stream, and buildPartialMessage snapshots them into a new ProtoType. bitField0
 * tracks which fields are present, but its bits are shifted from the message's: builder bit 1
 * marks that repeatedList is a private mutable copy, and builder bits 2 through 8192 match message
 * bits 1 through 4096. Nested message fields merge recursively through a child builder when both
 * sides already hold a value.
 */
package unnamed;

import co.nstant.in.cbor.builder.AbstractBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder4 extends ExtensibleMessageBuilder {
    public List repeatedList;
    public boolean flag;
    public int intValue;
    public ProtoType subMessage;
    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public int fourthInt;
    public int fifthInt;
    public ProtoType nestedMessage;
    public int sixthInt;
    public ProtoType nestedMessageTwo;
    public int seventhInt;
    public int eighthInt;
    public int bitField0;

    /**
     * A new builder starts with an empty immutable list, default instances for the three nested
     * messages and no presence bits. Because the list starts empty, the first list merge shares
     * the source list instead of copying it.
     */
    public static MessageBuilder4 create() {
        MessageBuilder4 builder4 = new MessageBuilder4();
        builder4.repeatedList = Collections.EMPTY_LIST;
        ProtoType defaultInstance = ProtoType.DEFAULT_INSTANCE;
        builder4.subMessage = defaultInstance;
        builder4.nestedMessage = defaultInstance;
        builder4.nestedMessageTwo = defaultInstance;
        return builder4;
    }

    @Override
    public final BaseMessage build() {
        ProtoType protoTypeBuildPartialMessage = buildPartialMessage();
        // A message that is not initialized is refused here; buildPartialMessage returns it
        // without this check.
        if (protoTypeBuildPartialMessage.isInitialized()) {
            return protoTypeBuildPartialMessage;
        }
        throw new IllegalStateWrapper(14);
    }

    @Override
    public final AbstractBuilder mergeFrom(CodedReader codedReader, BuiltInsRegistry builtInsRegistry) throws ProtoParseException {
        // Holds the partly parsed message so the outer handler can merge it before the exception
        // leaves; it stays null when parsing fails with any other Throwable.
        ProtoType protoType = null;
        ProtoType protoType2;
        try {
            try {
                ProtoType.PARSER.getClass();
                protoType2 = new ProtoType(codedReader, builtInsRegistry);
            } catch (ProtoParseException e) {
                // Keep what was read before the failure.
                protoType = (ProtoType) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // Merges whatever was read before the failure into this builder, then rethrows so the
            // caller still sees the error.
            if (protoType != null) {
                mergeFromMessage(protoType);
            }
            throw th;
        }
        mergeFromMessage(protoType2);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFromMessageBase(ProtoMessageBase protoMessageBase) {
        mergeFromMessage((ProtoType) protoMessageBase);
        return this;
    }

    @Override
    public final Object clone() {
        // The clone gets the same values and bits through a partial snapshot. As a side effect,
        // this builder's list is frozen and its ownership bit is cleared.
        MessageBuilder4 builder4 = create();
        builder4.mergeFromMessage(buildPartialMessage());
        return builder4;
    }

    /**
     * Builds a message that shares this builder's values without checking initialization. Presence
     * bits move down one place: builder bits 6 (flag and intValue set) become message bits 3,
     * because 2 maps to 1 and 4 maps to 2.
     */
    public final ProtoType buildPartialMessage() {
        ProtoType protoType = new ProtoType(this);
        int fromBitField = this.bitField0;
        int toBitField = 1;
        // An owned mutable list is wrapped as unmodifiable and ownership is dropped. The message
        // and the builder then share a list neither can change, and a later merge copies it before
        // adding.
        if ((fromBitField & 1) == 1) {
            this.repeatedList = Collections.unmodifiableList(this.repeatedList);
            this.bitField0 &= -2;
        }
        protoType.repeatedList = this.repeatedList;
        // toBitField starts at 1 for the flag bit and is reset to 0 when builder bit 2 is absent.
        if ((fromBitField & 2) != 2) {
            toBitField = 0;
        }
        protoType.flag = this.flag;
        if ((fromBitField & 4) == 4) {
            toBitField |= 2;
        }
        protoType.intValue = this.intValue;
        if ((fromBitField & 8) == 8) {
            toBitField |= 4;
        }
        protoType.subMessage = this.subMessage;
        if ((fromBitField & 16) == 16) {
            toBitField |= 8;
        }
        protoType.firstInt = this.firstInt;
        if ((fromBitField & 32) == 32) {
            toBitField |= 16;
        }
        protoType.secondInt = this.secondInt;
        if ((fromBitField & 64) == 64) {
            toBitField |= 32;
        }
        protoType.thirdInt = this.thirdInt;
        if ((fromBitField & 128) == 128) {
            toBitField |= 64;
        }
        protoType.fourthInt = this.fourthInt;
        if ((fromBitField & 256) == 256) {
            toBitField |= 128;
        }
        protoType.fifthInt = this.fifthInt;
        if ((fromBitField & 512) == 512) {
            toBitField |= 256;
        }
        protoType.nestedMessage = this.nestedMessage;
        if ((fromBitField & 1024) == 1024) {
            toBitField |= 512;
        }
        protoType.sixthInt = this.sixthInt;
        if ((fromBitField & 2048) == 2048) {
            toBitField |= 1024;
        }
        protoType.nestedMessageTwo = this.nestedMessageTwo;
        if ((fromBitField & 4096) == 4096) {
            toBitField |= 2048;
        }
        protoType.seventhInt = this.seventhInt;
        if ((fromBitField & 8192) == 8192) {
            toBitField |= 4096;
        }
        protoType.eighthInt = this.eighthInt;
        protoType.bitField0 = toBitField;
        return protoType;
    }

    /**
     * Merges the given message into this builder and returns the builder for chaining. The default
     * instance is skipped outright. Scalar fields that are set in the source overwrite ours, and
     * unset ones leave ours alone.
     */
    public final MessageBuilder4 mergeFromMessage(ProtoType protoType) {
        ProtoType protoType2 = ProtoType.DEFAULT_INSTANCE;
        if (protoType == protoType2) {
            return this;
        }
        if (!protoType.repeatedList.isEmpty()) {
            // An empty list here is replaced by the source list without copying. The ownership bit
            // is cleared so that this shared list is copied before anything is added to it.
            if (this.repeatedList.isEmpty()) {
                this.repeatedList = protoType.repeatedList;
                this.bitField0 &= -2;
            } else {
                // Copies into an ArrayList at most once while ownership holds, then appends. For
                // example, 2 items here plus 3 from the source leave 5, with ours first.
                if ((this.bitField0 & 1) != 1) {
                    this.repeatedList = new ArrayList(this.repeatedList);
                    this.bitField0 |= 1;
                }
                this.repeatedList.addAll(protoType.repeatedList);
            }
        }
        int i = protoType.bitField0;
        if ((i & 1) == 1) {
            boolean z = protoType.flag;
            this.bitField0 |= 2;
            this.flag = z;
        }
        if ((i & 2) == 2) {
            int i2 = protoType.intValue;
            this.bitField0 |= 4;
            this.intValue = i2;
        }
        if ((i & 4) == 4) {
            ProtoType protoType3 = protoType.subMessage;
            // Replaces ours when it is unset or the default instance. Otherwise the incoming
            // message is merged into a builder started from ours, and the partial result is kept.
            if ((this.bitField0 & 8) != 8 || this.subMessage == protoType2) {
                this.subMessage = protoType3;
            } else {
                MessageBuilder4 builder4P = ProtoType.newBuilder(this.subMessage);
                builder4P.mergeFromMessage(protoType3);
                this.subMessage = builder4P.buildPartialMessage();
            }
            this.bitField0 |= 8;
        }
        if ((protoType.bitField0 & 8) == 8) {
            int i3 = protoType.firstInt;
            this.bitField0 |= 16;
            this.firstInt = i3;
        }
        if (protoType.hasSecondInt()) {
            int i4 = protoType.secondInt;
            this.bitField0 |= 32;
            this.secondInt = i4;
        }
        int i5 = protoType.bitField0;
        if ((i5 & 32) == 32) {
            int i6 = protoType.thirdInt;
            this.bitField0 |= 64;
            this.thirdInt = i6;
        }
        if ((i5 & 64) == 64) {
            int i7 = protoType.fourthInt;
            this.bitField0 |= 128;
            this.fourthInt = i7;
        }
        if ((i5 & 128) == 128) {
            int i8 = protoType.fifthInt;
            this.bitField0 |= 256;
            this.fifthInt = i8;
        }
        // Same merge rule as for subMessage, applied to nestedMessage with presence bit 512.
        if ((i5 & 256) == 256) {
            ProtoType protoType4 = protoType.nestedMessage;
            if ((this.bitField0 & 512) != 512 || this.nestedMessage == protoType2) {
                this.nestedMessage = protoType4;
            } else {
                MessageBuilder4 builder4P2 = ProtoType.newBuilder(this.nestedMessage);
                builder4P2.mergeFromMessage(protoType4);
                this.nestedMessage = builder4P2.buildPartialMessage();
            }
            this.bitField0 |= 512;
        }
        int i9 = protoType.bitField0;
        if ((i9 & 512) == 512) {
            int i10 = protoType.sixthInt;
            this.bitField0 |= 1024;
            this.sixthInt = i10;
        }
        if ((i9 & 1024) == 1024) {
            ProtoType protoType5 = protoType.nestedMessageTwo;
            if ((this.bitField0 & 2048) != 2048 || this.nestedMessageTwo == protoType2) {
                this.nestedMessageTwo = protoType5;
            } else {
                MessageBuilder4 builder4P3 = ProtoType.newBuilder(this.nestedMessageTwo);
                builder4P3.mergeFromMessage(protoType5);
                this.nestedMessageTwo = builder4P3.buildPartialMessage();
            }
            this.bitField0 |= 2048;
        }
        int i11 = protoType.bitField0;
        if ((i11 & 2048) == 2048) {
            int i12 = protoType.seventhInt;
            this.bitField0 |= 4096;
            this.seventhInt = i12;
        }
        if ((i11 & 4096) == 4096) {
            int i13 = protoType.eighthInt;
            this.bitField0 |= 8192;
            this.eighthInt = i13;
        }
        // Extension fields merge through the parent builder, and the source's unknown fields are
        // appended after ours.
        mergeExtensionFields(protoType);
        this.unknownFields = this.unknownFields.concat(protoType.unknownFields);
        return this;
    }
}
