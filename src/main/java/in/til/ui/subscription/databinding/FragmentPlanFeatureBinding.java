/*
 * Binds the plan feature screen. inflate creates the FrameLayout tree, and bind finds the list,
 * loading container, loader and the included gateway error root, then binds that included view
 * with the nested GatewayErrorBinding. The outer binding holds the nested one, so the error
 * screen's texts and image are reached as gatewayErrorUi.tvInstruction and so on. Lookups are
 * nested, so a missing view ends the search there, and the thrown message names it.
 */
package in.til.ui.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.et.reader.activities.R;

/**
 * Views of the upgrade plan page (PlanFeatureFragment, layout fragment_plan_feature): the plan
 * list, the loading container with its loader, and the payment-gateway error screen.
 */
public final class FragmentPlanFeatureBinding implements ViewBinding {

	public final FrameLayout root;

	public final RecyclerView recyclerView;

	public final LinearLayout loadingContainer;

	public final ProgressBar loaderView;

	/**
	 * Bound from the view with id gateway_error_ui; its own bind runs only after the three outer
	 * views were found.
	 */
	public final GatewayErrorBinding gatewayErrorUi;

	public FragmentPlanFeatureBinding(FrameLayout root, RecyclerView recyclerView,
			LinearLayout loadingContainer, ProgressBar loaderView, GatewayErrorBinding gatewayErrorUi) {
		this.root = root;
		this.recyclerView = recyclerView;
		this.loadingContainer = loadingContainer;
		this.loaderView = loaderView;
		this.gatewayErrorUi = gatewayErrorUi;
	}

	@Override
	public View getRoot() {
		return root;
	}

	/**
	 * Inflates detached, then adds the root to parent only when asked; parent must be non-null in
	 * that case.
	 */
	public static FragmentPlanFeatureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_plan_feature, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Passes no parent and no attachment, so the caller adds the returned root itself.
	 */
	public static FragmentPlanFeatureBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static FragmentPlanFeatureBinding bind(View rootView) {
		// id always holds the last id looked up, so when any check fails, control falls through to
		// the throw with the missing one. For example, a layout with no loader_view gives a
		// message naming R.id.loader_view.
		int id = R.id.rv_subscription;
		RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
		if (recyclerView != null) {
			id = R.id.loading_container;
			LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
			if (loadingContainer != null) {
				id = R.id.loader_view;
				ProgressBar loaderView = ViewBindings.findChildViewById(rootView, id);
				if (loaderView != null) {
					id = R.id.gateway_error_ui;
					View errorView = ViewBindings.findChildViewById(rootView, id);
					if (errorView != null) {
						// The lookup does not check types: the root must be a FrameLayout here,
						// and the included error root a LinearLayout in GatewayErrorBinding.bind.
						// A view missing inside the included layout throws from that nested bind,
						// which names the inner id.
						return new FragmentPlanFeatureBinding((FrameLayout) rootView, recyclerView,
								loadingContainer, loaderView, GatewayErrorBinding.bind(errorView));
					}
				}
			}
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/** The error screen shown when the current plan was bought through another payment gateway. */
	public static final class GatewayErrorBinding implements ViewBinding {

		public final LinearLayout root;

		public final TextView tvToolbarTitle;

		public final ImageView ivInstruction;

		public final TextView tvInstruction;

		public final TextView tvContinueTrial;

		public GatewayErrorBinding(LinearLayout root, TextView tvToolbarTitle, ImageView ivInstruction,
				TextView tvInstruction, TextView tvContinueTrial) {
			this.root = root;
			this.tvToolbarTitle = tvToolbarTitle;
			this.ivInstruction = ivInstruction;
			this.tvInstruction = tvInstruction;
			this.tvContinueTrial = tvContinueTrial;
		}

		@Override
		public View getRoot() {
			return root;
		}

		public static GatewayErrorBinding bind(View rootView) {
			int id = R.id.tv_toolbar_title;
			TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvToolbarTitle != null) {
				id = R.id.iv_instruction;
				ImageView ivInstruction = ViewBindings.findChildViewById(rootView, id);
				if (ivInstruction != null) {
					id = R.id.tv_instruction;
					TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
					if (tvInstruction != null) {
						id = R.id.tv_continue_trial;
						TextView tvContinueTrial = ViewBindings.findChildViewById(rootView, id);
						if (tvContinueTrial != null) {
							return new GatewayErrorBinding((LinearLayout) rootView, tvToolbarTitle,
									ivInstruction, tvInstruction, tvContinueTrial);
						}
					}
				}
			}
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}
	}
}
