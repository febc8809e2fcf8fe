/*
 * Shows one in-app campaign as a transparent full-screen activity, picking its layout from the
 * campaign type held in the static InAppSession. onCreate reads the session's sub-campaign and
 * type. It inflates an alert, popup, banner, HTML web view or image interstitial into the
 * activity's frames, wires close and click handling, and reports the shown notification to the
 * session's campaign holder or tracker. ALERT, POPUP and BANNER hand binding and metadata to an
 * InAppCampaign, while IMAGE builds its own metadata and loads the picture with Glide. finish()
 * clears the session, so it must be filled again before each launch.
 */
package com.seldelix.library.inapp;

import com.seldelix.library.inapp.uiListener.SeldeLixUiEventListener;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.et.reader.activities.R;
import com.seldelix.entity.campaign.GrxInappNotificationClickData;
import com.seldelix.entity.campaign.GrxInappNotificationMetaData;
import com.seldelix.entity.campaign.response.Properties;
import com.seldelix.entity.campaign.response.SubCampaign;

import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.text.c;

import unnamed.ActivityBase;
import unnamed.CampaignController;
import unnamed.CampaignHolder;
import unnamed.ClickDispatcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import unnamed.ImageLoadListener;
import unnamed.InAppCampaign;
import unnamed.InAppClickListener;
import unnamed.InAppSession;
import unnamed.MultiTypeHolder;
import unnamed.ViewCompatHelper;

public final class SeldeLixProxyInAppActivity extends ActivityBase {
    public static final int DEFAULT_STATE = 0;

    /**
     * setContentView supplies two frames. parentLL takes banners and HTML views. parentLLCenter is
     * set visible only by ALERT, POPUP and IMAGE, which place their views in it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.currentThread().getName();
        // With no sub-campaign, finish() runs but onCreate carries on. finish() resets
        // InAppSession.type to "", so the switch below lands in default and finishes again instead
        // of inflating a campaign layout.
        if (InAppSession.subCampaign == null) {
            finish();
        }
        setContentView(R.layout.grx_inapp_transparent_activity);
        // From API 35 on, the root is padded by the system bar insets so the overlay stays clear
        // of the status and navigation bars. Returning the insets unconsumed lets child views
        // still read them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            View parent = findViewById(R.id.parentLL);
            // The system bars' insets become the parent's padding.
            androidx.core.view.OnApplyWindowInsetsListener insetsListener = (v, insets) -> {
                androidx.core.graphics.Insets bars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars());
                v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            };
            WeakHashMap viewMap = ViewCompatHelper.viewMap;
            androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(parent, insetsListener);
        }
        // Zero animation ids suppress the enter transition, so the overlay appears at once over
        // the calling screen.
        overridePendingTransition(0, 0);
        // Captured once for the IMAGE branch; the other branches read InAppSession.subCampaign
        // again.
        final SubCampaign currentCampaign = InAppSession.subCampaign;

        // Uppercasing with Locale.ROOT makes the match case-insensitive and independent of the
        // device locale, such as Turkish dotted i. An unknown value ends in default and closes the
        // activity.
        String inAppType = InAppSession.type.toUpperCase(Locale.ROOT);
        switch (inAppType) {
            case "ALERT": {
                View alert = getLayoutInflater().inflate(R.layout.inapp_alert, findViewById(R.id.content), true);
                FrameLayout parentLL = findViewById(R.id.parentLLCenter);
                parentLL.setVisibility(View.VISIBLE);
                parentLL.addView(alert);
                // The constructor argument (0 here, 2 for POPUP, 1 for BANNER) is the only
                // difference in how the controller is built across the three branches.
                InAppCampaign inApp = new InAppCampaign(0);
                View parent = null;
                if (alert != null) {
                    parent = alert.findViewById(R.id.parent);
                }
                ImageView close = null;
                if (alert != null) {
                    close = alert.findViewById(R.id.gxCloseButton);
                }
                SubCampaign sub = InAppSession.subCampaign;

                // buildInAppData fills the controller before bindView pushes it into the views.
                // Afterwards inApp.state is cast to the metadata passed to the campaign holder
                // below.
                inApp.buildInAppData();
                // ALERT passes no image view; POPUP and BANNER pass their gxImageView.
                inApp.bindView(parent, null, this);

                // The close icon shows only when the sub-campaign and its properties exist and
                // showCloseIcon is true; otherwise it is hidden. Its click goes to a
                // ClickDispatcher with code 13.
                if (sub != null && sub.getProperties() != null && sub.getProperties().getShowCloseIcon()) {
                    if (close != null) {
                        close.setVisibility(View.VISIBLE);
                    }
                    if (close != null) {
                        close.setOnClickListener(new ClickDispatcher(inApp, sub, this, 13));
                    }
                } else if (close != null) {
                    close.setVisibility(View.GONE);
                }
                // The card radius is zeroed unless roundedCorners is explicitly true, so a missing
                // sub-campaign or properties object also gives square corners.
                if ((sub == null || sub.getProperties() == null || !sub.getProperties().getRoundedCorners())
                        && parent != null) {
                    CardView card = parent.findViewById(R.id.cardView);
                    if (card != null) {
                        card.setRadius(0f);
                    }
                }

                // Visibility is reported only when a campaign holder is registered in the session.
                if (InAppSession.campaignHolder != null) {
                    InAppSession.campaignHolder.seldeLixInAppNotificationVisible((GrxInappNotificationMetaData) inApp.state);
                }
                break;
            }
            case "POPUP": {
                // Unlike ALERT, the popup is inflated without a root and then added to the
                // centered frame by hand.
                View alert1 = getLayoutInflater().inflate(R.layout.inapp_popup, null, false);
                FrameLayout parentLL1 = findViewById(R.id.parentLLCenter);
                parentLL1.setVisibility(View.VISIBLE);
                parentLL1.addView(alert1);
                CampaignController inApp1 = new InAppCampaign(2);
                View parent1 = null;
                if (alert1 != null) {
                    parent1 = alert1.findViewById(R.id.parent);
                }
                ImageView image = null;
                if (alert1 != null) {
                    image = alert1.findViewById(R.id.gxImageView);
                }
                ImageView close1 = null;
                if (alert1 != null) {
                    close1 = alert1.findViewById(R.id.gxCloseButton);
                }
                SubCampaign sub1 = InAppSession.subCampaign;

                inApp1.buildInAppData();
                inApp1.bindView(parent1, image, this);

                // Same close-icon and corner rules as ALERT, but the dispatcher gets code 15.
                if (sub1 != null && sub1.getProperties() != null && sub1.getProperties().getShowCloseIcon()) {
                    if (close1 != null) {
                        close1.setVisibility(View.VISIBLE);
                    }
                    if (close1 != null) {
                        close1.setOnClickListener(new ClickDispatcher(inApp1, sub1, this, 15));
                    }
                } else if (close1 != null) {
                    close1.setVisibility(View.GONE);
                }
                if ((sub1 == null || sub1.getProperties() == null || !sub1.getProperties().getRoundedCorners())
                        && parent1 != null) {
                    CardView card = parent1.findViewById(R.id.cardView);
                    if (card != null) {
                        card.setRadius(0f);
                    }
                }

                if (InAppSession.campaignHolder != null) {
                    InAppSession.campaignHolder.seldeLixInAppNotificationVisible((GrxInappNotificationMetaData) inApp1.state);
                }
                break;
            }
            case "BANNER": {
                SubCampaign sub2 = InAppSession.subCampaign;
                // Banners span the full width and wrap their height; only the vertical gravity
                // varies.
                FrameLayout.LayoutParams paramsBanner = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                );
                // A missing sub-campaign or properties leaves position null.
                String position = sub2 != null && sub2.getProperties() != null ? sub2.getProperties().getPosition() : null;
                // When c.k returns true for the position, "top" and true, gravity is 48. Any other
                // result, a null position included, gives 80.
                if (c.k(position, "top", true)) {
                    paramsBanner.gravity = 48;
                } else {
                    paramsBanner.gravity = 80;
                }
                // The banner goes into parentLL with the gravity params, not into the centered
                // frame used by ALERT, POPUP and IMAGE.
                View alert2 = getLayoutInflater().inflate(R.layout.banner, findViewById(R.id.content), true);
                ((FrameLayout) findViewById(R.id.parentLL)).addView(alert2, paramsBanner);
                CampaignController inApp2 = new InAppCampaign(1);
                View parent2 = null;
                if (alert2 != null) {
                    parent2 = alert2.findViewById(R.id.parent);
                }
                ImageView image2 = null;
                if (alert2 != null) {
                    image2 = alert2.findViewById(R.id.gxImageView);
                }
                ImageView close2 = null;
                if (alert2 != null) {
                    close2 = alert2.findViewById(R.id.gxCloseButton);
                }
                SubCampaign sub3 = InAppSession.subCampaign;

                inApp2.buildInAppData();
                inApp2.bindView(parent2, image2, this);

                if (sub3 != null && sub3.getProperties() != null && sub3.getProperties().getShowCloseIcon()) {
                    if (close2 != null) {
                        close2.setVisibility(View.VISIBLE);
                    }
                    if (close2 != null) {
                        // Banner close uses code 13, the same as ALERT.
                        close2.setOnClickListener(new ClickDispatcher(inApp2, sub3, this, 13));
                    }
                } else if (close2 != null) {
                    close2.setVisibility(View.GONE);
                }
                if ((sub3 == null || sub3.getProperties() == null || !sub3.getProperties().getRoundedCorners())
                        && parent2 != null) {
                    CardView card = parent2.findViewById(R.id.cardView);
                    if (card != null) {
                        card.setRadius(0f);
                    }
                }

                if (InAppSession.campaignHolder != null) {
                    InAppSession.campaignHolder.seldeLixInAppNotificationVisible((GrxInappNotificationMetaData) inApp2.state);
                }
                break;
            }
            // properties.htmlView picks one of three web views in the same layout: "full" or
            // "survey", compared without case, or the half interstitial for anything else, null
            // included. Each path hides the other two web views and their close icons before
            // setting up its own.
            case "HTML": {
                SubCampaign campaignHtml = InAppSession.subCampaign;
                View htmlView = getLayoutInflater().inflate(R.layout.grx_custom_html_inapp, (ViewGroup) findViewById(R.id.content), true);
                // If inflation yields nothing, onCreate returns with the activity open and the
                // session left as it is.
                if (htmlView == null) return;
                RelativeLayout.LayoutParams paramsHtml = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                );
                paramsHtml.addRule(RelativeLayout.CENTER_IN_PARENT);
                ((FrameLayout) findViewById(R.id.parentLL)).addView(htmlView, paramsHtml);
                if (campaignHtml != null && campaignHtml.getProperties() != null && campaignHtml.getProperties().getHtmlView() != null && campaignHtml.getProperties().getHtmlView().equalsIgnoreCase("full")) {
                    htmlView.findViewById(R.id.half_interstitial).setVisibility(View.GONE);
                    htmlView.findViewById(R.id.close_half_interstitial).setVisibility(View.GONE);
                    htmlView.findViewById(R.id.wv_survey).setVisibility(View.GONE);
                    htmlView.findViewById(R.id.ivCloseSurvey).setVisibility(View.GONE);
                    // The last argument is the height handed to setupWebView: null for full and
                    // survey, a pixel value for the half interstitial.
                    InterstitialHelper clientServices = new InterstitialHelper();
                    WebView webView = htmlView.findViewById(R.id.full_Interstitial);
                    ImageView closeView = htmlView.findViewById(R.id.close_full_interstitial);
                    clientServices.setupWebView(htmlView, webView, closeView, campaignHtml, this, null);
                    // NOTI_DELIVERED is sent only when a tracker is set; each variant then breaks
                    // out of the switch.
                    SeldeLixUiEventListener analytics = InAppSession.tracker;
                    if (analytics != null) {
                        analytics.sendEvent("NOTI_DELIVERED", campaignHtml);
                    }
                    break;
                }
                if (campaignHtml != null && campaignHtml.getProperties() != null && campaignHtml.getProperties().getHtmlView() != null && campaignHtml.getProperties().getHtmlView().equalsIgnoreCase("survey")) {
                    htmlView.findViewById(R.id.half_interstitial).setVisibility(View.GONE);
                    htmlView.findViewById(R.id.close_half_interstitial).setVisibility(View.GONE);
                    htmlView.findViewById(R.id.full_Interstitial).setVisibility(View.GONE);
                    htmlView.findViewById(R.id.close_full_interstitial).setVisibility(View.GONE);
                    InterstitialHelper clientServices = new InterstitialHelper();
                    WebView webView = htmlView.findViewById(R.id.wv_survey);
                    ImageView closeView = htmlView.findViewById(R.id.ivCloseSurvey);
                    clientServices.setupWebView(htmlView, webView, closeView, campaignHtml, this, null);
                    SeldeLixUiEventListener analytics = InAppSession.tracker;
                    if (analytics != null) {
                        analytics.sendEvent("NOTI_DELIVERED", campaignHtml);
                    }
                    break;
                }
                htmlView.findViewById(R.id.full_Interstitial).setVisibility(View.GONE);
                htmlView.findViewById(R.id.close_full_interstitial).setVisibility(View.GONE);
                htmlView.findViewById(R.id.wv_survey).setVisibility(View.GONE);
                htmlView.findViewById(R.id.ivCloseSurvey).setVisibility(View.GONE);
                InterstitialHelper clientServices = new InterstitialHelper();
                WebView webView = htmlView.findViewById(R.id.half_interstitial);
                ImageView closeView = htmlView.findViewById(R.id.close_half_interstitial);
                // Density turns 400dp into pixels. At density 2.75, 400 × 2.75 = 1100 px, and the
                // int cast drops any fraction.
                float density = getResources().getDisplayMetrics().density;
                // Half interstitial is 400dp high
                clientServices.setupWebView(htmlView, webView, closeView, campaignHtml, this, (int) (400.0F * density));
                // The break inside the if and the one after it both leave the switch, so only the
                // delivery event differs.
                SeldeLixUiEventListener analytics = InAppSession.tracker;
                if (analytics != null) {
                    analytics.sendEvent("NOTI_DELIVERED", campaignHtml);
                    break;
                }
                break;
            }
            case "IMAGE": {
                // imageView is the sizing mode string from properties, not a view. A null value
                // skips all sizing below.
                String imageView = currentCampaign != null && currentCampaign.getProperties() != null ? currentCampaign.getProperties().getImageView() : null;
                View imageView1 = getLayoutInflater().inflate(R.layout.grx_inapp_image_interstitial, findViewById(R.id.content), true);
                if (imageView1 == null) return;
                RelativeLayout container = imageView1.findViewById(R.id.parent);
                ImageView imageMain = imageView1.findViewById(R.id.image);
                ImageView closeIconMain = imageView1.findViewById(R.id.closeIcon);
                // Width available to the image is the screen width minus 40dp. At 1080 px and
                // density 3, margin is 120 and screenWidthCapped is 960.
                int screenHeight = getResources().getDisplayMetrics().heightPixels;
                int margin = (int) (40.0F * getResources().getDisplayMetrics().density);
                int screenWidthCapped = getResources().getDisplayMetrics().widthPixels - margin;
                // The container starts matching its parent. FULL and HALF replace only its height,
                // while COVER and unrecognised modes keep it.
                RelativeLayout.LayoutParams paramsImage = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                );
                paramsImage.addRule(RelativeLayout.CENTER_IN_PARENT);
                if (imageView != null) {
                    // The string is matched by hashCode and then equals, so only the exact
                    // uppercase names FULL, HALF and COVER take effect. Any other value, lowercase
                    // included, keeps the defaults.
                    int hashCode = imageView.hashCode();
                    int fixedHeight;
                    if (hashCode != 2169487) {
                        if (hashCode != 2209843) {
                            if (hashCode == 64314263 && imageView.equals("COVER")) {
                                // COVER fills the container: the image loses its margins and is
                                // center-cropped, and the container margins are zeroed too.
                                ViewGroup.LayoutParams layoutParams = imageMain != null ? imageMain.getLayoutParams() : null;
                                RelativeLayout.LayoutParams layoutParams2 = layoutParams instanceof RelativeLayout.LayoutParams ? (RelativeLayout.LayoutParams) layoutParams : null;
                                if (layoutParams2 != null) {
                                    layoutParams2.setMargins(0, 0, 0, 0);
                                }
                                if (imageMain != null) {
                                    imageMain.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                }
                                if (imageMain != null) {
                                    imageMain.setLayoutParams(layoutParams2);
                                }
                                paramsImage.setMargins(0, 0, 0, 0);
                                // COVER switches to a separate close icon, which is the one later
                                // handed to the image load listener.
                                closeIconMain = imageView1.findViewById(R.id.closeIconCover);
                            }
                        } else if (imageView.equals("HALF")) {
                            // 3:4 image, capped at half the screen height
                            fixedHeight = (int) (screenWidthCapped * 1.3333334f);
                            // At 960 px wide, 960 × 1.3333334 = 1280 fits a 2400 px screen, so
                            // container and image both get 1280. In landscape, 2280 px wide on a
                            // 1080 px screen gives 3040, which is too tall, so both get 1080 / 2 =
                            // 540.
                            if (fixedHeight > screenHeight) {
                                int maxHeight = screenHeight / 2;
                                paramsImage.height = maxHeight;
                                if (imageMain != null) {
                                    // The image's existing params are changed in place, not
                                    // reassigned, before the view is added to the frame below.
                                    ViewGroup.LayoutParams layoutParams = imageMain.getLayoutParams();
                                    if (layoutParams != null) {
                                        layoutParams.height = maxHeight;
                                    }
                                }
                            } else {
                                paramsImage.height = fixedHeight;
                                if (imageMain != null) {
                                    ViewGroup.LayoutParams layoutParams = imageMain.getLayoutParams();
                                    if (layoutParams != null) {
                                        layoutParams.height = fixedHeight;
                                    }
                                }
                            }
                        }
                    } else if (imageView.equals("FULL")) {
                        // 9:16 image, capped at two thirds of the screen height
                        fixedHeight = (int) (screenWidthCapped * 1.7777778f);
                        // At 960 px wide, 960 × 1.7777778 = 1706 px fits a 2400 px screen and is
                        // used as is. When it exceeds the screen height, the height becomes two
                        // thirds of it, for example 1080 × 2 / 3 = 720 in landscape.
                        if (fixedHeight > screenHeight) {
                            int maxHeight = (screenHeight * 2) / 3;
                            paramsImage.height = maxHeight;
                            if (imageMain != null) {
                                ViewGroup.LayoutParams layoutParams = imageMain.getLayoutParams();
                                if (layoutParams != null) {
                                    layoutParams.height = maxHeight;
                                }
                            }
                        } else {
                            paramsImage.height = fixedHeight;
                            if (imageMain != null) {
                                ViewGroup.LayoutParams layoutParams = imageMain.getLayoutParams();
                                if (layoutParams != null) {
                                    layoutParams.height = fixedHeight;
                                }
                            }
                        }
                    }
                }
                // The image interstitial goes into the centered frame with the sized params.
                FrameLayout parentLayout = findViewById(R.id.parentLLCenter);
                parentLayout.setVisibility(View.VISIBLE);
                parentLayout.addView(imageView1, paramsImage);
                // state carries the metadata in primary and the click data in secondary. The same
                // object is shared by the image load listener and the click listener.
                MultiTypeHolder state = new MultiTypeHolder(8, '\0');
                SubCampaign sub = InAppSession.subCampaign;
                GrxInappNotificationMetaData metaData = new GrxInappNotificationMetaData();
                // Each metadata field is copied from the sub-campaign, or set to null when there
                // is none. The title is set only when properties exist.
                if (sub != null) {
                    metaData.setCampaignId(sub.getCampaignId());
                } else {
                    metaData.setCampaignId(null);
                }
                if (sub != null) {
                    metaData.setCampaignType(sub.getType());
                } else {
                    metaData.setCampaignType(null);
                }
                if (sub != null) {
                    metaData.setCampaignName(sub.getCampaignName());
                } else {
                    metaData.setCampaignName(null);
                }
                if (sub != null && sub.getProperties() != null) {
                    metaData.setInappNotificationTitle(sub.getProperties().getTitle());
                }
                if (sub != null) {
                    metaData.setVariant(sub.getName());
                } else {
                    metaData.setVariant(null);
                }
                if (sub != null) {
                    metaData.setCohortId(sub.getCohortId());
                } else {
                    metaData.setCohortId(null);
                }
                if (sub != null) {
                    metaData.setUtmCampaign(sub.getUtmCampaign());
                } else {
                    metaData.setUtmCampaign(null);
                }
                if (sub != null) {
                    metaData.setUtmMedium(sub.getUtmMedium());
                } else {
                    metaData.setUtmMedium(null);
                }
                if (sub != null) {
                    metaData.setUtmSrc(sub.getUtmSrc());
                } else {
                    metaData.setUtmSrc(null);
                }
                state.primary = metaData;
                // Click data takes the click event, JavaScript function name and link from
                // properties, each null when properties are missing. It embeds the same metadata
                // object rather than a copy.
                GrxInappNotificationClickData grxInappNotificationClickData = new GrxInappNotificationClickData();
                grxInappNotificationClickData.setClickAction(sub != null && sub.getProperties() != null ? sub.getProperties().getOnClickEvent() : null);
                grxInappNotificationClickData.setClickActionData(sub != null && sub.getProperties() != null ? sub.getProperties().getOnClickInvokeJavascriptFunc() : null);
                grxInappNotificationClickData.setClickActionLink(sub != null && sub.getProperties() != null ? sub.getProperties().getLink() : null);
                grxInappNotificationClickData.setInappNotificationMetaData((GrxInappNotificationMetaData) state.primary);
                state.secondary = grxInappNotificationClickData;
                SubCampaign campaign2 = InAppSession.subCampaign;
                if (container != null) {
                    container.setVisibility(View.VISIBLE);
                }
                String imageUrl = null;
                if (campaign2 != null && campaign2.getProperties() != null) {
                    imageUrl = campaign2.getProperties().getImageUrl();
                }
                String imageUrl2 = imageUrl;
                LazyHeaders.Builder headerBuilder = new LazyHeaders.Builder();
                ApplicationInfo info = null;
                try {
                    // Looks up this app's own ApplicationInfo for its label; on
                    // NameNotFoundException the app name becomes "Unknown".
                    info = getPackageManager().getApplicationInfo(getApplicationInfo().packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    // the label falls back to "Unknown"
                }
                String appName = info != null ? getPackageManager().getApplicationLabel(info).toString() : "Unknown";
                String versionName;
                try {
                    // String.valueOf turns a null versionName into the text "null", while any
                    // lookup failure gives an empty version.
                    versionName = String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
                } catch (Exception e) {
                    e.printStackTrace();
                    versionName = "";
                }
                String osVersion = Build.VERSION.RELEASE;
                // For example, "MyApp/1.2 (Android; AOS 14) SeldeLixSDK/3.4.2". The header travels
                // with the image URL in HeaderedImageUrl.
                headerBuilder.addHeader("user-agent", appName + "/" + versionName + " (Android; AOS " + osVersion + ") SeldeLixSDK/3.4.2");
                LazyHeaders headers = headerBuilder.build();
                // A null or empty image URL gives Glide a null model instead of a GlideUrl.
                GlideUrl url = imageUrl2 == null || imageUrl2.isEmpty() ? null : new GlideUrl(imageUrl2, headers);

                // The load listener and click listener are attached only when the image view
                // exists. The load listener also gets the close icon chosen above, which is the
                // cover icon for COVER.
                if (imageMain != null) {
                    Glide.with(this).load(url).listener(new ImageLoadListener(state, this, closeIconMain, campaign2)).into(imageMain);
                    imageMain.setOnClickListener(new InAppClickListener(state, this, campaign2));
                }

                // Reported with the locally built metadata, only when a campaign holder is set.
                if (InAppSession.campaignHolder != null) {
                    InAppSession.campaignHolder.seldeLixInAppNotificationVisible((GrxInappNotificationMetaData) state.primary);
                    break;
                }
                break;
            }
            // SILENT and CUSTOM show nothing and close at once, as an unknown type does.
            case "SILENT":
                finish();
                break;
            case "CUSTOM":
                finish();
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * Resets the static session after finishing. isShowing becomes false, tracker, holder and
     * sub-campaign become null, and type becomes "" rather than null. A later onCreate without a
     * new campaign therefore uppercases "" and reaches the default branch.
     */
    @Override
    public final void finish() {
        super.finish();
        // Runs after super.finish() to drop the exit animation, matching the instant entry.
        overridePendingTransition(0, 0);
        InAppSession.isShowing = false;
        InAppSession.tracker = null;
        InAppSession.campaignHolder = null;
        InAppSession.subCampaign = null;
        InAppSession.type = "";
    }
}
