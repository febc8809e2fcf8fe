package unnamed;

import java.io.IOException;

public interface ResourceDecoder2 {
    boolean canDecode(Object source, DecodeOptions options);

    /**
     * Only decode declares IOException; canDecode is the plain check.
     */
    ValueProvider decode(Object source, int width, int height, DecodeOptions options) throws IOException;
}
