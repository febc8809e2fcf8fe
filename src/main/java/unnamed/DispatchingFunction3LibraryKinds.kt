/*
 * DispatchingFunction3LibraryKinds: the kinds 0, 1, 2, 3, 4, 8, 9, 12, 13, 15, 16, 18, 19, 21, 23, 24, 25, 28 of DispatchingFunction3, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from DispatchingFunction3; not built (build/library-kinds.txt, README).
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.work.WorkInfo.State
import androidx.compose.foundation.lazy.LazyListInterval

import android.content.Context
import android.content.Intent
import android.app.PendingIntent
import android.text.Editable
import android.text.TextUtils
import android.view.View

import androidx.work.impl.WorkDatabase

import com.et.networking.NetworkState
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.company.model.SearchResponse
import com.et.reader.fragments.PageChangeListener
import com.et.reader.fragments.PreparePagerRunnable
import com.et.reader.fragments.SlideshowFragment
import com.et.reader.fragments.StockReportFragment
import com.et.reader.fragments.StockReportPDFFragment
import com.et.reader.fragments.VerificationBottomSheet
import com.et.reader.market.model.HomeEquityModel
import com.et.reader.market.model.HomeEquityModelItem
import com.et.reader.models.DefaultAdTemplate
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.StockReportFeed
import com.et.reader.primehome.model.CenterDataResponseModel
import com.et.reader.sharkPortfolio.views.SPSearchActivity
import com.et.reader.tts.TTSService
import com.et.markets.traderecos.views.SearchFragment
import com.login.nativesso.activity.SsoGoogleLoginDummyActivity
import com.login.nativesso.fragments.SSOCreatePasskeyFragment
import com.login.nativesso.viewmodels.SSOLoginActivityViewModel

import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.payment.PaymentFlow
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.sso.views.fragment.MobileCaptureBottomSheet
import `in`.til.ui.subscription.sso.views.fragment.MobileCaptureScreen
import `in`.til.ui.subscription.view.activities.SubscriptionActivity

import java.util.UUID

/**
 * Wraps one target object as a single-argument function whose action is picked by the integer
 * kind: invoke casts the target and the argument to the types that kind expects and runs one fixed
 * action. The kinds cover a shutdown step done under a lock, Room statement binding and workspec
 * queries, updates to collections and holders, and UI callbacks for fragments, a service and a
 * bottom sheet. Kind 16 builds a query and then uses a kind 4 instance of this same class as its
 * binder, so those two kinds work as a pair. Any kind without its own branch goes to the
 * bottom-sheet back handling. A target or argument of the wrong type for its kind throws
 * ClassCastException.
 */
class DispatchingFunction3LibraryKinds(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?>
{
    /**
     * Side-effect kinds return Unit. Kind 2 returns the open helper, kind 8 a Boolean, kind 15 a
     * work info or null, and kind 16 the mapped list. Kind 4 returns null early when a text or
     * blob value is missing.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind)
        {
            0 -> {
                (target as CallbackOwner).dispatch(p1)
                Unit
            }
            1 -> {
                val bda1 = target as Stoppable
                // The argument may be null. It becomes the cause of the cancellation exception
                // built on the next line.
                val e = p1 as Throwable?
                val e1 = kotlinx.coroutines.CancellationException("Recomposer effect job completed", e)
                // Holding stateLock keeps the check of runnerJob and the state change together for
                // any other code that locks the same object.
                synchronized(bda1.stateLock) {
                    val c1 = bda1.runnerJob
                    when {
                        // With a running job the state first moves to ShuttingDown and the job is
                        // cancelled. The final step is left to a kind 28 DispatchingCallback,
                        // registered on job completion with the original cause.
                        c1 != null -> {
                            bda1.stateFlow.updateState(null, ServiceState.ShuttingDown)
                            c1.cancel(e1)
                            bda1.pendingContinuation = null
                            c1.invokeOnCompletion(DispatchingCallback(28, bda1, e))
                        }
                        else -> {
                            // With no job there is nothing to wait for, so the cause is stored and
                            // the state goes straight to ShutDown.
                            bda1.closeCause = e1
                            bda1.stateFlow.updateState(null, ServiceState.ShutDown)
                        }
                    }
                }
                Unit
            }
            2 -> {
                val vqa1 = target as RoomDatabase
                val xr = p1 as OpenHelperConfig
                vqa1.createOpenHelper(xr)
            }
            3 -> {
                val wca1 = target as DispatchingFunction3LibraryKinds
                val lwa1 = p1 as SqlStatement
                // The target is another instance of this class, so the statement is wrapped in
                // BoundStatement and handed on to that function's own kind.
                wca1.invoke(BoundStatement(lwa1))
                Unit
            }
            4 -> {
                val gra1 = target as androidx.room.RoomSQLiteQuery
                val lwa1 = p1 as androidx.sqlite.SQLiteStatement
                val h = gra1.argCount
                // Positions are 1-based, matching SQLite parameter indexes, and run from 1 to
                // argCount inclusive. With argCount 0 nothing is bound. With argCount 2, index 1
                // is bound, then index 2, then the loop breaks.
                if (1 <= h) {
                    var i1 = 1
                    while (true) {
                        val i2 = gra1.bindingTypes[i1]
                        // Type codes map as 1 null, 2 long, 3 double, 4 text and 5 blob. Any other
                        // code leaves that position unbound.
                        when (i2) {
                            1 -> lwa1.bindNull(i1)
                            2 -> lwa1.bindLong(i1, gra1.longBindings[i1])
                            3 -> lwa1.bindDouble(i1, gra1.doubleBindings[i1])
                            // A missing text or blob value calls fail and then returns null from
                            // invoke, so the later positions are never bound.
                            4 -> lwa1.bindText(i1, gra1.stringBindings[i1] ?: run {
                                StateErrors.fail("Required value was null.")
                                return null
                            })
                            5 -> lwa1.bindBlob(i1, gra1.blobBindings[i1] ?: run {
                                StateErrors.fail("Required value was null.")
                                return null
                            })
                        }
                        if (i1 == h) {
                            break
                        }
                        i1++
                    }
                }
                Unit
            }
            // Without a delegate, every value counts as contained.
            8 -> (target as ContainsCheck).delegate?.contains(p1) ?: true
            12 -> {
                val rg = target as ObjectHashSet
                // Flag 4 is set before the add, so the element is already flagged when the set
                // stores it.
                if (p1 is FlagHolder) {
                    p1.addFlag(4)
                }
                rg.add(p1)
                Unit
            }
            13 -> {
                val pxb1 = target as ObserverRegistry
                synchronized(pxb1.lock) {
                    val state = pxb1.current
                    val key = state.key
                    val index = state.index
                    // The table is created lazily, once for each current state, and registered
                    // under its key. Later reads in the same state reuse it.
                    val table = (state.table
                        ?: ControlTable().also {
                            state.table = it
                            state.registry.set(key, it)
                        })
                    state.recordRead(p1, index, key, table)
                }
                Unit
            }
            15 -> {
                val uuid = target as UUID
                val database = p1 as WorkDatabase
                val fee1 = database.h()
                val s1 = uuid.toString()
                // The uuid string is passed to a mode-1 WorkSpecByTagQuery run through
                // runInDatabase. A null record gives a null result instead of a work info.
                val xde1 = BaseHelper.runInDatabase(fee1.db, true, true, WorkSpecByTagQuery(s1, fee1, 1)) as WorkInfoRecord?
                xde1?.toWorkInfo()
            }
            16 -> {
                // Builds the workspec query from the state, id, tag and name filters
                val ypf1 = target as androidx.work.WorkQuery
                val database = p1 as WorkDatabase
                val mapper = androidx.work.impl.model.WorkSpec.WORK_INFO_MAPPER
                val dao = database.rawWorkInfoDao()
                // s2 is the connector for the next clause. It starts as WHERE and becomes AND once
                // any clause is written. s1 is the connector for the names clause.
                var s1 = " AND"
                val list1 = mutableListOf<Any?>()
                val builder = java.lang.StringBuilder("SELECT * FROM workspec")
                var s2 = " WHERE"
                val states = ypf1.states as List<State>
                val names = ypf1.uniqueWorkNames as List<String>
                val tags = ypf1.tags as List<String>
                val ids = ypf1.ids as List<UUID>
                // The state filter is always first when present, so it writes WHERE literally.
                if (states.isNotEmpty()) {
                    val list2 = states
                        .map { it: State ->
                            ViewHolderBase.stateToInt(it)
                        }
                    builder.append(" WHERE state IN (")
                    androidx.room.util.appendPlaceholders(builder, list2.size)
                    builder.append(")")
                    // Arguments are collected in the same order as the placeholders: states, ids,
                    // tags, then names.
                    list1.addAll(list2 as Collection<Any?>)
                    s2 = " AND"
                }
                if (ids.isNotEmpty()) {
                    val list2 = ids.map { it: UUID -> it.toString() }
                    builder.append(s2 + " id IN (")
                    androidx.room.util.appendPlaceholders(builder, ids.size)
                    builder.append(")")
                    list1.addAll(list2)
                    s2 = " AND"
                }
                if (tags.isNotEmpty()) {
                    builder.append(s2 + " id IN (SELECT work_spec_id FROM worktag WHERE tag IN (")
                    androidx.room.util.appendPlaceholders(builder, tags.size)
                    builder.append("))")
                    list1.addAll(tags)
                } else {
                    // Without tags the names clause takes whatever s2 holds. With tags, s1 stays
                    // AND. For example, names alone give "SELECT * FROM workspec WHERE id IN
                    // (SELECT work_spec_id FROM workname WHERE name IN (?));". Tags plus names
                    // join their two subqueries with AND.
                    s1 = s2
                }
                if (names.isNotEmpty()) {
                    builder.append("$s1 id IN (SELECT work_spec_id FROM workname WHERE name IN (")
                    androidx.room.util.appendPlaceholders(builder, names.size)
                    builder.append("))")
                    list1.addAll(names)
                }
                // With no filters at all the query is "SELECT * FROM workspec;" with zero
                // arguments.
                val s3 = builder.append(";").toString()
                val os = list1.toTypedArray()
                val i1 = androidx.room.RoomSQLiteQuery.queryPool
                // The query is taken from Room's pool, sized to the argument count, and then
                // filled by bind.
                val gra1 = androidx.room.RoomSQLiteQuery.acquire(s3, os.size)
                androidx.sqlite.db.SimpleSQLiteQuery.bind(gra1, os)
                val s4 = gra1.sql
                @Suppress("UNCHECKED_CAST")
                val bn = androidx.room.RoomRawQuery(s4, DispatchingFunction3LibraryKinds(gra1, 4) as (androidx.sqlite.SQLiteStatement) -> Unit)
                dao.db
                    .run {
                        // The raw query runs as a kind 7 ResultLambda inside runInDatabase, and
                        // its rows are turned into work infos by WORK_INFO_MAPPER.
                        val list2 = BaseHelper.runInDatabase(this, true, false, ResultLambda(s4, bn, dao, 7)) as List<*>
                        mapper.apply(list2 as List<androidx.work.impl.model.WorkSpec.WorkInfoPojo>)
                    }
            }
            23 -> {
                val list1 = target as List<*>
                val b2 = p1 as LazyListBuilder
                val y2b1 = IndexedAction(0.toByte(), 18)
                val size = list1.size
                val r = SwitchLambda3(10, y2b1, list1)
                val cp = MasterClassKeyFunction(list1, 3)
                val noc1 = ListItemContent(list1, list1)
                val jv = ItemContentLambda(-1091073711, noc1, true)
                // One interval is added whose item count equals the list size. The key and content
                // lambdas both read from the same list.
                b2.intervals.addInterval(size, LazyListInterval(r, cp, jv))
                Unit
            }
            24 -> {
                val list1 = target as ArrayList<String>
                val s1 = p1 as String
                list1.add(s1)
                Unit
            }
            25 -> {
                (target as SourceMediatorLiveData).value = p1
                Unit
            }
            28 -> {
                (target as ObjectHolder).value = p1 as String?
                Unit
            }
            9 -> {
                val nbb1 = target as CompanySearchFragment
                val tr = p1 as SearchResponse?
                val a1 = nbb1.binding
                // The progress bar is hidden whatever the response. A null response leaves the
                // shown results as they were.
                if (a1 != null) {
                    a1.progressBar?.visibility = View.GONE
                }
                if (tr != null) {
                    // Each response replaces sections with a new list that holds a single entry,
                    // with its refCount set to 1.
                    nbb1.sections = ArrayList()
                    val ws = CompanyListView(nbb1.context)
                    ws.setOnItemClickListener(CompanyItemClickListener(nbb1, 2))
                    val item = tr.item
                    val xda1 = ListEntry(item?.company, ws)
                    xda1.refCount = 1
                    val d = nbb1.sections
                    d?.add(xda1)
                    val b2 = nbb1.sectionAdapter
                    // The first response builds the view through setupResultsView. Later responses
                    // hand the new sections to the existing adapter and refresh it.
                    when (b2) {
                        null -> nbb1.setupResultsView()
                        else -> {
                            b2.setItems(nbb1.sections)
                            nbb1.sectionAdapter!!.refreshAll()
                        }
                    }
                }
                Unit
            }
            18 -> {
                val fragment = target as StockReportFragment
                val qn = p1 as ReportResult?
                val i1 = StockReportFragment.DEFAULT_POSITION
                if (qn != null) {
                    val a1 = qn.status
                    // Status 667 shows the feed in view state 1 and wires the click listener.
                    // Status 668 shows the network error. Any other status changes nothing.
                    when (a1) {
                        667 -> {
                            val b2 = qn.data
                            val feed = b2 as StockReportFeed
                            fragment.binding.setViewState(1)
                            fragment.binding.setReportFeed(feed)
                            fragment.binding.setClickListener(fragment.companySearchHelper)
                        }
                        668 -> fragment.showNetworkError()
                    }
                }
                Unit
            }
            19 -> {
                val fragment = target as StockReportPDFFragment
                val b2 = p1 as Boolean
                val i1 = StockReportPDFFragment.DEFAULT_POSITION
                // The options menu is rebuilt only for true, and only while the state is not
                // INITIAL.
                if (b2 && fragment.enabled != PdfState.INITIAL) {
                    val activity = fragment.activity
                    activity?.invalidateOptionsMenu()
                }
                Unit
            }
            21 -> {
                val context: Context = target as ActivityBase
                // A null or false argument does nothing.
                if (p1 as Boolean? == true) {
                    // Initialization runs only when not yet done, so repeated true calls do not
                    // initialize twice.
                    if (!TtsInitializer.isInitialized) {
                        val activeCount = TtsInitializer.activeCount
                        TtsInitializer.initialize(context)
                    }
                    val intent = Intent(context, TTSService::class.java)
                    intent.action = "com.et.tts.action.RESUME"
                    // The service is started as a foreground service carrying the RESUME action.
                    context.startForegroundService(intent)
                }
                Unit
            }
            else -> {
                val o3 = target as MobileCaptureBottomSheet
                // From the OTP screen the sheet steps back. From the success screen it closes. Any
                // other screen value throws.
                when (o3.currentScreen) {
                    MobileCaptureScreen.OTP_SCREEN -> o3.navigateBack()
                    MobileCaptureScreen.SUCCESS_SCREEN -> o3.dismissAllowingStateLoss()
                    // A skippable sheet on the data form simply closes.
                    MobileCaptureScreen.DATA_FORM_SCREEN -> if (o3.isSkippable) {
                        o3.dismissAllowingStateLoss()
                    } else {
                        val activity = o3.activity
                        if (activity is SubscriptionActivity) {
                            val flow = SubscriptionUtils2.resolvePaymentGateway()
                            // Flows other than DORTARIX, and UCB without Dortarix enabled, go back at
                            // once. Dortarix-driven flows go back only when no payment is running,
                            // or when the SDK asks to handle it. Outside SubscriptionActivity
                            // nothing happens.
                            if (flow != PaymentFlow.DORTARIX &&
                                (flow != PaymentFlow.UCB || !SubscriptionUtils2.isDortarixEnabled())) {
                                activity.handleBackPress()
                            } else if (!activity.isPaymentInProgress) {
                                activity.handleBackPress()
                            } else if (SubscriptionSdk.shouldHandleBackPress()) {
                                activity.handleBackPress()
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
        }
    }
}
