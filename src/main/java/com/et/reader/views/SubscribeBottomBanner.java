/*
 * Shows a subscription prompt at the bottom of a screen, rebuilt from scratch whenever the view's
 * size changes. Each rebuild removes the old children and inflates the subscribe_bottom_banner
 * binding into a horizontal LinearLayout. It collapses the banner to zero height when the user is
 * subscribed or the "other"/"subscribeFooter" blocker data has no header. Otherwise it fills the
 * header, description and button text from that data and sends an impression event tagged with
 * bannerSource, so bannerSource should be set before the view is laid out.
 */
package com.et.reader.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;
import com.et.reader.models.GADimensions;

import in.til.ui.subscription.model.common.SubscriptionUISdk;

import org.jetbrains.annotations.NotNull;

import unnamed.AnalyticsTarget;
import unnamed.AnalyticsTracker2;
import com.et.reader.activities.databinding.SubscribeBottomBannerBinding;
import com.et.markets.traderecos.views.SubscriptionViewUtils;
import unnamed.ClickDispatcher3;
import unnamed.DataBinderRegistry;
import com.et.reader.analytics.GaModel;
import unnamed.SubscribeClickListener;
import com.et.reader.helper.PrimeHelper;
import unnamed.ActionClickListener3;
import unnamed.TaskRunnable2;

public final class SubscribeBottomBanner extends FrameLayout {
    @NotNull
    public String bannerSource;
    public SubscribeClickListener mClickListener;

    public SubscribeBottomBanner(Context context) {
        super(context);
        this.bannerSource = "";
    }

    public SubscribeBottomBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.bannerSource = "";
    }

    public SubscribeBottomBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.bannerSource = "";
    }

    /**
     * Hides by setting height 0 rather than changing visibility, so the root stays attached and
     * can be shown again with wrap-content height.
     */
    public static void setBannerHidden(SubscribeBottomBannerBinding binding, boolean isHidden) {
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        if (params != null) {
            params.height = isHidden ? 0 : LayoutParams.WRAP_CONTENT;
        }

        binding.getRoot().setLayoutParams(params);
    }

    @NotNull
    public final String getBannerSource() {
        return this.bannerSource;
    }

    /**
     * Runs on every size change, so each size change while the banner is shown sends another
     * impression event.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.removeAllViews();
        // The string is the value of Context.LAYOUT_INFLATER_SERVICE.
        Object systemService = this.getContext().getSystemService("layout_inflater");
        LayoutInflater inflater = (LayoutInflater) systemService;
        LinearLayout mainLayout = new LinearLayout(this.getContext());
        mainLayout.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams mainLayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.addView(mainLayout, mainLayoutParams);
        SubscribeBottomBannerBinding binding =
                (SubscribeBottomBannerBinding)DataBinderRegistry.inflate(inflater, R.layout.subscribe_bottom_banner, this, false, null);
        DynamicBlockerData blockerData = DynamicDiscountManager.getBlocker("other", "subscribeFooter", false);
        PrimeHelper.getInstance();
        // The subscription check comes first, so subscribers never see the banner, whatever the
        // blocker data holds.
        if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) {
            setBannerHidden(binding, true);
        } else if (blockerData.getHeader() != null && blockerData.getHeader().length() != 0) {
            MontserratBoldTextView headerTitle = binding.bannerHeader;
            MontserratRegularTextView headerDescription = binding.bannerDesc;
            setBannerHidden(binding, false);

            SubscriptionViewUtils.setHtmlTextWithImage(
                    headerTitle,
                    blockerData.getHeader(),
                    blockerData.getTitleEmbedImage(),
                            blockerData.getTitleEmbedImageText());
            SubscriptionViewUtils.setHtmlTextWithImage(
                    headerDescription,
                            blockerData.getDesc(), null, null);
            // Built only when the banner is shown; the fourth argument comes from GADimensions
            // using this view's context.
            GaModel pplLandingPageLog = new GaModel("PPL_Impression_AOS",
                    "ETPBBanner",
                    this.bannerSource,
                    GADimensions
                            .getPrimeL2ProductGaDimension(this.getContext(),
                                    "PPL_New_Nudges"),
                                    null,
                                    null,
                                    null,
                                    null);
            AnalyticsTracker2.getInstance()
                    .dispatch(pplLandingPageLog, AnalyticsTarget.GA_SELDELIX);
            binding.bannerSubscribeCta.setText(blockerData.getCtaText());
        } else {
            setBannerHidden(binding, true);
        }

        // Set in every branch, including the hidden ones.
        binding.bannerSubscribeCta.setOnClickListener(new ActionClickListener3(27, this, binding));
        binding.bannerCloseCta.setOnClickListener(new ClickDispatcher3(this, 26));
        // Reads the height after setBannerHidden, so a hidden root is added with height 0; with no
        // params it falls back to wrap-content.
        ViewGroup.LayoutParams inflatedParams = binding.getRoot().getLayoutParams();
        FrameLayout.LayoutParams rootLayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                inflatedParams != null ? inflatedParams.height : LayoutParams.WRAP_CONTENT);
        mainLayout.addView(binding.getRoot(), rootLayoutParams);
        // The posted task runs on the UI thread after the current layout work.
        this.post(new TaskRunnable2(this, 16));
    }


    public final void setBannerSource(@NotNull String bannerSource) {

        this.bannerSource = bannerSource;
    }

    public final void setClickListeners(@NotNull SubscribeClickListener clickListeners) {

        this.mClickListener = clickListeners;
    }
}
