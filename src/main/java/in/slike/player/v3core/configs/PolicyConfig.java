package in.slike.player.v3core.configs;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Playback policy for one content id (or for the user): whether ads are blocked, the ad provider,
 * and whether media, ad and other analytics may be sent. -10 means "not set": merging copies only
 * set values, and the rule getters read an unset value as allowed (1), an unset block as 0.
 */
public class PolicyConfig implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final int UNSET = -10;

    private int blocked = UNSET;
    private int adProvider = UNSET;
    private int mediaRules = UNSET;
    private int adRules = UNSET;
    private int otherRules = UNSET;

    public PolicyConfig() {
    }

    public PolicyConfig(int blocked, int adProvider, int mediaRules, int adRules, int otherRules) {
        this.blocked = blocked;
        this.adProvider = adProvider;
        this.mediaRules = mediaRules;
        this.adRules = adRules;
        this.otherRules = otherRules;
    }

    /**
     * Reads rules written as "name:value" (or "name=value"), for example "ad:0" or "blocked:1".
     * Names are blocked, adprovider, media, ad and other; unknown names and values that are not
     * numbers are skipped.
     */
    public void parseRules(String[] rules) {
        if (rules == null) return;
        for (String rule : rules) {
            if (TextUtils.isEmpty(rule)) continue;
            String[] kv = rule.split("[:=]", 2);
            if (kv.length != 2) continue;
            int value;
            try {
                value = Integer.parseInt(kv[1].trim());
            } catch (NumberFormatException e) {
                continue;
            }
            switch (kv[0].trim().toLowerCase()) {
                case "blocked":
                    blocked = value;
                    break;
                case "adprovider":
                    adProvider = value;
                    break;
                case "media":
                    mediaRules = value;
                    break;
                case "ad":
                    adRules = value;
                    break;
                case "other":
                    otherRules = value;
                    break;
                default:
                    break;
            }
        }
    }

    public int getBlocked() {
        return blocked == UNSET ? 0 : blocked;
    }

    public boolean isBlocked() {
        return getBlocked() != 0;
    }

    public int getRawBlocked() {
        return blocked;
    }

    public void setBlocked(int blocked) {
        this.blocked = blocked;
    }

    public int getAdProvider() {
        return adProvider;
    }

    public void setAdProvider(int adProvider) {
        this.adProvider = adProvider;
    }

    public int getMediaRules() {
        return mediaRules == UNSET ? 1 : mediaRules;
    }

    public int getRawMediaRules() {
        return mediaRules;
    }

    public void setMediaRules(int mediaRules) {
        this.mediaRules = mediaRules;
    }

    public int getAdRules() {
        return adRules == UNSET ? 1 : adRules;
    }

    public int getRawAdRules() {
        return adRules;
    }

    public void setAdRules(int adRules) {
        this.adRules = adRules;
    }

    public int getOtherRules() {
        return otherRules == UNSET ? 1 : otherRules;
    }

    public int getRawOtherRules() {
        return otherRules;
    }

    public void setOtherRules(int otherRules) {
        this.otherRules = otherRules;
    }
}
