/*
 * Holds many zero-argument lambda bodies in one class: the constructor's kind picks the body, and
 * target and context carry that body's two captured values. Each body casts them to the types it
 * expects, so a kind paired with values of other types fails with a ClassCastException at the
 * cast. Kinds 0 to 28 each have their own branch, and any other value falls to the bounds branch
 * at the end. The bodies cover input event forwarding, accessibility bounds refresh after
 * scrolling, text field and styled text state, view model factory lookup, image loading, semantics
 * collection, child placement, survey answer clicks and datastore file naming. The object keeps no
 * state of its own between calls; bodies only write into their target or context objects.
 */
package unnamed
import androidx.compose.ui.geometry.Rect as BoundsRect
import kotlinx.coroutines.Dispatchers

import unnamed.CoroutineLauncher
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.layout.LayoutElement
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.datastore.dataStoreFile
import org.jsoup.select.NodeVisitor
import com.google.android.gms.common.api.PendingResult

import android.content.Context
import android.graphics.Rect
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.talsano.surveys.presentation.question.matrix.micro.MicroMatrixAnswerItem
import com.talsano.surveys.presentation.question.multiple.micro.MicroQuestionMultipleAnswerItem
import com.talsano.surveys.presentation.question.single.micro.MicroQuestionSingleAnswerItem
import kotlin.coroutines.CoroutineContext
import kotlin.Function0
import kotlin.Function1
import kotlin.ranges.IntRange

/**
 * kind is fixed at construction and read on every invoke; target and context stay untyped and are
 * cast inside the branch that uses them.
 */
class DispatchingFunction0(
    val kind: Int,
    val target: Any?,
    val context: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    // Each branch is an independent lambda body selected by the value passed at construction.
    override fun invoke(): Any? {
        // The when is an expression: each branch's last value is the result, Unit for
        // side-effect-only bodies and true for the two IME handlers.
        return when (kind) {
            // Kinds 0 and 1 forward a key or motion event to the host view's static handler and
            // return whatever that handler returns.
            0 -> ComposeHostView.onHostKeyEvent(target as ComposeHostView, context as KeyEvent)
            1 -> ComposeHostView.onHostMotionEvent(target as ComposeHostView, context as MotionEvent)
            // Works out how far each axis moved since the last run and, only if something moved,
            // refreshes accessibility bounds and reports the change.
            2 -> {
                val bridge = context as AccessibilityBridge
                val observation = target as ScrollObservation
                val horizontal = observation.horizontalRange
                val vertical = observation.verticalRange
                val oldX = observation.previousX
                val oldY = observation.previousY
                // A missing range or a missing previous value counts as no movement; e.g.
                // previousX 10f and a current horizontal value of 25f give deltaX 15f, while a
                // first run with previousX null gives 0f.
                val deltaX = if (horizontal != null && oldX != null) horizontal.value.invoke() - oldX else 0f
                val deltaY = if (vertical != null && oldY != null) vertical.value.invoke() - oldY else 0f

                if (deltaX != 0f || deltaY != 0f) {
                    // The virtual id of the observed node is used below both to find its bounds
                    // and as the key in the pending scroll maps.
                    val virtualId = bridge.toVirtualViewId(observation.nodeId)
                    (bridge.currentNodes().get(bridge.accessibilityFocusedId) as SemanticsNodeBounds?)?.let { bounds ->
                        try {
                            // The cached accessibility-focused info gets fresh screen bounds
                            // because its node may have moved; an IllegalStateException while
                            // computing bounds is swallowed so the rest of the update still runs.
                            bridge.accessibilityFocusedInfo?.let {
                                val rect: Rect = bridge.boundsInScreen(bounds)
                                it.info.setBoundsInScreen(rect)
                            }
                        } catch (ignored: IllegalStateException) {
                        }
                    }
                    (bridge.currentNodes().get(bridge.inputFocusedId) as SemanticsNodeBounds?)?.let { bounds ->
                        try {
                            // Same bounds refresh for the input-focused node, with the same
                            // exception handling.
                            bridge.inputFocusedInfo?.let {
                                val rect: Rect = bridge.boundsInScreen(bounds)
                                it.info.setBoundsInScreen(rect)
                            }
                        } catch (ignored: IllegalStateException) {
                        }
                    }
                    // Invalidates the host view so it redraws after the bounds change.
                    bridge.view.invalidate()
                    (bridge.currentNodes().get(virtualId) as SemanticsNodeBounds?)?.node?.layoutNode?.let { layoutNode ->
                        horizontal?.let { bridge.pendingHorizontalScrolls.put(virtualId, it) }
                        vertical?.let { bridge.pendingVerticalScrolls.put(virtualId, it) }
                        // Ranges are stored under the virtual id only when that node is found and
                        // has a layout node, and the subtree change is reported after storing
                        // them.
                        bridge.notifySubtreeChanged(layoutNode)
                    }
                }
                // Previous values are saved on every run, moved or not, so the next delta is
                // measured from this run's position.
                if (horizontal != null) {
                    observation.previousX = horizontal.value.invoke()
                }
                if (vertical != null) {
                    observation.previousY = vertical.value.invoke()
                }
                Unit
            }
            3 -> {
                (target as ValueReceiver).receive(context)
                Unit
            }
            // Builds an annotation-style string: '@', the canonical class name, then the entries
            // joined by ', ' inside parentheses, each entry formatted by the shared formatter; an
            // empty map gives the name followed by '()'.
            4 -> {
                val annotationClass = target as Class<*>
                val entries = context as Map<*, *>
                val builder = StringBuilder()
                builder.append('@')
                builder.append(annotationClass.canonicalName)
                entries.entries.joinTo(builder, ", ", "(", ")", transform = SharedLambdas.annotationEntryFormatter)
                builder.toString()
            }
            // Reading value forces the lazy owner. The owner's own factory wins when it implements
            // HasDefaultViewModelProviderFactory; otherwise the fragment's is used.
            5 -> {
                val owner = (context as Lazy<*>).value as ViewModelStoreOwner
                val provider = owner as? HasDefaultViewModelProviderFactory
                provider?.defaultViewModelProviderFactory
                    ?: (target as androidx.fragment.app.Fragment).defaultViewModelProviderFactory
            }
            // Applies the new field value only when selection or composition changed; a new value
            // with different text but the same selection and composition leaves the state
            // untouched.
            6 -> {
                val newValue = target as TextFieldValue
                @Suppress("UNCHECKED_CAST")
                val state = context as MutableState<TextFieldValue>
                if (newValue.selection != state.value.selection ||
                    newValue.composition != state.value.composition
                ) {
                    state.value = newValue
                }
                Unit
            }
            // Returns the styled text, rebuilding it from the base text when transformations exist
            // and caching it; a null state or a null result falls back to the context value.
            7 -> {
                val textState = target as StyledTextState?
                var text: StyledText?
                if (textState != null) {
                    val transforms: SnapshotStateList<*> = textState.transformations
                    if (transforms.isEmpty()) {
                        // With no transformations, the cached text is reused as it is.
                        text = textState.cachedText
                    } else {
                        val builder = StyledTextBuilder()
                        builder.append(textState.baseText)
                        val scope = BuilderScope(builder)
                        // Transformations run in list order against one shared builder, so each
                        // one sees the edits made by those before it.
                        for (index in 0 until transforms.size) {
                            @Suppress("UNCHECKED_CAST")
                            (transforms[index] as Function1<BuilderScope, *>).invoke(scope)
                        }
                        text = builder.build()
                    }
                    // The cache is written even when the result is null, and in that case the
                    // context value is returned below.
                    textState.cachedText = text
                    if (text != null) {
                        return text
                    }
                }
                text = context as StyledText?
                text
            }
            8 -> {
                // The draw-cache node's block (compose's node class is not public), run on the cache scope.
                @Suppress("UNCHECKED_CAST")
                (target as Function1<Any?, Any?>).invoke(context)
                Unit
            }
            // Passes the configured IME action to the handler's callback and returns true.
            9 -> {
                val handler = target as InputActionHandler
                handler.actionCallback.invoke((context as ImeOptions).imeAction)
                true
            }
            // When the handler is not active, focus moves to the next focusable element; otherwise
            // the soft keyboard is hidden if a controller exists.
            10 -> {
                val handler = target as InputActionHandler
                val focusMover = context as FocusManager
                if (!handler.isActive()) {
                    focusMover.moveFocus(FocusDirection.Next)
                } else {
                    (handler.keyboardController as SoftwareKeyboardController?)?.hide()
                }
                true
            }
            // Posts the pending value to its mediator live data, which LiveData delivers later on
            // the main thread, then returns the value wrapped with the owner.
            11 -> {
                val owner = target as ScopeOwner
                val pending = context as PendingResult
                val value = pending.value as ResultValue
                @Suppress("UNCHECKED_CAST")
                (pending.liveData as SourceMediatorLiveData<Any?>).postValue(value)
                ResultWrapper(owner, value)
            }
            // Runs the store query for the model's key with the given arguments and collects the
            // result into a list.
            12 -> {
                val model = target as QueryModel
                (model.source.repository as DataRepository).store.query(model.key, context as QueryArgs).toList()
            }
            13 -> {
                (target as EventSink).handle(context as UiEvent)
                Unit
            }
            // Writes the value read from the source into the shared reference.
            14 -> {
                (target as ValueRef).element = (context as ValueSource).readValue()
                Unit
            }
            // Like kind 14, but the value is read through the local reader for LocalKey.INSTANCE.
            15 -> {
                (target as ValueRef).element = LocalValues.read(context as LocalReaderNode, LocalKey.INSTANCE)
                Unit
            }
            // Starts an image load only if the host's current request builder still equals the
            // captured one; if the builder has been replaced before this runs, nothing starts.
            16 -> {
                val builder = context as ImageRequestBuilder
                val host = target as ImageLoadHost
                val current = host.requestBuilder
                if (current == builder) {
                    // No load job may exist yet; the assertion checks this before a new job is
                    // assigned.
                    CommonUtils.assertState("", host.loadJob == null)
                    val scope = host.hostScope()
                    val background = Dispatchers.IO
                    val mainImmediate = Dispatchers.Main.immediate
                    // The host scope's context is combined with Dispatchers.Main.immediate, so the
                    // launched block runs on the main dispatcher.
                    val coroutineContext: CoroutineContext = (scope as WrappedScope).scopeContext().plus(mainImmediate)
                    // The job is kept on the host, so reaching this branch again before loadJob is
                    // cleared trips the assertion above.
                    host.loadJob = CoroutineLauncher.launch(
                        WrappedScope(coroutineContext),
                        null,
                        null,
                        LoadSuspendBlock(host, builder, null, 4),
                        3
                    )
                }
                Unit
            }
            17 -> {
                (target as NodeVisitor).visit(context as ModifierNodeBase)
                Unit
            }
            18 -> {
                // Resolves the factory the same way as kind 5.
                val owner = (context as Lazy<*>).value as ViewModelStoreOwner
                val provider = owner as? HasDefaultViewModelProviderFactory
                provider?.defaultViewModelProviderFactory
                    ?: (target as androidx.fragment.app.Fragment).defaultViewModelProviderFactory
            }
            // Builds a new loader with the same config values, registry, lazy cache, scope and
            // options as the original; only the listener differs.
            19 -> {
                val loader = target as ConfiguredLoader
                val listener = context as LoaderListener
                val parts = loader.parts
                val config = parts.config as LoaderConfig
                // Field-by-field copy into a new config object, while the registry and lazy cache
                // below are the same objects as the original's.
                val configCopy = LoaderConfig(
                    config.store,
                    config.files,
                    config.keys,
                    config.decoders,
                    config.events,
                    config.fetchers,
                    config.mainDispatcher,
                    config.workDispatcher,
                    config.memoryPolicy,
                    config.transitions,
                    config.placeholder,
                    config.errorImage,
                    config.sizes,
                    config.scaling,
                    config.precision,
                    config.bitmapConfig,
                    config.fallbackImage,
                    config.diskPolicy,
                    config.headers,
                    config.parameters,
                    config.tags,
                    config.networkPolicy,
                )
                val registry = parts.registry as LoaderRegistry
                val lazyCache = parts.lazyCache as Lazy<*>
                val newParts = LoaderParts(configCopy, registry, lazyCache)
                val scope = loader.scope()
                val options = loader.options
                ConfiguredLoader(newParts, scope, options, listener)
            }
            20 -> {
                val chain = (target as TreeLayoutNode).nodeChain
                val ref = context as ValueRef
                // Visits every node carrying kind bit 8, expanding delegating nodes, and feeds them the shared config.
                if ((chain.headNode.aggregateKinds and 8) != 0) {
                    var entry: ModifierNodeBase? = chain.entryNode
                    // The outer loop walks entries through next; each entry carrying bit 8 starts
                    // its own inner traversal, which also expands delegates.
                    while (entry != null) {
                        if ((entry.kindFlags and 8) != 0) {
                            var node: ModifierNodeBase? = entry
                            var stack: NodeVector? = null
                            while (node != null) {
                                if (node is SemanticsNodeModifier) {
                                    // A merging node places a fresh config in the shared
                                    // reference, and later nodes write into it; a clearing or
                                    // non-merging node needs ref.element to already hold a
                                    // SemanticsConfig, or the cast fails.
                                    if (node.mergesDescendants()) {
                                        val config = SemanticsConfig()
                                        ref.element = config
                                        config.mergingDescendants = true
                                    }
                                    if (node.clearsDescendants()) {
                                        (ref.element as SemanticsConfig).clearingDescendants = true
                                    }
                                    node.applyTo(ref.element as SemanticsConfig)
                                } else if ((node.kindFlags and 8) != 0 && node is DelegatingModifierNode) {
                                    // Counts delegates carrying bit 8: the first becomes the next
                                    // node directly, and once a second appears, the first and
                                    // every later one go onto the stack; e.g. matching delegates
                                    // A, B, C are pushed in that order, and popping visits C
                                    // first.
                                    var delegate: ModifierNodeBase? = node.firstDelegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindFlags and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                node = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<ModifierNodeBase>(16))
                                                }
                                                if (node != null) {
                                                    stack.add(node)
                                                    node = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.nextDelegate
                                    }
                                    if (count == 1) {
                                        // Exactly one matching delegate: continue with it without
                                        // touching the stack.
                                        continue
                                    }
                                }
                                // Otherwise the most recently stacked node is taken next; the
                                // inner loop ends when this yields null.
                                node = VectorUtils.popLast(stack)
                            }
                        }
                        entry = entry.next
                    }
                }
                Unit
            }
            // Builds the list item provider from the current content and scroll state, with a
            // key-to-index map built over the scroll position's nearest range.
            21 -> {
                val content = (target as StateValue).value as ListIntervalContent
                val state = context as ListScrollState
                val range = (state.scrollPosition.nearestRange as RangeState).value as IntRange
                val keyIndexMap = NearestKeyIndexMap(range, content)
                ListItemProvider(state, content, keyIndexMap)
            }
            22 -> {
                // Only checks that target is a LayoutContext, then creates a handle from the
                // provider's factory and returns it as the implementation type.
                target as LayoutContext
                val handle = (context as HandleProvider).factory.invoke() as LayoutHandle
                handle as LayoutHandleImpl
            }
            // Places a node's children, then marks the ones that took part in the previous
            // placement but not in this one.
            23 -> {
                val pass = target as MeasurePass
                val state = pass.owner
                // Placement order restarts at 0 for this pass.
                state.nextPlaceOrder = 0
                val firstChildren = state.node.childVector()
                val firstContent = firstChildren.content
                val firstCount = firstChildren.size
                for (index in 0 until firstCount) {
                    val child = (firstContent[index] as TreeLayoutNode).layoutState.measurePass
                    child.previousPlaceOrder = child.placeOrder
                    // Int.MAX_VALUE marks a child as not yet placed in this pass; its old order is
                    // kept for the comparison after placement.
                    child.placeOrder = Int.MAX_VALUE
                    // Children measured from within the layout block are reset to NotUsed before
                    // placement.
                    if (child.measuredBy == UsageKind.InLayoutBlock) {
                        child.measuredBy = UsageKind.NotUsed
                    }
                }
                val ownerNode = state.node
                val layoutNode = state.node
                val secondChildren = ownerNode.childVector()
                val secondContent = secondChildren.content
                val secondCount = secondChildren.size
                for (index in 0 until secondCount) {
                    val child = (secondContent[index] as TreeLayoutNode).layoutState.measurePass
                    // Cleared before placement; the value it has afterwards is copied to
                    // previouslyUsedInParentLayout at the end.
                    child.alignment.usedInParentLayout = false
                }
                val lookahead = pass.coordinator().lookahead
                // With a lookahead, each child's lookahead part takes the owner's
                // placingForAlignment while placeChildren runs and is reset to false right after.
                if (lookahead != null) {
                    val placing = lookahead.placingForAlignment
                    val children = layoutNode.childList() as ChildListView
                    val count = children.vector.size
                    for (index in 0 until count) {
                        val childLookahead = (children.get(index) as TreeLayoutNode).nodeChain.innermost.lookaheadPart()
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = placing
                        }
                    }
                }
                (context as PlacedLayer).measureResult().placeChildren()
                if (pass.coordinator().lookahead != null) {
                    val children = layoutNode.childList() as ChildListView
                    val count = children.vector.size
                    for (index in 0 until count) {
                        val childLookahead = (children.get(index) as TreeLayoutNode).nodeChain.innermost.lookaheadPart()
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = false
                        }
                    }
                }
                val thirdChildren = layoutNode.childVector()
                val thirdContent = thirdChildren.content
                val thirdCount = thirdChildren.size
                for (index in 0 until thirdCount) {
                    val child = (thirdContent[index] as TreeLayoutNode).layoutState.measurePass
                    val previous = child.previousPlaceOrder
                    val current = child.placeOrder
                    // A child whose order changed and is still Int.MAX_VALUE was placed before but
                    // not in this pass; e.g. previous 2 and current MAX_VALUE marks it not placed,
                    // while MAX_VALUE for both is skipped.
                    if (previous != current && current == Int.MAX_VALUE) {
                        child.markNotPlaced(true)
                    }
                }
                val fourthChildren = layoutNode.childVector()
                val fourthContent = fourthChildren.content
                val fourthCount = fourthChildren.size
                for (index in 0 until fourthCount) {
                    val child = (fourthContent[index] as TreeLayoutNode).layoutState.measurePass
                    val alignment = child.alignment
                    // Records this pass's alignment usage so the next pass can compare against it.
                    alignment.previouslyUsedInParentLayout = alignment.usedInParentLayout
                }
                Unit
            }
            // Forwards the clicked matrix answer to the adapter's callback, if one is set.
            24 -> {
                val callback = (target as MicroMatrixAnswerAdapter).onAnswerClick
                callback?.invoke(context as MicroMatrixAnswerItem)
                Unit
            }
            // Kinds 25 and 26 store the clicked answer as the adapter's selected item.
            25 -> {
                (target as MicroAnswerAdapter).selectedItem = context as MicroQuestionMultipleAnswerItem
                Unit
            }
            26 -> {
                (target as MicroAnswerAdapter).selectedItem = context as MicroQuestionSingleAnswerItem
                Unit
            }
            // A null element list is treated as empty, so the result is an empty list.
            27 -> {
                @Suppress("UNCHECKED_CAST")
                var elements = (target as ElementListHolder).elements.value as List<LayoutElement>?
                if (elements == null) {
                    elements = emptyList()
                }
                val scope = context as LayoutContext
                elements.map { it.resolve(scope) }
            }
            // Appends .preferences_pb to the store name and resolves the file through
            // dataStoreFile on the given context.
            28 -> (target as Context).dataStoreFile((context as StoreName).name + ".preferences_pb")
            else -> {
                // Any other kind returns the given bounds; when none are given, it returns a
                // rectangle at offset 0L sized to the coordinator's measured size if its tail node
                // is attached, and null otherwise.
                val bounds = target as BoundsRect?
                if (bounds == null) {
                    val coordinator = context as LayoutCoordinator
                    if (coordinator.tailNode().attached) {
                        RectFactory.fromOffsetAndSize(0L, SizeConversions.toFloatSize(coordinator.measuredSize))
                    } else {
                        null
                    }
                } else {
                    bounds
                }
            }
        }
    }
}
