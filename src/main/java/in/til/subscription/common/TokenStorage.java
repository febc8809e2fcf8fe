/*
 * Persists SDK values in the private preferences file named by R.string.sdk_prime_settings_file.
 * It stores a Token as JSON through a shared Moshi adapter, writes arbitrary string entries, and
 * removes the unified receipt status entry.
 */
package in.til.subscription.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.et.reader.activities.R;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import in.til.subscription.model.pojo.Token;

import unnamed.StringFormatter;

public abstract class TokenStorage {
    /**
     * Built once and reused by every saveToken call.
     */
    public static final JsonAdapter<Token> tokenAdapter =
            new Moshi.Builder().build().adapter(Token.class);

    public static final void clearUnifiedReceiptStatus(Context context) {
        SharedPreferences prefs = StringFormatter.getPreferences(context,
                R.string.sdk_prime_settings_file, Context.MODE_PRIVATE);
        // If the helper returns no preferences, nothing is removed and no error is raised.
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("preference_key_unified_receipt_status");
            editor.apply();
        }
    }

    /**
     * Unlike the other methods, this one opens preferences directly without a null check on
     * context. The JSON replaces any earlier value under sdk_pref_token_feed.
     */
    public static void saveToken(Context context, Token token) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getResources().getString(R.string.sdk_prime_settings_file),
                Context.MODE_PRIVATE);
        String tokenJson = tokenAdapter.toJson(token);
        prefs.edit().putString("sdk_pref_token_feed", tokenJson).apply();
    }

    public static final void putPreference(Context context, String key, String value) {
        // A null context makes the write a silent no-op.
        if (context == null) {
            return;
        }

        SharedPreferences prefs = StringFormatter.getPreferences(context,
                R.string.sdk_prime_settings_file, Context.MODE_PRIVATE);
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            editor.apply();
        }
    }
}
