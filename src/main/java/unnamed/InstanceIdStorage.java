/*
 * Opens private SharedPreferences files. The Context constructor also keeps a marker file in the
 * no-backup directory. Android does not back up that directory, so a missing marker next to
 * non-empty preferences means those values were not written alongside this marker, and they are
 * cleared. The int constructor only opens the access-token preferences file from the SDK's
 * application context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public final class InstanceIdStorage {
    public final SharedPreferences prefs;

    public InstanceIdStorage(Context context) {
        SharedPreferences sharedPreferences2 = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        this.prefs = sharedPreferences2;
        File file = new File(context.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                // createNewFile returns false if the marker appeared after the exists check, and
                // then nothing is cleared.
                if (file.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = this.prefs.getAll().isEmpty();
                    }
                    if (!empty) {
                        synchronized (this) {
                            // commit writes synchronously, so the cleared state is on disk before
                            // the constructor returns.
                            this.prefs.edit().clear().commit();
                        }
                        return;
                    }
                    return;
                }
            } catch (IOException e) {
                // A failure to create the marker leaves the preferences untouched, and the next
                // construction tries again because the marker still does not exist.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    e.getMessage();
                }
            }
        }
    }

    public InstanceIdStorage(int i) {
        // Both branches open the same private file, so the value of i does not change the result.
        if (i == 1) {
            SharedPreferences sharedPreferences = com.facebook.FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE);
            this.prefs = sharedPreferences;
            return;
        }
        SharedPreferences sharedPreferences2 = com.facebook.FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE);
        this.prefs = sharedPreferences2;
    }
}
