/*
 * Serializable holder that builds a query-string fragment from msid and the prEnabled flag, and
 * returns an empty string whenever TrackingUtils reports a restriction.
 */
package unnamed;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Locale;

public final class SsoParams implements Serializable {
    private static final long serialVersionUID = -299482035708790424L;
    public String msid = "";
    public boolean prEnabled = false;

    public final boolean isPrEnabled() {
        return this.prEnabled;
    }

    /**
     * A null or empty argument is stored as the empty string, so toString's isEmpty check then
     * leaves the msid pair out.
     */
    public final void setMsid(String str) {
        if (TextUtils.isEmpty(str)) {
            str = "";
        }
        this.msid = str;
    }

    @Override
    public final String toString() {
        if (TrackingUtils.isRestricted()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty("")) {
            sb.append("&ssoid=");
        }
        if (!TextUtils.isEmpty(this.msid)) {
            sb.append("&msid=");
            sb.append(this.msid);
        }
        Locale.getDefault();
        // The ispr pair is included even when msid is absent; concatThree joins it with the
        // builder's text.
        return CompatHelpers.concatThree("&ispr=", this.prEnabled ? "true" : "false", sb.toString());
    }
}
