/*
 * Runs one of six callbacks on a shared TextFieldState, chosen by seq: storing a placeable,
 * setting focus, collecting the status chart, committing annotated text, handling an IME action,
 * or applying a new TextFieldValue. Each branch casts its single argument to the type it expects
 * and reads or writes fields of the same state object. Instances with different seq values built
 * on one state therefore see each other's changes. Branches 2 and 3 return a Boolean, while the
 * rest return Unit on their normal path.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.layout.Placeable
import androidx.compose.foundation.text.input.TextFieldState

// seq selects which of the text field callbacks this instance runs
class TextFieldLambda2(val state: TextFieldState, val seq: Int)
    : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The marker argument is never read. This constructor only fixes seq to 3, the branch that
     * commits an AnnotatedString.
     */
    constructor(state: TextFieldState, marker: ConstructorMarker) : this(state, 3)

    /**
     * A p0 of the wrong type for the branch throws ClassCastException at the cast.
     */
    override fun invoke(p0: Any?): Any? {
        when (seq) {
            0 -> {
                val placeable = p0 as Placeable
                val status = state.st
                // When the state has no status, the placeable is dropped and nothing else changes.
                status?.let {
                    it.pendingTransform = placeable
                }
                return Unit
            }
            1 -> {
                val focused = p0 as Boolean
                state._isFocused.setValue(focused)
                return Unit
            }
            2 -> {
                val list = p0 as MutableList<Any?>
                // The chart is added to the caller's list only when a status exists. The returned
                // Boolean tells the caller whether anything was added.
                return if (state.st != null) {
                    val status = state.st!!
                    list.add(status.chart)
                    true
                } else {
                    false
                }
            }
            3 -> {
                val annotatedString = p0 as AnnotatedString
                val textString = annotatedString.text
                val inputSession = state.inputService
                val lastTextInputNode = state.textInputSession
                val onValueChange = state.onValueChangeWrapper

                // With an active text input node, the text goes through the session's command
                // list, and the resulting buffer both updates that node and goes to onValueChange.
                // Without one, a TextFieldValue is built directly with the cursor collapsed at the
                // end; for example, "abc" gives packRange(3, 3).
                if (lastTextInputNode != null) {
                    val eventConsumer = EventConsumer()
                    val commitTextEdit = CommitTextEdit(annotatedString, 1)
                    val commands = CollectionUtils.listOf(*arrayOf<Tool>(eventConsumer, commitTextEdit))
                    val editingBuffer = inputSession.applyCommands(commands)
                    lastTextInputNode.updateState(null, editingBuffer)
                    onValueChange.invoke(editingBuffer)
                } else {
                    val length = textString.length
                    val textFieldValue = TextFieldValue(4, ComposeUpdater.packRange(length, length), textString)
                    onValueChange.invoke(textFieldValue)
                }
                return true
            }
            4 -> {
                val imeActionInt = (p0 as IntValue).value
                val keyboardActions = state.keyboardActionRunner
                // Codes 0 and 1 give no custom action, and anything outside 0..7 is rejected as an
                // invalid ImeAction.
                val action: Function1<Any?, Any?>? = when (imeActionInt) {
                    7 -> keyboardActions.getKeyboardActions().onDone
                    6 -> keyboardActions.getKeyboardActions().onNext
                    2 -> keyboardActions.getKeyboardActions().onGo
                    5 -> keyboardActions.getKeyboardActions().onPrevious
                    3 -> keyboardActions.getKeyboardActions().onSearch
                    4 -> keyboardActions.getKeyboardActions().onSend
                    1, 0 -> null
                    else -> {
                        ThrowHelper.fail("invalid ImeAction")
                        return null
                    }
                }

                // actionResult is non-null only when a custom action ran, and that is what skips
                // the default handling below.
                val actionResult: Unit? = action?.let {
                    it.invoke(keyboardActions)
                    Unit
                }
                // without a custom action, fall back to the default focus and keyboard handling
                if (actionResult == null) {
                    // Only codes 6, 5 and 7 have a default. Codes 0 to 4 with no custom action do
                    // nothing more.
                    if (imeActionInt == 6) {
                        keyboardActions.focusManager.moveFocus(1)
                    } else if (imeActionInt == 5) {
                        keyboardActions.focusManager.moveFocus(2)
                    } else if (imeActionInt == 7) {
                        val keyboardController = keyboardActions.keyboardController
                        keyboardController?.hide()
                    }
                }
                return Unit
            }
            else -> {
                val textFieldValue = p0 as TextFieldValue

                // Only a change of text resets _editable to HandleMode.None; a value that differs
                // only in selection keeps the current mode. A null lastText always counts as a
                // change.
                if (textFieldValue.annotatedString.text != state.lastText?.text) {
                    state._editable.setValue(HandleMode.None)
                }

                // Selection and composition are both reset to the zero range before onValueChange
                // runs, so the callback sees both ranges cleared on the state.
                val emptyRange = RangeDefaults.zero
                state.updateSelection(emptyRange)
                state.updateComposition(emptyRange)

                state.onValueChange.invoke(textFieldValue)

                val textFieldDecoratorModifierNode = state.decoratorNode
                val inputSessionField = textFieldDecoratorModifierNode.owner
                // If the decorator node has no owner, the change is not announced.
                inputSessionField?.notifyChanged(textFieldDecoratorModifierNode, null)

                return Unit
            }
        }
    }
}
