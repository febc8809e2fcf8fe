package com.et.reader.library.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Turns Serializable objects into Base64 text for preferences and the bookmark tables, and back.
 * Nothing here throws: a failure is logged and reported as null.
 */
public class Serializer {

    private Serializer() {
    }

    /**
     * Returns null for a null object, an object that is not Serializable, or a failed write.
     */
    public static String serialize(Object object) {
        if (!(object instanceof Serializable)) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Returns null for empty text, text that is not Base64, or a stream whose classes no longer
     * match.
     */
    public static Object deserialize(String serialized) {
        if (TextUtils.isEmpty(serialized)) {
            return null;
        }
        try {
            byte[] data = Base64.decode(serialized, Base64.DEFAULT);
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
                return in.readObject();
            }
        } catch (IOException | ClassNotFoundException | IllegalArgumentException | ClassCastException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads a stored bookmark item. Rows written by older app versions whose classes can no longer
     * be read give null, so callers skip them.
     */
    public static Object deserializeBookmark(String serialized) {
        return deserialize(serialized);
    }
}
