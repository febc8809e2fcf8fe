/*
 * Lazily created singleton that routes image loads and feed requests through the loaders and
 * queues held by VolleyUtils. Image methods either set the bitmap on a view or hand it to a
 * callback. Some of them first drop or add entries in the memory and disk image caches. Feed
 * methods copy a FeedParams into a FeedRequest or MultipartFeedRequest and queue it. When the
 * params ask for cache only, they instead answer from the disk request cache through the same
 * listeners. The url doubles as the cache key in both paths.
 */
package com.et.reader.manager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import com.android.volley.Cache;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.library.helpers.Enums;
import com.et.reader.library.util.ConnectionUtil;
import com.et.reader.models.BusinessObject;
import com.et.reader.util.Utils;
import com.et.reader.volley.CustomImageLoader;
import com.et.reader.volley.KeyedDiskBasedCache;
import com.et.reader.volley.VolleyUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Modifier;
import java.util.List;

public class FeedManager {

	private static final String TAG = "FeedManager";

	/**
	 * Only state of the class; set once by getInstance.
	 */
	private static FeedManager mFeedManager;

	public static FeedManager getInstance() {
		// Null is checked before and again after taking the class lock, so the lock is taken only
		// while no instance exists yet.
		if (mFeedManager == null) {
			synchronized (FeedManager.class) {
				if (mFeedManager == null) {
					mFeedManager = new FeedManager();
				}
			}
		}
		return mFeedManager;
	}

	public void bindImage(final ImageView imageView, String url) {
		ImageLoader imageLoader = VolleyUtils.getInstance().getImageLoader();
		// Errors are only logged, so the view keeps whatever it already showed. Volley can call
		// onResponse with a null bitmap before loading completes, and that call is ignored.
		imageLoader.get(url, new ImageLoader.ImageListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				Log.e(TAG, "Image Load Error: " + volleyError.getMessage());
			}

			@Override
			public void onResponse(ImageLoader.ImageContainer response, boolean arg1) {
				if (response.getBitmap() != null) {
					imageView.setImageBitmap(response.getBitmap());
				}
			}
		});
	}

	public void getBitmap(final String url, final Interfaces.OnBitmapRetrieved onBitmapRetrieved) {
		// Defaults: look in the cache first and allow the network.
		getBitmap(url, onBitmapRetrieved, true, false);
	}

	public void getBitmap(final String url, final Interfaces.OnBitmapRetrieved onBitmapRetrieved, boolean shouldConsiderCacheFirst) {
		getBitmap(url, onBitmapRetrieved, shouldConsiderCacheFirst, false);
	}
	
	public void bindImage(final ImageView imageView, String url, final OnImageLoadedListener listener) {
		// Uses getImageLoader2 rather than getImageLoader. The listener receives the bitmap before
		// it is set on the view, and only when it is non-null.
		ImageLoader imageLoader = VolleyUtils.getInstance().getImageLoader2();
		imageLoader.get(url, new ImageLoader.ImageListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				Log.e(TAG, "Image Load Error: " + volleyError.getMessage());
			}

			@Override
			public void onResponse(ImageLoader.ImageContainer response, boolean arg1) {
				if (response.getBitmap() != null) {
					if (listener != null) {
						listener.onImageLoaded(response.getBitmap());
					}
					imageView.setImageBitmap(response.getBitmap());
				}
			}
		});
	}
	
	public interface OnImageLoadedListener {
		public void onImageLoaded(Bitmap bitmap);
	}

	/**
	 * isCacheOnly: when true (or when the app is in data save mode) the bitmap is fetched
	 * from the disc cache only, without querying the network.
	 */
	public void getBitmap(final String url, final Interfaces.OnBitmapRetrieved onBitmapRetrieved,
						  boolean shouldConsiderCacheFirst, boolean isCacheOnly) {
		CustomImageLoader imageLoader = VolleyUtils.getInstance().getImageLoader();
		// Worked case: isCacheOnly false but data save mode on still yields true, so no network
		// request is made.
		boolean isOnlyFetchFromCache = false;
		//fetch the bitmap only from the disc cache, without querying the network
		if(isCacheOnly || ETApplication.getInstance().isAppInDataSaveMode()){
			isOnlyFetchFromCache = true;
		}
		// Width and height 0 ask Volley for the bitmap without a size limit, scaled with
		// CENTER_INSIDE. The last two arguments go to CustomImageLoader's own get overload. A null
		// bitmap is never passed to onSuccessfulResponse.
		imageLoader.get(url, new ImageLoader.ImageListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				Log.e(TAG, "Image Load Error: " + volleyError.getMessage());
				if (onBitmapRetrieved != null) {
					onBitmapRetrieved.onErrorResponse(volleyError);
				}
			}

			@Override
			public void onResponse(ImageLoader.ImageContainer response, boolean arg1) {
				if (response.getBitmap() != null) {
					if (onBitmapRetrieved != null) {
						onBitmapRetrieved.onSuccessfulResponse(response.getBitmap());
					}
				}
			}
		}, 0, 0, ImageView.ScaleType.CENTER_INSIDE, isOnlyFetchFromCache, shouldConsiderCacheFirst);
	}

	public void bindImage(NetworkImageView imgNetWorkView, String url) {
		ImageLoader imageLoader = VolleyUtils.getInstance().getImageLoader();
		// The view carries the url it was last bound to under volley_image_url_tag_id.
		imgNetWorkView.setTag(R.id.volley_image_url_tag_id, url);
		imgNetWorkView.setImageUrl(url, imageLoader);
	}

	public void bindImageFromNetwork(NetworkImageView imgNetWorkView, String url, int defaultWidth, int defaultHeight,
			ImageView.ScaleType scaleType) {
		ImageLoader imageLoader = VolleyUtils.getInstance().getImageLoader();
		// To force a fresh download, the memory entry for this url and size is dropped first. The
		// disk entry is then fully expired and removed, so setImageUrl cannot be served from
		// either cache.
		imgNetWorkView.setTag(R.id.volley_image_url_tag_id, url);
		((CustomImageLoader) imageLoader).clearMemoryCache(url, defaultWidth, defaultHeight, scaleType);
		VolleyUtils.getInstance().getImageRequestQueue().getCache().invalidate(url, true);
		VolleyUtils.getInstance().getImageRequestQueue().getCache().remove(url);
		imgNetWorkView.setImageUrl(url, imageLoader);
	}

	/**
	 * @param strUrl path of the image file on disk
	 * @return the decoded bitmap, or null if it could not be read
	 */
	public static Bitmap getBitmapFromDisk(String strUrl){
		try{
			File imageFile = new File(strUrl);
			if (!imageFile.exists())
				return null;
			BitmapFactory.Options options = new BitmapFactory.Options();
			// RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888. A 1000x1000 image then
			// takes about 2 MB instead of 4 MB. A missing file, a failed decode, an
			// OutOfMemoryError or any other exception all return null.
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			Bitmap image = BitmapFactory.decodeFile(strUrl, options);
			if (image == null) {
				Log.w("FeedManager",
						"Fetching failed from Disc.Url is " + strUrl);
				return null;
			}
			return image;
		}
		catch (java.lang.OutOfMemoryError e) {
		}
		catch (Exception e) {
			Log.w("FeedManager", "EXCEPTION:Error : " + e.getMessage());
		}
		return null;
	}

	public void clearCache() {
		//Remove expired entries, then clear the whole cache
		KeyedDiskBasedCache cache = VolleyUtils.getInstance().getRequestCache();
		if (cache != null) {
			if (cache.getKeysList() != null) {
				List<String> listKeys = cache.getKeysList();
				if (listKeys != null) {
					// Expired entries are removed one by one, reading each from disk. The clear()
					// that follows empties the whole cache anyway, so after the call no entry
					// remains.
					for (String key : listKeys) {
						Cache.Entry entry = cache.get(key);
						if (entry != null && entry.isExpired()) {
							cache.remove(key);
						}
					}
				}
			}
			cache.clear();
		}
	}

	public Bitmap getBitmapFromCache(String url) {
		ImageLoader imageLoader = VolleyUtils.getInstance().getImageLoader();
		Bitmap result = ((CustomImageLoader) imageLoader).getBitmapFromCache(url);
		return result;
	}
	
	/**
	 * Serves a request from the disk cache only. A hit gets the parsed object and a parse error
	 * the error listener; a miss, a null or String class gets onResponse(null), so listeners
	 * must accept null.
	 */
	public void getDataFromCache(FeedParams feedParams) {
		// Retrieve the cached response, if it exists:
		Cache cache = VolleyUtils.getInstance().getRequestQueue().getCache();
		// Looked up by url, which is the same key queueJob gives FeedRequest through setCacheKey,
		// so entries written by network requests are found here.
		Cache.Entry cacheEntry =  cache.get(feedParams.getUrl());
        if (cacheEntry != null) {
            String cachedData;
			try {
				// The UTF-8 charset is always present in Java, so the catch below is not reached
				// in practice. If it were, the method would fall through to onResponse(null).
				cachedData = new String(cacheEntry.data, "UTF-8");
				try {
					if (feedParams.getClassName() != null) {
						if (feedParams.getClassName() != String.class) {
							// Excludes static and protected fields as FeedRequest does, but
							// without the ArrayAdapterFactory that FeedRequest registers. A result
							// that is not a BusinessObject throws ClassCastException, which is
							// caught below and reported as a ParseError.
							Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC, Modifier.PROTECTED).create();
							BusinessObject parsedGson = (BusinessObject) gson.fromJson(cachedData, feedParams.getClassName());
							feedParams.listener.onResponse(parsedGson); //returning data
							return;
						}
					}
				} catch (Exception e) {
					//Parsing cached data failed, inform listener
					feedParams.errorListener.onErrorResponse(new ParseError(e));
					return;
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
        }
		feedParams.listener.onResponse(null);
	}

    public void queueJob(final FeedParams feedParams) {
        // Every FeedParams setting is copied before queueing. A null post body stays null, so
        // FeedRequest.getBody falls back to Volley's form encoding of the post params.
        if (!feedParams.isCacheOnly()) {
            FeedRequest request;
            request = new FeedRequest(feedParams.getMethod(), feedParams.getUrl(), feedParams.getClassName(),
                    feedParams.getPostBody() == null ? null : feedParams.getPostBody().toString(), feedParams.listener, feedParams.errorListener);
			request.setShouldCache(feedParams.shouldCache());
			request.setRetrying(feedParams.isRetrying());
			request.setHeaderParams(feedParams.getHeaderParams());
            request.setCachingTimeInMins(feedParams.getCachingTimeInMins());
			request.setUpdTime(feedParams.getUpdTime());
            request.setCacheKey(feedParams.getUrl());
            request.isToBeRefreshed(feedParams.getIsToBeRefreshed());
			request.setTag(feedParams.getTag());
            request.setPriority(feedParams.getPriority());
            request.setHashKeyEnabled(feedParams.isHashKeyEnabled());
            request.setTitle(feedParams.getTitle());
            request.setParseType(feedParams.getParseType());
			request.setTrackingCategory(feedParams.getTrackingCategory());
			request.setTrackingSectionName(feedParams.getTrackingSectionName());
            // The request keeps its own empty map unless the params supply one.
            if (feedParams.getPostParams() != null)
                request.setPostParams(feedParams.getPostParams());
            VolleyUtils.getInstance().addToRequestQueue(request);
        } else {
            getDataFromCache(feedParams);
        }
    }

    public class BitmapResponse {
        private Bitmap bmp;

        private Bitmap getBmp() {
            return bmp;
        }

        private void setBmp(Bitmap bmp) {
            this.bmp = bmp;
        }

    }

    public void queueJobMultipart(final FeedParams feedParams, String body) {

        // Copies fewer settings than queueJob: only the body, caching flag, tag, priority and
        // parse type. Headers, cache key and the other fields are left at the request's defaults.
        if (!feedParams.isCacheOnly()) {
            MultipartFeedRequest request = new MultipartFeedRequest(feedParams.getMethod(), feedParams.getUrl(), feedParams.getClassName(),
                    feedParams.listener, feedParams.errorListener);
            request.setBody(body);
            request.setShouldCache(feedParams.shouldCache());
            request.setTag(feedParams.getTag());
            request.setPriority(feedParams.getPriority());
            request.setParseType(feedParams.getParseType());
            VolleyUtils.getInstance().addToRequestQueue(request);
        } else {
            getDataFromCache(feedParams);
        }
    }
	public void getLargeBitmap(final String url, final Interfaces.OnBitmapRetrieved onBitmapRetrieved) {
		Enums.ConnectionType[] connectionTypes = Utils.getConnectionType(ETApplication.getInstance());
		Enums.ConnectionType connetionType = ConnectionUtil.getConnectionType(ETApplication.getInstance());
		// fetch from the network only when the current connection is one of the listed types
		boolean isToBeCachedOnly = true;
		// With an empty list of allowed types the loop never runs and isToBeCachedOnly stays true.
		// Either way, the cache is consulted first.
		for (Enums.ConnectionType c : connectionTypes) {
			if (c == connetionType) {
				isToBeCachedOnly = false;
				break;
			}
		}
		getBitmap(url, onBitmapRetrieved, true, isToBeCachedOnly);
	}

	public void updateImageCache(String url, Bitmap response) {
		ImageLoader imageLoader = VolleyUtils.getInstance().getImageLoader();
		// A null bitmap is ignored, and an existing memory entry for the url is never replaced.
		// Only a miss gets filled.
		if (response != null && ((CustomImageLoader) imageLoader).getBitmapFromCache(url) == null) {
			((CustomImageLoader) imageLoader).updateMemoryCache(url, response);
		}
	}
}
