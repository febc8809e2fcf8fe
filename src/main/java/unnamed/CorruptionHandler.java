/*
 * Reacts to a corruption report by wrapping the SQLiteDatabase with the stored connection helper
 * and deleting its files through DatabaseFileDeleter. For a closed database only its main path is
 * deleted. For an open one, the attached-database list is read first and the database is then
 * closed. After that every listed path is deleted, or the main path alone if the list could not be
 * read.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Pair;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

// Deletes the database files when the database reports corruption.
public final class CorruptionHandler implements DatabaseErrorHandler {
    public final DatabaseFileDeleter fileDeleter;
    public final CodedWriter connectionHelper;

    public CorruptionHandler(DatabaseFileDeleter fileDeleter, CodedWriter connectionHelper) {
        this.fileDeleter = fileDeleter;
        this.connectionHelper = connectionHelper;
    }

    @Override
    public final void onCorruption(SQLiteDatabase db) {
        int i = DatabaseHelper.DEFAULT_FLAGS;
        // getClass acts as a null check and throws NullPointerException before a null database is
        // wrapped.
        db.getClass();
        DatabaseDao database = ThemeAndResourceUtils.wrapDatabase(this.connectionHelper, db);
        this.fileDeleter.getClass();
        Objects.toString(database);
        SQLiteDatabase sqliteDatabase = database.database;
        if (!sqliteDatabase.isOpen()) {
            String path = sqliteDatabase.getPath();
            if (path != null) {
                DatabaseFileDeleter.delete(path);
            }
            return;
        }
        // Stays null when getAttachedDbs throws SQLiteException, which sends the finally block to
        // deleting only the main path.
        List<Pair<String, String>> list = null;
        // The finally block runs the deletions even when closing throws an unchecked exception,
        // which then propagates after the files are removed.
        try {
            try {
                list = sqliteDatabase.getAttachedDbs();
            } catch (SQLiteException unused) {
            }
            try {
                database.close();
            } catch (IOException unused2) {
            }
        } finally {
            if (list != null) {
                for (Pair<String, String> pair : list) {
                    String str = pair.second;
                    // A null attached path throws NullPointerException here and stops deletion of
                    // the remaining entries.
                    str.getClass();
                    DatabaseFileDeleter.delete(str);
                }
            } else {
                String path = sqliteDatabase.getPath();
                if (path != null) {
                    DatabaseFileDeleter.delete(path);
                }
            }
        }
    }
}
