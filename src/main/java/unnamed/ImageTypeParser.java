/*
 * Contract for reading an image's type, orientation and alpha flag from its header. Each query has
 * a stream form and a buffer form.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.InputStream;
import java.nio.ByteBuffer;

// Reads image header information from a stream or a buffer.
public interface ImageTypeParser {
    ImageHeaderParser$ImageType getType(InputStream inputStream);
    ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer);
    /**
     * The orientation and alpha queries also receive an array pool.
     */
    int getOrientation(InputStream inputStream, SizeBoundedArrayPool arrayPool);
    int getOrientation(ByteBuffer byteBuffer, SizeBoundedArrayPool arrayPool);
    /**
     * Only the alpha queries declare ReadException.
     */
    boolean hasAlpha(InputStream inputStream, SizeBoundedArrayPool arrayPool) throws ReadException;
    boolean hasAlpha(ByteBuffer byteBuffer, SizeBoundedArrayPool arrayPool) throws ReadException;
}
