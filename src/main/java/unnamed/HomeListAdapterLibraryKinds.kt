/*
 * HomeListAdapterLibraryKinds: kind 1 of HomeListAdapter (with its ScripActions constructor), which no code of the project
 * creates (nothing in the tree creates them): a copy of code that stands twice.
 * Moved here unchanged from HomeListAdapter; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.et.reader.activities.databinding.ItemViewSrTemplate1Binding as ItemSrTemplate1Binding
import com.et.reader.activities.databinding.ItemViewSrTemplate2Binding as ItemSrTemplate2Binding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.R
import com.et.reader.scrip_view_component.uimodel.ScripFieldUiModel as ComponentItem
import com.et.reader.models.GADimensions
import com.et.reader.screener.ScreenerManageFilterScreen
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.stockreport.models.response.CompaniesList
import com.google.android.material.checkbox.MaterialCheckBox
import com.et.reader.activities.databinding.ItemSubCategoryScreenerBinding
import com.et.reader.screener.adapter.ScreenerFieldAdapter.SubCategoryViewHolder
import com.et.reader.stockreport.view.listener.SRPlusHolderClickListener as CompanyActions

/**
 * Behaviour is picked once by viewKind, which each constructor fixes. Only kind 1 has item typing,
 * holder creation and binding here; any other kind throws from getItemType and
 * onCreateItemViewHolder and binds nothing.
 */
class HomeListAdapterLibraryKinds : com.et.reader.base.BaseLoadMoreAdapter<Any?> {

    // 0 -> screener filter fields, 1 -> scrip cards, 2 -> stock report templates, 3 -> selectable scrips
    val viewKind: Int
    /**
     * These untyped slots mean different things per constructor, and the kind-1 code casts them
     * back, so storing another type in them makes those casts throw ClassCastException.
     */
    var data: Any? = null
    var host: Any? = null

    /**
     * Kind 0 keeps the RefreshTask as host and starts data as an empty list of strings.
     */
    constructor(screen: ScreenerManageFilterScreen, host: RefreshTask) : super(screen) {
        viewKind = 0
        this.host = host
        data = ArrayList<String?>()
    }

    /**
     * Kind 1 swaps the slots: the ScripActions listener goes into data, because host must hold the
     * ScreenerType that getItemType compares. isSavedView is not read.
     */
    constructor(context: Context, host: ScripActions, isSavedView: Int) : super(
        context
    ) {
        viewKind = 1
        this.host = ScreenerType.Screener
        this.data = host
    }

    /**
     * Kind 2 keeps the company click listener as host and an empty string as data.
     */
    constructor(context: Context, host: CompanyActions) : super(context) {
        viewKind = 2
        this.host = host
        data = ""
    }

    /**
     * Kind 3 keeps the selection listener as host and starts data as an empty list of scrip
     * models.
     */
    constructor(context: Context, host: ScripSelectionListener) : super(context) {
        viewKind = 3
        this.host = host
        data = ArrayList<ScripDetailUiModel>()
    }

    /**
     * For kind 1 a disclaimer model gives type 3. Any other model gives 1 while host is
     * ScreenerType.Screener, as the constructor sets it, and 2 for any other screener type.
     */
    override fun getItemType(position: Int): Int {
        when (viewKind) {
            1 -> {
                val model = items[position] as ScripDetailUiModel
                return if (model.isDisclaimerView == true) {
                    3
                } else if ((host as ScreenerType) == ScreenerType.Screener) {
                    1
                } else {
                    2
                }
            }
            else -> throw IllegalStateException("Unsupported view kind: $viewKind")
        }
    }

    /**
     * Type 2 inflates the watchlist card and type 3 the disclaimer row. Every other type, 1
     * included, inflates the forex-style row, so each type from getItemType reaches its own
     * holder.
     */
    override fun onCreateItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val context = context
        val inflater = layoutInflater
        return when (viewKind) {
            1 -> {
                // Both listener-taking holders get the ScripActions that the kind-1 constructor
                // put into data.
                val scripHost = data as ScripActions
                val holder: RecyclerView.ViewHolder
                when (viewType) {
                    2 -> {
                        // With a null parent, the card's root layout params are not resolved
                        // against the RecyclerView.
                        val binding = CryptoBindingBase.inflate(
                            inflater, null, false
                        )
                        holder = WatchlistOverviewViewHolder(binding, scripHost)
                    }

                    3 -> {
                        val binding = DisclaimerItemViewBinding.inflate(
                            inflater, parent
                        )
                        holder = BindingViewHolder4(binding)
                    }

                    else -> {
                        val binding = ForexCurrencyViewBinding.inflate(
                            inflater, null, false
                        )
                        holder = ScriptItemViewHolder(binding, scripHost)
                    }
                }
                holder
            }
            else -> throw IllegalStateException("Unsupported view kind: $viewKind")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (viewKind) {
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Binding follows the view type the holder was created with; for any viewKind other than 1 the
     * holder is left untouched.
     */
    override fun onBindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        itemData: Any?,
        position: Int
    ) {
        when (viewKind) {
            1 -> {
                val model = itemData as ScripDetailUiModel
                // A null field list counts as empty: type 1 ends with no rows, and type 2 shows
                // its empty state.
                @Suppress("UNCHECKED_CAST")
                val items: List<ComponentItem>? = model.scripFields as List<ComponentItem>?
                when (holder.itemViewType) {
                    1 -> {
                        val viewHolder = holder as ScriptItemViewHolder
                        val binding: ForexCurrencyViewBinding = viewHolder.binding
                        val textView = binding.textViewHeading
                        val imageView = binding.imageViewStatus
                        val button = binding.buttonAdd
                        textView.text = model.scripName
                        // A selected scrip shows the status image in place of the add button.
                        if (model.isSelected) {
                            button.visibility = View.GONE
                            imageView.visibility = View.VISIBLE
                        } else {
                            button.visibility = View.VISIBLE
                            imageView.visibility = View.GONE
                        }
                        val scripId = model.scripId.toString()
                        val scripType = model.scripType
                        // Whether the scrip is already registered decides the button icon.
                        // tag_save records which icon is shown: 0 with button_checked_on, 1 with
                        // add_to_my_stuff.
                        val scripPresent =
                            EquityRegistry.containsKeyCode(scripId, scripType)
                        if (scripPresent) {
                            button.setImageResource(R.drawable.button_checked_on)
                            button.setTag(R.string.tag_save, 0)
                        } else {
                            button.setImageResource(R.drawable.add_to_my_stuff)
                            button.setTag(R.string.tag_save, 1)
                        }
                        // The same model is tagged on the button and the heading, so a click on
                        // either can read this row's model.
                        button.setTag(R.string.tag_business_object, model)
                        binding.textViewHeading.setTag(R.string.tag_business_object, model)
                        val container = binding.componentCardContainer
                        val context: Context = binding.root.context
                        // Rows are reused: the container grows or shrinks to exactly one child per
                        // field, removing from the front. With 5 children and 3 fields,
                        // removeViews(0, 2) leaves 3; with 1 child and 4 fields, 3 are added.
                        val currentChildCount: Int = container.childCount
                        val requiredCount: Int = items?.size ?: 0
                        if (currentChildCount < requiredCount) {
                            val toAdd = requiredCount - currentChildCount
                            for (i in 0 until toAdd) {
                                container.addView(
                                    ScriptCardRowView(
                                        context
                                    )
                                )
                            }
                        } else if (currentChildCount > requiredCount) {
                            val toRemove = currentChildCount - requiredCount
                            container.removeViews(0, toRemove)
                        }
                        // Each field is bound to the child at its index along with the total
                        // count; a child that is not a ScriptCardRowView is skipped.
                        items?.forEachIndexed { i, compItem ->
                            val item = container.getChildAt(i)
                            if (item is ScriptCardRowView) {
                                item.bindRow(i, compItem, requiredCount)
                            }
                        }
                        // Applies pending data-binding changes now, so the reused row is correct
                        // before it is drawn.
                        binding.executePendingBindings()
                    }

                    2 -> {
                        val watchlistOverviewViewHolder =
                            holder as WatchlistOverviewViewHolder?
                        val position = holder.getBindingAdapterPosition()
                        val binding =
                            watchlistOverviewViewHolder!!.binding
                        binding.setScrip(model)
                        val viewToBind = binding.cardView
                        val cardContainer: ViewGroup = binding.componentContainer
                        binding.setSelectable(false)
                        // With no fields the card drops all rows and flags itself empty; otherwise
                        // it runs the same grow-or-shrink reuse as type 1.
                        if (items == null || items.isEmpty()) {
                            cardContainer.removeAllViews()
                            binding.setHasComponents(false)
                            binding.setIsEmpty(true)
                        } else {
                            val context: Context =
                                binding.root.getContext()
                            val currentChildCount: Int = cardContainer.getChildCount()
                            val requiredCount: Int = items.size
                            if (currentChildCount < requiredCount) {
                                val toAdd = requiredCount - currentChildCount
                                for (i in 0 until toAdd) {
                                    cardContainer.addView(
                                        ScriptCardRowView(
                                            context
                                        )
                                    )
                                }
                            } else if (currentChildCount > requiredCount) {
                                val toRemove = currentChildCount - requiredCount
                                cardContainer.removeViews(0, toRemove)
                            }
                            items.forEachIndexed { i, compItem ->
                                val item: View? = cardContainer.getChildAt(i)
                                if (item is ScriptCardRowView) {
                                    item.bindRow(i, compItem, requiredCount)
                                }
                            }
                            binding.setHasComponents(true)
                            binding.setIsEmpty(false)
                        }
                        // The card carries the model as its tag, and the holder itself handles its
                        // clicks.
                        viewToBind.setTag(R.string.tag_business_object, model)
                        viewToBind.setOnClickListener(watchlistOverviewViewHolder)
                        binding.executePendingBindings()
                    }

                    3 -> {
                        // The disclaimer text is read again from the feed config on every bind.
                        val bindingViewHolder4 = holder as BindingViewHolder4?
                        bindingViewHolder4!!.binding.disclaimerText.setText(
                            FeedConfigRepository.getInstance().getDataDisclaimerText()
                        )
                    }
                }
            }

        }
    }
}
