/*
 * Adapts the Compose platform text-input interface onto an Android View. Public calls record the
 * active flag, current value, IME options, callbacks and cursor rectangle, then append an
 * ImeRequest to requestQueue. They schedule a TaskRunnable2 on a Choreographer-backed executor
 * only when none is pending. onStateChanged copies each new value into weakly held sessions and
 * then either restarts input or reports selection and extracted text through imeHelper. Layout
 * updates are stored in stateBuffer, which every state change resets.
 */
package unnamed

import androidx.compose.ui.geometry.Rect as BoundsRect
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.TextLayoutResult

import android.graphics.Rect
import android.view.Choreographer
import android.view.View
import java.lang.ref.WeakReference

internal class TextInputServiceAdapter(
    val view: View,
    layoutOwner: LayoutOwner,
) : PlatformTextInput {
    val imeHelper = AdSession(view)
    private val executor = ChoreographerExecutor(Choreographer.getInstance(), 3)
    /**
     * Set by startInputSession and cleared by stopInput.
     */
    private var isActive: Boolean = false
    private var onEditCommand: Function1<*, *> = ComposeMapperFunction.entityFlagSeventeen
    private var onImeAction: Function1<*, *> = ComposeMapperFunction.entityFlagEighteen
    /**
     * Starts as empty text with a zero range. startInputSession and onStateChanged replace it.
     */
    private var value: TextFieldValue = TextFieldValue("", TextRange.Zero)
    private var cursorRect: Rect? = null
    private var imeOptions = ImeOptions.Default
    /**
     * Held weakly, so a collected session yields null from get() and is skipped in both loops
     * below.
     */
    private val sessions = ArrayList<WeakReference<TextInputSession>>()
    private val inputMethodManager = LazyFactory3.create(
        LazyThreadSafetyMode.NONE,
        Action2(this, 8),
    )
    var pendingRequest: TaskRunnable2? = null
    private val stateBuffer =
        InputStateBuffer(
            layoutOwner,
            imeHelper,
        )
    /**
     * Requests keep call order. Several can accumulate while a runnable is already pending.
     */
    val requestQueue = androidx.compose.runtime.collection.mutableVectorOf<ImeRequest>()

    override fun showKeyboard() {
        enqueueRequest(ImeRequest.ShowKeyboard)
    }

    override fun startInput() {
        enqueueRequest(ImeRequest.StartInput)
    }

    override fun startInputSession(
        value: TextFieldValue,
        imeOptions: ImeOptions,
        onEditCommand: CallbackInvoker4,
        onImeAction: OnImeActionHandler,
    ) {
        // The state and callbacks are stored before the StartInput request is queued.
        isActive = true
        this.value = value
        this.imeOptions = imeOptions
        this.onEditCommand = onEditCommand
        this.onImeAction = onImeAction
        enqueueRequest(ImeRequest.StartInput)
    }

    override fun hideKeyboard() = enqueueRequest(ImeRequest.HideKeyboard)

    override fun stopInput() {
        // Drops the callbacks and the cursor rectangle before queuing StopInput.
        isActive = false
        this.onEditCommand = ComposeMapperFunction.entityFlagNineteen
        this.onImeAction = ComposeMapperFunction.entityFlagTwenty
        this.cursorRect = null
        enqueueRequest(ImeRequest.StopInput)
    }

    override fun onStateChanged(oldValue: TextFieldValue?, value: TextFieldValue) {
        // Both flags compare against the stored value before the next line overwrites it.
        val selectionChanged = this.value.selection != value.selection
        val compositionChanged = this.value.composition != value.composition
        this.value = value
        sessions.forEach { ref ->
            ref.get()?.value = value
        }
        // Runs on every call, even when the value did not change.
        stateBuffer.reset()
        if (oldValue != value) {
            // Input is restarted when the text changed, or when the selection stayed the same but
            // the composition moved. Example: going from "ab" to "abc" restarts input, while "ab"
            // with the caret at 2 going to "ab" with the caret at 1 only updates the selection. A
            // null oldValue always takes the per-session branch.
            if (oldValue != null &&
                (oldValue.text != value.text ||
                    (oldValue.selection == value.selection && oldValue.composition != value.composition))
            ) {
                imeHelper.restartInput()
            } else {
                sessions.forEach { ref ->
                    val session = ref.get()
                    if (session != null) {
                        val newState = this.value
                        if (session.isActive) {
                            session.value = newState
                            if (session.monitorExtractedText) {
                                imeHelper.updateExtractedText(session.token, newState.toExtractedText())
                            }
                            // Without a composition, both ends are reported as -1.
                            val compositionStart = newState.composition?.min ?: -1
                            val compositionEnd = newState.composition?.max ?: -1
                            imeHelper.updateSelection(
                                newState.selection.min,
                                newState.selection.max,
                                compositionStart,
                                compositionEnd,
                            )
                        }
                    }
                }
            }
        } else if (selectionChanged || compositionChanged) {
            // Reached when oldValue equals value but the stored value differed. this.value already
            // holds the new value here, so both the selection and composition sent are the new
            // ones.
            imeHelper.updateSelection(
                value.selection.min,
                value.selection.max,
                this.value.composition?.min ?: -1,
                this.value.composition?.max ?: -1,
            )
        }
    }

    override fun onLayoutChanged(
        value: TextFieldValue,
        textLayoutResult: RangeClamp,
        textStyle: TextLayoutResult,
        layoutState: ImeLayoutState,
        innerBounds: BoundsRect,
        decorationBounds: BoundsRect,
    ) {
        stateBuffer.setLayoutChanged(
            value = value,
            textLayoutResult = textLayoutResult,
            textStyle = textStyle,
            layoutState = layoutState,
            innerBounds = innerBounds,
            decorationBounds = decorationBounds,
        )
    }

    override fun onCursorRectChanged(cursorRect: BoundsRect) {
        // Each edge is rounded to whole pixels.
        this.cursorRect = Rect(
            MathUtils.roundToInt(cursorRect.left),
            MathUtils.roundToInt(cursorRect.top),
            MathUtils.roundToInt(cursorRect.right),
            MathUtils.roundToInt(cursorRect.bottom),
        )
        // The view asks to bring the rectangle on screen only while no session is tracked. It
        // passes a copy of the stored Rect.
        if (sessions.isEmpty()) {
            this.cursorRect?.let { rect ->
                view.requestRectangleOnScreen(Rect(rect))
            }
        }
    }

    private fun enqueueRequest(request: ImeRequest) {
        requestQueue.add(request)
        // While pendingRequest is non-null, new requests only join the queue, so at most one
        // runnable is scheduled from here at a time.
        if (pendingRequest == null) {
            TaskRunnable2(this, 23).also { runnable ->
                executor.execute(runnable)
                pendingRequest = runnable
            }
        }
    }
}
