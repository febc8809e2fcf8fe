/*
 * Groups a FrameLayout root with an inner frame, a ScrollView and two nested bindings, so that one
 * object reaches the whole container. Fields are set once in the constructor without null checks,
 * and getRoot returns root rather than contentFrame or scrollView.
 */
package in.til.ui.subscription.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.et.markets.traderecos.binding.PlanBenefitBinding;

import unnamed.RootViewProvider;

public final class ScrollContainerBinding implements RootViewProvider {
	public final FrameLayout root;

	public final FrameLayout contentFrame;

	/**
	 * Nested bindings are held as whole objects, so their views are reached through these fields.
	 */
	public final com.et.markets.traderecos.binding.PlanBenefitBinding bannerBinding;

	public final in.til.ui.subscription.databinding.IndexedLinearBinding tabBinding;

	public final ScrollView scrollView;

	@Override
	public final View getRoot() {
		return (View)root;
	}

	public ScrollContainerBinding(FrameLayout root, FrameLayout contentFrame, 
			PlanBenefitBinding bannerBinding, IndexedLinearBinding tabBinding, 
			ScrollView scrollView) {
		this.root = root;
		this.contentFrame = contentFrame;
		this.bannerBinding = bannerBinding;
		this.tabBinding = tabBinding;
		this.scrollView = scrollView;
	}
}
