/*
 * Inflates and binds one row of a benchmark list, reusing a recycled view when one is passed in.
 * bindView creates the binding view holder on first use and stores a SingleBenchmarkHolder in the
 * item view's tag. setDataIntoView then styles the row by comparing position with currPosition and
 * size, and pushes the ItemList model into the data binding. A click on the row root reports the
 * model and position to the listener when it implements OnBenchmarkMarkClicked.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemSingleBenchmarkBinding as ItemListBinding
import com.et.reader.market.model.ItemList
import com.et.reader.models.BusinessObject

class SingleBenchmarkView : BaseFeedItemView {

    val listener: FeedItemListener
    var position: Int = 0
    var currPosition: Int = 0
    var size: Int = 0

    constructor(context: Context, listener: FeedItemListener, position: Int, currPosition: Int, size: Int) : super(
        context, 0
    ) {
        this.mContext = context
        this.listener = listener
        this.position = position
        this.currPosition = currPosition
        this.size = size
    }

    private var holder: SingleBenchmarkHolder? = null
    lateinit var binding: ItemListBinding
    val mContext: Context
    private val layoutId: Int = R.layout.view_item_single_benchmark

    /**
     * obj must be an ItemList, and a non-null convertView must already carry a
     * SingleBenchmarkHolder under R.id.id_view_item_single_benchmark, otherwise the casts fail.
     */
    fun bindView(convertView: View?, parent: ViewGroup?, obj: BusinessObject?): View {
        var convertView = convertView

        if (convertView == null) {
            val layoutId = layoutId
            val viewHolder = createBindingViewHolder(layoutId, parent)

            val newHolder = SingleBenchmarkHolder()
            // The binding is stored on the item view under the layout id
            newHolder.binding = viewHolder.itemView.getTag(layoutId) as ItemListBinding

            viewHolder.itemView.setTag(R.id.id_view_item_single_benchmark, newHolder)
            convertView = viewHolder.itemView
        }
        // The holder is read back from the tag on both the fresh and the recycled path, so both
        // are handled the same way.
        holder = convertView.getTag(R.id.id_view_item_single_benchmark) as SingleBenchmarkHolder

        convertView.setOnClickListener(this)
        setDataIntoView(obj as ItemList)
        return convertView
    }

    /**
     * The lazy values are resolved only on their first read, then cached and cast to Typeface by
     * the getters below.
     */
    private val v = lazy(MontserratFontProvider2(this, 0) as () -> Any?)
    private val w = lazy(MontserratFontProvider2(this, 1) as () -> Any?)

    private val textFontExtraBold: Typeface
        get() = v.value as Typeface

    private val textFontMedium: Typeface
        get() = w.value as Typeface

    private fun setDataIntoView(model: ItemList) {
        val binding = holder?.binding
        // The first matching branch wins. With currPosition 3, row 3 is the selected row, getting
        // the selector background, an extra-bold header and no bottom divider, while row 2 takes
        // the next branch.
        if (position == currPosition) {
            binding?.root?.setBackground(context.getDrawable(R.drawable.rectangular_selector))
            binding?.showSelector = true
            binding?.header?.setTypeface(textFontExtraBold)
            binding?.showBottomDivider = false
        } else if (position == currPosition - 1) {
            binding?.root?.setBackground(context.getDrawable(R.drawable.transparent))
            binding?.showSelector = true
            binding?.header?.setTypeface(textFontMedium)
            binding?.showBottomDivider = true
        } else if (position == size - 1) {
            binding?.root?.setBackground(context.getDrawable(R.drawable.transparent))
            binding?.showSelector = true
            binding?.header?.setTypeface(textFontMedium)
            binding?.showBottomDivider = true
        } else {
            binding?.root?.setBackground(context.getDrawable(R.drawable.transparent))
            binding?.showSelector = false
            binding?.header?.setTypeface(textFontMedium)
            binding?.showBottomDivider = true
        }

        // The styling above is skipped silently when no binding exists; click handling and data
        // are applied only when there is a binding.
        if (binding != null) {
            // The lambda captures model and position at bind time; a listener that does not
            // implement OnBenchmarkMarkClicked receives nothing.
            binding.root.setOnClickListener { (listener as? com.et.reader.market.listeners.OnBenchmarkMarkClicked)?.onBenchMarkItemClick(model, position) }

            binding.root.setTag(model)
            binding.setItem(model)

            // Applies the new item at once, so a recycled view does not keep showing the previous
            // row's values.
            binding.executePendingBindings()
        }
    }

    var showDivider: Boolean = true

    /** Row holder kept in the item view's R.id.id_view_item_single_benchmark tag. */
    class SingleBenchmarkHolder {
        var binding: ItemListBinding? = null
    }
}
