/*
 * Declares a stream reader that can seek, test an ExtractorStream with accept, read from it into a
 * PositionHolder, and list tracks.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface ByteStream {
    void seek(long position, long timeUs);

    boolean accept(ExtractorStream input);

    void setListener(FrameSource2 frameSource2);

    int read(ExtractorStream input, androidx.media3.extractor.PositionHolder buffer3) throws IOException;

    List getTracks();
}
