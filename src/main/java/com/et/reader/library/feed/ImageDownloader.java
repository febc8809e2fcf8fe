/*
 * Loads images by URL into CustomImageView instances, trying an in-memory LRU cache keyed by URL,
 * then an optional disk cache, then the network. loadBitmap records the URL each view last asked
 * for and serves a cache hit at once. On a miss it queues a LIFO background job that reads from
 * disk or downloads, decodes with downsampling toward the view's size and fills the caches. Its
 * completion step sets the bitmap only if the view still maps to that URL. getInstance creates
 * both the singleton and the shared disk cache.
 */
package com.et.reader.library.feed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;

import com.et.reader.library.feed.cache.ImageCacheManager;
import com.et.reader.manager.CustomImageView;
import com.google.firebase.perf.network.FirebasePerfHttpClient;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import android.util.LruCache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;

public class ImageDownloader {
	private static ImageDownloader mInstance = null;
	/**
	 * Weak keys let views be collected; the value is the URL the view asked for most recently,
	 * checked when a job completes.
	 */
	private Map<CustomImageView, String> mapImageViewsString = Collections
			.synchronizedMap(new WeakHashMap<CustomImageView, String>());
	/**
	 * Raw LruCache whose budget and entry sizes are in kilobytes; see the constructor.
	 */
	private LruCache mMemoryCache;
	private TaskManagerLIFO mTaskManager = new TaskManagerLIFO();
	public static boolean isProgressBarToBeShown = false;
	public static SpannableString DownloadFailText = new SpannableString(
			"Network Unavailable");
	private static ImageCacheManager.ImageDiskCache mImageDiscCache = null;


	/**
	 * Cache-first fetch with no size hint: the -1 width skips the downsampling pass, and
	 * updateImageCache ignores a null result.
	 */
	public Bitmap downloadBitmap(final String imageUrl) {
		Bitmap bmp = getBitmapFromCache(imageUrl);
		if (bmp == null) {
			bmp = downloadBitmap(imageUrl, -1, -1);
			updateImageCache(imageUrl, bmp);
		}
		return bmp;
	}

	/**
	 * Buffers the whole body in memory so it can be decoded twice: once with inJustDecodeBounds to
	 * read dimensions, then for real with the computed sample size. Any exception, including
	 * reading a null stream after a non-200 response, is caught and yields null.
	 */
	public Bitmap downloadBitmap(final String imageUrl, int reqWidth,
			int reqHeight) {
		InputStream inputSream = null;
		ByteArrayOutputStream outputStream = null;
		try {
			inputSream = getInputStream(imageUrl);
			outputStream = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int size = 0;
			while ((size = inputSream.read(buffer)) > -1) {
				outputStream.write(buffer, 0, size);
			}
			outputStream.flush();
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Only a positive reqWidth triggers the bounds pass; the height is passed through
			// unchecked.
			if (reqWidth > 0) {
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeStream(new ByteArrayInputStream(
						outputStream.toByteArray()), null, options);
				options.inSampleSize = calculateInSampleSize(options, reqWidth,
						reqHeight);
				options.inJustDecodeBounds = false;
			}
			Bitmap bmp = BitmapFactory.decodeStream(new ByteArrayInputStream(
					outputStream.toByteArray()), null, options);
			bmp = getCompressBitmap(bmp);
			return bmp;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (inputSream != null) {
				try {
					inputSream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;

	}

	public static Map getMapImageViewsString(ImageDownloader imageDownloader) {
		return imageDownloader.mapImageViewsString;
	}

	public static ImageCacheManager.ImageDiskCache getImageDiskCache() {
		return mImageDiscCache;
	}

	/**
	 * Re-encodes as PNG when the bitmap has alpha, else JPEG at quality 100, and decodes the bytes
	 * again; a null bitmap throws here, which downloadBitmap catches.
	 */
	private Bitmap getCompressBitmap(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (bitmap.hasAlpha())
			bitmap.compress(Bitmap.CompressFormat.PNG, 0 /* ignored for PNG */,
					out);
		else
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

		Bitmap decoded = BitmapFactory.decodeStream(new ByteArrayInputStream(
				out.toByteArray()), null, null);
		return decoded;
	}

	/**
	 * Runs a GET through the Firebase-instrumented Apache client; any status other than 200
	 * returns null. The body is buffered into a BufferedHttpEntity before its content stream is
	 * taken. If an Exception escapes, the request is aborted and the URL is retried through
	 * java.net.
	 */
	private InputStream getInputStream(final String imageUrl) {
		InputStream inputStream = null;
		DefaultHttpClient httpClient = new DefaultHttpClient();
		HttpGet httpGet = new HttpGet(imageUrl);
		try {
			HttpResponse httpResponse = FirebasePerfHttpClient.execute(httpClient,httpGet);
			int responseCode = httpResponse.getStatusLine().getStatusCode();
			if (responseCode != HttpStatus.SC_OK) {
				return null;
			}
			BufferedHttpEntity bufferedHttpEntity = new BufferedHttpEntity(
					httpResponse.getEntity());
			try {
				inputStream = bufferedHttpEntity.getContent();
			} catch (Exception e) {

				System.gc();

				e.printStackTrace();

			} catch (Throwable throwable) {
				// Releases the buffered entity before rethrowing throwables that are not
				// Exceptions.
				bufferedHttpEntity.consumeContent();
				throw throwable;
			}

			if (inputStream != null)
				inputStream.close();

			bufferedHttpEntity.consumeContent();
		} catch (Exception exception) {
			httpGet.abort();
			inputStream = getInputStreamViaJavaNet(imageUrl);
		}
		httpGet.abort();

		return inputStream;

	}

	/**
	 * A malformed URL or I/O failure is caught, and null is returned.
	 */
	private InputStream getInputStreamViaJavaNet(String imageUrl) {
		InputStream inputStream = null;
		try {
			URL url = new URL(imageUrl);
			inputStream = FirebasePerfUrlConnection.openStream(url);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return inputStream;
	}

	/**
	 * Until this runs, getImageDiskCache returns null unless setImageCacheSize created the disk
	 * cache.
	 */
	public static ImageDownloader getInstance() {
		if (mInstance == null) {
			mInstance = new ImageDownloader();
			mImageDiscCache = new ImageCacheManager.ImageDiskCache();
		}
		return mInstance;
	}

	private long getSizeInBytes(Bitmap bmp) {
		if (bmp == null) {
			return 0;
		} else {
			return bmp.getRowBytes() * bmp.getHeight();
		}
	}

	/**
	 * Holder that carries the bitmap from a job's background step to its completion step; the
	 * static accessors reach its private members.
	 */
	public class BitmapResponse {

		public static Bitmap getBmpOf(BitmapResponse response) {
			return response.getBmp();
		}

		public static void setBmpOf(BitmapResponse response, Bitmap bmp) {
			response.setBmp(bmp);

		}

		private Bitmap bmp;

		private Bitmap getBmp() {
			return bmp;
		}

		private void setBmp(Bitmap bmp) {
			this.bmp = bmp;
		}

	}

	private ImageDownloader() {
		// One fifteenth of the max heap, in kilobytes; a 256 MB heap gives 262144 KB / 15 = 17476
		// KB.
		final int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 15;

		// The Object overrides cast and delegate to typed overloads, because the cache is declared
		// without type parameters.
		mMemoryCache = new LruCache(cacheSize) {
			@Override
			public void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
				entryRemoved(evicted, (String) key, (Bitmap) oldValue, (Bitmap) newValue);
			}

			@Override
			public int sizeOf(Object key, Object bitmap) {
				return sizeOf((String) key, (Bitmap) bitmap);
			}

			// A 200x100 ARGB_8888 bitmap has 800 row bytes, so 800 * 100 / 1024 = 78 KB; bitmaps
			// under 1 KB count as 0.
			public int sizeOf(String key, Bitmap bitmap) {
				// The cache size will be measured in kilobytes rather than
				// number of items.
				return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
			}

			public void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
				super.entryRemoved(evicted, key, oldValue, newValue);

			}
		};
	}

	/**
	 * Takes the smaller of the rounded height and width ratios. A 2000x1000 image requested at
	 * 500x500 gives heightRatio 2 and widthRatio 4, so it samples by 2. An image that already fits
	 * gives 1.
	 */
	public int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {

			final int heightRatio = Math.round((float) height
					/ (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);

			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}

		return inSampleSize;
	}

	public Bitmap getBitmapFromCache(final String url) {
		return (Bitmap) mMemoryCache.get(url);
	}

	/**
	 * The mapping is written before the cache lookup, so a completing job for an older URL sees
	 * the new URL and does not overwrite the view.
	 */
	public void loadBitmap(final String imageUrl, final CustomImageView imageView) {

		if (imageUrl == null || imageUrl.length() == 0) {
			return;
		}
		mapImageViewsString.put(imageView, imageUrl);

		final Bitmap bmp = getBitmapFromCache(imageUrl);

		if (bmp != null) {
			imageView.setImageBitmap(bmp);
		} else {
			queueJob(imageUrl, imageView);
		}
	}

	/**
	 * Jobs are keyed by URL with multiple calls disallowed, so a job for the same URL within ten
	 * seconds counts as equal.
	 */
	public void queueJob(final String imageUrl, final CustomImageView imageView) {

		final BitmapResponse bitmapResponse = new BitmapResponse();
		mTaskManager.queueJob(new TaskManagerLIFO.TaskListner() {

			@Override
			public void doBackGroundTask() {
				Bitmap bmp = null;
				// A disk hit is also copied into the memory cache.
				if (imageView.isDiscCacheEnabled())
				{
					bmp = getImageDiskCache().getBitmap(imageUrl);
					updateImageCache(imageUrl, bmp);
				}

				if (bmp == null) {

					// A view not yet laid out has width 0, so layout params are used instead;
					// MATCH_PARENT (-1) or WRAP_CONTENT (-2) then skips downsampling.
					if (imageView.getWidth() == 0) {

						bmp = downloadBitmap(imageUrl, imageView.getLayoutParams().width, imageView.getLayoutParams().height);
					}
					else
					{
						bmp = downloadBitmap(imageUrl, imageView.getWidth(), imageView.getHeight());
					}
					updateImageCache(imageUrl, bmp);
					if (imageView.isDiscCacheEnabled() && bmp != null)
					{
						getImageDiskCache().putBitmapInCache(imageUrl,bmp);
					}

				}
				BitmapResponse.setBmpOf(bitmapResponse, bmp);
			}

			@Override
			public void onBackGroundTaskCompleted() {

				// Compares against the view's latest URL, so recycled views never receive a bitmap
				// meant for an earlier request.
				String url = (String) getMapImageViewsString(ImageDownloader.this).get(imageView);
				if (url != null && url.equals(imageUrl)
						&& BitmapResponse.getBmpOf(bitmapResponse) != null) {
					imageView.setImageBitmap(BitmapResponse.getBmpOf(bitmapResponse));
				}
			}
		}, imageUrl, Boolean.FALSE);

	}

	/**
	 * Clears only the memory cache; the disk cache is untouched.
	 */
	public void reclaimMemory() {
		if (mMemoryCache != null) {
			mMemoryCache.evictAll();
		}
	}

	public void setImageCacheSize(int size) {

		if (mImageDiscCache == null) {
			mImageDiscCache = new ImageCacheManager.ImageDiskCache();
		}
		mImageDiscCache.setImageCacheSize(size);

	}
	/**
	 * An existing entry for the URL is kept, and null bitmaps are ignored.
	 */
	public void updateImageCache(String url, Bitmap bmp) {
		if (bmp != null) {
			if (mMemoryCache.get(url) == null) {
				mMemoryCache.put(url, bmp);
			}
		}
	}
}
