/*
 * Encodes values in the protocol-buffer wire format (tag = field number << 3 | wire type) into a
 * fixed byte array and drains it into a ByteArrayOutputStream. Each field writer first calls
 * ensureSpace with a worst-case byte count, then calls the NoTag or little-endian helpers, which
 * advance position with no bounds check. buffer, position and limit are shared by every method, so
 * a helper may only be called after enough room has been reserved. Output is complete in the
 * stream only after a final flushBuffer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class BufferedCodedWriter extends CodedWriter {

    public final byte[] buffer;
    public final int limit;
    /**
     * Index of the next free byte in buffer, from 0 to limit; flushBuffer resets it to 0.
     */
    public int position;
    public final ByteArrayOutputStream out;

    /**
     * Any non-negative size is raised to at least 20 bytes so the largest reservation,
     * ensureSpace(20), fits after one flush; for example, a size of 0 gives a 20-byte buffer.
     */
    public BufferedCodedWriter(ByteArrayOutputStream outputstream, int i) {
        if (i >= 0) {
            i = Math.max(i, 20);
            buffer = new byte[i];
            limit  = i;
            this.out = outputstream;
        } else {
            ThrowHelper.throwIllegalArgument("bufferSize must be >= 0");
            // Ends this branch abruptly, so the compiler does not require the final fields to be
            // assigned here.
            throw null;
        }
    }

    /**
     * Writes a varint 7 bits at a time, low group first, with 0x80 set on every byte but the last.
     * For example, 300 becomes 0xAC 0x02. Negative values take 10 bytes, so the caller must have
     * reserved that many.
     */
    public final void writeUInt64NoTag(long l)
    {
        // The unsafeArrayAccess flag only decides whether bytes go through BufferUtils.putByte or
        // plain array stores; both paths produce the same encoding.
        if(unsafeArrayAccess)
        {
            long l1 = l;
            while(true)
            {
                int i = (int)l1;
                // A value that fits in 7 bits is the final byte.
                if((l1 & -128L) == 0L)
                {
                    int j = position;
                    position = j + 1;
                    BufferUtils.putByte(buffer, j, (byte)i);
                    return;
                }
                int k = position;
                position = k + 1;
                BufferUtils.putByte(buffer, k, (byte)((i | 0x80) & 0xff));
                // The unsigned shift makes negative values reach zero and end the loop.
                l1 >>>= 7;
            }
        }
        long l2 = l;
        while(true)
        {
            int i1 = (int)l2;
            if((l2 & -128L) == 0L)
            {
                int l3 = position;
                position = l3 + 1;
                buffer[l3] = (byte)i1;
                return;
            }
            int i2 = position;
            position = i2 + 1;
            buffer[i2] = (byte)((i1 | 0x80) & 0xff);
            l2 >>>= 7;
        }
    }

    /**
     * Copies j bytes starting at offset i. When they do not fit, the free tail is filled, the
     * buffer is flushed, and the remainder is either buffered (if it fits in the whole buffer) or
     * written straight to out. Example: limit 20, position 15, j 30: 5 bytes are copied, then a
     * flush, then 25 > 20, so the rest bypasses the buffer.
     */
    public final void writeRawBytes(byte[] bytes, int i, int j)
        throws IOException
    {
        int j1 = limit - position;
        if(j1 >= j)
        {
            System.arraycopy(bytes, i, buffer, position, j);
            position += j;
            return;
        } else
        {
            System.arraycopy(bytes, i, buffer, position, j1);
            int k1 = j - j1;
            position = limit;
            flushBuffer();
            if(k1 <= limit)
            {
                System.arraycopy(bytes, i + j1, buffer, 0, k1);
                position = k1;
                return;
            } else
            {
                // The buffer was just flushed, so writing directly keeps the bytes in order.
                out.write(bytes, i + j1, k1);
                return;
            }
        }
    }

    @Override
    public final void writeByte(byte byte0)
        throws IOException
    {
        if(position == limit)
            flushBuffer();
        int i = position++;
        buffer[i] = byte0;
    }

    @Override
    public final void writeBoolField(int i, boolean flag)
        throws IOException
    {
        // Reserves room for a tag varint (at most 5 bytes) plus the single value byte; wire type 0
        // leaves the tag as i << 3.
        ensureSpace(11);
        writeUInt32NoTag(i << 3);
        int j = position++;
        buffer[j] = flag ? (byte) 1 : (byte) 0;
    }

    @Override
    public final void writeByteStringField(int i, DefaultConfig2 defaultConfig)
        throws IOException
    {
        // Wire type 2 (length-delimited): tag, then the size, then the value's own writeTo output
        // into this writer.
        writeUInt32(i << 3 | 2);
        writeUInt32(defaultConfig.size());
        defaultConfig.writeTo(this);
    }

    @Override
    public final void writeBytes(int i, byte bytes[], int j)
        throws IOException
    {
        // i is the source offset and j the length; no tag or length prefix is added.
        writeRawBytes(bytes, i, j);
    }

    @Override
    public final void writeFixed32Field(int i, int j)
        throws IOException
    {
        // 14 bytes cover a 5-byte tag plus 4 data bytes; wire type 5 marks a 32-bit fixed field.
        ensureSpace(14);
        writeUInt32NoTag(i << 3 | 5);
        writeLittleEndian32(j);
    }

    @Override
    public final void writeFixed32(int i)
        throws IOException
    {
        ensureSpace(4);
        writeLittleEndian32(i);
    }

    @Override
    public final void writeFixed64Field(int i, long l)
        throws IOException
    {
        // Wire type 1 marks a 64-bit fixed field; 18 bytes cover the tag plus 8 data bytes.
        ensureSpace(18);
        writeUInt32NoTag(i << 3 | 1);
        writeLittleEndian64(l);
    }

    @Override
    public final void writeFixed64(long l)
        throws IOException
    {
        ensureSpace(8);
        writeLittleEndian64(l);
    }

    @Override
    public final void writeInt32Field(int i, int j)
        throws IOException
    {
        // 20 bytes cover a 5-byte tag plus a 10-byte varint.
        ensureSpace(20);
        writeUInt32NoTag(i << 3);
        // Negative ints are sign-extended and written as 64-bit varints, so -1 takes ten bytes
        // (nine 0xFF, then 0x01).
        if(j >= 0)
        {
            writeUInt32NoTag(j);
            return;
        } else
        {
            writeUInt64NoTag(j);
            return;
        }
    }

    @Override
    public final void writeInt32(int i)
        throws IOException
    {
        if(i >= 0)
        {
            writeUInt32(i);
            return;
        } else
        {
            writeUInt64(i);
            return;
        }
    }

    @Override
    public final void writeMessageField(int i, ProtoFieldInfo2 protoFieldInfo, ProtoSchema schema)
        throws IOException
    {
        // The length prefix comes from serializedSize before the body is written, and the body
        // goes through the inherited writerAdapter.
        writeUInt32(i << 3 | 2);
        writeUInt32(protoFieldInfo.serializedSize(schema));
        schema.writeTo(protoFieldInfo, writerAdapter);
    }

    @Override
    public final void writeStringField(int i, String s)
        throws IOException
    {
        writeUInt32(i << 3 | 2);
        try
        {
            // Three UTF-8 bytes per UTF-16 char is the largest possible encoding, so k1 is the
            // worst-case size of prefix plus body.
            int j = s.length() * 3;
            int l = CodedWriter.varint32Size(j);
            int k1 = l + j;
            int j1 = limit;
            // Even an empty buffer cannot hold the worst case, so the string is encoded into a
            // temporary array and its exact length is written from the encoder's result.
            if(k1 > j1)
            {
                byte encoded[] = new byte[j];
                int i1 = Utf8Encoder.encode(s, encoded, 0, j);
                writeUInt32(i1);
                writeRawBytes(encoded, 0, i1);
                return;
            }
            // Flushing here guarantees the worst case fits in the buffer.
            if(k1 > j1 - position)
                flushBuffer();
            // The encoded length lies between s.length() and 3 × s.length(). If both bounds need
            // the same varint size, the prefix width is known before encoding. Example: 10 chars
            // gives 1 and 1, but 50 chars gives a width of 1 against 2 for 150.
            int j2 = CodedWriter.varint32Size(s.length());
            int i3 = position;
            byte bytes[] = buffer;
            try
            {
                if(j2 == l)
                {
                    // Reserve the length prefix, encode in place, then back-fill the actual length.
                    int k2 = i3 + j2;
                    position = k2;
                    // encode returns the index just past its last byte, so l2 - i3 - j2 is the
                    // byte count.
                    int l2 = Utf8Encoder.encode(s, bytes, k2, j1 - k2);
                    position = i3;
                    writeUInt32NoTag(l2 - i3 - j2);
                    position = l2;
                } else
                {
                    // The prefix width is uncertain, so the exact UTF-8 length is computed first
                    // and written before the bytes.
                    int l1 = Utf8Encoder.encodedLength(s);
                    writeUInt32NoTag(l1);
                    position = Utf8Encoder.encode(s, bytes, position, l1);
                }
            }
            catch(InvalidSurrogateException invalidSurrogate)
            {
                // Rewinds past any partly written prefix and bytes; the tag stays written, and the
                // outer catch writes the string with writeStringFallback.
                position = i3;
                throw invalidSurrogate;
            }
            catch(ArrayIndexOutOfBoundsException outOfBounds)
            {
                // An overrun while encoding into buffer is reported as ParseException2.
                throw new ParseException2(outOfBounds);
            }
        }
        catch(InvalidSurrogateException invalidSurrogate)
        {
            writeStringFallback(s, invalidSurrogate);
        }
    }

    @Override
    public final void writeTag(int i, int j)
        throws IOException
    {
        // j is the wire type placed in the low 3 bits.
        writeUInt32(i << 3 | j);
    }

    @Override
    public final void writeUInt32Field(int i, int j)
        throws IOException
    {
        ensureSpace(20);
        writeUInt32NoTag(i << 3);
        writeUInt32NoTag(j);
    }

    @Override
    public final void writeUInt32(int i)
        throws IOException
    {
        ensureSpace(5);
        writeUInt32NoTag(i);
    }

    @Override
    public final void writeUInt64Field(int i, long l)
        throws IOException
    {
        ensureSpace(20);
        writeUInt32NoTag(i << 3);
        writeUInt64NoTag(l);
    }

    @Override
    public final void writeUInt64(long l)
        throws IOException
    {
        ensureSpace(10);
        writeUInt64NoTag(l);
    }

    public final void flushBuffer()
        throws IOException
    {
        // Hands out exactly position bytes; later writes start again at index 0.
        out.write(buffer, 0, position);
        position = 0;
    }

    public final void ensureSpace(int i)
        throws IOException
    {
        // Flushes only when fewer than i bytes remain. Because limit is at least 20, any
        // reservation up to 20 fits afterwards.
        if(limit - position < i)
            flushBuffer();
    }

    /**
     * Least significant byte first, with no bounds check: 0x12345678 is stored as 78 56 34 12.
     */
    public final void writeLittleEndian32(int i)
    {
        int j = position;
        int k = j + 1;
        position = k;
        buffer[j] = (byte)(i & 0xff);
        int l = position = k + 1;
        buffer[k] = (byte)(i >> 8 & 0xff);
        int i1 = position = l + 1;
        buffer[l] = (byte)(i >> 16 & 0xff);
        position = i1 + 1;
        buffer[i1] = (byte)(i >> 24 & 0xff);
    }

    /**
     * Same little-endian order over 8 bytes; the caller must reserve them.
     */
    public final void writeLittleEndian64(long l)
    {
        int i = position;
        int j = i + 1;
        position = j;
        buffer[i] = (byte)(int)(l & 255L);
        int k = position = j + 1;
        buffer[j] = (byte)(int)(l >> 8 & 255L);
        int i1 = position = k + 1;
        buffer[k] = (byte)(int)(l >> 16 & 255L);
        int j1 = position = i1 + 1;
        buffer[i1] = (byte)(int)(l >> 24 & 255L);
        int k1 = position = j1 + 1;
        buffer[j1] = (byte)(int)(l >> 32 & 255L);
        int l1 = position = k1 + 1;
        buffer[k1] = (byte)(int)(l >> 40 & 255L);
        int i2 = position = l1 + 1;
        buffer[l1] = (byte)(int)(l >> 48 & 255L);
        position = i2 + 1;
        buffer[i2] = (byte)(int)(l >> 56 & 255L);
    }

    /**
     * The int is treated as unsigned (>>>), so it takes at most 5 bytes; 150 becomes 0x96 0x01.
     */
    public final void writeUInt32NoTag(int i)
    {
        if(unsafeArrayAccess)
        {
            int j;
            for(; (i & 0xffffff80) != 0; i = j)
            {
                int l = position;
                position = l + 1;
                BufferUtils.putByte(buffer, l, (byte)(i & 0x7f | 0x80));
                j = i >>> 7;
            }

            int k = position;
            position = k + 1;
            BufferUtils.putByte(buffer, k, (byte)i);
            return;
        }
        int i1;
        for(; (i & 0xffffff80) != 0; i = i1)
        {
            int j1 = position;
            position = j1 + 1;
            buffer[j1] = (byte)(i & 0x7f | 0x80);
            i1 = i >>> 7;
        }

        int k1 = position;
        position = k1 + 1;
        buffer[k1] = (byte)i;
    }
}
