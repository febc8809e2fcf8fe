/*
 * Holds one page event's fields and turns them into the two forms sent over the network.
 * toParamMap builds an ordered map of query parameters, with the content fields packed by
 * buildParamObject into a URL-encoded JSON string under "obj", and addQuery joins such a map onto
 * a base URL. getPostBody builds the same keys as a JSON object, with "obj" nested and nothing
 * encoded. Other code fills the state only through the setters, and activeTime, totalTime,
 * pageOpenTime and loggedIn must be set before either form is built. status starts at
 * IbeatConstants.STATUS_INCOMPLETE and changes only through setStatus.
 */
package com.ixvevel.sdk.model;

import com.ixvevel.sdk.constants.IbeatConstants;
import com.ixvevel.sdk.utils.SdkLogger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CompatHelpers;

public class IbeatEventLog {

    private static String CLASS_NAME = IbeatEventLog.class.getSimpleName();

    String url;
    /**
     * A single space, not empty, so an unset referrer is still sent as "ref"; toParamMap
     * URL-encodes it to "+".
     */
    String refURL = " ";
    String userAgent;
    Long activeTime;
    Long totalTime;
    String eventType;
    Long pageOpenTime;
    String sessionId;
    /**
     * Stored as 1 or 0 by setLoggedIn and sent as that digit under "ln".
     */
    Integer loggedIn;
    String userType;

    Long datePublished;
    String agency;
    String authors;
    /**
     * Defaults to a single space, which passes the non-empty checks, so "ct" is sent unless
     * setContentType is given null or "".
     */
    String contentType = " ";
    Integer hostId;
    String tags;
    String objectId;
    String sections;
    Integer primeType;
    Short visitorCategory;
    String excluded;

    int status = IbeatConstants.STATUS_INCOMPLETE;

    /**
     * Kept apart from buildParamObject's result; within this class only setParamObject assigns it.
     */
    String paramObject;

    Long accessTime;

    /**
     * Appends the parameter map to the given url after a "?".
     *
     * @param paramMap - Map of parameters
     * @param url      - string url
     * @return the url with the parameters appended
     */
    public String addQuery(Map<String, String> paramMap, String url){
        // The separator test compares against this reassigned url: once the builder is longer, at
        // least one pair has been written. With base "p?" (length 2), the first entry k=v brings
        // the length to 5, so the next entry is preceded by "&". Keys and values go in as given,
        // so toParamMap encodes url, ref, ua and obj itself.
        url = CompatHelpers.concatPair(url, "?");
        StringBuilder stringBuilder = new StringBuilder(url);
        for(Map.Entry<String, String> entry: paramMap.entrySet()){
            if (stringBuilder.length() > url.length()) {
                stringBuilder.append("&");
            }
            stringBuilder.append(entry.getKey()).append("=").append(entry.getValue());
        }
        return stringBuilder.toString();
    }

    /**
     * Packs the content fields into JSON, skipping null numbers and null or empty strings, then
     * URL-encodes the text for use as a query value. With only contentType left at its default,
     * the result is the encoding of {"ct":" "}.
     */
    public String buildParamObject(){

        JSONObject paramObject = new JSONObject();

        try {
            if (contentType != null && !contentType.isEmpty()) {
                paramObject.put("ct", contentType);
            }
            if (datePublished != null) {
                paramObject.put("pubt", datePublished);
            }
            if (authors != null && !authors.isEmpty()) {
                paramObject.put("au", authors);
            }
            if (agency != null && !agency.isEmpty()) {
                paramObject.put("ag", agency);
            }
            if (hostId != null) {
                paramObject.put("hid", hostId);
            }
            if (tags != null && !tags.isEmpty()) {
                paramObject.put("tgs", tags);
            }
            if (objectId != null && !objectId.isEmpty()) {
                paramObject.put("id", objectId);
            }
            if (sections != null && !sections.isEmpty()) {
                paramObject.put("sec", sections);
            }
            if (primeType != null) {
                paramObject.put("pc", primeType);
            }
            if (visitorCategory != null) {
                paramObject.put("visitor_cat", visitorCategory);
            }
            if (excluded != null && !excluded.isEmpty()) {
                paramObject.put("xcld", excluded);
            }

        } catch (JSONException jex) {
            // On a JSONException, the keys put so far remain, and that partial object is still
            // encoded and returned.
            SdkLogger.e(CLASS_NAME, "Could not make JSON object" + jex);
        }

        String returnString = paramObject.toString();

        try{
            // If UTF-8 were unsupported, the raw JSON text would be returned unencoded.
            returnString = URLEncoder.encode(returnString, "UTF-8");
        } catch (UnsupportedEncodingException uex){
            SdkLogger.e(CLASS_NAME, uex.getMessage());
        }

        return returnString;
    }

    public Long getAccessTime() {
        return this.accessTime;
    }

    public Long getActiveTime() {
        return this.activeTime;
    }

    public String getAgency() {
        return this.agency;
    }

    public String getAuthors() {
        return this.authors;
    }

    public String getContentType() {
        return this.contentType;
    }

    public Long getDatePublished() {
        return this.datePublished;
    }

    public String getEventType() {
        return this.eventType;
    }

    public String getExcluded() {
        return this.excluded;
    }

    public Integer getHostId() {
        return this.hostId;
    }

    public Integer getLoggedIn() {
        return this.loggedIn;
    }

    public String getObjectId() {
        return this.objectId;
    }

    public Long getPageOpenTime() {
        return this.pageOpenTime;
    }

    public String getParamObject(){
        return this.paramObject;
    }

    /**
     * Applies the same content rules as buildParamObject, but "obj" is a nested JSONObject rather
     * than an encoded string, and no value is URL-encoded because the body is JSON. The two key
     * lists must be kept identical when a field is added.
     */
    public JSONObject getPostBody(){
        JSONObject postBody = new JSONObject();
        JSONObject paramObject = new JSONObject();
        try {
            if (contentType != null && !contentType.isEmpty()) {
                paramObject.put("ct", contentType);
            }
            if (datePublished != null) {
                paramObject.put("pubt", datePublished);
            }
            if (authors != null && !authors.isEmpty()) {
                paramObject.put("au", authors);
            }
            if (agency != null && !agency.isEmpty()) {
                paramObject.put("ag", agency);
            }
            if (hostId != null) {
                paramObject.put("hid", hostId);
            }
            if (tags != null && !tags.isEmpty()) {
                paramObject.put("tgs", tags);
            }
            if (objectId != null && !objectId.isEmpty()) {
                paramObject.put("id", objectId);
            }
            if (sections != null && !sections.isEmpty()) {
                paramObject.put("sec", sections);
            }
            if (primeType != null) {
                paramObject.put("pc", primeType);
            }
            if (visitorCategory != null) {
                paramObject.put("visitor_cat", visitorCategory);
            }
            if (excluded != null && !excluded.isEmpty()) {
                paramObject.put("xcld", excluded);
            }
            postBody.put("obj", paramObject);
            postBody.put("url",url);
            postBody.put("ref",refURL);
            postBody.put("ua",userAgent);
            // toString on a null activeTime, totalTime, pageOpenTime or loggedIn throws; the catch
            // below logs it, and the body keeps only the keys put before that point.
            postBody.put("at",this.activeTime.toString());
            postBody.put("tt",this.totalTime.toString());
            postBody.put("et",this.eventType);
            postBody.put("pot",this.pageOpenTime.toString());
            postBody.put("sid",this.sessionId);
            // Fixed code "4", also sent by toParamMap.
            postBody.put("pf","4");
            postBody.put("ln",this.loggedIn.toString());
            postBody.put("ut",this.userType);

        } catch (Exception ex) {
            SdkLogger.e(CLASS_NAME, "Could not make JSON object" + ex);
        }
        return postBody;
    }

    public Integer getPrimeType() {
        return this.primeType;
    }

    public String getRefURL() {
        return this.refURL;
    }

    public String getSections() {
        return this.sections;
    }

    public String getSessionId(){
        return this.sessionId;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTags() {
        return this.tags;
    }

    public Long getTotalTime() {
        return this.totalTime;
    }

    public String getUrl() {
        return this.url;
    }

    public String getUserAgent() {
        return this.userAgent;
    }

    public String getUserType(){
        return this.userType;
    }

    public Short getVisitorCategory() {
        return this.visitorCategory;
    }

    public void setAccessTime(Long accessTime) {
        this.accessTime = accessTime;
    }

    public void setActiveTime(Long returnTime) {
        this.activeTime = returnTime;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public void setAuthors(String authors) {
        this.authors = authors;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDatePublished(Long datePublished) {
        this.datePublished = datePublished;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setExcluded(String excluded) {
        this.excluded = excluded;
    }

    public void setHostId(Integer hostId) {
        this.hostId = hostId;
    }

    /**
     * Unboxes the argument, so null throws NullPointerException. The value is stored as Integer 1
     * or 0 so it can be sent under "ln" via toString.
     */
    public void setLoggedIn(Boolean loggedIn) {
        if (loggedIn) {
            this.loggedIn = 1;
        } else {
            this.loggedIn = 0;
        }
    }

    public void setObjectId(String obj) {
        this.objectId = obj;
    }

    public void setPageOpenTime(Long pageOpenTime) {
        this.pageOpenTime = pageOpenTime;
    }

    public void setParamObject(String paramObject){
        this.paramObject = paramObject;
    }

    public void setPrimeType(Integer primeType) {
        this.primeType = primeType;
    }

    public void setRefURL(String refURL) {
        this.refURL = refURL;
    }

    public void setSections(String sections) {
        this.sections = sections;
    }

    public void setSessionId(String sessionId){
        this.sessionId = sessionId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTotalTime(Long totalTime) {
        this.totalTime = totalTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setUserType(String userType){
        this.userType = userType;
    }

    public void setVisitorCategory(Short visitorCategory) {
        this.visitorCategory = visitorCategory;
    }

    public Map<String,String> toParamMap(){
        // LinkedHashMap keeps insertion order, so addQuery emits url, ref, ua, at, tt, et, pot,
        // sid, pf, ln, obj, ut in that order.
        Map<String,String> params = new LinkedHashMap<>();
        try {
            // URLEncoder throws NullPointerException on a null url, refURL or userAgent, and that
            // is not caught here. If UTF-8 failed, the keys after the failing one in this block
            // would be left out.
            params.put("url",URLEncoder.encode(this.url,"UTF-8"));
            params.put("ref",URLEncoder.encode(this.refURL,"UTF-8"));
            params.put("ua",URLEncoder.encode(this.userAgent,"UTF-8"));

        }catch (UnsupportedEncodingException Eex ){
            SdkLogger.e(CLASS_NAME, "could not encode parameters in URL");
        }
        // Unlike in getPostBody, nothing here catches a null activeTime, totalTime, pageOpenTime
        // or loggedIn, so the NullPointerException reaches the caller. et, sid and ut may be null
        // and are stored as null values.
        params.put("at",this.activeTime.toString());
        params.put("tt",this.totalTime.toString());
        params.put("et",this.eventType);
        params.put("pot",this.pageOpenTime.toString());
        params.put("sid",this.sessionId);
        params.put("pf","4");
        params.put("ln",this.loggedIn.toString());
        // Already URL-encoded JSON from buildParamObject, so addQuery can append it without
        // further encoding.
        params.put("obj",buildParamObject());
        params.put("ut",this.userType);
        return params;
    }
}
