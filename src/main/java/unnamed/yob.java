/*
 * Abstract cpb base that passes nulls upward and shares a list of three field names.
 */
package unnamed;

import java.util.List;

public abstract class yob extends cpb {
    public static final List b = fn1.g(new String[]{"rpId", "userId", "allAcceptedCredentialIds"});

    protected yob() {
        super(null, null);
    }
}
