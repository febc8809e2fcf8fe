package unnamed

import androidx.compose.foundation.FocusableInteractionNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.invalidateSemantics
import org.jsoup.select.NodeVisitor

import android.view.KeyEvent

/**
 * Base for clickable nodes. It emits press, hover and key interactions through interactionSource,
 * and creates the indication delegate from the factory.
 */
internal abstract class BaseIndicationNode(
    interactionSource: EventEmitter?,
    indicationFactory: BorderEffectFactory?,
    open var enabled: Boolean,
    open var label: String?,
    open var role: NodeRole?,
    onClick: () -> Unit,
) : ContainerNode(), PointerInputNode, KeyEventHandler, NodeVisitor, ToggleListener, ValueProvider5 {


    var pressInteraction: EventAddedLate? = null
    private var hoverInteraction: ResettableHolder? = null
    private var pointerNode: PointerInputHolder? = null

    private val focusState = FocusTrackingNode()
    var interactionSource: EventEmitter? = interactionSource
        private set

    private val focusableInteraction = FocusableInteractionNode(interactionSource)

    private var indicationFactory: BorderEffectFactory? = indicationFactory
    private var delegate: KeyHandlerBase? = null
    private var onClick: () -> Unit = onClick

    private val pressedKeys: MutableMap<KeyCode, EventAddedLate> = mutableMapOf()
    private var pressPosition: Long = 0L

    private var previousInteractionSource: EventEmitter? = interactionSource
    /**
     * This is true when the caller gave no source but a factory exists. The indication is then
     * built lazily on the first pointer, focus or key event instead of in onReset.
     */
    private var delegatesIndication: Boolean =
        previousInteractionSource == null && indicationFactory != null

    override val value: Any = DEFAULT_INDICATION_KEY

    fun update(
        interactionSource: EventEmitter?,
        indicationFactory: BorderEffectFactory?,
        enabled: Boolean,
        label: String?,
        role: NodeRole?,
        onClick: () -> Unit,
    ) {
        var update = false
        // Outstanding interactions are cancelled on the old source first, so it is not left
        // holding press or hover state.
        if (previousInteractionSource != interactionSource) {
            disposePressedInteractions()
            previousInteractionSource = interactionSource
            this.interactionSource = interactionSource
            update = true
        }
        if (this.indicationFactory != indicationFactory) {
            this.indicationFactory = indicationFactory
            update = true
        }
        // invalidate runs before enabled changes. Disabling also cancels pending presses so no
        // press stays stuck.
        if (this.enabled != enabled) {
            if (enabled) {
                addDelegate(focusState)
                addDelegate(focusableInteraction)
            } else {
                removeDelegate(focusState)
                removeDelegate(focusableInteraction)
                disposePressedInteractions()
            }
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
            // An existing delegate is always rebuilt. In lazy mode with no delegate yet, creation
            // waits for the first event.
            if (delegate != null || !delegatesIndication) {
                delegate?.let { removeDelegate(it) }
                delegate = null
                ensureIndication()
            }
        }

        // This passes the current source, which may be the one created internally in
        // ensureIndication.
        focusableInteraction.setInteractionSource(this.interactionSource)
    }

    private fun ensureIndication() {
        if (delegate == null) {
            indicationFactory?.let {
                // The created source is stored but previousInteractionSource stays null. That lets
                // onDetach drop it and lets update still see that the caller passed none.
                if (interactionSource == null) {
                    // not delegating Indication so we need to provide the interactionSource explicitly
                    interactionSource = EventEmitter()
                    // internally we use the interactionSource if there is no delegation, so update it
                    focusableInteraction.setInteractionSource(interactionSource)
                }
                val delegate = it.create(interactionSource!!)
                addDelegate(delegate)
                this.delegate = delegate
            }
        }
    }

    // Hook for subclasses to add their own semantics.
    open fun onSemanticsChanged(config: SemanticsReceiver) {
    }

    final override fun onPointerEvent(event: QuoteBatch, pass: LoadStage, size: Long) {
        // half of the packed width and height
        val center = size shr 33 shl 32 or (size shl 32 shr 33 and 0xffffffffL)
        // Key presses report this center as their position, since they have no pointer location.
        pressPosition = Offset((center shr 32).toInt().toFloat(), (center and 0xffffffffL).toInt().toFloat()).packedValue
        ensureIndication()
        if (enabled && pass == LoadStage.Main) {
            when (event.type) {
                4 -> {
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

                5 -> {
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
        // The pointer input delegate is created on the first pointer event, and every event is
        // forwarded to it from then on.
        if (pointerNode == null) {
            val holder = SuspendCaseLambda(this, null,2)
            val node = PointerInputHolder(null, null, PointerInputDefaults.noKeys)
            node.handler = holder
            addDelegate(node)
            pointerNode = node
        }
        pointerNode?.onPointerEvent(event, pass, size)
    }

    final override fun isDismissed(): Boolean = true

    final override fun onCancelPress() {
        hoverInteraction?.let { interaction ->
            interactionSource?.let {
                it.emit(BindingHolder(interaction))
            }
        }
        hoverInteraction = null
        pointerNode?.onCancelPress()
    }

    /**
     * Each open interaction gets a matching end event before the state is cleared. Without a
     * source, the state is just dropped.
     */
    private fun disposePressedInteractions() {
        val source = interactionSource
        if (source != null) {
            pressInteraction?.let { source.emit(EventRemovedOther(it)) }
            hoverInteraction?.let { source.emit(BindingHolder(it)) }
            pressedKeys.values.forEach { source.emit(EventRemovedOther(it)) }
        }
        pressInteraction = null
        hoverInteraction = null
        pressedKeys.clear()
    }

    abstract fun createPressHandle(scope: RegionScope, position: SuspendCaseLambda):Any

    final override fun onDraw(state: NodeState) {
        if (state.isFocused()) {
            ensureIndication()
        }
        if (enabled) {
            focusableInteraction.onDraw(state)
        }
    }

    final override fun onReset() {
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
        // Only a source created internally is discarded; a caller-supplied one is kept.
        if (previousInteractionSource == null) {
            interactionSource = null
        }
        delegate?.let { removeDelegate(it) }
        delegate = null
    }

    final override fun isRemoteFocusable(): Boolean = false

    final override fun setCallback(config: SemanticsReceiver) {
        role?.let { SemanticsSetters.setRole(config, it.value) }
        // The click action is always exposed. When disabled, the disabled property is added
        // alongside it.
        config.set(ActionKeys.onClick, LabeledAction(label, ClickActionCallback(this, 0)))
        if (enabled) {
            focusableInteraction.setCallback(config)
        } else {
            config.set(PropertyKeys.disabled, Unit)
        }
        onSemanticsChanged(config)
    }

    final override fun dispatchKeyUp(event: KeyEvent): Boolean {
        ensureIndication()
        if (enabled && CommandUtil.eventType(event) == 2) {
            // DPAD center, Enter and numpad Enter
            val key = (CommandUtil.packedKey(event) shr 32).toInt()
            if (key == 23 || key == 66 || key == 160) {
                val keyCode = event.keyCode
                val interactionValue = KeyCode(Preconditions2.keyOf(keyCode))
                // A press is recorded once per key code. A repeat while the key is still held
                // returns false and starts no second press.
                if (!pressedKeys.containsKey(interactionValue)) {
                    val interaction = EventAddedLate(pressPosition)
                    pressedKeys[interactionValue] = interaction
                    interactionSource?.let {
                        CoroutineLauncher.launch(
                            coroutineScope,
                            null,
                            null,
                            CoroutineBlock(this,interaction, null,  0),
                            3
                        )
                    }
                    return true
                }
                return false
            }
        }
        if (enabled && CommandUtil.eventType(event) == 1) {
            val key = (CommandUtil.packedKey(event) shr 32).toInt()
            if (key == 23 || key == 66 || key == 160) {
                val keyCode = event.keyCode
                val interactionValue = KeyCode(Preconditions2.keyOf(keyCode))
                // The press is ended only if one was recorded, but onClick runs either way.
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
        return false
    }

    final override fun dispatchKeyDown(event: KeyEvent): Boolean = false

    companion object {
        val DEFAULT_INDICATION_KEY = Processor(14)
    }
}
