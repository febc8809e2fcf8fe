package com.et.reader.util;

import java.io.File;

/**
 * File helpers for the app's storage folders.
 */
public final class StorageUtils {

    private StorageUtils() {
    }

    /**
     * Deletes file; a folder is emptied first, so its whole tree goes. A missing file is ignored.
     */
    public static void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        file.delete();
    }
}
