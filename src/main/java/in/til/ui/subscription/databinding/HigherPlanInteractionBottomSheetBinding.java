/*
 * Binds the plan comparison sheet. inflate creates the LinearLayout tree, and bind resolves its
 * close button, two titles, the lower and current plan texts, an offer text and two actions into
 * one immutable holder. The constructor is private, so bind is the only way to get an instance.
 * Lookups use View.findViewById, and all views but the first are fetched before any of them is
 * tested.
 */
package in.til.ui.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.reader.activities.R;

import unnamed.RootViewProvider;

/**
 * Views of layout higher_plan_interaction_bottom_sheet (the higher/lower plan comparison sheet).
 */
public final class HigherPlanInteractionBottomSheetBinding implements RootViewProvider {
  public final LinearLayout rootView;
  public final ImageView btnClose;
  public final TextView title1;
  public final TextView title2;
  public final TextView lowerPlanName;
  public final TextView lowerPlanPrice;
  public final TextView planName;
  public final TextView planPrice;
  public final TextView planAmount;
  public final TextView planCardOffer;
  public final Button btnSubscribe;
  public final TextView btnContinue;

  private HigherPlanInteractionBottomSheetBinding(LinearLayout rootView, ImageView btnClose,
      TextView title1, TextView title2, TextView lowerPlanName, TextView lowerPlanPrice,
      TextView planName, TextView planPrice, TextView planAmount, TextView planCardOffer,
      Button btnSubscribe, TextView btnContinue) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.title1 = title1;
    this.title2 = title2;
    this.lowerPlanName = lowerPlanName;
    this.lowerPlanPrice = lowerPlanPrice;
    this.planName = planName;
    this.planPrice = planPrice;
    this.planAmount = planAmount;
    this.planCardOffer = planCardOffer;
    this.btnSubscribe = btnSubscribe;
    this.btnContinue = btnContinue;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and attaches afterwards only on request; parent must be non-null when
   * attachToParent is true.
   */
  public static HigherPlanInteractionBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.higher_plan_interaction_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HigherPlanInteractionBottomSheetBinding bind(View rootView) {
    int id = R.id.btn_close;
    // View.findViewById also matches the root itself, not only its descendants.
    ImageView btnClose = rootView.findViewById(id);
    if (btnClose != null) {
      // Only btn_close is tested on its own; the remaining ten views are looked up without checks
      // and tested together below.
      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      id = R.id.lower_plan_name;
      TextView lowerPlanName = rootView.findViewById(id);
      id = R.id.lower_plan_price;
      TextView lowerPlanPrice = rootView.findViewById(id);
      id = R.id.plan_name;
      TextView planName = rootView.findViewById(id);
      id = R.id.plan_price;
      TextView planPrice = rootView.findViewById(id);
      id = R.id.plan_amount;
      TextView planAmount = rootView.findViewById(id);
      id = R.id.plan_card_offer;
      TextView planCardOffer = rootView.findViewById(id);
      id = R.id.btn_subscribe;
      Button btnSubscribe = rootView.findViewById(id);
      id = R.id.btn_continue;
      TextView btnContinue = rootView.findViewById(id);
      // A null among any of the ten fails the whole test and falls through to the throw, whose
      // message names the id held at that point.
      if (title1 != null && title2 != null && lowerPlanName != null && lowerPlanPrice != null
          && planName != null && planPrice != null && planAmount != null && planCardOffer != null
          && btnSubscribe != null && btnContinue != null) {
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new HigherPlanInteractionBottomSheetBinding((LinearLayout) rootView, btnClose,
            title1, title2, lowerPlanName, lowerPlanPrice, planName, planPrice, planAmount,
            planCardOffer, btnSubscribe, btnContinue);
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
  }
}
