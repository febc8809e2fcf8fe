/*
 * Stores arbitrary objects as Gson JSON strings in an encrypted SharedPreferences file, with names
 * encrypted by AES256-SIV and values by AES256-GCM under a master key built from LoginManager's
 * app context. getInstance lazily sets up the singleton, the file and one shared editor. putObject
 * only stages writes on that editor, and apply must be called to commit them. getObject reads from
 * the file, so it does not see staged writes before apply.
 */
package com.login.nativesso.preferences;

import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.login.nativesso.manager.LoginManager;
import com.login.nativesso.utils.LibLog;

import com.google.gson.Gson;
import unnamed.ThrowHelper;

public class SSOEncryptedComplexPreferences {
    private static String ENCRYPTEDUSERPREF = "ssoEncrypedObjectPrefs";

    private static SSOEncryptedComplexPreferences ourInstance = null;

    private static Gson GSON = new Gson();

    private static SharedPreferences encryptedPrefs = null;


    public static synchronized SSOEncryptedComplexPreferences getInstance() {
        if(ourInstance == null) {
            try {
                ourInstance = new SSOEncryptedComplexPreferences();
                MasterKey mainKey = new MasterKey.Builder(LoginManager.getInstance().getAppContext())
                        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();

                encryptedPrefs = EncryptedSharedPreferences.create(LoginManager.getInstance().getAppContext(),
                        ENCRYPTEDUSERPREF,
                        mainKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);

                // Every putObject call writes into this one editor, so its pending writes reach
                // the file only when apply is called.
                editor = encryptedPrefs.edit();

            }catch (Exception ex) {
                // Clearing the instance makes getInstance return null after a failed setup, and
                // the next call repeats the whole setup.
                ourInstance = null;
                LibLog.e(ex.getMessage());
            }
        }
        return ourInstance;
    }

    private SSOEncryptedComplexPreferences() {
    }

    private static SharedPreferences.Editor editor;

    public void apply() {
        editor.apply();
    }

    public SharedPreferences getSharedPrefs(){
        return encryptedPrefs;
    }

    public void putObject(String key, Object object) {
        if (object == null) {
            // The explicit return ends the method here, so a null object is never serialized.
            ThrowHelper.throwIllegalArgument("object is null");
            return;
        }
        if (key.equals("")) {
            ThrowHelper.throwIllegalArgument("key is empty or null");
            return;
        }
        editor.putString(key, GSON.toJson(object));
    }
    /**
     * Returns null when no value is stored under key. When the stored JSON cannot be parsed into
     * class a, it reports through ThrowHelper and also returns null.
     */
    public <T> T getObject(String key, Class<T> a) {
        String gson = encryptedPrefs.getString(key, null);
        if (gson == null) {
            return null;
        } else {
            try {
                return GSON.fromJson(gson, a);
            } catch (Exception e) {
                ThrowHelper.throwIllegalArgument("Object storaged with key " + key + " is instanceof other class");
                return null;
            }
        }
    }
}
