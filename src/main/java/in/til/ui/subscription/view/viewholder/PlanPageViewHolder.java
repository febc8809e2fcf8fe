/*
 * A RecyclerView row that shows plan groups as tabs over a ViewPager2 and keeps the highlighted
 * plan card in step with the page that hosts it. bind sets the page up once: it builds the pager
 * adapter, fills the header, discount and nudge texts, makes one tab per non-null group, and moves
 * the tab and pager to the group flagged as default. A PlanTabSelectListener built around this
 * holder is attached to the tab layout during that setup. onPlanSelected takes a plan index within
 * the group on the pager's current page. It moves the highlight among that group's cards and
 * pushes the chosen plan to the hosting SubscriptionFragment or PlanUpgradeFragment.
 */
package in.til.ui.subscription.view.viewholder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

import in.til.subscription.plans.model.BFFSubscriptionPlan;
import in.til.subscription.plans.model.PlanGroup;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import com.et.reader.subscription.model.listener.PlanSelectListener;
import in.til.ui.subscription.model.pojo.PlanHeadingInfo;
import in.til.ui.subscription.model.pojo.PlanPageUiModel;
import in.til.ui.subscription.view.adapter.PlanPagerAdapter;
import in.til.ui.subscription.view.customTextViews.SdkBoldTextView;
import in.til.ui.subscription.view.customTextViews.SdkMediumTextView;
import in.til.ui.subscription.view.customTextViews.SdkRegularTextView;
import in.til.ui.subscription.view.customTextViews.SdkSemiBoldTextView;
import in.til.ui.subscription.view.fragments.PlanGroupFragment;
import in.til.ui.subscription.view.fragments.PlanUpgradeFragment;
import in.til.ui.subscription.view.fragments.SubscriptionFragment;
import in.til.ui.subscription.databinding.PlanCardBinding2;
import in.til.ui.subscription.databinding.PlanItemBinding;
import in.til.ui.subscription.viewmodel.SelectedPlanViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ClickHandler3;
import unnamed.Dispatcher2;
import unnamed.PlanGroupViewBinding;

/**
 * Keeps its adapter, listener and flags for the holder's whole life, so the first successful bind
 * fixes the page contents.
 */
public final class PlanPageViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final PlanGroupViewBinding binding;
    @NotNull
    public final Fragment fragment;
    @NotNull
    public final PlanSelectListener planListener;
    public final boolean selectable;

    /**
     * Stays null until a bind arrives with at least one plan group; once it is set, later bind
     * calls return without touching the views.
     */
    public PlanPagerAdapter pagerAdapter;
    /**
     * Starts as an empty list and is then replaced by the page model's own group list object,
     * which is cast rather than copied.
     */
    public ArrayList<PlanGroup> planGroups;
    /**
     * Created once per holder, so bind can remove and re-add this same object.
     */
    public final PlanTabSelectListener tabChangeListener;
    /**
     * True from construction until bind clears it, just before the tab listener is attached.
     */
    public boolean suppressTabCallback;
    public final BFFSubscriptionPlan initialPlan;
    public BFFSubscriptionPlan selectedPlan;
    public final boolean tabsEnabled;

    /**
     * selectable and initialPlan are only handed on to the pager adapter; apart from passing the
     * root view up, the constructor does no view work.
     */
    public PlanPageViewHolder(@NotNull Fragment fragment, @NotNull PlanGroupViewBinding binding, @NotNull PlanSelectListener planListener, boolean selectable, @Nullable BFFSubscriptionPlan initialPlan, boolean isTabsEnabled) {
        super(binding.root);
        this.fragment = fragment;
        this.binding = binding;
        this.planListener = planListener;
        this.selectable = selectable;
        this.initialPlan = initialPlan;
        this.tabsEnabled = isTabsEnabled;
        this.planGroups = new ArrayList();
        this.suppressTabCallback = true;
        this.tabChangeListener = new PlanTabSelectListener(this);
    }

    /**
     * position is forwarded to the pager adapter. The method does its work only on the first call
     * that brings a non-empty group list.
     */
    public final void bind(@NotNull PlanPageUiModel pageModel, int position) {
        if (this.pagerAdapter == null) {
            // An empty or null group list leaves pagerAdapter null, so a later bind that has
            // groups can still set the page up.
            if (pageModel.getPlanGroups() == null || pageModel.getPlanGroups().isEmpty()) {
                return;
            }
            Collection list = pageModel.getPlanGroups();
            // The model must hold an ArrayList here; any other Collection throws
            // ClassCastException.
            this.planGroups = (ArrayList) list;
            // Besides the selection flag and the initial plan, the adapter also receives this
            // holder.
            this.pagerAdapter = new PlanPagerAdapter(this.fragment, this.planListener, position, this.selectable, this.initialPlan, this);
            ViewPager2 viewPager = (ViewPager2) this.binding.viewPager;
            SdkSemiBoldTextView planOfferText = (SdkSemiBoldTextView) this.binding.planOfferText;
            View root = this.binding.root;
            SdkBoldTextView saleOfferText = (SdkBoldTextView) this.binding.saleOfferText;
            TextView planSelectSubHeader = (SdkRegularTextView) this.binding.planSelectSubHeader;
            TextView planSelectHeader = (SdkBoldTextView) this.binding.planSelectHeader;
            ViewPager2 pager = (ViewPager2) this.binding.viewPager;
            TabLayout tabLayout = (TabLayout) this.binding.tabLayout;
            viewPager.setAdapter(this.pagerAdapter);
            pageModel.getPlanHeader();
            // Removing the listener before adding it keeps only one registration of it on the tab
            // layout.
            tabLayout.removeOnTabSelectedListener(this.tabChangeListener);
            this.suppressTabCallback = false;
            tabLayout.addOnTabSelectedListener(this.tabChangeListener);
            // Swiping is turned off, so the page changes only through tab selection or
            // setCurrentItem.
            pager.setUserInputEnabled(false);
            // Header, sub-header and discount pill are filled only on the value-props plan page of
            // a SubscriptionFragment; everywhere else this method leaves the selection container
            // alone.
            if (this.fragment instanceof SubscriptionFragment && ((SubscriptionFragment) this.fragment).isValuePropsPlanPage()) {
                ((LinearLayout) this.binding.planSelectionContainer).setVisibility(View.VISIBLE);
                // A non-empty header title is rendered as HTML. Otherwise the default string is
                // shown, or null text if the fragment has no context.
                if (pageModel.getPlanHeader() != null && pageModel.getPlanHeader().getPlansHeaderTitle() != null && pageModel.getPlanHeader().getPlansHeaderTitle().length() != 0) {
                    ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
                    Spanned spanned = Html.fromHtml(pageModel.getPlanHeader().getPlansHeaderTitle(), 0);
                    planSelectHeader.setText(spanned);
                } else {
                    Context ctx = this.fragment.getContext();
                    planSelectHeader.setText(ctx != null ? (CharSequence) ctx.getString(R.string.str_choose_a_plan) : null);
                }

                // The description follows the same rule: HTML when present, otherwise the default
                // sub-text.
                if (pageModel.getPlanHeader() != null && pageModel.getPlanHeader().getPlansHeaderDesc() != null && pageModel.getPlanHeader().getPlansHeaderDesc().length() != 0) {
                    ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
                    Spanned spanned = Html.fromHtml(pageModel.getPlanHeader().getPlansHeaderDesc(), 0);
                    planSelectSubHeader.setText(spanned);
                } else {
                    Context ctx = this.fragment.getContext();
                    planSelectSubHeader.setText(ctx != null ? (CharSequence) ctx.getString(R.string.str_choose_a_plan_sub_text) : null);
                }

                PlanHeadingInfo planHeader = pageModel.getPlanHeader();
                // Starting from an empty string sends a missing header and a missing pill text
                // down the same hidden path.
                String androidPromoApiText = "";
                if (planHeader != null) {
                    if (planHeader.getDiscountPillText() != null) {
                        androidPromoApiText = planHeader.getDiscountPillText();
                    }
                }

                // Example: pill text "10% off" shows the pill, while null or "" hides it with GONE
                // so it takes up no space.
                if (androidPromoApiText.length() <= 0) {
                    saleOfferText.setVisibility(View.GONE);
                } else {
                    saleOfferText.setText(androidPromoApiText);
                    saleOfferText.setVisibility(View.VISIBLE);
                }
            }

            if (this.planGroups != null && !this.planGroups.isEmpty()) {
                ArrayList groups = this.planGroups;
                PlanHeadingInfo planHeader = pageModel.getPlanHeader();
                String saveNudge = planHeader != null ? planHeader.getSaveNudge() : null;
                // Tabs are rebuilt from scratch so that the tab strip holds only the groups added
                // below.
                tabLayout.removeAllTabs();
                // Only the first group decides this: it must be non-null and hold at least one
                // plan.
                boolean hasPlans = (!groups.isEmpty() ? (PlanGroup) groups.get(0) : null) != null && ((PlanGroup) groups.get(0)).getPlans() != null && !((PlanGroup) groups.get(0)).getPlans().isEmpty();
                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                if (layoutParams != null) {
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT and 0 collapses the row. Example:
                    // a first group with three plans makes the row wrap its content, but a first
                    // group with an empty plan list gives height 0 even when later groups have
                    // plans.
                    layoutParams.height = hasPlans ? -2 : 0;
                    root.setLayoutParams(layoutParams);
                }

                // A null nudge clears any text left over in the view.
                if (saveNudge != null) {
                    planOfferText.setText(saveNudge);
                } else {
                    planOfferText.setText("");
                }

                // Example: two groups with the nudge "Save more" show both the arrow and the text;
                // a single group, or an empty nudge, hides both.
                boolean showNudge = groups.size() > 1 && saveNudge != null && saveNudge.length() != 0;
                this.binding.nudgeArrow.setVisibility(showNudge ? View.VISIBLE : View.GONE);
                planOfferText.setVisibility(showNudge ? View.VISIBLE : View.GONE);
                // A single group gets no tab strip and no spacer, since there is nothing to switch
                // between.
                boolean multipleGroups = groups.size() > 1;
                tabLayout.setVisibility(multipleGroups ? View.VISIBLE : View.GONE);
                (this.binding.tabSpace).setVisibility(multipleGroups ? View.VISIBLE : View.GONE);
                Iterator iterator = groups.iterator();

                // -1 means that no default group has been seen yet.
                int defaultTabIndex = -1;
                TabLayout.Tab defaultTab = null;
                int nextIndex = 0;
                while (iterator.hasNext()) {
                    // tabIndex advances for every element, null or not, so it is the group's index
                    // in the list, and that is the value later passed to the pager.
                    int tabIndex = nextIndex++;
                    PlanGroup group = (PlanGroup) iterator.next();
                    // Null groups get no tab.
                    if (group != null) {
                        TabLayout.Tab tab = tabLayout.newTab();
                        // A group without a name is labelled "tab".
                        String groupName = group.getGroupName() != null ? group.getGroupName() : "tab";
                        tab.setText(groupName);
                        // When several groups are flagged as default, the last one wins.
                        if (group.getDefaultSelected()) {
                            defaultTabIndex = tabIndex;
                            defaultTab = tab;
                        }
                        tabLayout.addTab(tab);
                    }
                }

                // The adapter's list is refilled and a full data change is signalled, so the
                // pager's pages follow the new groups.
                if (this.pagerAdapter != null) {
                    PlanPagerAdapter adapter = this.pagerAdapter;
                    ArrayList adapterGroups = adapter.groups;
                    adapterGroups.clear();
                    adapterGroups.addAll(groups);
                    adapter.notifyDataSetChanged();
                }

                // A default is applied only when a default group got a tab. Otherwise tab and
                // pager stay on their initial items.
                if (defaultTabIndex != -1 && defaultTab != null) {
                    // selectTab moves the indicator and fires the attached tab listener; the pager
                    // is then moved to the same group index.
                    tabLayout.selectTab(defaultTab, true);
                    pager.setCurrentItem(defaultTabIndex);
                }
            }

            // Posting queues Dispatcher2 on the pager's message queue, so it runs on the UI thread
            // after this bind has returned.
            pager.post(new Dispatcher2(this, 20));
            SdkMediumTextView trialInfoCta = (SdkMediumTextView) this.binding.trialInfoCta;
            // The trial info link gets its click handler as part of the same one-time setup.
            trialInfoCta.setOnClickListener(new ClickHandler3(this, 26));
        }
    }

    /**
     * Null or empty text hides the auto-renew banner entirely; any other text is shown exactly as
     * given.
     */
    public final void setBannerText(@Nullable String text) {
        if (text == null || text.length() == 0) {
            ((SdkRegularTextView) this.binding.tvAutoRenew).setVisibility(View.GONE);
        } else {
            ((SdkRegularTextView) this.binding.tvAutoRenew).setText(text);
            ((SdkRegularTextView) this.binding.tvAutoRenew).setVisibility(View.VISIBLE);
        }
    }

    /**
     * position indexes both the card bindings and the plans of the current page's group, so the
     * two lists must line up. An out-of-range index throws once a selection branch is taken.
     */
    public final void onPlanSelected(int position) {
        if (this.pagerAdapter != null) {
            PlanPagerAdapter adapter = this.pagerAdapter;
            Fragment fragment = adapter.parentFragment;
            // The page fragment is found by using the pager's current item as an index into the
            // parent fragment's child fragment list, so that list's order must match the pager's.
            int currentItem = ((ViewPager2) this.binding.viewPager).getCurrentItem();

            // A current item outside the list gives null, and the method then returns without
            // changing anything.
            Fragment currentFragment = (currentItem >= 0 && currentItem < fragment.getChildFragmentManager().getFragments().size())
                    ? (fragment.getChildFragmentManager().getFragments().get(currentItem))
                    : null;

            if (currentFragment != null) {
                PlanGroupFragment groupFragment = currentFragment instanceof PlanGroupFragment ? (PlanGroupFragment) currentFragment : null;
                if (groupFragment != null) {
                    ArrayList cardBindings = groupFragment.planCardBindings;
                    ArrayList upgradeBindings = groupFragment.upgradeCardBindings;
                    // valuePros only changes how regular plan cards are styled when they are
                    // selected or cleared.
                    boolean valuePros = groupFragment.parentPageFragment instanceof SubscriptionFragment && ((SubscriptionFragment) groupFragment.parentPageFragment).isValuePropsPlanPage();

                    // Groups that show the current plan use upgrade item bindings, and all others
                    // use regular plan cards; both paths take the same steps.
                    if (groupFragment.showCurrentPlan) {
                        // Nothing happens until the group has a selected upgrade card, a non-empty
                        // plan list and built upgrade bindings.
                        if (groupFragment.selectedUpgradeBinding != null && groupFragment.planGroup != null && !groupFragment.planGroup.getPlans().isEmpty() && !upgradeBindings.isEmpty()) {
                            // Card tags hold a plan code string. A clicked card with no tag throws
                            // at getClass, and a tag that is not a String throws at the cast.
                            Object clickedCard = ((PlanItemBinding) upgradeBindings.get(position)).root.getTag();
                            clickedCard.getClass();
                            String clickedCode = (String) clickedCard;
                            PlanItemBinding selected = groupFragment.selectedUpgradeBinding;
                            View selectedRoot;
                            Object selectedCode;
                            if (selected != null && (selectedRoot = selected.root) != null) {
                                selectedCode = selectedRoot.getTag();
                            } else {
                                selectedCode = null;
                            }

                            // A selected card whose tag is not a String counts as having no code.
                            String selectedTag;
                            if (selectedCode instanceof String) {
                                selectedTag = (String) selectedCode;
                            } else {
                                selectedTag = null;
                            }

                            // With no code to compare, the clicked card simply becomes the
                            // selection, and the old card's styling and plan flag are left as they
                            // were.
                            if (selectedTag == null) {
                                groupFragment.selectedUpgradeBinding = (PlanItemBinding) upgradeBindings.get(position);
                            } else if (!clickedCode.equalsIgnoreCase(selectedTag)) {
                                PlanItemBinding currentCard = groupFragment.selectedUpgradeBinding;
                                if (currentCard != null) {
                                    PlanGroupFragment.setUpgradeCardSelected(currentCard, false);
                                }

                                groupFragment.selectedUpgradeBinding = (PlanItemBinding) upgradeBindings.get(position);
                                BFFSubscriptionPlan prev = groupFragment.selectedPlan;
                                if (prev != null) {
                                    prev.setSelected(false);
                                }
                            }

                            PlanGroup currentPlanGroup = groupFragment.planGroup;
                            currentPlanGroup.getClass();
                            // In both paths the selected plan comes from the same index as the
                            // clicked binding.
                            groupFragment.selectedPlan = currentPlanGroup.getPlans().get(position);
                            BFFSubscriptionPlan plan = groupFragment.selectedPlan;
                            if (plan != null) {
                                plan.setSelected(true);
                            }

                            Object upgradeBinding = upgradeBindings.get(position);
                            upgradeBinding.getClass();
                            // The clicked card is styled as selected even when it was already the
                            // selection.
                            PlanGroupFragment.setUpgradeCardSelected((PlanItemBinding) upgradeBinding, true);
                            BFFSubscriptionPlan selectedPlan = groupFragment.selectedPlan;
                            if (selectedPlan != null) {
                                Fragment hostFragment = groupFragment.parentPageFragment;
                                // The host page receives the plan together with two indexes: the
                                // group's tab position and the plan's position within it. Hosts of
                                // any other type are not told.
                                if (hostFragment instanceof SubscriptionFragment) {
                                    SubscriptionFragment host = (SubscriptionFragment) hostFragment;
                                    int tabPosition = groupFragment.tabPosition;
                                    host.showSelectedPlan(selectedPlan);
                                    host.selectedPlanIndex = tabPosition;
                                    host.pendingPlanIndex = position;
                                    // initializes the lazy view model
                                    SelectedPlanViewModel selectedPlanViewModel = host.getViewModelLazy().getValue();
                                } else if (hostFragment instanceof PlanUpgradeFragment) {
                                    PlanUpgradeFragment host = (PlanUpgradeFragment) hostFragment;
                                    int tabPosition = groupFragment.tabPosition;
                                    host.bindSelectedPlan(selectedPlan);
                                    host.selectedPosition = tabPosition;
                                    host.lastPosition = position;
                                    // initializes the lazy view model
                                    SelectedPlanViewModel selectedPlanViewModel = host.getSelectedPlanViewModel();
                                }
                            }
                        }
                    } else if (groupFragment.selectedCardBinding != null && groupFragment.planGroup != null && !groupFragment.planGroup.getPlans().isEmpty() && !cardBindings.isEmpty()) {
                        Object clickedCard = ((PlanCardBinding2) cardBindings.get(position)).root.getTag();
                        clickedCard.getClass();
                        String clickedCode = (String) clickedCard;
                        PlanCardBinding2 selected = groupFragment.selectedCardBinding;
                        View selectedRoot;
                        Object selectedCode;
                        if (selected != null && (selectedRoot = selected.root) != null) {
                            selectedCode = selectedRoot.getTag();
                        } else {
                            selectedCode = null;
                        }

                        String selectedTag;
                        if (selectedCode instanceof String) {
                            selectedTag = (String) selectedCode;
                        } else {
                            selectedTag = null;
                        }

                        if (selectedTag == null) {
                            groupFragment.selectedCardBinding = (PlanCardBinding2) cardBindings.get(position);
                        } else if (!clickedCode.equalsIgnoreCase(selectedTag)) {
                            PlanCardBinding2 currentCard = groupFragment.selectedCardBinding;
                            if (currentCard != null) {
                                PlanGroupFragment.setPlanCardSelected(currentCard, false, valuePros);
                            }

                            groupFragment.selectedCardBinding = (PlanCardBinding2) cardBindings.get(position);
                            BFFSubscriptionPlan prev = groupFragment.selectedPlan;
                            if (prev != null) {
                                prev.setSelected(false);
                            }
                        }

                        PlanGroup currentPlanGroup = groupFragment.planGroup;
                        currentPlanGroup.getClass();
                        groupFragment.selectedPlan = currentPlanGroup.getPlans().get(position);
                        BFFSubscriptionPlan plan = groupFragment.selectedPlan;
                        // Unlike in the upgrade path, a null plan at this index throws here rather
                        // than being skipped.
                        plan.getClass();
                        plan.setSelected(true);

                        Object cardBinding = cardBindings.get(position);
                        cardBinding.getClass();
                        // The new card is styled as selected before the host is told, matching the
                        // order used in the upgrade path.
                        PlanGroupFragment.setPlanCardSelected((PlanCardBinding2) cardBinding, true, valuePros);
                        BFFSubscriptionPlan selectedPlan = groupFragment.selectedPlan;
                        if (selectedPlan != null) {
                            Fragment hostFragment = groupFragment.parentPageFragment;
                            if (hostFragment instanceof SubscriptionFragment) {
                                SubscriptionFragment host = (SubscriptionFragment) hostFragment;
                                int tabPosition = groupFragment.tabPosition;
                                host.showSelectedPlan(selectedPlan);
                                host.selectedPlanIndex = tabPosition;
                                host.pendingPlanIndex = position;
                                // initializes the lazy view model
                                SelectedPlanViewModel selectedPlanViewModel = host.getViewModelLazy().getValue();
                            } else if (hostFragment instanceof PlanUpgradeFragment) {
                                PlanUpgradeFragment host = (PlanUpgradeFragment) hostFragment;
                                int tabPosition = groupFragment.tabPosition;
                                host.bindSelectedPlan(selectedPlan);
                                host.selectedPosition = tabPosition;
                                host.lastPosition = position;
                                // initializes the lazy view model
                                SelectedPlanViewModel selectedPlanViewModel = host.getSelectedPlanViewModel();
                            }
                        }
                    }
                }
            }
        }
    }

}
