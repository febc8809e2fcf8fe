/*
 * Ties the sdk_activity_subscription layout to typed fields. inflate creates the view tree and
 * passes it to bind, which finds each child by id in a fixed order and either builds the binding
 * or reports the first id it cannot find. The error area is bound as its own SdkErrorLayoutBinding
 * from the included view.
 */
package in.til.ui.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;
import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

/**
 * Holds the views of the subscription SDK's host activity: the top bar (back icon, brand logo,
 * sale image, restore and skip buttons), the plan tabs with their background, the fragment
 * container, the loader and the full-page error. The root is subscriptionContainer.
 */
public final class ActivitySubscriptionBinding implements RootViewProvider {

	public final ConstraintLayout root;

	public final ConstraintLayout subscriptionContainer;

	public final AppCompatImageView backIcon;

	public final AppCompatImageView ivBrandLogo;

	public final AppCompatImageView saleImageView;

	public final TextView btnRestore;

	public final TextView btnSkip;

	public final View tabBackground;

	public final TabLayout tabLayout;

	public final FrameLayout contentSubscription;

	public final ProgressBar loaderView;

	public final SdkErrorLayoutBinding errorLayout;

	public ActivitySubscriptionBinding(ConstraintLayout rootView, AppCompatImageView backIcon, TextView btnRestore,
			TextView btnSkip, FrameLayout contentSubscription, SdkErrorLayoutBinding errorLayout,
			AppCompatImageView ivBrandLogo, ProgressBar loaderView, AppCompatImageView saleImageView,
			View tabBackground, TabLayout tabLayout) {
		this.root = rootView;
		// The root is stored twice, so root and subscriptionContainer are the same
		// ConstraintLayout.
		this.subscriptionContainer = rootView;
		this.backIcon = backIcon;
		this.btnRestore = btnRestore;
		this.btnSkip = btnSkip;
		this.contentSubscription = contentSubscription;
		this.errorLayout = errorLayout;
		this.ivBrandLogo = ivBrandLogo;
		this.loaderView = loaderView;
		this.saleImageView = saleImageView;
		this.tabBackground = tabBackground;
		this.tabLayout = tabLayout;
	}

	@Override
	public final View getRoot() {
		return root;
	}

	public static ActivitySubscriptionBinding inflate(LayoutInflater inflater) {
		// No parent is given, so the root gets no layout params from a parent and stays detached.
		return inflate(inflater, null, false);
	}

	public static ActivitySubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The parent is passed only to supply layout params, and attaching is done by hand below.
		// So parent must not be null when attachToParent is true.
		View root = inflater.inflate(R.layout.sdk_activity_subscription, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Every id looked up below must exist with the expected type; the first missing one is
	 * reported by name.
	 */
	public static ActivitySubscriptionBinding bind(View root) {
		int id;
		View view;
		// Each step sets id before its lookup, so breaking out of this block leaves id naming the
		// view that was missing.
		rootMissing:
		{
			id = R.id.back_icon;
			view = ViewBindings.findChildViewById(root, id);
			// The cast runs before the null check, so a view of another type under this id throws
			// ClassCastException rather than giving the missing-view report.
			AppCompatImageView backIcon = (AppCompatImageView) view;
			if (backIcon == null) {
				break rootMissing;
			}
			id = R.id.btn_restore;
			view = ViewBindings.findChildViewById(root, id);
			TextView btnRestore = (TextView) view;
			if (btnRestore == null) {
				break rootMissing;
			}
			id = R.id.btn_skip;
			view = ViewBindings.findChildViewById(root, id);
			TextView btnSkip = (TextView) view;
			if (btnSkip == null) {
				break rootMissing;
			}
			id = R.id.content_subscription;
			view = ViewBindings.findChildViewById(root, id);
			FrameLayout contentSubscription = (FrameLayout) view;
			if (contentSubscription == null) {
				break rootMissing;
			}
			id = R.id.error_layout;
			view = ViewBindings.findChildViewById(root, id);
			if (view == null) {
				break rootMissing;
			}
			// Bound only after the null check, since SdkErrorLayoutBinding.bind is handed this
			// included view as its root.
			SdkErrorLayoutBinding errorLayout = SdkErrorLayoutBinding.bind(view);
			id = R.id.iv_brand_logo;
			view = ViewBindings.findChildViewById(root, id);
			AppCompatImageView ivBrandLogo = (AppCompatImageView) view;
			if (ivBrandLogo == null) {
				break rootMissing;
			}
			id = R.id.loader_view;
			view = ViewBindings.findChildViewById(root, id);
			ProgressBar loaderView = (ProgressBar) view;
			if (loaderView == null) {
				break rootMissing;
			}
			id = R.id.sale_image_view;
			view = ViewBindings.findChildViewById(root, id);
			AppCompatImageView saleImageView = (AppCompatImageView) view;
			if (saleImageView == null) {
				break rootMissing;
			}
			id = R.id.tab_background;
			// Kept as a plain View, so any view type is accepted for tab_background.
			View tabBackground = ViewBindings.findChildViewById(root, id);
			if (tabBackground == null) {
				break rootMissing;
			}
			id = R.id.tab_layout;
			view = ViewBindings.findChildViewById(root, id);
			TabLayout tabLayout = (TabLayout) view;
			if (tabLayout == null) {
				break rootMissing;
			}
			// This cast requires the layout's top-level element to be a ConstraintLayout.
			return new ActivitySubscriptionBinding((ConstraintLayout) root, backIcon, btnRestore, btnSkip,
					contentSubscription, errorLayout, ivBrandLogo, loaderView, saleImageView, tabBackground,
					tabLayout);
		}
		// getResourceName returns the package:type/entry form, so a missing tab_layout is reported
		// with a name ending in id/tab_layout.
		String missingId = root.getResources().getResourceName(id);
		ErrorHelper.nullPointer("Missing required view with ID: ".concat(missingId));
		// Reached only if ErrorHelper.nullPointer returns, in which case callers receive null
		// instead of a binding.
		return null;
	}
}
