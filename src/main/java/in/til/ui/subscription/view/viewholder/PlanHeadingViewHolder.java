/*
 * Fills the heading row of the plan list from a PlanHeadingInfo, at most once per holder. There
 * are three text variants: the student variant when the other plan code is "STUD", otherwise
 * either the normal or the sale header, chosen by the upgrade flag, with header text from
 * PlansConfig taking priority over headingInfo. The student variant shows a hero image and hides
 * the action group, while the other variants hide the image and show the action group only when
 * actionText is non-empty. Every path then loads a logo that depends on dark mode and sets a
 * discount pill.
 */
package in.til.ui.subscription.view.viewholder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.et.markets.traderecos.binding.PlanViewBinding;
import com.et.markets.traderecos.views.SubscriptionViewUtils;
import com.et.reader.activities.R;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.model.pojo.PlanHeadingInfo;
import in.til.ui.subscription.model.pojo.PlansConfig;
import in.til.ui.subscription.view.bindingAdapters.ImageVisibilityListener;
import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * ViewHolder to display the heading UI.
 */
public final class PlanHeadingViewHolder extends RecyclerView.ViewHolder {

    public final PlanViewBinding binding;
    /**
     * Picks the sale header texts instead of the normal header ones when the student variant does
     * not apply.
     */
    public final boolean upgradeFlow;
    /**
     * Html text for the action row; it must be non-null when bindHeading takes the non-student
     * path, because its length is read without a null check.
     */
    public String actionText;
    /**
     * Set at the end of the first bindHeading; after that, further calls change nothing, even with
     * different headingInfo.
     */
    public boolean bound;
    /**
     * Records which variant was last applied: true for student, false otherwise.
     */
    public boolean studentApplied;

    public PlanHeadingViewHolder(PlanViewBinding binding, boolean upgrade, String actionText) {
        super(((ConstraintLayout) binding.root));
        this.binding = binding;
        this.upgradeFlow = upgrade;
        this.actionText = actionText;
    }

    /**
     * Binds the heading info to the UI, applying visibility and text based on flow and bind state.
     */
    public final void bindHeading(PlanHeadingInfo headingInfo) {
        // Binding field names do not match their roles here; the casts below decide which view
        // serves as group, pill, hero image, heading and description.
        PlanViewBinding b = this.binding;
        ConstraintLayout rootView = (ConstraintLayout) b.root;
        Group headingGroup = (Group) b.planContainer;
        SdkBoldTextView titleText = (SdkBoldTextView) b.benefitView;
        AppCompatImageView heroImage = (AppCompatImageView) b.trialSection;
        SdkBoldTextView subtitleText = (SdkBoldTextView) b.priceText;
        SdkRegularTextView descriptionText = (SdkRegularTextView) b.titleText;
        Context context = rootView.getContext();

        if (!this.bound) {
            String otherPlanCode = headingInfo.getOtherPlanCode();
            // The comparison is case-sensitive: "STUD" selects the student variant, while "stud"
            // or a null or empty code falls through to the normal or sale header.
            boolean isStudentFlow =
                    otherPlanCode != null && otherPlanCode.length() != 0 &&
                            kotlin.text.StringsKt.equals(headingInfo.getOtherPlanCode(), "STUD", false);

            if (isStudentFlow) {
                SubscriptionViewUtils.setHtmlTextWithImage(
                        subtitleText,
                        headingInfo.getStudentTitle(),
                        headingInfo.getTitleEmbedImage(),
                        headingInfo.getTitleEmbedImageText()
                );

                String descriptionHtml = headingInfo.getStudentDesc();
                // An empty student description leaves the description view with whatever text it
                // already had.
                if (!TextUtils.isEmpty(descriptionHtml)) {
                    descriptionText.setText(Html.fromHtml(descriptionHtml));
                }

                // The student variant uses 80dp side padding and 22dp bottom padding, while the
                // other variants use 40dp on the sides and no bottom padding.
                descriptionText.setPadding(
                        SubscriptionUtils2.dpToPx(80, context),
                        0,
                        SubscriptionUtils2.dpToPx(80, context),
                        SubscriptionUtils2.dpToPx(22, context)
                );

                SubscriptionViewUtils.loadPlaceholderImage(heroImage, headingInfo.getStudentImage());
                heroImage.setVisibility(View.VISIBLE);
                headingGroup.setVisibility(View.GONE);
                this.studentApplied = true;

            } else {
                if (!this.upgradeFlow) {
                    PlansConfig config = SubscriptionUISdk.INSTANCE.getPlansConfig();
                    String rawTitle = config != null ? config.getPlanPageHeader() : null;
                    PlansConfig subConfig = SubscriptionUISdk.INSTANCE.getPlansConfig();
                    String sub = subConfig != null ? subConfig.getPlanPageSubHeader() : null;
                    // Example: a null or empty config header falls back to
                    // headingInfo.getHeaderTitle(), while a non-empty config header is used even
                    // when headingInfo has its own title.
                    String titleString = !TextUtils.isEmpty(rawTitle) ? rawTitle : headingInfo.getHeaderTitle();
                    String subtitle = !TextUtils.isEmpty(sub) ? sub : headingInfo.getHeaderDesc();
                    SubscriptionViewUtils.setHtmlTextWithImage(
                            subtitleText,
                            titleString,
                            headingInfo.getTitleEmbedImage(),
                            headingInfo.getTitleEmbedImageText()
                    );
                    if (!TextUtils.isEmpty(subtitle)) {
                        descriptionText.setText(Html.fromHtml(subtitle));
                    }
                } else {
                    PlansConfig saleConfig = SubscriptionUISdk.INSTANCE.getPlansConfig();
                    String saleTitle = saleConfig != null ? saleConfig.getPlanPageHeader() : null;
                    PlansConfig saleSubConfig = SubscriptionUISdk.INSTANCE.getPlansConfig();
                    String saleSub = saleSubConfig != null ? saleSubConfig.getPlanPageSubHeader() : null;
                    // The upgrade path reads the same config keys as the normal path, but falls
                    // back to the sale header title and description.
                    String titleString = !TextUtils.isEmpty(saleTitle) ? saleTitle : headingInfo.getSaleHeaderTitle();
                    String subtitle = !TextUtils.isEmpty(saleSub) ? saleSub : headingInfo.getSaleHeaderDesc();

                    SubscriptionViewUtils.setHtmlTextWithImage(
                            subtitleText,
                            titleString,
                            headingInfo.getTitleEmbedImage(),
                            headingInfo.getTitleEmbedImageText()
                    );

                    if (!TextUtils.isEmpty(subtitle)) {
                        descriptionText.setText(Html.fromHtml(subtitle));
                    }
                }

                descriptionText.setPadding(SubscriptionUtils2.dpToPx(40, context), 0, SubscriptionUtils2.dpToPx(40, context), 0);
                heroImage.setVisibility(View.GONE);

                String actionHtml = this.actionText;
                boolean hasAction = actionHtml.length() > 0;
                // An empty actionText hides the whole action group, and any other value shows it
                // with the Html-parsed text.
                headingGroup.setVisibility(hasAction ? View.VISIBLE : View.GONE);
                if (hasAction) {
                    TextView actionTextView = (SdkBoldTextView) b.benefitContainer;
                    if (actionHtml != null && actionHtml.length() != 0) {
                        actionTextView.setText(Html.fromHtml(actionHtml));
                    }
                }

                this.studentApplied = false;
            }

            AppCompatImageView logo = (AppCompatImageView) b.tabLayout;
            String defaultImage = headingInfo.getHeaderImage();
            String darkImage = headingInfo.getHeaderImageDark();
            // Example: in dark mode with an empty dark image the default image is used, and if
            // that is also empty the logo is hidden.
            String logoUrl = (SubscriptionUtils2.isDarkMode(logo.getContext()) && !TextUtils.isEmpty(darkImage))
                    ? darkImage
                    : defaultImage;

            if (TextUtils.isEmpty(logoUrl)) {
                logo.setVisibility(View.GONE);
            } else {
                BaseRequestOptions baseOptions = (((new RequestOptions()
                        .placeholder(R.color.transparent))
                        .error(R.color.transparent))
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                RequestOptions options = (RequestOptions) baseOptions;
                Glide.with(logo.getContext())
                        .load(logoUrl)
                        .apply(options)
                        .listener(new ImageVisibilityListener(logo, 0))
                        .into(logo);
            }

            String discountPill = headingInfo.getDiscountPillText();
            if (discountPill != null && discountPill.length() != 0) {
                // A space and a fixed symbol are appended to the pill text; an empty or null pill
                // hides the view.
                titleText.setText(headingInfo.getDiscountPillText() + " \ud83c\udf89");
                titleText.setVisibility(View.VISIBLE);
            } else {
                titleText.setVisibility(View.GONE);
            }

            this.bound = true;
        }
    }
}
