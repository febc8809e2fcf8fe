package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.NoSuchElementException;

/**
 * A file-backed FIFO of byte records kept as a ring buffer (the layout of Square's Tape
 * QueueFile). The file starts with a 16-byte header (file length, record count, position of the
 * first record, position of the last record); each record is a 4-byte length followed by its
 * bytes, wrapping from the end of the file back to just after the header. The file doubles in
 * length when a record does not fit. size is the number of records.
 */
public final class EventQueueFile implements Closeable {

    /** Reads one stored record from its stream; length is the record's byte count. */
    public interface ElementReader {
        void read(InputStream in, int length) throws IOException;
    }

    public static final int INITIAL_LENGTH = 4096;
    public static final int HEADER_LENGTH = 16;
    /** Length prefix of each record. */
    public static final int ELEMENT_HEADER_LENGTH = 4;

    public final RandomAccessFile raf;
    public int fileLength;
    public int size;
    public SelectionRange first;
    public SelectionRange last;
    private final byte[] buffer = new byte[16];

    public EventQueueFile(File file) throws IOException {
        if (!file.exists()) {
            initialize(file);
        }
        this.raf = open(file);
        try {
            readHeader();
        } catch (IOException | RuntimeException e) {
            this.raf.close();
            throw e;
        }
    }

    /** Writes an empty queue to a temporary file and renames it into place. */
    public static void initialize(File file) throws IOException {
        File tempFile = new File(file.getPath() + ".tmp");
        RandomAccessFile tempRaf = open(tempFile);
        try {
            tempRaf.setLength(INITIAL_LENGTH);
            tempRaf.seek(0);
            byte[] headerBuffer = new byte[16];
            writeInts(headerBuffer, INITIAL_LENGTH, 0, 0, 0);
            tempRaf.write(headerBuffer);
        } finally {
            tempRaf.close();
        }
        if (!tempFile.renameTo(file)) {
            throw new IOException("Rename failed!");
        }
    }

    public static RandomAccessFile open(File file) throws FileNotFoundException {
        return new RandomAccessFile(file, "rwd");
    }

    public static void writeInt(byte[] buffer, int offset, int value) {
        buffer[offset] = (byte) (value >> 24);
        buffer[offset + 1] = (byte) (value >> 16);
        buffer[offset + 2] = (byte) (value >> 8);
        buffer[offset + 3] = (byte) value;
    }

    public static void writeInts(byte[] buffer, int... values) {
        int offset = 0;
        for (int value : values) {
            writeInt(buffer, offset, value);
            offset += 4;
        }
    }

    public static int readInt(byte[] buffer, int offset) {
        return ((buffer[offset] & 0xff) << 24)
                + ((buffer[offset + 1] & 0xff) << 16)
                + ((buffer[offset + 2] & 0xff) << 8)
                + (buffer[offset + 3] & 0xff);
    }

    private void readHeader() throws IOException {
        this.raf.seek(0);
        this.raf.readFully(this.buffer);
        this.fileLength = readInt(this.buffer, 0);
        if (this.fileLength > this.raf.length()) {
            throw new IOException("File is truncated. Expected length: " + this.fileLength + ", Actual length: " + this.raf.length());
        }
        this.size = readInt(this.buffer, 4);
        int firstOffset = readInt(this.buffer, 8);
        int lastOffset = readInt(this.buffer, 12);
        this.first = readElement(firstOffset);
        this.last = readElement(lastOffset);
    }

    private void writeHeader(int fileLength, int elementCount, int firstPosition, int lastPosition) throws IOException {
        writeInts(this.buffer, fileLength, elementCount, firstPosition, lastPosition);
        this.raf.seek(0);
        this.raf.write(this.buffer);
    }

    /** The record at position, or an empty range for position 0 (no record). */
    public SelectionRange readElement(int position) throws IOException {
        if (position == 0) {
            return new SelectionRange(0, 0);
        }
        ringRead(position, this.buffer, 0, ELEMENT_HEADER_LENGTH);
        return new SelectionRange(position, readInt(this.buffer, 0));
    }

    /** Maps a position past the end of the file back to just after the header. */
    public int wrapPosition(int position) {
        return position < this.fileLength ? position : (HEADER_LENGTH + position) - this.fileLength;
    }

    public void ringWrite(int position, byte[] buffer, int offset, int count) throws IOException {
        int wrapped = wrapPosition(position);
        if (wrapped + count <= this.fileLength) {
            this.raf.seek(wrapped);
            this.raf.write(buffer, offset, count);
            return;
        }
        // The write crosses the end of the file: the rest continues after the header.
        int beforeEof = this.fileLength - wrapped;
        this.raf.seek(wrapped);
        this.raf.write(buffer, offset, beforeEof);
        this.raf.seek(HEADER_LENGTH);
        this.raf.write(buffer, offset + beforeEof, count - beforeEof);
    }

    public void ringRead(int position, byte[] buffer, int offset, int count) throws IOException {
        int wrapped = wrapPosition(position);
        if (wrapped + count <= this.fileLength) {
            this.raf.seek(wrapped);
            this.raf.readFully(buffer, offset, count);
            return;
        }
        int beforeEof = this.fileLength - wrapped;
        this.raf.seek(wrapped);
        this.raf.readFully(buffer, offset, beforeEof);
        this.raf.seek(HEADER_LENGTH);
        this.raf.readFully(buffer, offset + beforeEof, count - beforeEof);
    }

    /** Adds a record at the end of the queue, growing the file first when it does not fit. */
    public synchronized void append(byte[] data) throws IOException {
        if (data == null) {
            throw new NullPointerException("data");
        }
        int count = data.length;
        expandIfNecessary(count);
        boolean wasEmpty = isEmpty();
        int position = wasEmpty ? HEADER_LENGTH : wrapPosition(this.last.position + ELEMENT_HEADER_LENGTH + this.last.length);
        SelectionRange newLast = new SelectionRange(position, count);
        writeInt(this.buffer, 0, count);
        ringWrite(newLast.position, this.buffer, 0, ELEMENT_HEADER_LENGTH);
        ringWrite(newLast.position + ELEMENT_HEADER_LENGTH, data, 0, count);
        int firstPosition = wasEmpty ? newLast.position : this.first.position;
        writeHeader(this.fileLength, this.size + 1, firstPosition, newLast.position);
        this.last = newLast;
        this.size++;
        if (wasEmpty) {
            this.first = this.last;
        }
    }

    /** Bytes taken by the header and all records. */
    public int usedBytes() {
        if (this.size == 0) {
            return HEADER_LENGTH;
        }
        if (this.last.position >= this.first.position) {
            return (this.last.position - this.first.position) + ELEMENT_HEADER_LENGTH + this.last.length + HEADER_LENGTH;
        }
        return this.last.position + ELEMENT_HEADER_LENGTH + this.last.length + this.fileLength - this.first.position;
    }

    private int remainingBytes() {
        return this.fileLength - usedBytes();
    }

    public synchronized boolean isEmpty() {
        return this.size == 0;
    }

    private void expandIfNecessary(int dataLength) throws IOException {
        int elementLength = ELEMENT_HEADER_LENGTH + dataLength;
        int remainingBytes = remainingBytes();
        if (remainingBytes >= elementLength) {
            return;
        }
        int previousLength = this.fileLength;
        int newLength;
        do {
            remainingBytes += previousLength;
            newLength = previousLength << 1;
            previousLength = newLength;
        } while (remainingBytes < elementLength);
        setLength(newLength);
        int endOfLastElement = wrapPosition(this.last.position + ELEMENT_HEADER_LENGTH + this.last.length);
        // A ring that wrapped is made contiguous by copying its wrapped part past the old end.
        if (endOfLastElement < this.first.position) {
            FileChannel channel = this.raf.getChannel();
            channel.position(this.fileLength);
            int count = endOfLastElement - HEADER_LENGTH;
            if (channel.transferTo(HEADER_LENGTH, count, channel) != count) {
                throw new AssertionError("Copied insufficient number of bytes!");
            }
        }
        if (this.last.position < this.first.position) {
            int newLastPosition = (this.fileLength + this.last.position) - HEADER_LENGTH;
            writeHeader(newLength, this.size, this.first.position, newLastPosition);
            this.last = new SelectionRange(newLastPosition, this.last.length);
        } else {
            writeHeader(newLength, this.size, this.first.position, this.last.position);
        }
        this.fileLength = newLength;
    }

    private void setLength(int newLength) throws IOException {
        this.raf.setLength(newLength);
        this.raf.getChannel().force(true);
    }

    /** Hands every record, oldest first, to reader. */
    public synchronized void forEach(ElementReader reader) throws IOException {
        int position = this.first.position;
        for (int i = 0; i < this.size; i++) {
            SelectionRange current = readElement(position);
            reader.read(new RingBufferInputStream(this, current), current.length);
            position = wrapPosition(current.position + ELEMENT_HEADER_LENGTH + current.length);
        }
    }

    /** Same as forEach. */
    public void readAll(ElementReader reader) throws IOException {
        forEach(reader);
    }

    /** Removes the oldest record. */
    public synchronized void removeOldest() throws IOException {
        if (isEmpty()) {
            throw new NoSuchElementException();
        }
        if (this.size == 1) {
            clear();
            return;
        }
        int newFirstPosition = wrapPosition(this.first.position + ELEMENT_HEADER_LENGTH + this.first.length);
        ringRead(newFirstPosition, this.buffer, 0, ELEMENT_HEADER_LENGTH);
        int length = readInt(this.buffer, 0);
        writeHeader(this.fileLength, this.size - 1, newFirstPosition, this.last.position);
        this.size--;
        this.first = new SelectionRange(newFirstPosition, length);
    }

    /** Removes every record and shrinks the file back to its initial length. */
    public synchronized void clear() throws IOException {
        writeHeader(INITIAL_LENGTH, 0, 0, 0);
        this.size = 0;
        this.first = new SelectionRange(0, 0);
        this.last = this.first;
        if (this.fileLength > INITIAL_LENGTH) {
            setLength(INITIAL_LENGTH);
        }
        this.fileLength = INITIAL_LENGTH;
    }

    @Override
    public synchronized void close() throws IOException {
        this.raf.close();
    }
}
