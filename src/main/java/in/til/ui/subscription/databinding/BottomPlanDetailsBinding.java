/*
 * Turns the bottom_plan_details layout into a binding: inflate creates the layout unattached and
 * hands it to bind, which looks up six child views by id in a fixed order and passes them to the
 * constructor. A missing view ends the lookups at once and is reported through
 * ErrorHelper.nullPointer with its resource name; if that call returns, bind returns null.
 */
package in.til.ui.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;
import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

/**
 * Holds the views of the plan details bottom sheet: the back button, the benefit tabs with their
 * pager, and the two footers (the normal CTA footer and the Play Store footer).
 */
public final class BottomPlanDetailsBinding implements RootViewProvider {

	public final ConstraintLayout root;

	public final AppCompatImageView backButton;

	public final TabLayout tabLayout;

	public final ViewPager viewPager;

	public final LinearLayout normalFooter;

	/** The CTA of the normal footer; it holds the selected_price and selected_discount texts. */
	public final LinearLayout ctaContainer;

	public final LinearLayout playStoreFooter;

	public BottomPlanDetailsBinding(ConstraintLayout rootView, AppCompatImageView backButton,
			LinearLayout ctaContainer, LinearLayout normalFooter, LinearLayout playStoreFooter,
			TabLayout tabLayout, ViewPager viewPager) {
		this.root = rootView;
		this.backButton = backButton;
		this.ctaContainer = ctaContainer;
		this.normalFooter = normalFooter;
		this.playStoreFooter = playStoreFooter;
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}

	@Override
	public final View getRoot() {
		return root;
	}

	/**
	 * Passing false means parent only supplies the layout params; the caller must add the returned
	 * root to a container itself.
	 */
	public static BottomPlanDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
		View root = inflater.inflate(R.layout.bottom_plan_details, parent, false);
		return bind(root);
	}

	/**
	 * Every id looked up below must exist with the expected type; the first missing one is
	 * reported by name.
	 */
	public static BottomPlanDetailsBinding bind(View root) {
		int id;
		View view;
		// Each failed lookup breaks out of this block with id still holding the id that was not
		// found, so the report after the block names that view.
		rootMissing:
		{
			id = R.id.back_button;
			view = ViewBindings.findChildViewById(root, id);
			// The cast comes before the null check, so a view of the wrong type throws
			// ClassCastException instead of being reported as missing.
			AppCompatImageView backButton = (AppCompatImageView) view;
			if (backButton == null) {
				break rootMissing;
			}
			id = R.id.cta_container;
			view = ViewBindings.findChildViewById(root, id);
			LinearLayout ctaContainer = (LinearLayout) view;
			if (ctaContainer == null) {
				break rootMissing;
			}
			id = R.id.normal_footer;
			view = ViewBindings.findChildViewById(root, id);
			LinearLayout normalFooter = (LinearLayout) view;
			if (normalFooter == null) {
				break rootMissing;
			}
			id = R.id.play_store_footer;
			view = ViewBindings.findChildViewById(root, id);
			LinearLayout playStoreFooter = (LinearLayout) view;
			if (playStoreFooter == null) {
				break rootMissing;
			}
			id = R.id.tabLayout;
			view = ViewBindings.findChildViewById(root, id);
			TabLayout tabLayout = (TabLayout) view;
			if (tabLayout == null) {
				break rootMissing;
			}
			id = R.id.viewPager;
			view = ViewBindings.findChildViewById(root, id);
			ViewPager viewPager = (ViewPager) view;
			if (viewPager == null) {
				break rootMissing;
			}
			// The layout's root view must be a ConstraintLayout, since it is cast without a check.
			return new BottomPlanDetailsBinding((ConstraintLayout) root, backButton, ctaContainer,
					normalFooter, playStoreFooter, tabLayout, viewPager);
		}
		// getResourceName gives the full name of the id (package, type and entry), not just the
		// number.
		String missingId = root.getResources().getResourceName(id);
		ErrorHelper.nullPointer("Missing required view with ID: ".concat(missingId));
		return null;
	}
}
