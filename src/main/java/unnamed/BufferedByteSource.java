/*
 * Contract for a buffered byte source that is also a ReadableByteChannel. It covers peeking at,
 * requesting, skipping and searching buffered bytes, and reading them as bytes, shorts, ints, byte
 * strings, charset strings and UTF-8 lines. It can also drain everything into a DataSink.
 */
package unnamed;

import androidx.media3.datasource.DataSink;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedByteSource extends Source3, ReadableByteChannel {
    MetaData peek();

    String readString(long j) throws EOFException;

    long bufferSize();

    int select(SelectOptions options);

    void skip(long j);

    byte[] readByteArray();

    boolean rangeEquals(long j, ByteString3 byteString);

    ByteString3 readByteString(long j);

    void skip2(long j);

    short readShort();

    Buffer2 buffer();

    boolean request(long j);

    long readAll(DataSink sink);

    InputStream inputStream();

    int readInt();

    long indexOfBytes(ByteString3 byteString);

    long indexOfAnyBytes(ByteString3 byteString);

    String readUtf8Line() throws EOFException;

    /**
     * The two longs bound the search range for the byte b.
     */
    long indexOfByte(byte b, long j, long j2);

    byte readByte();

    String readStringCharset(Charset charset);
}
