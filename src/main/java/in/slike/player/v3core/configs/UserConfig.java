package in.slike.player.v3core.configs;

import android.net.Uri;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * What the host tells the player about the user and the screen: prime (ad-free) status, the
 * article/page id (msid) and the site section, sent with analytics and ad requests.
 */
public class UserConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    public boolean prime = false;
    private String msid = "";
    private String section = "";

    public boolean isPrime() {
        return prime;
    }

    public void setPrime(boolean prime) {
        this.prime = prime;
    }

    public String getMsid() {
        return msid;
    }

    public void setMsid(String msid) {
        this.msid = msid == null ? "" : msid;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section == null ? "" : section;
    }

    /**
     * The section for ad rules; "_" when none is set.
     */
    public String getSectionStr() {
        return TextUtils.isEmpty(section) ? "_" : section;
    }

    /**
     * Query-string form sent with analytics.
     */
    @Override
    public String toString() {
        return "prm=" + (prime ? 1 : 0) + "&msid=" + Uri.encode(msid) + "&sec=" + Uri.encode(getSectionStr());
    }
}
