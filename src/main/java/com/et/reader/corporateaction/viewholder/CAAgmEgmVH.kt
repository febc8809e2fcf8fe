/*
 * Binds one AGM/EGM row of the corporate actions list: company name, purpose, meeting date and
 * book closure period. Tapping the row opens that company's detail page. The add icon shows the
 * company's watchlist state, or a progress bar on the row named by progressPosition. bind stores
 * the row position and the add/remove action on the SearchResultModel and sets the model as the
 * icon's tag. The icon's click handler reads both back and hands them to the adapter's
 * clickListener.
 */
package com.et.reader.corporateaction.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.CorporateActionsAgmEgmItemViewBinding
import com.et.reader.company.helper.Utils
import com.et.reader.company.view.NewCompanyDetailFragment
import com.et.reader.corporateaction.adapter.CorporateActionsRecyclerAdapter
import com.et.reader.corporateaction.model.SearchResultModel
import com.et.reader.manager.WatchlistHelper

class CAAgmEgmVH(
    val context: Context?,
    val binding: CorporateActionsAgmEgmItemViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        position: Int,
        searchResultModel: SearchResultModel,
        progressPosition: Int,
        adapter: CorporateActionsRecyclerAdapter
    ) {
        binding.companyName.setText(searchResultModel.companyName)
        // The purpose says whether this is an AGM or an EGM.
        binding.pos.setText(searchResultModel.purpose)
        binding.date.setText(
            Utils.parseCorporateTimeFormat(
                searchResultModel.dateLong
            )?.let { String.format(it) }
        )
        // The book closure period runs from fromDateLong to toDateLong; a missing end shows the
        // start alone.
        val bookClosureFrom = Utils.parseCorporateTimeFormat(searchResultModel.fromDateLong)
        val bookClosureTo = Utils.parseCorporateTimeFormat(searchResultModel.toDateLong)
        // Both dates give "from - to". With only one, that one is shown, and with neither the text
        // is null.
        binding.datePeriod.setText(
            if (bookClosureFrom != null && bookClosureTo != null) "$bookClosureFrom - $bookClosureTo"
            else bookClosureFrom ?: bookClosureTo
        )
        binding.parentView.tag = searchResultModel
        // The model is read back from the view's tag. The context must be a BaseActivity, or the
        // cast fails.
        binding.parentView.setOnClickListener { v ->
            val searchResultModel = v.tag as SearchResultModel
            val fragment = NewCompanyDetailFragment()
            fragment.sectionItem = null
            fragment.setCompanyId(searchResultModel.companyId, searchResultModel.companyName)
            fragment.setCompanyType(searchResultModel.companyType)
            fragment.setCorporateItem(null, null)
            (context as BaseActivity).changeFragment(fragment)
        }

        // Only the row whose position equals progressPosition swaps the icon for the progress bar;
        // for example, progressPosition 3 shows it on row 3 alone.
        binding.progressAdd.visibility =
            if (progressPosition == position) View.VISIBLE else View.GONE
        binding.ivAddToMyStuff.visibility =
            if (progressPosition == position) View.GONE else View.VISIBLE

        // A null companyId counts as not in the watchlist.
        var isInWatchList =
            if (searchResultModel.companyId != null) WatchlistHelper.contains(
                searchResultModel.companyId!!
            )
            else false

        // Stored so the icon's click handler can report this row's position.
        searchResultModel.position = position
        if (!isInWatchList) {
            binding.ivAddToMyStuff.setImageResource(R.drawable.add_to_my_stuff)
            binding.ivAddToMyStuff.setTag(
                R.string.tag_save,
                Pair<Int, Int>(position, 1)
            )
            searchResultModel.action = 1
        } else {
            binding.ivAddToMyStuff.setImageResource(R.drawable.button_checked_on)
            binding.ivAddToMyStuff.setTag(
                R.string.tag_save,
                Pair<Int, Int>(position, 0)
            )
            searchResultModel.action = 0
        }
        binding.ivAddToMyStuff.tag = searchResultModel
        binding.ivAddToMyStuff.setOnClickListener { v: View ->
            val pair = v.tag as SearchResultModel
            val resultModel = searchResultModel
            val pos = pair.position
            // The progress bar appears on this row before the listener handles action 1 (not yet
            // in the watchlist) or 0 (already in it).
            adapter.showProgress(pos)
            adapter.clickListener?.onAddClick(resultModel, pair.action, pos)
        }

    }

}
