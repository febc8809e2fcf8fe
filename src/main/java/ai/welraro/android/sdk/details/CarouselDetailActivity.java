/*
 * Shows the detail screen for one carousel item: images in a swipeable pager with a page
 * indicator, a title, a price or subtitle, a description and a call-to-action button. Callers
 * start it for a result with request code 114, either with a parceled payload inside a nested
 * "bundle" extra or with a URL that the presenter loads. The presenter then drives the screen
 * through showLoading, showContent and showDetails. A CTA tap either opens a web page, hands an
 * actionable to the presenter, or returns a chat question to the caller as the result intent and
 * finishes. Sharing the visible image is gated on a storage permission checked with request code
 * 1.
 */
package ai.welraro.android.sdk.details;

import ai.welraro.android.sdk.AnalyticsManager;
import ai.welraro.android.sdk.AppResources;
import ai.welraro.android.sdk.WelraroLib;
import ai.welraro.android.sdk.SdkBaseActivity;
import ai.welraro.android.sdk.data.api.hsl.Actionable;
import ai.welraro.android.sdk.data.api.hsl.ShoppingDefaultPayload;
import ai.welraro.android.sdk.data.api.model.Business;
import ai.welraro.android.sdk.data.local.DataHelper;
import ai.welraro.android.sdk.internal.AnalyticUtils;
import ai.welraro.android.sdk.internal.AndroidUtils;
import ai.welraro.android.sdk.internal.WelraroUtils;
import ai.welraro.android.sdk.internal.LocationChecker;
import ai.welraro.android.sdk.internal.PageIndicator;
import ai.welraro.android.sdk.internal.PrefUtils;
import ai.welraro.android.sdk.internal.StringUtils;
import ai.welraro.android.sdk.internal.UIUtils;
import ai.welraro.android.sdk.share.ShareUtils;
import ai.welraro.android.sdk.widget.EmojiTextView;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class CarouselDetailActivity extends SdkBaseActivity implements CarouselPresenter.CarouselView, ActivityCompat.OnRequestPermissionsResultCallback {

    private ViewPager viewPager;
    private TextView titleView, descriptionView;
    private EmojiTextView priceView;
    private Button ctaButton;
    private CarouselPagerAdapter imageAdapter;
    private LinearLayout pageIndicatorContainer;
    CarouselPresenter presenter;
    /**
     * Set in onCreate, and -1 on the URL path when the extra is absent. It is passed to the
     * presenter, to DataHelper.getBusiness on CTA taps and into the chat result intent.
     */
    int businessId;
    /**
     * Stays 0 on the URL path because startWithUrl never writes a position. It is reported in
     * analytics and in the result intent.
     */
    int carouselPosition = 0;

    /**
     * Wraps every extra in a nested Bundle under "bundle". onCreate uses the presence of that
     * bundle to choose the payload path over the URL path.
     */
    public static void startWithPayload(Activity context, ShoppingDefaultPayload payload, int businessId, int carouselPosition) {
        Intent intent = new Intent(context, CarouselDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", payload);
        bundle.putInt("intent_extra_key_business_id", businessId);
        bundle.putInt("CarouselPosition", carouselPosition);
        intent.putExtra("bundle", bundle);
        context.startActivityForResult(intent, 114);
    }

    /**
     * Puts the extras directly on the intent with no nested bundle, so onCreate falls through to
     * having the presenter load the payload from the URL.
     */
    public static void startWithUrl(Activity context, String url, int businessId) {
        Intent intent = new Intent(context, CarouselDetailActivity.class);
        intent.putExtra("intent_extra_key_business_id", businessId);
        intent.putExtra("intent_extra_key_url", url);
        context.startActivityForResult(intent, 114);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the base class check is true, setup stops here and no views, presenter or extras
        // are bound.
        if (shouldReturnFromOnCreate()) {
            return;
        }

        setContentView(AppResources.LayoutRes.welraro_activity_carousel_detail);

        Intent intent = getIntent();
        Toolbar toolbar = (Toolbar) findViewById(AppResources.IdRes.carousel_toolbar);
        toolbar.setTitleTextColor(ContextCompat.getColor(this, android.R.color.white));
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        titleView = (TextView) findViewById(AppResources.IdRes.carousel_content_title);
        priceView = (EmojiTextView) findViewById(AppResources.IdRes.carousel_content_price);
        descriptionView = (TextView) findViewById(AppResources.IdRes.carousel_content_description);
        ctaButton = (Button) findViewById(AppResources.IdRes.carousel_content_cta);
        viewPager = (ViewPager) findViewById(AppResources.IdRes.carousel_view_pager);
        pageIndicatorContainer = (LinearLayout) findViewById(AppResources.IdRes.carousel_page_indicator_container);
        // A top-level extra is read first as a default. On the payload path it is overridden by
        // the value inside the nested bundle, so startWithPayload(..., 3) ends with 3.
        carouselPosition = getIntent().getIntExtra("CarouselPosition", 0);
        presenter = new CarouselPresenterImpl(this);
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            ShoppingDefaultPayload payload = bundle.getParcelable("data");
            // No load request is made on this path; the presenter is simply handed the payload.
            presenter.setPayload(payload);
            businessId = bundle.getInt("intent_extra_key_business_id");
            carouselPosition = bundle.getInt("CarouselPosition", carouselPosition);
        } else {
            String url = intent.getStringExtra("intent_extra_key_url");
            businessId = intent.getIntExtra("intent_extra_key_business_id", -1);
            // URL path: the presenter fetches the payload using the stored user id, the business
            // id and the URL.
            presenter.loadFromUrl(PrefUtils.getUserId(this), businessId, url);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(AppResources.MenuRes.menu_carousel, menu);
        MenuItem item = menu.findItem(AppResources.IdRes.carousel_share);
        int menuIconColor = ContextCompat.getColor(this, AppResources.ColorRes.welraro_text_color_secondary);
        // The share item's icon is tinted with the secondary text colour before it is assigned.
        Drawable backIcon = UIUtils.tint(ContextCompat.getDrawable(this, AppResources.DrawableRes.ic_share_white), menuIconColor);

        item.setIcon(backIcon);

        return true;
    }

    public void setupImages(ShoppingDefaultPayload payload) {
        ViewGroup carouselDetailContainer = (ViewGroup) findViewById(AppResources.IdRes.carousel_detail_container);
        PageIndicator pageIndicator = new PageIndicator(payload.getImages().size(), pageIndicatorContainer, this,
                carouselDetailContainer, AppResources.DimenRes.dp8,
                AppResources.DrawableRes.ic_banner_indicator_selected, AppResources.DrawableRes.ic_banner_indicator_deselected);
        pageIndicator.show();

        // Keeps up to four pages on either side of the current one attached rather than destroyed.
        viewPager.setOffscreenPageLimit(4);
        // Listeners from an earlier call are cleared, so repeated showDetails calls don't leave
        // old indicators reacting to page changes.
        viewPager.clearOnPageChangeListeners();
        imageAdapter = new CarouselPagerAdapter(payload.getImages(), AppResources.LayoutRes.pager_item_full_menu);
        viewPager.setAdapter(imageAdapter);
        // The pager always starts on the first image; carouselPosition is not used here.
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(pageIndicator);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (LocationChecker.checkPermission(this, 1)) {
            shareCurrentImage();
        }
        return super.onOptionsItemSelected(item);
    }

    private void shareCurrentImage() {
        // Nothing happens before setupImages has created the adapter, or when the adapter has no
        // layout for the current page.
        FullScreenImageLayout fullScreenImageLayout = imageAdapter == null ? null : imageAdapter.getPageLayout(viewPager.getCurrentItem());
        if (fullScreenImageLayout != null) {
            // getBitmap shows a toast and returns null while the page image is still loading.
            Uri uri = WelraroUtils.createAndReturnImageUri(this, fullScreenImageLayout.getBitmap());
            // The image is written to a URI and saved on the device before the share sheet opens
            // with the presenter's share text.
            WelraroUtils.saveFileToDevice(this, uri);
            ShareUtils.shareImage(this, uri, presenter.getShareText(), getString(AppResources.StringRes.share_receipt_via), true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Exactly one result must come back, and it must be granted; the share that
                // triggered the request then proceeds.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    shareCurrentImage();
                    AnalyticUtils.logPermissionAnalytics("Storage", "Permission_Granted");
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    AnalyticUtils.logPermissionAnalytics("Storage", "Permission_Denied_Permanently");
                    if (!PrefUtils.isFirstRunRationale(this, CarouselDetailActivity.class.getSimpleName())) {
                        UIUtils.openPermissionSettings(this, "Storage");
                    }
                } else {
                    // An ordinary denial is only logged, and the check runs again on the next
                    // share tap.
                    AnalyticUtils.logPermissionAnalytics("Storage", "Permission_Denied");
                }
                break;
            default:
                // Other request codes go to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void showContent() {
        findViewById(AppResources.IdRes.carousel_content).setVisibility(View.VISIBLE);
        ctaButton.setVisibility(View.VISIBLE);
        findViewById(AppResources.IdRes.carousel_progress_cont).setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        findViewById(AppResources.IdRes.carousel_content).setVisibility(View.GONE);
        ctaButton.setVisibility(View.GONE);
        findViewById(AppResources.IdRes.carousel_progress_cont).setVisibility(View.VISIBLE);
    }

    @Override
    public void showDetails(final ShoppingDefaultPayload carouselDetailPayload) {
        // An empty or null title hides the view instead of leaving earlier text showing.
        if (!TextUtils.isEmpty(carouselDetailPayload.getTitle())) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(carouselDetailPayload.getTitle());
        } else {
            titleView.setVisibility(View.GONE);
        }

        // Price wins over subtitle: a payload with price "499" and subtitle "New" shows "499"
        // behind a fixed symbol prefix. The subtitle is shown only when the price is empty, and
        // the view is hidden when both are empty.
        if (!TextUtils.isEmpty(carouselDetailPayload.getPrice())) {
            priceView.setVisibility(View.VISIBLE);
            String priceText = "\u20b9 " + carouselDetailPayload.getPrice();
            priceView.setText(priceText);
        } else if (!TextUtils.isEmpty(carouselDetailPayload.getSubTitle())) {
            priceView.setVisibility(View.VISIBLE);
            priceView.setText(carouselDetailPayload.getSubTitle());
        } else {
            priceView.setVisibility(View.GONE);
        }

        setupImages(carouselDetailPayload);
        // The listener captures this payload and is replaced on each showDetails call, so the
        // latest payload governs taps.
        ctaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Business is looked up on every tap from the businessId field.
                Business business = DataHelper.getBusiness(businessId);
                // The message path applies only when actionables is null. A non-null but empty
                // list with a message matches neither branch, so such a tap is only tracked.
                if (!TextUtils.isEmpty(carouselDetailPayload.getMessage()) && carouselDetailPayload.getActionables() == null) {
                    // A message matching the web URL pattern opens as a page and the activity
                    // stays open. Any other text becomes a question returned to the caller.
                    if (Patterns.WEB_URL.matcher(carouselDetailPayload.getMessage()).matches()) {
                        AndroidUtils.launchWebpage(CarouselDetailActivity.this,
                                carouselDetailPayload.getMessage());
                    } else {
                        Intent intent = new Intent(CarouselDetailActivity.this, WelraroLib.getMessagingActivityClass());
                        intent.putExtra("intent_extra_key_business_id", business.getId());
                        intent.putExtra("CTA_TITLE", carouselDetailPayload.getCta());
                        intent.putExtra("intent_extra_key_question", carouselDetailPayload.getMessage());
                        if (!TextUtils.isEmpty(carouselDetailPayload.getLink())) {
                            intent.putExtra("LINK", carouselDetailPayload.getLink());
                        }
                        intent.putExtra("intent_extra_source", "Carousel_Detail");
                        intent.putExtra("CarouselPosition", carouselPosition);
                        // The result goes back to the activity that started this one with request
                        // code 114. The extras mirror sendQuestionToChat, but the business id
                        // comes from the looked-up Business.
                        setResult(RESULT_OK, intent);
                        CarouselDetailActivity.this.finish();
                    }
                } else if (carouselDetailPayload.getActionables() != null && carouselDetailPayload.getActionables().size() > 0) {
                    // Only the first actionable is used; it is also the source of the fallback
                    // button text below.
                    Actionable actionable = carouselDetailPayload.getActionables().get(0);
                    presenter.handleActionable(actionable);
                }
                // The tap is tracked on every branch, including when no other action ran.
                trackCtaTap("Carousel_Detailed_View", carouselPosition, business.getName());
            }
        });

        // The button text prefers getCta and falls back to the first actionable's text. If both
        // are empty, the button keeps its existing text.
        if (!TextUtils.isEmpty(carouselDetailPayload.getCta())) {
            ctaButton.setText(carouselDetailPayload.getCta());
        } else if (carouselDetailPayload.getActionables() != null && !carouselDetailPayload.getActionables().isEmpty()
                && !TextUtils.isEmpty(carouselDetailPayload.getActionables().get(0).getActionableText())) {
            ctaButton.setText(carouselDetailPayload.getActionables().get(0).getActionableText());
        }

        if (!TextUtils.isEmpty(carouselDetailPayload.getDescription())) {
            // Newlines become <br> before HTML parsing because HTML treats raw newlines as spaces,
            // so "Size M\nCotton" shows on two lines. An empty description leaves the view
            // unchanged.
            String description = carouselDetailPayload.getDescription().replace("\n", "<br>");
            descriptionView.setText(StringUtils.fromHtml(description));
        }
    }

    @Override
    public void sendQuestionToChat(String ctaTitle, String question, String link) {
        // Presenter callback that builds the same result intent as the CTA's chat branch, but
        // takes the business id directly from the businessId field.
        Intent intent = new Intent(this, WelraroLib.getMessagingActivityClass());
        intent.putExtra("intent_extra_key_business_id", businessId);
        intent.putExtra("CTA_TITLE", ctaTitle);
        intent.putExtra("intent_extra_key_question", question);
        if (!TextUtils.isEmpty(link)) {
            intent.putExtra("LINK", link);
        }
        intent.putExtra("intent_extra_source", "Carousel_Detail");
        intent.putExtra("CarouselPosition", carouselPosition);
        setResult(RESULT_OK, intent);
        CarouselDetailActivity.this.finish();
    }

    @Override
    public void openGeneralSettings() {
        // A missing settings screen is logged and reported with a toast instead of crashing the
        // activity.
        try {
            AndroidUtils.launchGeneralSettingsScreen(this);
        } catch (ActivityNotFoundException e) {
            AnalyticUtils.logException(e);
            Toast.makeText(this, AppResources.StringRes.could_not_find_settings, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void openDeviceSettings() {
        try {
            AndroidUtils.launchSettingsScreenBasedOnDevice(this);
        } catch (ActivityNotFoundException | IOException e) {
            AnalyticUtils.logException(e);
            Toast.makeText(this, AppResources.StringRes.could_not_find_settings, Toast.LENGTH_SHORT).show();
        }
    }

    /* CTA tracker */

    void trackCtaTap(String source, int carouselPosition, String businessName) {
        Map<String, Object> map = new HashMap<>();
        map.put("Source", source);
        // The position is sent as a string, so 2 becomes "2".
        map.put("Position", String.valueOf(carouselPosition));
        map.put("Business_Name", businessName);
        AnalyticsManager.sendEvent("Carousel_CTA_Tapped", map);
    }
}
