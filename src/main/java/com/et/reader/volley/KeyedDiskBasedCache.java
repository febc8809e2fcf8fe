package com.et.reader.volley;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Volley disk cache that can also list the keys it holds. Each cache file starts with the
 * header DiskBasedCache writes: a little-endian magic int, then the key as a little-endian
 * long length followed by its UTF-8 bytes; the key is read from there.
 */
public class KeyedDiskBasedCache extends DiskBasedCache {

    /** Magic number DiskBasedCache writes at the start of every cache file. */
    private static final int CACHE_MAGIC = 0x20150306;

    /** Keys longer than this are taken as a damaged file. */
    private static final long MAX_KEY_LENGTH = 64 * 1024;

    private final File rootDirectory;

    public KeyedDiskBasedCache(File rootDirectory, int maxCacheSizeInBytes) {
        super(rootDirectory, maxCacheSizeInBytes);
        this.rootDirectory = rootDirectory;
    }

    /**
     * Keys of all readable cache files; files that are not Volley cache files are skipped.
     * Returns null when the cache directory can not be listed.
     */
    public synchronized List<String> getKeysList() {
        File[] files = rootDirectory.listFiles();
        if (files == null) {
            return null;
        }
        List<String> keys = new ArrayList<>();
        for (File file : files) {
            String key = readKey(file);
            if (key != null) {
                keys.add(key);
            }
        }
        return keys;
    }

    private static String readKey(File file) {
        try (InputStream is = new BufferedInputStream(new FileInputStream(file))) {
            if (readLittleEndian(is, 4) != CACHE_MAGIC) {
                return null;
            }
            long length = readLittleEndian(is, 8);
            if (length < 0 || length > MAX_KEY_LENGTH) {
                return null;
            }
            byte[] bytes = new byte[(int) length];
            int read = 0;
            while (read < bytes.length) {
                int n = is.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    return null;
                }
                read += n;
            }
            return new String(bytes, "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    private static long readLittleEndian(InputStream is, int byteCount) throws IOException {
        long value = 0;
        for (int i = 0; i < byteCount; i++) {
            int b = is.read();
            if (b < 0) {
                throw new IOException("Unexpected end of cache file");
            }
            value |= ((long) b) << (8 * i);
        }
        return byteCount == 4 ? (int) value : value;
    }
}
