/*
 * Holds one batch of analytics records of three kinds: HTTP, user-event and log-event. Each kind
 * has a JSON array of data and a list of integer record IDs. The fill level is counted from the
 * three ID lists against a fixed capacity of 400, while toString reports the JSON array lengths.
 * The getters return the live lists and arrays, so additions made through them change this batch.
 * A debug record, left null by the constructor, can be attached with setDebugRecord.
 */
package com.akamai.android.sdk.internal;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AnaWebAnalyticsRecord {
    private JSONArray httpRecordData;
    private List<Integer> httpRecordIds;
    private JSONArray userEventRecordData;
    private List<Integer> userEventRecordIds;
    private JSONArray logEventRecordData;
    private List<Integer> logEventRecordIds;
    private DebugRecord debugRecord;

    public AnaWebAnalyticsRecord() {
        this.httpRecordData = new JSONArray();
        this.httpRecordIds = new ArrayList<>();
        this.userEventRecordData = new JSONArray();
        this.userEventRecordIds = new ArrayList<>();
        this.logEventRecordData = new JSONArray();
        this.logEventRecordIds = new ArrayList<>();
    }

    public JSONArray getHttpRecordData() {
        return httpRecordData;
    }

    public void setHttpRecordData(JSONArray httpRecordData) {
        this.httpRecordData = httpRecordData;
    }

    public List<Integer> getHttpRecordIds() {
        return httpRecordIds;
    }

    public void setHttpRecordIds(List<Integer> httpRecordIds) {
        this.httpRecordIds = httpRecordIds;
    }

    public JSONArray getUserEventRecordData() {
        return userEventRecordData;
    }

    public void setUserEventRecordData(JSONArray userEventRecordData) {
        this.userEventRecordData = userEventRecordData;
    }

    public List<Integer> getUserEventRecordIds() {
        return userEventRecordIds;
    }

    public void setUserEventRecordIds(List<Integer> userEventRecordIds) {
        this.userEventRecordIds = userEventRecordIds;
    }

    public JSONArray getLogEventRecordData() {
        return logEventRecordData;
    }

    public void setLogEventRecordData(JSONArray logEventRecordData) {
        this.logEventRecordData = logEventRecordData;
    }

    public List<Integer> getLogEventRecordIds() {
        return logEventRecordIds;
    }

    public void setLogEventRecordIds(List<Integer> logEventRecordIds) {
        this.logEventRecordIds = logEventRecordIds;
    }

    /**
     * Sum of the three ID lists; for example, 250 HTTP, 100 user-event and 50 log-event IDs give
     * 400, which makes isFull true and spaceLeft 0.
     */
    public int getCurrentBucketSize() {
        return httpRecordIds.size() + userEventRecordIds.size() + logEventRecordIds.size();
    }

    /**
     * Goes negative once more than 400 IDs are present, and isFull then returns false because it
     * tests equality.
     */
    public int spaceLeft() {
        return 400 - getCurrentBucketSize();
    }

    public boolean isFull() {
        return 400 == getCurrentBucketSize();
    }

    /**
     * Counts only IDs, so a batch whose data arrays have entries but whose ID lists are empty
     * still reports empty.
     */
    public boolean isEmpty() {
        return getCurrentBucketSize() == 0;
    }

    @Override
    public String toString() {
        return "Http: " + httpRecordData.length() + ", UserEvent: " +
                userEventRecordData.length() + ", LogEvent: " + logEventRecordData.length();
    }

    public DebugRecord getDebugRecord() {
        return debugRecord;
    }

    public void setDebugRecord(DebugRecord debugRecord) {
        this.debugRecord = debugRecord;
    }
}
