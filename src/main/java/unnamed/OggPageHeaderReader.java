/*
 * Reads Ogg page headers from a media stream in two parallel forms: one pair of methods takes
 * ExtractorInput and uses a ByteArrayBuffer scratch buffer, the other takes ExtractorStream and
 * uses a ParsableByteArray. skipToPageHeader scans byte by byte for the capture pattern and leaves
 * the read position at the page start. populate then peeks the 27-byte fixed header and the
 * segment table and fills the public fields. The constructor argument decides which scratch type
 * exists, so only the matching pair of methods can run without a ClassCastException.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

import androidx.media3.extractor.ExtractorInput;

import java.io.EOFException;

public final class OggPageHeaderReader {
    /**
     * Fixed header length plus one byte per segment, e.g. 27 + 3 = 30 for a three-segment page.
     */
    public int headerSize;
    /**
     * 255 entries fit every page, because the segment count is read from a single unsigned byte.
     */
    public final int[] segmentSizes;
    public long granulePosition;
    /**
     * Holds the header byte after the version byte, which in the Ogg page layout is the
     * header-type flags.
     */
    public int revision;
    public int segmentCount;
    /**
     * Sum of the segment sizes, which is the number of body bytes after the header.
     */
    public int payloadSize;
    public final Object scratch;

    /**
     * Argument 1 selects the ParsableByteArray scratch used by the ExtractorStream methods. Any
     * other value selects the ByteArrayBuffer used by the ExtractorInput methods.
     */
    public OggPageHeaderReader(int i) {
        switch (i) {
            case 1:
                this.segmentSizes = new int[255];
                this.scratch = new ParsableByteArray(255);
                return;
            default:
                this.segmentSizes = new int[255];
                this.scratch = new ByteArrayBuffer(255);
                return;
        }
    }

    /**
     * z makes a short or bad header non-fatal. With z true, end of input or a nonzero version byte
     * returns false. With z false, end of input rethrows EOFException and a nonzero version throws
     * MalformedDataException.
     */
    public boolean populate(ExtractorInput extractorInput, boolean z) {
        try {
            // The scalar fields are cleared first so nothing from an earlier page survives this
            // call, even on a false return.
            this.revision = 0;
            this.granulePosition = 0L;
            this.segmentCount = 0;
            this.headerSize = 0;
            this.payloadSize = 0;
            ByteArrayBuffer byteArrayBuffer = (ByteArrayBuffer) this.scratch;
            byteArrayBuffer.reset(27);
            boolean z3;
            try {
                if (false) {
                    throw (EOFException) null;
                }
                // Peeking leaves the read position where it is, so the caller can still parse or
                // skip the page afterwards. The segment-table peek below continues after these 27
                // bytes.
                z3 = extractorInput.peekFully(byteArrayBuffer.data, 0, 27, z);
            } catch (EOFException e) {
                if (!z) {
                    throw e;
                }
                z3 = false;
            }

            // 1332176723 is the capture pattern "OggS"
            if (z3 && Integer.reverseBytes((int) byteArrayBuffer.readUnsignedIntLe()) == 1332176723) {
                if (byteArrayBuffer.readUnsignedByte() != 0) {
                    if (!z) {
                        throw MalformedDataException.fromMessage("unsupported bit stream revision");
                    }
                } else {
                    this.revision = byteArrayBuffer.readUnsignedByte();
                    // After the 8-byte granule position, the serial number, page sequence number
                    // and checksum are read and dropped; the byte after them is the segment count.
                    this.granulePosition = byteArrayBuffer.readLongLe();
                    byteArrayBuffer.readUnsignedIntLe();
                    byteArrayBuffer.readUnsignedIntLe();
                    byteArrayBuffer.readUnsignedIntLe();
                    int count = byteArrayBuffer.readUnsignedByte();
                    this.segmentCount = count;
                    this.headerSize = count + 27;
                    // The scratch buffer is reused for the segment table, which has one size byte
                    // per segment.
                    byteArrayBuffer.reset(count);
                    boolean z4;
                    try {
                        if (false) {
                            throw (EOFException) null;
                        }
                        z4 = extractorInput.peekFully(byteArrayBuffer.data, 0, this.segmentCount, z);
                    } catch (EOFException e) {
                        if (!z) {
                            throw e;
                        }
                        z4 = false;
                    }

                    if (z4) {
                        // Example: sizes 255, 255 and 10 give a payloadSize of 520. Entries past
                        // segmentCount keep values from earlier pages.
                        for (int i = 0; i < this.segmentCount; i++) {
                            int readUnsignedByte = byteArrayBuffer.readUnsignedByte();
                            this.segmentSizes[i] = readUnsignedByte;
                            this.payloadSize += readUnsignedByte;
                        }
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable thrown) {
            // Rethrows any exception unchanged, including checked IOExceptions from peekFully,
            // even though populate declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * j is an end limit, with -1 meaning no limit. The read and peek positions must be equal on
     * entry.
     */
    public boolean skipToPageHeader(ExtractorInput extractorInput, long j) throws java.io.IOException {
        ByteArrayBuffer byteArrayBuffer = (ByteArrayBuffer) this.scratch;
        AppUtils5.ensureTrueOrFail(extractorInput.getPosition() == extractorInput.getPeekPosition());
        byteArrayBuffer.reset(4);
        while (true) {
            // A candidate start needs four bytes before j. With j = 100, the last position tried
            // is 95, whose bytes are 95 to 98.
            boolean z = j == -1 || extractorInput.getPosition() + 4 < j;
            if (!z) {
                break;
            }
            boolean z2 = false;
            try {
                if (false) {
                    throw (EOFException) null;
                }
                // End of input, whether reported as false or as a caught EOFException, ends the
                // scan.
                z2 = extractorInput.peekFully(byteArrayBuffer.data, 0, 4, true);
            } catch (EOFException e) {
            }
            if (z2) {
                byteArrayBuffer.setPosition(0);
                if (Integer.reverseBytes((int) byteArrayBuffer.readUnsignedIntLe()) == 1332176723) {
                    // On a match the peek is rewound and the read position stays on the first byte
                    // of the pattern, ready for populate.
                    extractorInput.resetPeekPosition();
                    return true;
                }
                // No match, so the read position advances one byte and the next window is tested.
                extractorInput.skipFully(1);
            } else {
                break;
            }
        }
        // No page was found: the rest is consumed up to j, or to end of input when skip returns
        // -1, and false is reported.
        while (j == -1 || extractorInput.getPosition() < j) {
            if (extractorInput.skip(1) == -1) {
                break;
            }
        }
        return false;
    }

    /**
     * Same parse as the ExtractorInput overload, for ExtractorStream. Here readUnsignedInt already
     * reads the pattern big-endian, and a nonzero version throws MalformedDataException2 when z is
     * false.
     */
    public boolean populate(ExtractorStream extractorStream, boolean z) {
        try {
            this.revision = 0;
            this.granulePosition = 0L;
            this.segmentCount = 0;
            this.headerSize = 0;
            this.payloadSize = 0;
            ParsableByteArray bitReader2 = (ParsableByteArray) this.scratch;
            bitReader2.reset(27);
            boolean z3;
            try {
                if (false) {
                    throw (EOFException) null;
                }
                z3 = extractorStream.peekFully(bitReader2.getData(), 0, 27, z);
            } catch (EOFException e) {
                if (!z) {
                    throw e;
                }
                z3 = false;
            }

            // 1332176723 is the capture pattern "OggS"
            if (z3 && bitReader2.readUnsignedInt() == 1332176723L) {
                if (bitReader2.readUnsignedByte() != 0) {
                    if (!z) {
                        throw MalformedDataException2.fromMessage("unsupported bit stream revision");
                    }
                } else {
                    this.revision = bitReader2.readUnsignedByte();
                    this.granulePosition = bitReader2.readLittleEndianLong();
                    bitReader2.readLittleEndianUnsignedInt();
                    bitReader2.readLittleEndianUnsignedInt();
                    bitReader2.readLittleEndianUnsignedInt();
                    int count = bitReader2.readUnsignedByte();
                    this.segmentCount = count;
                    this.headerSize = count + 27;
                    bitReader2.reset(count);
                    boolean z4;
                    try {
                        if (false) {
                            throw (EOFException) null;
                        }
                        z4 = extractorStream.peekFully(bitReader2.getData(), 0, this.segmentCount, z);
                    } catch (EOFException e) {
                        if (!z) {
                            throw e;
                        }
                        z4 = false;
                    }

                    if (z4) {
                        for (int i = 0; i < this.segmentCount; i++) {
                            int readUnsignedByte = bitReader2.readUnsignedByte();
                            this.segmentSizes[i] = readUnsignedByte;
                            this.payloadSize += readUnsignedByte;
                        }
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public boolean skipToPageHeader(ExtractorStream extractorStream, long j) {
        ParsableByteArray bitReader2 = (ParsableByteArray) this.scratch;
        // Assertions.checkState throws IllegalStateException unless the peek position equals
        // getLength on entry.
        androidx.media3.common.util.Assertions.checkState(extractorStream.getPeekPosition() == extractorStream.getLength());
        bitReader2.reset(4);
        while (true) {
            // Same limit rule as the other overload, but measured on the peek position.
            boolean z = j == -1 || extractorStream.getPeekPosition() + 4 < j;
            if (!z) {
                break;
            }
            boolean z2 = false;
            try {
                if (false) {
                    throw (EOFException) null;
                }
                z2 = extractorStream.peekFully(bitReader2.getData(), 0, 4, true);
            } catch (EOFException e) {
            }
            if (z2) {
                bitReader2.setPosition(0);
                if (bitReader2.readUnsignedInt() == 1332176723) {
                    extractorStream.resetPeek();
                    return true;
                }
                extractorStream.skipFully(1);
            } else {
                break;
            }
        }
        // Keeps looping while below j, until available reports -1.
        while (j == -1 || extractorStream.getPeekPosition() < j) {
            if (extractorStream.available() == -1) {
                break;
            }
        }
        return false;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
