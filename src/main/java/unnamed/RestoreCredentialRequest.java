/*
 * Credential option for a restore-credential request that carries the request JSON in its bundle.
 * It rejects JSON that is empty or not an object.
 */
package unnamed;

import android.os.Bundle;

import androidx.credentials.CredentialOption;

import kotlin.collections.EmptySet;

import org.json.JSONObject;

public final class RestoreCredentialRequest extends CredentialOption {
    public RestoreCredentialRequest(String str) {
        super("androidx.credentials.TYPE_RESTORE_CREDENTIAL", StringConcatUtils.createBundle("androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_REQUEST", str), new Bundle(), false, false, EmptySet.INSTANCE, 2000);
        boolean z;
        // The check runs after super has stored the string. Because it parses a JSONObject, a
        // non-empty array such as "[]" is rejected too.
        if (str.length() != 0) {
            try {
                new JSONObject(str);
                z = true;
            } catch (Exception unused) {
                z = false;
            }
            if (z) {
                return;
            }
        }
        ThrowHelper.throwIllegalArgument("requestJson must not be empty, and must be a valid JSON");
        throw null;
    }
}
