/*
 * ScreenCallbackHandlerLibraryKinds: the kinds 0, 1, 2, 3, 4, 8, 12, 13, 15, 16, 23, 24, 25, 26, 27 (and 5-7, 9-11, 14, 17-21, whose
 * live copies run in DispatchingFunction3 under the same kinds) of ScreenCallbackHandler, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ScreenCallbackHandler; not built (build/library-kinds.txt, README).
 */
package unnamed
import androidx.lifecycle.MutableLiveData

import com.et.reader.views.item.AdItemView
import com.et.markets.traderecos.views.NetworkStateObserver

import androidx.room.RawQuery
import androidx.room.util.appendPlaceholders
import android.webkit.ValueCallback
import androidx.work.impl.model.WorkTypeConverters

import android.animation.ObjectAnimator
import android.app.PendingIntent
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.animation.CycleInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.work.impl.WorkDatabase
import androidx.work.WorkInfo
import androidx.work.WorkQuery
import com.et.markets.traderecos.views.TradeRecosSearchView
import com.et.networking.NetworkState
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.company.model.SearchResponse
import com.et.reader.company.view.SearchCompanyFragment
import com.et.reader.company.view.itemview.CompanySearchResultItemView
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.reader.fragments.SlideshowFragment
import com.et.reader.fragments.`SlideshowFragment$preparePager$1`
import com.et.reader.fragments.`SlideshowFragment$setOnPageChangeListener$2`
import com.et.reader.fragments.StockReportFragment
import com.et.reader.fragments.StockReportPDFFragment
import com.et.reader.fragments.VerificationBottomSheet
import com.et.reader.market.model.HomeEquityModel
import com.et.reader.market.model.HomeEquityModelItem
import com.et.reader.market.model.PageSummary
import com.et.reader.models.DefaultAdTemplate
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.SectionItem
import com.et.reader.models.StockReportFeed
import com.et.reader.primehome.model.CenterDataResponseModel
import com.et.reader.sharkPortfolio.views.SPSearchActivity
import com.et.reader.tts.TTSService
import com.login.nativesso.activity.SsoGoogleLoginDummyActivity
import com.login.nativesso.fragments.SSOCreatePasskeyFragment
import com.login.nativesso.viewmodels.SSOLoginActivityViewModel
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.model.pojo.DataResponse
import `in`.til.subscription.plans.model.SubscriptionPlanRequest
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.subscription.payment.PaymentFlow as PaymentGateway
import `in`.til.ui.subscription.model.pojo.OtherPlan
import `in`.til.ui.subscription.model.pojo.OtherPlanData
import `in`.til.ui.subscription.model.pojo.OtherPlansModel
import `in`.til.ui.subscription.model.pojo.PlanAssistanceCardData
import `in`.til.ui.subscription.model.pojo.PlansConfig
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.sso.views.fragment.MobileCaptureBottomSheet as SsoLoginBottomSheet
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.adapter.PlanAdapter
import `in`.til.ui.subscription.view.fragments.PlanPageFragment as PlanListFragment
import `in`.til.ui.subscription.view.fragments.PlanListTopOffset
import `in`.til.ui.subscription.view.fragments.PlansFetchCallback
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Single callback object shared by several screens; [kind] selects which handler runs on [target].
 */
class ScreenCallbackHandlerLibraryKinds(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Kind 24 appends the argument to the list held in target and returns Unit. The list cast is
     * unchecked, so only the cast of the argument to String is checked at runtime. A null or
     * non-String argument throws before anything is added.
     */
    @Suppress("UNCHECKED_CAST")
    private fun addEntry(arg: Any?): Any? {
        val entries = target as ArrayList<String>
        val entry = arg as String
        entries.add(entry)
        return Unit
    }

    /**
     * Kind 25 forwards the argument unchanged, null included, to the MutableLiveData in target
     * through setValue. LiveData only allows setValue on the main thread, so this handler must be
     * invoked there; observers then receive the new value.
     */
    private fun pushValue(arg: Any?): Any? {
        (target as MutableLiveData<Any?>).setValue(arg)
        return Unit
    }

    /**
     * Kind 26 receives a login status string for the verification sheet in target. Every status is
     * first passed to VerificationBottomSheet.trackLoginStatus. Only "login_error" leads to
     * further UI, and only when the sheet's host is a LoginActivity, which then shows a fixed
     * failure message. A detached sheet (null activity) or any other host shows nothing.
     */
    private fun onLoginResult(arg: Any?): Any? {
        val sheet: Fragment = target as VerificationBottomSheet
        val status = arg as String
        VerificationBottomSheet.trackLoginStatus(status)
        if (status == "login_error") {
            val activity = sheet.getActivity()
            // The host is kept only when it is a LoginActivity. Any other activity type, or null,
            // leaves baseActivity null, so the safe call skips the message.
            val baseActivity: BaseActivity? = if (activity is LoginActivity) {
                activity
            } else {
                null
            }
            baseActivity?.showMessage("Unable to login. Something went wrong.")
        } else {
            status == "login_completed"
        }
        return Unit
    }

    /**
     * Kind 27 handles text changes for the search view in target. A null Editable is ignored.
     * Otherwise the text is stored as searchQuery before filterResults runs, so filtering always
     * sees the text just typed.
     */
    private fun onTextChanged(arg: Any?): Any? {
        val searchView = target as TradeRecosSearchView
        val editable = arg as Editable?
        if (editable != null) {
            searchView.searchQuery = editable.toString()
            searchView.filterResults()
        }
        return Unit
    }

    /**
     * Back handling for the login bottom sheet in target, chosen by the ordinal of its
     * currentScreen: 0 closes the sheet or hands off to the subscription host, 1 steps back within
     * the sheet, and 2 dismisses it. Any other ordinal calls Assertions.fail and returns null
     * instead of Unit.
     */
    private fun onBackPressed(arg: Any?): Any? {
        val sheet = target as SsoLoginBottomSheet
        val currentScreen = sheet.currentScreen
        var activity: SubscriptionActivity? = null
        // Branching on ordinal ties each behavior to the declaration order of the screen enum, so
        // reordering its constants changes which branch runs.
        when (currentScreen.ordinal) {
            0 -> {
                // A standalone sheet is dismissed directly with dismissAllowingStateLoss, which
                // does not throw when the host has already saved its state.
                if (sheet.isStandalone) {
                    sheet.dismissAllowingStateLoss()
                } else {
                    val hostActivity = sheet.getActivity()
                    // Only a SubscriptionActivity host gets back handling here. For any other
                    // host, or a detached sheet, ordinal 0 does nothing and still returns Unit.
                    if (hostActivity is SubscriptionActivity) {
                        activity = hostActivity
                    }
                    if (activity != null) {
                        val gateway = SubscriptionUtils2.resolvePaymentGateway()
                        // Back closes the screen right away unless the gateway is DORTARIX, or UCB
                        // with UCB checkout enabled. For those gateways it closes only when no
                        // payment is in progress, or when the SDK says it should handle the back
                        // press.
                        if (gateway != PaymentGateway.DORTARIX &&
                            (gateway != PaymentGateway.UCB || !SubscriptionUtils2.isDortarixEnabled())
                        ) {
                            activity.handleBackPress()
                        } else if (!activity.isPaymentInProgress) {
                            activity.handleBackPress()
                        } else if (SubscriptionSdk.shouldHandleBackPress()) {
                            activity.handleBackPress()
                        }
                    }
                }
            }
            1 -> sheet.navigateBack()
            2 -> sheet.dismissAllowingStateLoss()
            else -> {
                Assertions.fail()
                return null
            }
        }
        return Unit
    }

    /**
     * Dispatches on the kind fixed at construction. Each branch casts target and the argument to
     * the types that kind expects, so a mismatched pair throws ClassCastException. Most branches
     * return Unit. Kinds 2, 8, 15 and 16 return a computed value, and kinds 6, 7, 11 and 14 return
     * whatever their static handler returns. Any kind not listed falls through to the plan-page
     * branch at the end.
     */
    override fun invoke(p1: Any?): Any? {
        val arg = p1
        // result stays null unless a branch sets it, so the early "return result" exits on failure
        // paths return null rather than Unit.
        var result: Any? = null
        var view: View? = null
        var newsItems: java.util.ArrayList<NewsItem>? = null
        when (kind) {
            // Kind 0 hands the argument to the SinkTarget in target and returns Unit whatever
            // consume produces.
            0 -> {
                (target as SinkTarget).consume(arg)
                return Unit
            }
            // Kind 1 is a completion handler for a recomposer effect job and receives its failure
            // or null. It builds one CancellationException with a fixed message and cause e. Then,
            // under stateLock, it either shuts down a running runner job or marks the holder as
            // closed.
            1 -> {
                val holder = target as RecomposerHolder
                val e = arg as Throwable?
                val cancellation: CancellationException = ExceptionUtils.create("Recomposer effect job completed", e)
                // Holding stateLock makes the runnerJob check and the updates to state,
                // pendingContinuation and closeCause atomic with respect to any other code that
                // takes the same lock.
                synchronized(holder.stateLock) {
                    val job = holder.runnerJob
                    // With a runner job, state moves to ShuttingDown and the job is cancelled with
                    // the shared exception. pendingContinuation is cleared so nothing resumes it
                    // later. A ReleaseTask carrying the original cause is registered to run once
                    // the job completes.
                    if (job != null) {
                        val state = holder.state
                        state.update(null, RecomposerState.ShuttingDown)
                        job.cancel(cancellation)
                        holder.pendingContinuation = null
                        job.invokeOnCompletion(ReleaseTask(26, holder, e))
                    } else {
                        holder.closeCause = cancellation
                        val state = holder.state
                        state.update(null, RecomposerState.ShutDown)
                    }
                }
                return Unit
            }
            // Kind 2 asks the database holder to create an open helper for the given configuration
            // and returns that helper as the result.
            2 -> {
                val holder = target as RoomDatabaseHolder
                val config = arg as OpenHelperConfig
                return holder.createOpenHelper(config)
            }
            // Kind 3 wraps the program in an SQLiteBindWrapper and passes it to a nested handler
            // of this class held in target. The nested handler's result is discarded and Unit is
            // returned.
            3 -> {
                val holder = target as ScreenCallbackHandlerLibraryKinds
                val program = arg as SQLiteProgramWrapper
                holder.invoke(SQLiteBindWrapper(program))
                return Unit
            }
            // Kind 4 binds the stored arguments of target to the program by one-based index, from
            // 1 through argCount inclusive. The binding type picks the call: 1 null, 2 long, 3
            // double, 4 string, 5 blob. Any other type leaves that index unbound.
            4 -> {
                val holder = target as BoundArgs
                val program = arg as SQLiteProgramWrapper
                val lastIndex = holder.argCount
                // The bounds check stops the loop from making a first pass at index 1 when there
                // are no arguments. The loop tests for the end after binding, so for argCount 3 it
                // binds 1, 2 and 3 and then stops.
                if (1 <= lastIndex) {
                    var index = 1
                    while (true) {
                        val type = holder.bindingTypes[index]
                        if (type != 1) {
                            if (type != 2) {
                                if (type != 3) {
                                    if (type != 4) {
                                        if (type == 5) {
                                            // A type-5 slot with no stored blob calls
                                            // Failures.illegalState and returns result, which is
                                            // still null at this point. Later indexes are left
                                            // unbound.
                                            val bytes = holder.blobBindings[index] ?: run {
                                                Failures.illegalState("Required value was null.")
                                                return result
                                            }
                                            program.bindBlob(index, bytes)
                                        }
                                    } else {
                                        // The same rule applies to strings: a type-4 slot with no
                                        // stored text stops binding and returns null.
                                        val text = holder.stringBindings[index] ?: run {
                                            Failures.illegalState("Required value was null.")
                                            return result
                                        }
                                        program.bindString(index, text)
                                    }
                                } else {
                                    program.bindDouble(index, holder.doubleBindings[index])
                                }
                            } else {
                                program.bindLong(index, holder.longBindings[index])
                            }
                        } else {
                            program.bindNull(index)
                        }
                        if (index == lastIndex) break
                        index++
                    }
                }
                result = Unit
                return result
            }
            // Kind 8 filters change events. With no predicate set, every argument passes (true);
            // otherwise the predicate's test decides.
            8 -> {
                val predicate = (target as ChangeListenerHolder).predicate
                return predicate?.test(arg) ?: true
            }
            // Kind 12 forwards the value to a webkit ValueCallback. A TrackedValue is first given
            // notifyState(4), so its state changes before the callback sees it. Other values, null
            // included, pass straight through.
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val holder = target as ValueCallback<Any?>
                if (arg is TrackedValue) {
                    arg.notifyState(4)
                }
                holder.onReceiveValue(arg)
                return Unit
            }
            // Kind 13 records that the current observer read arg. All work happens under
            // holder.lock. Both currentObserver and its currentScope must be set, or the !! throws
            // NullPointerException.
            13 -> {
                val holder = target as ReadObserverHolder
                synchronized(holder.lock) {
                    val observer = holder.currentObserver!!
                    val scope = observer.currentScope!!
                    val token = observer.currentToken
                    var reads: ReadSet? = observer.currentScopeReads
                    // The read set for a scope is created on its first read. It is stored both as
                    // currentScopeReads and in scopeReads under the scope, so later reads in the
                    // same scope reuse it instead of allocating a new one.
                    if (reads == null) {
                        reads = ReadSet()
                        observer.currentScopeReads = reads
                        observer.scopeReads.put(scope, reads)
                    }
                    observer.recordRead(arg, token, scope, reads)
                }
                return Unit
            }
            // Kind 15 looks up a single work record using the string form of the UUID in target
            // and converts it to WorkInfo. When no record matches, the result is null.
            15 -> {
                val id = target as UUID
                val database = arg as WorkDatabase
                val workSpecStore = database.h()
                val idText = id.toString()
                val record = RoomQueryRunner.execute(
                    workSpecStore.db, true, true, WorkSpecQuery(idText, workSpecStore, 1)
                ) as WorkStatusRecord?
                return record?.toWorkInfo()
            }
            // Kind 16 turns a WorkQuery into SQL over the workspec table, adding one IN clause per
            // non-empty filter. It collects the bind arguments in the same order, runs the raw
            // query and maps the rows through WORK_INFO_MAPPER. With every filter empty, the
            // statement is just SELECT * FROM workspec;.
            16 -> {
                val holder = target as WorkQuery
                val database = arg as WorkDatabase
                val mapper = WorkSpecModel.WORK_INFO_MAPPER
                val rawStore = database.d()
                // namePrefix joins the work-name clause. It stays " AND" when the tag clause was
                // written. Otherwise it takes the current prefix, which is still " WHERE" if no
                // earlier clause was written.
                var namePrefix = " AND"
                val args = ArrayList<Any?>()
                val builder = java.lang.StringBuilder("SELECT * FROM workspec")
                // prefix switches from " WHERE" to " AND" after a clause is written, so only the
                // first clause opens the WHERE part.
                var prefix = " WHERE"
                val states = holder.states as List<*>
                val uniqueWorkNames = holder.uniqueWorkNames as List<*>
                val tags = holder.tags as List<*>
                val ids = holder.ids as List<*>
                // States are stored as integers, so each WorkInfo.State is converted with
                // WorkTypeConverters.stateToInt before binding. This clause always opens with
                // WHERE because it is checked first. Example: states [ENQUEUED, RUNNING] add "
                // WHERE state IN (?,?)" and two integer arguments.
                if (!states.isEmpty()) {
                    val stateValues = ArrayList<Any?>(states.size)
                    for (state in states) {
                        stateValues.add(WorkTypeConverters.stateToInt(state as WorkInfo.State))
                    }
                    builder.append(" WHERE state IN (")
                    appendPlaceholders(builder, stateValues.size)
                    builder.append(")")
                    args.addAll(stateValues)
                    prefix = " AND"
                }
                // Ids are bound as UUID strings. Example: states [RUNNING] plus one id give SELECT
                // * FROM workspec WHERE state IN (?) AND id IN (?) so far.
                if (!ids.isEmpty()) {
                    val idValues = ArrayList<Any?>(ids.size)
                    for (item in ids) {
                        idValues.add((item as UUID).toString())
                    }
                    builder.append(prefix.plus(" id IN ("))
                    appendPlaceholders(builder, ids.size)
                    builder.append(")")
                    args.addAll(idValues)
                    prefix = " AND"
                }
                // Tags filter through the worktag table by work_spec_id, and the tag strings are
                // bound as they are. prefix is left as it was here; namePrefix, still " AND",
                // carries the joiner for the name clause.
                if (!tags.isEmpty()) {
                    builder.append(prefix.plus(" id IN (SELECT work_spec_id FROM worktag WHERE tag IN ("))
                    appendPlaceholders(builder, tags.size)
                    builder.append("))")
                    args.addAll(tags)
                } else {
                    namePrefix = prefix
                }
                // Unique work names filter through the workname table. Example: names ["sync"]
                // alone give SELECT * FROM workspec WHERE id IN (SELECT work_spec_id FROM workname
                // WHERE name IN (?)); with one bound argument.
                if (!uniqueWorkNames.isEmpty()) {
                    builder.append(namePrefix.plus(" id IN (SELECT work_spec_id FROM workname WHERE name IN ("))
                    appendPlaceholders(builder, uniqueWorkNames.size)
                    builder.append("))")
                    args.addAll(uniqueWorkNames)
                }
                // The argument array keeps the order in which clauses were built (states, ids,
                // tags, names), which matches the order of placeholders in sql.
                val sql = builder.append(";").toString()
                val argArray = args.toTypedArray()
                // The pooled BoundArgs, sized to the argument count, receives the values through
                // QueryBinder. A kind-4 handler over it becomes the RawQuery's binder, so
                // execution binds the values by index through the kind-4 branch above.
                val boundArgs = BoundArgsPool.acquire(argArray.size, sql)
                QueryBinder.bindArgs(ArgBinder(boundArgs), argArray)
                val boundSql = boundArgs.getSql()
                val rawQuery = RawQuery(boundSql, ScreenCallbackHandlerLibraryKinds(boundArgs, 4))
                // The rows returned by RoomQueryRunner.execute are mapped to WorkInfo objects. The
                // mapped value is cast to a non-null List, so a null mapping result throws at the
                // return.
                val mapped = mapper.apply(
                    RoomQueryRunner.execute(rawStore.db, true, false, RawQueryTask(boundSql, rawQuery, rawStore, 7)) as List<*>?
                )
                return mapped as List<*>
            }
            // Kind 23 registers the list in target with the ItemListScope argument as one interval
            // covering items.size entries. The key mapper, content type provider and renderer are
            // all built over the same list, so keys, content types and content are all looked up
            // by the same index.
            23 -> {
                val items = target as List<*>
                val scope = arg as ItemListScope
                val keyFactory = DefaultItemKey(0.toByte(), 18)
                val size = items.size
                val keyMapper = IndexedKeyMapper(10, keyFactory, items)
                val contentType = ListContentTypeProvider(items, 3)
                val content = ItemContentRenderer(items, items)
                val block = ComposableBlock(-1091073711, content, true)
                scope.intervals.addInterval(size, ItemInterval(keyMapper, contentType, block))
                return Unit
            }
            // Kinds 24 to 27 delegate to the private helpers above, and each returns Unit.
            24 -> return addEntry(arg)
            25 -> return pushValue(arg)
            26 -> return onLoginResult(arg)
            27 -> return onTextChanged(arg)
            // Kind 5 has the same shape as kind 27, for the SPSearchActivity in target. A null
            // Editable is ignored; otherwise the text is stored before performSearch runs.
            5 -> {
                val holder = target as SPSearchActivity
                val editable = arg as Editable?
                if (editable != null) {
                    holder.searchQuery = editable.toString()
                    holder.performSearch()
                }
                return Unit
            }
            // Kinds 6 and 7 hand off to static handlers on their own classes and return their
            // results unchanged.
            6 -> return SSOCreatePasskeyFragment.handleViewClick(target as SSOCreatePasskeyFragment, arg as View)
            7 -> return SSOLoginActivityViewModel.handlePendingIntent(target as SSOLoginActivityViewModel, arg as PendingIntent)
            // Kind 9 handles a company search response. The progress bar is hidden first, also for
            // a null response. A non-null response replaces adapterParamsArrayList with a new list
            // holding one entry for response.item?.company, so earlier results are dropped.
            9 -> {
                val holder = target as SearchCompanyFragment
                val response = arg as SearchResponse?
                val binding = holder.binding
                if (binding != null) {
                    val progress = binding.progressBar
                    progress?.setVisibility(View.GONE)
                }
                if (response != null) {
                    holder.adapterParamsArrayList = java.util.ArrayList()
                    val listView = CompanySearchResultItemView(holder.context)
                    // Each click reads the company from the clicked view's tag, reports it to the
                    // search listener if one is set, and then dismisses the dialog if there is
                    // one. A view whose tag is not a Company makes the cast throw.
                    listView.onItemClickListener = View.OnClickListener { view ->
                        val company = view?.tag as SearchResponse.Item.Company
                        holder.getOnCompanySearchListener()?.onSelected(company)
                        holder.dialog?.dismiss()
                    }
                    val item = response.item
                    val entry = AdapterParam(item?.company, listView)
                    entry.setNumOfColumn(1)
                    val entries = holder.adapterParamsArrayList
                    entries?.add(entry)
                    val adapter = holder.adapter
                    // The adapter is created on the first response. Later responses reuse it,
                    // swapping in the new list and notifying a data change.
                    if (adapter == null) {
                        holder.initMultiListAdapter()
                    } else {
                        adapter.setAdapterParams(holder.adapterParamsArrayList)
                        val currentAdapter = holder.adapter!!
                        currentAdapter.notifyDatahasChanged()
                    }
                }
                return Unit
            }
            // Kind 10 renders slideshow sections from a network state. Success with a non-empty
            // section list merges ads and builds the pager. Success with null data or an empty
            // list shows the error state with false. Loading does nothing. NoContent, NoInternet
            // and Error show the error state with true. Any other state calls Assertions.fail and
            // returns null.
            10 -> {
                val holder = target as SlideshowFragment
                val state = arg as NetworkState<*>
                // The progress bar is hidden right away on Success, so every Success outcome below
                // leaves it hidden. The host context must be a BaseActivity or the cast throws.
                if (state is NetworkState.Success<*>) {
                    (holder.hostContext as BaseActivity).hideProgressBar()
                    val feedItems = state.data as SectionFeedItems?
                    if (feedItems != null) {
                        // sectionItems and gamAds take the new feed's values before any check, so
                        // even an empty or null list overwrites the previous sections.
                        holder.sectionItems = feedItems.getSectionList()
                        holder.gamAds = feedItems.getGamAds()
                        val collection: MutableCollection<SectionItem>? = holder.sectionItems
                        if (collection != null && !collection.isEmpty()) {
                            // Ads are merged into sections only when a parent sectionItem exists.
                            // When gamAds came with the feed, each non-empty ad value overwrites
                            // the section's own value. Without gamAds, only sections missing an ad
                            // inherit it from the parent. Example: a feed with a non-empty ha and
                            // an empty fa replaces every header ad and leaves footers as they
                            // were.
                            if (holder.sectionItem != null) {
                                val size: kotlin.Int = holder.sectionItems!!.size
                                for (position in 0 until size) {
                                    val ads = holder.gamAds
                                    if (ads != null) {
                                        if (!TextUtils.isEmpty(ads.getFa())) {
                                            val item = holder.sectionItems!!.get(position)
                                            item.setFooterAd(holder.gamAds!!.getFa())
                                        }
                                        if (!TextUtils.isEmpty(holder.gamAds!!.getHa())) {
                                            val item = holder.sectionItems!!.get(position)
                                            item.setHeaderAd(holder.gamAds!!.getHa())
                                        }
                                        if (!TextUtils.isEmpty(holder.gamAds!!.getIa())) {
                                            val item = holder.sectionItems!!.get(position)
                                            item.setInterstitialAd(holder.gamAds!!.getIa())
                                        }
                                    } else {
                                        if (TextUtils.isEmpty(holder.sectionItems!!.get(position).getFooterAd())) {
                                            val item = holder.sectionItems!!.get(position)
                                            item.setFooterAd(holder.sectionItem!!.getFooterAd())
                                        }
                                        if (TextUtils.isEmpty(holder.sectionItems!!.get(position).getHeaderAd())) {
                                            val item = holder.sectionItems!!.get(position)
                                            item.setHeaderAd(holder.sectionItem!!.getHeaderAd())
                                        }
                                        if (TextUtils.isEmpty(holder.sectionItems!!.get(position).getInterstitialAd())) {
                                            val item = holder.sectionItems!!.get(position)
                                            item.setInterstitialAd(holder.sectionItem!!.getInterstitialAd())
                                        }
                                    }
                                }
                            }
                            // Pager setup runs after the ad merge: title listener, visible
                            // container, one page per section, then a page change listener.
                            // preparePager is posted to the container so it runs later on the UI
                            // thread rather than inside this callback. Finally, the activity title
                            // is set from page 0.
                            val titlePager = holder.pager
                            titlePager.setTitleChangeListner(SlideshowPagerCallback(holder))
                            val container = holder.pagerContainer!!
                            container.setVisibility(View.VISIBLE)
                            val pager = holder.pager
                            pager.setUpPages(holder.sectionItems!!.size, SlideshowPagerCallback(holder))
                            val basePager: ViewPager = holder.pager
                            basePager.addOnPageChangeListener(`SlideshowFragment$setOnPageChangeListener$2`(holder))
                            val postContainer = holder.pagerContainer!!
                            postContainer.post(`SlideshowFragment$preparePager$1`(holder))
                            ActivityUtils.updateTitle(holder.hostContext, holder.getTitleAt(0))
                        } else {
                            holder.showErrorState(false)
                        }
                    } else {
                        holder.showErrorState(false)
                        (holder.hostContext as BaseActivity).hideProgressBar()
                    }
                } else if (state !is NetworkState.Loading<*>) {
                    if (state !is NetworkState.NoContent<*> && state !is NetworkState.NoInternet<*> && state !is NetworkState.Error<*>) {
                        Assertions.fail()
                        return result
                    }
                    holder.showErrorState(true)
                    (holder.hostContext as BaseActivity).hideProgressBar()
                }
                result = Unit
                return result
            }
            11 -> return NetworkStateObserver.onStateChanged(target as NetworkStateObserver, arg as NetworkState<*>)
            14 -> return SsoGoogleLoginDummyActivity.onRequestCreated(target as SsoGoogleLoginDummyActivity, arg as SignInTaskResult)
            // Kind 17 applies a stock movers response to the view in target. Nothing happens until
            // hasInitiatedRequest is set. Loading shows the progress bar, Success fills or extends
            // the list, and Error, NoInternet or NoContent end the refresh. Any other state throws
            // NoWhenBranchMatchedException. Every handled case returns Unit.
            17 -> {
                val holder = target as com.et.reader.market.views.StockMoverView
                val state = arg as NetworkState<*>
                if (!holder.hasInitiatedRequest) {
                    result = Unit
                } else {
                    if (state is NetworkState.Loading<*>) {
                        val progress = holder.progressBar
                        progress?.setVisibility(View.VISIBLE)
                    } else if (state is NetworkState.Success<*>) {
                        val progress = holder.progressBar
                        progress?.setVisibility(View.GONE)
                        val pagedList = holder.mMultiItemRecycleView
                        pagedList?.pullToRefreshComplete()
                        val equityModel = state.data as HomeEquityModel
                        // Only a non-empty searchresult replaces the stored model and list. An
                        // empty one keeps the old data and shows the no-content state below. The
                        // list is cast to ArrayList, so any other List type throws.
                        if (equityModel.searchresult.isNotEmpty()) {
                            holder.mMoverItems = equityModel
                            val searchresult: List<HomeEquityModelItem> = equityModel.searchresult
                            holder.mMoverItemList = searchresult as java.util.ArrayList<HomeEquityModelItem>
                            val currentModel = holder.mMoverItems
                            // Paging limits are read from pagesummary when it is present.
                            // mTotalPages is later compared with mPageNo to decide when the
                            // disclaimer row is added.
                            if (currentModel != null && currentModel.pagesummary != null) {
                                val pagesummary = holder.mMoverItems!!.pagesummary!!
                                holder.mTotalPages = pagesummary.totalpages
                                holder.mPageSize = pagesummary.pagesize
                            }
                            // On a pagination call, the footer loader is removed and the last
                            // adapter entry is dropped before new rows are appended, so the new
                            // page follows the existing rows directly. The size check keeps
                            // removeAt from running on an empty list.
                            if (holder.isPaginationCall) {
                                holder.mMultiItemRecycleView?.removeFooterLoader()
                                if (holder.mArrListAdapterParam.size > 0) {
                                    holder.mArrListAdapterParam.removeAt(holder.mArrListAdapterParam.size - 1)
                                }
                            }
                            val context = holder.mContext
                            val items = holder.mMoverItemList
                            if (items != null && items.size > 0) {
                                // A first-page load puts an ad entry at index 0 and creates a new
                                // StockMoverItemView for its rows. A pagination load appends rows
                                // using the existing mMoverItemView. In both cases, mAdapterParam
                                // ends up as the last entry added.
                                if (!holder.isPaginationCall) {
                                    // The ad view is created once and reused on later first-page
                                    // loads. Refresh is turned on and the market template applied
                                    // each time.
                                    if (holder.adItemView == null) {
                                        holder.adItemView = AdItemView(context)
                                    }
                                    val adView = holder.adItemView!!
                                    adView.setRefreshAdView(true)
                                    val templateAdView = holder.adItemView!!
                                    templateAdView.setDefaultAdTemplate(DefaultAdTemplate.MARKET)
                                    val adEntry = AdapterParam(holder.sectionItem, holder.adItemView)
                                    adEntry.numOfColumn = 1
                                    // If the list already starts with an entry whose
                                    // getViewClassName() is an AdItemView, that entry is removed
                                    // before the new ad entry is inserted at 0. A reload therefore
                                    // replaces it rather than adding a second one. The insertion
                                    // is announced only when an adapter already exists.
                                    if (holder.mArrListAdapterParam.size > 0 && holder.mArrListAdapterParam.get(0) != null) {
                                        val first = holder.mArrListAdapterParam.get(0)
                                        if ((first as AdapterParam).getViewClassName() is AdItemView) {
                                            holder.mArrListAdapterParam.removeAt(0)
                                        }
                                    }
                                    holder.mArrListAdapterParam.add(0, adEntry)
                                    val adapter = holder.mMultiItemRowAdapter
                                    adapter?.notifyItemHasInserted(0)
                                    val itemView = com.et.reader.market.views.StockMoverItemView(context)
                                    holder.mMoverItemView = itemView
                                    itemView.setNavigationControl(holder.navigationControl)
                                    val equityItems: java.util.ArrayList<HomeEquityModelItem> = holder.mMoverItemList!!
                                    for (element in equityItems) {
                                        val item = element as HomeEquityModelItem
                                        val entry = AdapterParam(item, holder.mMoverItemView)
                                        holder.mAdapterParam = entry
                                        entry.numOfColumn = 1
                                        holder.mArrListAdapterParam.add(entry)
                                    }
                                } else {
                                    val equityItems: java.util.ArrayList<HomeEquityModelItem> = holder.mMoverItemList!!
                                    for (element in equityItems) {
                                        val item = element as HomeEquityModelItem
                                        val entry = AdapterParam(item, holder.mMoverItemView)
                                        holder.mAdapterParam = entry
                                        entry.numOfColumn = 1
                                        holder.mArrListAdapterParam.add(entry)
                                    }
                                }
                            }
                            val adapter = holder.mMultiItemRowAdapter
                            // The first Success creates the adapter, wires pull-to-refresh to
                            // onPullToRefresh(false), attaches the adapter, shows parentLayout,
                            // and replaces mListContainer's children with the recycler's populated
                            // view. Later Successes only swap in the list and notify a change.
                            if (adapter == null) {
                                val newAdapter = com.et.markets.traderecos.adapter.MultiItemRowAdapter()
                                holder.mMultiItemRowAdapter = newAdapter
                                holder.mMultiItemRecycleView?.setPullToRefreshListener { holder.onPullToRefresh(false) }
                                newAdapter.setAdapterParams(holder.mArrListAdapterParam)
                                holder.mMultiItemRecycleView?.setAdapter(holder.mMultiItemRowAdapter, false)
                                val listLayout = holder.parentLayout!!
                                listLayout.setVisibility(View.VISIBLE)
                                val parent = holder.mListContainer
                                if (parent != null) {
                                    parent.removeAllViews()
                                    val currentList = holder.mMultiItemRecycleView
                                    if (currentList != null) {
                                        view = currentList.populatedView
                                        result = view
                                    }
                                    parent.addView(view)
                                }
                            } else {
                                adapter.setAdapterParams(holder.mArrListAdapterParam)
                                adapter.notifyDatahasChanged()
                            }
                            // The disclaimer row is added when the current page number equals the
                            // total page count. Example: mTotalPages 3 and mPageNo 3 add it;
                            // mPageNo 2 does not. A response without pagesummary keeps the
                            // previous totals for this check.
                            if (holder.mTotalPages == holder.mPageNo) {
                                holder.addDisclaimerView(holder.mMultiItemRowAdapter, holder.mArrListAdapterParam)
                            }
                        } else {
                            // Empty results show the no-content form of the error layout. The icon
                            // and heading are visible with the no-stock-data text, while the
                            // subheading, message and retry button are hidden. This runs only when
                            // both the content container and the network error view exist; the
                            // other error views are then taken as non-null by !!.
                            val contentView = holder.itemViewContainer
                            if (contentView != null && holder.networkErrorView != null) {
                                contentView.setVisibility(View.GONE)
                                holder.networkErrorView!!.setVisibility(View.VISIBLE)
                                holder.errorIcon!!.setVisibility(View.VISIBLE)
                                holder.networkErrorHeadingTV!!.setVisibility(View.VISIBLE)
                                holder.networkErrorSubHeadingTV!!.setVisibility(View.GONE)
                                holder.networkErrorMsgTV!!.setVisibility(View.GONE)
                                holder.networkRetryButton!!.setVisibility(View.GONE)
                                val errorImage = holder.errorIcon!!
                                errorImage.setImageResource(R.drawable.ic_no_content)
                                val errorText = holder.networkErrorHeadingTV!!
                                errorText.setText(R.string.no_stock_data_available)
                            }
                        }
                        // isRefreshInProgress is cleared for every Success and failure outcome,
                        // but not for Loading.
                        holder.isRefreshInProgress = false
                    } else {
                        if (state !is NetworkState.Error<*> && state !is NetworkState.NoInternet<*> && state !is NetworkState.NoContent<*>) {
                            throw NoWhenBranchMatchedException()
                        }
                        val pagedList = holder.mMultiItemRecycleView
                        pagedList?.pullToRefreshComplete()
                        val progress = holder.progressBar
                        progress?.setVisibility(View.GONE)
                        // A failed pagination call keeps the rows already shown and only removes
                        // the footer loader and the last entry. A failed first load replaces the
                        // list with the error response view.
                        if (holder.isPaginationCall) {
                            if (holder.mMultiItemRecycleView != null && holder.mArrListAdapterParam.size > 0) {
                                holder.mMultiItemRecycleView!!.removeFooterLoader()
                                holder.mArrListAdapterParam.removeAt(holder.mArrListAdapterParam.size - 1)
                                holder.mMultiItemRowAdapter?.notifyDatahasChanged()
                            }
                        } else {
                            holder.showErrorResponseView(true)
                        }
                        holder.isRefreshInProgress = false
                    }
                    result = Unit
                }
                return result
            }
            // Kind 18 handles the report feed for the fragment. Status 667 carries a
            // StockReportFeed, which is given to the report controller with mode 1 and the
            // fragment's source. Status 668 shows the error view. A null result or any other
            // status changes nothing.
            18 -> {
                val holder = target as StockReportFragment
                val feedResult = arg as FeedResult?
                if (feedResult != null) {
                    val status = feedResult.status
                    if (status != 667) {
                        if (status == 668) {
                            holder.showErrorView()
                        }
                    } else {
                        val businessObject = feedResult.businessObject
                        val feed = businessObject as StockReportFeed
                        holder.getReportController().setMode(1)
                        holder.getReportController().setReportFeed(feed)
                        holder.getReportController().setSourceInfo(holder.reportSource)
                    }
                }
                return Unit
            }
            // Kind 19 invalidates the options menu once the PDF is reported ready, so the menu is
            // rebuilt, but only when menuState is not DEFAULT. False, or a DEFAULT state, leaves
            // the menu alone. A null argument throws on the Boolean cast.
            19 -> {
                val holder = target as StockReportPDFFragment
                val isReady = arg as Boolean
                if (isReady && holder.menuState != PdfMenuState.DEFAULT) {
                    val activity = holder.getActivity()
                    activity?.invalidateOptionsMenu()
                }
                return Unit
            }
            // Kind 20 applies the same status handling as kind 18 to the report view, through its
            // presenter. 667 binds the feed with display mode 1 and the view's source, and 668
            // shows the error view.
            20 -> {
                val holder = target as StockReportView
                val feedResult = arg as FeedResult?
                if (feedResult != null) {
                    val status = feedResult.status
                    if (status != 667) {
                        if (status == 668) {
                            holder.showErrorView()
                        }
                    } else {
                        val businessObject = feedResult.businessObject
                        val feed = businessObject as StockReportFeed
                        holder.getReportPresenter().setDisplayMode(1)
                        holder.getReportPresenter().bindFeed(feed)
                        holder.getReportPresenter().setSource(holder.reportSource)
                    }
                }
                return Unit
            }
            // Kind 21 acts only when the argument is true; false or null does nothing. The engine
            // is initialized with the holder only if it is not initialized yet. Then TTSService is
            // started in the foreground with the RESUME action, so the service must call
            // startForeground soon after starting, as the platform requires.
            21 -> {
                val holder = target as AppContextHolder2
                if ((arg as Boolean?) == true) {
                    if (!TtsEngineManager.isInitialized) {
                        TtsEngineManager.initialize(holder)
                    }
                    val intent = Intent(holder, TTSService::class.java)
                    intent.setAction("com.et.tts.action.RESUME")
                    holder.startForegroundService(intent)
                }
                return Unit
            }
            else -> {
                // Every kind not matched above ends here. target must be the plan page fragment,
                // and the argument a DataResponse or null. Success with data builds the plan list,
                // the optional help card and the plan fetch. Success without data, Error and null
                // send an error event and show the error. Loading shows the loader. Other response
                // types do nothing.
                val holder = target as PlanListFragment
                val response = arg as DataResponse<*>?
                var errorMessage = ""
                if (response != null) {
                    if (response is DataResponse.Success<*>) {
                        val success = response as DataResponse.Success<*>
                        if (success.getData() != null) {
                            // The response data is stored as planOthersModel before the adapter is
                            // built. The adapter takes its sale flag from requirePlansResponse().
                            val data = success.getData()!!
                            holder.planOthersModel = data as OtherPlansModel
                            holder.getActivity()
                            holder.planAdapter = PlanAdapter(
                                Objects.requireNonNull(holder.requireActivity()),
                                holder,
                                holder.planEventListener,
                                holder.requirePlansResponse().saleLive,
                                holder.getStatusMessage(),
                                holder.isRenewFlow
                            )
                            val binding = holder.binding
                            (binding.rvSubscription as RecyclerView).setLayoutManager(
                                LinearLayoutManager(holder.getContext())
                            )
                            val listBinding = holder.binding
                            val recycler = listBinding.rvSubscription as RecyclerView
                            val planAdapter = holder.planAdapter
                            recycler.setAdapter(planAdapter)
                            // The top offset for the scroll listener is the subscription toolbar's
                            // height, plus the status bar height when that dimension resource
                            // exists. Example: a 168 px toolbar and a 63 px status bar give 231. A
                            // host that is not a SubscriptionActivity gives 0. The height is read
                            // now, so it is 0 if the toolbar has not been laid out yet.
                            val hostActivity = holder.getActivity()
                            val subscriptionActivity = hostActivity as? SubscriptionActivity
                            val topOffset: Int
                            if (subscriptionActivity != null) {
                                val activityBinding = subscriptionActivity.binding
                                val height = (activityBinding.toolbarLayout as ConstraintLayout).getHeight()
                                val resources = subscriptionActivity.getResources()
                                val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
                                topOffset = height + (if (identifier > 0) subscriptionActivity.getResources().getDimensionPixelSize(identifier) else 0)
                            } else {
                                topOffset = 0
                            }
                            val offsetBinding = holder.binding
                            (offsetBinding.rvSubscription as RecyclerView).addOnScrollListener(PlanListTopOffset(holder, topOffset))
                            val context = holder.getContext()
                            holder.loader = SubscriptionLoader(context, 4)
                            val sdk = SubscriptionUISdk
                            val sdkConfig = sdk.coreSdkHelper.configModel
                            // The help card is considered only when the config's plan page version
                            // is "2" and the country code is "IN", both compared ignoring case. A
                            // missing config counts as version "1". The card is shown only when
                            // the assistance contact is non-empty.
                            if ("2".equals(if (sdkConfig?.getPlanPageVersion() == "2") "2" else "1", true) &&
                                "IN".equals(SubscriptionUtils2.getCountryCode(), true)
                            ) {
                                val assistanceConfig = sdk.coreSdkHelper.configModel
                                val assistanceContact: String? = assistanceConfig?.getAssistanceContact()
                                if (assistanceContact != null && assistanceContact.isNotEmpty()) {
                                    val cardBinding = holder.binding
                                    (cardBinding.planAssistanceCta as LinearLayout).setVisibility(View.VISIBLE)
                                    val styleBinding = holder.binding
                                    SubscriptionUtils2.applyAssistanceCardStyle(
                                        styleBinding.planAssistanceCta as LinearLayout
                                    )
                                    val textBinding = holder.binding
                                    val assistanceText = textBinding.planAssistanceCtaText as TextView
                                    // The card title falls back to the str_need_help string when
                                    // the plans response is absent, has no card data, or has a
                                    // null or empty title. Otherwise the card data's title is
                                    // used.
                                    var model: OtherPlansModel? = holder.requirePlansResponse()
                                    if (holder.plansResponse == null) {
                                        model = null
                                    }
                                    var title: String?
                                    if (model != null) {
                                        val cardData: PlanAssistanceCardData? = model.getPlanAssistanceCardData()
                                        if (cardData != null) {
                                            title = cardData.getTitle()
                                            if (title != null) {
                                                if (title.length <= 0) {
                                                    title = null
                                                }
                                                if (title == null) {
                                                    title = holder.getString(R.string.str_need_help)
                                                }
                                            } else {
                                                title = holder.getString(R.string.str_need_help)
                                            }
                                        } else {
                                            title = holder.getString(R.string.str_need_help)
                                        }
                                    } else {
                                        title = holder.getString(R.string.str_need_help)
                                    }
                                    assistanceText.setText(title)
                                    val iconBinding = holder.binding
                                    val icon = iconBinding.ivAssistedPhone as AppCompatImageView
                                    // Short wobble to draw attention to the help card
                                    val animator = ObjectAnimator.ofFloat(
                                        icon,
                                        "rotation",
                                        0.0F,
                                        4.0F,
                                        -4.0F,
                                        2.0F,
                                        -2.0F,
                                        0.0F
                                    )
                                    // The keyframes play over 600 ms, and CycleInterpolator(2)
                                    // shapes the time fraction through a sine of two cycles. The
                                    // listener receives both the icon and the animator itself.
                                    animator.setDuration(600L)
                                    animator.setInterpolator(CycleInterpolator(2.0F))
                                    animator.addListener(AssistanceIconAnimListener(3, icon, animator))
                                    animator.start()
                                }
                            }
                            // The config success event is sent before plans are fetched or shown,
                            // and only when a listener is registered.
                            val listener = sdk.subscriptionUiSdkEventListener
                            listener?.onEvent(
                                SDKEventModel(
                                    SDKEventName.PLANS_CONFIG_API_SUCCESS,
                                    SDKEventData.EventData(flowType = holder.getFlowType())
                                ),
                                null
                            )
                            // With shouldFetchPlans, the loader is shown and the plan list is
                            // requested from the SDK, with the result delivered to
                            // PlansFetchCallback. Otherwise the plans already available are shown
                            // directly.
                            if (holder.shouldFetchPlans) {
                                val plan: OtherPlan? = holder.requirePlansResponse().getOtherPlan()
                                var studentPlan: OtherPlanData? = null
                                val plans = plan?.getPlans()
                                if (plans != null) {
                                    // Finds the first plan whose code is exactly "STUD". If none
                                    // matches, or there is no plan list, studentPlan stays null.
                                    val iterator = plans.iterator()
                                    var candidate: Any? = null
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null
                                            break
                                        }
                                        candidate = iterator.next()
                                    } while (!"STUD".equals((candidate as OtherPlanData).getPlanCode()))
                                    studentPlan = candidate as OtherPlanData?
                                }
                                holder.studentPlan = studentPlan
                                holder.showLoader()
                                // Gateway flags for the request: notGooglePlay is true unless the
                                // resolved gateway is Google Play billing, and isStoreBilling is
                                // true for Google Play billing or UCB. The gateway is resolved
                                // separately for each flag.
                                val googlePlay = PaymentGateway.GOOGLE_PLAY_BILLING
                                val notGooglePlay = googlePlay != SubscriptionUtils2.resolvePaymentGateway()
                                val planGroup = holder.planGroup
                                val countryCode = SubscriptionUtils2.getCountryCode()
                                val planId = holder.planId
                                val planType = holder.planType
                                val gateway = SubscriptionUtils2.resolvePaymentGateway()
                                val isStoreBilling = gateway == googlePlay || gateway == PaymentGateway.UCB
                                val selectedStudentPlan = holder.studentPlan
                                // isNotStudentPlan is false only when a student plan was found and
                                // its code matches the configured student plan code, ignoring
                                // case. With no student plan, or no config, it is true.
                                val isNotStudentPlan: Boolean
                                if (selectedStudentPlan != null) {
                                    val planCode: String? = selectedStudentPlan.getPlanCode()
                                    val planConfig = SubscriptionUISdk.coreSdkHelper.configModel
                                    if (planCode.equals(planConfig?.getStudentPlanCode(), true)) {
                                        isNotStudentPlan = false
                                    } else {
                                        isNotStudentPlan = true
                                    }
                                } else {
                                    isNotStudentPlan = true
                                }
                                // planVariant is 2 only for the exact, case-sensitive plan type
                                // "paidtrial", and 1 for anything else. Renew flows ask for renew
                                // plans, and a missing plan source is sent as an empty string.
                                val planVariant = if (!holder.planType.equals("paidtrial", false)) 1 else 2
                                val listType = if (holder.isRenewFlow) PlanListType.RENEW_PLANS else PlanListType.NORMAL_PLANS
                                val config: PlansConfig? = SubscriptionUISdk.plansConfig
                                var planSource: String? = config?.getPlanSource()
                                if (planSource == null) {
                                    planSource = ""
                                }
                                val userType: String = SubscriptionUtils2.getUserType()
                                val planRequest = SubscriptionPlanRequest(
                                    notGooglePlay,
                                    planGroup,
                                    countryCode,
                                    planId,
                                    planType,
                                    planVariant,
                                    isStoreBilling,
                                    isNotStudentPlan,
                                    planSource,
                                    listType,
                                    userType
                                )
                                SubscriptionSdk.fetchPlans(
                                    planRequest,
                                    PlansFetchCallback(holder)
                                )
                            } else {
                                holder.showPlans()
                            }
                        } else {
                            // For a Success without data, a plan page error event is sent and the
                            // error view is shown with an empty message.
                            errorMessage = "BFF Config API Response data is null"
                            val listener = SubscriptionUISdk.subscriptionUiSdkEventListener
                            listener?.onEvent(
                                SDKEventModel(
                                    SDKEventName.PLAN_PAGE_ERROR,
                                    SDKEventData.ErrorData("BFF Config API Response data is null", holder.getFlowType())
                                ),
                                null
                            )
                            holder.showError("")
                        }
                    } else if (response is DataResponse.Error<*>) {
                        // A failed config call sends two events, config failed and then plan page
                        // error. Both carry the prefixed SDK error message, and the error view is
                        // shown afterwards.
                        errorMessage = StringFormatter.concat("BFF Config API failed with error : ", (response as DataResponse.Error<*>).getErrorMessage())
                        val sdk = SubscriptionUISdk
                        val listener = sdk.subscriptionUiSdkEventListener
                        listener?.onEvent(
                            SDKEventModel(
                                SDKEventName.PLANS_CONFIG_API_FAILED,
                                SDKEventData.ErrorData(errorMessage, holder.getFlowType())
                            ),
                            null
                        )
                        val pageListener = sdk.subscriptionUiSdkEventListener
                        pageListener?.onEvent(
                            SDKEventModel(
                                SDKEventName.PLAN_PAGE_ERROR,
                                SDKEventData.ErrorData(errorMessage, holder.getFlowType())
                            ),
                            null
                        )
                        holder.showError("")
                    } else if (response is DataResponse.Loading<*>) {
                        holder.showLoader()
                    }
                } else {
                    // A null response is handled as a failure: one error event, then the error
                    // view.
                    errorMessage = "BFF Config API failed with null response"
                    val listener = SubscriptionUISdk.subscriptionUiSdkEventListener
                    listener?.onEvent(
                        SDKEventModel(
                            SDKEventName.PLAN_PAGE_ERROR,
                            SDKEventData.ErrorData("BFF Config API failed with null response", holder.getFlowType())
                        ),
                        null
                    )
                    holder.showError("")
                }
                return Unit
            }
        }
    }
}
