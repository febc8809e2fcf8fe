/*
 * Shows the plan upgrade page as a RecyclerView with a fixed layout chosen by position: a header
 * at 0, plan groups at 1 and plan benefits at 2, and a blank row for any later position.
 * submitList replaces the whole data set and redraws every row. The adapter keeps the most
 * recently created group and benefit holders so that the fragment can call into them through the
 * forwarding methods. Each forwarding method does nothing, or returns a default, until the
 * matching holder has been created.
 */
package com.et.reader.subscription.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.databinding.HeaderViewBinding
import com.et.reader.activities.databinding.PlanBenefitViewBinding
import com.et.reader.activities.databinding.PlanGroupViewBinding
import com.et.reader.activities.databinding.ViewItemBlankBinding
import com.et.reader.adapter.BlankViewHolder
import com.et.reader.subscription.model.listener.PlanSelectListener
import com.et.reader.subscription.models.PlanPageUiModel
import com.et.reader.subscription.view.fragments.PlanUpgradeFragment
import com.et.reader.subscription.view.viewholder.PlanBenefitHolder
import com.et.reader.subscription.view.viewholder.PlanGroupHolder
import com.et.reader.subscription.view.viewholder.PlanHeaderHolder
import `in`.til.subscription.plans.model.BFFSubscriptionPlan

class UpgradePageAdapter(
    val context: Context,
    val fragment: PlanUpgradeFragment,
    val listener: PlanSelectListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var list: ArrayList<PlanPageUiModel> = arrayListOf()
    private var currentPlan: BFFSubscriptionPlan? = null
    private lateinit var planGroupHolder: PlanGroupHolder
    private lateinit var planBenefitHolder: PlanBenefitHolder

    /**
     * The view type comes only from the position, not from the model's content: position 2 maps to
     * 103, and position 3 maps to 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                PLAN_HEADER_VIEW
            }
            1 -> {
                PLAN_GROUP_VIEW
            }
            2 -> {
                PLAN_BENEFITS_VIEW
            }
            else -> {
                // 0 matches none of the constants, so onCreateViewHolder falls to its else branch
                // and inflates a blank row.
                0
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            PLAN_HEADER_VIEW -> {
                val payOptionUpiBinding = HeaderViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                PlanHeaderHolder(
                    payOptionUpiBinding
                )
            }

            PLAN_GROUP_VIEW -> {
                //inflate view and return PlanGroupHolder instance
                val payOptionUpiBinding = PlanGroupViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                // The field is overwritten by each new group holder, and currentPlan is passed in
                // as it stands at creation time.
                planGroupHolder = PlanGroupHolder(
                    fragment,
                    payOptionUpiBinding, listener, true, currentPlan
                )
                planGroupHolder

            }
            PLAN_BENEFITS_VIEW -> {
                val payOptionUpiBinding = PlanBenefitViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                planBenefitHolder = PlanBenefitHolder(
                    fragment,
                    payOptionUpiBinding, listener, isFromUpgrade = true, currentPlan
                )
                // Index 2 exists here because this view type is only returned for position 2, and
                // the row count equals list.size.
                planBenefitHolder.planGroupData = list.get(2).planGroups
                planBenefitHolder

            }
            else -> {
                val binding = ViewItemBlankBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                BlankViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is PlanHeaderHolder -> {
                // The header is bound only when planHeader is non-null, and it gets the group
                // count, or 0 when planGroups is null.
                list.get(position).planHeader?.let {
                    holder.bind(
                        it,
                        list.get(position).planGroups?.size ?: 0
                    )
                }

            }

            is PlanGroupHolder -> {
                holder.bind(list.get(position), position)
            }
            is PlanBenefitHolder -> {
                // bind takes no arguments and works on the planGroupData that was assigned when
                // the holder was created.
                holder.bind()
            }
            else -> {
                //do nothing
            }
        }
    }

    /**
     * The adapter copies the items into its own list, so later changes to uiList do not reach it;
     * notifyDataSetChanged then rebinds every row.
     */
    fun submitList(uiList: ArrayList<PlanPageUiModel>, currentPlan: BFFSubscriptionPlan?) {
        list.clear()
        list.addAll(uiList)
        this.currentPlan = currentPlan
        notifyDataSetChanged()
    }

    fun updatePlanBenefitPosition() {
        // The benefit holder exists only once row 2 has been created, so this call does nothing
        // until then.
        if (::planBenefitHolder.isInitialized) {
            planBenefitHolder.updateBenefitTabPosition()
        }
    }

    fun getScrollOffset(): Int {
        // Returns 0 until the benefit holder exists.
        return if (::planBenefitHolder.isInitialized) planBenefitHolder.offset else 0
    }

    fun updateBenefitViewHolder() {
        if (::planBenefitHolder.isInitialized) {
            planBenefitHolder.bind()
        }
    }

    /**
     * Returns null for any position at or beyond the size, while a negative position still throws.
     */
    fun getItem(position: Int): PlanPageUiModel? {
        return if (position < list.size) list[position] else null
    }


    fun updatePlanBenefitList(planGroupPostion: Int, planPostion: Int) {
        if (::planBenefitHolder.isInitialized) {
            planBenefitHolder.setPlanPosition(planGroupPostion, planPostion)
        }
    }

    fun updateBenefitsView(position: Int) {
        if (::planBenefitHolder.isInitialized) {
            planBenefitHolder.updateBenefitsView(position)
        }
    }

    fun isStickyBenefitVisible(): Boolean {
        // Reports false until the benefit holder exists.
        return if (::planBenefitHolder.isInitialized) {
            planBenefitHolder.stickyItemVisible
        } else {
            false
        }
    }

    fun checkAndShowStickyBenefitsContainer() {
        if (::planBenefitHolder.isInitialized) {
            planBenefitHolder.checkAndShowStickyBenefitsContainer()
        }

    }

    fun updateGroupPlanView(position: Int) {
        // The call reaches only the most recently created group holder.
        if (::planGroupHolder.isInitialized) {
            planGroupHolder.updatePlanCardView(position)
        }
    }

    companion object {
        /**
         * The three constants differ from 0, so the blank fallback never collides with a real row
         * type.
         */
        const val PLAN_HEADER_VIEW = 101
        const val PLAN_GROUP_VIEW = 102
        const val PLAN_BENEFITS_VIEW = 103

    }

    /**
     * Lets callers tell the default results apart from real values that come from the benefit
     * holder.
     */
    fun isPlanBenefitHolderInitialized() = ::planBenefitHolder.isInitialized
}
