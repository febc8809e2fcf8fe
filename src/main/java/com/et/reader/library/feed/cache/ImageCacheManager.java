package com.et.reader.library.feed.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.et.reader.application.ETApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Image caches used by ImageDownloader.
 */
public class ImageCacheManager {

    /**
     * Bitmaps kept as PNG files in the app's cache directory, one file per URL (named by the URL's
     * hash). When the files together pass the size limit, the least recently written ones are
     * deleted. Every failure is treated as a cache miss.
     */
    public static class ImageDiskCache {
        private static final String DIR_NAME = "image_disk_cache";
        /** Default limit in bytes, used until setImageCacheSize is called. */
        private long maxSizeInBytes = 10L * 1024 * 1024;

        private File getCacheDir() {
            File dir = new File(ETApplication.getInstance().getCacheDir(), DIR_NAME);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return dir;
        }

        private File getFile(String url) {
            return new File(getCacheDir(), Integer.toHexString(url.hashCode()) + ".png");
        }

        /**
         * Returns null when the URL is null or nothing readable is stored for it.
         */
        public synchronized Bitmap getBitmap(String url) {
            if (url == null) return null;
            File file = getFile(url);
            if (!file.exists()) return null;
            return BitmapFactory.decodeFile(file.getAbsolutePath());
        }

        public synchronized void putBitmapInCache(String url, Bitmap bitmap) {
            if (url == null || bitmap == null) return;
            File file = getFile(url);
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                file.delete();
                return;
            }
            trimToSize();
        }

        /**
         * Sets the limit in bytes and trims the stored files to it at once.
         */
        public synchronized void setImageCacheSize(int size) {
            maxSizeInBytes = size;
            trimToSize();
        }

        private void trimToSize() {
            File[] files = getCacheDir().listFiles();
            if (files == null) return;
            long total = 0;
            for (File f : files) total += f.length();
            if (total <= maxSizeInBytes) return;
            Arrays.sort(files, Comparator.comparingLong(File::lastModified));
            for (File f : files) {
                if (total <= maxSizeInBytes) break;
                total -= f.length();
                f.delete();
            }
        }
    }
}
