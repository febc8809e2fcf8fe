package com.login.nativesso.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Keeps the shared session file that TgidSaver serves to sibling apps of the group, so they can
 * log the user in too (cross login).
 */
public class CPUtility {
    /**
     * Name of the file in the app's files directory that TgidSaver hands out.
     */
    private static final String TGID_FILENAME = "tgid_file.txt";

    /**
     * Whether sessions are shared with sibling apps (and read from them at login).
     */
    public static boolean isCrossLoginEnabled = true;

    /**
     * Writes the session data (TGID, SSECID, TICKETID, ...) to the shared file when cross login
     * is on; entries already in the file and not in data are kept.
     */
    public static void checkAndWriteToProvider(Context context, JSONObject data) {
        if (context == null || data == null || !isCrossLoginEnabled) {
            return;
        }
        try {
            JSONObject current = readProviderData(context);
            java.util.Iterator<String> keys = data.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                current.put(key, data.get(key));
            }
            writeProviderData(context, current);
        } catch (Exception e) {
            LibLog.logException(e);
        }
    }

    /**
     * Stores the DMP id ("DMPID") next to the session, for the given data or for the stored file
     * when data is null.
     */
    public static void putDmpData(Context context, JSONObject data, String dmpId) {
        if (context == null || isStrEmpty(dmpId)) {
            return;
        }
        try {
            if (data != null) {
                data.put("DMPID", dmpId);
            } else {
                JSONObject current = readProviderData(context);
                current.put("DMPID", dmpId);
                writeProviderData(context, current);
            }
        } catch (Exception e) {
            LibLog.logException(e);
        }
    }

    /**
     * The string under key, or "" when data is null, the key is missing or its value is null.
     */
    public static String optString(JSONObject data, String key) {
        if (data == null || key == null || !data.has(key) || data.isNull(key)) {
            return "";
        }
        return data.optString(key, "");
    }

    public static JSONObject readProviderData(Context context) {
        File file = new File(context.getFilesDir(), TGID_FILENAME);
        if (!file.exists()) {
            return new JSONObject();
        }
        try {
            byte[] bytes = java.nio.file.Files.readAllBytes(file.toPath());
            String text = new String(bytes, StandardCharsets.UTF_8).trim();
            return text.isEmpty() ? new JSONObject() : new JSONObject(text);
        } catch (Exception e) {
            LibLog.logException(e);
            return new JSONObject();
        }
    }

    /**
     * Empties the shared file, e.g. on logout.
     */
    public static void clearProviderData(Context context) {
        if (context != null) {
            writeProviderData(context, new JSONObject());
        }
    }

    private static void writeProviderData(Context context, JSONObject data) {
        File file = new File(context.getFilesDir(), TGID_FILENAME);
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            out.write(data.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            LibLog.logException(e);
        }
    }

    private static boolean isStrEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
