/*
 * Restaurant detail screen that reuses the full-screen menu's pager, arrows and order box under
 * its own layout and toolbar. A RestaurantDetailPresenter does the work through View2 callbacks.
 * The screen opens with either a carousel payload or a URL plus restaurant id, and onCreate hands
 * all of them to presenter.loadDetails. The presenter then fills the header and description and
 * shows either an image pager (showMenu) or a web page (loadWebMenu), toggling progress and the
 * order box. Sending joins the typed text with the gogo message of the payload's first actionable
 * and returns it to the caller with the link and a source tag. Results from the full-screen photo
 * screen, on request code 9999, are either sent at once or kept as a draft for onResume.
 */
package ai.welraro.android.sdk.details;

import ai.welraro.android.sdk.AppResources.ColorRes;
import ai.welraro.android.sdk.AppResources.IdRes;
import ai.welraro.android.sdk.AppResources.LayoutRes;
import ai.welraro.android.sdk.WelraroSingleton;
import ai.welraro.android.sdk.data.api.hsl.Actionable;
import ai.welraro.android.sdk.data.api.hsl.BasePayload;
import ai.welraro.android.sdk.data.api.hsl.CarouselPayload;
import ai.welraro.android.sdk.internal.PrefUtils;
import ai.welraro.android.sdk.internal.StringUtils;
import ai.welraro.android.sdk.internal.Validate;
import ai.welraro.android.sdk.widget.WelraroTextView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

public class RestaurantDetailActivity extends FullScreenMenuActivity implements RestaurantDetailContract.View2 {

    private WelraroTextView titleView;
    private WelraroTextView subtitleView;
    private WelraroTextView descriptionView;
    private WebView menuWebView;
    private ProgressBar progressBar;
    private LinearLayout orderContainer;
    private RestaurantDetailContract presenter;
    /**
     * Draft returned by a cancelled photo screen. It is written into the order box once, in
     * onResume, and then cleared.
     */
    private String pendingOrderText;
    /**
     * Null when the screen is opened through startWithUrl, which puts no payload; sendOrder then
     * does nothing.
     */
    private CarouselPayload payload;

    public static void start(Activity activity, int requestCode, BasePayload payload) {
        Intent intent = new Intent(activity, RestaurantDetailActivity.class);
        intent.putExtra("intent_extra_key_payload", payload);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startWithUrl(Activity activity, int requestCode, String url, int restaurantId) {
        Intent intent = new Intent(activity, RestaurantDetailActivity.class);
        intent.putExtra("intent_extra_key_url", url);
        intent.putExtra("intent_extra_restaurant_id", restaurantId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate binds views from the full-screen layout, but the next line replaces the
        // content view. That is why every inherited view field is looked up again below.
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.welraro_activity_restaurant_detail);
        // Dereferences the current messaging business, so one must be set before this screen
        // opens.
        presenter = new RestaurantDetailPresenter(this,
                PrefUtils.getUserId(RestaurantDetailActivity.this),
                WelraroSingleton.INSTANCE.getCurrentBusinessInMessaging().getId());

        Toolbar toolbar = (Toolbar) findViewById(IdRes.toolbar);
        titleView = (WelraroTextView) findViewById(IdRes.toolbar_title);
        subtitleView = (WelraroTextView) findViewById(IdRes.toolbar_subtitle);
        descriptionView = (WelraroTextView) findViewById(IdRes.restaurant_description);
        progressBar = (ProgressBar) findViewById(IdRes.progressBar);
        pager = (ViewPager) findViewById(IdRes.multi_image_view_pager);
        // This tag makes the base class skip its swipe, download and share analytics.
        pager.setTag("Carousel");
        menuWebView = (WebView) findViewById(IdRes.menu_webview);
        carouselContainer = (RelativeLayout) findViewById(IdRes.layout_manual_carousel);
        orderContainer = (LinearLayout) findViewById(IdRes.order_text_parent);

        pageIndicator = (TextView) findViewById(IdRes.pager_current_index);
        sendButton = (ImageView) findViewById(IdRes.restaurant_order_send);
        sendButton.setColorFilter(ContextCompat.getColor(RestaurantDetailActivity.this, ColorRes.welraro_color_primary));
        orderInput = (EditText) findViewById(IdRes.restaurant_order_text);
        orderInput.addTextChangedListener(orderTextWatcher);

        nextButton = (ImageView) findViewById(IdRes.restaurant_pager_right);
        previousButton = (ImageView) findViewById(IdRes.restaurant_pager_left);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if (getIntent() != null) {
            payload = (CarouselPayload) getIntent().getParcelableExtra("intent_extra_key_payload");
            String url = getIntent().getStringExtra("intent_extra_key_url");
            // Defaults to 0 when launched with a payload instead of a URL.
            int id = getIntent().getIntExtra("intent_extra_restaurant_id", 0);
            // The order box stays hidden until the presenter calls showOrderInput.
            orderContainer.setVisibility(View.INVISIBLE);
            presenter.loadDetails(payload, url, id);
        }
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // Any error closes the screen right after the toast.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An activity result is delivered before onResume, so a draft saved there is applied here.
        if (Validate.notNullNonEmpty(pendingOrderText)) {
            orderInput.setText(pendingOrderText);
            pendingOrderText = null;
        }
    }

    @Override
    public void onSendButtonClick(View view) {
        // Unlike the base version, the text is trimmed and not checked for emptiness, and the
        // result never goes to ChatService.
        String orderText = orderInput.getText().toString().trim();
        sendOrder(orderText, "menu_from_carousel_details");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == RESULT_OK) {
                // From the photo screen on code 9999: RESULT_OK sends at once, tagged as coming
                // from the photos, while RESULT_CANCELED only stores the text as a draft.
                if (requestCode == 9999) {
                    String orderText = data.getStringExtra("intent_extra_key_restaurant_order");
                    sendOrder(orderText, "menu_from_carousel_photos");
                }
            } else if (resultCode == RESULT_CANCELED) {
                if (requestCode == 9999) {
                    pendingOrderText = data.getStringExtra("intent_extra_key_restaurant_order");
                }
            }
        }
    }

    private void sendOrder(String orderText, String menuFrom) {
        if (payload == null) {
            return;
        }
        // Expects at least one actionable. The local payload below shadows the field and is that
        // actionable's own payload.
        final Actionable actionable = payload.getActionables().get(0);
        BasePayload payload = actionable.getPayload();
        if (payload != null) {
            String gogoMessage = payload.getGogoMessage();
            // Without a gogo message nothing is returned and the screen stays open.
            if (gogoMessage != null) {
                // The typed text goes first and the gogo message second; the result is returned
                // along with the payload link and the menuFrom tag.
                gogoMessage = StringUtils.concateWithOneSpace(orderText, gogoMessage);
                Intent result = new Intent();
                result.putExtra("intent_extra_key_restaurant_order", gogoMessage);
                result.putExtra("intent_extra_key_restaurant_order_note", payload.getLink());
                result.putExtra("intent_extra_menu_from", menuFrom);
                setResult(RESULT_OK, result);
                finish();
            }
        }
    }

    @Override
    public void setHeader(String title, String subTitle) {
        titleView.setText(title);
        subtitleView.setText(subTitle);
    }

    @Override
    public void setDescription(String description) {
        descriptionView.setText(StringUtils.fromHtml(description));
    }

    @Override
    public void showMenu(List<String> imageList) {
        // Image mode hides the web view, shows the pager with the restaurant-menu page layout, and
        // always starts at page 0.
        menuWebView.setVisibility(View.GONE);
        descriptionView.setVisibility(View.VISIBLE);
        pager.setVisibility(View.VISIBLE);
        adapter = new CarouselPagerAdapter(imageList, LayoutRes.pager_item_restaurant_menu);
        showImages(imageList, 0);
    }

    @Override
    public void hideOrderInput() {
        orderContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showOrderInput() {
        orderContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setOrderHint(String orderHint) {
        orderInput.setHint(orderHint);
    }

    @Override
    public void loadWebMenu(String url) {
        pager.setVisibility(View.GONE);
        descriptionView.setVisibility(View.GONE);
        // The web view stays invisible until PageWebViewClient reveals it after the page finishes.
        menuWebView.setVisibility(View.INVISIBLE);
        PageWebViewClient webViewClient = new PageWebViewClient();
        WebSettings webSettings = menuWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        menuWebView.setWebViewClient(webViewClient);
        menuWebView.loadUrl(url);
    }

    @Override
    public void setCarouselVisible(boolean temp) {
        super.setCarouselVisible(temp);
    }

    @Override
    public void showCarousel() {
        super.showCarousel();
    }

    private class PageWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning true for every request in this overload stops link taps from loading, so
            // the first page stays in view.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showProgress();
            // Hides the view again for each new load, so a reveal still pending from an earlier
            // load is only temporary.
            menuWebView.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onPageFinished(final WebView view, String url) {
            // Progress is hidden and the page shown 3500 ms after the load finishes, not at once.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    menuWebView.setVisibility(View.VISIBLE);
                }
            }, 3500);

            super.onPageFinished(view, url);
        }
    }
}
