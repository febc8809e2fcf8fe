/*
 * Wraps one inflated plan layout and exposes its twelve views as typed final fields. inflate()
 * creates the layout and hands the root to bind(). bind() looks up each required child by ID in a
 * fixed order and builds the binding only when all eleven are found; otherwise it throws, naming
 * the first missing ID. Callers then reach views through the fields, with getRoot() returning the
 * top LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkMediumTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;
import in.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView;

/**
 * Plan-groups row of the plan page (bound by in.til PlanPageAdapter, layout
 * sdk_plan_assisted_buying): heading, optional sub-header, group tabs with the save badge, the save
 * nudge, the plans pager, and the info and action texts.
 */
public final class PlanAssistedBuyingBinding implements ViewBinding {

    /**
     * The inflated layout's own root, cast from View in bind(); a layout whose root is not a
     * LinearLayout fails there with ClassCastException.
     */
    public final LinearLayout root;
    public final SdkBoldTextView tvHeading;
    public final LinearLayout llSubHeader;
    public final SdkBoldTextView tvSubHeaderTitle;
    public final SdkRegularTextView tvSubHeaderDescription;
    public final TabLayout tabLayout;
    public final View saveNudgeBadge;
    public final View tabDivider;
    public final SdkSemiBoldTextView tvSaveNudge;
    public final ViewPager2 vpPlans;
    public final SdkRegularTextView tvInfo;
    public final SdkMediumTextView tvAction;

    /**
     * Stores the views without checking them, so a binding built here directly has none of
     * bind()'s non-null guarantee.
     */
    public PlanAssistedBuyingBinding(LinearLayout root, SdkBoldTextView tvHeading, LinearLayout llSubHeader,
            SdkBoldTextView tvSubHeaderTitle, SdkRegularTextView tvSubHeaderDescription, TabLayout tabLayout,
            View saveNudgeBadge, View tabDivider, SdkSemiBoldTextView tvSaveNudge, ViewPager2 vpPlans,
            SdkRegularTextView tvInfo, SdkMediumTextView tvAction) {
        this.root = root;
        this.tvHeading = tvHeading;
        this.llSubHeader = llSubHeader;
        this.tvSubHeaderTitle = tvSubHeaderTitle;
        this.tvSubHeaderDescription = tvSubHeaderDescription;
        this.tabLayout = tabLayout;
        this.saveNudgeBadge = saveNudgeBadge;
        this.tabDivider = tabDivider;
        this.tvSaveNudge = tvSaveNudge;
        this.vpPlans = vpPlans;
        this.tvInfo = tvInfo;
        this.tvAction = tvAction;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PlanAssistedBuyingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params sized for it, but attaching is left
        // to the addView below; with attachToParent true, a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.sdk_plan_assisted_buying, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both branches bind the same root view, so the fields are identical whether or not it was
        // attached.
        return bind(root);
    }

    /**
     * Each lookup searches the views below rootView for one ID, and the next lookup runs only if
     * the previous one found a view. Because id is reassigned just before each lookup, it always
     * holds the ID that failed when control drops to the throw. Example: if tv_heading is found
     * but ll_sub_header is not, id equals R.id.ll_sub_header and nothing after it is checked.
     */
    public static PlanAssistedBuyingBinding bind(View rootView) {
        int id = R.id.tv_heading;
        SdkBoldTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
        if (tvHeading != null) {
            id = R.id.ll_sub_header;
            LinearLayout llSubHeader = ViewBindings.findChildViewById(rootView, id);
            if (llSubHeader != null) {
                id = R.id.tv_sub_header_title;
                SdkBoldTextView tvSubHeaderTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvSubHeaderTitle != null) {
                    id = R.id.tv_sub_header_description;
                    SdkRegularTextView tvSubHeaderDescription = ViewBindings.findChildViewById(rootView, id);
                    if (tvSubHeaderDescription != null) {
                        id = R.id.tab_layout;
                        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                        if (tabLayout != null) {
                            id = R.id.save_nudge_badge;
                            View saveNudgeBadge = ViewBindings.findChildViewById(rootView, id);
                            if (saveNudgeBadge != null) {
                                id = R.id.tab_divider;
                                View tabDivider = ViewBindings.findChildViewById(rootView, id);
                                if (tabDivider != null) {
                                    id = R.id.tv_save_nudge;
                                    SdkSemiBoldTextView tvSaveNudge = ViewBindings.findChildViewById(rootView, id);
                                    if (tvSaveNudge != null) {
                                        id = R.id.vp_plans;
                                        ViewPager2 vpPlans = ViewBindings.findChildViewById(rootView, id);
                                        if (vpPlans != null) {
                                            id = R.id.tv_info;
                                            SdkRegularTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
                                            if (tvInfo != null) {
                                                id = R.id.tv_action;
                                                SdkMediumTextView tvAction = ViewBindings.findChildViewById(rootView, id);
                                                if (tvAction != null) {
                                                    // Reached only after all eleven children were found,
                                                    // so every field of the new binding is non-null.
                                                    return new PlanAssistedBuyingBinding((LinearLayout) rootView, tvHeading,
                                                            llSubHeader, tvSubHeaderTitle, tvSubHeaderDescription, tabLayout,
                                                            saveNudgeBadge, tabDivider, tvSaveNudge, vpPlans, tvInfo, tvAction);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message; the
        // NullPointerException then reports the first missing view rather than failing later on a
        // null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
