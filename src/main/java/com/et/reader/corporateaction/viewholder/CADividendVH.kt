/*
 * Binds one dividend row of the corporate-actions list: company, dividend type, percent, per-share
 * value and three dates, plus two click handlers. A row click opens a company detail screen,
 * through the hosting BaseActivity, for the model stored in the row's tag. The add button's icon
 * and the model's action flag follow the current watchlist state. A tap on the button makes the
 * adapter show its spinner at that row, then passes the action on to the adapter's click listener.
 */
package com.et.reader.corporateaction.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.CorporateActionsDividendItemViewBinding
import com.et.reader.company.helper.Utils
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.corporateaction.adapter.CorporateActionsRecyclerAdapter
import com.et.reader.corporateaction.model.SearchResultModel
import com.et.reader.manager.WatchlistHelper
import kotlin.Pair

class CADividendVH(val context: Context?, val binding: CorporateActionsDividendItemViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        position: Int,
        searchResultModel: SearchResultModel,
        progressPosition: Int,
        adapter: CorporateActionsRecyclerAdapter
    ) {
        binding.companyName.setText(searchResultModel.companyName)
        binding.typeVal.setText(searchResultModel.dividendType)
        binding.divVal.setText(searchResultModel.percent.toString())
        binding.divShareVal.setText(searchResultModel.value.toString())

        // The row listener reads the model from this tag, not from the bind argument, so the tag
        // has to be reset to the current model on every bind.
        binding.parentView.tag = searchResultModel
        binding.parentView.setOnClickListener { v ->
            val searchResultModel = v.tag as SearchResultModel
            val detailFragment = NewCompanyDetailFragment()
            detailFragment.sectionItem = null
            detailFragment.setCompanyId(searchResultModel.companyId, searchResultModel.companyName)
            detailFragment.setCompanyType(searchResultModel.companyType)
            detailFragment.setCorporateItem(null, null)
            (context as BaseActivity).changeFragment(detailFragment)
        }

        // progressPosition is a single index, so at most one row shows the spinner. With
        // progressPosition 3, row 3 shows the spinner and hides the button, and every other row
        // does the reverse.
        binding.progressAdd.visibility = if (progressPosition == position) View.VISIBLE else View.GONE
        binding.ivAddToMyStuff.visibility = if (progressPosition == position) View.GONE else View.VISIBLE
        // A null companyId counts as not in the watchlist, so the row gets the add icon and action
        // 1.
        val isAdded =
            searchResultModel.companyId?.let { WatchlistHelper.contains(it) } ?: false
        // The click handler reads the row index from the model in the tag, so the position is
        // stored on the model here.
        searchResultModel.position = position
        if (!isAdded) {
            binding.ivAddToMyStuff.setImageResource(R.drawable.add_to_my_stuff)
            binding.ivAddToMyStuff.setTag(R.string.tag_save, Pair(position, 1))
            searchResultModel.action = 1
        } else {
            binding.ivAddToMyStuff.setImageResource(R.drawable.button_checked_on)
            binding.ivAddToMyStuff.setTag(R.string.tag_save, Pair(position, 0))
            searchResultModel.action = 0
        }
        // This plain tag and the keyed tag set above use separate slots, so both the Pair and the
        // model stay on the view.
        binding.ivAddToMyStuff.tag = searchResultModel
        binding.ivAddToMyStuff.setOnClickListener { v ->
            val searchResultModel1 = v.tag as SearchResultModel
            val pos = searchResultModel1.position
            adapter.showProgress(pos)
            adapter.clickListener?.onAddClick(searchResultModel, searchResultModel1.action, pos)
        }

        binding.announcementDate.text =
            Utils.parseCorporateTimeFormat(searchResultModel.announcementDateLong)?.let { String.format(it) }
        binding.exDivDate.text = Utils.parseCorporateTimeFormat(searchResultModel.xdDateLong)?.let { String.format(it) }
        // A null or empty record date shows "-". The other two date fields are left blank when
        // parsing returns null.
        if (!searchResultModel.recordDateLong.isNullOrEmpty()) {
            binding.recordDate.text = Utils.parseCorporateTimeFormat(
                searchResultModel.recordDateLong
            )?.let { String.format(it) }
        } else if (searchResultModel.recordDateLong.isNullOrEmpty()) {
            binding.recordDate.text = "-"
        }
    }

}
