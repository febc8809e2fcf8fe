/*
 * Writes a data object to a given file using load options and reports a boolean outcome.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import java.io.File;

public interface FileWriterCallback {
    boolean writeFile(Object data, File file, Options options);
}
