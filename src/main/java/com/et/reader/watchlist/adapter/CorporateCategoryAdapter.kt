/*
 * Shows a checkable list of announcement categories in a RecyclerView, with text filtering and a
 * shared set of checked category names. setData fills the full list, replaces the checked set and
 * diffs the shown list over to the new data. The Filter narrows the full list into the shown list
 * and dispatches another DiffUtil result. Checks are keyed by categoryName rather than position,
 * so they survive filtering. Each diffed change carries a true payload, which the payload overload
 * of onBindViewHolder turns into a rebind.
 */
package com.et.reader.watchlist.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.et.fonts.FontFactory
import com.et.reader.activities.databinding.ItemAnnouncementCategoryBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.models.GADimensions
import com.et.reader.watchlist.models.AnnouncementCategory

@StabilityInferred(parameters = 0)
class CorporateCategoryAdapter(val listener:OnCategoryChangeListener) : RecyclerView.Adapter<CorporateCategoryAdapter.CategoryViewHolder>(),Filterable {

    /**
     * Full unfiltered list; the filter always searches this one, never filteredDataList.
     */
    val dataList = arrayListOf<AnnouncementCategory>()
    /**
     * Rows actually on screen; item count, ids and bind all index into this list.
     */
    var filteredDataList = arrayListOf<AnnouncementCategory>()
    /**
     * Checked category names; being a set, two categories with the same name share one check
     * state.
     */
    @JvmField val selectedList = hashSetOf<String>()
    /**
     * When true, checking a category skips the analytics event.
     */
    private var isFromWatchlist = false

    inner class CategoryViewHolder(val binding : ItemAnnouncementCategoryBinding):RecyclerView.ViewHolder(binding.root) {
        // Font for the category checkbox
        val typeface: Typeface? by lazy {
            FontFactory.getFont(itemView.context, "fonts/Montserrat-Medium.ttf")
        }

        init {
            binding.categoryCheckbox.typeface = typeface
            binding.executePendingBindings()
        }

        fun bind(){
            // The old listener is cleared first so that applying the new check state to a recycled
            // row does not run the previous model's listener and add or remove that model's name.
            binding.categoryCheckbox.setOnCheckedChangeListener(null)
            // The position comes from the holder itself, so both onBindViewHolder overloads can
            // call bind without passing it.
            val model = filteredDataList[absoluteAdapterPosition]
            binding.category = model
            binding.isChecked = selectedList.contains(model.categoryName)
            binding.executePendingBindings()
            // Attached only after executePendingBindings, so only user toggles change selectedList
            // and reach listener.onChange.
            binding.categoryCheckbox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    if (!isFromWatchlist) {
                        AnalyticsTracker.getInstance().trackEvent("AOS Corp - Announcements Clicks",
                                "Category-Filter-Check",
                                model.categoryName,
                                GADimensions.getAnnouncementGaDimension(
                                        "Corp - Announcements",
                                        itemView.context
                                ),
                                AnalyticsTracker.AnalyticsStrategy.SELDELIX)
                    }
                    selectedList.add(model.categoryName)
                } else {
                    selectedList.remove(model.categoryName)
                }

                listener.onChange()
            }
        }
    }

    override fun getItemId(position: Int) = filteredDataList[position].id.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : CategoryViewHolder {
        val binding = ItemAnnouncementCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun getItemCount() = filteredDataList.size

    override fun onBindViewHolder(holder : CategoryViewHolder, position : Int) {
        holder.bind()
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // Empty payloads go to the default path, which calls the two-argument onBindViewHolder
            // for a full bind.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // true is the payload from CategoryDiffUtil.getChangePayload; any other payload leaves
            // the row as it is.
            if (payloads[0] == true) {
                holder.bind()
            }
        }
    }

    /**
     * Returns a copy, so callers cannot change the adapter's set through it.
     */
    fun getSelectedList() = selectedList.toMutableList()
    fun setData(list:ArrayList<AnnouncementCategory>, selectedCategoryList : ArrayList<String>) {
        this.dataList.clear()
        this.dataList.addAll(list)
        this.selectedList.clear()
        this.selectedList.addAll(selectedCategoryList)
        // The diff is computed before filteredDataList is cleared, because CategoryDiffUtil holds
        // that same list as its old list. Any earlier filter is dropped and every item in list is
        // shown.
        val diffResult = DiffUtil.calculateDiff(CategoryDiffUtil(filteredDataList,list))
        filteredDataList.clear()
        filteredDataList.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }
    interface OnCategoryChangeListener{
        fun onChange()
    }
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val key = constraint?.toString() ?: ""
                // A null or empty constraint shows every item in dataList.
                val filteredList = if (key.isEmpty()) {
                    dataList
                } else {
                    val resultList : ArrayList<AnnouncementCategory> = ArrayList<AnnouncementCategory>()
                    dataList.filterTo(resultList){
                        // Case-insensitive substring match, e.g. "board" matches "Board Meeting".
                        it.categoryName.contains(constraint!!, ignoreCase = true)
                    }
                    resultList
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Null or non-ArrayList results become an empty list, which removes every row.
                val list:ArrayList<AnnouncementCategory> = results?.values as? ArrayList<AnnouncementCategory> ?: ArrayList()
                // Same diff-before-clear order as in setData.
                val diffResult = DiffUtil.calculateDiff(CategoryDiffUtil(filteredDataList, list))
                filteredDataList.clear()
                if (list.isNotEmpty()) {
                    filteredDataList.addAll(list)
                }
                diffResult.dispatchUpdatesTo(this@CorporateCategoryAdapter)
            }
        }
    }
    inner class CategoryDiffUtil(private val oldList:List<AnnouncementCategory>, private val newList:List<AnnouncementCategory>):DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldData = oldList[oldItemPosition]
            val newData = newList[newItemPosition]
            // Rows are matched by id, while contents are compared only by categoryName, so changes
            // to other fields are not treated as changes.
            return oldData.id == newData.id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldData = oldList[oldItemPosition]
            val newData = newList[newItemPosition]
            return oldData.categoryName.equals(newData.categoryName)
        }

        /**
         * Every changed item gets payload true, which makes the payload overload call bind.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int) = true
    }

    fun isFromWatchlist(isFrom:Boolean){
        isFromWatchlist = isFrom
    }

    fun deSelectAll(){
        if(selectedList.isNotEmpty()){
            selectedList.clear()
            // No payload is passed, so rows get a full bind and show unchecked; listener.onChange
            // is not called here.
            notifyItemRangeChanged(0,dataList.size)
        }
    }
}
