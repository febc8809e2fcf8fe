/*
 * Declares the contract for a web view that shows ads. It covers loading content (urls, raw data,
 * error pages, scripts), sizing and visibility, pause, resume and destruction, and the wiring of
 * listeners, JavaScript interfaces and signal loaders. It extends four interfaces, so an
 * implementation must also meet their contracts. Most members are abstract. The defaults return
 * null or false, or send web-app opens through loadUrl and loadDataWithBaseURL, so an
 * implementation only overrides what it supports. Two small nested holders carry response and
 * session data.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;


import java.util.ArrayList;

/**
 * Several methods have the same signatures as android.view.View and WebView methods (getHeight,
 * getParent, getLocationOnScreen, loadUrl, setWebViewClient). A WebView subclass that implements
 * this interface therefore gets them from its superclass.
 */
public interface AdWebView extends ListenerInterface, EventCallback, AdEventListener, AdEventListener5 {
  void setAdOverlay(Object overlay);
  void clearWebView();
  void clearAdState();
  void setOverlayEnabled(boolean enabled);
  void setJavascriptMessage(String name, String js);
  AdFormatCallback getAdFormatCallback();
  AdLoaderBase getSignalLoader(String name);
  void addJavascriptInterface(String name, EventHandler2 handler);
  void setCorrelator(AdCorrelator correlator);
  void loadAdPayload(AdPayload payload, String url);
  void stopAdLoading();
  void setAdHidden(boolean hidden);
  com.google.android.gms.ads.AdSize getAdSize();
  void setTimeout(long millis, boolean immediate);
  boolean setClickable(int offsetX, boolean offsetY);
  void setAdSize(com.google.android.gms.ads.AdSize adSize);
  boolean isLoaded();
  void setWebViewInteractive(boolean interactive);
  void setAdListener(AdViewListener adListener);
  boolean isPaused();
  void setPaused(boolean paused);
  void initContext(Context context);
  void prepareRelease();
  SignalCallback2 getSignalCallback();
  boolean canGoBack();
  ConfigHolder2 getConfigHolder();
  String getCurrentUrl();
  void destroy();
  void setAdMinimumHeight(int height);
  void setAdEventListener(AdSizeSpec listener);
  Context getContext();
  int getHeight();
  ViewGroup.LayoutParams getLayoutParams();
  void getLocationOnScreen(final int[] location);
  ViewParent getParent();
  int getWidth();
  void goBack();
  void setSize(final int width, final boolean fitContent, boolean adaptiveHeight);
  void setAdMinimumWidth(int width);
  void setAdVisibility(int visibility);
  void setResultPair(ResultPair3 resultPair);
  boolean isAttachedToWindow();
  boolean isDestroyed();
  void setAdClickListener(AdClickHandler clickListener);
  void loadErrorPage(int errorCode, String description, String failingUrl, boolean cacheEnabled, boolean js);
  void setCacheEnabled(boolean cacheEnabled);
  void evaluateScript(String script, String callback);
  void loadData(String data, String mimeType, String encoding);
  void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);
  void loadUrl(String url);
  void setAdFormatCallbacks(SignalCallback2 adLoader, AdFormatCallback callback);
  void measure(int offsetX, int offsetY);
  WebView getWebView();
  AdViewListener getAdListener();

  void showOverlay(Object overlayInfo, boolean useCustomClose, boolean preventFocusSteal);

  void onPause();
  void onResume();
  void addEventHandler(String url, EventHandler2 eventHandler);
  AdUrlHandler getAdUrlHandler();
  boolean isLoading();
  void resetAdState();
  void setInterstitial(boolean isInterstitial);
  void onAdClosed();
  void registerJavascriptBridge(String name, AdLoaderBase adJavascriptBridge);
  void setBackgroundColor(int color);
  void setOnClickListener(View.OnClickListener listener);
  void setOnTouchListener(View.OnTouchListener listener);
  void setWebChromeClient(WebChromeClient webChromeClient);
  void setWebViewClient(WebViewClient webViewClient);
  SignalsFuture getSignalsFuture();
  void loadAdWithCode(int adIndex, String instreamVideoUrl, boolean first, boolean second, boolean isSkippable);
  boolean isHidden();
  void setOverlayInfo(Object overlay);
  void onAdRendered();
  ResultPair3 getResultPair();
  void setVideoController(VideoController2 videoController);
  String getAdHtml();
  ArrayList getAssets();
  void zzA(int value);
  Context zzE();
  View zzF();
  AdClickHandler zzK();
  Object zzL();
  Object zzM();
  ViewBinder zzN();
  AdSizeSpec zzO();
  void zzX();
  void zzY();
  boolean zzaB();
  void zzaa();
  int zzf();
  int zzg();
  int zzh();
  Activity zzi();
  Object zzj();
  AdInitializer zzk();
  MultiRoleWrapper zzm();
  VersionInfoParcel zzn();
  ServiceHub zzo();
  VideoController2 zzq();
  String zzr();
  void zzu();

  /** Response info of the ad shown: tells whether opens go through attribution reporting. */
  default AdResponseInfo getResponseInfo() {
    // The default reports no response, so a caller reading useAttribution has to check for null
    // first or it gets a NullPointerException.
    return null;
  }

  /** Session info of the ad shown: the session id passed along with attributed opens. */
  default AdSessionInfo getSessionInfo() {
    // The default reports no session, so a caller has to null-check before reading sessionId.
    return null;
  }

  default boolean isExpanded() {
    // This pairs with the no-op expand default, so an implementation that overrides neither always
    // reads as not expanded.
    return false;
  }

  /** Expands the ad to full screen in the given orientation. */
  default void expand(int orientation, boolean customClose, boolean closeable) {
    // A web view that can expand overrides this; others stay as they are.
  }

  /** Opens the web app at url in an overlay in the given orientation. */
  default void openWebApp(int orientation, String url, boolean customClose, boolean closeable, boolean allowedOnLockScreen) {
    // The default ignores the orientation and the close and lock-screen flags and just navigates
    // this web view to url, with no overlay.
    loadUrl(url);
  }

  /** Opens the web app given as html (relative to baseUrl) in the given orientation. */
  default void openWebAppHtml(int orientation, String html, String baseUrl, boolean customClose, boolean closeable) {
    // The default loads html as text/html in UTF-8 with baseUrl resolving relative references and
    // no history url; the orientation and both flags are ignored.
    loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
  }

  /** Source of the click signals appended to click urls. */
  default Object getSignalSource() {
    // The default returns null, meaning there is no signal source.
    return null;
  }

  default View getViewRoot() {
    // Delegates to zzF, so an implementation changes the root by overriding either method.
    return zzF();
  }

  default Activity getHostActivity() {
    // Delegates to zzi.
    return zzi();
  }

  /** Tracking parameters appended to click urls (a Map of name to value), or null. */
  default Object getTrackingParams() {
    // The default returns null, so callers must treat null as no parameters.
    return null;
  }

  /**
   * A mutable holder; useAttribution starts false, so a fresh instance means opens are not
   * attributed.
   */
  final class AdResponseInfo {
    public boolean useAttribution;
  }

  /**
   * A mutable holder whose sessionId is non-null when constructed and stays so unless a caller
   * assigns null.
   */
  final class AdSessionInfo {
    public String sessionId = "";
  }
}
