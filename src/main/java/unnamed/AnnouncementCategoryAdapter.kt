/*
 * Shows announcement categories as a filterable list of toggle chips and reports each toggle to an
 * AnnouncementTagListener. Rows are drawn from filteredCategories, which the Filter rebuilds from
 * a copy of allCategories. Selection lives in selectedIds and is keyed by category id rather than
 * by row, so a choice survives a change of filter. A click flips the id in selectedIds and asks
 * for a row refresh with a Boolean payload that routes back into bind(). Only then does it call
 * the listener.
 */
package unnamed

import com.et.reader.activities.databinding.ItemAnnouncementCategoryBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.R
import com.et.reader.watchlist.models.AnnouncementCategory

import java.util.Locale

class AnnouncementCategoryAdapter(@JvmField val listener: AnnouncementTagListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {

    /**
     * Master list the filter reads from; performFiltering copies it before scanning, so the scan
     * works on its own snapshot.
     */
    private val allCategories = mutableListOf<AnnouncementCategory>()
    /**
     * Backs getItemCount, getItemId and every bind, so a row position always indexes this list and
     * never allCategories.
     */
    @JvmField val filteredCategories = mutableListOf<AnnouncementCategory>()
    /**
     * Ids of chosen categories, stored as Long; bind() checks membership here to pick the checked
     * or unchecked styling.
     */
    @JvmField val selectedIds = HashSet<Long>()
    var isFiltered = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemAnnouncementCategoryBinding.inflate(
            inflater, parent, false
        )
        return AnnouncementViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AnnouncementViewHolder).bind()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        (holder as AnnouncementViewHolder).apply {
            // An empty payload means a full bind through the two-argument overload. A first
            // payload of true (selected) or false (deselected) rebinds; any other payload leaves
            // the row unchanged.
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else {
                if (payloads[0] is Boolean)
                    bind()
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredCategories.size
    }

    /**
     * Returns the id of the category at this position in the filtered list, so a category keeps
     * the same id whatever the filter.
     */
    override fun getItemId(position: Int): Long {
        return filteredCategories[position].id.toLong()
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            /**
             * Filter runs this off the main thread and runs publishResults on it. An empty or
             * blank keyword keeps every category; otherwise matching is a case-insensitive
             * substring test, so the keyword " board " is trimmed to "board" and matches "Annual
             * Board Meeting".
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val allCategories = mutableListOf<AnnouncementCategory>().apply {
                    addAll(this@AnnouncementCategoryAdapter.allCategories)
                }
                val filteredCategories = mutableListOf<AnnouncementCategory>()
                val keyword = charSequence.toString().trim()

                if (keyword.isNotEmpty()) {
                    allCategories.forEach { announcementCategory ->
                        if (announcementCategory.categoryName.lowercase()
                                .contains(keyword.lowercase(Locale.getDefault()))
                        ) {
                            filteredCategories.add(announcementCategory)
                        }
                    }
                } else {
                    filteredCategories.addAll(allCategories)
                }

                val filterResults = FilterResults()
                filterResults.values = filteredCategories
                return filterResults
            }

            /**
             * Swaps the contents of filteredCategories in place rather than replacing the list
             * object, then redraws every row because the row set may differ entirely.
             */
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                filterResults?.values?.let {
                    val filteredList = it as MutableList<AnnouncementCategory>
                    this@AnnouncementCategoryAdapter.filteredCategories.clear()
                    this@AnnouncementCategoryAdapter.filteredCategories.addAll(filteredList)
                    notifyDataSetChanged()
                }
            }
        }
    }

    inner class AnnouncementViewHolder(
        private val binding: ItemAnnouncementCategoryBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Reads the position at bind time; both click handlers capture that position and this
         * category, so a later move of the row is only picked up at the next bind.
         */
        fun bind() {
            val position = adapterPosition
            val category = filteredCategories[position]
            binding.category = category
            // Toggle order: update selectedIds, then request a refresh with payload false or true,
            // then tell the listener. The Boolean payload makes the three-argument
            // onBindViewHolder call bind() again, which restyles the row from selectedIds.
            binding.root.setOnClickListener {
                if (selectedIds.contains(category.id.toLong())) {
                    // Already Selected
                    selectedIds.remove(category.id.toLong())
                    notifyItemChanged(position, false)
                    listener.onTagsDataRemove(category)
                } else {
                    // Not Selected
                    selectedIds.add(category.id.toLong())
                    notifyItemChanged(position, true)
                    listener.onTagsDataCLick(category)
                }
            }
            // Styling follows selectedIds alone: selected rows get the white stroke, checked state
            // and white text, others the black stroke and the category text color.
            if (selectedIds.contains(category.id.toLong())) {
                binding.categoryCheckbox.setBackgroundResource(R.drawable.bg_stroke_white)
                binding.categoryCheckbox.isChecked = true
                binding.categoryCheckbox.setTextColor(
                    AppCompatResources.getColorStateList(
                        binding.categoryCheckbox.context, R.color.white
                    )
                )
            } else {
                binding.categoryCheckbox.setBackgroundResource(R.drawable.bg_stroke_black)
                binding.categoryCheckbox.isChecked = false
                binding.categoryCheckbox.setTextColor(
                    AppCompatResources.getColorStateList(
                        binding.categoryCheckbox.context, R.color.announcement_category
                    )
                )
            }
            // Same toggle as the row click, so tapping the checkbox itself gives the same result
            // as tapping elsewhere on the row.
            binding.categoryCheckbox.setOnClickListener {
                if (selectedIds.contains(category.id.toLong())) {
                    // Already Selected
                    selectedIds.remove(category.id.toLong())
                    notifyItemChanged(position, false)
                    listener.onTagsDataRemove(category)
                } else {
                    // Not Selected
                    selectedIds.add(category.id.toLong())
                    notifyItemChanged(position, true)
                    listener.onTagsDataCLick(category)
                }
            }
        }
    }
}
