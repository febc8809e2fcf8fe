/*
 * Holds view references for several inflated plan and subscription layouts in one class. A variant
 * number records which layout or constructor filled the eight generic View slots. Each static
 * inflate method inflates one layout, looks up its required children by id in a fixed order, and
 * builds a binding with a fixed variant (5, 3, 4 or 7). The public constructors set variants 0, 1
 * and 6 themselves. What a slot holds depends on the variant, so callers must know which factory
 * or constructor produced an instance before casting a field, and getRoot uses the same variant to
 * decide which view to return.
 */
package com.et.markets.traderecos.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.markets.traderecos.views.ExpandableInfoView;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

import in.til.ui.subscription.view.customTextViews.SDKSemiBoldTextInputEditText;
import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkMediumTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;
import in.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView;

import androidx.viewbinding.ViewBindings;
import unnamed.ErrorHelper;
import unnamed.RootViewProvider;

public final class PlanViewBinding implements RootViewProvider {

    /**
     * Tags the layout shape this binding holds, and getRoot switches on it. The typed constructors
     * fix it at 0, 1 or 6, while the factories below pass 3, 4, 5 or 7 to the constructors that
     * take it as an argument.
     */
    public final int variant;

    /**
     * Top view of the inflated layout in most variants. In variant 6 it holds the first edit text,
     * and getRoot returns benefitContainer instead.
     */
    public final View root;

    /**
     * This and the following slots are typed as plain View because each constructor fills them
     * with different widgets. Cast them according to variant, not according to the field name.
     */
    public final View titleText;

    public final View benefitView;

    public final View priceText;

    public final View tabLayout;

    /**
     * In variant 6 this holds the LinearLayout that getRoot returns as the root.
     */
    public final View benefitContainer;

    public final View trialSection;

    public final View planContainer;

    /**
     * Variant 6: the LinearLayout is the layout's top view and goes into benefitContainer. The six
     * edit texts and the regular text view fill the remaining slots, root included.
     */
    public PlanViewBinding(LinearLayout linearLayoutArg, SDKSemiBoldTextInputEditText editTextArg, SDKSemiBoldTextInputEditText editText2Arg, SDKSemiBoldTextInputEditText editText3Arg, SDKSemiBoldTextInputEditText editText4Arg, SDKSemiBoldTextInputEditText editText5Arg, SDKSemiBoldTextInputEditText editText6Arg, SdkRegularTextView sdkRegularTextViewArg) {
        this.variant = 6;
        this.benefitContainer = linearLayoutArg;
        this.root = editTextArg;
        this.benefitView = editText2Arg;
        this.tabLayout = editText3Arg;
        this.planContainer = editText4Arg;
        this.titleText = editText5Arg;
        this.priceText = editText6Arg;
        this.trialSection = sdkRegularTextViewArg;
    }

    /**
     * Variant 0: root is the ExpandableInfoView, which getRoot casts back to that type. The two
     * LinearLayouts go to benefitContainer and planContainer, and the Montserrat text views fill
     * the rest.
     */
    public PlanViewBinding(ExpandableInfoView expandableInfoViewArg, MontserratMediumTextView montserratMediumTextViewArg, LinearLayout linearLayoutArg, LinearLayout linearLayout2Arg, MontserratBoldTextView montserratBoldTextViewArg, MontserratBoldTextView montserratBoldTextView2Arg, MontserratMediumTextView montserratMediumTextView2Arg, MontserratSemiBoldTextView montserratSemiBoldTextViewArg) {
        this.variant = 0;
        this.root = expandableInfoViewArg;
        this.benefitView = montserratMediumTextViewArg;
        this.benefitContainer = linearLayoutArg;
        this.planContainer = linearLayout2Arg;
        this.titleText = montserratBoldTextViewArg;
        this.priceText = montserratBoldTextView2Arg;
        this.tabLayout = montserratMediumTextView2Arg;
        this.trialSection = montserratSemiBoldTextViewArg;
    }

    /**
     * Inflates item_plan_benefit with a null parent, so the layout's root layout_* attributes get
     * no parent LayoutParams; the result is bound as variant 5. Each id is stored in missingId
     * just before its lookup, so a failure names the first absent view. For example, if
     * benefit_view, divider and divider1 are found but item_icon is not, the message names
     * item_icon and no later id is searched. benefit_view and divider1 must exist but are not kept
     * in the binding.
     */
    public static PlanViewBinding inflatePlanBenefitItem(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.item_plan_benefit, (ViewGroup) null, false);
        int missingId = R.id.benefit_view;
        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.benefit_view) != null) {
            missingId = R.id.divider;
            View view = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (view != null) {
                missingId = R.id.divider1;
                if (ViewBindings.findChildViewById(rootView, R.id.divider1) != null) {
                    missingId = R.id.item_icon;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.item_icon);
                    if (appCompatImageView != null) {
                        missingId = R.id.item_next;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.item_next);
                        if (appCompatImageView2 != null) {
                            missingId = R.id.item_subtitle;
                            SdkRegularTextView sdkRegularTextView = (SdkRegularTextView) ViewBindings.findChildViewById(rootView, R.id.item_subtitle);
                            if (sdkRegularTextView != null) {
                                missingId = R.id.item_title;
                                SdkSemiBoldTextView sdkSemiBoldTextView = (SdkSemiBoldTextView) ViewBindings.findChildViewById(rootView, R.id.item_title);
                                if (sdkSemiBoldTextView != null) {
                                    missingId = R.id.mid_title;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.mid_title);
                                    if (constraintLayout2 != null) {
                                        missingId = R.id.plan_mid;
                                        SdkMediumTextView sdkMediumTextView = (SdkMediumTextView) ViewBindings.findChildViewById(rootView, R.id.plan_mid);
                                        if (sdkMediumTextView != null) {
                                            // Passes the root as a ConstraintLayout plus seven
                                            // children and the variant, so the layout's top
                                            // element must be a ConstraintLayout or this cast
                                            // throws ClassCastException.
                                            return new PlanViewBinding((ConstraintLayout) rootView, view, appCompatImageView, appCompatImageView2, sdkRegularTextView, sdkSemiBoldTextView, constraintLayout2, sdkMediumTextView, 5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first missing id by its resource name through ErrorHelper.nullPointer. If
        // that call returns, this method returns null, so a caller of this factory can receive
        // null.
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Inflates header_view against parent without attaching it, which lets the root take
     * LayoutParams from parent. It then checks twelve children in order and binds variant 3. The
     * five spacers and dividers only have to exist and are not kept. The discount pill, header
     * image, renew message, renew group, description, heading and subs image fill the seven slots.
     */
    public static PlanViewBinding inflateHeader(LayoutInflater inflater, ViewGroup parent) {
        int missingId;
        View rootView = inflater.inflate(R.layout.header_view, parent, false);
        missingId = R.id.discount_bottom_spacer;
        View view = ViewBindings.findChildViewById(rootView, R.id.discount_bottom_spacer);
        if (view != null) {
            missingId = R.id.discount_pill;
            SdkBoldTextView sdkBoldTextView = (SdkBoldTextView) ViewBindings.findChildViewById(rootView, R.id.discount_pill);
            if (sdkBoldTextView != null) {
                missingId = R.id.ivHeaderImage;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivHeaderImage);
                if (appCompatImageView != null) {
                    missingId = R.id.nudge_spacer;
                    View view2 = ViewBindings.findChildViewById(rootView, R.id.nudge_spacer);
                    if (view2 != null) {
                        missingId = R.id.renew_bottom_spacer;
                        View view3 = ViewBindings.findChildViewById(rootView, R.id.renew_bottom_spacer);
                        if (view3 != null) {
                            missingId = R.id.renew_message;
                            SdkBoldTextView sdkBoldTextView2 = (SdkBoldTextView) ViewBindings.findChildViewById(rootView, R.id.renew_message);
                            if (sdkBoldTextView2 != null) {
                                missingId = R.id.renew_message_bottom_divider;
                                View view4 = ViewBindings.findChildViewById(rootView, R.id.renew_message_bottom_divider);
                                if (view4 != null) {
                                    missingId = R.id.renew_message_group;
                                    Group group = (Group) ViewBindings.findChildViewById(rootView, R.id.renew_message_group);
                                    if (group != null) {
                                        missingId = R.id.renew_message_top_divider;
                                        View view5 = ViewBindings.findChildViewById(rootView, R.id.renew_message_top_divider);
                                        if (view5 != null) {
                                            missingId = R.id.subs_description;
                                            SdkRegularTextView sdkRegularTextView = (SdkRegularTextView) ViewBindings.findChildViewById(rootView, R.id.subs_description);
                                            if (sdkRegularTextView != null) {
                                                missingId = R.id.subs_heading;
                                                SdkBoldTextView sdkBoldTextView3 = (SdkBoldTextView) ViewBindings.findChildViewById(rootView, R.id.subs_heading);
                                                if (sdkBoldTextView3 != null) {
                                                    missingId = R.id.subs_image;
                                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.subs_image);
                                                    if (appCompatImageView2 != null) {
                                                        // The seven kept views are passed in lookup order,
                                                        // with the root cast to ConstraintLayout. getRoot
                                                        // handles variant 3 with the same cast.
                                                        return new PlanViewBinding((ConstraintLayout) rootView, sdkBoldTextView, appCompatImageView, sdkBoldTextView2, group, sdkRegularTextView, sdkBoldTextView3, appCompatImageView2, 3);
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
        }
        // Same failure path as the other factories: missingId still holds the id whose lookup
        // returned null.
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Inflates ai_plan_cards_view against parent without attaching it and binds variant 4. The two
     * arrow images must exist but are not kept. The three LinearLayouts, the tab layout, the
     * auto-renew text and the two best-value labels become the eight arguments after the root.
     */
    public static PlanViewBinding inflateAiPlanCards(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.ai_plan_cards_view, parent, false);
        int missingId = R.id.best_value_plan_container_left;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.best_value_plan_container_left);
        if (linearLayout != null) {
            missingId = R.id.best_value_plan_container_right;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.best_value_plan_container_right);
            if (linearLayout2 != null) {
                missingId = R.id.ivArrowLeft;
                if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivArrowLeft) != null) {
                    missingId = R.id.ivArrowRight;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivArrowRight) != null) {
                        missingId = R.id.plan_container;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.plan_container);
                        if (linearLayout3 != null) {
                            // The root is cast only after the plan container is found, so a root
                            // of another type fails here before tab_layout is searched. In that
                            // case missingId still names plan_container, but no message is built
                            // because the exception is a ClassCastException.
                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                            missingId = R.id.tab_layout;
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout);
                            if (tabLayout != null) {
                                missingId = R.id.tv_auto_renew;
                                SdkRegularTextView sdkRegularTextView = (SdkRegularTextView) ViewBindings.findChildViewById(rootView, R.id.tv_auto_renew);
                                if (sdkRegularTextView != null) {
                                    missingId = R.id.tvBestValueLeft;
                                    SdkBoldTextView sdkBoldTextView = (SdkBoldTextView) ViewBindings.findChildViewById(rootView, R.id.tvBestValueLeft);
                                    if (sdkBoldTextView != null) {
                                        missingId = R.id.tvBestValueRight;
                                        SdkBoldTextView sdkBoldTextView2 = (SdkBoldTextView) ViewBindings.findChildViewById(rootView, R.id.tvBestValueRight);
                                        if (sdkBoldTextView2 != null) {
                                            // Left and right best-value containers come first,
                                            // then the plan container, tab layout, auto-renew text
                                            // and the two labels. Which slot each lands in follows
                                            // the mapping of the overload the compiler selects for
                                            // these argument types.
                                            return new PlanViewBinding(constraintLayout, linearLayout, linearLayout2, linearLayout3, tabLayout, sdkRegularTextView, sdkBoldTextView, sdkBoldTextView2, 4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Inflates plan_benefit_view against parent without attaching it and binds variant 7.
     * benefit_head and the two Barriers, text_end and text_start, are required layout helpers but
     * are not kept. getRoot has no case 7, so it takes the default branch and returns root as a
     * ConstraintLayout.
     */
    public static PlanViewBinding inflatePlanBenefit(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.plan_benefit_view, parent, false);
        int missingId = R.id.benefit_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.benefit_container);
        if (linearLayout != null) {
            missingId = R.id.benefit_head;
            if ((SdkBoldTextView) ViewBindings.findChildViewById(rootView, R.id.benefit_head) != null) {
                missingId = R.id.compliment_container;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.compliment_container);
                if (linearLayout2 != null) {
                    missingId = R.id.tab_background;
                    View view = ViewBindings.findChildViewById(rootView, R.id.tab_background);
                    if (view != null) {
                        missingId = R.id.tab_layout;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout);
                        if (tabLayout != null) {
                            missingId = R.id.text_1;
                            SdkBoldTextView sdkBoldTextView2 = (SdkBoldTextView) ViewBindings.findChildViewById(rootView, R.id.text_1);
                            if (sdkBoldTextView2 != null) {
                                missingId = R.id.text_2;
                                SdkMediumTextView sdkMediumTextView = (SdkMediumTextView) ViewBindings.findChildViewById(rootView, R.id.text_2);
                                if (sdkMediumTextView != null) {
                                    missingId = R.id.text_end;
                                    if ((Barrier) ViewBindings.findChildViewById(rootView, R.id.text_end) != null) {
                                        missingId = R.id.text_start;
                                        if ((Barrier) ViewBindings.findChildViewById(rootView, R.id.text_start) != null) {
                                            missingId = R.id.trial_section;
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.trial_section);
                                            if (constraintLayout2 != null) {
                                                // trial_section is the last required id, so reaching
                                                // this line means all eleven lookups succeeded.
                                                return new PlanViewBinding((ConstraintLayout) rootView, linearLayout, linearLayout2, view, tabLayout, sdkBoldTextView2, sdkMediumTextView, constraintLayout2, 7);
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
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Typed overload for slot views known as LinearLayout, TabLayout and AppCompatTextView. The
     * second and third arguments go to benefitContainer and planContainer, and the fourth goes to
     * benefitView. The all-View overload below differs: it puts the second argument into
     * benefitView.
     */
    public PlanViewBinding(ConstraintLayout constraintLayoutArg, LinearLayout linearLayoutArg, LinearLayout linearLayout2Arg, View view2, TabLayout tabLayoutArg, AppCompatTextView appCompatTextViewArg, AppCompatTextView appCompatTextView2Arg, View view3, int variant) {
        this.variant = variant;
        this.root = constraintLayoutArg;
        this.benefitContainer = linearLayoutArg;
        this.planContainer = linearLayout2Arg;
        this.benefitView = view2;
        this.tabLayout = tabLayoutArg;
        this.titleText = appCompatTextViewArg;
        this.priceText = appCompatTextView2Arg;
        this.trialSection = view3;
    }

    /**
     * All-View overload: after the root, the arguments go in order to benefitView, tabLayout,
     * benefitContainer, planContainer, titleText, priceText and trialSection, with the caller's
     * variant. Any View subclass is accepted, so the caller must keep the variant consistent with
     * what getRoot will cast.
     */
    public PlanViewBinding(ConstraintLayout constraintLayoutArg, View view, View view2, View view3, View view4, View view5, View view6, View view7, int variant) {
        this.variant = variant;
        this.root = constraintLayoutArg;
        this.benefitView = view;
        this.tabLayout = view2;
        this.benefitContainer = view3;
        this.planContainer = view4;
        this.titleText = view5;
        this.priceText = view6;
        this.trialSection = view7;
    }

    /**
     * Variant 1: every slot holds a Montserrat text view, so benefitContainer and planContainer
     * are text views here rather than layouts.
     */
    public PlanViewBinding(ConstraintLayout constraintLayoutArg, MontserratMediumTextView montserratMediumTextViewArg, MontserratMediumTextView montserratMediumTextView2Arg, MontserratBoldTextView montserratBoldTextViewArg, MontserratMediumTextView montserratMediumTextView3Arg, MontserratBoldTextView montserratBoldTextView2Arg, MontserratBoldTextView montserratBoldTextView3Arg, MontserratMediumTextView montserratMediumTextView4Arg) {
        this.variant = 1;
        this.root = constraintLayoutArg;
        this.benefitView = montserratMediumTextViewArg;
        this.tabLayout = montserratMediumTextView2Arg;
        this.titleText = montserratBoldTextViewArg;
        this.benefitContainer = montserratMediumTextView3Arg;
        this.priceText = montserratBoldTextView2Arg;
        this.planContainer = montserratBoldTextView3Arg;
        this.trialSection = montserratMediumTextView4Arg;
    }

    /**
     * Picks the view by variant. Variant 0 casts root to ExpandableInfoView. Variant 6 returns
     * benefitContainer, because root holds an edit text in that variant. Every other value, 7 and
     * unknown values included, casts root to ConstraintLayout. The casts only narrow the return
     * type, and they throw ClassCastException if the stored view does not match the variant.
     */
    @Override // unnamed.RootViewProvider
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (ExpandableInfoView) this.root;
            case 1:
                return (ConstraintLayout) this.root;
            case 2:
                return (ConstraintLayout) this.root;
            case 3:
                return (ConstraintLayout) this.root;
            case 4:
                return (ConstraintLayout) this.root;
            case 5:
                return (ConstraintLayout) this.root;
            case 6:
                return (LinearLayout) this.benefitContainer;
            default:
                return (ConstraintLayout) this.root;
        }
    }
}
