/*
 * A protocol-buffer message with five optional submessage fields numbered 1 to 5: one ProtoHeader
 * and four ProtoDetail. bitField0 records which fields are present, one bit per field from 1 to
 * 16; the parsing constructor sets the bits, and the writer d and the size method a emit or count
 * only fields whose bit is set. Bytes for unrecognised tags end up in unknownFields and are
 * written back after the known fields.
 */
package unnamed;

import java.io.IOException;

public final class ProtoMessage16 extends ax4 {
    public static final ProtoMessage16 DEFAULT_INSTANCE = new ProtoMessage16();
    public static final ProtoParser PARSER = new ProtoParser(2);
    /**
     * -1 means not yet computed; isInitialized stores 1 on its first call.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 until a() first computes the size; later calls return the cached value.
     */
    public int memoizedSerializedSize = -1;
    public v51 unknownFields;
    public int bitField0;
    public ProtoHeader firstMessage_;
    public ProtoDetail fourthMessage_;
    public ProtoDetail fifthMessage_;
    public ProtoDetail secondMessage_;
    public ProtoDetail thirdMessage_;

    @Override
    public final pw4 b() {
        return ConfigBuilder.newBuilder();
    }

    static {
        // Done here because the no-argument constructor leaves the submessage fields null.
        DEFAULT_INSTANCE.firstMessage_ = ProtoHeader.DEFAULT_INSTANCE;
        ProtoDetail defaultDetail = ProtoDetail.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.secondMessage_ = defaultDetail;
        DEFAULT_INSTANCE.thirdMessage_ = defaultDetail;
        DEFAULT_INSTANCE.fourthMessage_ = defaultDetail;
        DEFAULT_INSTANCE.fifthMessage_ = defaultDetail;
    }

    public ProtoMessage16() {
        this.unknownFields = v51.a;
    }

    /**
     * Only unknownFields is taken from the builder here; the submessage fields and bitField0 keep
     * their Java defaults in this constructor.
     */
    public ProtoMessage16(ConfigBuilder configBuilder) {
        this.unknownFields = configBuilder.unknownFields;
    }

    /**
     * Parses a message from the input until tag 0 or until q declines a tag, merging each known
     * field and passing any other tag, with codedOutput, to q.
     */
    public ProtoMessage16(ql1 codedInputStream, yz3 extensionRegistry) throws InvalidProtocolBufferException2 {
        // Fields start at the shared defaults so absent fields hold the default submessage rather
        // than null.
        this.firstMessage_ = ProtoHeader.DEFAULT_INSTANCE;
        ProtoDetail defaultDetail = ProtoDetail.DEFAULT_INSTANCE;
        this.secondMessage_ = defaultDetail;
        this.thirdMessage_ = defaultDetail;
        this.fourthMessage_ = defaultDetail;
        this.fifthMessage_ = defaultDetail;
        t51 byteOutput = new t51();
        e31 codedOutput = e31.k(byteOutput, 1);
        boolean done = false;
        while (!done) {
            try {
                try {
                    // Each tag is field number times 8 plus wire type 2 (length-delimited): 10,
                    // 18, 26, 34 and 42 are fields 1 to 5, e.g. field 3 gives 3*8+2=26. Tag 0 ends
                    // the loop.
                    int tag = codedInputStream.n();
                    if (tag != 0) {
                        ProtoHeaderBuilder protoHeaderBuilder = null;
                        ProtoDetailBuilder protoDetailBuilder = null;
                        if (tag == 10) {
                            // A field seen twice is merged: a builder seeded with the earlier
                            // value takes the newly parsed one, and buildPartial gives the
                            // combined result.
                            if ((this.bitField0 & 1) == 1) {
                                ProtoHeader header = this.firstMessage_;
                                // getClass() throws NullPointerException if the stored header is
                                // null.
                                header.getClass();
                                protoHeaderBuilder = ProtoHeaderBuilder.newBuilder();
                                protoHeaderBuilder.mergeFrom(header);
                            }
                            ProtoHeader parsedHeader = (ProtoHeader) codedInputStream.g(ProtoHeader.PARSER, extensionRegistry);
                            this.firstMessage_ = parsedHeader;
                            if (protoHeaderBuilder != null) {
                                protoHeaderBuilder.mergeFrom(parsedHeader);
                                this.firstMessage_ = protoHeaderBuilder.buildPartial();
                            }
                            this.bitField0 |= 1;
                            continue;
                        } else if (tag == 18) {
                            if ((this.bitField0 & 2) == 2) {
                                ProtoDetail second = this.secondMessage_;
                                second.getClass();
                                protoDetailBuilder = ProtoDetail.newBuilder(second);
                            }
                            ProtoDetail parsedSecond = (ProtoDetail) codedInputStream.g(ProtoDetail.PARSER, extensionRegistry);
                            this.secondMessage_ = parsedSecond;
                            if (protoDetailBuilder != null) {
                                protoDetailBuilder.mergeFrom(parsedSecond);
                                this.secondMessage_ = protoDetailBuilder.buildPartial();
                            }
                            this.bitField0 |= 2;
                            continue;
                        } else if (tag == 26) {
                            if ((this.bitField0 & 4) == 4) {
                                ProtoDetail third = this.thirdMessage_;
                                third.getClass();
                                protoDetailBuilder = ProtoDetail.newBuilder(third);
                            }
                            ProtoDetail parsedThird = (ProtoDetail) codedInputStream.g(ProtoDetail.PARSER, extensionRegistry);
                            this.thirdMessage_ = parsedThird;
                            if (protoDetailBuilder != null) {
                                protoDetailBuilder.mergeFrom(parsedThird);
                                this.thirdMessage_ = protoDetailBuilder.buildPartial();
                            }
                            this.bitField0 |= 4;
                            continue;
                        } else if (tag == 34) {
                            if ((this.bitField0 & 8) == 8) {
                                ProtoDetail fourth = this.fourthMessage_;
                                fourth.getClass();
                                protoDetailBuilder = ProtoDetail.newBuilder(fourth);
                            }
                            ProtoDetail parsedFourth = (ProtoDetail) codedInputStream.g(ProtoDetail.PARSER, extensionRegistry);
                            this.fourthMessage_ = parsedFourth;
                            if (protoDetailBuilder != null) {
                                protoDetailBuilder.mergeFrom(parsedFourth);
                                this.fourthMessage_ = protoDetailBuilder.buildPartial();
                            }
                            this.bitField0 |= 8;
                            continue;
                        } else if (tag == 42) {
                            if ((this.bitField0 & 16) == 16) {
                                ProtoDetail fifth = this.fifthMessage_;
                                fifth.getClass();
                                protoDetailBuilder = ProtoDetail.newBuilder(fifth);
                            }
                            ProtoDetail parsedFifth = (ProtoDetail) codedInputStream.g(ProtoDetail.PARSER, extensionRegistry);
                            this.fifthMessage_ = parsedFifth;
                            if (protoDetailBuilder != null) {
                                protoDetailBuilder.mergeFrom(parsedFifth);
                                this.fifthMessage_ = protoDetailBuilder.buildPartial();
                            }
                            this.bitField0 |= 16;
                            continue;
                        } else if (codedInputStream.q(tag, codedOutput)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException2 e) {
                    // Parse errors are rethrown with this partly filled message stored in their
                    // field a; other IOExceptions are wrapped the same way with their message
                    // kept.
                    e.a = this;
                    throw e;
                } catch (IOException e2) {
                    InvalidProtocolBufferException2 invalidProtocolBufferException2 = new InvalidProtocolBufferException2(e2.getMessage());
                    invalidProtocolBufferException2.a = this;
                    throw invalidProtocolBufferException2;
                }
            } catch (Throwable throwable) {
                // On any failure, codedOutput.l() is still called and unknownFields is still set
                // from byteOutput before the error propagates; an IOException from l() is ignored
                // so the original error is the one thrown.
                try {
                    codedOutput.l();
                } catch (IOException ignored) {
                } catch (Throwable flushError) {
                    this.unknownFields = byteOutput.e();
                    throw flushError;
                }
                this.unknownFields = byteOutput.e();
                throw throwable;
            }
        }
        // Same finishing steps on normal exit; unknownFields is assigned even if l() throws.
        try {
            codedOutput.l();
        } catch (IOException ignored) {
        } finally {
            this.unknownFields = byteOutput.e();
        }
    }

    /**
     * Writes set fields in field-number order, then the unknown bytes. a() runs first, computing
     * and caching this message's size.
     */
    @Override
    public final void d(e31 codedOutputStream) {
        a();
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.q(1, this.firstMessage_);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.q(2, this.secondMessage_);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.q(3, this.thirdMessage_);
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream.q(4, this.fourthMessage_);
        }
        if ((this.bitField0 & 16) == 16) {
            codedOutputStream.q(5, this.fifthMessage_);
        }
        codedOutputStream.t(this.unknownFields);
    }

    /**
     * No field is required, so this always reports true and only records 1 in the cache.
     */
    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Sums e31.d for each set field plus the unknown bytes and caches the total; the cache is not
     * reset anywhere here, so field changes after the first call do not change the result.
     */
    @Override
    public final int a() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int total = 0;
        if ((this.bitField0 & 1) == 1) {
            total = 0 + e31.d(1, this.firstMessage_);
        }
        if ((this.bitField0 & 2) == 2) {
            total += e31.d(2, this.secondMessage_);
        }
        if ((this.bitField0 & 4) == 4) {
            total += e31.d(3, this.thirdMessage_);
        }
        if ((this.bitField0 & 8) == 8) {
            total += e31.d(4, this.fourthMessage_);
        }
        if ((this.bitField0 & 16) == 16) {
            total += e31.d(5, this.fifthMessage_);
        }
        int size = this.unknownFields.size() + total;
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Returns a new builder already merged with this message's contents, whereas b() returns an
     * empty one.
     */
    @Override
    public final pw4 c() {
        ConfigBuilder builder = ConfigBuilder.newBuilder();
        builder.mergeMessage(this);
        return builder;
    }
}
