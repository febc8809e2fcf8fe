/*
 * Tracks data-sharing policies per content id, a combined policy built from them, and a separate
 * user policy. Entries are kept in insertion order under lowercased ids, and every addPolicy
 * rebuilds the combined policy by layering each entry onto a fresh PolicyConfig, where a field
 * value of -10 counts as unset. canSendAdData, canSendMediaData and canSendOtherData read the
 * combined policy, while canSendData and isSkipAd read only the user policy.
 */
package in.slike.player.v3core;

import android.text.TextUtils;

import in.slike.player.v3core.configs.PolicyConfig;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;

public final class PolicyEnforceConfig implements Serializable{
    private static final long serialVersionUID = -200482035708790427L;
    private PolicyConfig policyConfig;
    private PolicyConfig userPolicy = new PolicyConfig(0,-10, 1, 1, 1);
    private LinkedHashMap<String, PolicyConfig> map = new LinkedHashMap<>();
    public String chapterId = "-1";

    private boolean isGdprEnabled = false;
    private boolean isCCPAEnabled = false;
    private boolean isGdprCCPAConsentEnabled = false;


    public PolicyEnforceConfig() {}

    public void addPolicy(String contentId, String[] rules) {
        PolicyConfig pConfig = new PolicyConfig();
        pConfig.parseRules(rules);
        addPolicy(contentId, pConfig);
    }

    /**
     * A second policy for the same id is merged into the stored one in place, so any field it
     * leaves at -10 keeps its earlier value.
     */
    public void addPolicy(String contentId, PolicyConfig policyConfig) {
        if(policyConfig == null) return;
        contentId = contentId.toLowerCase();
        PolicyConfig old = map.get(contentId);
        if(old==null) map.put(contentId, policyConfig);
        else mergeConfig(policyConfig, old);
        updatePolicy();
    }

    /**
     * Null or empty arrays are ignored; each element is read with optString and an empty-string
     * fallback before the strings go to the rule parser.
     */
    public void addPolicy(String contentId, JSONArray jArray) {
        if (jArray == null) return;
        int len = jArray.length();
        if (len == 0) return;
        String[] str = new String[len];
        for (int i=0; i<len; i++) {
            String val = jArray.optString(i, "");
            str[i] = val;
        }

        addPolicy(contentId, str);
    }

    // rebuilds the combined policy from all per-content policies, in insertion order
    private void updatePolicy() {
        // Later entries override earlier ones field by field: entry A with ad rules 1 followed by
        // entry B with ad rules 0 gives a combined ad rule of 0.
        policyConfig = new PolicyConfig();

        for (Map.Entry<String, PolicyConfig> entry : map.entrySet()) {
            PolicyConfig temp = entry.getValue();
            mergeConfig(temp, policyConfig);
        }
    }

    public PolicyConfig getPolicy() {
        if(policyConfig==null) policyConfig=new PolicyConfig();
        return policyConfig;
    }

    /**
     * An unknown id gets a blank entry stored, which also rebuilds the combined policy. The stored
     * object itself is returned, so changes made through it are not seen by getPolicy() until the
     * next addPolicy.
     */
    public PolicyConfig getPolicy(String contentId) {
        if(TextUtils.isEmpty(contentId)) return getPolicy();

        contentId = contentId.toLowerCase();
        if(!map.containsKey(contentId))
            addPolicy(contentId, new PolicyConfig());

        return map.get(contentId);
    }

    public int canSendAdData() {
        return getPolicy().getAdRules();
    }

    /**
     * True when any of the user policy's ad, media or other rules equals exactly 1.
     */
    public boolean canSendData() {
        return (getUserPolicy().getAdRules() == 1
                || getUserPolicy().getMediaRules() == 1
                || getUserPolicy().getOtherRules() == 1);
    }

    public int canSendMediaData() {
        return getPolicy().getMediaRules();
    }

    public int canSendOtherData() {
        return getPolicy().getOtherRules();
    }

    public String getChapterId() {
        return chapterId;
    }

    public boolean getGDPREnabled() {
        return isGdprEnabled;
    }

    public PolicyConfig getUserPolicy() {
        return userPolicy;
    }

    public boolean isCCPAEnabled() {
        return isCCPAEnabled;
    }

    public boolean isGdprCCPAConsentEnabled() {
        return isGdprCCPAConsentEnabled;
    }

    public boolean isSkipAd() {
        return getUserPolicy().getBlocked()!=0;
    }

    // copies every value of n that is set (not -10) into o
    public void mergeConfig(PolicyConfig n, PolicyConfig o) {
        if(n==null)return;

        if(n.getRawBlocked()!=-10)o.setBlocked(n.getRawBlocked());
        if(n.getAdProvider()!=-10)o.setAdProvider(n.getAdProvider());
        if(n.getRawMediaRules()!=-10)o.setMediaRules(n.getRawMediaRules());
        if(n.getRawAdRules()!=-10)o.setAdRules(n.getRawAdRules());
        if(n.getRawOtherRules()!=-10)o.setOtherRules(n.getRawOtherRules());
    }

    public void resetChapterId() {
        chapterId = "-1";
    }

    public void setCCPAEnabled(boolean enabled) {
        isCCPAEnabled = enabled;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setGDPREnabled(boolean enable) {
        isGdprEnabled = enable;
    }

    public void setGdprCCPAConsentEnabled(boolean gdprCCPAConsentEnabled) {
        isGdprCCPAConsentEnabled = gdprCCPAConsentEnabled;
    }

    public void setUserPolicy(PolicyConfig userPolicy) {
        this.userPolicy = userPolicy != null ? userPolicy : new PolicyConfig();
    }

    /**
     * Sets blocked to 2 or 0, so isSkipAd reports true after skipAds(true) and false after
     * skipAds(false).
     */
    public void skipAds(boolean ignoreSkippableAdError) {
        getUserPolicy().setBlocked(ignoreSkippableAdError?2:0);
    }
}
