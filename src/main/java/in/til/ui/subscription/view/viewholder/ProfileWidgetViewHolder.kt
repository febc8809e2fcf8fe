package `in`.til.ui.subscription.view.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Plan page row of profile details: header rows and item rows, each a title, a subtitle and a
 * value. Like the plan prices, the values are drawn blurred until the user's number is verified;
 * PlanPageFragment.clearPlanViewHolders then clears every row through clearView.
 */
class ProfileWidgetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** The three texts of one row. */
    class RowBinding(
        val titleText: AppCompatTextView,
        val subtitleText: AppCompatTextView,
        val valueText: AppCompatTextView
    )

    val headerBindings = mutableListOf<RowBinding>()
    val itemBindings = mutableListOf<RowBinding>()

    companion object {
        /**
         * Removes the blur: hardware layer again, no mask filter, redrawn with the new paint.
         */
        @JvmStatic
        fun clearView(tv: AppCompatTextView) {
            tv.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            tv.paint.maskFilter = null
            tv.invalidate()
        }
    }
}
