/*
 * Holds the views of one benefit row exactly as given to its constructor, with no lookup or null
 * check. getRoot returns the row layout as a plain View.
 */
package in.til.ui.subscription.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;

import unnamed.RootViewProvider;

/**
 * View binding of view_prime_benefit_item: the row layout, its benefit image and benefit text.
 */
public final class PrimeBenefitBinding implements RootViewProvider {
	public final LinearLayout root;

	/**
	 * The image and text are public, so the holder of the binding fills them directly.
	 */
	public final ImageView benefitImage;

	public final SdkRegularTextView benefitText;

	@Override
	public final View getRoot() {
		return (View)root;
	}

	public PrimeBenefitBinding(LinearLayout root, ImageView benefitImage, SdkRegularTextView benefitText) {
		this.root = root;
		this.benefitImage = benefitImage;
		this.benefitText = benefitText;
	}
}
