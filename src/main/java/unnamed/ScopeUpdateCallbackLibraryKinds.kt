/*
 * ScopeUpdateCallbackLibraryKinds: the kinds 0, 1, 2, 3, 4, 5, 6, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18 of ScopeUpdateCallback, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ScopeUpdateCallback; not built (build/library-kinds.txt, README).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.draw.PainterNode
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.input.pointer.util.VelocityTracker

import java.util.Arrays

/**
 * One Function2 shared by several small callbacks and composable bodies;
 * [switchId] selects which body runs and how the two captures are read.
 */
@Suppress("UNCHECKED_CAST")
class ScopeUpdateCallbackLibraryKinds(
    val switchId: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the kind-6 callback, so the state becomes firstCapture and the content becomes
     * secondCapture.
     */
    constructor(state: SlotState, content: SlotContent) : this(6, state, content)

    /**
     * Takes the switch id as its last argument and moves it to the first parameter of the primary
     * constructor, keeping the two captures in the same order.
     */
    constructor(firstCapture: Any?, secondCapture: Any?, flags: Int, switchId: Int) :
        this(switchId, firstCapture, secondCapture)

    /**
     * For the composable kinds, p1 is the Composer and p2 is the changed-flags Int. Other kinds
     * read p1 and p2 as pointer, draw, measure or scroll inputs. Every branch casts its arguments
     * and captures without checks, so a mismatched switchId fails with ClassCastException. Only
     * kind 12 returns something other than Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This is the marker rememberedValue returns when a slot holds nothing yet. Each cached
        // lambda or policy below is created and stored only when it sees this marker.
        val empty = ComposerConstants.empty
        return when (switchId) {
            0 -> {
                // p2 is still cast to Number even though its value is not read, so a non-number
                // fails here. The callee always gets updateChangedFlags(1) instead of the incoming
                // flags.
                val composer = p1 as Composer
                (p2 as Number).toInt()
                BottomBarSlotContent(
                    firstCapture as LayoutOwner,
                    secondCapture as Function2<Any?, Any?, Any?>,
                    composer,
                    updateChangedFlags(1),
                )
                Unit
            }
            1 -> {
                val index = (p1 as Number).toInt()
                val item = p2 as ListItemHolder
                val scope = secondCapture as LazyScopeOwner
                val holder = firstCapture as FilterState

                // Items whose key is already in selectedKeys are left alone. Any other item is
                // bound first, and only then is the callback notified with Unit.
                if (!holder.selectedKeys.contains(item.key)) {
                    scope.onItemBound(index, item)
                    scope.callback.onChanged(Unit)
                }
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val popup = firstCapture as PopupLayoutView
                val impl = composer as Composer
                // The body runs unless the low two bits of changed equal 2 and the composer is
                // skipping. For example, changed = 6 gives 6 and 3 = 2, so it may skip, while
                // changed = 1 gives 1 and always runs.
                if (((changed and 3) != 2 || !impl.skipping)) {
                    // The semantics block has no inputs, so it is stored once and reused on every
                    // later composition.
                    var semanticsBlock = impl.rememberedValue()
                    if (semanticsBlock === empty) {
                        semanticsBlock = PopupLambdas.popupSemantics
                        impl.updateRememberedValue(semanticsBlock)
                    }
                    val semanticsModifier = semantics(
                        androidx.compose.ui.Modifier,
                        false,
                        semanticsBlock as Function1<Any?, Any?>,
                    )
                    // The size callback captures the popup. It is rebuilt whenever a different
                    // popup instance arrives, so it never reports to a stale one.
                    val popupChanged = impl.changedInstance(popup)
                    var sizeCallback = impl.rememberedValue()
                    // The new callback is stored in the same slot it was read from. This keeps
                    // slot order stable between compositions.
                    if (popupChanged || sizeCallback === empty) {
                        sizeCallback = PopupSizeCallback(popup, 1)
                        impl.updateRememberedValue(sizeCallback)
                    }
                    // hidden until the popup position can be calculated
                    val modifier = alpha(
                        androidx.compose.ui.layout.a.e(semanticsModifier, sizeCallback as Function1<Any?, Any?>),
                        if (popup.canCalculatePosition) 1.0f else 0.0f,
                    )
                    // The content is read from the holder at this point in each composition. A
                    // newer value placed in the holder is therefore used on the next run.
                    val content = (secondCapture as ValueHolder).value as Function2<Any?, Any?, Any?>
                    var measurePolicy = impl.rememberedValue()
                    if (measurePolicy === empty) {
                        measurePolicy = PopupMeasurePolicyHolder.policy
                        impl.updateRememberedValue(measurePolicy)
                    }
                    measurePolicy as MeasurePolicy
                    // The hash is taken before startNode. It is compared with the node's stored
                    // hash further down.
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = materializeModifier(impl, modifier)
                    val factory = UiNodeOps.nodeFactory
                    // startNode must come before createNode or useNode, and endNode after the
                    // content. Otherwise the composer's node stack gets out of step.
                    impl.startNode()
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused, and its properties are updated below.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    setNodeProperty(impl, measurePolicy, UiNodeOps.setMeasurePolicy)
                    setNodeProperty(impl, localMap, UiNodeOps.setCompositionLocalMap)
                    val setKeyHash = UiNodeOps.setCompositeKeyHash
                    // The key hash is applied on insert, or when the remembered hash differs from
                    // the current one.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    setNodeProperty(impl, materialized, UiNodeOps.setModifier)
                    // The content runs after every property is set, inside the node's group, so
                    // its children attach to this node.
                    content.invoke(impl, 0)
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // The modifier and the draw lambda are passed through unchanged, with flags forced
                // to updateChangedFlags(1).
                DrawContent(
                    firstCapture as Modifier,
                    secondCapture as Function1<Any?, Any?>,
                    composer,
                    updateChangedFlags(1),
                )
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (firstCapture as SlotRenderer).Content(secondCapture as SlotState, composer, updateChangedFlags(1))
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // The host is called with the fixed flags 385 passed through updateChangedFlags.
                // The incoming changed value is not forwarded.
                SlotHost(
                    firstCapture as SlotState,
                    secondCapture as ComposableContent,
                    composer,
                    updateChangedFlags(385),
                )
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                // This uses the same skip rule as kind 2, so an unchanged call skips to the group
                // end.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = firstCapture as SlotState
                    // The slot content is wrapped in a remembered composable lambda under the
                    // fixed key 1156688164, so it stays the same object across recompositions. The
                    // host gets the flags 384.
                    SlotHost(
                        state,
                        rememberComposableLambda(
                            1156688164,
                            SlotHostContent(0, secondCapture as SlotContent, state),
                            composer,
                        ),
                        composer,
                        384,
                    )
                }
                Unit
            }
            8 -> {
                val change = p1 as PointerChange
                val dragAmount = (p2 as OffsetBox).packedValue
                // The change goes to the velocity tracker before the delta is sent, so the tracker
                // already holds this event when the delta is handled.
                addPointerInputChange(firstCapture as VelocityTracker, change)
                (secondCapture as DragNode).channel?.trySend(DragDelta(dragAmount))
                Unit
            }
            9 -> {
                val drawScope = p1 as DrawScope
                val size = (p2 as SizeBox).packedValue
                val node = firstCapture as PainterNode
                (secondCapture as ImagePainter).draw(drawScope, size, node.alpha, node.colorFilter)
                Unit
            }
            10 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val impl = composer as Composer
                if (((changed and 3) != 2 || !impl.skipping)) {
                    // Reading the snapshot state's value during composition makes this group
                    // recompose when the active flag changes.
                    val active = ((firstCapture as ActiveContentHolder).activeState as SnapshotMutableState<*>).value as Boolean
                    val content = secondCapture as Function2<Any?, Any?, Any?>
                    // The reusable group is keyed by the active flag. When it is false, the
                    // content is not run, and deactivateToEndGroup deactivates whatever was
                    // composed there.
                    impl.startReusableGroup(207, active)
                    val activeChanged = impl.changed(active)
                    if (active) {
                        content.invoke(impl, 0)
                    } else {
                        impl.deactivateToEndGroup(activeChanged)
                    }
                    impl.endReusableGroup()
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val factory = firstCapture as ItemContentFactory
                val cached = secondCapture as CachedItemContent
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val provider = factory.itemProvider.invoke() as ItemProvider
                    var index = cached.lastKnownIndex
                    val key = cached.key
                    // the remembered index may be stale; look the key up again
                    if (index >= provider.getItemCount() || !provider.getKey(index).equals(key)) {
                        index = provider.getIndex(key)
                        if (index != -1) {
                            cached.lastKnownIndex = index
                        }
                    }
                    // When the key is no longer in the provider, the group is deactivated instead
                    // of composing the item.
                    val hasContent = index != -1
                    val impl = composer as Composer
                    impl.startReusableGroup(207, hasContent)
                    val contentChanged = impl.changed(hasContent)
                    impl.startReplaceGroup(-869707859)
                    if (hasContent) {
                        impl.startReplaceGroup(-2120167269)
                        SkippableItem(provider, factory.stateHolder, index, cached.key, impl, 0)
                        impl.endReplaceGroup()
                    } else {
                        impl.deactivateToEndGroup(contentChanged)
                    }
                    impl.endReplaceGroup()
                    impl.endReusableGroup()
                    // The effect is rebuilt only for a different cached instance. The disposable
                    // effect is keyed on the item key, so a new key disposes the old effect.
                    val cachedChanged = impl.changedInstance(cached)
                    var effect = impl.rememberedValue()
                    if (cachedChanged || effect === empty) {
                        effect = CachedContentEffect(cached, 2)
                        impl.updateRememberedValue(effect)
                    }
                    DisposableEffect(key, effect as Function1<Any?, Any?>, impl)
                }
                Unit
            }
            12 -> {
                val scope = p1 as SubcomposeScope
                // The constraints come in packed. They are boxed again for the measure lambda,
                // whose result is returned as the MeasureResult.
                val constraints = (p2 as ConstraintsBox).packedValue
                val measureScope = LazyMeasureScope(firstCapture as ItemContentFactory, scope)
                (secondCapture as Function2<Any?, Any?, Any?>).invoke(measureScope, ConstraintsBox(constraints)) as MeasureResult
            }
            13 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val host = firstCapture as SaveableStateHolderHost
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as Composer
                    impl.startReplaceGroup(1967008021)
                    // There are no inputs, so the holder is restored from saved state or made once
                    // by the remembered factory.
                    val inputs = arrayOfNulls<Any>(0)
                    var factory = impl.rememberedValue()
                    if (factory === empty) {
                        factory = StateFactoryLambda(5)
                        impl.updateRememberedValue(factory)
                    }
                    // The flags 3456 and 0 are passed to rememberSaveable as they stand.
                    val holder = rememberSaveable(
                        Arrays.copyOf(inputs, 0),
                        SaveableStateHolderImpl.saver,
                        factory as Function0<Any?>,
                        impl,
                        3456,
                        0,
                    ) as SaveableStateHolderImpl
                    // The parent registry is set again on every composition from the current
                    // composition local.
                    holder.parentRegistry = impl.consume(SaveableStateRegistries.localRegistry) as SaveableStateRegistry
                    // The replace group is closed before the holder is published and the content
                    // runs.
                    impl.endReplaceGroup()
                    (host.holderState as SnapshotMutableState<Any?>).value = holder
                    (secondCapture as ComposableContent).invoke(host, composer, 0)
                }
                Unit
            }
            14 -> {
                val canvas = p1 as DrawCanvas
                val layer = p2 as GraphicsLayer
                val coordinator = firstCapture as NodeCoordinator
                val node = coordinator.layoutNode
                // Drawing happens only when the layout node is placed. Otherwise lastDrawSkipped
                // is set to true and nothing is drawn.
                if (node.isPlaced()) {
                    // The canvas and layer are stored on the coordinator before observeReads runs
                    // the draw block.
                    coordinator.drawCanvas = canvas
                    coordinator.drawLayer = layer
                    val snapshotObserver = (requireOwner(node) as LayoutOwner).snapshotObserver
                    // Reads inside the draw block are recorded under the coordinator. A later
                    // change to them calls onCommitAffectingLayer.
                    snapshotObserver.observeReads(
                        coordinator,
                        CoordinatorCallbacks.onCommitAffectingLayer,
                        secondCapture as DrawBlock,
                    )
                    coordinator.lastDrawSkipped = false
                } else {
                    coordinator.lastDrawSkipped = true
                }
                Unit
            }
            15 -> {
                val target = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val previous = firstCapture as FloatCell
                // scroll only by the part not applied yet
                val delta = target - previous.value
                val consumed = (secondCapture as ScrollScope).scrollBy(delta)
                // previous moves by the amount actually consumed, not by the delta. Any unconsumed
                // part is tried again on the next call.
                previous.value += consumed
                Unit
            }
            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (firstCapture as ContentLambda).invoke((secondCapture as ScopeHolder).scope, composer, 0)
                }
                Unit
            }
            17 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The theme style is provided as localStyle only for the content passed here,
                    // with flags 8.
                    ProvideLocal(
                        StyleLocals.localStyle.provides(firstCapture as ThemeStyle),
                        secondCapture as Function2<Any?, Any?, Any?>,
                        composer,
                        8,
                    )
                }
                Unit
            }
            18 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // The modifier and content are passed through with flags forced to
                // updateChangedFlags(49).
                ModifierContainer(
                    firstCapture as Modifier,
                    secondCapture as ComposableContent,
                    composer,
                    updateChangedFlags(49),
                )
                Unit
            }
            else -> {
                // This branch handles any switchId not listed above, such as 7 or any value above
                // 18.
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Like kind 18, this forwards both captures with flags forced to
                // updateChangedFlags(49).
                LayoutNodeBinding(
                    firstCapture as ComposeHolder,
                    secondCapture as ComposableContent,
                    composer,
                    updateChangedFlags(49),
                )
                Unit
            }
        }
    }
}
