/*
 * A single one-argument function object whose what code selects one of thirty behaviours. Codes 0
 * to 28 each have their own branch, and any other value runs the smooth-scroll branch. Each branch
 * casts the two captured values, and usually p1, to the types it expects, so a what that does not
 * match the captured types fails with ClassCastException at the first cast. The branches include
 * registering component callbacks and returning DisposeActions, closing held connection sessions,
 * removing frame callbacks, placing layout nodes, choosing size-animation specs, drawing outlines,
 * handling back keys and focus, completing futures, tracking drag velocity, recording regex match
 * ranges, looking up symbols and handling an activity result.
 */
package unnamed

import org.bouncycastle.math.raw.Bits
import androidx.browser.trusted.ConnectionHolder
import android.graphics.drawable.shapes.PathShape

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.accessibility.AccessibilityManager

import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

import com.facebook.login.LoginFragment
import com.talsano.surveys.presentation.question.matrix.micro.MicroMatrixColumnItem

import java.util.concurrent.CancellationException

import kotlinx.coroutines.launch

class SwitchLambda(private val what: Int, thing: Any?, thing2: Any?) : ArityLambda(
    1
), Function1<Any?, Any?> {
    /**
     * Stored untyped and cast only inside invoke, so the real types must match the branch that
     * what selects.
     */
    val captured1 = thing
    val captured2 = thing2
    override fun invoke(p1: Any?): Any? {
        when (what) {
            // The callbacks are registered on the application context rather than the given one.
            // The returned DisposeAction with code 0 carries the same context and callbacks.
            0 -> {
                val context = captured1 as Context
                val callbacks = captured2 as ComponentCallbacksHolder
                context.applicationContext.registerComponentCallbacks(callbacks)
                return DisposeAction(0, context, callbacks)
            }
            // The same as branch 0, but for ComponentCallbacksHolder2 and with DisposeAction code
            // 1.
            1 -> {
                val context = captured1 as Context
                val callbacks = captured2 as ComponentCallbacksHolder2
                context.applicationContext.registerComponentCallbacks(callbacks)
                return DisposeAction(1, context, callbacks)
            }
            2 -> return ContentBuilderHolder(captured1 as ContentQuerySource, ActionTarget(captured2 as ReferenceHolder2, 1))
            3 -> {
                val holder = captured1 as ContentBuilderHolder
                // Under the holder's lock, the holder is marked closed first. Then each weak entry
                // whose referent is still alive has its session closed and set to null, and
                // collected entries are skipped. Finally the list is cleared, so the closed holder
                // keeps no references.
                synchronized(holder.lock) {
                    holder.isClosed = true
                    val references = holder.references
                    val content = references.content
                    val size = references.size
                    for (index in 0 until size) {
                        val connectionHolder = (content[index] as WeakEntry).get() as ConnectionHolder?
                        if (connectionHolder != null) {
                            val session = connectionHolder.session
                            if (session != null) {
                                session.closeConnection()
                                connectionHolder.session = null
                            }
                        }
                    }
                    holder.references.clear()
                }
                // Done after the lock is released: the current value is cleared and the change is
                // signalled.
                val state = (captured2 as ReferenceHolder2).state
                state.current.set(null)
                state.signal.notifyChange()
                return Unit
            }
            4 -> {
                val popup = captured1 as BackDispatcherOwner
                popup.positionProvider = captured2 as ChunkReader
                popup.updatePosition()
                return LimitedInputStreamHolder(0)
            }
            5 -> {
                val dispatcher = captured1 as ChoreographerDispatcher
                val callback = captured2 as FrameCallbackContinuation
                // Removal is guarded by the dispatcher's lock. Removing a callback that is not
                // present leaves the collection unchanged.
                synchronized(dispatcher.lock) { dispatcher.frameCallbacks.remove(callback) }
                return Unit
            }
            6 -> {
                (captured1 as ChoreographerFrameClock).choreographer.removeFrameCallback(captured2 as FrameCallbackContinuation)
                return Unit
            }
            7 -> {
                (captured1 as ChangeNode).update((p1 as MutableState2).combine(captured2 as MutableState2))
                return Unit
            }
            8 -> {
                // Adding 0L to the packed offset leaves it unchanged, so the node is placed at its
                // apparentToRealOffset. The z-index is read from the state at the moment of
                // placement.
                val scope = p1 as OffsetPlacer
                val node = captured1 as OffsetLayoutNode
                val zIndex = (captured2 as ViewState2).zIndexState.floatValue()
                OffsetPlacer.prepareForPlacement(scope, node)
                node.placeAt(PackedIntPair.plus(0L, node.apparentToRealOffset), zIndex, null)
                return Unit
            }

            // Looks up the stored sizes for the segment's initial and target states, using 0L for
            // a state with no entry, and asks the size transform for a spec. A missing transform
            // or a null spec falls back to ViewModelBase.defaultSpec(7, null).
            9 -> {
                val segment = p1 as StateSegment
                val sizeStates = (captured1 as RequestEntry).targetSizeStates
                val initialState = sizeStates.get(segment.initialState()) as MutableMasterClassState?
                val initialSize = if (initialState != null) (initialState.value as ImageSize2).packedValue else 0L
                val targetState = sizeStates.get(segment.targetState()) as MutableMasterClassState?
                val targetSize = if (targetState != null) (targetState.value as ImageSize2).packedValue else 0L
                val transform = (captured2 as ExtendedViewModelOwner).sizeTransform.value as SizeTransformHolder?
                if (transform != null) {
                    val spec = transform.sizeAnimationSpec.invoke(ImageSize2(initialSize), ImageSize2(targetSize)) as FiniteSpec?
                    if (spec != null) {
                        return spec
                    }
                }
                return ViewModelBase.defaultSpec(7, null)
            }
            10 -> {
                // Places the node at offset 0,0 using the layer node's z-index.
                OffsetPlacer.place(p1 as OffsetPlacer, captured1 as OffsetLayoutNode, 0, 0, (captured2 as LayerModifierNode).zIndex, 4)
                return Unit
            }
            11 -> {
                val drawScope = p1 as DelegatingDrawScope
                // The content is drawn first so that the outline path is drawn over it.
                drawScope.drawContent()
                DrawHelpers.drawShape(
                    drawScope, (captured1 as OutlineHolder).path,
                    captured2 as ValueCallback2, 0.0f,
                    null, 60
                )
                return Unit
            }
            12 -> {
                val drawScope = p1 as DelegatingDrawScope
                drawScope.drawContent()
                // The same as branch 11, except the path comes directly from a PathShape.
                DrawHelpers.drawShape(
                    drawScope, captured1 as PathShape, captured2 as ValueCallback2,
                    0.0f, null, 60
                )
                return Unit
            }
            13 -> {
                ((captured1 as ActivityHolder).pending as GrowableArrayList).remove(captured2 as PendingRequest)
                return Unit
            }
            14 -> {
                val position = (p1 as TimeUtilValue).packedPosition
                // Does nothing while no text layout is available. Otherwise the callback receives
                // the text offset found at the pointer position.
                val layoutHolder = (captured1 as StateValue).value as TextLayoutHolder?
                if (layoutHolder != null) {
                    (captured2 as Function1<Any?, Any?>).invoke(layoutHolder.layout.offsetForPosition(position))
                }
                return Unit
            }
            15 -> {
                // p1 must be a valid index into captured2, or the list access throws
                // IndexOutOfBoundsException.
                val index = (p1 as Number).toInt()
                return (captured1 as ActionContinuation).invoke(index, (captured2 as List<*>)[index])
            }
            16 -> {
                val keyEvent: KeyEvent = (p1 as KeyEventWrapper).nativeKeyEvent
                // Back key pressed down while a selection handle is shown
                if ((captured1 as TextInputState).handleState() == HandleMode.Selection &&
                    keyEvent.keyCode == 4 && Preconditions5.typeOf(keyEvent) == 1
                ) {
                    (captured2 as SelectionManager2).deselect(null)
                    // Returning true marks the event as consumed. Any other key, or the same key
                    // while no selection handle is shown, returns false.
                    return true
                }
                return false
            }
            17 -> {
                val error = p1 as Throwable?
                val completer = captured1 as TaskHolder
                // A null error means success, and the completer receives the finished result. A
                // CancellationException marks it cancelled and, only if the underlying future
                // accepts cancel, drops its key and future references. Any other error completes
                // it exceptionally.
                if (error != null) {
                    if (error is CancellationException) {
                        completer.cancelled = true
                        val future = completer.future
                        if (future != null && future.delegate.cancel(true)) {
                            completer.key = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    } else {
                        completer.setException(error)
                    }
                } else {
                    completer.set((captured2 as ResultHolder).getCompleted())
                }
                return Unit
            }

            18 -> {
                val change = p1 as QuoteSnapshot
                // Adds the pointer change to the tracker, then computes x and y velocities capped
                // by the view configuration's maximum fling velocity.
                val scrollVelocityTracker = captured1 as ScrollState3
                val yVelocityTracker = scrollVelocityTracker.yVelocityTracker as Velocity2
                val xVelocityTracker = scrollVelocityTracker.xVelocityTracker as Velocity2
                Flows.addPointerInputChange(scrollVelocityTracker, change)
                val dragHost = captured2 as DragHost

                val maximumVelocity = (CompositionLocals2.currentValueOf(
                    dragHost,
                    CompositionLocalKeys.viewConfiguration
                ) as Density2).maximumFlingVelocity()
                // Both components hold the same maximum value.
                val maximumVelocityVector = Bits.pack(maximumVelocity, maximumVelocity)

                // A zero, negative or NaN maximum in either component fails this test. The failure
                // is reported through ErrorHelper.fail before any velocity is computed.
                if (!(VelocityMath.x(maximumVelocityVector) > 0.0f) || !(VelocityMath.y(maximumVelocityVector) > 0.0f)) {
                    ErrorHelper.fail(
                        "maximumVelocity should be a positive value. You specified=" +
                            VelocityMath.describe(maximumVelocityVector)
                    )
                }

                val velocityX = xVelocityTracker.calculateVelocity(VelocityMath.x(maximumVelocityVector))
                val velocityY = yVelocityTracker.calculateVelocity(VelocityMath.y(maximumVelocityVector))

                val velocity = Bits.pack(velocityX, velocityY)

                (xVelocityTracker.samples as Array<VelocitySample?>).fill(null)
                xVelocityTracker.index = 0

                (yVelocityTracker.samples as Array<VelocitySample?>).fill(null)
                yVelocityTracker.index = 0

                scrollVelocityTracker.lastUptime = 0L
                val channel = dragHost.eventChannel
                // Nothing is dispatched when the host has no channel.
                if (channel != null) {
                    // A NaN component is replaced with 0 before dispatch.
                    val xVelocity = if (VelocityMath.x(velocity).isNaN()) 0f else VelocityMath.x(velocity)
                    val yVelocity = if (VelocityMath.y(velocity).isNaN()) 0f else VelocityMath.y(velocity)
                    channel.dispatch(DispatchableState(Bits.pack(xVelocity, yVelocity)))
                }
                return Unit
            }

            19 -> {
                var current = p1 as View
                val root = captured1 as View
                // Matches views against the starting view's next-focus-forward id.
                val predicate = IdMatchPredicate(current.nextFocusForwardId, 1)
                var skipped: View? = null
                var found: View? = null
                // Search the subtree, then walk up through the parents until the root view
                while (true) {
                    val candidate = ViewTreeSearch.findMatchingView(current, predicate, skipped)
                    if (candidate == null && current !== root) {
                        val parent = current.parent
                        if (parent != null && parent is View) {
                            skipped = current
                            current = parent
                            continue
                        }
                    } else {
                        found = candidate
                    }
                    // True only when the view found is the captured target. Reaching the root, or
                    // a view whose parent is not a View, without a match returns false unless
                    // captured2 is null.
                    return found === captured2
                }
            }

            20 -> {
                (captured1 as EventEmitter).unregister(captured2 as ComposeIndex)
                return Unit
            }

            21 -> {

                // Records the span of all matches seen. The start is set once, from the first
                // match while it is still -1, and the end is overwritten on every match. For
                // example, matches at 2..4 and 9..10 leave 2 and 11. Each match returns an empty
                // string.
                val repro = captured1 as IntValue2
                val c = p1 as MatchResult
                if (repro.value == -1) {
                    repro.value = c.range.first
                }

                (captured2 as IntValue2).value = c.range.last + 1

                return ""

            }

            22 -> {
                val holder = captured1 as SharedFlowHolder
                val state = captured2 as AnimatedValueState
                // Adds the state and marks the holder visible, then returns DisposeAction code 2
                // with both values.
                holder.entries.add(state)
                (holder.visible as MutableStateValue).value = true
                return DisposeAction(2, holder, state)
            }

            23 -> {
                val name = p1 as SymbolName
                val source = captured2 as CompanyFilterSource
                val symbol = captured1 as CallableSymbol
                // A symbol whose name matches is returned alone. Otherwise the product lookup
                // results come first, followed by the collections lookup results.
                return if (symbol.name == name) {
                    listOf(symbol)
                } else {
                    val libraryList = CompanyFilterSource.collectionsLibrary(source, name)
                    CompanyFilterSource.productLibrary(source, name) + libraryList
                }
            }

            24 -> {
                val state = captured1 as SubscriptionState
                (state.subscribers as MutableCollection<Any?>).add(captured2)
                // Returns DisposeAction code 3 carrying the state and the subscriber just added.
                return DisposeAction(3, state, captured2)
            }

            25 -> {
                val index = (p1 as Number).toInt()
                // Same contract as branch 15: p1 must be a valid index into captured2.
                return (captured1 as PageChangeCallback2).invoke(index, (captured2 as List<*>)[index])
            }

            26 -> {
                val scope = p1 as OffsetPlacer
                val placements = PlacementCalculator.computePlacements(
                    captured1 as List<*>,
                    (captured2 as ContentMeasurePolicy).placementData
                )
                // A null result places nothing. Each pair gives a node and an optional offset
                // provider, which is evaluated at placement time; a node without one is placed at
                // 0L.
                if (placements != null) {
                    for (i in 0 until placements.size) {
                        val item = placements[i] as Pair<*, *>
                        val node = item.first as OffsetLayoutNode
                        val offsetProvider = item.second as Function0<*>?
                        OffsetPlacer.placeRelative(
                            scope,
                            node,
                            if (offsetProvider != null) (offsetProvider.invoke() as PackedIntPair).packedValue else 0L
                        )
                    }
                }
                return Unit
            }

            27 -> {
                val result = p1 as ActivityResult
                val resultCode: Int = result.resultCode
                // -1 is Activity.RESULT_OK. Only in that case is the result forwarded to the login
                // client with the request code from RequestCodeOffsets; any other code finishes
                // the host activity.
                if (resultCode == -1) {
                    (captured1 as LoginFragment).loginClient.onActivityResult(
                        RequestCodeOffsets.toRequestCode(1), resultCode, result.data
                    )
                } else {
                    (captured2 as FragmentActivity).finish()
                }
                return Unit
            }

            28 -> {
                (captured1 as MicroMatrixColumnItem).c = p1 as String
                (captured2 as LambdaTask).invoke()
                return Unit
            }
            else -> {
                val position = (p1 as Number).toInt()
                val fragment = captured1 as Fragment
                val layoutManager = captured2 as LinearLayoutManager
                val context = fragment.context
                // A fragment with no context is skipped without scrolling.
                if (context != null) {
                    // If the service is not an AccessibilityManager, manager is null and scrolling
                    // still goes ahead.
                    val manager = context.getSystemService("accessibility") as? AccessibilityManager
                    // Scrolling is skipped while touch exploration is active
                    if (manager == null || !manager.isTouchExplorationEnabled) {
                        // Runs in the view lifecycle's scope, so it is cancelled with the view.
                        // viewLifecycleOwner throws if the fragment currently has no view.
                        fragment.viewLifecycleOwner.lifecycle.coroutineScope.launch {
                            // A new smooth scroller is made on each call, aimed at the given
                            // position.
                            val scroller = LinearSmoothScroller(context)
                            scroller.targetPosition = position
                            layoutManager.startSmoothScroll(scroller)
                        }
                    }
                }
                return Unit
            }
        }

    }
}
