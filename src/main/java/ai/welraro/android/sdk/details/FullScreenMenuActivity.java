/*
 * Shows menu images full screen in a swipeable pager with an order text box, built on the pager,
 * adapter, image list and position inherited from CarouselActivity. The launch intent supplies the
 * image URLs, a start position, optional draft text and an optional business id. The business id
 * picks the send path: without one, the text goes back to the caller as the activity result; with
 * one, it goes out as a chat message. Download and share first pass a storage permission check,
 * and if a request is needed they finish later in onRequestPermissionsResult. Analytics are logged
 * only while the pager has no tag, and RestaurantDetailActivity sets one.
 */
package ai.welraro.android.sdk.details;

import ai.welraro.android.sdk.AppResources.ColorRes;
import ai.welraro.android.sdk.AppResources.IdRes;
import ai.welraro.android.sdk.AppResources.LayoutRes;
import ai.welraro.android.sdk.AppResources.StringRes;
import ai.welraro.android.sdk.common.SimpleTextWatcher;
import ai.welraro.android.sdk.data.api.model.Chat;
import ai.welraro.android.sdk.data.local.DataHelper;
import ai.welraro.android.sdk.internal.AnalyticUtils;
import ai.welraro.android.sdk.internal.LocationChecker;
import ai.welraro.android.sdk.internal.PrefUtils;
import ai.welraro.android.sdk.internal.UIUtils;
import ai.welraro.android.sdk.internal.Validate;
import ai.welraro.android.sdk.messaging.ChatService;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class FullScreenMenuActivity extends CarouselActivity implements ActivityCompat.OnRequestPermissionsResultCallback, View.OnClickListener {

    protected ImageView previousButton;

    protected ImageView nextButton;

    protected RelativeLayout carouselContainer;

    protected TextView pageIndicator;
    protected ImageView sendButton;
    protected EditText orderInput;
    /**
     * Size of the list last given to showImages, used to detect the last page.
     */
    private int imageCount;

    /**
     * Stays -1 when the launch intent has no business id, which makes sending return the text as a
     * result instead of posting a chat.
     */
    private int businessId;

    /**
     * Wraps the single URL in a one-element list and sends no position or draft text, so the
     * screen opens on page 0 with an empty order box.
     */
    public static void start(Context context, String imageUrl, int businessId) {
        Intent intent = new Intent(context, FullScreenMenuActivity.class);
        ArrayList<String> imageList = new ArrayList<>();
        imageList.add(imageUrl);
        intent.putStringArrayListExtra("intent_extra_images_url_list", imageList);
        intent.putExtra("intent_extra_key_business_id", businessId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById call below; subclasses that swap
        // layouts have to look these views up again.
        setContentView(LayoutRes.welraro_activity_full_screen_menu);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        pageIndicator = (TextView) findViewById(IdRes.pager_current_index);
        carouselContainer = (RelativeLayout) findViewById(IdRes.layout_manual_carousel);
        nextButton = (ImageView) findViewById(IdRes.restaurant_pager_right);
        previousButton = (ImageView) findViewById(IdRes.restaurant_pager_left);
        sendButton = (ImageView) findViewById(IdRes.restaurant_order_send);

        sendButton.setColorFilter(ContextCompat.getColor(FullScreenMenuActivity.this, ColorRes.welraro_color_primary));
        orderInput = (EditText) findViewById(IdRes.restaurant_order_text);
        // From here on the send button is hidden while the text is blank.
        orderInput.addTextChangedListener(orderTextWatcher);
        findViewById(IdRes.menu_download).setOnClickListener(this);
        findViewById(IdRes.menu_share).setOnClickListener(this);
        pager = (ViewPager) findViewById(IdRes.multi_image_view_pager);
        Intent intent = getIntent();
        if (intent != null) {
            String orderText = intent.getStringExtra("intent_extra_restaurant_order");
            if (!TextUtils.isEmpty(orderText)) {
                orderInput.setText(orderText);
                // Puts the cursor after the restored draft so typing continues it.
                orderInput.setSelection(orderText.length());
            }
            ArrayList<String> imageList = intent.getStringArrayListExtra("intent_extra_images_url_list");
            int position = intent.getIntExtra("intent_extra_key_position", 0);
            if (imageList != null) {
                // With one image there is nothing to page through, so the arrow and indicator
                // container is removed from the layout (GONE).
                if (imageList.size() == 1) {
                    setCarouselVisible(true);
                }
                // The adapter is assigned before showImages so the pager setup it triggers uses
                // this page layout.
                adapter = new CarouselPagerAdapter(imageList, LayoutRes.pager_item_full_menu);
                showImages(imageList, position);
            }
            LinearLayout parent = (LinearLayout) findViewById(IdRes.root_view);
            businessId = intent.getIntExtra("intent_extra_key_business_id", -1);
            // Example: start() passes a real id such as 12, giving a black background and the
            // message hint; a launch without the extra reads -1 and gets a white background.
            if (businessId > -1) {
                parent.setBackgroundColor(Color.BLACK);
                orderInput.setHint(getString(StringRes.message_hint));
            } else {
                parent.setBackgroundColor(Color.WHITE);
            }

        }
    }

    /**
     * Stores the list and position in the inherited fields, refreshes the indicator and arrows,
     * then sets up the pager at that position.
     */
    protected void showImages(List<String> imageList, int position) {
        this.images = imageList;
        imageCount = imageList.size();
        this.position = position;
        updatePageIndicator();
        setUpPager(position);
    }

    private void updatePageIndicator() {
        // Position is zero-based, so page 0 of 3 shows with the arguments 1 and 3.
        String pageIndicatorText = getString(StringRes.menu_pager_indicator_text, position + 1, imageCount);
        pageIndicator.setText(pageIndicatorText);

        // The first-page check comes first, so a single image (count 1) hides previous and shows
        // next, even though the container is hidden in that case.
        if (position == 0) {
            previousButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        } else if (position == imageCount - 1) {
            nextButton.setVisibility(View.INVISIBLE);
            previousButton.setVisibility(View.VISIBLE);
        } else {
            previousButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPageChanged() {
        updatePageIndicator();
        // A tagged pager (the restaurant detail screen sets "Carousel") skips swipe analytics.
        if (pager.getTag() == null) {
            AnalyticUtils.logCarouselDetailPageActivity("Image_Swiped", "Carousel_Photos");
        }
    }

    public void onSendButtonClick(View view) {
        String orderText = orderInput.getText().toString();
        if (Validate.notNullNonEmpty(orderText)) {
            // The Chat gets the typed text, the business loaded from DataHelper by id, and 1 as
            // its third argument.
            if (businessId == -1) {
                // No business given: hand the order back to the caller
                Intent result = new Intent();
                result.putExtra("intent_extra_restaurant_order", orderText);
                setResult(RESULT_OK, result);
                finish();
            } else {
                ChatService.sendMessage(new Chat(orderText, DataHelper.getBusiness(businessId), 1));
                finish();
            }
        }
    }

    /**
     * Moves one page back from the current position; updatePageIndicator hides this arrow on the
     * first page.
     */
    public void showPreviousMenu(View view) {
        pager.setCurrentItem(position - 1);
    }

    /**
     * Moves one page forward; the arrow for it is hidden on the last page.
     */
    public void showNextMenu(View view) {
        pager.setCurrentItem(position + 1);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == IdRes.menu_download) {
            // Request code 2001 marks download and 2002 marks share, so the permission callback
            // can resume the right action. When the check returns false, nothing runs here.
            if (LocationChecker.checkStoragePermission(this, 2001)) {
                downloadMenu();
                if (pager.getTag()==null) {
                    AnalyticUtils.logCarouselDetailPageActivity("Photo_Downloaded", "Carousel_Photos");
                }
            }
        } else if (v.getId() == IdRes.menu_share) {
            if (LocationChecker.checkStoragePermission(this, 2002)) {
                shareMenu();
                if (pager.getTag()==null) {
                    AnalyticUtils.logCarouselDetailPageActivity("Photo_Shared", "Carousel_Photos");
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always returns RESULT_CANCELED with the current text, so the caller can keep the
        // unsent draft.
        Intent result = new Intent();
        result.putExtra("intent_extra_restaurant_order", orderInput.getText().toString());
        setResult(RESULT_CANCELED, result);
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the two request codes issued by onClick are handled here; any other code goes to
        // the superclass.
        if (requestCode == 2001 || requestCode == 2002) {
            // Success requires exactly one result and that it is a grant; anything else counts as
            // a denial.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
                if (requestCode == 2002) {
                    shareMenu();
                } else {
                    downloadMenu();
                }
                AnalyticUtils.logPermissionAnalytics("Storage", "Permission_Granted");
            } else {
                // Permission denied
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // User selected the Never Ask Again Option, permission has been denied permanently
                    AnalyticUtils.logPermissionAnalytics("Storage", "Permission_Denied_Permanently");
                    // The settings screen opens only when PrefUtils says this is not the first
                    // rationale run for this class name.
                    if (!PrefUtils.isFirstRunRationale(this, FullScreenMenuActivity.class.getSimpleName())) {
                        UIUtils.openPermissionSettings(this, "Storage");
                    }
                } else {
                    // Permission denied temporarily
                    AnalyticUtils.logPermissionAnalytics("Storage", "Permission_Denied");
                }
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    protected SimpleTextWatcher orderTextWatcher = new SimpleTextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Trimming means whitespace-only text also hides the send button.
            if (String.valueOf(s).trim().length() == 0) {
                sendButton.setVisibility(View.INVISIBLE);
            } else {
                sendButton.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * True removes the container from the layout (GONE), and false hides it but keeps its space
     * (INVISIBLE). Neither value shows it; showCarousel does that.
     */
    protected void setCarouselVisible(boolean temp) {
        if (temp) {
            carouselContainer.setVisibility(View.GONE);
        } else {
            carouselContainer.setVisibility(View.INVISIBLE);
        }
    }

    protected void showCarousel() {
        carouselContainer.setVisibility(View.VISIBLE);
    }
}
