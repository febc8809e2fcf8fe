/*
 * PlanBenefitBindingLibraryKinds: the kinds 5, 9, 10 of PlanBenefitBinding, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from PlanBenefitBinding; not built (build/library-kinds.txt, README).
 */
package com.et.markets.traderecos.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.markets.traderecos.utils.TradeRecoErrorView;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkMediumTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;

import androidx.viewbinding.ViewBindings;
import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

/**
 * Wraps one of several layouts as a view-binding holder. Each static factory inflates a layout or
 * takes an already inflated view, then looks up its required children by id in a fixed order. On
 * success it passes the root, three of those children and a layout kind number to a constructor.
 * On the first missing child it hands a message naming that id to ErrorHelper.nullPointer and then
 * returns null. getRoot later uses the stored kind to choose the class it casts rootGroup to, so a
 * kind must agree with the root's actual class. Which child lands in firstView, secondView or
 * thirdView depends on the constructor and factory used.
 */
public final class PlanBenefitBindingLibraryKinds implements RootViewProvider {
    // Selects which of the shared layouts this binding wraps; getRoot() picks the root by it
    public final int layoutKind;
    /**
     * The view getRoot returns. In the four-argument kind 3 constructor it holds the
     * TradeRecoErrorView argument, while the ConstraintLayout goes to firstView.
     */
    public final ViewGroup rootGroup;
    /**
     * The three child slots have no fixed meaning. For example, inflate stores benefit_detail,
     * bottom_space and top_space here in that order, while inflateClustered stores
     * benefit_container, tab_background and tab_layout.
     */
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    /**
     * Fixes the kind at 3, so getRoot takes its default branch and casts rootGroup, here the error
     * view, to ConstraintLayout.
     */
    public PlanBenefitBindingLibraryKinds(ConstraintLayout constraintLayout, TradeRecoErrorView tradeRecoErrorView, ProgressBar progressBar, RecyclerView recyclerView) {
        this.layoutKind = 3;
        this.firstView = constraintLayout;
        this.rootGroup = tradeRecoErrorView;
        this.secondView = progressBar;
        this.thirdView = recyclerView;
    }

    public static PlanBenefitBindingLibraryKinds inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the item root stands alone; it must be a
        // LinearLayout for the cast at construction.
        View inflate = layoutInflater.inflate(R.layout.item_ai_plan_benefit, null, false);
        // i always holds the id being looked up, so a failed lookup reports that id. For example,
        // if bottom_space is absent, i is R.id.bottom_space when control reaches the report.
        int i = R.id.benefit_detail;
        SdkMediumTextView sdkMediumTextView = (SdkMediumTextView) ViewBindings.findChildViewById(inflate, R.id.benefit_detail);
        if (sdkMediumTextView != null) {
            i = R.id.bottom_space;
            View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.bottom_space);
            if (findChildViewById != null) {
                i = R.id.icon;
                // The icon must be present but is not kept in the binding.
                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.icon)) != null) {
                    i = R.id.top_space;
                    View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.top_space);
                    if (findChildViewById2 != null) {
                        // Resolves to the all-View constructor, storing benefit_detail,
                        // bottom_space and top_space in firstView, secondView and thirdView. Kind
                        // 6 makes getRoot cast the root to LinearLayout.
                        return new PlanBenefitBindingLibraryKinds((LinearLayout) inflate, sdkMediumTextView, findChildViewById, findChildViewById2, 6);
                    }
                }
            }
        }
        // Reached only after a failed lookup. The id in i is turned into its resource name for the
        // message, and null is returned if ErrorHelper.nullPointer comes back.
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    public static PlanBenefitBindingLibraryKinds inflateContact(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated against viewGroup without attaching, so the parent supplies layout params but
        // the caller must add the root itself.
        View inflate = layoutInflater.inflate(R.layout.value_props_plan_contact_view, viewGroup, false);
        int i = R.id.contact_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.contact_container);
        if (linearLayout != null) {
            i = R.id.header;
            SdkBoldTextView sdkBoldTextView = (SdkBoldTextView) ViewBindings.findChildViewById(inflate, R.id.header);
            if (sdkBoldTextView != null) {
                i = R.id.sub_header;
                SdkRegularTextView sdkRegularTextView = (SdkRegularTextView) ViewBindings.findChildViewById(inflate, R.id.sub_header);
                if (sdkRegularTextView != null) {
                    // Kind 8 shares getRoot's LinearLayout branch with kind 6. contact_container,
                    // header and sub_header fill the three child slots.
                    return new PlanBenefitBindingLibraryKinds((LinearLayout) inflate, linearLayout, sdkBoldTextView, sdkRegularTextView, 8);
                }
            }
        }
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Binds an existing view instead of inflating one. The view must be a ConstraintLayout, and it
     * is cast only after chipNewCall is found. Each failure branch names its own id directly
     * rather than through a tracking variable.
     */
    public static PlanBenefitBindingLibraryKinds bind(View view) {
        MontserratMediumTextView montserratMediumTextView = (MontserratMediumTextView) ViewBindings.findChildViewById(view, R.id.chipNewCall);
        if (montserratMediumTextView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            MontserratMediumTextView montserratMediumTextView2 = (MontserratMediumTextView) ViewBindings.findChildViewById(view, R.id.tvDateClose);
            if (montserratMediumTextView2 != null) {
                MontserratMediumTextView montserratMediumTextView3 = (MontserratMediumTextView) ViewBindings.findChildViewById(view, R.id.tvEquity);
                if (montserratMediumTextView3 != null) {
                    // Kind 1 falls to getRoot's default ConstraintLayout cast, which matches the
                    // cast made above.
                    return new PlanBenefitBindingLibraryKinds(constraintLayout, montserratMediumTextView, montserratMediumTextView2, montserratMediumTextView3, 1);
                }
                ErrorHelper.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvEquity)));
                return null;
            }
            ErrorHelper.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvDateClose)));
            return null;
        }
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.chipNewCall)));
        return null;
    }

    public static PlanBenefitBindingLibraryKinds inflateClustered(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.plan_clustered_benefit_view, viewGroup, false);
        // i keeps this value only when benefit_container is missing; each later miss sets i in its
        // own else branch. For example, a missing text_end leaves i as R.id.text_end.
        int i = R.id.benefit_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.benefit_container);
        if (linearLayout != null) {
            // benefit_head, compliment_container, text_1, text_2, both barriers and trial_section
            // must be present, but none of them is kept.
            if (((SdkBoldTextView) ViewBindings.findChildViewById(inflate, R.id.benefit_head)) != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.compliment_container)) != null) {
                    View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.tab_background);
                    if (findChildViewById != null) {
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tab_layout);
                        if (tabLayout != null) {
                            if (((SdkBoldTextView) ViewBindings.findChildViewById(inflate, R.id.text_1)) != null) {
                                if (((SdkMediumTextView) ViewBindings.findChildViewById(inflate, R.id.text_2)) != null) {
                                    if (((Barrier) ViewBindings.findChildViewById(inflate, R.id.text_end)) != null) {
                                        if (((Barrier) ViewBindings.findChildViewById(inflate, R.id.text_start)) != null) {
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.trial_section)) != null) {
                                                // Kind 12 uses getRoot's default branch. The binding
                                                // keeps benefit_container, tab_background and
                                                // tab_layout.
                                                return new PlanBenefitBindingLibraryKinds(constraintLayout, linearLayout, findChildViewById, tabLayout, 12);
                                            }
                                            i = R.id.trial_section;
                                        } else {
                                            i = R.id.text_start;
                                        }
                                    } else {
                                        i = R.id.text_end;
                                    }
                                } else {
                                    i = R.id.text_2;
                                }
                            } else {
                                i = R.id.text_1;
                            }
                        } else {
                            i = R.id.tab_layout;
                        }
                    } else {
                        i = R.id.tab_background;
                    }
                } else {
                    i = R.id.compliment_container;
                }
            } else {
                i = R.id.benefit_head;
            }
        }
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override // unnamed.RootViewProvider
    public final View getRoot() {
        // The casts only assert the root's class, since the method returns View; a rootGroup of
        // another class throws ClassCastException here. No factory in this class produces kinds 5,
        // 9 or 10, and kinds 0, 1, 3 and 12 all take the default branch.
        ViewGroup viewGroup = this.rootGroup;
        switch (this.layoutKind) {
            case 5:
                return (ConstraintLayout) viewGroup;
            case 9:
                return (ConstraintLayout) viewGroup;
            case 10:
                return (RelativeLayout) viewGroup;
            case 6:
            case 8:
                return (LinearLayout) viewGroup;
            default:
                return (ConstraintLayout) viewGroup;
        }
    }

    /**
     * Unlike the all-View constructor, this one stores the image in thirdView and the second
     * ViewGroup in firstView.
     */
    public PlanBenefitBindingLibraryKinds(ViewGroup viewGroup, AppCompatImageView appCompatImageView, ViewGroup viewGroup2, View view, int i) {
        this.layoutKind = i;
        this.rootGroup = viewGroup;
        this.thirdView = appCompatImageView;
        this.firstView = viewGroup2;
        this.secondView = view;
    }

    public PlanBenefitBindingLibraryKinds(ViewGroup viewGroup, View view, View view2, View view3, int i) {
        this.layoutKind = i;
        this.rootGroup = viewGroup;
        this.firstView = view;
        this.secondView = view2;
        this.thirdView = view3;
    }

    /**
     * Kind 0 takes getRoot's default branch, which casts the TradeRecoErrorView root to
     * ConstraintLayout. The image again goes to thirdView.
     */
    public PlanBenefitBindingLibraryKinds(TradeRecoErrorView tradeRecoErrorView, MontserratBoldTextView montserratBoldTextView, AppCompatImageView appCompatImageView, MontserratBoldTextView montserratBoldTextView2) {
        this.layoutKind = 0;
        this.rootGroup = tradeRecoErrorView;
        this.firstView = montserratBoldTextView;
        this.thirdView = appCompatImageView;
        this.secondView = montserratBoldTextView2;
    }
}
