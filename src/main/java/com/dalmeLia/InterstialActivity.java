/*
 * Full-screen interstitial that shows an ad page from the intent's "adparams" bundle in a WebView.
 * A "Skip Ad" link above it appears once the page finishes. Each finished page fires the callback
 * URL on a background thread, a tap loads the destination URL, and a five-second CountDownTimer
 * closes the activity. The skip link, back key, timer and onDestroy all finish with RESULT_OK.
 */
package com.dalmeLia;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.xml.sax.XMLReader;

public class InterstialActivity extends Activity {

	private WebView interstialAd;
	private String portrait, callBackUrl, destinationUrl;
	private SAXParserFactory spf;
	private SAXParser sp;
	private XMLReader xmlReader;
	private HttpGet request;
	private DefaultHttpClient httpClient;
	private CountDownTimer cdt;
	private TextView skipAdLink;
	private LinearLayout llView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		llView = new LinearLayout(this);
		interstialAd = new WebView(this);
		skipAdLink = new TextView(this);
		
		ViewGroup.LayoutParams llParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		llView.setLayoutParams(llParam);
		llView.setBackgroundColor(Color.WHITE);
		llView.setOrientation(LinearLayout.VERTICAL);
		interstialAd.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		// Fixed 20-pixel height; the link stays hidden until onPageFinished shows it.
		skipAdLink.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 20));
		skipAdLink.setGravity(Gravity.CENTER);
		skipAdLink.setPadding(5, 0, 0, 0);
		skipAdLink.setText("Skip Ad");
		skipAdLink.setTextColor(Color.BLACK);
		skipAdLink.setVisibility(View.INVISIBLE);

		llView.addView(skipAdLink);
		llView.addView(interstialAd);
		
		setContentView(llView);
		
		// All three keys must be present. If any is empty, finish() is called, but it only
		// schedules closing: the rest of onCreate still runs, including the page load and the
		// timer.
		Bundle adparams = getIntent().getBundleExtra("adparams");
		callBackUrl = adparams.getString("callBackUrl");
		destinationUrl = adparams.getString("destinationUrl");
		portrait = adparams.getString("portrait");

		if (callBackUrl.equals("") || destinationUrl.equals("")
				|| portrait.equals("")) {
			finish();
		}

		skipAdLink.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Cancelling the timer keeps its onFinish from running after this finish.
				if(cdt != null){
					cdt.cancel();
					cdt = null;
				}
				setResult(RESULT_OK, null);
				finish();
			}
		});

		interstialAd.setClickable(true);
		interstialAd.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageFinished(WebView view, String url) {
				skipAdLink.setVisibility(View.VISIBLE);
				// Runs on every page finish with a new client; all errors are ignored.
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							httpClient = new DefaultHttpClient();
							request = new HttpGet();
							request.setURI(new URI(callBackUrl.trim()));
							httpClient.execute(request);

						} catch (URISyntaxException e) {
						} catch (ClientProtocolException e) {
						} catch (IOException e) {
						}
					}
				}).start();
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {

			}

		});

		interstialAd.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Only ACTION_UP acts; the destination is loaded into a new WebView that is not
				// added to any layout. Returning true keeps all touches from the ad page.
				if (event.getAction() != MotionEvent.ACTION_UP) {
					// do nothing
				} else {
					new WebView(InterstialActivity.this).loadUrl(destinationUrl
							.trim());
				}

				return true;
			}
		});

		interstialAd.loadUrl(portrait.trim());

		// Runs 5000 ms with ticks every 1000 ms that do nothing; onFinish closes the activity.
		cdt = new CountDownTimer(5000, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {
			}

			@Override
			public void onFinish() {
				if(cdt != null){
					cdt.cancel();
				}
				setResult(RESULT_OK, null);
				finish();
			}
		}.start();

	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onDestroy() {
		// Stops the timer so it cannot fire after teardown.
		if(cdt != null){
			cdt.cancel();
			cdt = null;
		}
		setResult(Activity.RESULT_OK, null);
		finish();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		if(cdt != null){
			cdt.cancel();
			cdt = null;
		}
		setResult(RESULT_OK, null);
		finish();
	}

}
