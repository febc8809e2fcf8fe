/*
 * Drives the benefits area of a plan card from its tab strip. The newly selected tab gets the
 * selected style and the previous tab gets the plain style. The holder records the new index, and
 * the plan at that index is drawn into the holder's firstView container. Drawing walks the plan's
 * clustered additional benefits one section at a time, inflates one section layout for each known
 * view type, and fills it with clickable tiles or numbered story rows. A click callback to the
 * holder's listener and an SDK analytics event go with each selection once the holder's
 * tabListenerPending flag is true, and this listener sets that flag after every selection.
 */
package in.til.ui.subscription.view.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.et.markets.traderecos.binding.BenefitsBinding;
import com.et.markets.traderecos.binding.PlanBenefitBinding;
import com.et.markets.traderecos.binding.PlanLayoutBinding;
import com.et.markets.traderecos.views.SubscriptionViewUtils;
import com.et.reader.activities.R;

import in.til.subscription.plans.model.BFFSubscriptionPlan;
import in.til.subscription.plans.model.BenefitsData;
import in.til.subscription.plans.model.ClusteredAdditionalBenefits;
import in.til.subscription.plans.model.ClusteredBenefitsData;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.SDKEventData;
import in.til.ui.subscription.model.pojo.SDKEventModel;
import in.til.ui.subscription.model.pojo.SDKEventName;
import in.til.ui.subscription.model.pojo.SubscriptionFlowType;
import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;
import in.til.ui.subscription.view.fragments.PlanPageFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionsHelper;
import unnamed.ErrorReporter;
import unnamed.LazyValue;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;

public final class BenefitTabSelectionListener implements TabLayout.OnTabSelectedListener {
    /**
     * The holder supplies everything this listener reads and writes: fragment, binding, inflater,
     * plans, typefaces, flags and the selected index.
     */
    public final BenefitsPlanViewHolder viewHolder;

    public BenefitTabSelectionListener(BenefitsPlanViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        // A null tab is ignored; any other tab gets the plain, unselected style.
        if (tab != null) {
            updateTabStyle(tab, false);
        }
    }

    /**
     * Reselecting the current tab does nothing, so its content is not rebuilt and no event is
     * sent.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab skips all restyling and rebuilding, but it still reaches the line at the end
        // that sets tabListenerPending.
        if (tab != null) {
            updateTabStyle(tab, true);
            // The index goes into the holder's selectedTabIndex and is also kept locally for the
            // callback, the event and the plan lookup below.
            int index2 = this.viewHolder.selectedTabIndex = tab.getPosition();

            Fragment fragment = this.viewHolder.fragment;
            PlanBenefitBinding binding = this.viewHolder.binding;
            // The inflater is read through getValue at every inflation below, not held as a plain
            // LayoutInflater.
            LazyValue layoutInflater = this.viewHolder.layoutInflater;
            // The callback and the event are sent only when tabListenerPending is already true.
            // This method sets the flag true on its way out, so a selection that arrives while the
            // flag is false only restyles and rebuilds. Every later selection is reported unless
            // the holder clears the flag again.
            if (this.viewHolder.tabListenerPending) {
                this.viewHolder.planSelectListener.onBenefitTabClick(index2);
                SubscriptionUISdkEventListener listener = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
                if (listener != null) {
                    SDKEventName eventName = SDKEventName.BENEFIT_TOGGLE_CLICKED;
                    // The event label is the tab's tv_tab text. A missing custom view, a missing
                    // tv_tab or null text each fall back to an empty string.
                    View customView = tab.getCustomView();
                    TextView tvTab = customView != null ? (TextView) customView.findViewById(R.id.tv_tab) : null;
                    CharSequence charSequence;
                    String string;
                    if (tvTab == null || (charSequence = tvTab.getText()) == null || (string = charSequence.toString()) == null) {
                        string = "";
                    }
                    boolean upgradeFlow = this.viewHolder.isUpgradeFlow;
                    // The flow type is chosen by priority: upgrade, then renew, then student, else
                    // normal. For example, a PlanPageFragment with both isRenewFlow and
                    // isStudentFlow true reports RENEW_FLOW. A fragment of any other type reports
                    // NORMAL_FLOW unless the holder is in upgrade flow.
                    SubscriptionFlowType flowType = upgradeFlow ? SubscriptionFlowType.UPGRADE_FLOW :
                            (fragment instanceof PlanPageFragment && ((PlanPageFragment) fragment).isRenewFlow) ? SubscriptionFlowType.RENEW_FLOW :
                                    (fragment instanceof PlanPageFragment && ((PlanPageFragment) fragment).isStudentFlow) ? SubscriptionFlowType.STUDENT_FLOW :
                                            SubscriptionFlowType.NORMAL_FLOW;
                    // The event carries the tab label, the plan at the selected index (null when
                    // the index is past the end of currentPlans), an empty string and the flow
                    // type.
                    SubscriptionViewUtils.dispatchSdkEvent(listener, new SDKEventModel(eventName, new SDKEventData.EventData(string, index2 < this.viewHolder.currentPlans.size() ? (BFFSubscriptionPlan) this.viewHolder.currentPlans.get(index2) : null, null, "", flowType)));
                }
            }

            // Drawing needs both an in-range plan and a context. An out-of-range index leaves the
            // container as it was.
            if (index2 < this.viewHolder.currentPlans.size()) {
                BFFSubscriptionPlan plan = (BFFSubscriptionPlan) this.viewHolder.currentPlans.get(index2);
                // Fragment.getContext returns null while the fragment is not attached; in that
                // case nothing is cleared or added.
                Context context = fragment.getContext();
                if (context != null) {
                    LinearLayout linearLayout = (LinearLayout) binding.firstView;
                    LinearLayout container = (LinearLayout) binding.firstView;
                    // Clearing first stops a previously selected tab's sections from staying under
                    // the new ones.
                    linearLayout.removeAllViews();

                    // sectionIndex counts every section in data, including sections whose view
                    // type matches none of the branches, and it is passed to
                    // bindClusteredBenefits. For sections BENEFITS, an unknown type, then STORIES,
                    // the STORIES section is bound with index 2.
                    int sectionIndex = 0;
                    // A null plan, null additional benefits, or null or empty data leaves the
                    // container empty after the clear.
                    ClusteredAdditionalBenefits additionalBenefits = plan != null ? plan.getAdditionalBenefitsNew() : null;
                    if (additionalBenefits != null) {
                        List data = additionalBenefits.getData();
                        if (data != null && !data.isEmpty()) {
                            for (Object item : data) {
                                ClusteredBenefitsData section = (ClusteredBenefitsData) item;
                                // View types are matched ignoring case, so "benefits" also takes
                                // this branch. Each branch inflates a fresh section layout and
                                // lets bindClusteredBenefits fill its shared parts before items
                                // are added.
                                if (kotlin.text.StringsKt.equals(section.getView(), "BENEFITS", true)) {
                                    PlanLayoutBinding sectionBinding = PlanLayoutBinding.inflateClusteredBenefit((LayoutInflater) layoutInflater.getValue());
                                    BenefitsPlanViewHolder.bindClusteredBenefits(context, sectionBinding, section, sectionIndex);

                                    List items = section.getBenefits();
                                    ArrayList transformed;
                                    if (items != null) {
                                        transformed = new ArrayList<>();
                                        for (ClusteredBenefitsData.ClusteredBenefitsItem benefit : (Iterable<ClusteredBenefitsData.ClusteredBenefitsItem>) items) {
                                            // Each item becomes a BenefitsData that holds its
                                            // image in two slots plus its title and text. The
                                            // sheet opened from any tile therefore sees the whole
                                            // section in tile order.
                                            transformed.add(new BenefitsData(null, null, null, null, null, null, benefit.getImage(), benefit.getImage(), null, benefit.getTitle(), benefit.getText()));
                                        }
                                    } else {
                                        // A null item list gives an empty sheet list here and no
                                        // tiles below.
                                        transformed = new ArrayList<>();
                                    }

                                    List items2 = section.getBenefits();
                                    if (items2 != null) {
                                        int itemIndex = 0;

                                        for (Object benefit : items2) {
                                            int nextItemIndex = itemIndex + 1;
                                            // The running index goes negative only if it wraps
                                            // past Integer.MAX_VALUE; in that case the helper call
                                            // and the throw end the loop.
                                            if (itemIndex < 0) {
                                                CollectionsHelper.throwIndexOverflow();
                                                throw null;
                                            }

                                            ClusteredBenefitsData.ClusteredBenefitsItem benefitItem = (ClusteredBenefitsData.ClusteredBenefitsItem) benefit;
                                            BenefitsBinding itemBinding = BenefitsBinding.inflate((LayoutInflater) layoutInflater.getValue());
                                            View sectionRoot = (LinearLayout) itemBinding.firstView;

                                            // Dark mode loads the item's dark icon; otherwise it
                                            // loads the regular icon.
                                            SubscriptionViewUtils.loadPlaceholderImage((AppCompatImageView) itemBinding.secondView, SubscriptionUtils2.isDarkMode(context) ? benefitItem.getIconDark() : benefitItem.getIcon());
                                            ((SdkBoldTextView) itemBinding.thirdView).setText(benefitItem.getTitle());
                                            ((SdkRegularTextView) itemBinding.thirdObject).setText(benefitItem.getText());
                                            ((ConstraintLayout) itemBinding.rootGroup).setBackgroundResource(SubscriptionViewUtils.getClusterBenefitIcon());

                                            // Type 0 marks a benefit tile. itemIndex is the tile's
                                            // position in both the item list and transformed, so
                                            // the third tile opens the sheet at 2.
                                            sectionRoot.setOnClickListener(new BenefitClickListener2(this.viewHolder, itemIndex, plan, transformed, 0));
                                            ((LinearLayout) sectionBinding.container).addView(sectionRoot);
                                            itemIndex = nextItemIndex;
                                        }
                                    }

                                    // Sections are appended to the container in the order they
                                    // appear in data.
                                    container.addView((ConstraintLayout) sectionBinding.rootView);
                                } else if (kotlin.text.StringsKt.equals(section.getView(), "STORIES", true)) {
                                    // Stories sections mirror the benefits branch but read
                                    // getStories and use filterName as the tile's bold text and
                                    // title as its regular text.
                                    PlanLayoutBinding sectionBinding = PlanLayoutBinding.inflateClusteredBenefit((LayoutInflater) layoutInflater.getValue());
                                    BenefitsPlanViewHolder.bindClusteredBenefits(context, sectionBinding, section, sectionIndex);

                                    List items = section.getStories();
                                    ArrayList transformed;
                                    if (items != null) {
                                        transformed = new ArrayList<>();
                                        for (ClusteredBenefitsData.ClusteredBenefitsItem stories : (Iterable<ClusteredBenefitsData.ClusteredBenefitsItem>) items) {
                                            // Story entries carry img twice, then filterName and
                                            // title, matching what each story tile shows.
                                            transformed.add(new BenefitsData(null, null, null, null, null, null, stories.getImg(), stories.getImg(), null, stories.getFilterName(), stories.getTitle()));
                                        }
                                    } else {
                                        transformed = new ArrayList<>();
                                    }

                                    List items2 = section.getStories();
                                    if (items2 != null) {
                                        int itemIndex = 0;

                                        for (Object story : items2) {
                                            int nextItemIndex = itemIndex + 1;
                                            if (itemIndex < 0) {
                                                CollectionsHelper.throwIndexOverflow();
                                                throw null;
                                            }

                                            ClusteredBenefitsData.ClusteredBenefitsItem storyItem = (ClusteredBenefitsData.ClusteredBenefitsItem) story;
                                            BenefitsBinding itemBinding = BenefitsBinding.inflate((LayoutInflater) layoutInflater.getValue());
                                            View sectionRoot = (LinearLayout) itemBinding.firstView;

                                            SubscriptionViewUtils.loadPlaceholderImage((AppCompatImageView) itemBinding.secondView, SubscriptionUtils2.isDarkMode(context) ? storyItem.getIconDark() : storyItem.getIcon());
                                            ((SdkBoldTextView) itemBinding.thirdView).setText(storyItem.getFilterName());
                                            ((SdkRegularTextView) itemBinding.thirdObject).setText(storyItem.getTitle());
                                            ((ConstraintLayout) itemBinding.rootGroup).setBackgroundResource(SubscriptionViewUtils.getClusterBenefitIcon());

                                            // Type 1 marks a story tile. The sheet receives the
                                            // section's converted story list at this tile's index.
                                            sectionRoot.setOnClickListener(new BenefitClickListener2(this.viewHolder, itemIndex, plan, transformed, 1));
                                            ((LinearLayout) sectionBinding.container).addView(sectionRoot);
                                            itemIndex = nextItemIndex;
                                        }
                                    }

                                    container.addView((ConstraintLayout) sectionBinding.rootView);
                                } else if (kotlin.text.StringsKt.equals(section.getView(), "STORIES2", true)) {
                                    // A STORIES2 section inflates one benefits_clustered view per
                                    // entry and lists that entry's own sub-stories inside it as
                                    // numbered rows. None of these views gets a click listener.
                                    PlanLayoutBinding sectionBinding = PlanLayoutBinding.inflateClusteredBenefit((LayoutInflater) layoutInflater.getValue());
                                    BenefitsPlanViewHolder.bindClusteredBenefits(context, sectionBinding, section, sectionIndex);

                                    List items = section.getStories2();
                                    if (items != null) {
                                        for (ClusteredBenefitsData.ClusteredBenefitsItem story2Item : (Iterable<ClusteredBenefitsData.ClusteredBenefitsItem>) items) {
                                            View clusterView = ((LayoutInflater) layoutInflater.getValue()).inflate(R.layout.benefits_clustered, null, false);
                                            // missingId moves forward as each required child is
                                            // found. If one is absent, the exception names the
                                            // first view that was not found; a layout without
                                            // container, for example, reports R.id.container.
                                            int missingId = R.id.benefit_image;
                                            AppCompatImageView benefitImage = (AppCompatImageView) ViewBindings.findChildViewById(clusterView, R.id.benefit_image);
                                            if (benefitImage != null) {
                                                missingId = R.id.benefit_parent;
                                                View benefitParent = (ConstraintLayout) ViewBindings.findChildViewById(clusterView, R.id.benefit_parent);
                                                if (benefitParent != null) {
                                                    missingId = R.id.container;
                                                    ViewGroup storyContainer = (LinearLayout) ViewBindings.findChildViewById(clusterView, R.id.container);
                                                    if (storyContainer != null) {
                                                        TextView header = (SdkBoldTextView) ViewBindings.findChildViewById(clusterView, R.id.header);
                                                        if (header != null) {
                                                            LinearLayout clusterRoot = (LinearLayout) clusterView;
                                                            // The entry's img is loaded as is, with no dark-mode
                                                            // choice in this branch.
                                                            SubscriptionViewUtils.loadPlaceholderImage(benefitImage, story2Item.getImg());
                                                            header.setText(story2Item.getTitle());
                                                            benefitParent.setBackgroundResource(SubscriptionViewUtils.getClusterBenefitIcon());

                                                            List subStories = story2Item.getStories();
                                                            // A null sub-story list still adds the cluster view,
                                                            // with only its image and header filled.
                                                            if (subStories != null) {
                                                                int itemIndex = 0;
                                                                for (Object subStory : subStories) {
                                                                    int nextItemIndex = itemIndex + 1;
                                                                    if (itemIndex < 0) {
                                                                        CollectionsHelper.throwIndexOverflow();
                                                                        throw null;
                                                                    }

                                                                    ClusteredBenefitsData.ClusteredBenefitsItem stories = (ClusteredBenefitsData.ClusteredBenefitsItem) subStory;
                                                                    View storyView = ((LayoutInflater) layoutInflater.getValue()).inflate(R.layout.clustered_single_sub_benefit_item_view, null, false);
                                                                    int missingStoryId = R.id.news;
                                                                    TextView newsText = (SdkRegularTextView) ViewBindings.findChildViewById(storyView, R.id.news);
                                                                    if (newsText != null) {
                                                                        missingStoryId = R.id.news_image;
                                                                        AppCompatImageView newsImage = (AppCompatImageView) ViewBindings.findChildViewById(storyView, R.id.news_image);
                                                                        if (newsImage != null) {
                                                                            TextView orderText = (SdkRegularTextView) ViewBindings.findChildViewById(storyView, R.id.order);
                                                                            if (orderText != null) {
                                                                                ConstraintLayout storyRoot = (ConstraintLayout) storyView;
                                                                                // Row numbers are one-based: the first sub-story
                                                                                // shows "1." and the second shows "2.".
                                                                                orderText.setText(nextItemIndex + ".");
                                                                                SubscriptionViewUtils.loadPlaceholderImage(newsImage, stories.getImg());
                                                                                newsText.setText(stories.getTitle());
                                                                                storyContainer.addView(storyRoot);
                                                                                // A row avoids the exception below only by advancing
                                                                                // the index and continuing here.
                                                                                itemIndex = nextItemIndex;
                                                                                continue;
                                                                            }
                                                                            missingStoryId = R.id.order;
                                                                        }
                                                                    }
                                                                    // Reached only when news, news_image or order is
                                                                    // missing from the row layout; the message names the
                                                                    // missing resource.
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(storyView.getResources().getResourceName(missingStoryId)));
                                                                    return;
                                                                }
                                                            }
                                                            ((LinearLayout) sectionBinding.container).addView(clusterRoot);
                                                            // Moves on to the next STORIES2 entry once its
                                                            // cluster view is in the section container. The
                                                            // exception below is reached only when a required
                                                            // cluster child is missing.
                                                            continue;
                                                        }
                                                        missingId = R.id.header;
                                                    }
                                                }
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(clusterView.getResources().getResourceName(missingId)));
                                            return;
                                        }
                                    }

                                    // The section is added even when getStories2 returns null; it
                                    // then holds only what bindClusteredBenefits set.
                                    container.addView((ConstraintLayout) sectionBinding.rootView);
                                }

                                ++sectionIndex;
                            }
                        }
                    }
                }
            }
        }
        // Set on every call, including a null tab or a plan that could not be drawn, so later
        // selections are reported.
        this.viewHolder.tabListenerPending = true;
    }

    /**
     * Restyles the tab's custom view, which must contain tv_tab, indicator_tab, divider_tab and
     * divider_2; a tab with no custom view is left unchanged. Colours are read through
     * fragment.requireContext(), which throws IllegalStateException when the fragment is not
     * attached.
     */
    public final void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        BenefitsPlanViewHolder holder = this.viewHolder;
        Fragment fragment = holder.fragment;
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView tabText = (TextView) customView.findViewById(R.id.tv_tab);
            View indicator = (AppCompatImageView) customView.findViewById(R.id.indicator_tab);
            View dividerTab = customView.findViewById(R.id.divider_tab);
            View secondDivider = customView.findViewById(R.id.divider_2);
            // The selected state uses the selected typeface and colour, shows the indicator and
            // hides both dividers; the unselected state reverses each of these.
            if (selected) {
                tabText.setTypeface((Typeface) holder.selectedTypeface.getValue());
                tabText.setTextColor(fragment.requireContext().getColor(R.color.color_ed193b_c61935));
                indicator.setVisibility(View.VISIBLE);
                dividerTab.setVisibility(View.GONE);
                secondDivider.setVisibility(View.GONE);
            } else {
                tabText.setTypeface((Typeface) holder.unselectedTypeface.getValue());
                tabText.setTextColor(fragment.requireContext().getColor(R.color.color_000000_e4e4e4));
                indicator.setVisibility(View.GONE);
                dividerTab.setVisibility(View.VISIBLE);
                secondDivider.setVisibility(View.VISIBLE);
            }
            // Asks for the custom view to be redrawn with its new style.
            customView.invalidate();
        }
    }
}
