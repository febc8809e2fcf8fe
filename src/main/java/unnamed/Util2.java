package unnamed;

import android.content.Context;

import java.io.File;

/** File helpers of the player. */
public final class Util2 {
    private Util2() {
    }

    /** The app's cache directory path, or "" without a context. */
    public static String getCacheDir(Context context) {
        if (context == null) {
            return "";
        }
        File dir = context.getCacheDir();
        return dir == null ? "" : dir.getAbsolutePath();
    }
}
