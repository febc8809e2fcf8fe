/*
 * ListView-style adapter for a dropdown of watchlists. The entry at selectedPosition is drawn
 * semi-bold and disabled, and every other entry is drawn regular and can be clicked. getView
 * reuses convertView when one is given and sets the font and name on each call. selectedPosition
 * is a public var, and changing it does not notify the list.
 */
package com.et.reader.watchlist.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListAdapter
import androidx.compose.runtime.internal.StabilityInferred
import com.et.fonts.FontFactory
import com.et.fonts.MontserratRegularTextView
import com.et.reader.activities.R
import com.et.reader.watchlist.models.Watchlist

@StabilityInferred(parameters = 0)
class WatchlistItemAdapter(
        val context: Context,
        val dataList: ArrayList<Watchlist>,
        var selectedPosition: Int
) : BaseAdapter(), ListAdapter {

    // Fonts for the selected and the other items
    private val textFontSemiBold: Typeface? by lazy {
        FontFactory.getFont(context, "fonts/Montserrat-SemiBold.ttf")
    }
    private val textFontRegular: Typeface? by lazy {
        FontFactory.getFont(context, "fonts/Montserrat-Regular.ttf")
    }


    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Watchlist {
        return dataList[position]
    }

    override fun getItemId(position: Int): Long {
        // The position doubles as the id, so ids follow order rather than the watchlist itself.
        return position.toLong()
    }

    override fun isEmpty(): Boolean = dataList.isEmpty()

    /**
     * Returning false makes list views ask isEnabled for each position.
     */
    override fun areAllItemsEnabled(): Boolean = false

    override fun isEnabled(position: Int): Boolean {
        // The current watchlist cannot be picked again; a selectedPosition outside the list
        // enables every row.
        return position != selectedPosition
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var mView =  convertView
        if (mView == null) {
            mView = LayoutInflater.from(context).inflate(R.layout.watchlist_dropdown_item, parent, false)
        }
        val item = getItem(position)
        val textView = mView?.findViewById<MontserratRegularTextView>(R.id.wl_item_title)
        // The font is set on each call because a recycled view may still carry the other font.
        textView?.typeface = if (selectedPosition == position) textFontSemiBold else textFontRegular
        textView?.text = item.nm

        return mView
    }

}
