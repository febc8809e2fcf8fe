/*
 * Collects five nested message fields, one header and four details, and builds them into a
 * ProtoMessage16. Each field has a presence bit in bitField, from 0x1 for firstPart to 0x10 for
 * fifthPart. assembleMessage copies the fields and bits into a new message. Parsing, merging from
 * a message and cloning all go through mergeMessage, so its rules govern every way data enters the
 * builder.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedInputStream;

public final class ConfigBuilder extends pw4 implements InitializableMessage {
    public int bitField;
    public ProtoHeader firstPart;
    public ProtoDetail secondPart;
    public ProtoDetail thirdPart;
    public ProtoDetail fourthPart;
    public ProtoDetail fifthPart;

    /**
     * Fields start at the default instances rather than null, so a fresh builder holds no null
     * field references and mergeMessage's default-instance checks work from the first call.
     */
    public static ConfigBuilder newBuilder() {
        ConfigBuilder builder = new ConfigBuilder();
        builder.firstPart = ProtoHeader.DEFAULT_INSTANCE;
        ProtoDetail defaultDetail = ProtoDetail.DEFAULT_INSTANCE;
        builder.secondPart = defaultDetail;
        builder.thirdPart = defaultDetail;
        builder.fourthPart = defaultDetail;
        builder.fifthPart = defaultDetail;
        return builder;
    }

    /**
     * Each call returns a new message object built from the current field references.
     */
    @Override
    public final u3 a() {
        ProtoMessage16 protobuf = assembleMessage();
        protobuf.isInitialized();
        return  protobuf;
    }

    /**
     * If parsing fails, the finally block still merges the partly read message carried by the
     * exception before the exception propagates, so fields read before the error stay in the
     * builder.
     */
    @Override
    public final pw4 b(CodedInputStream codedInputStream, BuiltInsRegistry extensionRegistry) throws InvalidProtocolBufferException2 {
        ProtoMessage16 protobuf = null;
        try {
            try {
                ProtoMessage16.PARSER.getClass();
                protobuf = new ProtoMessage16(codedInputStream, extensionRegistry);
            } catch (InvalidProtocolBufferException2 e) {
                protobuf = (ProtoMessage16) e.unfinishedMessage;
                throw e;
            }
        } finally {
            if (protobuf != null) {
                mergeMessage(protobuf);
            }
        }
        return this;
    }

    @Override
    public final pw4 c(ax4 message) {
        mergeMessage((ProtoMessage16) message);
        return this;
    }

    /**
     * Copies by merging a snapshot into a fresh builder; because the fresh builder has no bits
     * set, every present field is taken over unchanged.
     */
    @Override
    public final Object clone() {
        ConfigBuilder builder = newBuilder();
        builder.mergeMessage(assembleMessage());
        return builder;
    }

    /**
     * Field references are copied whether or not their bit is set, so only the bits decide which
     * fields count as present. Bits map one to one: bitField 0x5 gives bitField0 0x5, with the
     * first and third fields present.
     */
    public final ProtoMessage16 assembleMessage() {
        ProtoMessage16 result = new ProtoMessage16(this);
        int from_bitField = bitField;
        int to_bitField = 0;
        if ((from_bitField & 0x00000001) == 0x00000001) {
            to_bitField |= 0x00000001;
        }
        result.firstMessage = firstPart;
        if ((from_bitField & 0x00000002) == 0x00000002) {
            to_bitField |= 0x00000002;
        }
        result.secondMessage = secondPart;
        if ((from_bitField & 0x00000004) == 0x00000004) {
            to_bitField |= 0x00000004;
        }
        result.thirdMessage = thirdPart;
        if ((from_bitField & 0x00000008) == 0x00000008) {
            to_bitField |= 0x00000008;
        }
        result.fourthMessage = fourthPart;
        if ((from_bitField & 0x00000010) == 0x00000010) {
            to_bitField |= 0x00000010;
        }
        result.fifthMessage = fifthPart;
        result.bitField0 = to_bitField;
        return result;
    }


    /**
     * For each field present in other: if this builder already has it set to a non-default value,
     * the two are merged through a nested builder with other's values applied last; otherwise
     * other's value replaces it. For example, bitField 0x3 with a non-default secondPart, merged
     * with other.bitField0 0x6, merges secondPart, replaces thirdPart, leaves firstPart alone and
     * ends with bitField 0x7.
     */
    public final void mergeMessage(ProtoMessage16 other) {
        if (other == ProtoMessage16.DEFAULT_INSTANCE)
            return;
        if ((other.bitField0 & 0x00000001) == 0x00000001) {
            if ((bitField & 0x00000001) == 0x00000001
                    && firstPart != ProtoHeader.DEFAULT_INSTANCE) {
                ProtoHeaderBuilder headerBuilder = ProtoHeaderBuilder.newBuilder();
                headerBuilder.mergeFrom(firstPart);
                headerBuilder.mergeFrom(other.firstMessage);
                firstPart = headerBuilder.build();
            }
            else {
                firstPart = other.firstMessage;
            }
            bitField |= 0x00000001;
        }
        if ((other.bitField0 & 0x00000002) == 0x00000002) {
            if ((bitField & 0x00000002) == 0x00000002
                    && secondPart != ProtoDetail.DEFAULT_INSTANCE) {
                ProtoDetailBuilder builder = ProtoDetail.newBuilder(secondPart);
                builder.mergeFrom(other.secondMessage);
                secondPart = builder.build();
            }
            else {
                secondPart = other.secondMessage;
            }
            bitField |= 0x00000002;
        }
        if ((other.bitField0 & 0x00000004) == 0x00000004) {
            if ((bitField & 0x00000004) == 0x00000004
                    && thirdPart != ProtoDetail.DEFAULT_INSTANCE) {
                ProtoDetailBuilder builder = ProtoDetail.newBuilder(thirdPart);
                builder.mergeFrom(other.thirdMessage);
                thirdPart = builder.build();
            }
            else {
                thirdPart = other.thirdMessage;
            }
            bitField |= 0x00000004;
        }
        if ((other.bitField0 & 0x00000008) == 0x00000008) {
            if ((bitField & 0x00000008) == 0x00000008
                    && fourthPart != ProtoDetail.DEFAULT_INSTANCE) {
                ProtoDetailBuilder builder = ProtoDetail.newBuilder(fourthPart);
                builder.mergeFrom(other.fourthMessage);
                fourthPart = builder.build();
            }
            else {
                fourthPart = other.fourthMessage;
            }
            bitField |= 0x00000008;
        }
        if ((other.bitField0 & 0x00000010) == 0x00000010) {
            if ((bitField & 0x00000010) == 0x00000010
                    && fifthPart != ProtoDetail.DEFAULT_INSTANCE) {
                ProtoDetailBuilder builder = ProtoDetail.newBuilder(fifthPart);
                builder.mergeFrom(other.fifthMessage);
                fifthPart = builder.build();
            }
            else {
                fifthPart = other.fifthMessage;
            }
            bitField |= 0x00000010;
        }
        this.a = this.a.e(other.unknownFields);
    }

}
