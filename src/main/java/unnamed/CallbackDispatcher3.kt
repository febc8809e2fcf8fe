package unnamed

import com.et.reader.bookmarks.room.BookMarkDao_Impl
import com.et.reader.feed.RootFeedManager
import com.et.reader.ETApp
import unnamed.Assertions
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.et.networking.NetworkState
import com.et.reader.activities.ETActivity
import com.et.reader.complementaryBenefitsActivation.model.pojo.BenefitsEligible
import com.et.reader.fragments.DnsmiFragment
import com.et.reader.fragments.TabbedFragment
import com.et.reader.masterClass.models.ItemData
import com.et.reader.models.CommodityExpiryVsOtherContractsModel
import com.et.reader.models.CommodityGetQuoteItemModel
import com.et.reader.models.CommodityPeerRangeModel
import com.et.reader.models.CommoditySpotDetailModel
import com.et.reader.models.CommodityVsOtherPreciousMetalsModel
import com.et.reader.recos.model.TopSection
import com.et.reader.recos.views.BRAggregateTabFragment
import com.et.reader.recos.views.BRFundHouseDetailsFragment
import com.et.reader.recos.views.BRNewRecosFragment
import com.et.reader.recos.views.BRReportsFragment
import com.et.reader.views.ReferralFooterView
import com.et.reader.tooltip.AppToolTip
import com.et.reader.views.WhatsappFooterView
import com.et.reader.gifting.view.itemview.GiftingFooterView
import com.et.reader.complementaryBenefitsActivation.view.itemview.AvailBenefitsFooterView
import com.et.reader.views.item.BottomTabToolTipItemView
import com.et.reader.views.item.QuickReadToolTipView
import java.util.Date
import androidx.room.util.getColumnIndexOrThrow as columnIndexOf

/**
 * Single-function callback that holds a target object and an integer kind. invoke casts the target
 * and the argument to the types that kind expects, then runs that kind's handler. Kinds 6 to 9
 * push a filter or section into a fragment's binding, 11 reads the bookmark table, 12 to 21 apply
 * NetworkState results to commodity and forex views, and 24 formats an edit command. An unmatched
 * kind returns null. A target or value of the wrong type makes the cast throw ClassCastException.
 */
class CallbackDispatcher3(
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Binds kind 24 with the command as the target, so invoke can mark the command that matches
     * it. The session argument is not stored.
     */
    constructor(target: EditCommand, session: androidx.compose.ui.text.input.EditProcessor) : this(target, 24)

    /**
     * Branches that only update views return Unit. The exceptions are 11, which returns the
     * bookmark list, 21, which returns the delegate's result, and 24, which returns a string. The
     * NetworkState branches 13, 15 and 16 also return null from their fallback case.
     */
    override operator fun invoke(value: Any?): Any? = when (kind) {
        6 -> run {
            val bRAggregateTabFragment = target as BRAggregateTabFragment
            val filter = value as NseBseFilter?

            if (bRAggregateTabFragment.sectionItem == null || TextUtils.isEmpty(bRAggregateTabFragment.sectionItem!!.apiType)) return@run Unit

            // Sections whose apiType is "recoOnWL" return here without touching the binding, the
            // stored filter or the page.
            if (bRAggregateTabFragment.sectionItem!!.apiType == "recoOnWL") {

                return@run Unit
            }
            // A null value throws at the first non-null assertion here, before any fragment state
            // has changed.
            bRAggregateTabFragment.binding.filter = filter!!.filter.name
            bRAggregateTabFragment.sectionItem?.filter?.dFilterName = filter!!.filter.name
            bRAggregateTabFragment.sectionItem?.filter?.dFilterValues = filter!!.filterValue
            // A null filterValue becomes an empty list, so filterValues is never assigned null.
            bRAggregateTabFragment.filterValues = filter!!.filterValue ?: emptyList()
            // The page size is reset to 10 and the progress bar is shown before reloadFirstPage.
            // This way the reload starts from the first page with the spinner already visible.
            bRAggregateTabFragment.pageSize = 10
            bRAggregateTabFragment.binding.progressBar.visibility = View.VISIBLE
            bRAggregateTabFragment.reloadFirstPage()
            Unit
        }
        7 -> run {
            val brFundHouseDetailsFragment = target as BRFundHouseDetailsFragment
            val filter = value as com.et.reader.recos.activity.NseBseFilter?

            brFundHouseDetailsFragment.brNewRecosVM.selectionLiveData.postValue(filter)
            // Unlike kind 6, a null filter is still posted and clears the binding's filter name.
            // executePendingBindings applies the change immediately rather than on the next frame.
            brFundHouseDetailsFragment.binding.filter = filter?.filter?.name
            brFundHouseDetailsFragment.binding.executePendingBindings()
            Unit
        }
        8 -> run {
            val brNewRecosFragment = target as BRNewRecosFragment
            val filter = value as com.et.reader.recos.activity.NseBseFilter?

            filter?.let { brNewRecosFragment.sectionItem?.filter?.dFilterName = it.filter.name ?: "" }

            // The section's filter name is updated only for a non-null filter, while the selection
            // is posted in every case.
            brNewRecosFragment.brNewRecosVM.selectionLiveData.postValue(filter)
            brNewRecosFragment.binding.filter = filter?.filter?.name
            brNewRecosFragment.binding.executePendingBindings()
            // Calling toString on a null filterType yields the text "null", which is what gets
            // stored as the type.
            brNewRecosFragment.sectionItem?.filter?.dFilterType = filter?.filterType.toString()
            // Values are stored as strings with null entries dropped, so [1, null, 2] becomes
            // ["1", "2"]. Without a filterValue, the previous values stay in place.
            if (filter?.filterValue != null) brNewRecosFragment.sectionItem?.filter?.dFilterValues = filter.filterValue.orEmpty().filterNotNull().map { it.toString() }
            Unit
        }
        9 -> run {
            val bRReportsFragment = target as BRReportsFragment
            val item = value as TopSection
            // The TopSection becomes the binding's section and is rendered at once.
            bRReportsFragment.binding.setSection(item)
            bRReportsFragment.binding.executePendingBindings()
            Unit
        }
        11 -> run {
            val bookmarkDao = target as BookMarkDao_Impl
            val connection = value as androidx.sqlite.SQLiteConnection
            // Reads every bookmark row, newest timestamp first. use closes the prepared statement
            // even when reading a row throws.
            connection.prepare("select * from bookmark_table order by bookmark_time_stamp desc").use { statement ->
                val bookmarkIdIndex = columnIndexOf(statement, "bookmark_id")
                // Column indexes are looked up by name once, before stepping. A missing column
                // throws instead of reading the wrong column.
                val bookmarkItemIndex = columnIndexOf(statement, "bookmark_item")
                val bookmarkDateIndex = columnIndexOf(statement, "bookmark_time_stamp")
                val bookmarkTypeIndex = columnIndexOf(statement, "bookmark_type")
                val bookmarkStringIndex = columnIndexOf(statement, "bookmark_string")
                val bookmarkStatusIndex = columnIndexOf(statement, "is_bookmarked")
                val result = mutableListOf<BookmarkEntity>()
                // step advances one row per loop and returns false after the last row, so an empty
                // table yields an empty list.
                while (statement.step()) {
                    val bookmarkId = statement.getText(bookmarkIdIndex)
                    val bookmarkItem = statement.getText(bookmarkItemIndex)
                    // A NULL timestamp makes the next line throw IllegalStateException, which
                    // aborts the whole read. A stored 0 is not an error and becomes Date(0).
                    val timestamp = if (statement.isNull(bookmarkDateIndex)) null else statement.getLong(bookmarkDateIndex)
                    val bookmarkDate = (if (timestamp == null) null else Date(timestamp))
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                    // type is narrowed from Long to Int. is_bookmarked maps 0 to false and any
                    // other integer to true.
                    result.add(element = BookmarkEntity(
                        id = bookmarkId,
                        item = bookmarkItem,
                        timeStamp = bookmarkDate,
                        type = statement.getLong(bookmarkTypeIndex).toInt(),
                        bmarkString = statement.getText(bookmarkStringIndex),
                        isBookmarked = (statement.getLong(bookmarkStatusIndex).toInt() != 0)
                    ))
                }
                result
            }
        }
        12 -> run {
            val commodityWatchAdapter = target as CommodityWatchAdapter
            // Only Success changes anything here. Every other state leaves the adapter as it was.
            when (val it = (value as NetworkState<*>)) {
                is NetworkState.Success<*> -> {
                    // A null payload sets items to null, but the table adapter is rebuilt
                    // regardless. A missing holder or tabularSheet throws.
                    commodityWatchAdapter.items = (it.data as CommodityVsOtherPreciousMetalsModel?)?.commodities
                    commodityWatchAdapter.holder!!.tabularSheet!!.adapter = CommodityTableAdapter(commodityWatchAdapter)
                }
                else -> {
                    // do nothing
                }
            }
            Unit
        }
        13 -> run {
            val contractsAdapter = target as CommodityWatchAdapterItem
            when (val it = value as NetworkState<*>) {
                is NetworkState.Success<*> -> {
                    val contractsModel = it.data as CommodityExpiryVsOtherContractsModel?
                    if (null != contractsModel) {
                        contractsAdapter.items = contractsModel.commodities
                        contractsAdapter.viewHolder!!.watchResults.setAdapter(CommodityContractsTableAdapter(contractsAdapter))
                    }
                }
                is NetworkState.Error<*>,
                is NetworkState.Loading<*>,
                is NetworkState.NoContent<*>,
                is NetworkState.NoInternet<*> -> {
                    // do nothing
                }
                else -> {
                    // Reached only for a NetworkState subtype outside the five named ones. The
                    // branch then returns null instead of Unit.
                    Assertions.fail()
                    return@run null
                }
            }
            Unit
        }
        15 -> run {
            val pra = target as PeerRangeAdapter
            when (val it = value as NetworkState<*>) {
                is NetworkState.Success<*> -> {
                    val commodityPeerRangeModel = it.data as CommodityPeerRangeModel?
                    if (null != commodityPeerRangeModel) {
                        if (null != commodityPeerRangeModel.contractPeerRange) {
                            val contractPeerRange = commodityPeerRangeModel.contractPeerRange!!
                            // Both ends must be non-empty strings. toFloat still throws
                            // NumberFormatException on text that is not a number.
                            if (!TextUtils.isEmpty(contractPeerRange.gainerContractPercentChange) && !TextUtils.isEmpty(
                                    contractPeerRange.loserContractPercentChange
                                )
                            ) {
                                // The seek bar is shifted so that the loser value sits at zero.
                                // max is gainer minus loser and progress is current minus loser,
                                // each truncated toward zero. For example, gainer "3.5", loser
                                // "-1.2" and current "0.8" give max 4 (from 4.7) and progress 2
                                // (from 2.0).
                                val range =
                                    contractPeerRange.gainerContractPercentChange.toFloat() - contractPeerRange.loserContractPercentChange.toFloat()
                                pra.viewHolder?.contractSeekBar?.max = range.toInt()
                                if (!TextUtils.isEmpty(contractPeerRange.contractPercentChange)) {
                                    val range1 =
                                        contractPeerRange.contractPercentChange.toFloat() - contractPeerRange.loserContractPercentChange.toFloat()
                                    pra.viewHolder?.contractSeekBar?.progress = range1.toInt()
                                }
                                // The labels show the raw strings, not the truncated numbers used
                                // for the bar.
                                pra.viewHolder?.contractHigh?.text = contractPeerRange.gainerContractPercentChange
                                pra.viewHolder?.contractLow?.text = contractPeerRange.loserContractPercentChange
                            }
                        }
                        // The intraday range is filled by the same steps, independently of the
                        // contract range. Either section can update while the other is skipped.
                        if (null != commodityPeerRangeModel.intraDayPeerRange) {
                            val intraDayPeerRange = commodityPeerRangeModel.intraDayPeerRange!!
                            if (!TextUtils.isEmpty(intraDayPeerRange.gainerPercentChange) && !TextUtils.isEmpty(
                                    intraDayPeerRange.loserPercentChange
                                )
                            ) {
                                val range =
                                    intraDayPeerRange.gainerPercentChange.toFloat() - intraDayPeerRange.loserPercentChange.toFloat()
                                pra.viewHolder?.intradaySeekBar?.max = range.toInt()
                                if (!TextUtils.isEmpty(intraDayPeerRange.intraDayPercentChange)) {
                                    val range1 =
                                        intraDayPeerRange.intraDayPercentChange.toFloat() - intraDayPeerRange.loserPercentChange.toFloat()
                                    pra.viewHolder?.intradaySeekBar?.progress = range1.toInt()
                                }
                                pra.viewHolder?.intradayHigh?.text = intraDayPeerRange.gainerPercentChange
                                pra.viewHolder?.intradayLow?.text = intraDayPeerRange.loserPercentChange
                            }
                        }
                    }
                }
                is NetworkState.Error<*>,
                is NetworkState.Loading<*>,
                is NetworkState.NoContent<*>,
                is NetworkState.NoInternet<*> -> {
                    // do nothing
                }
                else -> {
                    // Same fallback as kind 13: an unlisted state returns null.
                    Assertions.fail()
                    return@run null
                }
            }
            Unit
        }
        16 -> run {
            val csa = target as CommoditySpotAdapter
            when (val it = value as NetworkState<*>) {
                is NetworkState.Success<*> -> {
                    val commoditySpotDetailModel = it.data as CommoditySpotDetailModel?
                    if (null != commoditySpotDetailModel?.commoditySpotItem) {
                        // spotItem and a new table adapter are set only when both the payload and
                        // its spot item are non-null. The adapter is built after spotItem is
                        // assigned, and a missing viewHolder throws.
                        csa.spotItem = commoditySpotDetailModel.commoditySpotItem
                        csa.viewHolder!!.sheetView.adapter = SpotDetailTableAdapter(csa)
                    }
                }
                is NetworkState.Error<*>,
                is NetworkState.Loading<*>,
                is NetworkState.NoContent<*>,
                is NetworkState.NoInternet<*> -> {
                    // do nothing
                }
                else -> {
                    Assertions.fail()
                    return@run null
                }
            }
            Unit
        }
        21 -> run {
            val forexListingView = target as ForexListingView
            val networkState = value as NetworkState<*>
            // Handling and the return value both come from ForexListingView's
            // onNetworkStateChanged, which receives the view as an explicit argument.
            ForexListingView.onNetworkStateChanged(forexListingView, networkState)
        }
        24 -> run {
            // Local helper that formats a command as text. Commit and composing-text commands show
            // only the text length, never the text itself. The remaining known types use their own
            // toString.
            fun EditCommand.stringRepresentation(): String = when (this) {
                // 'this' refers to the object on which the method is called
                is androidx.compose.ui.text.input.CommitTextCommand -> "CommitTextCommand(text.length=${annotatedString.text.length}, newCursorPosition=$newCursorPosition)"
                is androidx.compose.ui.text.input.SetComposingTextCommand -> "SetComposingTextCommand(text.length=${annotatedString.text.length}, newCursorPosition=$newCursorPosition)"
                is SetComposingRegionCommand -> toString()
                is SetSelectionCommand -> toString()
                is DeleteSurroundingTextInCodePointsCommand -> toString()
                is DeleteSurroundingTextCommand -> toString()
                is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                is DeleteAllCommand -> "DeleteAllCommand()"
                else -> "Unknown EditCommand: ${this::class.simpleName ?: "{anonymous EditCommand}"}" // Handle cases where class name might be null
            }

            // The target is the command this dispatcher was constructed with.
            val onEachCommand = target as EditCommand
            // Identity, not equality, chooses the marker. The same instance gets " > " and any
            // other command gets three spaces, so an equal but distinct command prints "   "
            // followed by its description.
            val editCommand = value as EditCommand
            (if (onEachCommand === editCommand) " > " else "   ") + editCommand.stringRepresentation()
        }
        // Any other kind (the fragment tracker result) is in CallbackDispatcher3LibraryKinds.
        else -> null
    }

}
