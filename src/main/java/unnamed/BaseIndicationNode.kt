/*
 * Makes a layout node clickable and focusable: it turns pointer, key and focus events into press,
 * hover and focus interactions on a MutableInteractionSource, exposes a click action and role to
 * accessibility, and hosts a visual indication built by the given IndicationNodeFactory. Its
 * behaviour is added through delegates: focus nodes while enabled, a suspending pointer-input node
 * created on the first pointer event around the subclass's createPressHandle, and the indication
 * node. When the caller gives a factory but no interaction source, the indication is built lazily
 * on the first pointer, key or focus event, using a source of the node's own. update is expected
 * on each recomposition so that changed inputs end stale interactions and refresh semantics.
 */
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.HoverInteraction.Enter
import androidx.compose.foundation.interaction.HoverInteraction.Exit
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction.Cancel
import androidx.compose.foundation.interaction.PressInteraction.Press
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.KeyInputModifierNode
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.IntSize

import android.view.KeyEvent

/**
 * Subclasses supply the gesture loop through createPressHandle and may add semantics through
 * onSemanticsChanged; enabled, label and role are the values update compares against.
 */
internal abstract class BaseIndicationNode(
    interactionSource: MutableInteractionSource?,
    indicationFactory: IndicationNodeFactory?,
    open var enabled: Boolean,
    open var label: String?,
    open var role: Role?,
    onClick: () -> Unit,
) : DelegatingNode(), PointerInputModifierNode, KeyInputModifierNode, FocusEventModifierNode, SemanticsModifierNode, TraversableNode {


    /**
     * Open pointer press, if any; disposePressedInteractions emits Cancel for it and clears it,
     * and nothing in this class sets it.
     */
    var pressInteraction: Press? = null
    /**
     * Open hover; it is cleared, with an Exit emitted, on pointer cancel, detach, source change or
     * disabling.
     */
    internal var hoverInteraction: Enter? = null
    /**
     * Created on the first pointer event and never removed by update or detach.
     */
    private var pointerNode: SuspendingPointerInputModifierNode? = null

    private val focusState = FocusTrackingNode()
    /**
     * May differ from the caller's source: ensureIndication installs a fresh one when none was
     * given, and onDetach drops it again.
     */
    var interactionSource: MutableInteractionSource? = interactionSource
        private set

    private val focusableInteraction = FocusableInteractionNode(interactionSource)

    private var indicationFactory: IndicationNodeFactory? = indicationFactory
    private var delegate: DelegatableNode? = null
    private var onClick: () -> Unit = onClick

    /**
     * Presses started by activation keys, keyed by key, so repeated down events from a held key do
     * not start a second press.
     */
    private val pressedKeys: MutableMap<KeyCode, Press> = mutableMapOf()
    /**
     * Centre of the bounds from the last pointer event, used as the position of key presses; stays
     * Offset.Zero until a pointer event arrives.
     */
    private var pressPosition: Offset = Offset.Zero

    /**
     * Holds only the caller-supplied source, unlike interactionSource which may hold an internal
     * one, so an internal source never counts as a change in update.
     */
    private var previousInteractionSource: MutableInteractionSource? = interactionSource
    /**
     * True while the indication may wait for the first event: there is no caller source but there
     * is a factory to build one.
     */
    private var delegatesIndication: Boolean =
        previousInteractionSource == null && indicationFactory != null

    /**
     * Every instance shares the companion's key, so traversals find all these nodes under one key.
     */
    override val traverseKey: Any = DEFAULT_INDICATION_KEY

    fun update(
        interactionSource: MutableInteractionSource?,
        indicationFactory: IndicationNodeFactory?,
        enabled: Boolean,
        label: String?,
        role: Role?,
        onClick: () -> Unit,
    ) {
        // Set when the indication has to be rebuilt because its source or factory changed.
        var update = false
        if (previousInteractionSource != interactionSource) {
            // Open interactions belong to the old source, so they are ended there before
            // switching.
            disposePressedInteractions()
            previousInteractionSource = interactionSource
            this.interactionSource = interactionSource
            update = true
        }
        if (this.indicationFactory != indicationFactory) {
            this.indicationFactory = indicationFactory
            update = true
        }
        // Focus delegates change only when enabled flips, matching onAttach, which adds them only
        // while enabled.
        if (this.enabled != enabled) {
            if (enabled) {
                addDelegate(focusState)
                addDelegate(focusableInteraction)
            } else {
                removeDelegate(focusState)
                removeDelegate(focusableInteraction)
                disposePressedInteractions()
            }
            // shouldAutoInvalidate is false, so each semantics-relevant change must invalidate by
            // hand.
            invalidateSemantics()
            this.enabled = enabled
        }
        if (this.label != label) {
            this.label = label
            invalidateSemantics()
        }
        if (this.role != role) {
            this.role = role
            invalidateSemantics()
        }

        // Stored without comparison; the accessibility action and onKeyEvent read it when they
        // run, so no invalidation is needed.
        this.onClick = onClick

        val newDelegatesIndication =
            previousInteractionSource == null && this.indicationFactory != null
        if (delegatesIndication != newDelegatesIndication) {
            delegatesIndication = newDelegatesIndication
            // the indication only has to be created here when it is no longer created lazily
            // and does not exist yet
            if (!newDelegatesIndication && delegate == null) {
                update = true
            }
        }

        if (update) {
            // A lazy indication that was never built stays unbuilt; otherwise the old one is
            // removed and rebuilt. Example: caller source set and factory replaced gives update
            // true and delegatesIndication false, so the indication is recreated at once.
            if (delegate != null || !delegatesIndication) {
                delegate?.let { removeDelegate(it) }
                delegate = null
                ensureIndication()
            }
        }

        // Runs even when nothing else changed, so the focusable node always holds the current
        // source, whether given or internal.
        focusableInteraction.update(this.interactionSource)
    }

    /**
     * Does nothing if an indication already exists or no factory is set.
     */
    private fun ensureIndication() {
        if (delegate == null) {
            indicationFactory?.let {
                if (interactionSource == null) {
                    // not delegating Indication so we need to provide the interactionSource explicitly
                    interactionSource = MutableInteractionSource()
                    // internally we use the interactionSource if there is no delegation, so update it
                    focusableInteraction.update(interactionSource)
                }
                // interactionSource is non-null here, either given or just created above.
                val delegate = it.create(interactionSource!!)
                addDelegate(delegate)
                this.delegate = delegate
            }
        }
    }

    // Hook for subclasses to add their own semantics.
    open fun onSemanticsChanged(config: SemanticsReceiver) {
    }

    final override fun onPointerEvent(event: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        // Packs the width into the high 32 bits and the height into the low 32 bits.
        val size = (bounds.width.toLong() shl 32) or (bounds.height.toLong() and 0xffffffffL)
        // half of the packed width and height
        val center = size shr 33 shl 32 or (size shl 32 shr 33 and 0xffffffffL)
        // Unpacks the halved values; for 200 by 100 bounds, pressPosition becomes Offset(100f,
        // 50f).
        pressPosition = Offset((center shr 32).toInt().toFloat(), (center and 0xffffffffL).toInt().toFloat())
        // A pointer event is one of the triggers for a lazily built indication.
        ensureIndication()
        // Hover is handled only on the Main pass and only while enabled; the launched HoverBlock
        // gets mode 0 for Enter and 1 for Exit.
        if (enabled && pass == PointerEventPass.Main) {
            when (event.type) {
                PointerEventType.Enter -> {
                    CoroutineLauncher.launch(
                        coroutineScope,
                        null,
                        null,
                        HoverBlock(
                            this,
                             null,
                            0
                        ),
                        3
                    )
                }

                PointerEventType.Exit -> {
                    CoroutineLauncher.launch(
                        coroutineScope,
                        null,
                        null,
                        HoverBlock(
                            this,
                             null,
                            1
                        ),
                        3
                    )
                }

                else -> {
                    // Do nothing.
                }
            }
        }
        // The gesture node is created lazily and receives every pass, enabled or not; its
        // suspending handler runs the subclass's createPressHandle.
        if (pointerNode == null) {
            val holder: suspend PointerInputScope.() -> Unit = { createPressHandle(this) }
            val node = SuspendingPointerInputModifierNode(holder)
            addDelegate(node)
            pointerNode = node
        }
        pointerNode?.onPointerEvent(event, pass, bounds)
    }

    final override val shouldMergeDescendantSemantics: Boolean = true

    final override fun onCancelPointerInput() {
        // Ends any hover on the source before forwarding the cancel, so listeners see the hover
        // close.
        hoverInteraction?.let { interaction ->
            interactionSource?.let {
                it.tryEmit(Exit(interaction))
            }
        }
        hoverInteraction = null
        pointerNode?.onCancelPointerInput()
    }

    /**
     * Emits the matching end for each open interaction, then clears all three records even when
     * there is no source to emit to.
     */
    private fun disposePressedInteractions() {
        val source = interactionSource
        if (source != null) {
            pressInteraction?.let { source.tryEmit(Cancel(it)) }
            hoverInteraction?.let { source.tryEmit(Exit(it)) }
            pressedKeys.values.forEach { source.tryEmit(Cancel(it)) }
        }
        pressInteraction = null
        hoverInteraction = null
        pressedKeys.clear()
    }

    abstract suspend fun createPressHandle(scope: PointerInputScope)

    /**
     * Focus builds the indication even while disabled, but focus changes are forwarded only when
     * enabled.
     */
    final override fun onFocusEvent(state: FocusState) {
        if (state.isFocused) {
            ensureIndication()
        }
        if (enabled) {
            focusableInteraction.onFocusEvent(state)
        }
    }

    /**
     * A non-lazy indication is built at attach; focus delegates are added here because the
     * constructor does not add them.
     */
    final override fun onAttach() {
        if (!delegatesIndication) {
            ensureIndication()
        }
        if (enabled) {
            addDelegate(focusState)
            addDelegate(focusableInteraction)
        }
    }

    final override fun onDetach() {
        disposePressedInteractions()
        // Drops an internally created source so the next ensureIndication makes a fresh one; a
        // caller-supplied source is kept.
        if (previousInteractionSource == null) {
            interactionSource = null
        }
        delegate?.let { removeDelegate(it) }
        delegate = null
    }

    final override val shouldAutoInvalidate: Boolean = false

    final override fun SemanticsReceiver.applySemantics() {
        val config = this
        role?.let { config.role = it }
        // The accessibility click calls the current onClick and reports success; it is set even
        // when disabled, alongside the Disabled property.
        config.set(SemanticsActions.OnClick, AccessibilityAction(label) { onClick(); true })
        if (enabled) {
            with(focusableInteraction) { config.applySemantics() }
        } else {
            config.set(SemanticsProperties.Disabled, Unit)
        }
        // Subclass additions come last, so they can replace anything set above.
        onSemanticsChanged(config)
    }

    final override fun onKeyEvent(keyEvent: androidx.compose.ui.input.key.KeyEvent): Boolean {
        val event: KeyEvent = keyEvent.nativeKeyEvent
        ensureIndication()
        if (enabled && event.action == KeyEvent.ACTION_DOWN) {
            // DPAD center, Enter and numpad Enter
            val key = event.keyCode
            if (key == 23 || key == 66 || key == 160) {
                val keyCode = event.keyCode
                val interactionValue = KeyCode(Preconditions2.keyOf(keyCode))
                // A repeated down for a held key returns false and leaves the existing press in
                // place.
                if (!pressedKeys.containsKey(interactionValue)) {
                    val interaction = Press(pressPosition)
                    pressedKeys[interactionValue] = interaction
                    // Without a source the press is still recorded, so the later up finds it, but
                    // nothing is emitted.
                    interactionSource?.let {
                        // CoroutineBlock gets mode 0 here and mode 1 on release, with the same
                        // Press instance.
                        CoroutineLauncher.launch(
                            coroutineScope,
                            null,
                            null,
                            CoroutineBlock(this, interaction, null, 0),
                            3
                        )
                    }
                    return true
                }
                return false
            }
        }
        if (enabled && event.action == KeyEvent.ACTION_UP) {
            val key = event.keyCode
            if (key == 23 || key == 66 || key == 160) {
                val keyCode = event.keyCode
                val interactionValue = KeyCode(Preconditions2.keyOf(keyCode))
                // Release ends the recorded press if there was one, but the click below fires for
                // any activation-key up, even one whose down was not recorded.
                pressedKeys.remove(interactionValue)?.let { interaction ->
                    interactionSource?.let {
                        CoroutineLauncher.launch(
                            coroutineScope,
                            null,
                            null,
                            CoroutineBlock(this, interaction, null, 1),
                            3
                        )
                    }
                }
                onClick()
                return true
            }
        }
        // Other keys, and all keys while disabled, are left unconsumed.
        return false
    }

    // The delegate helpers under the names this node uses.
    private fun addDelegate(node: DelegatableNode) {
        delegate(node)
    }

    private fun removeDelegate(node: DelegatableNode) {
        undelegate(node)
    }

    /**
     * Key events are never intercepted before they reach children.
     */
    final override fun onPreKeyEvent(event: androidx.compose.ui.input.key.KeyEvent): Boolean = false

    companion object {
        val DEFAULT_INDICATION_KEY = Processor(14)
    }
}
