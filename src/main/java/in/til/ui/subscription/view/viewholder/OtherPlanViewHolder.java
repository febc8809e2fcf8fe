/*
 * Fills a recycler row with alternative plan cards, or collapses the row to zero height when they
 * should not appear. bindPlan first decides visibility from the hosting fragment's plan type and
 * store currency, plus the device country. It then writes the title and description, tints the
 * background and inflates one clickable image card per entry into the binding's container. The
 * bound flag makes the binding run once per holder, so later calls with another plan leave the row
 * unchanged.
 */
package in.til.ui.subscription.view.viewholder;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.et.reader.activities.R;
import com.et.markets.traderecos.binding.BenefitsBinding;
import com.et.markets.traderecos.views.PlanViewBindings;

import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.model.pojo.OtherPlan;
import in.til.ui.subscription.model.pojo.OtherPlanData;
import in.til.ui.subscription.model.pojo.SubscriptionPlanType;
import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;
import in.til.ui.subscription.view.fragments.SubscriptionFragment;

import java.util.List;

import unnamed.ErrorHelper;
import androidx.viewbinding.ViewBindings;

public final class OtherPlanViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
   /**
    * View binding whose root is the row itself; thirdView shows the title, secondView the
    * description, firstView takes the background color and thirdObject receives the inflated
    * cards.
    */
   public final BenefitsBinding binding;
   /**
    * The activity passed in, used to inflate cards and for each dark mode check.
    */
   public final Context context;
   public final Fragment fragment;
   /**
    * Set at the end of every bindPlan pass, collapsed ones included; while it is true bindPlan
    * does nothing. It stays false if a card lacks its image view, so the next call binds again
    * from the start.
    */
   public boolean bound;

   /**
    * Wraps binding.rootGroup as the item view; the fragment decides visibility and the activity
    * serves as context.
    */
   public OtherPlanViewHolder(Fragment fragment, androidx.fragment.app.FragmentActivity activity, BenefitsBinding binding) {
      super(binding.rootGroup);
      this.fragment = fragment;
      this.context = activity;
      this.binding = binding;
   }

   public final void bindPlan(OtherPlan plan) {
      if (!this.bound) {
         // Other plans are only offered for INR pricing; group plans with a foreign store currency are excluded.
         boolean showOtherPlans;
         Fragment currentFragment = this.fragment;
         // Outside a SubscriptionFragment the cards are always allowed; inside one they are
         // allowed only for GROUP_PLAN, whatever the currency.
         if (currentFragment instanceof SubscriptionFragment) {
            SubscriptionFragment subscriptionFragment = (SubscriptionFragment) currentFragment;
            if (subscriptionFragment.planType == SubscriptionPlanType.GROUP_PLAN) {
               String currencyCode;
               // The store currency counts only when the fragment flagged a mismatch, otherwise
               // the empty code passes; a mismatch with "USD" hides the cards, one with "inr"
               // shows them since the comparison ignores case.
               if (subscriptionFragment.isCurrencyCodeMismatch) {
                  currencyCode = subscriptionFragment.playStoreCurrencyCode;
               } else {
                  currencyCode = "";
               }

               showOtherPlans = currencyCode.length() <= 0 || currencyCode.equalsIgnoreCase("INR");
            } else {
               showOtherPlans = false;
            }
         } else {
            showOtherPlans = true;
         }

         // Both a country code of IN (any case) and showOtherPlans are needed; failing either
         // collapses the row.
         boolean isIndia = "IN".equalsIgnoreCase(SubscriptionUtils2.getCountryCode());
         BenefitsBinding binding = this.binding;
         if (isIndia && showOtherPlans) {
            if (plan != null) {
               Context context = this.context;
               LayoutInflater inflater = LayoutInflater.from(context);
               List<OtherPlanData> otherPlans = plan.getOtherPlans();
               // A plan with no entries collapses the row too; height 0 is applied only when the
               // root already has layout params.
               if (otherPlans == null || otherPlans.isEmpty()) {
                  ViewGroup.LayoutParams layoutParams = binding.rootGroup.getLayoutParams();
                  if (layoutParams != null) {
                     layoutParams.height = 0;
                     binding.rootGroup.setLayoutParams(layoutParams);
                  }
               } else {
                  String title = plan.getTitle();
                  if (title != null && title.length() != 0) {
                     SdkBoldTextView titleView = (SdkBoldTextView) binding.thirdView;
                     // Html.fromHtml with flag 0 renders the title's markup; a null or empty title
                     // hides its view instead.
                     titleView.setText(Html.fromHtml(plan.getTitle(), 0));
                  } else {
                     binding.thirdView.setVisibility(View.GONE);
                  }

                  String desc = plan.getDesc();
                  if (desc != null && desc.length() != 0) {
                     SdkRegularTextView descView = (SdkRegularTextView) binding.secondView;
                     descView.setText(Html.fromHtml(plan.getDesc(), 0));
                  } else {
                     binding.secondView.setVisibility(View.GONE);
                  }

                  // The background is set from each entry in turn, so the last entry whose color
                  // parses wins; unparseable colors keep the previous one.
                  for (OtherPlanData data : plan.getOtherPlans()) {
                     Number backgroundColor;
                     if (SubscriptionUtils2.isDarkMode(context)) {
                        backgroundColor = SubscriptionUtils2.parseColorOrNull(data.getBackgroundColorDark());
                     } else {
                        backgroundColor = SubscriptionUtils2.parseColorOrNull(data.getBackgroundColor());
                     }

                     if (backgroundColor != null) {
                        binding.firstView.setBackgroundColor(backgroundColor.intValue());
                     }

                     // Inflated without a parent, then cast to ConstraintLayout and appended to
                     // the container; nothing clears the container first.
                     View itemView = inflater.inflate(R.layout.ai_plan_page_other_plan_item, null, false);
                     AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.plan_other_image);
                     // Reports through ErrorHelper and leaves early: cards added so far stay, and
                     // bound is not set.
                     if (imageView == null) {
                        ErrorHelper.nullPointer("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.plan_other_image));
                        return;
                     }

                     ConstraintLayout itemRoot = (ConstraintLayout) itemView;
                     String imageUrl;
                     // Dark mode picks the dark image URL, matching the dark background choice
                     // above.
                     if (SubscriptionUtils2.isDarkMode(context)) {
                        imageUrl = data.getImageDark();
                     } else {
                        imageUrl = data.getImage();
                     }

                     PlanViewBindings.loadPlaceholderImageView(imageView, imageUrl);
                     // Each card's listener carries its own entry plus this holder.
                     itemRoot.setOnClickListener(new OtherPlanClickListener(data, this));
                     ((ViewGroup) binding.thirdObject).addView(itemRoot);
                  }
               }
            } else {
               ViewGroup.LayoutParams layoutParams = binding.rootGroup.getLayoutParams();
               if (layoutParams != null) {
                  layoutParams.height = 0;
                  binding.rootGroup.setLayoutParams(layoutParams);
               }
            }
         } else {
            ViewGroup.LayoutParams layoutParams = binding.rootGroup.getLayoutParams();
            if (layoutParams != null) {
               layoutParams.height = 0;
               binding.rootGroup.setLayoutParams(layoutParams);
            }
         }

         // Reached on every path except the early return.
         this.bound = true;
      }

   }
}
