/*
 * Shows a banner ad fetched from an ad server and, on tap, either an expanded panel below it or
 * the ad's destination page. The constructor reads the screen size and builds the views through
 * createView. It then parses the server's XML into adElements on a background thread, and
 * pageLoadHandler attaches and sizes the banner on the thread that constructed the view. The
 * banner's WebViewClient sends one impression GET per load. Its touch listener opens the expanded
 * panel, whose own touch listener closes it again and loads the destination URL. Portrait or
 * landscape sizes and URLs are picked through getscrOrientation.
 */
package com.dalmeLia;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class ExpandableBannerAds extends LinearLayout {

    private String pubId;
    private String zoneId;
    private Context context;


    private LinearLayout closeContainer;
    private RelativeLayout adContainer;

    /**
     * The collapsed banner; its id, set in createView, is what expandedAd's BELOW rule points at,
     * so the panel sits directly under it.
     */
    private WebView adBanner;
    /**
     * Panel shown under the banner for non-html ads; it is also the WebView into which destination
     * URLs are loaded.
     */
    private WebView expandedAd;
    private Button closeBtn;


    private SAXParserFactory spf = null;
    private SAXParser sp = null;
    private XMLReader xmlReader = null;
    private URL feedUrl = null;

    private AdElements adElements;

    /**
     * Set when an impression GET starts, so each banner load reports once. handleMessage clears it
     * before each load, and a failed GET clears it so a later page finish retries. It is written
     * from both the UI thread and worker threads.
     */
    private boolean isSendImpression = false;
    private boolean isExpandedPanelOpen = false;

    private int device_width;
    private int device_height;
    private Display display;
    /**
     * One HttpGet and one client, created in createView, are reused for every impression request;
     * only the URI changes.
     */
    HttpGet request;
    HttpClient httpClient;
    HttpResponse response;
    /**
     * Ends in "publisher=" so the publisher id is appended directly after it.
     */
    static final String AD_URL = "https://ads.adnetwork.example/adserver/www/delivery/requestad.php?medium=android&publisher=";
    String responseXml;


    /**
     * Must run on a thread with a Looper, because pageLoadHandler is created by a field
     * initializer, which runs before this body.
     */
    public ExpandableBannerAds(Context context, String pubId, String zoneId) {
        super(context);
        this.pubId = pubId;
        this.zoneId = zoneId;
        this.context = context;


        WindowManager window = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = window.getDefaultDisplay();

        // getting the Device width and Height
        device_width = display.getWidth();
        device_height = display.getHeight();

        // creating view
        createView();

        //Start a thread and parse the xml
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    // Getting a SAX parser instance
                    spf = SAXParserFactory.newInstance();
                    // XMLHandler matches elements by local name, which only a namespace-aware parser gives.
                    spf.setNamespaceAware(true);
                    sp = spf.newSAXParser();
                    xmlReader = sp.getXMLReader();
                    adElements = new AdElements();
                    // Create XML Handler passing AdElements to populate
                    xmlReader.setContentHandler(new XMLHandler(adElements));

                    // creating Server URL
                    String url = AD_URL + pubId + "&zone=" + zoneId +
                            "&medium=android&device_width=" + device_width + "&device_height=" + device_height;

                    // for debug
                    System.out.println("URl is " + url);

                    // Passing the Server URL to URL instance
                    feedUrl = new URL(url);

                    // parsing the xml
                    InputStream in = feedUrl.openStream();
                    // Closing in finally releases the stream even when parsing throws.
                    try {
                        xmlReader.parse(new InputSource(in));
                    } finally {
                        in.close();
                    }

                } catch (ParserConfigurationException e) {
                    e.printStackTrace();
                } catch (SAXException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // if no ad then do nothing else add the returned ad to the layout.
                if (!((adElements.getAdvertisementId() == null)
                        || adElements.getAdvertisementId().equals(""))) {
                    pageLoadHandler.sendEmptyMessage(0);
                } else {
                    System.out.println("");
                }

            }
        }).start();


    }

    /**
     * Being a field, it exists before the worker thread starts and is bound to the constructing
     * thread's Looper, so handleMessage does its view work there.
     */
    private Handler pageLoadHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            adContainer.addView(adBanner);
            // creating layout params
            if (getscrOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                RelativeLayout.LayoutParams bannerLayoutParams = new RelativeLayout.LayoutParams(
                        adElements.getLandscapeBannerWidth(),
                        adElements.getLandscapeBannerHeight());
                bannerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                adBanner.setLayoutParams(bannerLayoutParams);
                RelativeLayout.LayoutParams expandablePanelLayoutParams = new RelativeLayout.LayoutParams(
                        adElements.getExpandableLandscapeWidth(),
                        adElements.getExpandableLandscapeHeight());
                expandablePanelLayoutParams.addRule(RelativeLayout.BELOW, adBanner.getId());
                expandedAd.setLayoutParams(expandablePanelLayoutParams);
                // loading url in web view
                adBanner.post(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("In Thread ");
                        adBanner.loadUrl(adElements.getLandscape().trim());
                        isSendImpression = false;
                        System.out.println("Ad Loaded ");
                    }
                });
            } else {
                RelativeLayout.LayoutParams bannerLayoutParams = new RelativeLayout.LayoutParams(
                        adElements.getBannerWidth(),
                        adElements.getBannerHeight());
                bannerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                adBanner.setLayoutParams(bannerLayoutParams);
                RelativeLayout.LayoutParams expandablePanelLayoutParams = new RelativeLayout.LayoutParams(
                        adElements.getExpandablePortraitWidth(),
                        adElements.getExpandablePortraitHeight());
                expandablePanelLayoutParams.addRule(RelativeLayout.BELOW, adBanner.getId());
                expandedAd.setLayoutParams(expandablePanelLayoutParams);
                // loading url in web view
                adBanner.post(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("In Thread ");
                        adBanner.loadUrl(adElements.getPortrait().trim());
                        isSendImpression = false;
                        System.out.println("Ad Loaded ");
                    }
                });
            }


        }
    };

    /**
     * Builds this layout, then adContainer (a RelativeLayout) inside it. adContainer later holds
     * the banner, the panel and the close bar; the banner itself is attached only in
     * handleMessage.
     */
    private void createView() {
        adContainer = new RelativeLayout(context);
        this.setGravity(Gravity.CENTER_HORIZONTAL);
        this.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.addView(adContainer);
        adContainer.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        adContainer.setGravity(Gravity.CENTER);

        adBanner = new WebView(context);
        adBanner.getSettings().setJavaScriptEnabled(true);
        adBanner.getSettings().setPluginsEnabled(true);
        // The ids let RelativeLayout rules refer to these views; the two values only need to
        // differ.
        adBanner.setId(654);

        expandedAd = new WebView(context);
        expandedAd.getSettings().setJavaScriptEnabled(true);
        expandedAd.getSettings().setPluginsEnabled(true);
        expandedAd.setId(546);

        closeBtn = new Button(context);
        closeBtn.setText("close");
        closeBtn.setTextSize(15);
        // Hides and detaches the panel but leaves closeContainer attached, only invisible.
        closeBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                expandedAd.setVisibility(View.INVISIBLE);
                adContainer.removeView(expandedAd);
                closeContainer.setVisibility(View.INVISIBLE);
            }
        });

        closeContainer = new LinearLayout(context);
        closeContainer.setGravity(Gravity.RIGHT);
        closeContainer.addView(closeBtn);
        closeContainer.setBackgroundColor(Color.WHITE);
        closeContainer.setVisibility(INVISIBLE);

        httpClient = new DefaultHttpClient();
        request = new HttpGet();

        adBanner.setClickable(true);
        adBanner.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Sending impression to Server
                System.out.println("On PageFinished called with " + isSendImpression);
                // Only the first page finish after a load starts a GET; the flag is set before the
                // thread starts so a quick second finish does not send another.
                if (!isSendImpression) {
                    isSendImpression = true;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // passing the callback url to the GET request
                                request.setURI(new URI(adElements.getCallbackUrl().trim()));
                                httpClient.execute(request);

                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                                // Clearing the flag on any failure lets the next page finish send
                                // the impression again.
                                isSendImpression = false;
                            } catch (ClientProtocolException e) {
                                e.printStackTrace();
                                isSendImpression = false;
                            } catch (IOException e) {
                                e.printStackTrace();
                                isSendImpression = false;
                            }

                        }
                    }).start();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                // On a load error the banner is detached; only another pageLoadHandler message
                // would add it again.
                adContainer.removeView(adBanner);
            }

        });

        // Returns true for every event, consuming all touches; only ACTION_UP acts.
        adBanner.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() != MotionEvent.ACTION_UP) {
                    // do nothing
                } else {
                    // For "html" ads (any case) the destination URL is loaded into expandedAd
                    // directly; the panel is not attached or shown here.
                    if (adElements.getAdvertisementType().trim().equalsIgnoreCase("html")) {
                        expandedAd.post(new Runnable() {
                            @Override
                            public void run() {
                                expandedAd.loadUrl(adElements.getDestinationUrl().trim());
                            }
                        });

                    } else {
                        expandedAd.setVisibility(View.VISIBLE);
                        closeContainer.setVisibility(View.VISIBLE);
                        // addView throws IllegalStateException if a view already has a parent. For
                        // example, closeContainer stays attached after the close button hides it,
                        // so the catch lets the panel reopen.
                        try {
                            adContainer.addView(expandedAd);
                            adContainer.addView(closeContainer);
                        } catch (IllegalStateException e) {


                        }

                        if (getscrOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                            expandedAd.post(new Runnable() {
                                @Override
                                public void run() {
                                    expandedAd.loadUrl(adElements.getExpandableLandscape().trim());
                                }
                            });
                        } else {
                            expandedAd.post(new Runnable() {
                                @Override
                                public void run() {
                                    expandedAd.loadUrl(adElements.getExpandablePortrait().trim());
                                }
                            });
                        }

                        // Installed anew on each open, replacing the previous listener. It acts on
                        // any touch action, not only ACTION_UP: it removes both panel views, then
                        // loads the destination URL.
                        expandedAd.setOnTouchListener(new OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                expandedAd.setVisibility(View.INVISIBLE);
                                adContainer.removeView(expandedAd);
                                closeContainer.setVisibility(View.INVISIBLE);
                                adContainer.removeView(closeContainer);
                                expandedAd.post(new Runnable() {

                                    @Override
                                    public void run() {
                                        expandedAd.loadUrl(adElements.getDestinationUrl().trim());
                                    }
                                });

                                return true;
                            }
                        });

                        isExpandedPanelOpen = true;
                    }
                }
                return true;
            }

        });
    }

    /**
     * Falls back to comparing display sides when the configuration reports no orientation.
     */
    public int getscrOrientation() {

        WindowManager window = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display getOrient = window.getDefaultDisplay();
        getOrient.getOrientation();
        Configuration config = getResources().getConfiguration();
        int orientation = config.orientation;
        // Sometimes you may get undefined orientation Value is 0
        // simple logic solves the problem compare the screen
        // X,Y Co-ordinates and determine the Orientation in such cases
        if (orientation == Configuration.ORIENTATION_UNDEFINED) {
            // For example, 480x800 gives portrait, 800x480 gives landscape and 600x600 gives
            // square.
            if (getOrient.getWidth() == getOrient.getHeight()) {
                orientation = Configuration.ORIENTATION_SQUARE;
            } else {
                if (getOrient.getWidth() < getOrient.getHeight()) {
                    orientation = Configuration.ORIENTATION_PORTRAIT;
                } else {
                    orientation = Configuration.ORIENTATION_LANDSCAPE;
                }
            }
        }

        return orientation; // return value 1 is portrait and 2 is Landscape
        // Mode
    }
}
