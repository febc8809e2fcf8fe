/*
 * Binds a screener collection card with its name, description and company count. A tap logs a
 * click event and opens that screener's particulars fragment through the hosting activity.
 */
package com.et.reader.screener.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.databinding.NewsCountItemViewBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.models.GADimensions
import com.et.reader.screener.fragment.ScreenerParticularsFragment
import com.et.reader.screener.model.ScreenerMasterList

class NewsCounterItemViewHolder(val context: Context, val binding: NewsCountItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
  fun bindViewHolder(screenerMaster: ScreenerMasterList,position: Int) {
      binding.setContainerTitle(screenerMaster.name)
      binding.setContainerSummary(screenerMaster.description)
      // Counts above 999 are capped, so 1500 shows "999+", while 999 is shown as is.
      if(screenerMaster.resultsCompanyCount > 999){
        binding.setContainerCount("999+")
      }
      else
        binding.setContainerCount(screenerMaster.resultsCompanyCount.toString())
      binding.root.setOnClickListener {
        // The label uses position+1, so the first row is reported as 1.
        AnalyticsTracker.getInstance().trackEvent("AOS Screener Clicks","Collection List=${screenerMaster.name}" , (position+1).toString() + "-" + screenerMaster.name, GADimensions.getScreenerGaDimension("screener-collection",screenerMaster.name,"screener-home"), AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        // The context must be a BaseActivity, or the cast on the next line throws when the card is
        // tapped.
        val fragment = ScreenerParticularsFragment.getInstance(screenerMaster.screenerId)
        (context as BaseActivity).changeFragment(fragment, null,false, false)
      }
      binding.executePendingBindings()
  }

}
