/*
 * Lets a user pick or capture a business-card photo, checks their name and mobile number, and
 * uploads all three as a multipart POST. The album and camera launchers start a chooser with
 * request codes 23 and 24. The caller passes the activity result to onActivityResult here, which
 * returns a Uri or a Bundle. getBitmapFromUri turns that into a Bitmap. uploadImage sends it on a
 * new thread and reports back through ImageUploadListener on the UI thread, after storing the
 * outcome in isPosted.
 */
package com.et.reader.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.firebase.perf.network.FirebasePerfHttpClient;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

public class ListYourBusinessManager {

	/**
	 * Created lazily on the first getInstance call, with no locking.
	 */
	private static ListYourBusinessManager mInstance;
	/**
	 * Written from the upload thread with the outcome of the latest upload, just before the
	 * listener is posted to the UI thread.
	 */
	boolean isPosted = false;

	public static ListYourBusinessManager getInstance() {
		if (mInstance == null) {
			mInstance = new ListYourBusinessManager();
		}
		return mInstance;
	}

	/**
	 * Takes whatever onActivityResult returned: a gallery Uri is decoded through the content
	 * resolver, and a camera Bundle yields its "data" extra, the small bitmap ACTION_IMAGE_CAPTURE
	 * returns without an output Uri. Any other type, null, or an IOException while decoding gives
	 * null.
	 */
	public Bitmap getBitmapFromUri(Context _ConText, Object mObject) {
		Bitmap mbitmap = null;
		try {
			if(mObject instanceof Uri) {
				mbitmap = MediaStore.Images.Media.getBitmap(_ConText.getContentResolver(), (Uri) mObject);
			}else if(mObject instanceof Bundle){
                Bundle extras = (Bundle) mObject;
                mbitmap = (Bitmap) extras.get("data");
            }
		} catch (IOException e) {
			mbitmap = null;
			e.printStackTrace();
		}
		return mbitmap;
	}

	/**
	 * Stops at the first failure and shows one toast: empty name, then empty mobile, then a
	 * trimmed mobile whose length isn't exactly 10. For example " 98765 " trims to 5 characters
	 * and fails the third check. Only the length is checked, not the digits, and a null argument
	 * throws on trim().
	 */
	public boolean isDataValid(Context _ConText, String _Name, String _Mobile) {
		boolean _IsValid = true;

		if (TextUtils.isEmpty(_Name.trim())) {
			Toast.makeText(_ConText, "Please enter name",
					Toast.LENGTH_SHORT).show();
			_IsValid = false;
		} else if (TextUtils.isEmpty(_Mobile.trim())) {
			Toast.makeText(_ConText, "Please enter mobile",
					Toast.LENGTH_SHORT).show();
			_IsValid = false;
		} else if (!TextUtils.isEmpty(_Mobile.trim()) && _Mobile.trim().length() != 10) {
			Toast.makeText(_ConText, "Please enter 10 digit mobile number",
					Toast.LENGTH_SHORT).show();
			_IsValid = false;
		}

		return _IsValid;
	}

	/**
	 * Code 23 with RESULT_OK returns the intent's data Uri, and code 24 with RESULT_OK returns its
	 * extras Bundle. A cancelled result, any other code, or a missing intent or payload returns
	 * null, which getBitmapFromUri also turns into null.
	 */
	public Object onActivityResult(int _requestCode, int _resultCcode, Intent _IntentObj) {
		Object mObject = null;

		if (_requestCode == 23
				&& _resultCcode == Activity.RESULT_OK) {
			if (_IntentObj != null && _IntentObj.getData() != null) {
				mObject = _IntentObj.getData();
			}
		}
		else if (_requestCode == 24 && _resultCcode == Activity.RESULT_OK) {
            if (_IntentObj != null && _IntentObj.getExtras() != null) {
				mObject = _IntentObj.getExtras();
            }
		}

		return mObject;
	}

	/**
	 * Code 23 must match the gallery branch in onActivityResult.
	 */
	public void startActivityForResultForAlbum(Activity _Activity) {
		_Activity.startActivityForResult(Intent.createChooser(
				new Intent(Intent.ACTION_PICK,
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "Select picture"), 23);
	}
	
	/**
	 * Code 24 must match the camera branch in onActivityResult.
	 */
	public void startActivityForResultForCamera(Activity _Activity) {
		_Activity.startActivityForResult(Intent.createChooser(
				new Intent(MediaStore.ACTION_IMAGE_CAPTURE), "Select picture"), 24);
	}

	/**
	 * After each upload finishes, one of these runs on the UI thread.
	 */
	public interface ImageUploadListener {
		void onSuccess();

		void onFailure();
	}

	/**
	 * The context must be an Activity, because the result is posted with runOnUiThread. A null
	 * bitmap makes compress throw inside the outer try, so it is reported as onFailure.
	 */
	public void uploadImage(final Context _ConText, final String _Name, final String _Mobile,
							final Bitmap _Bitmap, final ImageUploadListener _listener) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				boolean posted = false;
				HttpClient httpClient = new DefaultHttpClient();
				try {
					ByteArrayOutputStream bos = new ByteArrayOutputStream();

                    // Lower the JPEG quality proportionally for bitmaps of 8 MB or more
                    float nBitcompressionSize = 100f;
                    try{
                        float bitmapSize = _Bitmap.getByteCount();
                        // For example, a 2048x2048 ARGB_8888 bitmap is 16,777,216 bytes (16 MB),
                        // so the quality becomes 100 * 8/16 = 50. Anything under 8 MB keeps
                        // quality 100.
                        if(bitmapSize >= 8.0f * 1024f * 1024f)
                            nBitcompressionSize = 100f * (((8.0f * 1024f * 1024f))/(bitmapSize));
                    }catch (Exception ex){

                    }

                    // The int cast truncates a fractional quality, so 33.3 becomes 33.
                    _Bitmap.compress(Bitmap.CompressFormat.JPEG, (int) nBitcompressionSize, bos);

                    byte[] data = bos.toByteArray();
					HttpPost postRequest = new HttpPost("https://admin.listings.example/smedb/uploadbusinessCard.html");

					ByteArrayBody bab = new ByteArrayBody(data, "photo.jpg");
					// The request carries the name and mobile as text parts and the JPEG bytes as
					// the "file" part, named photo.jpg.
					MultipartEntity reqEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);

					reqEntity.addPart("name", new StringBody(_Name));
					reqEntity.addPart("mobile", new StringBody(_Mobile));
					reqEntity.addPart("file", bab);
					postRequest.setEntity(reqEntity);
					// Goes through FirebasePerfHttpClient so Firebase Performance Monitoring
					// records the request.
					HttpResponse response = FirebasePerfHttpClient.execute(httpClient, postRequest);

					BufferedReader reader = new BufferedReader(
							new InputStreamReader(response.getEntity().getContent(), "UTF-8"));
					String sResponse;
					StringBuilder mStringBuilder = new StringBuilder();

					// Lines are joined without separators, which is harmless for a JSON body.
					while ((sResponse = reader.readLine()) != null) {
						mStringBuilder = mStringBuilder.append(sResponse);
					}
					reader.close();

					// The HTTP status isn't checked; only the body decides. It counts as success
					// only when it holds "response" equal to "successful", ignoring case. A body
					// that isn't JSON throws and counts as failure.
					JSONObject _jsonObject = new JSONObject(mStringBuilder.toString());
					if(_jsonObject.has("response") && "successful".equalsIgnoreCase(
							_jsonObject.getString("response"))) {
						posted = true;
					}

				} catch (Exception e) {
					posted = false;
				} finally {
					// Shuts down the connection manager on both success and failure.
					httpClient.getConnectionManager().shutdown();
				}
				isPosted = posted;
				// Copied into a final local so the UI-thread Runnable can capture it.
				final boolean result = posted;

				((Activity) _ConText).runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (result) {
							_listener.onSuccess();
						} else {
							_listener.onFailure();
						}

					}
				});
			}
		}).start();
	}

}
