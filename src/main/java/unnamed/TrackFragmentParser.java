/*
 * Decodes one binary section from rawData into a Metadata holding at most one command entry,
 * chosen by an 8-bit command type read from a fixed header. A TimestampAdjuster is kept between
 * calls and rebuilt whenever the buffer's elapsedMillis no longer matches its offset; timestamps
 * read from the body pass through it. Two readers share the same bytes: bitIn decodes the header
 * fields and byteIn reads the command body. Unknown types, and type 255 with a length below 4,
 * yield an empty Metadata.
 */
package unnamed;


import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrackFragmentParser extends ListUtils3 {

    public final ByteArrayBuffer byteReader = new ByteArrayBuffer();
    public final BitReader bitReader = new BitReader(1);
    /**
     * Null until the first parse; after that it is reused across calls until the offset check
     * below fails.
     */
    public TimestampAdjuster timestampMapper;

    @Override
    public final androidx.media3.common.Metadata parse(TimedBuffer inputBuffer, ByteBuffer rawData) {
        ByteArrayBuffer byteIn = this.byteReader;
        BitReader bitIn = this.bitReader;
        TimestampAdjuster mapper = this.timestampMapper;

        boolean needRebuild = true;

        if (mapper != null) {
            long buffered = inputBuffer.elapsedMillis;
            long tracked;
            synchronized (mapper) {
                tracked = mapper.timestampOffsetUs;
            }
            // The existing adjuster is kept only when its offset, read under the adjuster's own
            // lock, equals the buffer's elapsedMillis.
            if (buffered == tracked) {
                needRebuild = false;
            }
        }

        if (needRebuild) {
            long adjustedTimestamp = inputBuffer.startTime;
            this.timestampMapper = new TimestampAdjuster(adjustedTimestamp);
            TimestampAdjuster newMapper = this.timestampMapper;
            long originTimestamp = inputBuffer.startTime;
            // The value passed is the start time minus the elapsed time; for example, a start of
            // 10000 and an elapsed time of 2000 give 8000.
            long pts = originTimestamp - inputBuffer.elapsedMillis;
            newMapper.adjustSampleTimestamp(pts);
        }

        // Uses the buffer's backing array and its limit, so rawData must be array-backed; its
        // position is not passed to either reader.
        byte[] dataRef = rawData.array();
        int dataLimit = rawData.limit();

        byteIn.setData(dataLimit, dataRef);
        bitIn.setData(dataLimit, dataRef);
        // The header is 39 skipped bits, a 33-bit timestamp (1 + 32), 20 skipped bits, a 12-bit
        // length and an 8-bit type, 112 bits in all, which is the 14 bytes byteIn skips further
        // down.
        bitIn.skipBits(39);

        long rawTsHigh = bitIn.readBits(1);
        // The high bit is shifted above the low 32 bits; a high bit of 1 with low bits of 0 gives
        // 4294967296.
        long timestampRaw = (rawTsHigh << 32) | bitIn.readBits(32);

        bitIn.skipBits(20);

        int commandLength = bitIn.readBits(12);
        int commandTypeId = bitIn.readBits(8);

        // Moves byteIn to the first body byte, just past the type field that bitIn has read.
        byteIn.skipBytes(14);

        SpliceCommand cmd = null;

        switch (commandTypeId) {
            case 6:
                TimestampAdjuster adjusterA = this.timestampMapper;
                // Type 6 reads a body timestamp relative to the header timestamp and stores both
                // the raw and the adjusted value.
                long parsedTs = TimeSegment.readTimestamp(timestampRaw, byteIn);
                long unwrappedTs = adjusterA.adjustTsTimestamp(parsedTs);
                cmd = new TimeSegment(1, parsedTs, unwrappedTs);
                break;

            case 0:
                cmd = new EmptyStyle();
                break;

            case 4:
                // Type 4 holds a one-byte record count; each record carries an 8-byte id and a
                // flags byte, and bit 0x80 of that byte ends the record with an empty entry list.
                int recordCount = byteIn.readUnsignedByte();
                ArrayList<ItemHolder3> grouped = new ArrayList<>(recordCount);

                for (int rc = 0; rc < recordCount; rc++) {
                    long unusedEventId = byteIn.readLong();
                    int eventFlags = byteIn.readUnsignedByte();
                    boolean stopFlag = (eventFlags & 0x80) != 0;

                    List<SampleInfo2> entryList = new ArrayList<>();

                    if (!stopFlag) {
                        int indicatorBits = byteIn.readUnsignedByte();
                        boolean outsideFlag = (indicatorBits & 0x40) != 0;
                        boolean compVisible = (indicatorBits & 0x20) != 0;

                        // With bit 0x40 set, a single 8-byte value replaces the per-point list;
                        // without it, a count byte is followed by 9 bytes per point.
                        if (outsideFlag) {
                            byteIn.readLong();
                        }

                        if (!outsideFlag) {
                            int points = byteIn.readUnsignedByte();
                            entryList = new ArrayList<>(points);

                            for (int pCount = 0; pCount < points; pCount++) {
                                byteIn.readUnsignedByte();
                                byteIn.readLong();
                                // Each point adds the same fixed entry, whatever bytes were read
                                // for it.
                                entryList.add(new SampleInfo2((byte) 0, 1));
                            }
                        }

                        if (compVisible) {
                            byteIn.readUnsignedByte();
                            byteIn.readLong();
                        }

                        // Both branches finish a record by skipping to the byte boundary and
                        // reading two trailing bytes.
                        byteIn.skipPadding();
                        byteIn.readUnsignedByte();
                        byteIn.readUnsignedByte();
                    }

                    ItemHolder3 holder = new ItemHolder3();
                    holder.items = Collections.unmodifiableList(entryList);
                    grouped.add(holder);
                }

                cmd = new ImmutableListHolder(grouped);
                break;

            case 255:
                long pts2 = byteIn.readLong();
                // The copied length is the header length minus 4; a length of 10 copies 6 bytes,
                // while a length below 4 leaves cmd null and produces an empty Metadata.
                int dataLen = commandLength - 4;
                if (dataLen < 0) {
                    break;
                }
                byte[] extra = new byte[dataLen];
                byteIn.readBytes(0, extra, dataLen);
                cmd = new TimeSegment(0, pts2, timestampRaw);
                break;

            case 5:
                TimestampAdjuster adjusterMulti = this.timestampMapper;
                byteIn.readLong();
                List<SampleEntry> entries = Collections.emptyList();
                // -9223372036854775807L marks an unset timestamp
                long completePts;
                // Type 5: when bit 0x80 of this byte is set, no further fields are read and the
                // timestamp stays unset.
                if ((byteIn.readUnsignedByte() & 0x80) == 0) {
                    int multiFlags = byteIn.readUnsignedByte();
                    boolean shortEvent = (multiFlags & 0x40) != 0;
                    boolean exitFlag = (multiFlags & 0x20) != 0;
                    boolean preroll = (multiFlags & 0x10) != 0;

                    // A top-level timestamp is read only when 0x40 is set and 0x10 is clear;
                    // otherwise it stays unset.
                    completePts = shortEvent && !preroll
                            ? TimeSegment.readTimestamp(timestampRaw, byteIn)
                            : -9223372036854775807L;

                    // Without 0x40, each component reads a tag byte and, unless 0x10 is set, a
                    // timestamp; that timestamp goes through the adjuster, but its result is not
                    // stored.
                    if (!shortEvent) {
                        int componentCount = byteIn.readUnsignedByte();
                        ArrayList<SampleEntry> componentEntries = new ArrayList<>(componentCount);

                        for (int c = 0; c < componentCount; c++) {
                            byteIn.readUnsignedByte();
                            long nextTs = (!preroll) ? TimeSegment.readTimestamp(timestampRaw, byteIn) : -9223372036854775807L;
                            adjusterMulti.adjustTsTimestamp(nextTs);
                            componentEntries.add(new SampleEntry(1));
                        }
                        entries = componentEntries;
                    }

                    if (exitFlag) {
                        byteIn.readUnsignedByte();
                        byteIn.readLong();
                    }

                    byteIn.skipPadding();
                    byteIn.readUnsignedByte();
                    byteIn.readUnsignedByte();
                } else {
                    completePts = -9223372036854775807L;
                }

                // The unset value is also passed to the adjuster, and the result is stored
                // alongside the raw value.
                cmd = new SpliceInsertCommand(completePts, adjusterMulti.adjustTsTimestamp(completePts), entries);
                break;

            default:
                break;
        }

        // A null cmd, from an unknown type or the early break for type 255, gives an empty entry
        // array rather than null.
        if (cmd == null) {
            androidx.media3.common.Metadata.Entry[] emptyArray = new androidx.media3.common.Metadata.Entry[0];
            return new androidx.media3.common.Metadata(emptyArray);
        }

        androidx.media3.common.Metadata.Entry[] singleElement = new androidx.media3.common.Metadata.Entry[1];
        singleElement[0] = cmd;
        return new androidx.media3.common.Metadata(singleElement);
    }
}
