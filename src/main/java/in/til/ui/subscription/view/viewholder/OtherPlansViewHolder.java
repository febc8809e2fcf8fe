/*
 * Builds an other-plans section made of a heading, a description and one clickable banner per
 * plan, each banner appended to binding.thirdObject. The section is shown only for the "IN"
 * country code and a supported currency. Otherwise, or when the plan or its list is null or empty,
 * the root is collapsed to zero height. The bound flag makes bind take effect once per holder.
 */
package in.til.ui.subscription.view.viewholder;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.et.markets.traderecos.binding.BenefitsBinding;
import com.et.markets.traderecos.views.SubscriptionViewUtils;
import com.et.reader.activities.R;

import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.model.pojo.OtherPlan;
import in.til.ui.subscription.model.pojo.OtherPlanData;
import in.til.ui.subscription.model.pojo.SubscriptionPlanType;
import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;
import in.til.ui.subscription.view.fragments.PlanPageFragment;

import java.util.List;

import unnamed.ErrorHelper;
import androidx.viewbinding.ViewBindings;

public final class OtherPlansViewHolder extends RecyclerView.ViewHolder {
    public boolean bound;
    public final Fragment fragment;
    public final Context context;
    public final BenefitsBinding binding;

    public OtherPlansViewHolder(Fragment fragment, FragmentActivity activity, BenefitsBinding binding) {
        super((ConstraintLayout) binding.rootGroup);
        this.fragment = fragment;
        this.context = activity;
        this.binding = binding;
    }

    public final void bind(OtherPlan plan) {
        if (bound) return;
        // Currency support depends on the host fragment. Any fragment that is not a
        // PlanPageFragment counts as supported. A PlanPageFragment whose plan type is not
        // GROUP_PLAN counts as unsupported.
        boolean currencySupported;
        if (fragment instanceof PlanPageFragment) {
            PlanPageFragment pageFragment = (PlanPageFragment) fragment;
            if (pageFragment.planType == SubscriptionPlanType.GROUP_PLAN) {
                String currency;
                // For group plans, the Play Store currency code is used only when the mismatch
                // flag is set, and an empty code or "INR" passes. For example, a mismatch with
                // "USD" gives false and the section collapses, while no mismatch gives "" and
                // passes.
                if (pageFragment.isCurrencyCodeMismatch) {
                    currency = pageFragment.currencyCodeFromPlayStore;
                } else {
                    currency = "";
                }
                currencySupported = currency.length() <= 0 || currency.equalsIgnoreCase("INR");
            } else {
                currencySupported = false;
            }
        } else {
            currencySupported = true;
        }
        // equalsIgnoreCase is called on the literal, so a null country code simply counts as
        // outside India.
        boolean inIndia = "IN".equalsIgnoreCase(SubscriptionUtils2.getCountryCode());
        if (inIndia && currencySupported) {
            if (plan != null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                List<OtherPlanData> plans = plan.getPlans();
                if (plans == null || plans.isEmpty()) {
                    // A height of 0 hides the section while the holder stays in the adapter.
                    // Without layout params, nothing changes.
                    ViewGroup.LayoutParams params = ((ConstraintLayout) binding.rootGroup).getLayoutParams();
                    if (params != null) {
                        params.height = 0;
                        ((ConstraintLayout) binding.rootGroup).setLayoutParams(params);
                    }
                } else {
                    String title = plan.getTitle();
                    // A null or empty heading hides its view rather than showing empty text. The
                    // description below follows the same rule.
                    if (title != null && title.length() != 0) {
                        ((SdkBoldTextView) binding.thirdView).setText(Html.fromHtml(plan.getTitle(), 0));
                    } else {
                        ((SdkBoldTextView) binding.thirdView).setVisibility(View.GONE);
                    }
                    String desc = plan.getDesc();
                    if (desc != null && desc.length() != 0) {
                        ((SdkRegularTextView) binding.secondView).setText(Html.fromHtml(plan.getDesc(), 0));
                    } else {
                        ((SdkRegularTextView) binding.secondView).setVisibility(View.GONE);
                    }
                    for (OtherPlanData data : plan.getPlans()) {
                        // Every plan's background colour goes to the same container, so the last
                        // plan with a non-null colour decides it. A null result leaves the current
                        // colour in place.
                        Number color = SubscriptionUtils2.parseColorOrNull(SubscriptionUtils2.isDarkMode(context)
                                ? data.getBackgroundColorDark() : data.getBackgroundColor());
                        if (color != null) {
                            ((ConstraintLayout) binding.firstView).setBackgroundColor(color.intValue());
                        }
                        View view = inflater.inflate(R.layout.ai_plan_page_other_plan_item, null, false);
                        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.plan_other_image);
                        if (imageView != null) {
                            View itemRoot = (ConstraintLayout) view;
                            SubscriptionViewUtils.loadPlaceholderImage(imageView,
                                    SubscriptionUtils2.isDarkMode(context) ? data.getImageDark() : data.getImage());
                            // The banner reads as the plan's served title.
                            imageView.setContentDescription(data.getTitle());
                            // Each banner gets its own listener holding that plan's data and this
                            // holder, so a click acts on the plan that was tapped.
                            itemRoot.setOnClickListener(new OtherPlanClickListener(data, this));
                            ((LinearLayout) binding.thirdObject).addView(itemRoot);
                            continue;
                        }
                        // When the image view is missing, the failure is reported through
                        // ErrorHelper.fail and bind returns. Later plans are then not added and
                        // bound stays false.
                        ErrorHelper.fail("Missing required view with ID: "
                                .concat(view.getResources().getResourceName(R.id.plan_other_image)));
                        return;
                    }
                }
            } else {
                ViewGroup.LayoutParams params = ((ConstraintLayout) binding.rootGroup).getLayoutParams();
                if (params != null) {
                    params.height = 0;
                    ((ConstraintLayout) binding.rootGroup).setLayoutParams(params);
                }
            }
        } else {
            ViewGroup.LayoutParams params = ((ConstraintLayout) binding.rootGroup).getLayoutParams();
            if (params != null) {
                params.height = 0;
                ((ConstraintLayout) binding.rootGroup).setLayoutParams(params);
            }
        }
        bound = true;
    }
}
