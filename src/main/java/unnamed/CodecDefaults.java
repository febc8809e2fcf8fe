/*
 * Shared static defaults: a UTF-8 Charset, one ByteBufferPool and a TypedFactory built with 9.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class CodecDefaults {
    public static final Charset utf8 = Charset.forName("UTF-8");
    public static final ByteBufferPool bufferPool = new ByteBufferPool();
    public static final TypedFactory sizePool = new TypedFactory(9);
}
