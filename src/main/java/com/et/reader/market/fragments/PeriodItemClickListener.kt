/*
 * Handles a tap on a row of the period dialog. It records that row's period as the fragment's
 * selection, passes it to the current pager page if that page is a StockMoverView, updates the
 * period label and hides the dialog.
 */
package com.et.reader.market.fragments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.market.views.StockMoverView

class PeriodItemClickListener (private val fragment: MoversFragmentNew, private val periodAdapter: MoversFragmentNew.PeriodListAdapter,
								private val viewHolder: MoversFragmentNew.PeriodListAdapter.PeriodViewHolder) : View.OnClickListener {
	override fun onClick(view: View?) {
		val position = viewHolder.absoluteAdapterPosition
		// NO_POSITION means the holder is no longer bound to a row, so the tap is ignored.
		if (position == RecyclerView.NO_POSITION) return

		val adapter = periodAdapter
		val filterData = adapter.periodItems[position]
		fragment.selectedPeriod = filterData

		val filterPager = fragment.moversPager
		val tab = filterPager?.getPageView(fragment.currentPosition) as? StockMoverView
		tab?.setSelectedPeriod(filterData)
		val selectedPeriod = fragment.selectedPeriod
		fragment.mPeriodTextView.text = selectedPeriod?.value
		fragment.periodDialog?.hide()
	}
}
