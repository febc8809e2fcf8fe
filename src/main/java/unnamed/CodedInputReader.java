/*
 * Decodes protocol-buffer wire data from a byte array: tags, base-128 varints of 32 and 64 bits,
 * zigzag-encoded signed values, and 4- and 8-byte little-endian fixed values. Every reader shares
 * bufferPos and moves it past the bytes it consumes. Each reader treats bufferSize as the end of
 * readable data, and pushLimit can shrink that end so a nested message cannot read past its
 * declared length. The varint readers try an unrolled fast path that needs ten bytes in hand and
 * otherwise fall back to readRawVarint64SlowPath, which reads one byte at a time and reports
 * truncation. Checked exceptions leave the readers unchecked through rethrow.
 */
package unnamed;



public final class CodedInputReader {
    public final byte[] buffer;
    public int bufferPos;
    public int bufferSize;
    /**
     * Number of bytes hidden beyond currentLimit; they are subtracted from bufferSize while a
     * limit is active and added back when pushLimit recomputes it.
     */
    public int bufferSizeAfterLimit;
    /**
     * Absolute end position set by pushLimit; it starts at Integer.MAX_VALUE, so no limit applies
     * until one is pushed.
     */
    public int currentLimit = Integer.MAX_VALUE;
    public Object input;
    /**
     * Holds the most recent tag returned by readTag, or 0 once the end of the data was reached.
     */
    public int lastTag;
    public int recursionDepth;

    /**
     * bufferSize may be smaller than buffer.length; only the first bufferSize bytes are ever read,
     * starting at index 0.
     */
    public CodedInputReader(byte[] buffer, int bufferSize) {
        this.buffer = buffer;
        this.bufferSize = bufferSize;
        this.bufferPos = 0;
    }

    public final boolean isAtEnd() {
        return this.bufferPos == this.bufferSize;
    }

    /**
     * Returns 0 at the end of the data so callers can stop looping. Otherwise it returns the raw
     * tag, whose low 3 bits are the wire type and whose remaining bits are the field number.
     */
    public final int readTag() {
        try {
            if (isAtEnd()) {
                this.lastTag = 0;
                return 0;
            }
            this.lastTag = readRawVarint32();
            // A tag whose field number (tag >>> 3) is zero is rejected. For example, tag 8 gives
            // field 1 and is accepted, but tag 5 gives field 0 and throws.
            if (this.lastTag >>> 3 != 0) {
                return this.lastTag;
            }
            throw new InvalidProtocolException("Protocol message contained an invalid tag (zero).");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes a varint into an int. Bytes after the fifth are checked only for their continuation
     * bit, so bits above 32 are dropped. The fast path sets bufferPos once at the end, which lets
     * the slow path re-read from the same start.
     */
    public final int readRawVarint32() {
        int start = this.bufferPos;
        int size = this.bufferSize;
        if (size != start) {
            int pos = start + 1;
            byte[] buffer = this.buffer;
            byte first = buffer[start];
            // A non-negative first byte has no continuation bit, so the varint is one byte long.
            // For example, 0x05 returns 5.
            if (first >= 0) {
                this.bufferPos = pos;
                return first;
            }
            // The fast path is only taken when a full varint fits in the remaining bytes.
            if (size - pos >= 9) {
                int end = start + 2;
                // Each byte is sign-extended and XOR-folded in. The constant applied afterwards
                // cancels the continuation bits and sign bits left behind. For example, bytes 0xAC
                // 0x02 give x1 = 0xFFFFFEAC, which is negative, and XOR with 0xffffff80 gives 300.
                int x1 = buffer[pos] << 7 ^ first;
                int result;
                if (x1 < 0) {
                    result = x1 ^ 0xffffff80;
                } else {
                    int next = start + 3;
                    int x2 = buffer[end] << 14 ^ x1;
                    if (x2 < 0) {
                        end = start + 4;
                        int x3 = x2 ^ buffer[next] << 21;
                        if (x3 >= 0) {
                            next = start + 5;
                            byte fifth = buffer[end];
                            result = x3 ^ fifth << 28 ^ 0xfe03f80;
                            if (fifth < 0) {
                                end = start + 6;
                                if (buffer[next] < 0) {
                                    next = start + 7;
                                    if (buffer[end] >= 0) {
                                        end = next;
                                    } else {
                                        end = start + 8;
                                        if (buffer[next] < 0) {
                                            next = start + 9;
                                            if (buffer[end] < 0) {
                                                // If the tenth byte still has its continuation bit
                                                // set, the varint is longer than ten bytes and the
                                                // slow path raises the malformed-varint error.
                                                start += 10;
                                                if (buffer[next] < 0) {
                                                    return (int) readRawVarint64SlowPath();
                                                }
                                                end = start;
                                            } else {
                                                end = next;
                                            }
                                        }
                                    }
                                }
                            } else {
                                end = next;
                            }
                        } else {
                            result = 0xffe03f80 ^ x3;
                        }
                    } else {
                        result = x2 ^ 0x3f80;
                        end = next;
                    }
                }
                this.bufferPos = end;
                return result;
            }
        }
        // Reached when there is no data or fewer than ten bytes remain; the slow path checks each
        // byte against bufferSize.
        return (int) readRawVarint64SlowPath();
    }

    /**
     * Accumulates 7 bits per byte, least significant group first, until it sees a byte without the
     * continuation bit.
     */
    public final long readRawVarint64SlowPath() {
        try {
            int i = 0;
            long j = 0;
            // The shift runs 0, 7, … 63, which allows at most ten bytes; an eleventh continuation
            // throws the malformed-varint error.
            while (i < 64) {
                // Running out of bytes before the terminating byte throws truncatedMessage, and
                // bufferPos stays where the data ended.
                if (this.bufferPos == this.bufferSize) {
                    throw InvalidProtocolException.truncatedMessage();
                }
                this.bufferPos++;
                j |= ((long) (this.buffer[this.bufferPos - 1] & 127)) << i;
                if ((this.buffer[this.bufferPos - 1] & 128) == 0) {
                    return j;
                }
                i += 7;
            }
            throw new InvalidProtocolException("CodedInputStream encountered a malformed varint.");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Assembles the first byte as the least significant. For example, bytes 01 00 00 00 give 1.
     * The position is advanced first, so every index is taken relative to bufferPos - 4.
     */
    public final int readRawLittleEndian32() {
        try {
            if (this.bufferSize - this.bufferPos < 4) {
                throw InvalidProtocolException.truncatedMessage();
            }
            this.bufferPos += 4;
            return (((this.buffer[(this.bufferPos - 4) + 3] & 255) << 24) | ((this.buffer[(this.bufferPos - 4) + 0] & 255) | ((this.buffer[(this.bufferPos - 4) + 1] & 255) << 8))) | ((this.buffer[(this.bufferPos - 4) + 2] & 255) << 16);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same fold-and-cancel scheme as readRawVarint32, carried on in long arithmetic so all ten
     * bytes contribute up to 64 bits.
     */
    public final long readRawVarint64() {
        int start = this.bufferPos;
        int size = this.bufferSize;
        if (size != start) {
            int pos = start + 1;
            byte[] buffer = this.buffer;
            byte first = buffer[start];
            if (first >= 0) {
                this.bufferPos = pos;
                return first;
            }
            // The fast path is only taken when a full varint fits in the remaining bytes.
            if (size - pos >= 9) {
                int end = start + 2;
                int x1 = buffer[pos] << 7 ^ first;
                long result;
                if (x1 < 0) {
                    result = x1 ^ 0xffffff80;
                } else {
                    int next = start + 3;
                    int x2 = buffer[end] << 14 ^ x1;
                    if (x2 >= 0) {
                        result = x2 ^ 0x3f80;
                        end = next;
                    } else {
                        end = start + 4;
                        int x3 = x2 ^ buffer[next] << 21;
                        if (x3 < 0) {
                            result = 0xffe03f80 ^ x3;
                        } else {
                            next = start + 5;
                            // From the fifth byte on the work moves to long, so shifts of 28 and
                            // above keep their high bits instead of wrapping inside an int.
                            long y1 = (long) buffer[end] << 28 ^ x3;
                            if (y1 < 0L) {
                                end = start + 6;
                                long y2 = y1 ^ (long) buffer[next] << 35;
                                if (y2 < 0L) {
                                    result = y2 ^ -34093383808L;
                                } else {
                                    next = start + 7;
                                    y1 = y2 ^ (long) buffer[end] << 42;
                                    if (y1 >= 0L) {
                                        result = y1 ^ 4363953127296L;
                                        end = next;
                                    } else {
                                        end = start + 8;
                                        y2 = y1 ^ (long) buffer[next] << 49;
                                        if (y2 >= 0L) {
                                            next = start + 9;
                                            result = y2 ^ (long) buffer[end] << 56 ^ 0xfe03f80fe03f80L;
                                            if (result < 0L) {
                                                start += 10;
                                                if (buffer[next] < 0L) {
                                                    return readRawVarint64SlowPath();
                                                }
                                                end = start;
                                            } else {
                                                end = next;
                                            }
                                        } else {
                                            result = y2 ^ -558586000294016L;
                                        }
                                    }
                                }
                            } else {
                                result = y1 ^ 266354560L;
                                end = next;
                            }
                        }
                    }
                }
                this.bufferPos = end;
                return result;
            }
        }
        return readRawVarint64SlowPath();
    }

    /**
     * Requires eight bytes. Byte 0 becomes bits 0–7 and byte 7 becomes bits 56–63.
     */
    public final long readRawLittleEndian64() {
        try {
            if (this.bufferSize - this.bufferPos < 8) {
                throw InvalidProtocolException.truncatedMessage();
            }
            this.bufferPos += 8;
            return ((((((((((long) this.buffer[(this.bufferPos - 8) + 7]) & 255) << 56) | (((long) this.buffer[(this.bufferPos - 8) + 0]) & 255)) | ((((long) this.buffer[(this.bufferPos - 8) + 1]) & 255) << 8)) | ((((long) this.buffer[(this.bufferPos - 8) + 2]) & 255) << 16)) | ((((long) this.buffer[(this.bufferPos - 8) + 3]) & 255) << 24)) | ((((long) this.buffer[(this.bufferPos - 8) + 4]) & 255) << 32)) | ((((long) this.buffer[(this.bufferPos - 8) + 5]) & 255) << 40)) | ((((long) this.buffer[(this.bufferPos - 8) + 6]) & 255) << 48);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Maps zigzag codes back to signed values: 0→0, 1→-1, 2→1, 3→-2. For example, 3 gives -(1) ^ 1
     * = -2.
     */
    public static int decodeZigZag32(int i) {
        return (-(i & 1)) ^ (i >>> 1);
    }

    public static long decodeZigZag64(long j) {
        return (-(1 & j)) ^ (j >>> 1);
    }

    /**
     * Turns a byte count relative to bufferPos into an absolute limit and returns the previous
     * limit. For example, with bufferPos 5, byteLimit 10 and bufferSize 100, the limit becomes 15,
     * bufferSize becomes 15 and bufferSizeAfterLimit becomes 85.
     */
    public final int pushLimit(int byteLimit) throws InvalidProtocolException {
        if (byteLimit < 0) {
            throw InvalidProtocolException.negativeSize();
        }
        byteLimit += this.bufferPos;
        // Adding bufferPos can wrap past Integer.MAX_VALUE; a negative sum means overflow.
        if (byteLimit < 0) {
            throw InvalidProtocolException.limitOverflow();
        }
        int oldLimit = this.currentLimit;
        // A new limit may only narrow the current one; asking for more bytes than the enclosing
        // limit allows is reported as truncation.
        if (byteLimit <= oldLimit) {
            this.currentLimit = byteLimit;
            // Hidden bytes are restored first, so the trim below is measured against the full
            // buffer end rather than the previous limit.
            this.bufferSize += this.bufferSizeAfterLimit;
            if (this.bufferSize > this.currentLimit) {
                this.bufferSizeAfterLimit = this.bufferSize - this.currentLimit;
                this.bufferSize -= this.bufferSizeAfterLimit;
            } else {
                this.bufferSizeAfterLimit = 0;
            }
            return oldLimit;
        }
        throw InvalidProtocolException.truncatedMessage();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
