/*
 * Lays out the plan page as a RecyclerView whose row kind is fixed by position: header, plan
 * groups, benefits, other plans, then a blank row for anything later. Data comes in only through
 * submitList, which redraws all rows. onCreateViewHolder keeps the latest group and benefit
 * holders. The update, sticky-benefit and offset methods forward to those cached holders, and do
 * nothing or return defaults before the holders exist.
 */
package com.et.reader.subscription.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.databinding.HeaderViewBinding
import com.et.reader.activities.databinding.PlanBenefitViewBinding
import com.et.reader.activities.databinding.PlanGroupViewBinding
import com.et.reader.activities.databinding.PlanOtherViewBinding
import com.et.reader.activities.databinding.ViewItemBlankBinding
import com.et.reader.adapter.BlankViewHolder
import com.et.reader.subscription.model.listener.PlanSelectListener
import com.et.reader.subscription.models.PlanPageUiModel
import com.et.reader.subscription.view.fragments.PlanPageFragment
import com.et.reader.subscription.view.viewholder.PlanBenefitHolder
import com.et.reader.subscription.view.viewholder.PlanGroupHolder
import com.et.reader.subscription.view.viewholder.PlanHeaderHolder
import com.et.reader.subscription.view.viewholder.PlanOtherHolder

class PlanPageAdapter(
    val context: Context, val fragment: PlanPageFragment,
    val listener: PlanSelectListener, val isSalveLive: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var list: ArrayList<PlanPageUiModel> = ArrayList()
    /**
     * Set when a benefits row is created and null until then, which the forwarding methods below
     * treat as nothing to do.
     */
    private var planBenefitHolder: PlanBenefitHolder? = null
    private var planGroupHolder: PlanGroupHolder? = null

    fun checkAndShowStickyBenefitsContainer() {
        planBenefitHolder?.checkAndShowStickyBenefitsContainer()
    }

    fun getItem(position: Int): PlanPageUiModel? {
        // Positions at or past the end give null, e.g. position 4 on a four-entry list.
        return if (position < list.size) list[position] else null
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on position, not on the entry's content. Positions past the end or
        // above 3 give 0, which onCreateViewHolder turns into a blank row; with five entries,
        // position 4 is type 0.
        var viewType = 0
        if (list.size > 0 && list.size > position) {
            viewType = when (position) {
                0 -> PLAN_HEADER_VIEW
                1 -> PLAN_GROUP_VIEW
                2 -> PLAN_BENEFITS_VIEW
                3 -> PLAN_OTHERS_VIEW
                else -> 0
            }
        }
        return viewType
    }

    fun getScrollOffset(): Int {
        // 0 until a benefits row has been created.
        return planBenefitHolder?.offset ?: 0
    }

    fun isStickyBenefitVisible(): Boolean {
        return planBenefitHolder?.stickyItemVisible ?: false
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is PlanHeaderHolder -> {
                // The header row is bound only when it carries a planHeader, and the group count
                // passed along is 0 when planGroups is null.
                list[position].planHeader?.let {
                    (holder as PlanHeaderHolder).bind(it, list[position].planGroups?.size ?: 0)
                }
            }
            is PlanGroupHolder -> {
                (holder as PlanGroupHolder).bind(list[position], position)
            }
            is PlanBenefitHolder -> {
                (holder as PlanBenefitHolder).bind()
            }
            is PlanOtherHolder -> {
                (holder as PlanOtherHolder).bind(list[position].otherPlan)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PLAN_HEADER_VIEW -> {
                PlanHeaderHolder(
                    HeaderViewBinding.inflate(
                        LayoutInflater.from(parent.context), parent,
                        false
                    ), isSalveLive
                )
            }
            PLAN_GROUP_VIEW -> {
                // Cached so updateGroupPlanView can reach the group row later; each newly created
                // holder replaces the previous one.
                planGroupHolder = PlanGroupHolder(
                    fragment,
                    PlanGroupViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    listener, false, null, isSalveLive
                )
                return planGroupHolder!!
            }
            PLAN_BENEFITS_VIEW -> {
                planBenefitHolder = PlanBenefitHolder(
                    fragment,
                    PlanBenefitViewBinding.inflate(
                        LayoutInflater.from(parent.context), parent,
                        false
                    ), listener
                )
                // getItemViewType returns this type only for position 2 and only when the list has
                // at least three entries, so list[2] exists here. The holder gets its plan groups
                // from that entry before it is bound.
                planBenefitHolder!!.planGroupData = list[2].planGroups
                planBenefitHolder!!
            }
            PLAN_OTHERS_VIEW -> {
                PlanOtherHolder(
                    fragment, context,
                    PlanOtherViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> {
                // Type 0 rows, i.e. positions beyond 3, get an empty placeholder.
                BlankViewHolder(
                    ViewItemBlankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    fun submitList(uiList: ArrayList<PlanPageUiModel>) {
        list.clear()
        list.addAll(uiList)
        // All rows are rebound; the cached holders change only if RecyclerView creates new ones.
        notifyDataSetChanged()
    }

    fun updateBenefitViewHolder() {
        planBenefitHolder?.bind()
    }

    fun updateBenefitsView(position: Int) {
        planBenefitHolder?.updateBenefitsView(position)
    }

    fun updateGroupPlanView(position: Int) {
        // Does nothing until a group row has been created.
        if (isPlanGroupHolderInitialized()) {
            planGroupHolder?.updatePlanCardView(position)
            planGroupHolder?.updateAutoRenewText(position)
        }
    }

    fun updatePlanBenefitList(planPosition: Int, benefitPosition: Int) {
        planBenefitHolder?.setPlanPosition(planPosition, benefitPosition)
    }

    fun updatePlanBenefitPosition() {
        planBenefitHolder?.updateBenefitTabPosition()
    }

    fun isPlanBenefitHolderInitialized(): Boolean {
        return planBenefitHolder != null
    }

    fun isPlanGroupHolderInitialized(): Boolean {
        return planGroupHolder != null
    }

    companion object {
        /**
         * Values that getItemViewType returns for positions 0 to 3; 0 is kept for the blank row.
         */
        const val PLAN_HEADER_VIEW = 101
        const val PLAN_GROUP_VIEW = 102
        const val PLAN_BENEFITS_VIEW = 103
        const val PLAN_OTHERS_VIEW = 104
    }

}
