/*
 * Handles selection of a plan-group tab. It moves the plans pager to the tab, picks the plan to
 * preselect in that group, and passes it to the PlanSelectListener. It then updates the heading
 * text and reports a plan-group toggle event to the SDK listener. All of this reads and writes the
 * shared PlanPageAdapter. tabsReady is set at the end of each call, so the event is sent only once
 * an earlier call, or other code, has set it.
 */
package in.til.ui.subscription.view.viewholder;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.et.markets.traderecos.views.SubscriptionViewUtils;
import com.et.reader.activities.R;

import in.til.subscription.plans.model.BFFSubscriptionPlan;
import in.til.subscription.plans.model.PlanGroup;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import com.et.reader.subscription.model.listener.PlanSelectListener;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.SDKEventData;
import in.til.ui.subscription.model.pojo.SDKEventModel;
import in.til.ui.subscription.model.pojo.SDKEventName;
import in.til.ui.subscription.model.pojo.SubscriptionFlowType;
import in.til.ui.subscription.view.fragments.PlanFeatureFragment;
import in.til.ui.subscription.view.fragments.PlanPageFragment;

import java.util.Iterator;
import java.util.List;

import unnamed.PlanAssistedBuyingBinding;
import com.google.android.material.tabs.TabLayout;

public final class PlanTabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final PlanPageAdapter state;

    public PlanTabSelectionListener(PlanPageAdapter state) {
        this.state = state;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tabsItem) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tabsItem) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        PlanAssistedBuyingBinding binding;
        // A null tab or negative position skips everything except arming tabsReady. tab.getPosition()
        // must also be a valid index into planGroups.
        if(tab !=null && tab.getPosition() > -1){
            binding= state.binding;
            PlanSelectListener listener = state.listener;
            Fragment fragment= state.fragment;
            // The pager moves before any plan lookup, so it follows the tab even when the group or
            // its plan list is null.
            binding.vpPlans.setCurrentItem(tab.getPosition());

            if(state.planGroups.get(tab.getPosition()) != null &&
                    ((PlanGroup) state.planGroups.get(tab.getPosition())).getPlans()!=null){

                // index grows in the loop update, which a break skips, so cur holds the position
                // of the match. Null entries are skipped but still counted; for example, plans [A,
                // null, B selected] give cur 2.
                int cur = -1;
                int index = 0;

                for(Iterator iterator = ((PlanGroup)state.planGroups.get(tab.getPosition())).getPlans().iterator(); iterator.hasNext(); ++index) {
                    Object element = iterator.next();
                    BFFSubscriptionPlan it = (BFFSubscriptionPlan)element;
                    if (it!=null && it.isSelected()) {
                        cur = index;
                        break;
                    }
                }

                // Only when no plan is flagged as selected is the first auto-select plan used, so
                // an explicit selection wins.
                if (cur == -1) {
                    index = 0;

                    for(Iterator iterator = ((PlanGroup)state.planGroups.get(tab.getPosition())).getPlans().iterator(); iterator.hasNext(); ++index) {
                        Object element = iterator.next();
                        BFFSubscriptionPlan it = (BFFSubscriptionPlan)element;
                        if (it!=null && it.getAutoSelect()) {
                            cur = index;
                            break;
                        }
                    }
                }

                String headingText;

                // When neither flag is found, the listener gets a null plan with tab 0 and index
                // 0, and the heading is cleared.
                if (cur == -1) {
                    listener.onTabItemClick(null,0,0);
                    state.setHeadingText(null);
                } else {
                    BFFSubscriptionPlan selectedPlan;
                    List plans = state.planGroups.get(tab.getPosition()) != null ?
                           ((PlanGroup) state.planGroups.get(tab.getPosition())).getPlans() :null;
                    if(plans!=null){
                        selectedPlan = (BFFSubscriptionPlan) plans.get(cur);
                    } else selectedPlan=null;

                    listener.onTabItemClick(selectedPlan, tab.getPosition(), cur);

                    // Value-props plan pages take the heading from the static auto-renew text.
                    // They fall back to the auto-renewal string resource when that text or the
                    // static data is missing, or to null when the fragment has no context. Other
                    // pages derive the heading from the selected plan's renewal text.
                    if (fragment instanceof PlanPageFragment && ((PlanPageFragment)fragment).isValuePropsPlanPage()) {
                        PlanPageFragment pageFragment = (PlanPageFragment) fragment;
                        if (pageFragment.getPlanOthersModel().getStaticData() != null) {
                            String autoRenewText = pageFragment.getPlanOthersModel().getStaticData().getAutoRenewText();
                            if (autoRenewText != null && autoRenewText.length() != 0) {
                                headingText = pageFragment.getPlanOthersModel().getStaticData().getAutoRenewText();
                            } else {
                                Context context = pageFragment.getContext();
                                headingText = context != null ? context
                                        .getString(R.string.str_auto_renewal_message) : null;
                            }
                        } else {
                            Context context = pageFragment.getContext();
                            headingText = context != null ? context
                                    .getString(R.string.str_auto_renewal_message) : null;
                        }
                    } else {
                        headingText = SubscriptionUtils2.getRenewalText(selectedPlan);
                    }

                    state.setHeadingText(headingText);
                }

                // The toggle event needs both an armed tabsReady and a registered SDK listener;
                // otherwise nothing is dispatched.
                if (state.tabsReady) {
                    SubscriptionUISdkEventListener sdkEventListener = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
                    if (sdkEventListener != null) {
                        PlanGroup group = (PlanGroup) state.planGroups.get(tab.getPosition());
                        // String.valueOf turns a missing group or group name into the text "null"
                        // rather than a null reference.
                        String groupName = String.valueOf(group != null ? group.getGroupName() : null);
                        SubscriptionFlowType flow;
                        // Flow precedence: single mode means the upgrade flow. Otherwise student
                        // wins over renew, and anything else is the normal flow, including a host
                        // that is not a PlanPageFragment.
                        if (state.isSingleMode) {
                            flow = SubscriptionFlowType.UPGRADE_FLOW;
                        } else {
                            flow = fragment instanceof PlanPageFragment && ((PlanPageFragment)fragment).isStudentFlow ?
                                    SubscriptionFlowType.STUDENT_FLOW : (fragment instanceof PlanPageFragment &&
                                    ((PlanPageFragment)fragment).isRenewFlow) ?
                                    SubscriptionFlowType.RENEW_FLOW : SubscriptionFlowType.NORMAL_FLOW;
                        }

                        // The event carries the plan held by the fragment, not the selectedPlan
                        // found above. Fragment types other than the two checked leave it null.
                        BFFSubscriptionPlan plan = null;

                        if (fragment instanceof PlanPageFragment) {
                            plan = ((PlanPageFragment)fragment).selectedPlan;

                        } else if (fragment instanceof PlanFeatureFragment) {
                            plan = ((PlanFeatureFragment)fragment).getSelectedPlan();
                        }

                        SDKEventData.EventData eventData = new SDKEventData.EventData(groupName, plan, null, "",
                                flow);

                        SubscriptionViewUtils.dispatchSdkEvent(sdkEventListener, new SDKEventModel(
                                SDKEventName.PLAN_GROUP_TOGGLE_CLICKED, eventData));
                    }
                }
            }
        }
        state.tabsReady=true;
    }
}
