/*
 * Callback interface that adds a read method taking Glide options and returning an int.
 */
package unnamed;

import com.bumptech.glide.load.Options;

public interface TrackSampleReader2 extends FileWriterCallback {

    int read(Options flags);
}
