/*
 * Wraps encrypted SharedPreferences using a master key with the AES256-GCM scheme built from
 * LoginManager's app context, with names encrypted by AES256-SIV and values by AES256-GCM.
 * getInstance lazily opens one fixed file as a singleton, while getPrefs opens a file with any
 * given name.
 */
package com.login.nativesso.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.login.nativesso.manager.LoginManager;
import com.login.nativesso.utils.LibLog;

public class SSOEncryptedSharedPrefs {
    private static String ENCRYPTEDUSERPREF = "ssoEncrypedPrefs";

    private static SSOEncryptedSharedPrefs ourInstance = null;
    private static SharedPreferences encryptedPrefs;

    public static synchronized SSOEncryptedSharedPrefs getInstance() {
        if(ourInstance == null) {
            try {
                ourInstance = new SSOEncryptedSharedPrefs();
                MasterKey mainKey = new MasterKey.Builder(LoginManager.getInstance().getAppContext())
                        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();

                encryptedPrefs = EncryptedSharedPreferences.create(LoginManager.getInstance().getAppContext(),
                        ENCRYPTEDUSERPREF,
                        mainKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);

            }catch (Exception ex) {
                // Clearing the instance makes getInstance return null after a failed setup and
                // lets the next call try again.
                ourInstance = null;
                LibLog.e(ex.getMessage());
            }
        }
        return ourInstance;
    }

    private SSOEncryptedSharedPrefs() {
    }

    public SharedPreferences getSharedPrefs(){
        return encryptedPrefs;
    }

    /**
     * A new master key and prefs object are built on each call. The file is opened with the given
     * context, but the key is built from LoginManager's context. Any failure returns null without
     * logging.
     */
    public SharedPreferences getPrefs(Context context, String linePrefer){
        try {
            MasterKey mainKey = new MasterKey.Builder(LoginManager.getInstance().getAppContext())
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();

            return EncryptedSharedPreferences.create(context,
                    linePrefer,
                    mainKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);

        }catch (Exception ex) {
            return null;
        }
    }
}
