/*
 * Shows one ad item inside a FrameLayout, choosing the child view by the item's banner type: a
 * Glide-loaded ImageView for static images, the item's own AdManagerAdView for GAM, a
 * ParallaxAdView when a scrollable parent was set, and otherwise a WebView loaded with an HTML
 * string built from the item. commitItem stores the item only if it carries an item response,
 * builds the HTML content, adds the child and registers this view with the item's ad manager. For
 * non-parallax, non-GAM items it then tries in-view impression tracking, and if that is not taken
 * it records the impression itself, re-checking on scrolls and size changes.
 * setParentScrollableView must be called before commitItem for the parallax path to be chosen.
 * clear and clearView tear down the children and unregister the scroll listener.
 */
package com.ixvevel.colombia.android.service;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.ixvevel.colombia.android.adapters.GoogleNativeAd;
import com.ixvevel.colombia.android.internal.Log;

import unnamed.CenterCropRequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.VisibilityUtil;

@TargetApi(19)
public class BannerAdView extends FrameLayout {
	private static final String LOG_TAG = BannerAdView.class.getName();
	private final Context mContext;
	private String content;
	private Item item;
	private boolean isParallaxAd;
	private String itemJson;
	private int lowerYPos, upperYPos;
	private View parentScrollableView;
	private ParallaxAdView parallaxAdView;
	private AdManagerAdView adManagerAdView;
	private WebView mWeb;
	/**
	 * Largest movement in pixels along either axis between finger down and finger up for a touch
	 * on a COL_GPA web view to still count as a click.
	 */
	private final float CLICK_DISPLACEMENT = 8.0f;
	/**
	 * Position of the last ACTION_DOWN, read back on ACTION_UP by ClickTouchListener.
	 */
	float downX, downY;
	/**
	 * Used only for HTML, DFP_GPA and CPD banners; it takes every navigation away from the WebView
	 * and hands it to another app instead.
	 */
	public class BannerWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Only a tel: link opens the dialer.
			if (url.startsWith("tel:")) {
				// Started from the stored context with NEW_TASK because that context need not be
				// an Activity; a failure, such as no dialer being present, is only logged.
				try {
					Intent intent = new Intent(Intent.ACTION_DIAL);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setData(Uri.parse(url));
					mContext.startActivity(intent);
				} catch (Exception e) {
					Log.debug("Col:aos:7.3.0", "tel:", e);
				}
			} else {
				try {
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					i.addCategory(Intent.CATEGORY_BROWSABLE);
					// Component and selector are cleared so the intent is resolved only through
					// its action, BROWSABLE category and URI.
					i.setComponent(null);
					i.setSelector(null);
					// Starting an activity from a non-Activity context requires NEW_TASK, or
					// Android throws.
					if (!(view.getContext() instanceof Activity)) {
						i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					}
					view.getContext().startActivity(i);
				} catch (Exception e) {
					Log.debug("Col:aos:7.3.0", "", e);
				}
			}
			// Returning true stops the WebView from loading the URL itself, so the banner keeps
			// showing its ad markup.
			return true;
		}

		/**
		 * itemJson is assigned in initWebView before the content is loaded, so it is set when this
		 * runs; it is spliced in raw, so it must be a valid JavaScript expression.
		 */
		@Override
		public void onPageFinished(WebView view, String url) {
			// hands the item data to the loaded ad page
			view.evaluateJavascript("setColombiaSDKData(" + itemJson + ")", null);
		}
	}

	/**
	 * Consumes ACTION_MOVE so the web content never scrolls, while down and up pass through so
	 * taps still reach the page's links.
	 */
	public static class ScrollBlockingTouchListener implements OnTouchListener {
		@Override
		public boolean onTouch(View view, MotionEvent ev) {
			if (ev.getAction() == MotionEvent.ACTION_MOVE) {
				return true;
			}
			return false;
		}
	}

	/**
	 * Reports a click when the finger moved at most CLICK_DISPLACEMENT on each axis: down at
	 * (100,50) and up at (106,55) gives deltas 6 and 5, a click; up at (110,50) gives 10, no
	 * click. Down and up return false so the WebView still handles the tap.
	 */
	public class ClickTouchListener implements OnTouchListener {
		@Override
		public boolean onTouch(View view, MotionEvent ev) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				downY = ev.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				return true;
			case MotionEvent.ACTION_UP:
				float deltaX = Math.abs(ev.getX() - downX);
				float deltaY = Math.abs(ev.getY() - downY);
				if (deltaX <= CLICK_DISPLACEMENT && deltaY <= CLICK_DISPLACEMENT) {
					ItemEventDispatcher.getInstance().performItemClick(item, false);
				}
				break;
			}
			return false;
		}
	}

	/**
	 * Passed to a ParallaxAdView when one is created and forwarded later by setAppBarLayout; null
	 * until set.
	 */
	private AppBarLayout appBarLayout = null;

	/**
	 * Runs on any scroll in the view tree; isImpressed keeps the impression from being recorded
	 * more than once.
	 */
	private final ViewTreeObserver.OnScrollChangedListener layoutScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
		@Override
		public void onScrollChanged() {
			if (item != null && !item.isImpressed() && VisibilityUtil.isViewVisible(BannerAdView.this)) {
				ItemEventDispatcher.getInstance().recordItemImpression(item);
			}
		}
	};

	/**
	 * Unlike clearView it also recycles the bitmap of static-image items and keeps web history;
	 * all steps share one try block, so an exception in any step is logged and skips the steps
	 * after it.
	 */
	public void clear() {
		try {
			if (isParallaxAd) {
				parallaxAdView.clear(); // parallex handle by parallex
			}
			if (item.getBannerType() == ColombiaAdManager.BANNER_TYPE.STATIC_IMAGE) {
				if (item.getImage() != null) {
					item.getImage().recycle();
					((NativeItem) item).setImage(null);
				}
				if (item.getImageDrawable() != null) {
					if (item instanceof NativeItem) {
						((NativeItem) item).clear();
					}
				}
			}
			if (mWeb != null) {
				mWeb.stopLoading();
				mWeb.clearCache(true);
				mWeb.destroy();
			}
			if (adManagerAdView != null) {
				adManagerAdView.destroy();
			}
			if (layoutScrollListener != null && this.getViewTreeObserver() != null) {
				this.getViewTreeObserver().removeOnScrollChangedListener(layoutScrollListener);
			}
		} catch (Exception e) {
			Log.internal(LOG_TAG, "Exception", e);
		}
	}

	/**
	 * Same teardown as clear, but leaves the item's bitmap alone, checks for a null item and also
	 * clears the WebView history.
	 */
	public void clearView() {
		try {
			if (isParallaxAd) {
				parallaxAdView.clearView();
			}
			if (item != null && item.getImageDrawable() != null) {
				if (item instanceof NativeItem) {
					((NativeItem) item).clear();
				}
			}
			if (mWeb != null) {
				mWeb.stopLoading();
				mWeb.clearHistory();
				mWeb.clearCache(true);
				mWeb.destroy();
			}
			if (adManagerAdView != null) {
				adManagerAdView.destroy();
			}
			if (layoutScrollListener != null && this.getViewTreeObserver() != null) {
				this.getViewTreeObserver().removeOnScrollChangedListener(layoutScrollListener);
			}
		} catch (Exception e) {
			Log.internal(LOG_TAG, "Exception", e);
		}
	}

	/**
	 * Builds content before initView, because initWebView loads it. GPA types use the snippet as
	 * is; CPD and HTML wrap the display tag or script in a centered div with a device-width
	 * viewport and zero body margin. Other types leave content unchanged.
	 */
	private void commitColombiaItem() {
		if (item.getBannerType() == ColombiaAdManager.BANNER_TYPE.DFP_GPA || item.getBannerType() == ColombiaAdManager.BANNER_TYPE.COL_GPA) {
			content = ((NativeItem) item).getSnippet();
		}else if (item.getBannerType() == ColombiaAdManager.BANNER_TYPE.CPD) {
			content ="<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, shrink-to-fit=no\"/><div style=\"text-align:center;\" >  <style>body{margin:0}</style> "
					+ ((NativeItem) item).getDisplayTag() + "</div>";
		} else if (item.getBannerType() == ColombiaAdManager.BANNER_TYPE.HTML || item.getParallaxType() == ColombiaAdManager.PARALLAX_TYPE.HTML) {
			content = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, shrink-to-fit=no\"/><div style=\"text-align:center;\" >  <style>body{margin:0}</style> "
					+ ((NativeItem) item).getScript() + "</div>";
		}

		initView();
		if (isParallaxAd) {
			parallaxAdView.commitItem(item);
		} else {
			// GAM items skip impression and D-event tracking here, as they also do in
			// onSizeChanged.
			if (item.getBannerType() != ColombiaAdManager.BANNER_TYPE.GAM) {
				boolean impressionTracked = ItemEventDispatcher.getInstance().trackImpressionInView(((NativeItem) item).getItemResponse(), item, this);
				// If in-view tracking was not taken, the impression is recorded now when already
				// visible, and otherwise on a later scroll through layoutScrollListener.
				if (!impressionTracked) {
					if (item != null && !item.isImpressed() && VisibilityUtil.isViewVisible(this)) {
						ItemEventDispatcher.instance.recordCmItemImpression((CmItem) item);
					}
					this.getViewTreeObserver().addOnScrollChangedListener(layoutScrollListener);
				}

				boolean dEventTracked = ItemEventDispatcher.instance.trackDEvent(((NativeItem) item).getItemResponse(), item);
				// Same fallback for the D event: fired directly once when trackDEvent did not
				// handle it.
				if (!dEventTracked) {
					if (item != null && !item.isDEventTriggered()) {
						ItemEventDispatcher.instance.triggerCmItemDEvent((CmItem) item);
					}
				}
			}
		}
	}

	/**
	 * Reuses the ad view the item already holds; it is destroyed in clear and clearView.
	 */
	private View initAdxBannerView() {
		adManagerAdView = ((GoogleNativeAd) item).getAdManagerAdView();
		return adManagerAdView;
	}

	private View initImageView() {
		ImageView imageView = new ImageView(mContext);
		imageView.setContentDescription("banner_image_view");
		imageView.setAdjustViewBounds(true);
		imageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ItemEventDispatcher.getInstance().performItemClick(item, false);
			}
		});
		// Offline items load from the local URI built by ColombiaUtil; others load the item's
		// drawable with center crop and full disk caching. With neither, the view stays empty but
		// still clickable.
		if (item.isOffline()) {
			com.bumptech.glide.Glide.with(mContext).load(ColombiaUtil.getImageUri(item).toString()).into(imageView);
		} else if (item.getImageDrawable() != null) {
			com.bumptech.glide.Glide.with(mContext).as(Drawable.class).load(item.getImageDrawable())
					.apply(CenterCropRequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(imageView);
		}
		return imageView;
	}

	private View initParallaxView() {
		parallaxAdView = new ParallaxAdView(mContext);
		// From here on, commitColombiaItem, setOnClickListener, clear and clearView route work to
		// the parallax child.
		isParallaxAd = true;
		parallaxAdView.setAppBarLayout(appBarLayout);
		parallaxAdView.setParentScrollableView(parentScrollableView);
		return parallaxAdView;
	}

	private void initView() {
		View v = null;
		if (item.getBannerType() == ColombiaAdManager.BANNER_TYPE.STATIC_IMAGE) {
			v = initImageView();
		} else if (item.getBannerType() == ColombiaAdManager.BANNER_TYPE.GAM) {
			v = initAdxBannerView();
		} else if (item.getBannerType() == ColombiaAdManager.BANNER_TYPE.PARALLAX) {
			// Without a scrollable parent a parallax item falls back, and its banner type is
			// rewritten to STATIC_IMAGE or HTML, so later checks in clear and setWebViewProperty
			// treat it as that type. The HTML content already exists, since commitColombiaItem
			// also matches parallax type HTML.
			if (parentScrollableView != null) {
				v = initParallaxView();
			} else {
				if (item.getParallaxType() == ColombiaAdManager.PARALLAX_TYPE.STATIC_IMAGE) {
					((NativeItem) item).setBannerType(ColombiaAdManager.BANNER_TYPE.STATIC_IMAGE);
					v = initImageView();
				} else {
					((NativeItem) item).setBannerType(ColombiaAdManager.BANNER_TYPE.HTML);
					v = initWebView();
				}
			}
		} else {
			v = initWebView();
		}
		// The child fills the banner and is centered in it.
		LayoutParams p = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		p.gravity = Gravity.CENTER;
		this.addView(v, p);
		// Registers this banner under the item's UID with whichever ad manager the item type
		// carries, when there is one.
		if (item instanceof NativeItem) {
			if (((NativeItem) item).getAdManager() != null) {
				((NativeItem) item).getAdManager().addView(item.getUID(), this);
			}
		} else if (item instanceof GoogleNativeAd) {
			ItemResponse itemResponse = ((GoogleNativeAd) item).getItemResponse();
			ColombiaAdManager mCm = itemResponse.getAdManager();
			if (mCm != null) {
				mCm.addView(item.getUID(), this);
			}
		}

	}

	/**
	 * Any Throwable from the cookie setup is ignored, and an OutOfMemoryError or exception from
	 * the load is logged, so the WebView is returned even if nothing loaded.
	 */
	private View initWebView() {
		mWeb = new WebView(mContext);
		mWeb.setContentDescription("banner_web_view");
		try {
			if (!CookieManager.getInstance().acceptThirdPartyCookies(mWeb)) {
				CookieManager.getInstance().setAcceptThirdPartyCookies(mWeb, true);
			}
		} catch (Throwable e) {
		}
		// Set before the page loads so onPageFinished can pass it to the page.
		itemJson = ((NativeItem) item).toJSONObjectString();
		setWebViewProperty();
		try {
			mWeb.loadDataWithBaseURL(null, content, "text/html; charset=utf-8", "utf-8", null);
		} catch (OutOfMemoryError oME) {
			Log.internal(LOG_TAG, "Exception", oME);
		} catch (Exception e) {
			Log.internal(LOG_TAG, "Exception", e);
		}
		return mWeb;
	}

	/**
	 * Repeats the impression fallback on every resize, since layout can make the view visible.
	 * Removing the listener before adding it leaves one registration even if commitColombiaItem
	 * already added it.
	 */
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		try {
			if (item != null) {
				if (!isParallaxAd && item.getBannerType() != ColombiaAdManager.BANNER_TYPE.GAM) {
					boolean impressionTracked = ItemEventDispatcher.getInstance().trackImpressionInView(((NativeItem) item).getItemResponse(), item, this);
					if (!impressionTracked) {
						if (item != null && !item.isImpressed() && VisibilityUtil.isViewVisible(this)) {
							ItemEventDispatcher.instance.recordCmItemImpression((CmItem) item);
						}
						this.getViewTreeObserver().removeOnScrollChangedListener(layoutScrollListener);
						this.getViewTreeObserver().addOnScrollChangedListener(layoutScrollListener);
					}					
				}
 			}
		} catch (Exception e) {
			Log.internal(LOG_TAG, "Exception", e);
		}
	}

	/**
	 * Only GoogleNativeAd and NativeItem items are checked for an item response; other Item types
	 * pass. Any Throwable, including errors from building views, is swallowed without logging.
	 */
	public void commitItem(Item item) {
		try {
			boolean isValidItem = true;
			if (item instanceof GoogleNativeAd) {
				isValidItem = ((GoogleNativeAd) item).getItemResponse() != null ? true : false;
			} else if(item instanceof NativeItem){
				isValidItem = ((NativeItem) item).getItemResponse() != null ? true : false;
			}
			if (isValidItem) {
				this.item = item;
				commitColombiaItem();
			}
		} catch (Throwable e) {
		}
	}

	public BannerAdView(Context context) {
		super(context);
		mContext = context;
	}

	public BannerAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	public BannerAdView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
	}

	public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		mContext = context;
	}

	public void setAppBarLayout(AppBarLayout layout) {
		appBarLayout = layout;
		if (parallaxAdView != null) {
			parallaxAdView.setAppBarLayout(appBarLayout);
		}
	}

	/**
	 * Once a parallax item is committed, click listeners go to the parallax child instead of this
	 * view.
	 */
	@Override
	public void setOnClickListener(OnClickListener l) {
		if(isParallaxAd){
			parallaxAdView.setOnClickListener(l);
		}else {
			super.setOnClickListener(l);
		}
	}

	public void setParentScrollableView(View view) {
		parentScrollableView = view;
	}

	/**
	 * Needs mWeb and item to be set. HTML, DFP_GPA and CPD get the link-intercepting client and
	 * the move-blocking listener; COL_GPA gets the click-detecting listener; other types get
	 * neither.
	 */
	public void setWebViewProperty() {
		WebSettings settings = mWeb.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
		settings.setMediaPlaybackRequiresUserGesture(false);
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setLoadWithOverviewMode(true);
		settings.setUseWideViewPort(true);
		settings.setDomStorageEnabled(true);
		settings.setMediaPlaybackRequiresUserGesture(false);
		mWeb.setVerticalScrollBarEnabled(false);
		mWeb.setHorizontalScrollBarEnabled(false);
		// An ARGB value with alpha 0, so the WebView background is fully transparent.
		mWeb.setBackgroundColor(0x000000);
		mWeb.setWebChromeClient(new WebChromeClient());
		if(item.getBannerType() == ColombiaAdManager.BANNER_TYPE.HTML
				|| item.getBannerType() == ColombiaAdManager.BANNER_TYPE.DFP_GPA
				|| item.getBannerType() == ColombiaAdManager.BANNER_TYPE.CPD ){
			mWeb.setWebViewClient(new BannerWebViewClient());
			mWeb.setOnTouchListener(new ScrollBlockingTouchListener());
		}else if (item.getBannerType() == ColombiaAdManager.BANNER_TYPE.COL_GPA) {
            mWeb.setOnTouchListener(new ClickTouchListener());
        }

	}

}
