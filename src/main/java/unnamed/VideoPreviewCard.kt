/*
 * Draws a video tile through Compose's low-level composer calls: a thumbnail with a GIF play icon
 * until tapped, then an embedded player view. Each parameter's change state is packed into a
 * bitmask that decides whether the body can be skipped and which remembered lambdas are rebuilt.
 * The playing flag, media item, player config and progress state are saved with videoUrl as their
 * key, so a new URL starts them over. Effects tie the tile to the shared playback manager: one
 * keyed on the URL, one on visibility, one on the lifecycle owner, and one whose cleanup runs when
 * the tile leaves. The restart scope recomposes the function with the same arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import android.view.View
import android.widget.ImageView
import com.et.reader.activities.R
import `in`.slike.player.ui.views.PlayerView

/**
 * The video tile composable (its restart lambda is ComposeActionLambda kind 3).
 */
object VideoPreviewCard {
        /**
         * Composable video tile. It shows a thumbnail and play icon until started, then hosts a
         * PlayerView driven by a shared playback manager.
         */
        @JvmStatic
        fun VideoPreview(
            modifier: Modifier,
            description: String?,
            videoUrl: String,
            thumbnailUrl: String?,
            composer: Composer,
            changed: Int
        ) {
            // One shape object serves both the player's black background and the thumbnail's
            // background.
            val rectangle = ViewInterop.RECTANGLE_SHAPE
            val pw = composer as Composer
            pw.startRestartGroup(1541314745)
            // Each parameter gets three bits: modifier from bit 1, description from bit 4,
            // videoUrl from bit 7, thumbnailUrl from bit 10. The higher value of each pair means
            // changed and the lower means unchanged, so a changed videoUrl contributes 256 and an
            // unchanged one 128.
            val dirty = changed or (if (pw.changed(modifier)) 4 else 2) or (if (pw.changed(description)) 32 else 16) or
                    (if (pw.changed(videoUrl)) 256 else 128) or (if (pw.changed(thumbnailUrl)) 2048 else 1024) or 0x6000
            // With nothing changed the masked bits sum to exactly 2+16+128+1024+8192 = 9362, so
            // the body is skipped only then and only if the composer allows skipping. A changed
            // videoUrl puts 256 in place of 128, the sum becomes 9234, and the body runs.
            if (((dirty and 0x2493) != 9362 || (dirty and 1) != 0 || !pw.skipping)) {
                // Each rememberedValue call reads the next slot in order, so these reads must keep
                // the same order on every composition. Moving, adding or removing one shifts every
                // later slot.
                var o = pw.rememberedValue()
                val empty = Composer.Empty
                if (o === empty) {
                    // Stored once, so every later composition reads the same shared manager back.
                    o = VideoManagers.INSTANCE
                    pw.updateRememberedValue(o)
                }
                val manager = o as VideoPlaybackManager
                val keys = kotlin.arrayOf<Any?>(videoUrl)
                var o1 = pw.rememberedValue()
                if (o1 === empty) {
                    o1 = StateFactoryLambda(17)
                    pw.updateRememberedValue(o1)
                }
                // The factory is made once. rememberSaveable calls it only when nothing is saved
                // yet for this URL key, which gives the playing flag.
                @Suppress("UNCHECKED_CAST")
                val playing = ComposeRemember.rememberSaveable(keys, o1 as () -> Any?, pw, 48) as MutableState<Boolean>
                var o2 = pw.rememberedValue()
                if (o2 === empty) {
                    o2 = androidx.compose.runtime.mutableStateOf<PlayerView?>(null)
                    pw.updateRememberedValue(o2)
                }
                @Suppress("UNCHECKED_CAST")
                val playerViewState = o2 as MutableState<PlayerView?>
                val keys1 = kotlin.arrayOf<Any?>(videoUrl)
                // Equals 256 exactly when videoUrl changed this pass. Several remembered lambdas
                // below test this to rebuild themselves.
                val urlDirty = dirty and 0x380
                val urlChanged = urlDirty == 256
                var o3 = pw.rememberedValue()
                // The media-item factory captures the URL, so it must be replaced when the URL
                // changes. Otherwise going from "a" to "b" would rebuild the item from "a".
                if (urlChanged || o3 === empty) {
                    o3 = UrlMediaLambda(videoUrl, 3)
                    pw.updateRememberedValue(o3)
                }
                @Suppress("UNCHECKED_CAST")
                val mediaItem = ComposeRemember.rememberSaveable(keys1, o3 as () -> Any?, pw, 0) as MediaItemRef
                val keys2 = kotlin.arrayOf<Any?>(videoUrl)
                var o4 = pw.rememberedValue()
                if (o4 === empty) {
                    o4 = StateFactoryLambda(18)
                    pw.updateRememberedValue(o4)
                }
                @Suppress("UNCHECKED_CAST")
                val playerConfig = ComposeRemember.rememberSaveable(keys2, o4 as () -> Any?, pw, 48) as HashMap<Any?, Any?>
                val keys3 = kotlin.arrayOf<Any?>(videoUrl)
                var o5 = pw.rememberedValue()
                if (o5 === empty) {
                    o5 = StateFactoryLambda(19)
                    pw.updateRememberedValue(o5)
                }
                @Suppress("UNCHECKED_CAST")
                val progressState = ComposeRemember.rememberSaveable(keys3, o5 as () -> Any?, pw, 48) as MutableState<*>
                // Built anew on each composition from the current states and URL, then compared by
                // the start effect's key check below.
                val callbacks = PlayerCallbacks(manager, mediaItem, playerConfig, playerViewState, progressState, playing, videoUrl)
                // The reset effect is keyed on videoUrl. Its lambda is rebuilt when the URL or the
                // playing state object changes, so it never holds a stale capture.
                val resetChanged = (urlDirty == 256) or pw.changed(playing)
                var o6 = pw.rememberedValue()
                if (resetChanged || o6 === empty) {
                    o6 = ResetEffectLambda(videoUrl, playing, null, 25)
                    pw.updateRememberedValue(o6)
                }
                @Suppress("UNCHECKED_CAST")
                RuntimeHelpers.launchedEffect(pw, videoUrl, o6 as (Any?, Any?) -> Any?)
                var o7 = pw.rememberedValue()
                if (o7 === empty) {
                    o7 = androidx.compose.runtime.mutableStateOf(true)
                    pw.updateRememberedValue(o7)
                }
                @Suppress("UNCHECKED_CAST")
                val visible: State2<Boolean> = o7 as MutableState<Boolean>
                // Host view and lifecycle owner come from composition locals and feed the
                // visibility tracker and the lifecycle observer.
                val view = pw.consume(AndroidLocals.LOCAL_VIEW) as View
                val lifecycleOwner = pw.consume(LifecycleLocals.LOCAL_OWNER) as LifecycleOwnerRef
                val descriptionDirty = dirty and 0x70
                val descriptionChanged = descriptionDirty == 32
                var o8 = pw.rememberedValue()
                // The semantics lambda captures description, so it is rebuilt only when
                // description changed (its bits read 32).
                if (descriptionChanged || o8 === empty) {
                    o8 = DescriptionLambda(description, 17)
                    pw.updateRememberedValue(o8)
                }
                @Suppress("UNCHECKED_CAST")
                val semanticsModifier = SemanticsModifiers.semantics(modifier, false, o8 as (Any?) -> Any?)
                // The tracker captures the host view and the URL, so a new view instance or URL
                // needs a new tracker. It also captures the visible state read below.
                val positionChanged = pw.changedInstance(view) or (urlDirty == 256)
                var o9 = pw.rememberedValue()
                if (positionChanged || o9 === empty) {
                    o9 = VisibilityTrackerLambda(view, videoUrl, visible, 3)
                    pw.updateRememberedValue(o9)
                }
                @Suppress("UNCHECKED_CAST")
                val trackedModifier = androidx.compose.ui.layout.a.d(semanticsModifier, o9 as (Any?) -> Any?)
                val boxPolicy = BoxLayouts.boxPolicy(androidx.compose.ui.Alignment.TopStart, false)
                val keyHash = pw.compoundKeyHash
                val locals = pw.currentCompositionLocalMap
                val nodeModifier = ModifierMaterializer.materialize(pw, trackedModifier)
                val constructor = UiNodeOps.CONSTRUCTOR
                pw.startReusableNode()
                // On first insertion a new layout node is created. Afterwards the existing node is
                // reused and only its properties are updated.
                if (pw.inserting) {
                    pw.createNode(constructor)
                } else {
                    pw.useNode()
                }
                NodeUpdater.set(pw, boxPolicy, UiNodeOps.setMeasurePolicy)
                NodeUpdater.set(pw, locals, UiNodeOps.setLocals)
                val setKeyHash = UiNodeOps.setKeyHash
                // The key hash is written only on insertion or when the stored value differs,
                // which avoids a node update on every pass.
                if (pw.inserting || pw.rememberedValue() != keyHash) {
                    CompositeKeyUpdater.update(keyHash, pw, keyHash, setKeyHash)
                }
                NodeUpdater.set(pw, nodeModifier, UiNodeOps.setModifier)
                // The playing and idle branches sit in separate replaceable groups, so switching
                // between them swaps the whole subtree.
                if (playing.value) {
                    // The playing and idle branches use different group keys.
                    pw.startReplaceGroup(1357737942)
                    var o10 = pw.rememberedValue()
                    if (o10 === empty) {
                        o10 = PlayerViewFactory.INSTANCE
                        pw.updateRememberedValue(o10)
                    }
                    val factory = o10 as ViewFactoryFunction
                    val playerModifier = androidx.compose.foundation.a.b(
                        androidx.compose.foundation.a.g(
                            androidx.compose.foundation.layout.c.c,
                            true, null
                        ), UiColors.BLACK, rectangle
                    )
                    var o11 = pw.rememberedValue()
                    if (o11 === empty) {
                        o11 = PlayerUpdateLambda(playerViewState, 0)
                        pw.updateRememberedValue(o11)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ViewInterop.androidView(factory, playerModifier, o11 as (Any?) -> Any?, pw, 438)
                    val value: Boolean = playing.value
                    val playerView = playerViewState.value
                    // Keyed on both the playing flag and the current player view, so the start
                    // effect runs again when either changes; for example, when playerViewState
                    // goes from null to a view.
                    val startChanged = pw.changed(playing) or pw.changedInstance(manager) or
                            pw.changedInstance(mediaItem) or pw.changedInstance(playerConfig) or pw.changed(callbacks)
                    var o12 = pw.rememberedValue()
                    // A new start effect is built when any of its inputs changed, so it never runs
                    // with an old manager, media item, config or callbacks.
                    if (startChanged || o12 === empty) {
                        o12 = PlayerStartEffect(manager, mediaItem, playerConfig, callbacks, playing, playerViewState, null)
                        pw.updateRememberedValue(o12)
                    }
                    @Suppress("UNCHECKED_CAST")
                    RuntimeHelpers.launchedEffect2(value, playerView, o12 as (Any?, Any?) -> Any?, pw)
                    pw.endGroup(false)
                } else {
                    pw.startReplaceGroup(1358846936)
                    val current = manager.currentItem
                    // The manager is shared, so playback is stopped only when it is currently
                    // playing this tile's URL. Another tile's playback is left alone.
                    if (videoUrl == current?.mediaUrl()) {
                        manager.stopPlayback()
                        // Null when no player view was ever created, for example when this tile
                        // never played.
                        val player = playerViewState.value
                        if (player != null) {
                            player.a()
                        }
                    }
                    // Shifting right by 9 moves thumbnailUrl's bits from position 10 to position
                    // 1, where networkImage's first parameter reads them. A changed 2048 becomes
                    // 4, and 0xe keeps only those three bits.
                    RemoteImages.networkImage(
                        thumbnailUrl,
                        ModifierExtras.clipToBounds(
                            androidx.compose.foundation.a.b(
                                modifier.then(androidx.compose.foundation.layout.c.c),
                                LayoutDefaults.colorResource(pw, R.color.color_e8e8e8_292929), rectangle
                            )
                        ), ImageView.ScaleType.FIT_XY, null, pw,
                        ((dirty shr 9) and 0xe) or 0xd80, 0
                    )
                    // Falls back to a fixed icon URL when the root feed or its master-class config
                    // is missing.
                    val items = com.et.reader.feed.RootFeedManager.getInstance().rootFeedItems
                    val gifPlayVideoUrl: String = if (items != null && items.masterClassConfig != null) {
                        items.masterClassConfig.gifPlayVideoUrl
                    } else {
                        "https://media.example/photo.cms?msid=124206267"
                    }
                    val iconModifier = Modifier.size(60.0f.dp)
                    val topEnd = androidx.compose.ui.Alignment.TopEnd
                    val iconPosition = androidx.compose.foundation.layout.b.f(
                        androidx.compose.foundation.layout.a.a.a(iconModifier, topEnd), 15.0f,
                        -15.0f
                    )
                    // The click lambda captures description, manager and the playing flag, so a
                    // change to any of them rebuilds it.
                    val clickChanged = (descriptionDirty == 32) or pw.changedInstance(manager) or pw.changed(playing)
                    var o11 = pw.rememberedValue()
                    if (clickChanged || o11 === empty) {
                        o11 = PlayClickLambda(description, manager, playing, 10)
                        pw.updateRememberedValue(o11)
                    }
                    @Suppress("UNCHECKED_CAST")
                    MediaWidgets.gifImage(
                        androidx.compose.foundation.a.e(iconPosition, false, null, o11 as () -> Any?, 7), gifPlayVideoUrl,
                        "Play Video", pw, 384
                    )
                    pw.endGroup(false)
                }
                // Closes the box node opened before the branch.
                pw.endGroup(true)
                val isVisible: Boolean = visible.value
                // The visibility effect restarts whenever visible.value flips, as well as when its
                // captured values change.
                val visibilityChanged = pw.changed(playing) or (urlDirty == 256) or pw.changedInstance(manager)
                var o10 = pw.rememberedValue()
                if (visibilityChanged || o10 === empty) {
                    o10 = VisibilityEffectLambda(videoUrl, manager, visible, playing, playerViewState, null, 2)
                    pw.updateRememberedValue(o10)
                }
                @Suppress("UNCHECKED_CAST")
                RuntimeHelpers.launchedEffect(pw, isVisible, o10 as (Any?, Any?) -> Any?)
                val lifecycleChanged = pw.changed(playing) or (urlDirty == 256) or pw.changedInstance(manager) or
                        pw.changedInstance(lifecycleOwner)
                var o12 = pw.rememberedValue()
                // The observer lambda captures the URL, manager, playing flag and player view.
                // Keying the effect on lifecycleOwner disposes it and registers again when the
                // owner changes.
                if (lifecycleChanged || o12 === empty) {
                    o12 = LifecycleObserverLambda(1, videoUrl, lifecycleOwner, manager, playing, playerViewState)
                    pw.updateRememberedValue(o12)
                }
                @Suppress("UNCHECKED_CAST")
                RuntimeHelpers.disposableEffect(lifecycleOwner, o12 as (Any?) -> Any?, pw)
                // Keyed on Unit, so the dispose effect is set up once, and its cleanup runs when
                // the tile leaves the composition.
                val disposeChanged = pw.changed(playing) or pw.changedInstance(manager)
                var o13 = pw.rememberedValue()
                if (disposeChanged || o13 === empty) {
                    o13 = DisposeLambda(manager, playing, playerViewState, 9)
                    pw.updateRememberedValue(o13)
                }
                @Suppress("UNCHECKED_CAST")
                RuntimeHelpers.disposableEffect(Unit, o13 as (Any?) -> Any?, pw)
            } else {
                // When nothing changed, the earlier output of this group is kept as is.
                pw.skipToGroupEnd()
            }
            // Null when there is no scope to restart. Otherwise the scope needs a lambda that can
            // recompose this tile later.
            val scope = pw.endRestartGroup()
            if (scope != null) {
                // ComposeActionLambda kind 3 calls back VideoPreview(arg0, arg1, arg3, arg2).
                @Suppress("UNCHECKED_CAST")
                scope.updateScope(ComposeActionLambda(modifier, description, thumbnailUrl, videoUrl, 3) as (Composer, Int) -> Unit)
            }
        }
}
