/*
 * Holds a username and password as a credential of the platform's password type, passing the extra
 * bundle to the base class; the constructor rejects an empty password but does not check the
 * username.
 */
package unnamed;

import android.os.Bundle;

public final class PasswordCredential extends androidx.credentials.Credential {

    public final String username;

    public final String password;

    public PasswordCredential(String username, String password, Bundle bundle) {
        super("android.credentials.TYPE_PASSWORD_CREDENTIAL", bundle);
        this.username = username;
        this.password = password;
        if (password.length() <= 0) {
            ThrowHelper.throwIllegalArgument("password should not be empty");
            throw null;
        }
    }
}
