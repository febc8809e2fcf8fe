/*
 * Binds one bonus-issue row of the corporate-actions list: company name, the offered-to-existing
 * ratio, and the announcement, record and ex-bonus dates. Tapping the row opens the company detail
 * screen for the item stored in the row's tag. The add button shows the adapter's spinner for this
 * row and forwards the item, its watchlist action and its position to the adapter's click
 * listener. Which row shows the spinner depends on the adapter's progressPosition. bind stores
 * position and action on the model so the click handler can recover them from the view tag.
 */
package com.et.reader.corporateaction.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.CorporateActionsBonusItemViewBinding
import com.et.reader.company.helper.Utils
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.corporateaction.adapter.CorporateActionsRecyclerAdapter
import com.et.reader.corporateaction.model.SearchResultModel
import com.et.reader.manager.WatchlistHelper

class CABonusVH(
    val context: Context?,
    val binding: CorporateActionsBonusItemViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        position: Int,
        searchResultModel: SearchResultModel,
        progressPosition: Int,
        adapter: CorporateActionsRecyclerAdapter
    ) {
        binding.companyName.setText(searchResultModel.companyName)
        binding.parentView.tag = searchResultModel
        binding.parentView.setOnClickListener { v: View ->
            val searchResultModel = v.tag as SearchResultModel
            // The fragment is given the company id, name and type, with section and corporate item
            // cleared. The context must be a BaseActivity, or the cast fails when the row is
            // tapped.
            val fragment = NewCompanyDetailFragment()
            fragment.sectionItem = null
            fragment.setCompanyId(searchResultModel.companyId, searchResultModel.companyName)
            fragment.setCompanyType(searchResultModel.companyType)
            fragment.setCorporateItem(null, null)
            (context as BaseActivity).changeFragment(fragment)
        }

        // Only the row whose position equals progressPosition shows the spinner, and all other
        // rows show the add button.
        binding.progressAdd.visibility =
            if (progressPosition == position) View.VISIBLE else View.GONE
        binding.ivAddToMyStuff.visibility =
            if (progressPosition == position) View.GONE else View.VISIBLE

        // With no companyId the company is treated as not in the watchlist.
        var isInWatchList =
            if (searchResultModel.companyId != null) WatchlistHelper.contains(
                searchResultModel.companyId!!
            )
            else false

        // This stored position is what the click handler passes to showProgress and the listener.
        searchResultModel.position = position
        // Action 1 goes with the add icon for a company outside the watchlist. Action 0 goes with
        // the checked icon for one already in it.
        if (!isInWatchList) {
            binding.ivAddToMyStuff.setImageResource(R.drawable.add_to_my_stuff)
            binding.ivAddToMyStuff.setTag(
                R.string.tag_save,
                Pair<Int, Int>(position, 1)
            )
            searchResultModel.action=1
        } else {
            binding.ivAddToMyStuff.setImageResource(R.drawable.button_checked_on)
            binding.ivAddToMyStuff.setTag(
                R.string.tag_save,
                Pair<Int, Int>(position, 0)
            )
            searchResultModel.action=0
        }
        // This replaces the plain tag with the model, while the (position, action) pair stays
        // under the tag_save key.
        binding.ivAddToMyStuff.tag = searchResultModel
        binding.ivAddToMyStuff.setOnClickListener { v: View ->
            val pair = v.tag as SearchResultModel
            val resultModel = searchResultModel
            val pos = pair.position
            // The spinner appears for this row before the listener is told about the click.
            adapter.showProgress(pos)
            adapter.clickListener?.onAddClick(resultModel, pair.action, pos)
        }

        // The ratio is shown as offered then existing, so values printing as 1 and 2 give "1 : 2".
        // A null value would print as "null".
        binding.ratioVal.setText(
            String.format(searchResultModel.ratioOfferred.toString()) + " : " + String.format(
                searchResultModel.ratioExisting.toString()
            )
        )
        // Each of the three dates goes through the same formatter, and any value it cannot parse
        // leaves that field blank.
        binding.announcementDate.setText(
            Utils.parseCorporateTimeFormat(
                searchResultModel.dateOfAnnouncementLong
            )?.let { String.format(it) }
        )
        binding.recordDate.setText(
            Utils.parseCorporateTimeFormat(
                searchResultModel.recordDateLong
            )?.let { String.format(it) }
        )
        binding.exBonusDate.setText(
            Utils.parseCorporateTimeFormat(
                searchResultModel.xbDateLong
            )?.let { String.format(it) }
        )
    }

}
