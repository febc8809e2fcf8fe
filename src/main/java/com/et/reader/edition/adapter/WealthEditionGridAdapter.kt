/*
 * Feeds a RecyclerView with WealthEdData rows and picks each row's card layout from its numeric
 * template id through WealthEdEnum. Pages arrive through addData, which first drops the trailing
 * loading row that setLoading appended, then appends the page and reports the inserted range; with
 * firstTime it empties the list first. The holders that show data read their row back through
 * getItem at their current adapter position. Big and small edition cards pass clicks to the
 * TabItemClickListener, and carousel rows hand their carousel list and pageUrl to a nested
 * horizontal adapter.
 */
package com.et.reader.edition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewBlankItemBinding
import com.et.reader.activities.databinding.WealthEdBigImageBinding
import com.et.reader.activities.databinding.WealthEdCarouselContainerBinding
import com.et.reader.activities.databinding.WealthEdLoadingBinding
import com.et.reader.activities.databinding.WealthEdSmallImageBinding
import com.et.reader.activities.databinding.WealthEdTitleViewBinding
import com.et.reader.edition.model.WealthEdData
import com.et.reader.edition.model.WealthEdEnum
import com.et.reader.helper.PrimeHelper
import com.et.reader.recos.interfaces.TabItemClickListener
import com.et.reader.util.BlankViewHolder

class WealthEditionGridAdapter(
    val context: Context,
    val tabItemClickListener: TabItemClickListener,
    val pageUrl: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val dataList = ArrayList<WealthEdData>()
    /**
     * True from setLoading until the next addData; while it is set, addData treats the last row as
     * the loading row.
     */
    var isLoading: Boolean = false
    private val adapter: WealthEdCarouselAdapter by lazy { WealthEdCarouselAdapter() }
    private fun getItem(position: Int): WealthEdData? {
        // Returns null instead of throwing, so positions such as RecyclerView.NO_POSITION (-1),
        // reported while a holder is detached or moving, give no row.
        return if (position in 0..<dataList.size) dataList[position] else null
    }

    /**
     * Removes the last row whatever it holds, so it relies on isLoading meaning that the row came
     * from setLoading.
     */
    private fun removeLoadMore() {
        isLoading = false
        if (dataList.size > 0) {
            dataList.removeAt(dataList.size - 1)
            // After removeAt the new size equals the removed index: with 5 rows, index 4 goes,
            // size becomes 4, and notifyItemRemoved(4) is sent.
            notifyItemRemoved(dataList.size)
        }
    }

    /**
     * The lock only keeps two addData calls from interleaving; the notify calls still have to run
     * on the main thread, as RecyclerView requires.
     */
    @Synchronized
    fun addData(wealthEditionDataArrayList: ArrayList<WealthEdData>, firstTime: Boolean): Unit {
        if (isLoading)
            removeLoadMore()

        // The loading row is dropped before clearing, so a first page always starts at index 0.
        if (firstTime) clearData()
        var start = dataList.size
        dataList.addAll(start, wealthEditionDataArrayList)
        // With 3 rows and a page of 4, the page fills indices 3 to 6 and
        // notifyItemRangeInserted(3, 4) is sent; an empty page reports a range of zero.
        notifyItemRangeInserted(start, wealthEditionDataArrayList.size)
    }

    fun clearData() {
        // The size is captured first because clear resets it, and the removal notice needs the old
        // count.
        val size = dataList.size
        dataList.clear()
        notifyItemRangeRemoved(0, size)
    }


    override fun getItemCount(): Int = dataList.size

    // -1 when there is no item at the position, 0 when its template id is not a number
    override fun getItemViewType(position: Int): Int =
        getItem(position)?.let { it.templateId?.toIntOrNull() ?: 0 } ?: -1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the same view type that onCreateViewHolder used, so each cast matches the
        // holder made for that type; any other type gets a blank holder and is not bound.
        when (WealthEdEnum.getType(getItemViewType(position))) {
            WealthEdEnum.LoadMore -> (holder as LoadMoreViewHolder).bind()
            WealthEdEnum.TitleCard -> (holder as TitleCardHolder).bind()
            WealthEdEnum.BigEditionCard -> (holder as BigEditionViewHolder).bind()
            WealthEdEnum.SmallEditionCard -> (holder as SmallEditionViewHolder).bind()
            WealthEdEnum.CarouselCard -> (holder as CarouselViewHolder).bind()
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (WealthEdEnum.getType(viewType)) {
            WealthEdEnum.LoadMore -> LoadMoreViewHolder(
                WealthEdLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            WealthEdEnum.TitleCard -> TitleCardHolder(
                WealthEdTitleViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            WealthEdEnum.BigEditionCard -> BigEditionViewHolder(
                WealthEdBigImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            WealthEdEnum.SmallEditionCard -> SmallEditionViewHolder(
                WealthEdSmallImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            WealthEdEnum.CarouselCard -> CarouselViewHolder(
                WealthEdCarouselContainerBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            else -> BlankViewHolder(
                ViewBlankItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

    fun setLoading() {
        isLoading = true
        // The row carries LoadMore's own template id, name and span, so its view type maps back to
        // the loading layout.
        val data = WealthEdEnum.LoadMore.run {
            WealthEdData(
                templateId,
                templateName,
                span
            )
        }
        dataList.add(data)
        // The new row is last, so its index is size - 1.
        notifyItemInserted(this.dataList.size - 1)
    }

    inner class CarouselViewHolder(val binding: WealthEdCarouselContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val adapter: WealthEdCarouselAdapter by lazy { WealthEdCarouselAdapter() }

        /**
         * Set up once per holder: a horizontal layout manager with PagerSnapHelper makes swipes
         * settle on one page, and clipToPadding false lets the neighbouring pages show in the
         * padding.
         */
        init {
            binding.carouselBenefitsContainer.layoutManager =
                WealthEdLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            PagerSnapHelper().attachToRecyclerView(binding.carouselBenefitsContainer)
            binding.carouselBenefitsContainer.clipToPadding = false
            binding.adapter = adapter

            // Applies the adapter binding right away instead of on the next frame, so the nested
            // list has its adapter before the first bind.
            binding.executePendingBindings()
        }

        fun bind() {
            itemView.setTag(R.id.do_not_decorate, R.string.key_dont_decorate)
            getItem(absoluteAdapterPosition)?.run {
                // A null or empty carousel skips addData, so the nested adapter keeps whatever it
                // held before.
                carousel?.takeIf { it.isNotEmpty() }?.let {
                    binding.adapter?.addData(it, pageUrl)
                }

            }
        }
    }

    inner class LoadMoreViewHolder(val binding: WealthEdLoadingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.executePendingBindings()
        }

        fun bind() {
            itemView.setTag(R.id.do_not_decorate, R.string.key_dont_decorate)
            binding.root.tag = R.id.do_not_decorate
        }


    }

    inner class TitleCardHolder(val binding: WealthEdTitleViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.executePendingBindings()
        }

        fun bind() {
            itemView.setTag(R.id.do_not_decorate, R.string.key_dont_decorate)
            // At a position outside the list the binding gets null.
            binding.item = getItem(absoluteAdapterPosition)
        }
    }

    inner class BigEditionViewHolder(val binding: WealthEdBigImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The click reads the item at the current position through getItem, so an unknown
            // position does nothing.
            binding.root.setOnClickListener {
                getItem(absoluteAdapterPosition)?.run {
                    // Passes the row together with the position it has now, which can differ from
                    // the position it was bound at.
                    tabItemClickListener.onItemClick(this, absoluteAdapterPosition)
                }
            }
            binding.executePendingBindings()
        }

        fun bind() {
            itemView.setTag(R.id.do_not_decorate, R.string.key_dont_decorate)
            val data = getItem(absoluteAdapterPosition)
            binding.item = data
            // The preview tag shows only when showpreview is "1" in any case and the "ETWEED"
            // feature is not accessible; a row without editions gives false.
            binding.showPreviewTag = "1".equals(data?.editions?.showpreview, true) && !PrimeHelper.getInstance().isFeatureAccessible("ETWEED")
        }
    }

    inner class SmallEditionViewHolder(val binding: WealthEdSmallImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                getItem(absoluteAdapterPosition)?.run {
                    tabItemClickListener.onItemClick(this, absoluteAdapterPosition)
                }
            }
            binding.executePendingBindings()
        }

        fun bind() {
            // Unlike the other holders, this one sets no do_not_decorate tag.
            binding.item = getItem(absoluteAdapterPosition)
        }
    }

}
