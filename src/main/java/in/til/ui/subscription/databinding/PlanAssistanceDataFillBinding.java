/*
 * Binds the student plan card. inflate creates the card from its layout, and bind resolves the
 * eight inner views by id in a fixed order, stopping at the first one absent. The FrameLayout root
 * and the inner rootLayout are kept as separate fields, so callers can reach the inner container
 * apart from the outer frame. The constructor is also public, so a holder can be built from views
 * found elsewhere.
 */
package in.til.ui.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.et.reader.activities.R;

import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkExtraBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;
import in.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView;

/**
 * Plan card of the student plan list (StudentPlanAdapter, bound by PlanCardViewHolder), layout
 * sdk_student_plan_card: plan name, discount, final and deal prices, description, the continue
 * button and the logged-in line.
 */
public final class PlanAssistanceDataFillBinding implements ViewBinding {

	/**
	 * Exposed directly and also returned by getRoot typed as View.
	 */
	public final FrameLayout root;

	public final ConstraintLayout rootLayout;

	public final SdkSemiBoldTextView planNameText;

	public final SdkSemiBoldTextView discountText;

	public final SdkExtraBoldTextView finalPriceText;

	public final SdkRegularTextView dealPriceText;

	public final SdkRegularTextView descriptionText;

	public final SdkBoldTextView continueButton;

	public final SdkRegularTextView loggedInText;

	public PlanAssistanceDataFillBinding(FrameLayout root, ConstraintLayout rootLayout,
			SdkSemiBoldTextView planNameText, SdkSemiBoldTextView discountText,
			SdkExtraBoldTextView finalPriceText, SdkRegularTextView dealPriceText,
			SdkRegularTextView descriptionText, SdkBoldTextView continueButton,
			SdkRegularTextView loggedInText) {
		this.root = root;
		this.rootLayout = rootLayout;
		this.planNameText = planNameText;
		this.discountText = discountText;
		this.finalPriceText = finalPriceText;
		this.dealPriceText = dealPriceText;
		this.descriptionText = descriptionText;
		this.continueButton = continueButton;
		this.loggedInText = loggedInText;
	}

	@Override
	public View getRoot() {
		return root;
	}

	/**
	 * Inflates detached, then adds to parent only when attachToParent is true; parent must be
	 * non-null in that case.
	 */
	public static PlanAssistanceDataFillBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.sdk_student_plan_card, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static PlanAssistanceDataFillBinding bind(View rootView) {
		// id is reassigned before each nested lookup, so whichever check fails first leaves id on
		// the missing view. For example, a card with no discount_text exits after two successful
		// lookups with id equal to R.id.discount_text.
		int id = R.id.root_layout;
		ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
		if (rootLayout != null) {
			id = R.id.plan_name_text;
			SdkSemiBoldTextView planNameText = ViewBindings.findChildViewById(rootView, id);
			if (planNameText != null) {
				id = R.id.discount_text;
				SdkSemiBoldTextView discountText = ViewBindings.findChildViewById(rootView, id);
				if (discountText != null) {
					id = R.id.final_price_text;
					SdkExtraBoldTextView finalPriceText = ViewBindings.findChildViewById(rootView, id);
					if (finalPriceText != null) {
						id = R.id.deal_price_text;
						SdkRegularTextView dealPriceText = ViewBindings.findChildViewById(rootView, id);
						if (dealPriceText != null) {
							id = R.id.description_text;
							SdkRegularTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
							if (descriptionText != null) {
								id = R.id.continue_button;
								SdkBoldTextView continueButton = ViewBindings.findChildViewById(rootView, id);
								if (continueButton != null) {
									id = R.id.logged_in_text;
									SdkRegularTextView loggedInText = ViewBindings.findChildViewById(rootView, id);
									if (loggedInText != null) {
										// Assumes the inflated root is a FrameLayout; another root
										// type throws ClassCastException here.
										return new PlanAssistanceDataFillBinding((FrameLayout) rootView, rootLayout,
												planNameText, discountText, finalPriceText, dealPriceText,
												descriptionText, continueButton, loggedInText);
									}
								}
							}
						}
					}
				}
			}
		}
		// getResourceName turns the numeric id into its resource name for the message; it throws
		// Resources.NotFoundException if these resources do not know the id.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
