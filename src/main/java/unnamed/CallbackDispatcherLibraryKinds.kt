/*
 * CallbackDispatcherLibraryKinds: the kinds 2, 8, 10, 12, 21 of CallbackDispatcher, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Also kinds 0, 1 of onRefresh (live in MBOverviewFragment/MBPeriodicFragment's own refresh) and
 * kind 5 of onActivityResult (live in MarketHomeFragment.stockFilterResultLauncher), which no code creates;
 * onIndexChanged, kept here, is live in TopMutualFundView.getPeriodString (no code passes this class
 * as an IndexChangeListener).
 * Moved here unchanged from CallbackDispatcher; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.facebook.appevents.ml.Utils
import com.et.reader.recos.activity.NseBseFilter
import androidx.media3.session.SessionResult
import com.et.markets.traderecos.adapter.AdapterParam
import androidx.media3.session.CommandButton
import com.google.android.gms.tasks.OnSuccessListener
import androidx.media3.session.SessionToken

import android.app.PendingIntent
import android.media.session.MediaController
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.view.Surface
import androidx.activity.result.ActivityResult
import com.et.reader.fragments.MobileOTPVerifyFragment
import com.et.reader.fragments.passkey.DeletePasskeyClickListener
import com.et.reader.market.fragments.MarketHomeFragment
import com.et.reader.marketMood.views.MBOverviewFragment
import com.et.reader.marketMood.views.MBPeriodicFragment
import com.et.reader.marketMood.views.MarketBreadthFragment
import com.et.reader.myet.view.fragments.MyETFragment
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.Objects
import org.json.JSONArray
import org.json.JSONObject

/**
 * Each method casts target to the one type it needs, so an instance works only for the methods
 * whose type matches the object it was built with; any other call throws ClassCastException. Only
 * onActivityResult, onResume, resolve, onActiveSessionsChanged, onRefresh and test switch on kind,
 * and the other methods ignore it.
 */
class CallbackDispatcherLibraryKinds(val target: Any?,val kind: Int):
    ResumeListener, RefreshListener, SectionNameSource, ScoreProvider, ControllerAction,
    Resolvable, ValueConsumer2, DataConsumer, OnSuccessListener<Any?>, com.taldevan.dashededittext.EditCodeWatcher, FileReadyListener,IndexChangeListener, Predicate2,
    DeletePasskeyClickListener {
    /**
     * Only the player is handed on to the wrapped ValueConsumer2; the ControllerInfo argument is
     * dropped.
     */
    @Override
    override fun consume(writer: androidx.media3.common.Player, playerState: ControllerInfo) {
        (target as ValueConsumer2).accept(writer)
    }

    /**
     * Here target is the Surface itself, cast as nullable, and the incoming value is the player
     * that receives it.
     */
    override fun accept(value: Any?) {
        (value as androidx.media3.common.Player).setVideoSurface(target as Surface?)
    }
    /**
     * The result is 1 only when all three checks pass, and 0 otherwise. Because && short-circuits,
     * isFormatSupported and isFormatFunctional run only after a MIME match. For example, a
     * matching MIME type with isFormatFunctional returning false scores 0.
     */
    override fun getScore(t: Any?): Int {
        val format: androidx.media3.common.b = target as androidx.media3.common.b
        val str: String = (t as WatchTarget).mimeType
        return if ((str == format.n || str == EuBase.alternativeMimeType(format)) && t.isFormatSupported(format, false) && t.isFormatFunctional(format)) {
            1
        } else 0
    }

    /**
     * Indexes 0 to 4 map in order to the five period codes. Every other index, negative ones
     * included, falls back to "1M". refresh runs after every call, even when the period is
     * unchanged.
     */
    override fun onIndexChanged(selectedPeriodIndex: Int) {
        val periodHolder = target as SessionPeriod
        when(selectedPeriodIndex) {
            0 -> periodHolder.selectedPeriod = "1M";
            1 -> periodHolder.selectedPeriod = "3M";
            2 -> periodHolder.selectedPeriod = "6M";
            3 -> periodHolder.selectedPeriod = "1Y";
            4 -> periodHolder.selectedPeriod = "3Y";
            else -> { periodHolder.selectedPeriod = "1M" }
        }
        periodHolder.refresh()
    }

    /**
     * This runs in three stages: parse the file into named float tensors, rename the keys through
     * ContentFilters.keyAliases, then build one ContentFilters and resolve each WatchedItem's rule
     * file with it. Any stage that yields null stops the chain, and then no rule file is touched.
     */
    override fun onFileReady(file: File) {
        val v = this.target as ArrayList<*>
        // File layout: little-endian header length, JSON header of tensor shapes, then float data
        val hashMap: HashMap<String, FloatTensor>? = run parse@{
            // Parsing is skipped entirely, giving null, once CrashGuard lists Utils as
            // crashing.
            if (!CrashGuard.crashingClasses.contains(Utils::class.java)) {
                // The byte array is sized from available() and filled with readFully, so every
                // later bounds check compares offsets against that count.
                try {
                    val stream: InputStream = FileInputStream(file)
                    val available = stream.available()
                    val dataStream = DataInputStream(stream)
                    val bytes = ByteArray(available)
                    dataStream.readFully(bytes)
                    dataStream.close()
                    // A file shorter than 4 bytes cannot hold the length prefix, so the lambda
                    // falls through to null.
                    if (available >= 4) {
                        val header = ByteBuffer.wrap(bytes, 0, 4)
                        header.order(ByteOrder.LITTLE_ENDIAN)
                        // For example, a header length of 20 puts the JSON at bytes 4 to 23, and
                        // the first tensor starts at byte 24.
                        val headerLength = header.int
                        var offset = headerLength + 4
                        // When the file ends before the JSON header does, parsing gives null.
                        if (available >= offset) {
                            val json = JSONObject(String(bytes, 4, headerLength, Charsets.UTF_8))
                            val names: JSONArray = json.names()
                            val length = names.length()
                            val keys = arrayOfNulls<String>(length)
                            for (i in 0 until length) {
                                keys[i] = names.getString(i)
                            }
                            // Sorting fixes the order in which tensor data is read. Data blocks
                            // must therefore appear in the file in alphabetical key order, not in
                            // header order. For keys "b" and "a", the first block belongs to "a".
                            if (length > 1) {
                                Arrays.sort(keys)
                            }
                            val map = HashMap<String, FloatTensor>()
                            for (i in 0 until length) {
                                val key = keys[i]
                                if (key != null) {
                                    val shapeArray = json.getJSONArray(key)
                                    val rank = shapeArray.length()
                                    val shape = IntArray(rank)
                                    // The element count is the product of all dimensions, and an
                                    // empty shape leaves it at 1. For example, shape [2, 3] gives
                                    // 6 floats.
                                    var size = 1
                                    for (j in 0 until rank) {
                                        shape[j] = shapeArray.getInt(j)
                                        size *= shape[j]
                                    }
                                    // Each float takes 4 bytes, so shape [2, 3] needs 24 bytes.
                                    // One tensor running past the end discards the whole map,
                                    // including tensors already read.
                                    val byteCount = size * 4
                                    val end = offset + byteCount
                                    if (end > available) {
                                        return@parse null
                                    }
                                    val data = ByteBuffer.wrap(bytes, offset, byteCount)
                                    data.order(ByteOrder.LITTLE_ENDIAN)
                                    val tensor = FloatTensor(shape)
                                    // The float view uses the little-endian order set just above
                                    // and copies exactly size values into the array that
                                    // FloatTensor allocated for shape.
                                    data.asFloatBuffer().get(tensor.data, 0, size)
                                    map[key] = tensor
                                    // Tensors are packed back to back, so the next one starts
                                    // where this one ended.
                                    offset = end
                                }
                            }
                            return@parse map
                        }
                    }
                } catch (e: Exception) {
                } catch (e: Throwable) {
                    // Exceptions just give null. Other throwables are reported to CrashGuard under
                    // Utils, which can add Utils to the crashing list and switch off later
                    // parsing.
                    CrashGuard.handleThrowable(Utils::class.java, e)
                }
            }
            null
        }
        val result: ContentFilters? = hashMap?.let { map ->
            val map2: Map<*, *>? = if (!CrashGuard.crashingClasses.contains(ContentFilters::class.java)) {
                // The alias table is read under the same CrashGuard rule as parsing. On failure,
                // or once ContentFilters is listed, map2 is null and every key is kept as it is.
                try {
                    ContentFilters.keyAliases
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(ContentFilters::class.java, e)
                    null
                }
            } else {
                null
            }

            HashMap<String, FloatTensor>().apply {
                for ((key, value) in map) {
                    // A key in the alias table takes its alias, and other keys stay unchanged. For
                    // example, aliases {"x": "y"} store tensor "x" under "y". If two keys end up
                    // with the same name, the one iterated later overwrites the other.
                    val mappedKey = if (map2 != null && map2.containsKey(key)) {
                        // A key whose alias is null makes the whole let return null, so no
                        // ContentFilters is built and no rule file is processed.
                        map2[key] as String? ?: return@let null
                    } else {
                        key
                    }
                    this[mappedKey] = value
                }
            }
        }?.let {
            try {
                // Only Exceptions from the constructor are turned into null; Errors propagate to
                // the caller.
                ContentFilters(it)
            } catch (e: Exception) {
                null
            }
        }

        // Each item's rule file is named name_version_rule inside Utils.getMlDir(). It is
        // downloaded only when a url exists and the file is absent; otherwise the callback
        // receives the file directly, even if it does not exist.
        if(result!=null) {
            for (w in v as ArrayList<WatchedItem>) {
                val builder = StringBuilder().append(w.name).append('_')
                val fileName = StringBuilders.appendAndBuild(w.version, "_rule", builder)
                val url = w.url
                // Every item gets its own callback tagged 8, but all of them share the single
                // ContentFilters built above.
                val callback: TaggedCallback2 = TaggedCallback2(8, w, result)
                val file = File(Utils.getMlDir(),fileName)
                if (url != null && !file.exists()) {
                    DownloadTask(
                        url,
                        file,
                        callback
                    ).execute()
                }else{
                    callback.onFileReady(file)
                }
            }
        }
    }

    /**
     * The binding variable is set once the first character is typed and again whenever the input
     * shrinks back to one character. When codeLength is 1, both steps run on the same call, in
     * this order.
     */
    override fun onCodeChanged(s: String) {
        val mobileOTPFragment: MobileOTPVerifyFragment =
            target as MobileOTPVerifyFragment
        if (s.length==1)
            mobileOTPFragment.binding.setVariable(65, true)

        if (s.length==mobileOTPFragment.otpInputView
        .codeLength)
        mobileOTPFragment.verifyOTP()
    }

    /**
     * Kind 5 serves the market home filter screen, and every other kind is treated as the MyET
     * result.
     */
    override fun onActivityResult(result: Any?) {
        when(this.kind) {
            5 -> {
                val homeFragment = target as MarketHomeFragment
                // Only result code -1, the platform's RESULT_OK, is handled; any other code is
                // ignored.
                if ((result as ActivityResult).resultCode == -1) {
                    val data = result.data
                    if (data != null) {
                        // A missing "filter_data" extra leaves every widget as it was.
                        val filterData = data.getSerializableExtra("filter_data") as NseBseFilter2?
                        if (filterData != null) {
                            val adapter = homeFragment.multiListView
                            if (adapter != null && adapter.listOfAdapterParams != null) {
                                val adapter2 = homeFragment.multiListView
                                // The !! depends on multiListView still being non-null, as it was
                                // when checked on the line before.
                                val it = adapter2!!.listOfAdapterParams.iterator()
                                while (it.hasNext()) {
                                    // Only MarketDashboardWidget entries are updated. Each gets
                                    // the exchange code, index id and index name before reload, so
                                    // the reload already sees the new filter.
                                    val vhItem = (it.next() as AdapterParam).widget
                                    if (vhItem is MarketDashboardWidget) {
                                        val widget = vhItem
                                        widget.exchangeCode = filterData.exchange.code
                                        val nseBse = filterData.nseBse
                                        widget.indexId = nseBse.indexId
                                        widget.binding.setIndexName(nseBse.name)
                                        widget.reload()
                                    }
                                }
                            }
                        }
                    }
                }
                return
            }

            else -> {
                val etFFragment = target as MyETFragment
                if ((result as ActivityResult).resultCode == -1) {
                    val data = result.data
                    // The "refresh_screen" extra defaults to false, so an intent without it causes
                    // no refresh.
                    if (data != null && data.getBooleanExtra("refresh_screen", false)) {
                        val binding = etFFragment.binding
                        // On the first two pages, indexes 0 and 1, the MyETManager reload flags
                        // are set before refreshPage runs. refreshPage then runs for the current
                        // page whatever its index.
                        if (binding.container.currentItem < 2) {
                            com.et.reader.myet.utils.MyETManager.shouldReloadSmartAlert = true
                            com.et.reader.myet.utils.MyETManager.shouldReloadMyFeed = true
                        }
                        val binding2 = etFFragment.binding
                        etFFragment.refreshPage(binding2.container.currentItem)
                    }
                }
                return
            }
        }
    }

    /**
     * Kind 2 reloads a MultimediaSectionView; every other kind reloads a CompanyOverviewFragment.
     */
    override fun onResume() {
        when(this.kind) {
            2 -> {
                val sectionView = target as MultimediaSectionView
                // The loading state is switched on before loadData starts. The host activity
                // learns the section only when the view's context is a HostActivity.
                sectionView.setLoading(true)
                sectionView.loadData()
                val context = sectionView.context
                if (context is HostActivity) {
                    val section = sectionView.pageInfo
                    context.updateSection(section)
                }
                return
            }
            else -> {
                val companyFragment = target as CompanyOverviewFragment
                companyFragment.reload()
                return
            }
        }
    }
    /**
     * Kind 12 forwards the target collection as commands. Every other kind applies the target
     * DataConsumer to the player and then sends a SessionResult with code 0. A released bridge
     * gets neither, yet ControlState.EMPTY is still returned.
     */
    override fun resolve(bridge: ArticleRepository, controller: ControllerInfo,
                             dataSpec: Int): Any? {
        when(this.kind) {
            12 -> return  bridge.sendCommands(controller,target as ImmutableCollections)
            else -> {
                val consumer = target as DataConsumer
                return if (!bridge.isReleased()) {
                    consumer.consume(bridge.player, controller)
                    ChunkSource2.sendResult(
                        bridge, controller, dataSpec,
                        SessionResult(0)
                    )
                    ControlState.EMPTY
                } else {
                    ControlState.EMPTY
                }
            }
        }
    }

    /**
     * Kind 8 offers a newer session token, and kind 10 applies new session extras. Every other
     * kind handles the connection result carried by a RemoteSessionState.
     */
    override fun onActiveSessionsChanged(holder: ListenerHolder2) {
        when(this.kind) {
            8-> {
                val newToken = target as SessionToken
                // The token is replaced only when the holder is connected, has no pending updates
                // and the new timestamp is strictly later, and only then if canReplace agrees.
                // With a current timestamp of 5, a new token at 7 qualifies but one at 5 does not.
                if (holder.isConnected()) {
                    if (holder.pendingUpdates.isEmpty()) {
                        val current = holder.playerInfo.token
                        if (current.timestamp < newToken.timestamp) {
                            if (Preconditions5.canReplace(newToken, current)) {
                                holder.playerInfo = holder.playerInfo.withToken(newToken)
                            }
                        }
                    }
                }
            }
            10->{
                val extras = target as Bundle
                if (holder.isConnected()) {
                    // The old layout and buttons are captured first so the change flags below can
                    // compare against them.
                    val previousLayout = holder.resolvedLayout
                    val previousButtons = holder.resolvedButtons
                    holder.sessionExtras = extras
                    holder.resolvedLayout = ListenerHolder2.resolveLayout(
                        holder.customLayout,
                        holder.mediaButtons,
                        holder.sessionCommands,
                        holder.availableCommands,
                        extras
                    )
                    // Buttons are derived from the layout resolved on the line before, so the
                    // layout has to be computed first.
                    holder.resolvedButtons = ListenerHolder2.resolveButtons(
                        holder.resolvedLayout,
                        holder.mediaButtons,
                        holder.sessionExtras,
                        holder.sessionCommands,
                        holder.availableCommands
                    )
                    val layoutChanged = holder.resolvedLayout != previousLayout
                    val buttonsChanged = holder.resolvedButtons != previousButtons
                    // Both change flags go with the extras to BooleanAction, which runs on the
                    // application looper.
                    holder.owner.runOnApplicationLooper(BooleanAction(holder, extras, buttonsChanged,layoutChanged))
                }
            }
            else -> {
                val cookieBuilder = target as RemoteSessionState
                val requested = holder.requestedToken
                val owner = holder.owner

                // A second connection result, seen as an already set binder, only logs a warning
                // and releases the owner; the holder's state is left untouched.
                if (holder.sessionBinder != null) {
                    AppLogger2.warn("Cannot be notified about the connection result many times. Probably a bug or malicious app.")
                    owner.release()
                } else {
                    val sessionResult = cookieBuilder.sessionBinder
                    val commands = cookieBuilder.commandButtons
                    val sessionExtras = cookieBuilder.sessionExtras
                    holder.sessionBinder = sessionResult
                    holder.sessionActivity = cookieBuilder.sessionActivity
                    holder.sessionCommands = cookieBuilder.sessionCommands
                    holder.sessionPlayerCommands = cookieBuilder.sessionPlayerCommands
                    holder.playerCommands = cookieBuilder.playerCommands
                    // availableCommands must be combined before the layout and buttons are
                    // resolved, because both calls read it.
                    holder.availableCommands = ListenerHolder2.combineCommands(
                        holder.sessionPlayerCommands,
                        holder.playerCommands
                    )
                    holder.mediaButtons = cookieBuilder.mediaButtons
                    holder.customLayout = cookieBuilder.customLayout
                    holder.resolvedLayout = ListenerHolder2.resolveLayout(
                        holder.customLayout,
                        holder.mediaButtons,
                        holder.sessionCommands,
                        holder.availableCommands,
                        sessionExtras
                    )
                    holder.resolvedButtons = ListenerHolder2.resolveButtons(
                        holder.resolvedLayout,
                        holder.mediaButtons,
                        sessionExtras,
                        holder.sessionCommands,
                        holder.availableCommands
                    )


                    val commandsByAction = KeyedCollector(4, 6)


                    // Only buttons whose session command has commandCode 0 are collected, keyed by
                    // their custom action; the result of build is not kept.
                    for (i in 0 until commands.size) {
                        val commandButton = commands.get(i) as CommandButton
                        val periodicSessionCallbackInfo = commandButton.sessionCommand
                        if (periodicSessionCallbackInfo != null && periodicSessionCallbackInfo.commandCode == 0) {
                            commandsByAction.put(
                                periodicSessionCallbackInfo.customAction, commandButton
                            )
                        }
                    }
                    commandsByAction.build()
                    holder.playerInfo = cookieBuilder.playerInfo

                    var token = cookieBuilder.platformToken

                    // Fall back to the platform token of the requested session
                    if (token == null) {
                        token = requested.impl.platformToken
                    }
                    // When neither the reply nor the requested session supplies a platform token,
                    // no platform MediaController is created.
                    if (token != null) {
                        holder.platformController = MediaController(holder.context, token)
                    }
                    try {
                        // If linking to the binder's death fails, the owner is released and the
                        // method returns before connectedToken is set or the owner is marked
                        // connected.
                        cookieBuilder.sessionBinder.asBinder().linkToDeath(holder.deathRecipient, 0)
                    } catch (_: RemoteException) {
                        owner.release()
                        return
                    }

                    val impl = requested.impl
                    // The uid and package name come from the requested token, while the versions,
                    // binder, extras and platform token come from the reply.
                    holder.connectedToken = SessionStore(
                        impl.uid,
                        cookieBuilder.libraryVersion,
                        cookieBuilder.interfaceVersion,
                        impl.packageName,
                        cookieBuilder.sessionBinder,
                        cookieBuilder.tokenExtras,
                        token
                    )

                    holder.sessionExtras = sessionExtras
                    // Both checks must hold: this must run on the owner's application looper, and
                    // the owner must not be connected yet. Only then is connected set and the
                    // tracker marked ready.
                    Preconditions2.checkState(Looper.myLooper() == owner.applicationHandler.looper)
                    Preconditions2.checkState(!owner.connected)
                    owner.connected = true
                    val tracker = owner.connectionTracker
                    tracker.ready = true
                    val pending = tracker.pending
                    // A completion that was waiting before the tracker became ready is completed
                    // now.
                    if (pending != null) {
                        tracker.complete(pending)
                    }
                }
            }
        }
    }

    /**
     * Kinds 0 and 1 refresh the two market-breadth fragments, and every other kind refreshes a
     * ChildFragment.
     */
    override fun onRefresh() {
        when(this.kind) {
            0 -> {
                (target as MBOverviewFragment).refreshOverview()
            }
            1 -> {
                (target as MBPeriodicFragment).refreshPeriodic()
            }

            else ->{
                (target as ChildFragment).refresh()
            }
        }
    }

    /**
     * Kind 21 uses a ValueMapper, and every other kind uses a plain Function1. Either result is
     * cast to Boolean, so a non-Boolean result throws ClassCastException.
     */
    override fun test(t: Any?): Boolean {
        return when(this.kind) {
            21 -> (target as ValueMapper).invoke(t) as Boolean
            else -> {(target as Function1<Any?, *>).invoke(t) as Boolean}
        }
    }

    /**
     * The when has only an else branch, so every kind passes the result to the target function.
     */
    override fun onSuccess(result: Any?) {
        val handler = target as Function1<Any?, *>
        when(this.kind) {
            else -> { handler.invoke(result) }
        }
    }

    /**
     * The first argument is not used. This builds kind 9 with the PendingIntent as target.
     */
    constructor(unusedKind: Int, intent: PendingIntent?) : this(intent, 9)

}
