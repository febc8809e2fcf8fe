package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ixvevel.colombia.android.service.Colombia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Colombia's ad-file cache on disk: the storage folder (app-private, or the app's external files
 * folder when the ad asks for external storage), with ".online" and ".offline" sub-folders whose
 * files are named after the ad's offline uid.
 */
public final class StreamReader2 {

    private StreamReader2() {
    }

    /** The cache folder; null when it does not exist and cannot be created. */
    public static File getStorageDir(boolean external) {
        File dir = null;
        Context context = Colombia.getAppContext();
        if (external && context != null) {
            File base = context.getExternalFilesDir(null);
            if (base != null) {
                dir = new File(base, "colombia");
            }
        }
        if (dir == null) {
            dir = new File(Colombia.getStorageDirectory());
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }

    /**
     * Deletes the offline cache files of the ad with uid (in both storage folders); true when no
     * such file is left.
     */
    public static boolean deleteFile(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return true;
        }
        boolean allDeleted = true;
        for (boolean external : new boolean[]{false, true}) {
            File dir = getStorageDir(external);
            if (dir == null) {
                continue;
            }
            File[] files = new File(dir, ".offline").listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                if (file.getName().contains(uid) && !file.delete()) {
                    allDeleted = false;
                }
            }
        }
        return allDeleted;
    }

    /**
     * Writes the stream to the file named fileKey in the ".offline" (useCache) or ".online"
     * folder and returns its path; "" when nothing could be written.
     */
    public static String read(boolean useCache, String fileKey, InputStream in) throws IOException {
        File dir = getStorageDir(false);
        if (dir == null || TextUtils.isEmpty(fileKey) || in == null) {
            return "";
        }
        File folder = new File(dir, useCache ? ".offline" : ".online");
        if (!folder.exists() && !folder.mkdirs()) {
            return "";
        }
        File target = new File(folder, fileKey);
        long written = 0;
        try (FileOutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
                written += count;
            }
        }
        return written > 0 ? target.getAbsolutePath() : "";
    }
}
