/*
 * ViewHolder for the plan section of the plan page: it fills a ViewPager2 of plan groups, adds a
 * tab for each group, and relays plan selections to the page fragment. bindPlanPage runs once per
 * holder. It creates the PlanPagerAdapter, builds the tabs, header texts, save-nudge badge and
 * visibility from the PlanPageUiModel, then selects the default group. selectPlan acts on the
 * PlanGroupFragment behind the current page: it moves the selected state between that fragment's
 * cards and pushes the chosen plan, tab position and card position to the parent PlanPageFragment
 * or PlanFeatureFragment. selectPlan does nothing until bindPlanPage has created the pager
 * adapter.
 */
package in.til.ui.subscription.view.viewholder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

import in.til.subscription.plans.model.BFFSubscriptionPlan;
import in.til.subscription.plans.model.PlanGroup;
import in.til.ui.subscription.databinding.PlanCardBinding2;
import in.til.ui.subscription.databinding.PlanItemBinding;
import com.et.reader.subscription.model.listener.PlanSelectListener;
import in.til.ui.subscription.model.pojo.PlanHeadingInfo;
import in.til.ui.subscription.model.pojo.PlanPageUiModel;
import in.til.ui.subscription.view.adapter.PlanPagerAdapter;
import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;
import in.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView;
import in.til.ui.subscription.view.fragments.PlanFeatureFragment;
import in.til.ui.subscription.view.fragments.PlanGroupFragment;
import in.til.ui.subscription.view.fragments.PlanPageFragment;
import in.til.ui.subscription.viewmodel.SelectedPlanViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import unnamed.Dispatcher2;
import unnamed.PlanAssistedBuyingBinding;

public final class PlanPageAdapter extends RecyclerView.ViewHolder {
    public final PlanAssistedBuyingBinding binding;
    public final Fragment fragment;
    public final PlanSelectListener listener;
    public final PlanTabSelectionListener tabListener;
    public final boolean isSingleMode;
    public final boolean isUpgradeFlow;
    public final BFFSubscriptionPlan initialPlan;
    /**
     * Raw list of PlanGroup entries, which may contain nulls (the tab loop checks for them); it
     * starts empty and is replaced by the ui model's list in bindPlanPage.
     */
    public ArrayList planGroups;
    /**
     * Starts true; bindPlanPage sets it to false just before the tab listener is attached and the
     * tabs are rebuilt.
     */
    public boolean tabsReady;
    public BFFSubscriptionPlan selectedPlan;
    /**
     * Set once by bindPlanPage; a non-null value both blocks rebinding and enables selectPlan.
     */
    public PlanPagerAdapter pagerAdapter;

    public PlanPageAdapter(Fragment fragment, PlanAssistedBuyingBinding binding,
                           PlanSelectListener listener, boolean isSingleMode,
                           BFFSubscriptionPlan initialPlan, boolean isUpgradeFlow) {
        super(binding.root);
        this.fragment = fragment;
        this.binding = binding;
        this.listener = listener;
        this.isSingleMode = isSingleMode;
        this.initialPlan = initialPlan;
        this.isUpgradeFlow = isUpgradeFlow;
        this.planGroups = new ArrayList();
        this.tabsReady = true;
        this.tabListener = new PlanTabSelectionListener(this);
    }

    /**
     * Binds the page once and passes i unchanged to the PlanPagerAdapter. A model without plan
     * groups leaves pagerAdapter null, so a later call with groups can still bind.
     */
    public final void bindPlanPage(PlanPageUiModel uiModel, int i) {
        if (this.pagerAdapter != null) return;

        if (uiModel.getPlanGroups() == null || uiModel.getPlanGroups().isEmpty()) return;

        // The cast requires the model's list to be an ArrayList; its elements are later copied
        // into the pager adapter's own list.
        this.planGroups = (ArrayList) uiModel.getPlanGroups();

        final PlanPagerAdapter pagerAdapter = new PlanPagerAdapter(
                this.fragment, this.listener, i,
                this.isSingleMode, this.initialPlan, this);
        this.pagerAdapter = pagerAdapter;

        ViewPager2 vpPlans = this.binding.vpPlans;
        SdkSemiBoldTextView tvSaveNudge = this.binding.tvSaveNudge;
        View topContainer = this.binding.root;
        SdkBoldTextView tvHeading = this.binding.tvHeading;
        SdkRegularTextView tvSubHeaderDescription = this.binding.tvSubHeaderDescription;
        SdkBoldTextView tvSubHeaderTitle = this.binding.tvSubHeaderTitle;
        ViewPager2 vp = this.binding.vpPlans;
        TabLayout tabLayout = this.binding.tabLayout;

        vpPlans.setAdapter(pagerAdapter);
        // Removing the single tabListener instance before adding it keeps exactly one registration
        // on the TabLayout.
        tabLayout.removeOnTabSelectedListener(this.tabListener);
        this.tabsReady = false;
        tabLayout.addOnTabSelectedListener(this.tabListener);
        // Swiping is disabled, so pages change only through setCurrentItem, as done below for the
        // default tab.
        vp.setUserInputEnabled(false);

        // The sub header and heading are filled only on a value-props plan page; other pages leave
        // these views as inflated.
        if (this.fragment instanceof PlanPageFragment &&
                ((PlanPageFragment) this.fragment).isValuePropsPlanPage()) {

            this.binding.llSubHeader.setVisibility(View.VISIBLE);

            if (uiModel.getPlanHeader() != null &&
                    !TextUtils.isEmpty(uiModel.getPlanHeader().getPlansHeaderTitle())) {
                tvSubHeaderTitle.setText(
                        Html.fromHtml(uiModel.getPlanHeader().getPlansHeaderTitle(), 0));
            } else {
                // With no header title the string resource is used; if the fragment has no context
                // the text is set to null, which a TextView shows as empty.
                String chooseAPlan = ((PlanPageFragment) this.fragment).getContext() != null
                        ? ((PlanPageFragment) this.fragment).getContext()
                                .getString(R.string.str_choose_a_plan) : null;
                tvSubHeaderTitle.setText(chooseAPlan);
            }

            if (uiModel.getPlanHeader() != null &&
                    !TextUtils.isEmpty(uiModel.getPlanHeader().getPlansHeaderDesc())) {
                tvSubHeaderDescription.setText(
                        Html.fromHtml(uiModel.getPlanHeader().getPlansHeaderDesc(), 0));
            } else {
                String chooseAPlanSubText = ((PlanPageFragment) this.fragment).getContext() != null
                        ? ((PlanPageFragment) this.fragment).getContext()
                                .getString(R.string.str_choose_a_plan_sub_text) : null;
                tvSubHeaderDescription.setText(chooseAPlanSubText);
            }

            PlanHeadingInfo headerInfo = uiModel.getPlanHeader();
            String headerTitle = "";
            if (headerInfo != null) {
                headerTitle = headerInfo.getHeaderTitle();
                if (headerTitle == null) headerTitle = "";
            }

            // The heading appears only for a non-empty header title; a missing header or a null
            // title hides it.
            if (headerTitle.length() > 0) {
                tvHeading.setText(headerTitle);
                tvHeading.setVisibility(View.VISIBLE);
            } else {
                tvHeading.setVisibility(View.GONE);
            }
        }

        // The checks at the top already guarantee a non-empty list here, so the else branch is the
        // one that runs.
        if (this.planGroups == null || this.planGroups.isEmpty()) {
            // no-op
        } else {
            ArrayList groups = this.planGroups;

            PlanHeadingInfo planHeader = uiModel.getPlanHeader();
            String saveNudgeText = planHeader != null ? planHeader.getSaveNudge() : null;

            tabLayout.removeAllTabs();

            // Only the first group sets hasPlans. If that group is null or has no plans, the
            // root's height becomes 0, collapsing the whole section even when later groups have
            // plans.
            boolean hasPlans = false;
            if (!groups.isEmpty()) {
                PlanGroup firstGroup = (PlanGroup) groups.get(0);
                Collection firstGroupPlans = firstGroup != null ? firstGroup.getPlans() : null;
                hasPlans = firstGroupPlans != null && !firstGroupPlans.isEmpty();
            }

            ViewGroup.LayoutParams layoutParams = topContainer.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = !hasPlans ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
                topContainer.setLayoutParams(layoutParams);
            }

            if (saveNudgeText == null) saveNudgeText = "";
            tvSaveNudge.setText(saveNudgeText);

            // The badge needs more than one group and non-empty nudge text; for example, two
            // groups with empty nudge text hide the badge while the tabs still show.
            boolean showBadge = groups.size() > 1 &&
                    !TextUtils.isEmpty(saveNudgeText) && saveNudgeText.length() != 0;

            this.binding.saveNudgeBadge.setVisibility(showBadge ? View.VISIBLE : View.GONE);
            tvSaveNudge.setVisibility(showBadge ? View.VISIBLE : View.GONE);

            // A single group gets no visible tabs or divider, though one tab is still added to the
            // hidden TabLayout below.
            boolean showTabs = groups.size() > 1;
            tabLayout.setVisibility(showTabs ? View.VISIBLE : View.GONE);
            this.binding.tabDivider.setVisibility(showTabs ? View.VISIBLE : View.GONE);

            int defaultTabIndex = -1;
            int tabIndex = 0;
            Iterator<PlanGroup> iterator = groups.iterator();
            while (iterator.hasNext()) {
                // index advances for every entry, nulls included, so it stays equal to the page
                // position in the pager, which receives the full list; tabs are made only for
                // non-null groups.
                int index = tabIndex++;
                PlanGroup group = iterator.next();
                if (group != null) {
                    TabLayout.Tab tabItem = tabLayout.newTab();
                    String groupName = group.getGroupName();
                    if (groupName == null) groupName = "tab";
                    tabItem.setText(groupName);

                    // If several groups are flagged as default, the last one wins. Example: groups
                    // A, B (default), C give defaultTabIndex 1, so tab 1 and page 1 are selected
                    // below.
                    if (group.getDefaultSelected()) defaultTabIndex = index;
                    tabLayout.addTab(tabItem);
                }
            }

            PlanPagerAdapter pagerAdapter2 = this.pagerAdapter;
            if (pagerAdapter2 != null) {
                ArrayList adapterList = pagerAdapter2.groups;
                // The pager's list is cleared and refilled with the same groups before
                // notifyDataSetChanged, so the pages exist before setCurrentItem is called.
                adapterList.clear();
                adapterList.addAll(groups);
                pagerAdapter2.notifyDataSetChanged();
            }

            // With no group flagged as default, no explicit selection is made; the bounds check
            // stops an index past the tab count from being used.
            if (defaultTabIndex != -1 && defaultTabIndex < tabLayout.getTabCount()) {
                tabLayout.selectTab(tabLayout.getTabAt(defaultTabIndex), true);
                vp.setCurrentItem(defaultTabIndex);
            }
        }

        // The Dispatcher2 task is queued on the pager's message thread, so it runs only after this
        // binding has returned.
        vp.post(new Dispatcher2((Object) this, 20));

        // The action under the plans asks for assisted buying (the plan assistance sheet).
        this.binding.tvAction.setOnClickListener(v ->
                SubscriptionUISdk.showPlanAssistanceBottomSheet(v.getContext(), this.fragment.getParentFragmentManager()));
    }

    /**
     * Marks the plan at position i of the current page's group as selected. i must be a valid
     * index into both the chosen binding list and the group's plans, since List.get throws
     * otherwise.
     */
    public final void selectPlan(int i) {
        PlanPagerAdapter planPagerAdapter = this.pagerAdapter;
        if (planPagerAdapter == null) return;

        Fragment fragment = planPagerAdapter.parentFragment;
        ViewPager2 vp = this.binding.vpPlans;
        int currentItem = vp.getCurrentItem();
        Fragment fragment2 = null;
        if (currentItem >= 0) {
            // The current page's fragment is found by indexing the parent's child fragments with
            // the pager position, which relies on that list being in page order.
            List fragmentList = fragment.getChildFragmentManager().getFragments();
            if (currentItem < fragmentList.size()) {
                fragment2 = fragment.getChildFragmentManager().getFragments().get(currentItem);
            }
        }

        if (fragment2 == null) return;
        PlanGroupFragment planGroupFragment = fragment2 instanceof PlanGroupFragment
                ? (PlanGroupFragment) fragment2 : null;
        if (planGroupFragment == null) return;

        ArrayList arrayList = planGroupFragment.planCardBindings;
        ArrayList arrayList2 = planGroupFragment.upgradeCardBindings;

        Fragment fragment3 = planGroupFragment.parentPageFragment;
        // Computed once and used only to style plan cards in the non-upgrade branch.
        boolean isValuePropsPlanPage = fragment3 instanceof PlanPageFragment
                && ((PlanPageFragment) fragment3).isValuePropsPlanPage();

        // showCurrentPlan selects the upgrade item bindings; otherwise the plan card bindings are
        // used. Each path needs an existing selected binding and returns unchanged if there is
        // none.
        if (planGroupFragment.showCurrentPlan) {
            if (planGroupFragment.selectedUpgradeBinding == null) return;

            PlanGroup planGroup = planGroupFragment.planGroup;
            if (planGroup == null || planGroup.getPlans().isEmpty() || arrayList2.isEmpty()) return;

            // Each card's root tag is read as a String key; keys are compared ignoring case to
            // tell whether a different card was chosen.
            String view = (String) ((PlanItemBinding) arrayList2.get(i)).root.getTag();
            String str = view;

            PlanItemBinding upgradeBinding = planGroupFragment.selectedUpgradeBinding;
            Object tag = upgradeBinding != null && upgradeBinding.root != null
                    ? upgradeBinding.root.getTag() : null;
            String str2 = tag instanceof String ? (String) tag : null;

            if (str2 != null) {
                // For a different card, the old binding is unselected and the previous plan's flag
                // cleared before the new card takes over. Choosing the current card keeps its
                // binding and simply reapplies the selection below.
                if (!str.equalsIgnoreCase(str2)) {
                    PlanItemBinding upgradeBinding2 = planGroupFragment.selectedUpgradeBinding;
                    if (upgradeBinding2 != null) {
                        PlanGroupFragment.setUpgradeCardSelected(upgradeBinding2, false);
                    }
                    planGroupFragment.selectedUpgradeBinding = (PlanItemBinding) arrayList2.get(i);

                    BFFSubscriptionPlan bFFSubscriptionPlan = planGroupFragment.selectedPlan;
                    if (bFFSubscriptionPlan != null) {
                        bFFSubscriptionPlan.setSelected(false);
                    }
                }
            } else {
                planGroupFragment.selectedUpgradeBinding = (PlanItemBinding) arrayList2.get(i);
            }
            // Bindings and plans share positions: binding i belongs to plan i of the group.
            PlanGroup planGroup2 = planGroupFragment.planGroup;
            Object index2 = planGroup2.getPlans().get(i);
            BFFSubscriptionPlan bFFSubscriptionPlan2 = (BFFSubscriptionPlan) index2;

            planGroupFragment.selectedPlan = bFFSubscriptionPlan2;
            if (bFFSubscriptionPlan2 != null) {
                bFFSubscriptionPlan2.setSelected(true);
            }

            Object index3 = arrayList2.get(i);
            PlanGroupFragment.setUpgradeCardSelected((PlanItemBinding) index3, true);

            BFFSubscriptionPlan bFFSubscriptionPlan3 = planGroupFragment.selectedPlan;
            if (bFFSubscriptionPlan3 != null) {
                Fragment parentFragment = planGroupFragment.parentPageFragment;
                // The parent gets the plan to show, the group's tab position as selectedPlanIndex
                // and i as lastSelectedPosition; both parent types are handled the same way.
                int i2 = planGroupFragment.tabPosition;
                if (parentFragment instanceof PlanPageFragment) {
                    PlanPageFragment planPageFragment = (PlanPageFragment) parentFragment;
                    planPageFragment.showSelectedPlan(bFFSubscriptionPlan3);
                    planPageFragment.selectedPlanIndex = i2;
                    planPageFragment.lastSelectedPosition = i;
                    SelectedPlanViewModel viewModel = planPageFragment.getSharedViewModel();
                } else if (parentFragment instanceof PlanFeatureFragment) {
                    PlanFeatureFragment planFeatureFragment = (PlanFeatureFragment) parentFragment;
                    planFeatureFragment.showSelectedPlan(bFFSubscriptionPlan3);
                    planFeatureFragment.selectedPlanIndex = i2;
                    planFeatureFragment.lastSelectedPosition = i;
                    SelectedPlanViewModel viewModel = planFeatureFragment.viewModelDelegate.getValue();
                }
            }
        } else {
            // Same steps as the upgrade branch, applied to plan cards, with isValuePropsPlanPage
            // passed to the card styling.
            if (planGroupFragment.selectedCardBinding == null) return;

            PlanGroup planGroup3 = planGroupFragment.planGroup;
            if (planGroup3 == null || planGroup3.getPlans().isEmpty() || arrayList.isEmpty()) return;

            String view2 = (String) ((PlanCardBinding2) arrayList.get(i)).root.getTag();
            String str3 = view2;
            PlanCardBinding2 planCardBinding2 = planGroupFragment.selectedCardBinding;
            Object tag2 = planCardBinding2 != null && planCardBinding2.root != null
                    ? planCardBinding2.root.getTag() : null;
            String str4 = tag2 instanceof String ? (String) tag2 : null;

            if (str4 != null) {
                if (!str3.equalsIgnoreCase(str4)) {
                    PlanCardBinding2 planCardBinding = planGroupFragment.selectedCardBinding;
                    if (planCardBinding != null) {
                        PlanGroupFragment.setPlanCardSelected(planCardBinding, false, isValuePropsPlanPage);
                    }
                    planGroupFragment.selectedCardBinding = (PlanCardBinding2) arrayList.get(i);

                    BFFSubscriptionPlan bFFSubscriptionPlan4 = planGroupFragment.selectedPlan;
                    if (bFFSubscriptionPlan4 != null) {
                        bFFSubscriptionPlan4.setSelected(false);
                    }
                }
            } else {
                planGroupFragment.selectedCardBinding = (PlanCardBinding2) arrayList.get(i);
            }
            PlanGroup planGroup4 = planGroupFragment.planGroup;
            Object index4 = planGroup4.getPlans().get(i);
            BFFSubscriptionPlan bFFSubscriptionPlan5 = (BFFSubscriptionPlan) index4;

            planGroupFragment.selectedPlan = bFFSubscriptionPlan5;
            bFFSubscriptionPlan5.setSelected(true);
            Object index5 = arrayList.get(i);
            PlanGroupFragment.setPlanCardSelected((PlanCardBinding2) index5, true, isValuePropsPlanPage);
            BFFSubscriptionPlan bFFSubscriptionPlan6 = planGroupFragment.selectedPlan;
            if (bFFSubscriptionPlan6 != null) {
                Fragment parentFragment2 = planGroupFragment.parentPageFragment;
                int i3 = planGroupFragment.tabPosition;
                if (parentFragment2 instanceof PlanPageFragment) {
                    PlanPageFragment planPageFragment2 = (PlanPageFragment) parentFragment2;
                    planPageFragment2.showSelectedPlan(bFFSubscriptionPlan6);
                    planPageFragment2.selectedPlanIndex = i3;
                    planPageFragment2.lastSelectedPosition = i;
                    SelectedPlanViewModel viewModel = planPageFragment2.getSharedViewModel();
                } else if (parentFragment2 instanceof PlanFeatureFragment) {
                    PlanFeatureFragment planFeatureFragment2 = (PlanFeatureFragment) parentFragment2;
                    planFeatureFragment2.showSelectedPlan(bFFSubscriptionPlan6);
                    planFeatureFragment2.selectedPlanIndex = i3;
                    planFeatureFragment2.lastSelectedPosition = i;
                    SelectedPlanViewModel viewModel = planFeatureFragment2.viewModelDelegate.getValue();
                }
            }
        }
    }

    /**
     * Null or empty text hides the info line rather than showing an empty view.
     */
    public final void setHeadingText(String str) {
        if (str == null || str.length() == 0) {
            this.binding.tvInfo.setVisibility(View.GONE);
        } else {
            this.binding.tvInfo.setText(str);
            this.binding.tvInfo.setVisibility(View.VISIBLE);
        }
    }
}
