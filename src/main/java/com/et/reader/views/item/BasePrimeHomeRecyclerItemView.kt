/*
 * Base for prime-home rows whose root click goes to newsClickListener, with the bound NewsItem as
 * the tag. Subclasses must assign the lateinit listener before binding a NewsItem, or reading it
 * throws. Objects that are not NewsItem leave the root untouched.
 */
package com.et.reader.views.item

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.et.reader.interfaces.NewsClickListener
import com.et.reader.models.NewsItem

@StabilityInferred(parameters = 0)
abstract class BasePrimeHomeRecyclerItemView(context: Context?) : BaseRecyclerItemView(context) {
    lateinit var newsClickListener: NewsClickListener

    override fun setViewData(obj: Any?, thisViewHolder: ThisViewHolder?) {
        if (obj is NewsItem) {
            thisViewHolder!!.binding.root.setOnClickListener(newsClickListener)
            thisViewHolder.binding.root.tag = obj
        }
    }
}
