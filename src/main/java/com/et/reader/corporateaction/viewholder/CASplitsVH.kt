/*
 * Binds one stock-split row of the corporate-actions list: company, old and new face value and the
 * ex-split date. A row click opens a company detail screen, through the hosting BaseActivity, for
 * the model stored in the row's tag. The add button's icon and the model's action flag mirror
 * whether the company is in the watchlist. A tap on the button makes the adapter show its spinner
 * at the row position saved on the model, then hands the action to the adapter's click listener.
 */
package com.et.reader.corporateaction.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.CorporateActionsSplitsItemViewBinding
import com.et.reader.company.helper.Utils
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.corporateaction.adapter.CorporateActionsRecyclerAdapter
import com.et.reader.corporateaction.model.SearchResultModel
import com.et.reader.manager.WatchlistHelper
import kotlin.Pair

class CASplitsVH(val context: Context?, val binding: CorporateActionsSplitsItemViewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        position: Int,
        searchResultModel: SearchResultModel,
        progressPosition: Int,
        adapter: CorporateActionsRecyclerAdapter
    ) {
        binding.companyName.setText(searchResultModel.companyName)
        binding.oldFvVal.setText(searchResultModel.oldFaceValue.toString())
        binding.newFvVal.setText(searchResultModel.newFaceValue.toString())
        // When the ex-split date cannot be parsed, the field is left blank.
        binding.exSplitVal.text = Utils.parseCorporateTimeFormat(searchResultModel.xsDateLong)?.let { String.format(it) }

        // The row click handler set further down reads the model back from this tag.
        binding.parentView.tag = searchResultModel
        // A row shows either the spinner or the add button, never both. The spinner appears only
        // when progressPosition equals this row's position.
        binding.progressAdd.visibility = if (progressPosition == position) View.VISIBLE else View.GONE
        binding.ivAddToMyStuff.visibility = if (progressPosition == position) View.GONE else View.VISIBLE
        // A null companyId skips the watchlist lookup and counts as not added, which sets action
        // 1.
        val isAdded = searchResultModel.companyId?.let { WatchlistHelper.contains(it) } ?: false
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
        // The model goes in the plain tag, and the keyed slot keeps the Pair, so one view carries
        // both.
        binding.ivAddToMyStuff.tag = searchResultModel
        binding.ivAddToMyStuff.setOnClickListener { v ->
            val searchResultModel1 = v.tag as SearchResultModel
            val pos = searchResultModel1.position
            adapter.showProgress(pos)
            adapter.clickListener?.onAddClick(searchResultModel, searchResultModel1.action, pos)
        }
        // Casting context to BaseActivity means this click works only when the holder was built
        // with that activity as its context.
        binding.parentView.setOnClickListener { v ->
            val searchResultModel = v.tag as SearchResultModel
            val detailFragment = NewCompanyDetailFragment()
            detailFragment.sectionItem = null
            detailFragment.setCompanyId(
                searchResultModel.companyId,
                searchResultModel.companyName
            )
            detailFragment.setCompanyType(searchResultModel.companyType)
            detailFragment.setCorporateItem(null, null)
            (context as BaseActivity).changeFragment(detailFragment)
        }
    }
}
