/*
 * Binds one scrip card in a RecyclerView: the scrip name, a watchlist add or checked button with a
 * progress state, and a variable list of label and value rows. bindViewHolder sets the header and
 * button, then bindScripItems grows or shrinks the row container to match the field count before
 * bindCardRows fills each row by index. The bound item is stored as a view tag so onClick can read
 * it back. Clicks go to the ScripItemClickListener, and the add button checks for a signed-in user
 * first.
 */
package com.et.reader.scrip_view_component

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ItemViewScripComponentCardBinding
import com.et.reader.manager.WatchlistHelper
import com.et.reader.scrip_view_component.uimodel.ScripDetailUiModel
import com.et.reader.scrip_view_component.uimodel.ScripFieldUiModel
import com.et.reader.sso.library.manager.TILSDKSSOManager

class ScripComponentCardItemViewHolder(
    val binding: ItemViewScripComponentCardBinding,
    private val mScripItemClickListener: ScripListAdapter.ScripItemClickListener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {


    init {
        // Attach event listeners attached on view
        binding.tvStockName.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)
    }

    /**
     * Adds blank row views at the end of the container; bindCardRows fills them afterwards.
     */
    private fun addViews(context: Context, container: ViewGroup, count: Int) {
        for (i in 0 until count) {
            container.addView(ScripComponentCardRowItemView(context))
        }
    }

    private fun bindCardRows(
        container: ViewGroup,
        scripFields: List<ScripFieldUiModel>?,
        cardItemCount: Int
    ) {
        // Row views are matched to fields by index, so the container must already hold at least as
        // many rows as there are fields.
        scripFields?.forEachIndexed { index, model -> // Kotlin's way to loop with index
            val itemView = container.getChildAt(index) // get view from container
            if (itemView is ScripComponentCardRowItemView) {
                // The total count is passed so the row can hide its divider when it is the last
                // one.
                itemView.bind(index, model, cardItemCount)
            }
        }
    }

    private fun bindScripItems(
        context: Context,
        container: ViewGroup,
        scripFields: List<ScripFieldUiModel>?
    ) {
        val currentItemViewCount = container.childCount
        // A null field list counts as zero, which removes every existing row.
        val updatingItemViewCount = scripFields?.size ?: 0

        if (currentItemViewCount < updatingItemViewCount) { // If user needs to add new item views
            addViews(context, container, updatingItemViewCount - currentItemViewCount)
        } else if (currentItemViewCount > updatingItemViewCount) { //  If use needs to remove current item views
            val startIndex = 0
            // This is the number of rows to drop, taken from the front: with 5 existing rows and 3
            // fields it is 2, so children 0 and 1 go and the remaining three are rebound at
            // indices 0 to 2.
            val endIndex = currentItemViewCount - updatingItemViewCount
            container.removeViews(startIndex, endIndex)
        }

        bindCardRows(container, scripFields, updatingItemViewCount)
    }

    fun bindViewHolder(item: ScripDetailUiModel) {
        binding.tvStockName.text = item.scripName
        // A null progress flag is treated as false, so the add button shows.
        if (item.isActionProgress == true) {
            binding.ivAdd.visibility = View.GONE
            binding.progressAdd.visibility = View.VISIBLE
        } else {
            binding.ivAdd.visibility = View.VISIBLE
            binding.progressAdd.visibility = View.GONE
        }
        if (WatchlistHelper.contains(item.scripId.toString(), item.scripType))  {
            binding.ivAdd.setImageResource(R.drawable.button_checked_on)
            // Tag 0 marks a scrip already in the watchlist and 1 one not yet saved; onClick passes
            // this value as the action code to onAddClick.
            binding.ivAdd.setTag(R.string.tag_save, 0)
        } else {
            binding.ivAdd.setImageResource(R.drawable.add_to_my_stuff)
            binding.ivAdd.setTag(R.string.tag_save, 1)
        }

        // Both clickable views carry the item so onClick can recover it without looking up the
        // adapter data.
        binding.ivAdd.setTag(R.string.tag_business_object, item)
        binding.tvStockName.setTag(R.string.tag_business_object, item)

        val context = binding.root.context
        val container = binding.llItems
        bindScripItems(context, container, item.scripFields)
        binding.executePendingBindings()
    }

    override fun onClick(v: View?) {
        v ?: return
        if (v.id == R.id.iv_add) {
            val saveStock = v.getTag(R.string.tag_save) as Int
            val scripDetail = v.getTag(R.string.tag_business_object) as ScripDetailUiModel
            val position = absoluteAdapterPosition

            // Without a signed-in user the click only asks for login, leaving the progress flag
            // and the view unchanged.
            if (TILSDKSSOManager.getInstance().currentUserDetails == null) {
                mScripItemClickListener.initiateLogin()
                return
            }
            // The flag makes the next bind show the spinner in place of the button;
            // ScripListAdapter.notifyActionComplete clears it when the action finishes.
            scripDetail.isActionProgress = true
            bindingAdapter?.notifyItemChanged(position)
            mScripItemClickListener.onAddClick(scripDetail, saveStock, position)
        } else if (v.id == R.id.tv_stock_name) {
            val scripDetails = v.getTag(R.string.tag_business_object) as ScripDetailUiModel
            mScripItemClickListener.onScripNameClick(scripDetails)
        }
    }
}
