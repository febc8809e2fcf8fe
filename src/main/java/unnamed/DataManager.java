package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store behind the generic web view's JS bridge (getUserData/saveUserData): one private
 * SharedPreferences file and its editor.
 */
public final class DataManager {
    public static final String PREFS_NAME = "generic_webview_user_data";

    public final SharedPreferences sharedPreferences;
    public final SharedPreferences.Editor editor;

    public DataManager(Context context) {
        this.sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.editor = this.sharedPreferences.edit();
    }
}
