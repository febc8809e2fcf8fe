/*
 * PlanLayoutBindingLibraryKinds: the kinds 1 of PlanLayoutBinding, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from PlanLayoutBinding; not built (build/library-kinds.txt, README).
 */
package com.et.markets.traderecos.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkMediumTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;

import unnamed.ErrorHelper;
import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views or nested bindings of one of several plan layouts, together with a number
 * identifying the layout. Each static factory inflates a layout or takes an inflated view and
 * looks up the required children by id. A local tracks the id currently sought, so the first
 * absent one is named in the message passed to ErrorHelper.nullPointer, after which null is
 * returned. On success the factory passes the root, five parts and its kind to the single
 * constructor, and getRoot later uses that kind to choose the root's cast. bindPlanSummary also
 * builds BenefitsBinding, PlanBenefitBinding and MiddleViewBinding objects, which is why three
 * slots are typed Object.
 */
public final class PlanLayoutBindingLibraryKinds implements RootViewProvider {
    /**
     * Returned by getRoot after a cast chosen by layoutKind.
     */
    public final ViewGroup rootView;

    // Identifies which layout this binding was created for; getRoot() switches on it.
    public final int layoutKind;

    /**
     * Typed Object because bindPlanSummary stores a BenefitsBinding here. The other factories
     * store a view, such as the retry button or a LinearLayout.
     */
    public final Object container;

    /**
     * Slot names do not describe the content in every layout. For example, bindErrorState puts the
     * root layout itself here, and inflateProBenefits puts the background image.
     */
    public final View titleView;

    public final View descriptionView;

    /**
     * Holds a PlanBenefitBinding for the plan summary and a view for every other factory.
     */
    public final Object valueView;

    /**
     * Holds a MiddleViewBinding for the plan summary, and for inflateClusteredBenefit it holds the
     * root again.
     */
    public final Object contentView;

    /**
     * Stores every argument as given, with no checks. In kinds 2, 4 and 6 the callers pass the
     * root twice, once as rootView and once in another slot.
     */
    public PlanLayoutBindingLibraryKinds(ViewGroup rootView, Object container, View titleView, View descriptionView, Object valueView, Object contentView, int layoutKind) {
        this.layoutKind = layoutKind;
        this.rootView = rootView;
        this.container = container;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.valueView = valueView;
        this.contentView = contentView;
    }

    @Override
    public final View getRoot() {
        // Only kind 1 selects the SwipeRefreshLayout cast, and no factory in this class creates
        // kind 1. Kinds 0, 2, 3, 4, 5 and 6 all cast the root to ConstraintLayout, which throws
        // ClassCastException if the root is of another class.
        int layoutKind = this.layoutKind;
        ViewGroup rootView = this.rootView;
        switch (layoutKind) {
            case 1:
                return (SwipeRefreshLayout)rootView;
            default:
                return (ConstraintLayout)rootView;
        }
    }

    /**
     * Binds an inflated error layout whose root must be a ConstraintLayout; the cast happens once
     * error_button_retry is found.
     */
    public static PlanLayoutBindingLibraryKinds bindErrorState(View view) {
        // missingId is set before each lookup, so a failure reports the first absent view. For
        // example, if error_header is missing, the message names R.id.error_header.
        int missingId = R.id.error_button_retry;
        SdkBoldTextView errorButtonRetry = (SdkBoldTextView) ViewBindings.findChildViewById(view, R.id.error_button_retry);
        if (errorButtonRetry != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            missingId = R.id.error_description;
            SdkMediumTextView errorDescription = (SdkMediumTextView) ViewBindings.findChildViewById(view, R.id.error_description);
            if (errorDescription != null) {
                missingId = R.id.error_header;
                SdkBoldTextView errorHeader = (SdkBoldTextView) ViewBindings.findChildViewById(view, R.id.error_header);
                if (errorHeader != null) {
                    missingId = R.id.error_img;
                    AppCompatImageView errorImg = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.error_img);
                    if (errorImg != null) {
                        missingId = R.id.refresh_text;
                        // refresh_text must be present but is not stored.
                        if ((SdkMediumTextView) ViewBindings.findChildViewById(view, R.id.refresh_text) != null) {
                            // Kind 4 puts the retry button in container and the root in titleView.
                            // The description, header and image fill the remaining slots in that
                            // order.
                            return new PlanLayoutBindingLibraryKinds(constraintLayout, errorButtonRetry, constraintLayout, errorDescription, errorHeader, errorImg, 4);
                        }
                    }
                }
            }
        }
        // Reached after any failed lookup. The id is resolved to its resource name for the
        // message, and null is returned if ErrorHelper.nullPointer returns.
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Builds one clustered benefit item; the item root must be a ConstraintLayout.
     */
    public static PlanLayoutBindingLibraryKinds inflateClusteredBenefit(LayoutInflater layoutInflater) {
        // Inflated without a parent, so the item root stands alone and gets no layout params from
        // a container.
        View clusteredSingleBenefitItemView = layoutInflater.inflate(R.layout.clustered_single_benefit_item_view, null, false);
        int missingId = R.id.benefits_list;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(clusteredSingleBenefitItemView, R.id.benefits_list);
        if (linearLayout != null) {
            missingId = R.id.category;
            SdkBoldTextView category = (SdkBoldTextView) ViewBindings.findChildViewById(clusteredSingleBenefitItemView, R.id.category);
            if (category != null) {
                missingId = R.id.data_container;
                // data_container and the divider below must be present but are not kept.
                if ((ConstraintLayout) ViewBindings.findChildViewById(clusteredSingleBenefitItemView, R.id.data_container) != null) {
                    missingId = R.id.description;
                    SdkRegularTextView description = (SdkRegularTextView) ViewBindings.findChildViewById(clusteredSingleBenefitItemView, R.id.description);
                    if (description != null) {
                        missingId = R.id.divider;
                        if (ViewBindings.findChildViewById(clusteredSingleBenefitItemView, R.id.divider) != null) {
                            missingId = R.id.orderSequence;
                            SdkBoldTextView orderSequence = (SdkBoldTextView) ViewBindings.findChildViewById(clusteredSingleBenefitItemView, R.id.orderSequence);
                            if (orderSequence != null) {
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) clusteredSingleBenefitItemView;
                                // Kind 6 puts benefits_list, category, description and
                                // orderSequence in container through valueView, and the root
                                // doubles as contentView.
                                return new PlanLayoutBindingLibraryKinds(constraintLayout2, linearLayout, category, description, orderSequence, constraintLayout2, 6);
                            }
                        }
                    }
                }
            }
        }
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(clusteredSingleBenefitItemView.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Builds one FAQ entry of the plan page, attached to nothing.
     */
    public static PlanLayoutBindingLibraryKinds inflatePlanFaq(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View planPageFaq = layoutInflater.inflate(R.layout.plan_page_faq, viewGroup, false);
        // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any missing id is checked.
        ConstraintLayout constraintLayout2 = (ConstraintLayout) planPageFaq;
        int missingId = R.id.benefit_view;
        ConstraintLayout benefitView = (ConstraintLayout) ViewBindings.findChildViewById(planPageFaq, R.id.benefit_view);
        if (benefitView != null) {
            missingId = R.id.content_container;
            LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(planPageFaq, R.id.content_container);
            if (contentContainer != null) {
                missingId = R.id.item_title;
                SdkBoldTextView itemTitle = (SdkBoldTextView) ViewBindings.findChildViewById(planPageFaq, R.id.item_title);
                if (itemTitle != null) {
                    missingId = R.id.learn_more_cta;
                    SdkMediumTextView learnMoreCta = (SdkMediumTextView) ViewBindings.findChildViewById(planPageFaq, R.id.learn_more_cta);
                    if (learnMoreCta != null) {
                        // Kind 2 keeps the root as both rootView and container, followed by
                        // benefit_view, content_container, item_title and learn_more_cta in that
                        // order.
                        return new PlanLayoutBindingLibraryKinds(constraintLayout2, constraintLayout2, benefitView, contentContainer, itemTitle, learnMoreCta, 2);
                    }
                }
            }
        }
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(planPageFaq.getResources().getResourceName(missingId)));
        return null;
    }

    public static PlanLayoutBindingLibraryKinds inflateProBenefits(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated against viewGroup without attaching, so the caller must add the root.
        View aiPlanProBenefitsView = layoutInflater.inflate(R.layout.ai_plan_pro_benefits_view, viewGroup, false);
        int missingId = R.id.ai_pro_container;
        LinearLayout aiProContainer = (LinearLayout) ViewBindings.findChildViewById(aiPlanProBenefitsView, R.id.ai_pro_container);
        if (aiProContainer != null) {
            missingId = R.id.bg_container;
            AppCompatImageView bgContainer = (AppCompatImageView) ViewBindings.findChildViewById(aiPlanProBenefitsView, R.id.bg_container);
            if (bgContainer != null) {
                missingId = R.id.container;
                ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(aiPlanProBenefitsView, R.id.container);
                if (container != null) {
                    missingId = R.id.description;
                    SdkRegularTextView description = (SdkRegularTextView) ViewBindings.findChildViewById(aiPlanProBenefitsView, R.id.description);
                    if (description != null) {
                        missingId = R.id.header;
                        SdkBoldTextView header = (SdkBoldTextView) ViewBindings.findChildViewById(aiPlanProBenefitsView, R.id.header);
                        if (header != null) {
                            // Kind 5 casts the root only here, after all five lookups succeed. The
                            // five children fill the slots in lookup order.
                            return new PlanLayoutBindingLibraryKinds((ConstraintLayout) aiPlanProBenefitsView, aiProContainer, bgContainer, container, description, header, 5);
                        }
                    }
                }
            }
        }
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(aiPlanProBenefitsView.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Binds the plan summary in two stages: first the views directly under view, then the children
     * of middle_view. Each stage reports misses through its own resources and its own id variable.
     */
    public static PlanLayoutBindingLibraryKinds bindPlanSummary(View view) {
        int missingId = R.id.bottom_strip;
        View bottomStrip = ViewBindings.findChildViewById(view, R.id.bottom_strip);
        if (bottomStrip != null) {
            // This nested binding is built as soon as the strip is found, before the remaining
            // lookups. If a later view is missing, the result is dropped.
            BenefitsBinding bottomStripBinding = BenefitsBinding.bind(bottomStrip);
            missingId = R.id.company_date;
            MontserratMediumTextView companyDate = (MontserratMediumTextView) ViewBindings.findChildViewById(view, R.id.company_date);
            if (companyDate != null) {
                missingId = R.id.company_name;
                MontserratBoldTextView companyName = (MontserratBoldTextView) ViewBindings.findChildViewById(view, R.id.company_name);
                if (companyName != null) {
                    missingId = R.id.dsij_top_strip;
                    View dsijTopStrip = ViewBindings.findChildViewById(view, R.id.dsij_top_strip);
                    if (dsijTopStrip != null) {
                        // The same holds for the top strip: PlanBenefitBinding.bind runs here, and
                        // its result is kept only if every later lookup succeeds.
                        PlanBenefitBinding topStripBinding = PlanBenefitBinding.bind(dsijTopStrip);
                        missingId = R.id.middle_view;
                        View middleView = ViewBindings.findChildViewById(view, R.id.middle_view);
                        if (middleView != null) {
                            // Views below are looked up inside the middle view, so a miss reports against it.
                            int middleMissingId = R.id.action_1;
                            MontserratSemiBoldTextView action1 = (MontserratSemiBoldTextView) ViewBindings.findChildViewById(middleView, R.id.action_1);
                            if (action1 != null) {
                                middleMissingId = R.id.action_2;
                                MontserratSemiBoldTextView action2 = (MontserratSemiBoldTextView) ViewBindings.findChildViewById(middleView, R.id.action_2);
                                if (action2 != null) {
                                    middleMissingId = R.id.action_header;
                                    // action_header, date_header, both guidelines,
                                    // middle_separator, price_header, separator and top_view are
                                    // checked for presence only; none of them reaches
                                    // MiddleViewBinding.
                                    if ((MontserratBoldTextView) ViewBindings.findChildViewById(middleView, R.id.action_header) != null) {
                                        middleMissingId = R.id.date_exit;
                                        MontserratMediumTextView dateExit = (MontserratMediumTextView) ViewBindings.findChildViewById(middleView, R.id.date_exit);
                                        if (dateExit != null) {
                                            middleMissingId = R.id.date_header;
                                            if ((MontserratBoldTextView) ViewBindings.findChildViewById(middleView, R.id.date_header) != null) {
                                                middleMissingId = R.id.date_txt;
                                                MontserratMediumTextView dateTxt = (MontserratMediumTextView) ViewBindings.findChildViewById(middleView, R.id.date_txt);
                                                if (dateTxt != null) {
                                                    middleMissingId = R.id.guideline;
                                                    if ((Guideline) ViewBindings.findChildViewById(middleView, R.id.guideline) != null) {
                                                        middleMissingId = R.id.guideline_2;
                                                        if ((Guideline) ViewBindings.findChildViewById(middleView, R.id.guideline_2) != null) {
                                                            middleMissingId = R.id.middle_separator;
                                                            if (ViewBindings.findChildViewById(middleView, R.id.middle_separator) != null) {
                                                                middleMissingId = R.id.net_loss_container;
                                                                LinearLayoutCompat netLossContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(middleView, R.id.net_loss_container);
                                                                if (netLossContainer != null) {
                                                                    middleMissingId = R.id.price_1;
                                                                    MontserratBoldTextView price1 = (MontserratBoldTextView) ViewBindings.findChildViewById(middleView, R.id.price_1);
                                                                    if (price1 != null) {
                                                                        middleMissingId = R.id.price_2;
                                                                        MontserratBoldTextView price2 = (MontserratBoldTextView) ViewBindings.findChildViewById(middleView, R.id.price_2);
                                                                        if (price2 != null) {
                                                                            middleMissingId = R.id.price_header;
                                                                            if ((MontserratBoldTextView) ViewBindings.findChildViewById(middleView, R.id.price_header) != null) {
                                                                                middleMissingId = R.id.separator;
                                                                                if (ViewBindings.findChildViewById(middleView, R.id.separator) != null) {
                                                                                    middleMissingId = R.id.top_view;
                                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(middleView, R.id.top_view) != null) {
                                                                                        // middle_view must be a ConstraintLayout, and it is
                                                                                        // cast only after top_view is found.
                                                                                        ConstraintLayout middleLayout = (ConstraintLayout) middleView;
                                                                                        middleMissingId = R.id.tv_net_loss_amount;
                                                                                        MontserratBoldTextView netLossAmount = (MontserratBoldTextView) ViewBindings.findChildViewById(middleView, R.id.tv_net_loss_amount);
                                                                                        if (netLossAmount != null) {
                                                                                            middleMissingId = R.id.tv_net_loss_label;
                                                                                            MontserratBoldTextView netLossLabel = (MontserratBoldTextView) ViewBindings.findChildViewById(middleView, R.id.tv_net_loss_label);
                                                                                            if (netLossLabel != null) {
                                                                                                middleMissingId = R.id.tv_net_loss_type;
                                                                                                MontserratBoldTextView netLossType = (MontserratBoldTextView) ViewBindings.findChildViewById(middleView, R.id.tv_net_loss_type);
                                                                                                if (netLossType != null) {
                                                                                                    // Bundles the middle layout with the ten kept
                                                                                                    // children, passed in the same order they were
                                                                                                    // looked up.
                                                                                                    MiddleViewBinding middleViewBinding = new MiddleViewBinding(middleLayout, action1, action2, dateExit, dateTxt, netLossContainer, price1, price2, netLossAmount, netLossLabel, netLossType);
                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                                                    // Kind 0 puts the two strip bindings in container
                                                                                                    // and valueView and the middle binding in
                                                                                                    // contentView, so callers must cast these Object
                                                                                                    // fields back. The company date and name fill
                                                                                                    // titleView and descriptionView.
                                                                                                    return new PlanLayoutBindingLibraryKinds(constraintLayout, bottomStripBinding, companyDate, companyName, topStripBinding, middleViewBinding, 0);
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
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Returns right after reporting, so a miss inside the middle view
                            // never falls through to the outer report below.
                            ErrorHelper.nullPointer("Missing required view with ID: ".concat(middleView.getResources().getResourceName(middleMissingId)));
                            return null;
                        }
                    }
                }
            }
        }
        // Reports a miss among bottom_strip, company_date, company_name, dsij_top_strip or
        // middle_view, as named by missingId.
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Builds the testimonial carousel section, attached to nothing.
     */
    public static PlanLayoutBindingLibraryKinds inflateTestimonial(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated against viewGroup without attaching, like the other factories that take a
        // parent.
        View planTestimonialView = layoutInflater.inflate(R.layout.plan_testimonial_view, viewGroup, false);
        int missingId = R.id.btn_next;
        AppCompatImageView btnNext = (AppCompatImageView) ViewBindings.findChildViewById(planTestimonialView, R.id.btn_next);
        if (btnNext != null) {
            missingId = R.id.btn_prev;
            AppCompatImageView btnPrev = (AppCompatImageView) ViewBindings.findChildViewById(planTestimonialView, R.id.btn_prev);
            if (btnPrev != null) {
                missingId = R.id.tab_layout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(planTestimonialView, R.id.tab_layout);
                if (tabLayout != null) {
                    missingId = R.id.view_pager;
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(planTestimonialView, R.id.view_pager);
                    if (viewPager != null) {
                        missingId = R.id.view_title;
                        SdkBoldTextView viewTitle = (SdkBoldTextView) ViewBindings.findChildViewById(planTestimonialView, R.id.view_title);
                        if (viewTitle != null) {
                            // Kind 3 puts the next and previous buttons, tab layout, pager and
                            // title in the five slots in lookup order. The root is cast to
                            // ConstraintLayout only here.
                            return new PlanLayoutBindingLibraryKinds((ConstraintLayout) planTestimonialView, btnNext, btnPrev, tabLayout, viewPager, viewTitle, 3);
                        }
                    }
                }
            }
        }
        ErrorHelper.nullPointer("Missing required view with ID: ".concat(planTestimonialView.getResources().getResourceName(missingId)));
        return null;
    }

}
