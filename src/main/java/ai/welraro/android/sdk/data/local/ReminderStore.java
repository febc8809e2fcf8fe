/*
 * Writes and deletes REMINDER_TABLE rows on the shared writable database and keeps one audio file
 * per reminder under the app's files directory. downloadAudio copies a reminder's audio URL into
 * that file over HttpURLConnection, and deleteReminderFiles removes it. The path depends only on
 * the id, so a later download for the same id overwrites the earlier file.
 */
package ai.welraro.android.sdk.data.local;

import ai.welraro.android.sdk.WelraroLib;
import ai.welraro.android.sdk.data.api.model.Reminder;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stored reminders (REMINDER_TABLE) and their downloaded audio messages, kept as
 * files/welraro_reminders/&lt;id&gt; in the app's private storage.
 */
public final class ReminderStore {

    private static final String AUDIO_DIR = "welraro_reminders";
    private static final ReminderStore INSTANCE = new ReminderStore();

    private ReminderStore() {
    }

    public static ReminderStore getInstance() {
        return INSTANCE;
    }

    private static SQLiteDatabase db() {
        return DatabaseQuery.getInstance().getWritableDatabase();
    }

    /** Stores the row under id, replacing any stored reminder with that id. */
    public long update(ContentValues values, long id) {
        // Writes into the caller's ContentValues, so the id argument replaces any _id already in
        // values.
        values.put("_id", id);
        // CONFLICT_REPLACE deletes the existing row with this _id before inserting, so columns
        // missing from values end up NULL or default rather than keeping old data. It returns the
        // row id, or -1 on error.
        return db().insertWithOnConflict(DatabaseQuery.REMINDER_TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public int deleteReminder(int id) {
        // Returns 0 or 1, since _id is the primary key.
        return db().delete(DatabaseQuery.REMINDER_TABLE, "_id = ?", new String[]{String.valueOf(id)});
    }

    private static File audioFile(Context context, long id) {
        return new File(new File(context.getFilesDir(), AUDIO_DIR), String.valueOf(id));
    }

    /** Deletes the reminder's downloaded audio, if any. */
    public boolean deleteReminderFiles(Context context, int id) {
        File file = audioFile(context, id);
        // False only when a file exists and cannot be deleted.
        return !file.exists() || file.delete();
    }

    /**
     * Downloads the reminder's audio message to its file and returns it; null when the server
     * does not answer with 200.
     */
    public File downloadAudio(Reminder reminder) throws IOException {
        File file = audioFile(WelraroLib.getAppContext(), reminder.getId());
        File dir = file.getParentFile();
        // The directory is made on first use; failure surfaces before any network call.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(reminder.getAudioMessageUrl()).openConnection();
        try {
            // getResponseCode sends the request; on any other status the file is left untouched,
            // so an earlier download stays.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            // Truncates any existing file for this id.
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                // If copying throws, the partly written file remains and the IOException reaches
                // the caller.
                out.close();
                in.close();
            }
            return file;
        } finally {
            // Runs on every exit, including the null return.
            connection.disconnect();
        }
    }
}
