/*
 * Decoder contract using Glide Options: canDecode tests a source, and decode turns it into a
 * ValueProvider of the given width and height.
 */
package unnamed;

import java.io.IOException;

public interface ResourceDecoder2 {
    boolean canDecode(Object source, com.bumptech.glide.load.Options options);

    ValueProvider decode(Object source, int width, int height, com.bumptech.glide.load.Options options) throws IOException;
}
