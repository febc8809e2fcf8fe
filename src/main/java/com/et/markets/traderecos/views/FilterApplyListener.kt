/*
 * On a click, puts a copy of the filter screen adapter's items into the result Intent under
 * "selected_filter_map" and reports the chosen options as an analytics event. It then sets
 * RESULT_OK and finishes the screen, so the caller receives the filters.
 */
package com.et.markets.traderecos.views

import android.app.Activity
import android.content.Intent
import android.view.View
import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.eventHandling.TradeRecoEvent
import com.et.markets.traderecos.listeners.ClickListener

class FilterApplyListener(private val screen: FilterScreen) : ClickListener() {
    override fun onClick(v: View) {
        val filteredData = ArrayList(screen.adapter.itemLists)
        val data = Intent().apply {
            putParcelableArrayListExtra("selected_filter_map", filteredData)
        }

        //ga
        val chainedList = filteredData.map {
            (it.options ?: emptyList())
                .filter { option -> option.isSelected }
                .mapNotNull { option -> option.shortName ?: option.value }
                .joinToString(",")
        }
        // For example, if one filter has options A and B selected and another has none,
        // chainedList is ["A,B", ""] and joinedString is "A,B"; shortName is used before value.
        val nonNULL = chainedList.filter { it.isNotEmpty() }
        val joinedString = nonNULL.joinToString("|")
        TradeRecoSdk.notifyEvent(TradeRecoEvent.FilterListGA(joinedString))

        screen.setResult(Activity.RESULT_OK, data)
        screen.finish()
    }
}
