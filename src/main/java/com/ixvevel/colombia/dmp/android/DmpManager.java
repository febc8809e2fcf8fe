package com.ixvevel.colombia.dmp.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.DmpSyncTask;

/**
 * Audience (DMP) side of the Colombia SDK: collects page events, meta tags and identifiers of the
 * current session and keeps the audience segments ("auds") the ad requests are targeted with.
 * Audiences are kept in the "ColombiaDMPPref" preferences.
 */
public final class DmpManager {

    public static final String PREFS = "ColombiaDMPPref";
    private static final String KEY_AUDS = "auds";
    private static final String KEY_FPC_ID = "fpcId";

    private static volatile DmpManager instance;

    public Context mContext;
    private final Map<String, List<String>> events = new LinkedHashMap<>();
    private final List<String> metaTags = new ArrayList<>();
    private String referer;
    private String email;
    private String phoneNumber;

    private DmpManager(Context context) {
        this.mContext = context == null ? null : context.getApplicationContext();
    }

    /** Creates the manager once; later calls only supply a context if it had none. */
    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new DmpManager(context);
        } else if (instance.mContext == null && context != null) {
            instance.mContext = context.getApplicationContext();
        }
    }

    /** The manager; works (without storage) even before {@link #initialize(Context)}. */
    public static DmpManager getInstance() {
        if (instance == null) {
            synchronized (DmpManager.class) {
                if (instance == null) {
                    instance = new DmpManager(null);
                }
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return mContext == null ? null : mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public synchronized void addEvents(String name, String value) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(value)) {
            return;
        }
        List<String> values = events.get(name);
        if (values == null) {
            values = new ArrayList<>();
            events.put(name, values);
        }
        values.add(value);
    }

    /** Comma-separated names and values, paired by index. */
    public synchronized void addMultipleEvents(String names, String values) {
        if (TextUtils.isEmpty(names) || TextUtils.isEmpty(values)) {
            return;
        }
        String[] n = names.split(",");
        String[] v = values.split(",");
        for (int i = 0; i < Math.min(n.length, v.length); i++) {
            addEvents(n[i].trim(), v[i].trim());
        }
    }

    public synchronized void addMetaTags(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            metaTags.add(tag);
        }
    }

    public synchronized void addReferer(String referer) {
        this.referer = referer;
    }

    public synchronized void addEmail(String email) {
        this.email = email;
    }

    public synchronized void addPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /** First-party cookie id handed over by a deeplink. */
    public void setFPCId(String id) {
        SharedPreferences prefs = prefs();
        if (prefs != null && !TextUtils.isEmpty(id)) {
            prefs.edit().putString(KEY_FPC_ID, id).apply();
        }
    }

    /** Comma-separated audience segments of this device ("" when none are known yet). */
    public String getAuds() {
        SharedPreferences prefs = prefs();
        String auds = prefs == null ? null : prefs.getString(KEY_AUDS, null);
        return auds == null ? "" : auds;
    }

    public String[] getAudsArray() {
        String auds = getAuds();
        return TextUtils.isEmpty(auds) ? new String[0] : auds.split(",");
    }

    /** Stores the segments returned by the audience service. */
    public void setAuds(String auds) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(KEY_AUDS, auds == null ? "" : auds).apply();
        }
    }

    /** Audiences are refreshed with the session upload; nothing is cached in memory to drop. */
    public void updateAuds() {
        completeSession();
    }

    /** Ends the current session: the collected events and page data are discarded. */
    public synchronized void completeSession() {
        events.clear();
        metaTags.clear();
        referer = null;
    }

    /** Links the logged-in SSO id with this device on the DMP server. */
    @SuppressWarnings("unchecked")
    public void syncSSO(String ssoId) {
        if (mContext == null || TextUtils.isEmpty(ssoId)) {
            return;
        }
        new DmpSyncTask(mContext, ssoId, 0).execute();
    }

    public synchronized Map<String, List<String>> getEvents() {
        return new LinkedHashMap<>(events);
    }

    public synchronized List<String> getMetaTags() {
        return new ArrayList<>(metaTags);
    }

    public synchronized String getReferer() {
        return referer;
    }

    public synchronized String getEmail() {
        return email;
    }

    public synchronized String getPhoneNumber() {
        return phoneNumber;
    }
}
