/*
 * Shows one page of corporate-action rows for a single tab, with a separate row layout and view
 * holder for each tab type. Each row's view type comes from the row itself first (a disclaimer
 * flag or a "loadMore" marker) and otherwise from the tabType string fixed at construction. For
 * paging, setLoading appends a placeholder row and raises isLoading, and the next addData removes
 * that placeholder before appending the new results. One row index at a time can be marked as
 * showing progress; showProgress, hideProgress and retainItemState set or clear it, and every tab
 * view holder receives it in bind.
 */
package com.et.reader.corporateaction.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.et.reader.activities.databinding.CorporateActionsAgmEgmItemViewBinding
import com.et.reader.activities.databinding.CorporateActionsBoardMeetingsItemViewBinding
import com.et.reader.activities.databinding.CorporateActionsBonusItemViewBinding
import com.et.reader.activities.databinding.CorporateActionsDividendItemViewBinding
import com.et.reader.activities.databinding.CorporateActionsRightsItemViewBinding
import com.et.reader.activities.databinding.CorporateActionsSplitsItemViewBinding
import com.et.reader.activities.databinding.DisclaimerItemViewBinding
import com.et.reader.activities.databinding.SmartLoadingBinding
import com.et.reader.corporateaction.model.SearchResultModel
import com.et.reader.corporateaction.viewholder.CAAgmEgmVH
import com.et.reader.corporateaction.viewholder.CABoardMeetingsVH
import com.et.reader.corporateaction.viewholder.CABonusVH
import com.et.reader.corporateaction.viewholder.CADividendVH
import com.et.reader.corporateaction.viewholder.CARightsVH
import com.et.reader.corporateaction.viewholder.CASplitsVH
import com.et.reader.feed.RootFeedManager
import com.et.reader.recos.interfaces.TabItemClickListener
import com.et.reader.util.Utils

class CorporateActionsRecyclerAdapter(
    val context: Context,
    val tabType: String,
    val clickListener: TabItemClickListener? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Used when tabType matches none of the strings checked in getItemViewType; onCreateViewHolder
     * then falls back to DefaultVH.
     */
    private var DEFAULT_VIEW_TYPE = 0
    private val BOARD_MEETINGS_VIEW_TYPE = 1
    private val AGM_VIEW_TYPE = 2
    private val BONUS_VIEW_TYPE = 3
    private val SPLITS_VIEW_TYPE = 4
    private val RIGHTS_VIEW_TYPE = 5
    private val DIVIDEND_VIEW_TYPE = 6
    private val LOAD_MORE_VIEW_TYPE = 7
    private val VIEW_TYPE_DISCLAIMER = 8

    /**
     * Index of the row currently showing progress, or -1 when none does; each tab view holder
     * compares it with its own position in bind.
     */
    private var progressPosition: Int = -1
    /**
     * True while a "loadMore" placeholder row sits at the end of dataList; addData relies on it to
     * know that the last row must be dropped.
     */
    private var isLoading = false


    /**
     * Backing list for every row, including the disclaimer row and at most the trailing
     * placeholder added by setLoading.
     */
    private var dataList = ArrayList<SearchResultModel>()

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Row flags are checked before tabType, so disclaimer and placeholder rows get their own
     * layout on every tab. For example, on tabType "bonus" a placeholder row maps to 7 and an
     * ordinary row maps to 3. A null isDisclaimerView counts as false.
     */
    override fun getItemViewType(position: Int): Int {
        val model = dataList[position]
        return when {
            model.isDisclaimerView == true -> VIEW_TYPE_DISCLAIMER
            model.viewType.equals("loadMore") -> LOAD_MORE_VIEW_TYPE
            tabType == "board_meetings" -> BOARD_MEETINGS_VIEW_TYPE
            tabType == "agm_egm" -> AGM_VIEW_TYPE
            tabType == "board_meetings" -> BOARD_MEETINGS_VIEW_TYPE
            tabType == "bonus" -> BONUS_VIEW_TYPE
            tabType == "splits" -> SPLITS_VIEW_TYPE
            tabType == "rights" -> RIGHTS_VIEW_TYPE
            tabType == "dividend" -> DIVIDEND_VIEW_TYPE
            else -> DEFAULT_VIEW_TYPE
        }
    }

    /**
     * Same count as getItemCount, so it includes a pending placeholder row.
     */
    val size: Int
        get() = dataList.size

    /**
     * Example: 20 rows plus a placeholder make 21 rows; addData with 10 results removes index 20
     * and appends the 10, leaving 30 rows. A null list only removes the placeholder. The final
     * notifyDataSetChanged redraws every row.
     */
    fun addData(searchResult: List<SearchResultModel>?) {
        if (isLoading) {
            isLoading = false
            if (!dataList.isEmpty()) {
                dataList.removeAt(dataList.size - 1)
                notifyItemRemoved(dataList.size)
            }
        }
        if (searchResult != null) {
            dataList.addAll(searchResult)
        }
        notifyDataSetChanged()
    }

    fun clearData() {
        // The count is captured before clearing so that the removal notice covers every row that
        // was shown.
        val size = dataList.size
        dataList.clear()
        notifyItemRangeRemoved(0, size)
    }

    /**
     * The caller passes the row to redraw; the stored index is reset first, so that row binds
     * without progress.
     */
    fun hideProgress(position: Int) {
        progressPosition = -1
        notifyItemChanged(position)
    }


    /**
     * Adds an empty model whose "loadMore" marker makes getItemViewType pick the loading layout;
     * the next addData takes it away again.
     */
    fun setLoading() {
        isLoading = true
        val model = SearchResultModel()
        model.viewType = "loadMore"
        dataList.add(model)
        notifyItemInserted(dataList.size - 1)
    }

    /**
     * When the user is not logged in, nothing is marked and no row is redrawn.
     */
    fun showProgress(position: Int) {
        if (Utils.isUserLoggedIn()) {
            progressPosition = position
            notifyItemChanged(position)
        }
    }

    /**
     * A watchlist status update ends the progress shown on that row.
     */
    fun watchListStatusUpdate(position: Int) {
        hideProgress(position)
    }

    /**
     * The tab view holders each receive the model at this position, the progress index and this
     * adapter; the loading and disclaimer rows bind without a model.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DefaultVH) {
            holder.bind(position)
        }
        if (holder is CABoardMeetingsVH) {
            holder.bind(position, dataList[position], progressPosition, this)
        } else if (holder is CAAgmEgmVH) {
            holder.bind(position, dataList[position], progressPosition, this)
        } else if (holder is CABonusVH) {
            holder.bind(position, dataList[position], progressPosition, this)
        } else if (holder is CASplitsVH) {
            holder.bind(position, dataList[position], progressPosition, this)
        } else if (holder is CARightsVH) {
            holder.bind(position, dataList[position], progressPosition, this)
        } else if (holder is CADividendVH) {
            holder.bind(position, dataList[position], progressPosition, this)
        } else if (holder is LoadMoreViewHolder) {
            holder.bind()
        } else if (holder is DisclaimerViewHolder) {
            holder.bind()
        }
    }

    /**
     * Tab rows inflate with parent.context, while the loading and disclaimer rows use the
     * adapter's context. All of them inflate with attachToParent false, because RecyclerView
     * attaches the views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == BOARD_MEETINGS_VIEW_TYPE -> {
                val binding = CorporateActionsBoardMeetingsItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CABoardMeetingsVH(context, binding)
            }
            viewType == AGM_VIEW_TYPE -> {
                val binding = CorporateActionsAgmEgmItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CAAgmEgmVH(context, binding)
            }
            viewType == BONUS_VIEW_TYPE -> {
                val binding = CorporateActionsBonusItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CABonusVH(context, binding)
            }
            viewType == SPLITS_VIEW_TYPE -> {
                val binding = CorporateActionsSplitsItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CASplitsVH(context, binding)
            }
            viewType == RIGHTS_VIEW_TYPE -> {
                val binding = CorporateActionsRightsItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CARightsVH(context, binding)
            }
            viewType == DIVIDEND_VIEW_TYPE -> {
                val binding = CorporateActionsDividendItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CADividendVH(context, binding)
            }
            viewType == LOAD_MORE_VIEW_TYPE -> {
                val binding = SmartLoadingBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                LoadMoreViewHolder(binding)
            }
            viewType == VIEW_TYPE_DISCLAIMER -> {
                val binding = DisclaimerItemViewBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                DisclaimerViewHolder(binding)
            }
            else -> {
                // Any other view type reuses the board-meetings layout, but with the simpler
                // DefaultVH.
                val binding = CorporateActionsBoardMeetingsItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DefaultVH(binding)
            }
        }
    }

    /**
     * Clears progress using the stored index, so the caller does not need to know which row was
     * marked.
     */
    fun retainItemState() {
        val temp = progressPosition
        progressPosition = -1
        notifyItemChanged(temp)
    }

    /**
     * The loading layout carries no row data, so bind is empty; executePendingBindings in init
     * applies the binding as soon as the holder is created.
     */
    inner class LoadMoreViewHolder(val binding: SmartLoadingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {

        }

        init {
            binding.executePendingBindings()
        }
    }

    inner class DefaultVH(val binding: CorporateActionsBoardMeetingsItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Only the company name is filled; for example, position 3 shows "3 company".
            binding.companyName.text = "$position company"

        }
    }

    inner class DisclaimerViewHolder(private val binding: DisclaimerItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Reads the current disclaimer text from the RootFeedManager singleton on every bind.
         */
        fun bind() {
            binding.disclaimerText.text = RootFeedManager.getInstance().dataDisclaimerText
        }
    }



}
