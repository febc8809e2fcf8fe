/*
 * Lists membership benefits, numbering each row from 1 and making its CTA log an analytics event
 * and open the benefit's deep link. setData is the only method here that notifies the
 * RecyclerView. Edits made straight to the public dataList are not redrawn until something else
 * notifies.
 */
package com.et.reader.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.databinding.ItemMembershipBenefitBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.models.Benefit

class MembershipBenefitsAdapter : RecyclerView.Adapter<MembershipBenefitsAdapter.MembershipBenefitHolder>() {
    val dataList = ArrayList<Benefit>()

    override fun onBindViewHolder(holder: MembershipBenefitHolder, position: Int) {
        holder.bindViewHolder(dataList[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MembershipBenefitHolder {
        return MembershipBenefitHolder(
            ItemMembershipBenefitBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setData(list: ArrayList<Benefit>) {
        // An empty list is ignored, so the previous benefits stay on screen.
        if (list.isNotEmpty()) {
            dataList.clear()
            dataList.addAll(list)
            notifyDataSetChanged()
        }
    }

    class MembershipBenefitHolder(val binding: ItemMembershipBenefitBinding): RecyclerView.ViewHolder(binding.root) {
        fun bindViewHolder(data: Benefit, position: Int) {
            binding.benefit = data
            // Position 0 shows "1", and position 1 shows "2".
            binding.countText = (position+1).toString()
            binding.cta.setOnClickListener {
                // Benefits with an empty ctaUrl ignore taps; others log "<hl>_Click" before
                // opening the link.
                if (data.ctaUrl.isNotEmpty()) {
                    AnalyticsTracker.getInstance()
                        .trackEvent("Free Access Benefits Screen",data.hl+"_Click","",null, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                    DeepLinkingManager.getInstance().handleDeepLinkingSupport(it.context, data.ctaUrl)
                }
            }
        }
    }
}
