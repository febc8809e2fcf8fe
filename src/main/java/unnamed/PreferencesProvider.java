/*
 * Opens the app-private SharedPreferences file named after the package plus "_preferences"; for
 * example, package a.b reads a.b_preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PreferencesProvider {

    public static SharedPreferences getAppPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
