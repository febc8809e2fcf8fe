/*
 * Collects offline tracking entries in four lists (offline clicks, impressions, trackers and
 * dEvents) and turns them into JSON strings. Click and tracker URLs are cut down to the text after
 * their first '?', and they are kept only if they contain "clmbtech". Impressions and dEvents are
 * kept as given if they are non-empty. Each list stays null until something is added to it, and
 * the clear methods set lists back to null. addCmOTObj merges another instance into this one, and
 * the class is Serializable so that it can be persisted.
 */
package com.ixvevel.colombia.android.service;

import com.ixvevel.colombia.android.internal.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public class CmOfflineTrackers implements Serializable {

    /**
     * Getters return these lists themselves, not copies, so a caller's changes show up here.
     */
    private List<String> offlineClicks;
    private List<String> impressions;
    private List<String> trackers;
    private List<String> dEvents;
    /**
     * A fixed value lets instances that were serialized earlier still deserialize after compatible
     * changes to the class.
     */
    private final static long serialVersionUID = 456879;

    public CmOfflineTrackers() {

    }

    /**
     * This and the next three private helpers skip null input, create the list when first needed
     * and append without checking for duplicates, so merging the same source twice stores its
     * entries twice.
     */
    private void addDEvents(final List<String> dEvents) {
        if (dEvents != null) {
            if (this.dEvents == null) {
                this.dEvents = new ArrayList<String>();
            }
            this.dEvents.addAll(dEvents);
        }
    }

    private void addImpressions(final List<String> impressions) {
        if (impressions != null) {
            if (this.impressions == null) {
                this.impressions = new ArrayList<String>();
            }
            this.impressions.addAll(impressions);
        }
    }

    private void addOfflineClicks(final List<String> offlineClicks) {
        if (offlineClicks != null) {
            if (this.offlineClicks == null) {
                this.offlineClicks = new ArrayList<String>();
            }
            this.offlineClicks.addAll(offlineClicks);
        }
    }

    private void addTrackers(final List<String> trackers) {
        if (trackers != null) {
            if (this.trackers == null) {
                this.trackers = new ArrayList<String>();
            }
            this.trackers.addAll(trackers);
        }
    }

    /**
     * The argument must be non-null, because its getters are called directly; entries are already
     * trimmed, so no filtering is applied again.
     */
    public void addCmOTObj(CmOfflineTrackers cmOfflineTrackers) {
        this.addOfflineClicks(cmOfflineTrackers.getOfflineClicks());
        this.addImpressions(cmOfflineTrackers.getImpressions());
        this.addDEvents(cmOfflineTrackers.getDEvents());
        this.addTrackers(cmOfflineTrackers.getTrackers());
    }

    public void addOfflineClicks(final String offlineClick) {
        if (android.text.TextUtils.isEmpty(offlineClick)) {
            return;
        } else if (!offlineClick.contains("clmbtech")) {
            return;
        } else {
            // The list is created before the '?' check, so a "clmbtech" URL without '?' still
            // leaves an empty, non-null list behind.
            if (offlineClicks == null) {
                offlineClicks = new ArrayList<String>();
            }
            if (offlineClick.indexOf('?') != -1) {
                // Splits on the first '?': "a.clmbtech.com/c?id=5&t=1" stores "id=5&t=1", and
                // "x?y?z" would store "y?z".
                String s = offlineClick.substring(offlineClick.indexOf('?') + 1,
                        offlineClick.length());
                offlineClicks.add(s);
                Log.internal("Col:aos:7.3.0", "offlineClicks added");
            } else {
                Log.internal("Col:aos:7.3.0", "offlineClicks doesn't have query parameters ('?')");
                return;
            }

        }
    }

    /**
     * A null or empty value is logged and dropped; any other value is stored as is, with no
     * filtering.
     */
    public void addOfflineDEvents(final String dmeta) {
        if (android.text.TextUtils.isEmpty(dmeta)) {
            Log.internal("Col:aos:7.3.0", "OfflineDEvents doesn't have 'dmeta' field");
        } else {
            if (dEvents == null) {
                dEvents = new ArrayList<String>();
            }
            dEvents.add(dmeta);
            Log.internal("Col:aos:7.3.0", "OfflineDEvents added");
        }

    }

    /**
     * Same rules as addOfflineDEvents: a null or empty value is logged and dropped, and any other
     * value is stored unchanged.
     */
    public void addOfflineImpressions(final String impression) {
        if (android.text.TextUtils.isEmpty(impression)) {
            Log.internal("Col:aos:7.3.0", "OfflineImpressions doesn't have 'nmeta' field");
        } else {
            if (impressions == null) {
                impressions = new ArrayList<String>();
            }
            impressions.add(impression);
            Log.internal("Col:aos:7.3.0", "OfflineImpressions added");
        }
    }

    public void addOfflineTrackers(final String tracker) {
        if (android.text.TextUtils.isEmpty(tracker)) {
            return;
        } else {
            // The list is created even when the checks below reject the tracker, which makes
            // getOTJsonObject return "[]" for this key instead of null.
            if (trackers == null) {
                trackers = new ArrayList<String>();
            }
            // check if tracker contains query parameter otherwise don't add
            if ((tracker.indexOf('?') != -1) && tracker.contains("clmbtech")) {
                String s = tracker.substring(tracker.indexOf('?') + 1,
                        tracker.length());
                trackers.add(s);
                Log.internal("Col:aos:7.3.0", "OfflineTrackers added");
            } else {
                Log.internal("Col:aos:7.3.0", "OfflineTrackers doesn't have query parameters ('?')");
                return;
            }

        }
    }

    /**
     * dEvents are serialized separately from the other three lists, so they are cleared on their
     * own.
     */
    public void clearDEvents() {
        dEvents = null;
    }

    public void clearTrackers() {
        offlineClicks = null;
        trackers = null;
        impressions = null;
    }

    public List<String> getDEvents() {
        return dEvents;
    }

    public String getDEventsJsonArray() {
        if (dEvents == null) {
            return null;
        }
        JSONArray dEventsArray = new JSONArray();
        try {
            // If the conversion throws, the empty array from the line above is kept, and the
            // method returns "[]".
            dEventsArray = new JSONArray(dEvents);
        } catch (Throwable t) {

        }
        return dEventsArray.toString();
    }

    public List<String> getImpressions() {
        return impressions;
    }

    public String getOTJsonObject() {
        // Returns null only when all three lists are null; a list that exists but is empty still
        // produces output.
        if ((offlineClicks == null) && (impressions == null) && (trackers == null)) {
            return null;
        }
        JSONObject offlineTrackersJsonObject = new JSONObject();
        try {
            JSONArray clicks = new JSONArray(offlineClicks);
            JSONArray impressionList = new JSONArray(impressions);
            JSONArray trackerList = new JSONArray(trackers);

            // Keys "1", "2" and "3" hold clicks, impressions and trackers, in that order.
            offlineTrackersJsonObject.put("1", clicks);
            offlineTrackersJsonObject.put("2", impressionList);
            offlineTrackersJsonObject.put("3", trackerList);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return offlineTrackersJsonObject.toString();
    }

    public List<String> getOfflineClicks() {
        return offlineClicks;
    }

    public List<String> getTrackers() {
        return trackers;
    }
}
