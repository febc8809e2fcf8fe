/*
 * Wraps a media3 Format and returns the same fixed type code from every getType call.
 */
package unnamed;

public final class FileTypeBox implements Typed {
    public final androidx.media3.common.Format box;

    public FileTypeBox(androidx.media3.common.Format bVar) {
        this.box = bVar;
    }

    @Override
    public final int getType() {
        return 1718776947;
    }
}
