package unnamed;

import android.content.Context;

import java.io.File;

public final class StorageSizer {
    public final Context context;

    public StorageSizer(Context context) {
        this.context = context;
    }

    /**
     * Calculates the total size of a file or directory.
     *
     * @param file The root file or directory.
     */
    public static long calculateSize(File file) {
        // Non-directories return their length; a missing path yields 0.
        if (!file.isDirectory()) {
            return file.length();
        }

        File[] files = file.listFiles();
        // Null means the listing failed, so that subtree counts as zero.
        if (files == null) {
            return 0L;
        }

        long value = 0L;
        for (int i = 0; i < files.length; ++i) {
            value += calculateSize(files[i]);
        }

        return value;
    }
}
