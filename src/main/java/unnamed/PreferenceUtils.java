package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PreferenceUtils {
    public static SharedPreferences getSharedPreferences(Context context) {
        // Same file name the default shared preferences use, kept private to this app.
        String prefsFile = context.getPackageName() + "_preferences";
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(prefsFile, Context.MODE_PRIVATE);
        return sharedPreferences;
    }

}
