/*
 * Binds one rights-issue row of the corporate-actions list: company, premium, face value, offering
 * ratio and three dates. A row click opens a company detail screen, through the hosting
 * BaseActivity, for the model kept in the row's tag. The add button's icon and the model's action
 * flag come from the watchlist: action 1 when the company is absent and 0 when it is present. A
 * tap on the button makes the adapter show its spinner at the stored row position, then forwards
 * the action to the adapter's click listener.
 */
package com.et.reader.corporateaction.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.CorporateActionsRightsItemViewBinding
import com.et.reader.company.helper.Utils
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.corporateaction.adapter.CorporateActionsRecyclerAdapter
import com.et.reader.corporateaction.model.SearchResultModel
import com.et.reader.manager.WatchlistHelper
import kotlin.Pair

class CARightsVH(val context: Context?, val binding: CorporateActionsRightsItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        position: Int,
        searchResultModel: SearchResultModel,
        progressPosition: Int,
        adapter: CorporateActionsRecyclerAdapter
    ) {
        binding.companyName.setText(searchResultModel.companyName)
        binding.premiumVal.setText(searchResultModel.rightsPremium.toString())
        binding.fvVal.setText(searchResultModel.faceValueOfferedInstrument.toString())
        // The tag must hold the current model, because the row click reads the company id, name
        // and type from the tag and not from the bind argument.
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
        // Only the row whose position equals progressPosition swaps its button for the spinner.
        // For example, with progressPosition 2, row 2 shows the spinner and row 5 shows the
        // button.
        binding.progressAdd.visibility = if (progressPosition == position) View.VISIBLE else View.GONE
        binding.ivAddToMyStuff.visibility = if (progressPosition == position) View.GONE else View.VISIBLE
        // When companyId is null the watchlist is never queried, and the row is treated as not
        // added.
        val isAdded =
            searchResultModel.companyId?.let { WatchlistHelper.contains(it) } ?: false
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
        // The keyed tag above and this plain tag are separate slots, so setting the model here
        // leaves the Pair in place.
        binding.ivAddToMyStuff.tag = searchResultModel
        binding.ivAddToMyStuff.setOnClickListener { view ->
            val model1 = view.tag as SearchResultModel
            val pos = model1.position
            adapter.showProgress(pos)
            adapter.clickListener?.onAddClick(searchResultModel, model1.action, pos)
        }
        // The ratio reads offering first, then existing. For example, values whose text is 1 and 2
        // display as "1 : 2".
        binding.ratioVal.text = StringBuilder().append(String.format(searchResultModel.ratioOffering.toString())).append(" : ").append(
            String.format(searchResultModel.ratioExisting.toString())
        ).toString()

        binding.announcementDate.text =
            Utils.parseCorporateTimeFormat(searchResultModel.dateOfAnnouncementLong)?.let { String.format(it) }
        // No fallback text is set, so when parsing returns null the date field is left blank.
        binding.recordDate.text = Utils.parseCorporateTimeFormat(searchResultModel.recordDateLong)?.let { String.format(it) }
        binding.exRightDate.text = Utils.parseCorporateTimeFormat(searchResultModel.xrDateLong)?.let { String.format(it) }
    }
}
