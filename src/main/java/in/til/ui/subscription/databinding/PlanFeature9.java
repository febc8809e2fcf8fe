package in.til.ui.subscription.databinding;

import android.view.View;
import android.widget.LinearLayout;

import unnamed.RootViewProvider;

/**
 * View binding that keeps only its root layout (kind 1: view_prime_cancel_button, whose button
 * is wired when the row is created).
 */
public final class PlanFeature9 implements RootViewProvider {
	public final LinearLayout root;

	public final int kind;

	@Override
	public final View getRoot() {
		return (View)root;
	}

	public PlanFeature9(LinearLayout root, int kind) {
		this.root = root;
		this.kind = kind;
	}
}
