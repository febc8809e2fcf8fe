/*
 * Fills the plan page header from PlanHeadingInfo. When otherPlanCode contains "STUD" it shows the
 * student title, text and image with 80dp side padding and hides the nudge. Otherwise it shows the
 * sale or regular wording, chosen by isSalveLive, with 40dp side padding and no image.
 */
package com.et.reader.subscription.view.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.databinding.HeaderViewBinding
import com.et.reader.subscription.model.pojo.PlanHeadingInfo
import com.et.reader.util.Utils

class PlanHeaderHolder(
    val binding: HeaderViewBinding,
    val isSalveLive: Boolean = false
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * dataSize is used only to decide whether the nudge is shown.
     */
    fun bind(headingData: PlanHeadingInfo, dataSize: Int) {

        val context = binding.root.context
        // contains is case-sensitive, so "stud" does not match; the !! cannot fail because the
        // first check has already excluded null.
        if (!headingData.otherPlanCode.isNullOrEmpty() && headingData.otherPlanCode?.contains("STUD")!!) {
            binding.title = headingData.studentTitle
            binding.description = headingData.studentDesc
            // The bottom padding is 22dp in both branches; only the side padding differs.
            binding.subsDescription.setPadding(
                Utils.convertDpToPixelInt(80f, context),
                0,
                Utils.convertDpToPixelInt(80f, context),
                Utils.convertDpToPixelInt(22f, context)
            )
            binding.imageUrl = headingData.studentImage
            binding.subsImage.visibility = View.VISIBLE
            binding.nudgeVisibility = false
        } else {
            if (isSalveLive) {
                binding.title = headingData.saleHeaderTitle
                binding.description = headingData.saleHeaderDesc
            } else {
                binding.title = headingData.headerTitle
                binding.description = headingData.headerDesc
            }
            binding.subsDescription.setPadding(
                Utils.convertDpToPixelInt(40f, context),
                0,
                Utils.convertDpToPixelInt(40f, context),
                Utils.convertDpToPixelInt(22f, context)
            )
            binding.subsImage.visibility = View.GONE
            // Only this branch can show the nudge. The student branch always hides it.
            binding.nudgeVisibility =
                dataSize > 1 && !headingData.saveNudge.isNullOrEmpty()
        }
    }
}
