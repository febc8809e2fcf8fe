/*
 * SwitchLambda3LibraryKinds: the kinds 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 18, 19, 20, 21 of SwitchLambda3, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from SwitchLambda3; not built (build/library-kinds.txt, README).
 */
package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import unnamed.Failures as ErrorUtils
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.ui.platform.WrappedComposition

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

import com.talsano.surveys.entities.survey.AnsweredSurveyPoint
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.question.multiple.micro.MicroQuestionMultipleAnswerItem
import com.talsano.surveys.presentation.question.single.micro.MicroQuestionSingleAnswerItem

import java.io.File
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Implements a one-argument function whose behaviour is picked by kind, using target and extra as
 * two fixed values that each branch casts to the types it needs. The per-call argument p carries
 * the varying input, such as a placement scope, an event, an index or view tree owners, while
 * target and extra stay the same for the object's whole life. Several branches register something
 * and return a DisposeAction or NoOpDispose instead of Unit, so callers must keep that returned
 * object. Any kind not listed, such as 15, falls to the final branch, which sets up composition
 * content.
 */
class SwitchLambda3LibraryKinds(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
) : Function1<Any?, Any?>, Lambda<Any?>(1) {

    /**
     * Every branch casts p, target and extra without checking them first, so a value of the wrong
     * type for the kind throws at the cast. One wrong kind passed with mismatched values fails
     * inside invoke rather than returning a value.
     */
    override fun invoke(p: Any?): Any? {
        when (kind) {
            2 -> {
                // A null p never equals a File name, so only an exact name match sends Unit into
                // the channel; every path of this branch returns Unit.
                if ((p as String?) == (target as File).name) {
                    CommonUtils.trySendValue(extra as EventChannel, Unit)
                }
                return Unit
            }
            3 -> {
                val scope = p as PlacementScope
                val items = target as ArrayList<*>
                val size = items.size
                for (index in 0 until size) {
                    // Every item must already have had its main-axis layout size set; the
                    // Int.MIN_VALUE check below enforces this per item before any of its
                    // placeables are placed.
                    val item = items[index] as LazyMeasuredItem
                    val placeables = item.placeables
                    val isVertical = item.isVertical
                    // Int.MIN_VALUE marks an item whose layout size was never set. This item hits
                    // illegalState, and if that call returns, the whole call returns null and
                    // leaves every later item unplaced.
                    if (item.mainAxisLayoutSize == Int.MIN_VALUE) {
                        ErrorUtils.illegalState("position() should be called first")
                        return null
                    }
                    val placeableCount = placeables.size
                    for (placeableIndex in 0 until placeableCount) {
                        val placeable = placeables[placeableIndex] as Placeable
                        val offsets = item.placeableOffsets
                        // Offsets are stored flat with two ints per placeable, so placeable 1
                        // reads offsets[2] and offsets[3].
                        val offsetIndex = placeableIndex * 2
                        // The code below reads the first packed value from the high 32 bits and
                        // the second from the low 32 bits.
                        var offset = IntOffsets.pack(offsets[offsetIndex], offsets[offsetIndex + 1])
                        // A vertical item mirrors only y: with mainAxisLayoutSize 500, y 100 and
                        // height 50, the new y is 500 - 100 - 50 = 350. A horizontal item mirrors
                        // x the same way using the width, and keeps y.
                        if (item.reverseLayout) {
                            // mirror the offset along the main axis
                            val x = if (isVertical) {
                                (offset shr 32).toInt()
                            } else {
                                item.mainAxisLayoutSize - (offset shr 32).toInt() - (if (isVertical) placeable.height else placeable.width)
                            }
                            offset = IntOffsets.pack(
                                x,
                                if (isVertical) {
                                    item.mainAxisLayoutSize - (offset and 0xffffffffL).toInt() - (if (isVertical) placeable.height else placeable.width)
                                } else {
                                    (offset and 0xffffffffL).toInt()
                                }
                            )
                        }
                        // visualOffset is added after mirroring, so it shifts the final position
                        // in its own direction and is never mirrored.
                        val position = IntOffset.plus(offset, item.visualOffset)
                        // Vertical items use placeWithLayer, while horizontal items go through the
                        // relative variant.
                        if (isVertical) {
                            PlacementOps.placeWithLayer(scope, placeable, position)
                        } else {
                            PlacementOps.placeRelativeWithLayer(scope, placeable, position)
                        }
                    }
                }
                (extra as MutableStateHolder).value
                return Unit
            }
            4 -> {
                val event = p as MotionEvent
                val touchFilter = extra as TouchInteropFilter
                // actionMasked 0 is ACTION_DOWN. Only a down event records the callback's Boolean
                // result as Dispatching or NotDispatching for the gesture. Later events call the
                // callback and ignore what it returns.
                if (event.actionMasked == 0) {
                    val interopState = target as PointerInteropState
                    interopState.dispatchToViewState = if (touchFilter.onTouchEvent.invoke(event) as Boolean) {
                        DispatchToViewState.Dispatching
                    } else {
                        DispatchToViewState.NotDispatching
                    }
                } else {
                    touchFilter.onTouchEvent.invoke(event)
                }
                return Unit
            }
            5 -> {
                val scope = p as RulerScope
                val owner = target as InsetsOwnerNode
                // Nothing is provided while rulerValues is empty. Otherwise rulersUsed is set
                // first, before any value is provided.
                if (owner.insetsState.rulerValues.count() > 0) {
                    scope.rulersUsed = true
                    val coordinator = scope.coordinator
                    val coordinates = coordinator.coordinates()
                    // When the cached position still equals this fixed packed value, position and
                    // size are computed once from localToRoot and stored, so later calls reuse the
                    // cache.
                    if (IntOffset.areEqual(scope.cachedPosition, 9223372034707292159L)) {
                        scope.cachedPosition = IntOffsets.round(coordinates.localToRoot(0L))
                        scope.cachedSize = coordinates.size()
                    }
                    coordinator.layoutNode().layoutDelegate.requestRelayout()
                    val packedSize = coordinates.size()
                    val valuesMap = (extra as InsetsRulerNode).valuesMap
                    // Width comes from the high 32 bits and height from the low 32, so (1080 shl
                    // 32) or 1920 gives width 1080 and height 1920.
                    val width = (packedSize shr 32).toInt()
                    val height = (0xffffffffL and packedSize).toInt()
                    // For each pair, b.a is called with the current ruler and insets and then with
                    // the maximum ones. The source and target calls happen between them only while
                    // isAnimating holds true.
                    for (ruler in androidx.compose.ui.layout.b.b) {
                        val values = valuesMap.get(ruler) as InsetsValues
                        androidx.compose.ui.layout.b.a(scope, (ruler as InsetsRulerPair).current, values.currentInsets, width, height)
                        if ((values.isAnimating as SnapshotState).value as Boolean) {
                            androidx.compose.ui.layout.b.a(scope, values.sourceRuler, values.sourceInsets, width, height)
                            androidx.compose.ui.layout.b.a(scope, values.targetRuler, values.targetInsets, width, height)
                        }
                        androidx.compose.ui.layout.b.a(scope, (ruler as InsetsRulerPair).maximum, values.maximumInsets, width, height)
                    }
                    // The rectangle state at index i feeds the ruler set at the same index, so
                    // cutoutRulers needs at least as many entries as cutoutRectStates. Each of the
                    // four edges is provided on its own.
                    if (owner.insetsState.cutoutRectStates.isNotEmpty()) {
                        val rectStates = owner.insetsState.cutoutRectStates
                        val content = rectStates.content
                        val count = rectStates.size
                        for (index in 0 until count) {
                            val rectState: ValueState = content[index] as MutableStateHolder
                            val rulers = owner.insetsState.cutoutRulers.get(index) as RectRulers
                            val value = rectState.value as Rect
                            scope.provide(rulers.left(), value.left)
                            scope.provide(rulers.top(), value.top)
                            scope.provide(rulers.right(), value.right)
                            scope.provide(rulers.bottom(), value.bottom)
                        }
                    }
                }
                return Unit
            }
            6 -> {
                val slot = p as SlotContent
                val holder = target as ContentStateHolder
                val source = extra as ContentSource
                // A new ComposedContent is built and written on every call, so each invocation
                // replaces whatever content the holder's state held before.
                val content = ComposedContent(source, slot)
                (holder.state as SnapshotState).value = content
                return Unit
            }
            7 -> {
                val event = p as FlingEvent
                val scrollScope = target as ScrollScopeHolder
                val controller = extra as ScrollingController
                val velocity = event.velocity
                // Both orientations call Velocities.copy with 0.0f but pass different flags, so
                // the orientation decides which copy feeds the fling.
                val adjustedVelocity = if (controller.orientation == ScrollOrientation.Horizontal) {
                    Velocities.copy(velocity, 0.0f, 1)
                } else {
                    Velocities.copy(velocity, 0.0f, 2)
                }
                val logic = scrollScope.scrollingLogic
                // scrollSource is set before branching because the overscroll path reads it back
                // from logic.
                logic.scrollSource = 1
                val overscroll = logic.overscroll
                // Overscroll is applied only when it exists and the state can scroll in at least
                // one direction. Otherwise the velocity goes straight to dispatchScroll.
                if (overscroll != null && (logic.scrollableState.canScrollForward() || logic.scrollableState.canScrollBackward())) {
                    overscroll.applyToScroll(adjustedVelocity, logic.scrollSource, logic.performScroll)
                } else {
                    ScrollingController.dispatchScroll(logic, logic.nestedScrollScope, adjustedVelocity, 1)
                }
                return Unit
            }
            8 -> {
                val change = p as PointerChange
                val dragHandler = target as SelectionDragHandler
                val position = change.position
                val adjustment = extra as SelectionAdjustment
                val controller = dragHandler.controller as TextSelectionController
                var consumed = false
                // The selection is updated only when the field is focused, its text is non-empty,
                // and both a state and a layout result exist. In every other case the change is
                // left unconsumed for other handlers.
                if (controller.isFocused() && controller.currentValue().annotated.text.length != 0) {
                    val state = controller.state
                    if (state != null && state.layoutResult() != null) {
                        dragHandler.updateSelection(controller.currentValue(), position, false, adjustment)
                        consumed = true
                    }
                }
                if (consumed) {
                    change.consume()
                }
                return Unit
            }
            9 -> {
                // Places the placeable at 0, 0 with the holder's layer block and returns Unit.
                PlacementOps.placeWithLayerDefaults(p as PlacementScope, target as Placeable, 0, 0, (extra as LayerBlockHolder).layerBlock, 4)
                return Unit
            }
            10 -> {
                val index = (p as Number).toInt()
                // The same index selects the list element, so an index outside the list throws
                // from List.get for standard lists.
                return (target as IndexedItemFactory).invoke(index, (extra as List<*>)[index])
            }
            11 -> {
                val event = (p as KeyEventWrapper).nativeKeyEvent
                val focusController = target as androidx.compose.ui.focus.FocusManager
                val device = event.device
                var handled = false
                // A key is acted on only when it comes from an existing, non-virtual device that
                // supports source 513, the action is ACTION_DOWN, and the event source is not 257.
                // Everything else returns false.
                if (device != null && device.supportsSource(513) && !device.isVirtual && event.action == android.view.KeyEvent.ACTION_DOWN &&
                    event.source != 257
                ) {
                    // Codes 19 to 22 map in order to Up, Down, Left and Right, and the result of
                    // moveFocus becomes the return value.
                    if (event.keyCode == 19) {
                        handled = focusController.moveFocus(androidx.compose.ui.focus.FocusDirection.Up)
                    } else if (event.keyCode == 20) {
                        handled = focusController.moveFocus(androidx.compose.ui.focus.FocusDirection.Down)
                    } else if (event.keyCode == 21) {
                        handled = focusController.moveFocus(androidx.compose.ui.focus.FocusDirection.Left)
                    } else if (event.keyCode == 22) {
                        handled = focusController.moveFocus(androidx.compose.ui.focus.FocusDirection.Right)
                    } else if (event.keyCode == 23) {
                        // Code 23 shows the keyboard when one exists and always reports the key as
                        // handled. Any other code leaves handled false.
                        val keyboardController = (extra as TextFieldState).keyboardController
                        if (keyboardController != null) {
                            (keyboardController as androidx.compose.ui.platform.SoftwareKeyboardController).show()
                        }
                        handled = true
                    }
                }
                return handled
            }
            12 -> {
                // Does no work now and returns a DisposeAction holding target and extra.
                return DisposeAction(6, target, extra)
            }
            13 -> {
                val menu = p as ContextMenuScope
                val controller = target as TextSelectionController
                val editable = controller.editable
                val collapsed = TextRanges.isCollapsed(controller.currentValue().selection)
                val menuState = extra as ContextMenuState
                // Item 1 needs a non-collapsed selection and an editable field, and item 2 needs
                // only a non-collapsed selection. The four items are added in key order from 1 to
                // 4.
                val hasSelection = !collapsed && ((editable as SnapshotState).value as Boolean)
                ContextMenuScope.item(menu, MenuItemKey(1), hasSelection, MenuItemAction(menuState, controller, 0))
                ContextMenuScope.item(menu, MenuItemKey(2), !collapsed, MenuItemAction(menuState, controller, 1))
                val hasPasteOption: Boolean
                if ((editable as SnapshotState).value as Boolean) {
                    val clipboard = controller.clipboard
                    if (clipboard != null) {
                        val description = (clipboard as ClipboardAdapter).clipboardManager.primaryClipDescription
                        // A missing clip description counts as no paste option, so the paste item
                        // is enabled only for an editable field whose clipboard holds a text MIME
                        // type.
                        hasPasteOption = description?.hasMimeType("text/*") ?: false
                    } else {
                        hasPasteOption = false
                    }
                } else {
                    hasPasteOption = false
                }
                ContextMenuScope.item(menu, MenuItemKey(3), hasPasteOption, MenuItemAction(menuState, controller, 2))
                // Select-all is disabled once the selection already spans the whole text: for
                // "hello" with a selection of length 5, 5 equals 5, so the item is off.
                val hasSelectAllOption =
                    TextRanges.length(controller.currentValue().selection) != controller.currentValue().annotated.text.length
                ContextMenuScope.item(menu, MenuItemKey(4), hasSelectAllOption, MenuItemAction(menuState, controller, 3))
                return Unit
            }
            14 -> {
                val scope = p as PlacementScope
                // Both lists may be null and are then skipped. Fixed offsets are placed first,
                // then the lazily computed ones.
                val placements = target as List<*>?
                if (placements != null) {
                    val size = placements.size
                    for (index in 0 until size) {
                        val pair = placements[index] as Pair<*, *>
                        PlacementOps.placeRelative(scope, pair.first as Placeable, (pair.second as IntOffset).packedValue)
                    }
                }
                val lazyPlacements = extra as List<*>?
                if (lazyPlacements != null) {
                    val size = lazyPlacements.size
                    for (index in 0 until size) {
                        val pair = lazyPlacements[index] as Pair<*, *>
                        val placeable = pair.first as Placeable
                        val offsetProvider = pair.second as Function0<*>?
                        PlacementOps.placeRelative(
                            scope,
                            placeable,
                            if (offsetProvider != null) (offsetProvider.invoke() as IntOffset).packedValue else 0L
                        )
                    }
                }
                return Unit
            }
            16 -> {
                // Launches a RegistryCollector for the registry in the target scope and returns
                // NoOpDispose(2), so nothing from this call is kept for later undoing.
                CoroutineLaunchers.launch(
                    target as LaunchScope,
                    null,
                    LaunchStart.UNDISPATCHED,
                    RegistryCollector(extra as NodeRegistry, null),
                    1
                )
                return NoOpDispose(2)
            }
            17 -> {
                val registry = target as NodeRegistry
                val child = extra as NodeRegistry
                // The child is added right away. The returned DisposeAction holds the registry and
                // this child.
                registry.children.add(child)
                return DisposeAction(8, registry, child)
            }
            18 -> {
                // Does no work now and returns a DisposeAction holding target and extra.
                return DisposeAction(9, target, extra)
            }
            19 -> {
                val registry = target as NodeRegistry
                val listener = extra as RegistryListener
                // The listener is added right away. The returned DisposeAction holds the registry
                // and this listener.
                registry.listeners.add(listener)
                return DisposeAction(10, registry, listener)
            }
            20 -> {
                val accumulator = target as FrameDeltaAccumulator
                // The pending delta is cleared before the callback runs, so a callback that reads
                // the accumulator sees 0. With 3.5f pending, the callback gets 3.5f and the
                // accumulator is left at 0.
                val delta = accumulator.pendingDelta
                accumulator.pendingDelta = 0.0f
                (extra as Function1<Float, *>).invoke(delta)
                return Unit
            }
            21 -> {
                val holder = target as WindowInsetsHolder
                val view = extra as View
                val listener = holder.insetsListener
                // Listeners are attached only when accessCount is 0, so each later call just
                // raises the count and shares the same listener. requestApplyInsets runs only for
                // a view that is already attached.
                if (holder.accessCount == 0) {
                    InsetsCompat.setOnApplyWindowInsetsListener(view, listener)
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    InsetsAnimationCompat.setWindowInsetsAnimationCallback(view, listener)
                }
                holder.accessCount++
                return DisposeAction(11, holder, view)
            }
            else -> {
                // Kinds 0, 1, 15 and every other unlisted value land here.
                val owners = p as ViewTreeOwners
                val content = extra as Function2<*, *, *>
                val composition = target as WrappedComposition
                // A disposed composition is left untouched.
                if (!composition.disposed) {
                    val lifecycle = owners.lifecycleOwner.lifecycle
                    // The latest content is stored before any lifecycle check.
                    composition.lastContent = content
                    // The first call only registers the composition as an observer and does not
                    // set content here. Later calls set content directly when the lifecycle state
                    // is CREATED or later.
                    if (composition.addedToLifecycle == null) {
                        composition.addedToLifecycle = lifecycle
                        lifecycle.addObserver(composition)
                    } else if (lifecycle.currentState().compareTo(LifecycleState.CREATED) >= 0) {
                        val original = composition.original
                        val wrappedContent = WrappedContent(composition, content, 1)
                        original.setContent(ComposableLambdaHolder(1330788943, wrappedContent, true))
                    }
                }
                return Unit
            }
        }
    }
}
