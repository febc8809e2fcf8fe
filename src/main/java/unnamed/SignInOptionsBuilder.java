/*
 * Holds mutable copies of Google sign-in option settings, starting either empty or filled from an
 * existing GoogleSignInOptions. The copying constructor reads each setting through its getters,
 * indexes the extensions by type, and recovers the hosted domain from the options' JSON form.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.HashMap;
import java.util.HashSet;

public final class SignInOptionsBuilder {
    public HashSet scopes;
    public boolean idTokenRequested;
    public String serverClientId;
    public boolean forceCode;
    public boolean serverAuth;
    public Account account;
    public String hostedDomain;
    public HashMap extensions;

    public String sessionId;

    public SignInOptionsBuilder() {
        scopes = new HashSet<>();
        extensions = new HashMap();
    }

    public SignInOptionsBuilder(GoogleSignInOptions opts) {
        scopes = new HashSet<>();
        extensions = new HashMap();
        AppUtils.checkNotNullReference(opts);
        // The scope list is copied into a new HashSet, so later changes to scopes leave opts
        // untouched; this replaces the empty set assigned above.
        scopes = new HashSet<>(opts.getScopes());

        serverAuth = opts.isServerAuthCodeRequested();
        forceCode = opts.isForceCodeForRefreshToken();
        idTokenRequested = opts.isIdTokenRequested();
        serverClientId = opts.getServerClientId();

        account = opts.getAccount();
        hostedDomain = hostedDomainOf(opts);
        extensions = extensionsByType(opts.getExtensions());

        sessionId = opts.getLogSessionId();
    }

    /** The options' extensions keyed by their type. */
    static HashMap extensionsByType(java.util.List<com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable> list) {
        HashMap map = new HashMap();
        // A null list yields an empty map, and when several extensions share a type, only the last
        // one in list order is kept.
        if (list != null) {
            for (com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable extension : list) {
                map.put(Integer.valueOf(extension.getType()), extension);
            }
        }
        return map;
    }

    /** The options' hosted domain (no public getter; read from the options' own JSON form). */
    static String hostedDomainOf(GoogleSignInOptions opts) {
        try {
            // A missing hostedDomain key yields null through the fallback, and unparsable JSON
            // yields null through the catch.
            return new org.json.JSONObject(opts.zaf()).optString("hostedDomain", null);
        } catch (org.json.JSONException e) {
            return null;
        }
    }
}
