/*
 * Abstract base that stores a required File, and subclasses supply getFile.
 */
package unnamed;

import java.io.File;

public abstract class FileSource {
    public final File file;

    public FileSource(File file) {
        // Throws NullPointerException for a null file before it is stored.
        file.getClass();
        this.file = file;
    }

    public abstract File getFile();
}
