package com.et.reader.manager;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.et.reader.application.ETApplication;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.library.helpers.Enums;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.KryptonBusinessObject;
import com.et.reader.util.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.library.parsers.ArrayAdapterFactory;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Request whose body is cleaned of script wrappers and parsed with Gson into className, with
 * settable headers, body, cache key and priority.
 */
public class FeedRequest extends Request {
	private static final String PROTOCOL_CONTENT_TYPE = String.format("application/json; charset=%s", FeedRequest.PROTOCOL_CHARSET);
    static String __CALLBACKID = "__Page";
    static String __VIEWSTATE = null;
    /**
     * Text removed from responses before parsing, for example "var etmarketdata={...}" becomes
     * "{...}".
     */
    private static final String[] NON_JSON_CHAR = {
            "var etmarketcompanydata=",
            "var etmarketdata=",
            "var mcxlivedata=",
            "calenderspread(" ,
            "premiumdiscount(",
            "var otherCommodityData=",
            "marketlivedata("
    };
    public static final String HEADER_PARAM_X_TRACK="X-TRACK";
    public static final String HEADER_PARAM_X_TRACK_SN="X-TRACK-SN";
    private Class<?> className;
		
    protected static final String PROTOCOL_CHARSET = "utf-8";
    
	private Response.Listener<Object> listener;
	private Map<String, String> headerParams = new HashMap<>();
	private Map<String, String> postParams = new HashMap<>();

    /**
	 * JSON body sent with the request
	 */
	private String mRequestBody;

    /** Priority of this request. */
    private Request.Priority priority = Request.Priority.NORMAL;

    /**
     * The list of possible parse types for a Network
     */
    public static enum PARSE_TYPE {
        JSON,
        JSOUP,
        STRING,
        RSS
    }

    private PARSE_TYPE parse_type = PARSE_TYPE.JSON;

    /**
     * Sets the parse type for a request
     * @param parseType
     */
    public void setParseType(PARSE_TYPE parseType) {
        this.parse_type = parseType;
    }
    public void setTrackingCategory(String trackingCategory) {
        this.headerParams.put(HEADER_PARAM_X_TRACK, trackingCategory);
    }
    public void setTrackingSectionName(String trackSectionName){
        this.headerParams.put(HEADER_PARAM_X_TRACK_SN, trackSectionName);
    }
    private Response.Listener<Object> responseNotModified;
    private boolean retrying = false;
    private String title;

    private String mCacheKey;

    /** When above zero, a response is kept in the cache for this many minutes, whatever its headers say. */
    private int cachingTimeInMins = 0;
    /** Update time (epoch millis) of the feed; a cache entry from before it is not used. */
    private long updTime = 0;
    /** When true, any cached response is skipped and the feed is fetched again. */
    private boolean toBeRefreshed = false;
    /** When true, parsed BusinessObjects carry where they came from (see getResponseType). */
    private boolean hashKeyEnabled = false;

    public FeedRequest(int method, String url, Class<?> className, Response.Listener<Object> listener,
            Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.className = className;
        this.listener = listener;
    }

    public FeedRequest(int method, String url, Class<?> className, String requestBody, Response.Listener<Object> listener,
                       Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.className = className;
        this.listener = listener;
		mRequestBody = requestBody;
    }

	public FeedRequest(int method, String url, Class<?> className, Response.Listener<Object> listener,
			Response.ErrorListener errorListener, Response.Listener<Object> responseNotModified) {
		super(method, url, errorListener);
		this.className = className;
		this.listener = listener;
        this.responseNotModified = responseNotModified;
    }
	
	  /**
	   * Each prefix is removed wherever it occurs, not only at the start. When the trimmed text
	   * ends with ")", only that last ")" is removed;
	   * "marketlivedata({"a":1})" becomes "{"a":1}".
	   */
	  private String updateResponseToJson(String data) {
	        if (!TextUtils.isEmpty(data)) {
	            data = data.trim();
	            for (String nonJsonCharStr : NON_JSON_CHAR) {
	                data = data.replace(nonJsonCharStr, "");
	            }
	            if (data.endsWith(")")) {
	                data = data.substring(0, data.length() - 1);
	            }
	        }
	        return data;
	    }
	 
	 @Override
	 public void deliverError(VolleyError error) {
		 super.deliverError(error);
		 // Connectivity is rechecked after each error; the result of the check is not used here.
		 Utils.hasInternetAccess(ETApplication.getInstance().getApplicationContext());
	 }
	 
	 @Override
	 public void deliverResponse(Object response) {
		 // Requires a non-null listener, or delivery throws NullPointerException.
		 this.listener.onResponse(response);
	 }
	 
	 public void deliverResponseNotModified(Object response) {
		 // Volley has no not-modified delivery of its own; the listener given for it is called.
		 if (this.responseNotModified != null) {
			 this.responseNotModified.onResponse(response);
		 }
	 }
	 /**
		 * Returns the raw POST or PUT body to be sent.
		 */
		@Override
		public byte[] getBody()  {
			try {
				// Without a raw body, the post params (if any) are form-encoded by Volley.
				if (mRequestBody == null) {
					return super.getBody();
				}
				return mRequestBody.getBytes(PROTOCOL_CHARSET);
			} catch (AuthFailureError afe) {
				return null;
			} catch (UnsupportedEncodingException uee) {
				VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
						mRequestBody, PROTOCOL_CHARSET);
				return null;
			}
		}

		/**
		 * Returns the content type of the POST or PUT body.
		 */
		@Override
		public String getBodyContentType() {
			return mRequestBody == null ? super.getBodyContentType() : PROTOCOL_CONTENT_TYPE;
		}

	/**
	 * Null until setCacheKey is called; FeedManager sets it to the url.
	 */
	@Override
	public String getCacheKey() {
		return mCacheKey;
	}

    public void setCacheKey(String cacheKey){
    	mCacheKey = cacheKey;
    }

	@Override
	public Map<String, String> getHeaders() {
		return headerParams;
	}

	@Override
	public Map<String, String> getParams() {
		return postParams;
	}

	/**
     * @deprecated Use {@link #getBody()}.
     */
    @Override
    @Deprecated
    public byte[] getPostBody() {
        return getBody();
    }

    /**
     * @deprecated Use {@link #getBodyContentType()}.
     */
    @Override
    @Deprecated
    public String getPostBodyContentType() {
        return getBodyContentType();
    }

    /**
     * Replaces the whole map, so tracking headers put earlier are lost. FeedManager calls this
     * before the tracking setters, which then write into the passed map; a null map would make
     * them throw.
     */
    public void setHeaderParams(Map<String, String> headerParams) {
		this.headerParams = headerParams;
	}
    public void setPostParams(Map<String, String> postParams) {
		this.postParams = postParams;
	}

    /**
    * Set the object's priority
    */
    public void setPriority(Request.Priority priority) {
        this.priority = priority;
    }

    @Override
    public Request.Priority getPriority() {
        return priority;
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return new CustomRetryPolicy();
    }

    public boolean isRetrying() {
        return retrying;
    }

    public void setRetrying(boolean retrying) {
        this.retrying = retrying;
    }

	@SuppressWarnings("unchecked")
	@Override
	public Response parseNetworkResponse(NetworkResponse response) {
		Object result = null; 
		// Only JsonSyntaxException is turned into an error response; other runtime exceptions
		// propagate.
		try {
			// Decoded with the platform default charset, not PROTOCOL_CHARSET.
			String responseData = new String(response.data);
			responseData = updateResponseToJson(responseData);
			if (!TextUtils.isEmpty(responseData)) {
			    responseData = responseData.trim();
			    // Anything not starting with "{" is wrapped, e.g. "[1,2]" becomes "{data:[1,2]}".
			    // Gson's fromJson parses leniently, so it accepts the unquoted key.
			    if (!responseData.startsWith("{")) {
			        responseData = "{data:" + responseData + "}";
			    }
			}
			// A null or String target returns the cleaned text without Gson parsing.
			if(className == null || className == String.class){
				return Response.success(responseData, parseCacheEntry(response));
			}

			Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC, Modifier.PROTECTED).registerTypeAdapterFactory(new ArrayAdapterFactory()).create();
			result = gson.fromJson(responseData, className);
			if (hashKeyEnabled && result instanceof BusinessObject) {
				((BusinessObject) result).responseType = getResponseType(response).ordinal();
			}

			// A positive status code in the error turns a parsed body into an error response; zero
			// or negative still counts as success.
			if (result instanceof KryptonBusinessObject && (((KryptonBusinessObject) result).getError() != null)) {
				int errorCode = ((KryptonBusinessObject) result).getError().getStatusCode();
				if(errorCode > 0){
					// Status 4005 also resets permissions and the session token before the error
					// is returned.
					if(errorCode == 4005) {
						PrimeHelper.getInstance().resetPermissionsAndSessionToken();
					}
					return Response.error(new NetworkError(response));
				}
			}
			return Response.success(result, parseCacheEntry(response));
		} 
		catch (JsonSyntaxException jsonSyntaxException) {
			jsonSyntaxException.printStackTrace();
			return Response.error(new ParseError(jsonSyntaxException));
		} 
	}

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCachingTimeInMins(int cachingTimeInMins) {
        this.cachingTimeInMins = cachingTimeInMins;
    }

    public void setUpdTime(long updTime) {
        this.updTime = updTime;
    }

    public void isToBeRefreshed(boolean toBeRefreshed) {
        this.toBeRefreshed = toBeRefreshed;
    }

    public boolean getIsToBeRefreshed() {
        return toBeRefreshed;
    }

    public void setHashKeyEnabled(boolean hashKeyEnabled) {
        this.hashKeyEnabled = hashKeyEnabled;
    }

    public boolean isHashKeyEnabled() {
        return hashKeyEnabled;
    }

    /**
     * True when the cache entry has to be looked at before queueing: a refresh is asked for, or
     * an update time is set.
     */
    public boolean needsCacheCheck() {
        return shouldCache() && getCacheKey() != null && (toBeRefreshed || updTime > 0);
    }

    /**
     * Expires the cached entry (keeping it for a conditional request) when a refresh is asked
     * for, or when the entry was served before the feed's update time. Reads the disk cache: call
     * off the main thread.
     */
    public void expireCacheIfStale(Cache cache) {
        String key = getCacheKey();
        if (cache == null || key == null) {
            return;
        }
        if (toBeRefreshed) {
            cache.invalidate(key, true);
            return;
        }
        if (updTime > 0) {
            Cache.Entry entry = cache.get(key);
            if (entry != null && entry.serverDate < updTime) {
                cache.invalidate(key, true);
            }
        }
    }

    /**
     * Cache entry from the response headers; with a caching time set, the entry is created even
     * for uncacheable headers and expires after that many minutes.
     */
    private Cache.Entry parseCacheEntry(NetworkResponse response) {
        Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(response);
        if (cachingTimeInMins > 0) {
            if (entry == null) {
                entry = new Cache.Entry();
                entry.data = response.data;
                entry.responseHeaders = response.headers;
                entry.allResponseHeaders = response.allHeaders;
                entry.serverDate = System.currentTimeMillis();
            }
            long expiry = System.currentTimeMillis() + cachingTimeInMins * 60L * 1000L;
            entry.softTtl = expiry;
            entry.ttl = expiry;
        }
        return entry;
    }

    /**
     * NOT_MODIFIED for a 304 answer, CACHE for data read from the disk cache (Volley builds
     * those responses without a network time), NETWORK otherwise.
     */
    private static Enums.ResponseType getResponseType(NetworkResponse response) {
        if (response.notModified) {
            return Enums.ResponseType.NOT_MODIFIED;
        }
        return response.networkTimeMs == 0 ? Enums.ResponseType.CACHE : Enums.ResponseType.NETWORK;
    }
}
