/*
 * Holds the options for one feed request. The constructor fixes the url, the response class and
 * both listeners; every other option starts at a field default and can be changed through a
 * setter. Getters and setters only store and return values: none checks or copies its argument,
 * and none depends on the others being called first or in any order.
 */
package com.et.reader.manager;

import com.android.volley.Request;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * What FeedManager needs to run one feed request: the url, the class the response is parsed
 * into, the two listeners and the request options (method, body, headers, caching, priority).
 * Defaults: GET, cached, not forced to refresh, network and cache both used.
 */
public class FeedParams {

    /**
     * Both listeners are public final fields read directly, unlike the other options, which go
     * through getters; they are assigned once, in the constructor.
     */
    public final Response.Listener<Object> listener;
    public final Response.ErrorListener errorListener;

    private final String url;
    private final Class<?> className;
    /**
     * setMethod stores any int without checking it, so values other than 0 and 1 are kept as
     * given.
     */
    private int method = 0;
    private Object postBody;
    /**
     * Starts as an empty map, so getHeaderParams returns a non-null map unless setHeaderParams is
     * passed null.
     */
    private Map<String, String> headerParams = new HashMap<>();
    /**
     * Has no initial value, so getPostParams returns null until setPostParams is called.
     */
    private Map<String, String> postParams;
    private boolean shouldCache = true;
    private boolean toBeRefreshed = false;
    private boolean cacheOnly = false;
    private boolean retrying = false;
    private boolean hashKeyEnabled = false;
    /**
     * Both timing values start at 0 and are stored unchanged by their setters.
     */
    private int cachingTimeInMins = 0;
    private long updTime = 0;
    private Object tag;
    private Request.Priority priority = Request.Priority.NORMAL;
    private String title;
    private FeedRequest.PARSE_TYPE parseType = FeedRequest.PARSE_TYPE.JSON;
    private String trackingCategory;
    private String trackingSectionName;

    /**
     * No argument is checked for null; since url and className are final, a request for another
     * url or response class needs a new FeedParams.
     */
    public FeedParams(String url, Class<?> className, Response.Listener<Object> listener,
                      Response.ErrorListener errorListener) {
        this.url = url;
        this.className = className;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public String getUrl() {
        return url;
    }

    public Class<?> getClassName() {
        return className;
    }

    public int getMethod() {
        return method;
    }

    /**
     * 0 is GET and 1 is POST, as in Volley's Request.Method.
     */
    public void setMethod(int method) {
        this.method = method;
    }

    public Object getPostBody() {
        return postBody;
    }

    public void setPostBody(Object postBody) {
        this.postBody = postBody;
    }

    /**
     * Returns the stored map itself, so entries a caller adds or removes change this request's
     * headers directly.
     */
    public Map<String, String> getHeaderParams() {
        return headerParams;
    }

    /**
     * Keeps the caller's map reference, so the caller's later edits to that map show up here;
     * passing null replaces the default empty map.
     */
    public void setHeaderParams(Map<String, String> headerParams) {
        this.headerParams = headerParams;
    }

    public Map<String, String> getPostParams() {
        return postParams;
    }

    public void setPostParams(Map<String, String> postParams) {
        this.postParams = postParams;
    }

    public boolean shouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    /**
     * Sets whether a cached copy must be fetched again from the network.
     */
    public void isToBeRefreshed(boolean toBeRefreshed) {
        this.toBeRefreshed = toBeRefreshed;
    }

    /**
     * Reads the flag written by isToBeRefreshed(boolean); it stays false unless that method was
     * called with true.
     */
    public boolean getIsToBeRefreshed() {
        return toBeRefreshed;
    }

    public boolean isCacheOnly() {
        return cacheOnly;
    }

    public void setCacheOnly(boolean cacheOnly) {
        this.cacheOnly = cacheOnly;
    }

    public boolean isRetrying() {
        return retrying;
    }

    public void setRetrying(boolean retrying) {
        this.retrying = retrying;
    }

    public boolean isHashKeyEnabled() {
        return hashKeyEnabled;
    }

    public void setHashKeyEnabled(boolean hashKeyEnabled) {
        this.hashKeyEnabled = hashKeyEnabled;
    }

    public int getCachingTimeInMins() {
        return cachingTimeInMins;
    }

    public void setCachingTimeInMins(int cachingTimeInMins) {
        this.cachingTimeInMins = cachingTimeInMins;
    }

    public long getUpdTime() {
        return updTime;
    }

    public void setUpdTime(long updTime) {
        this.updTime = updTime;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Request.Priority getPriority() {
        return priority;
    }

    public void setPriority(Request.Priority priority) {
        this.priority = priority;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public FeedRequest.PARSE_TYPE getParseType() {
        return parseType;
    }

    public void setParseType(FeedRequest.PARSE_TYPE parseType) {
        this.parseType = parseType;
    }

    public String getTrackingCategory() {
        return trackingCategory;
    }

    public void setTrackingCategory(String trackingCategory) {
        this.trackingCategory = trackingCategory;
    }

    public String getTrackingSectionName() {
        return trackingSectionName;
    }

    public void setTrackingSectionName(String trackingSectionName) {
        this.trackingSectionName = trackingSectionName;
    }
}
