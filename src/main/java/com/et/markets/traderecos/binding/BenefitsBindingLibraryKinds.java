/*
 * BenefitsBindingLibraryKinds: the kinds 0, 2, 7, 8 of BenefitsBinding, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from BenefitsBinding; not built (build/library-kinds.txt, README).
 */
package com.et.markets.traderecos.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratExtraBoldTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.google.android.material.imageview.ShapeableImageView;

import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;
import in.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView;

import androidx.viewbinding.ViewBindings;
import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

/**
 * One holder for several unrelated layouts: each factory looks up the required child views, stores
 * them in the generic fields below and records a layout kind, and getRoot uses that kind to choose
 * and cast the root. What each field holds therefore depends on layoutKind; inflate, inflateGrid,
 * bind and inflateOtherPlan give kinds 6, 4, 1 and 5.
 */
public final class BenefitsBindingLibraryKinds implements RootViewProvider {
    // Selects which of the shared layouts this binding wraps; getRoot() picks the root by it
    public final int layoutKind;
    /**
     * The root for most kinds; for kinds 3 and 6 it holds an inner ConstraintLayout while getRoot
     * returns firstView.
     */
    public final ViewGroup rootGroup;
    /**
     * Typed Object because one constructor takes any value here; inflate, inflateGrid, bind and
     * inflateOtherPlan all store a view in it.
     */
    public final Object thirdObject;
    public final View thirdView;
    public final View firstView;
    public final View secondView;

    /**
     * Kind 6 (benefits_list): the LinearLayout root goes into firstView, which getRoot returns,
     * while rootGroup gets the inner benefit_parent layout; secondView is the image, thirdObject
     * the description and thirdView the header.
     */
    public BenefitsBindingLibraryKinds(LinearLayout linearLayout, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, SdkRegularTextView sdkRegularTextView, SdkBoldTextView sdkBoldTextView) {
        this.layoutKind = 6;
        this.firstView = linearLayout;
        this.secondView = appCompatImageView;
        this.rootGroup = constraintLayout;
        this.thirdObject = sdkRegularTextView;
        this.thirdView = sdkBoldTextView;
    }

    public static BenefitsBindingLibraryKinds inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent, so the root's layout_ attributes are not turned into layout
        // params.
        View inflate = layoutInflater.inflate(R.layout.benefits_list, null, false);
        // i is set to the id of each view just before it is looked up, so on a miss the message
        // below names the first required view that was absent.
        int i = R.id.benefit_image;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.benefit_image);
        if (appCompatImageView != null) {
            i = R.id.benefit_parent;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.benefit_parent);
            if (constraintLayout != null) {
                i = R.id.desc;
                SdkRegularTextView sdkRegularTextView = (SdkRegularTextView) ViewBindings.findChildViewById(inflate, R.id.desc);
                if (sdkRegularTextView != null) {
                    i = R.id.expand_arrow;
                    // expand_arrow is not kept, but its absence still fails the whole inflation.
                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.expand_arrow)) != null) {
                        i = R.id.header;
                        SdkBoldTextView sdkBoldTextView = (SdkBoldTextView) ViewBindings.findChildViewById(inflate, R.id.header);
                        if (sdkBoldTextView != null) {
                            return new BenefitsBindingLibraryKinds((LinearLayout) inflate, appCompatImageView, constraintLayout, sdkRegularTextView, sdkBoldTextView);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; if ErrorHelper.nullPointer returns normally, the
        // caller gets null instead of a binding.
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    public static BenefitsBindingLibraryKinds inflateGrid(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated against viewGroup so its layout params apply, but not attached, so the caller
        // must add the view itself.
        View inflate = layoutInflater.inflate(R.layout.ai_plan_benefit_item_grid, viewGroup, false);
        int i = R.id.itemDescription;
        SdkRegularTextView sdkRegularTextView = (SdkRegularTextView) ViewBindings.findChildViewById(inflate, R.id.itemDescription);
        if (sdkRegularTextView != null) {
            i = R.id.itemImage;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.itemImage);
            if (shapeableImageView != null) {
                i = R.id.itemTitle;
                SdkSemiBoldTextView sdkSemiBoldTextView = (SdkSemiBoldTextView) ViewBindings.findChildViewById(inflate, R.id.itemTitle);
                if (sdkSemiBoldTextView != null) {
                    i = R.id.play;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.play);
                    if (appCompatImageView != null) {
                        // Kind 4 falls to getRoot's default branch, which returns rootGroup, this
                        // ConstraintLayout; the other fields hold description, image, title and
                        // play icon in that order.
                        return new BenefitsBindingLibraryKinds((ConstraintLayout) inflate, sdkRegularTextView, shapeableImageView, sdkSemiBoldTextView, appCompatImageView, 4);
                    }
                }
            }
        }
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Binds a view that already exists instead of inflating one; the required children are checked
     * in the order about_trade, ds_logo_img, dsij_txt, set_alert, and the first missing one is
     * reported by its own id.
     */
    public static BenefitsBindingLibraryKinds bind(View view) {
        MontserratSemiBoldTextView montserratSemiBoldTextView = (MontserratSemiBoldTextView) ViewBindings.findChildViewById(view, R.id.about_trade);
        if (montserratSemiBoldTextView != null) {
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ds_logo_img);
            if (shapeableImageView != null) {
                MontserratSemiBoldTextView montserratSemiBoldTextView2 = (MontserratSemiBoldTextView) ViewBindings.findChildViewById(view, R.id.dsij_txt);
                if (montserratSemiBoldTextView2 != null) {
                    MontserratSemiBoldTextView montserratSemiBoldTextView3 = (MontserratSemiBoldTextView) ViewBindings.findChildViewById(view, R.id.set_alert);
                    if (montserratSemiBoldTextView3 != null) {
                        // Kind 1 uses getRoot's default branch; the cast here also requires the
                        // passed view to be a ConstraintLayout, else a ClassCastException is
                        // thrown.
                        return new BenefitsBindingLibraryKinds((ConstraintLayout) view, montserratSemiBoldTextView, shapeableImageView, montserratSemiBoldTextView2, montserratSemiBoldTextView3, 1);
                    }
                    ErrorHelper.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.set_alert)));
                    return null;
                }
                ErrorHelper.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.dsij_txt)));
                return null;
            }
            ErrorHelper.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ds_logo_img)));
            return null;
        }
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.about_trade)));
        return null;
    }

    public static BenefitsBindingLibraryKinds inflateOtherPlan(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.ai_plan_other_plan_view, viewGroup, false);
        // The cast comes before any lookup, so a root of another class fails with
        // ClassCastException rather than the missing-view message.
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        int i = R.id.description;
        SdkRegularTextView sdkRegularTextView = (SdkRegularTextView) ViewBindings.findChildViewById(inflate, R.id.description);
        if (sdkRegularTextView != null) {
            i = R.id.plans_container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.plans_container);
            if (linearLayout != null) {
                i = R.id.title;
                SdkBoldTextView sdkBoldTextView = (SdkBoldTextView) ViewBindings.findChildViewById(inflate, R.id.title);
                if (sdkBoldTextView != null) {
                    // The same ConstraintLayout is both rootGroup and firstView; kind 5 reaches
                    // getRoot's default branch, which returns it.
                    return new BenefitsBindingLibraryKinds(constraintLayout, constraintLayout, sdkRegularTextView, linearLayout, sdkBoldTextView, 5);
                }
            }
        }
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override // unnamed.RootViewProvider
    public final View getRoot() {
        ViewGroup viewGroup = this.rootGroup;
        // Each cast is checked at run time, so a root of another class throws ClassCastException.
        // For example, a binding from inflate (kind 6) returns the inflated LinearLayout in
        // firstView, while one from bind (kind 1) returns the bound ConstraintLayout.
        switch (this.layoutKind) {
            case 0:
                return (ConstraintLayout) viewGroup;
            // Kind 2 is the only one whose root is cast to SwipeRefreshLayout.
            case 2:
                return (SwipeRefreshLayout) viewGroup;
            case 7:
                return (ConstraintLayout) viewGroup;
            case 8:
                return (ConstraintLayout) viewGroup;
            case 3:
            case 6:
                return (LinearLayout) this.firstView;
            default:
                return (ConstraintLayout) viewGroup;
        }
    }

    /**
     * Shared by inflateGrid, bind and inflateOtherPlan; the kind comes from the caller and the
     * four views fill firstView, secondView, thirdObject and thirdView in argument order.
     */
    public BenefitsBindingLibraryKinds(ConstraintLayout constraintLayout, View view, View view2, View view3, View view4, int i) {
        this.layoutKind = i;
        this.rootGroup = constraintLayout;
        this.firstView = view;
        this.secondView = view2;
        this.thirdObject = view3;
        this.thirdView = view4;
    }

    /**
     * Kinds 5 and 10 (the mobile capture sheet): the root, the first view (header image or CTA)
     * and the second view (content frame or mobile field).
     */
    public BenefitsBindingLibraryKinds(ViewGroup viewGroup, View view, View view2, int i) {
        // For kinds 5 and 10 getRoot takes the default branch and casts rootGroup to
        // ConstraintLayout, so viewGroup must be one there even though any ViewGroup compiles;
        // thirdObject and thirdView stay null.
        this.layoutKind = i;
        this.rootGroup = viewGroup;
        this.firstView = view;
        this.secondView = view2;
        this.thirdObject = null;
        this.thirdView = null;
    }

    /**
     * Argument order differs from the field order: obj goes to thirdObject and view2 to thirdView,
     * while the RecyclerView fills secondView.
     */
    public BenefitsBindingLibraryKinds(ViewGroup viewGroup, View view, Object obj, View view2, RecyclerView recyclerView, int i) {
        this.layoutKind = i;
        this.rootGroup = viewGroup;
        this.firstView = view;
        this.thirdObject = obj;
        this.thirdView = view2;
        this.secondView = recyclerView;
    }

    /**
     * Kind 3: getRoot returns the LinearLayout in firstView; rootGroup holds the inner
     * ConstraintLayout, and the Flow helper sits in thirdObject.
     */
    public BenefitsBindingLibraryKinds(LinearLayout linearLayout, ConstraintLayout constraintLayout, MontserratExtraBoldTextView montserratExtraBoldTextView, Flow flow, MontserratSemiBoldTextView montserratSemiBoldTextView) {
        this.layoutKind = 3;
        this.firstView = linearLayout;
        this.rootGroup = constraintLayout;
        this.secondView = montserratExtraBoldTextView;
        this.thirdObject = flow;
        this.thirdView = montserratSemiBoldTextView;
    }
}
