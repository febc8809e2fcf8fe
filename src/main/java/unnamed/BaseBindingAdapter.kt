package unnamed

import android.content.Context
import com.et.reader.base.BaseAdapter

/**
 * Recycler adapter over a list of untyped items: a [BaseAdapter] of Any?, so subclasses bind
 * each row with onBindViewHolder(holder, item, position).
 */
abstract class BaseBindingAdapter(context: Context) : BaseAdapter<Any?>(context)
