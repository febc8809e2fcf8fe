/*
 * Wraps several callbacks behind a single Function1, choosing the behaviour by kind and casting
 * the stored receiver and the argument to the types that branch expects. Kinds 0 and 2 come from
 * the two secondary constructors; other kinds come from the primary constructor, whose caller must
 * pair each kind with a receiver of the matching class, or the casts throw ClassCastException.
 * Most branches store a survey comment or answer on a fragment and then report its new validation
 * state to its listener. The last branch turns a hardware key event into a text-field edit and
 * returns whether it was handled.
 */
package unnamed

import io.ktor.utils.io.ByteWriteChannel

import androidx.media3.exoplayer.source.chunk.ChunkSource

import android.view.KeyCharacterMap
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint
import com.talsano.surveys.presentation.question.single.micro.MicroQuestionSingleAnswerItem

/**
 * kind is the only extra state; the other parameters go to FunctionReferenceBase2 unchanged, in a
 * different order from this constructor's.
 */
class DispatchingFunction2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceBase2(
    arity,
    flags,
    owner,
    receiver,
    name,
    signature
), Function1<Any?, Any?> {


    /**
     * Returns the callee's result for kind 0, Unit for the survey and job branches, and a Boolean
     * from the key-event branch.
     */
    override fun invoke(p: Any?): Any? {
        when(kind){
            0 -> {
                val p1 = p as Continuation2
                return (receiver as ByteWriteChannel).flushAndClose(p1)
            }
            1 -> {
                val p1 = p as NodeElement
                val receiver = receiver as Defaults
                val node = p1.node
                // Only ToggleListener nodes are updated; any other node is ignored and Unit is
                // still returned.
                if (node is ToggleListener) AtomicHelperBase.update(node)
                return Unit
            }
            2 -> {
                val p1 = p as Throwable
                (receiver as AbstractJobNode).onCancelled(p1)
                return Unit
            }
            3 -> {
                val p1 = p as String
                val receiver = receiver as MicroCsatFragment
                // Kinds 3, 4, 6, 7, 9 and 10 follow the same pattern: store the typed comment,
                // then pass the recomputed validation state to the listener on every text change.
                receiver.comment = p1
                receiver.listener.onValidationChanged(receiver.validationState())
                return Unit
            }
            4 -> {
                val p1 = p as String
                val receiver = receiver as NpsFragment
                receiver.comment = p1
                receiver.listener.onValidationChanged(receiver.validationState())
                return Unit
            }
            5 -> {
                val p1 = p as TalsanoNpsAnswerOption
                val receiver = receiver as NpsFragment
                // When the survey point allows a comment, a coroutine is started in the view
                // lifecycle's scope before the answer is sent; addComment being null counts as not
                // allowed.
                if ((receiver.surveyPoint.value as SurveyNpsSurveyPoint).settings.addComment == true) {
                    val viewLifecycleOwner = receiver.viewLifecycleOwner
                    CoroutineLauncher.launch(
                        TalsanoUtils.getOrCreateScope(viewLifecycleOwner.lifecycle),
                        null,
                        null,
                        SuspendBlock3(receiver, null, 0),
                        3
                    )
                }

                receiver.listener.onValidationChanged(receiver.validationState())
                val answer = receiver.createAnswer(p1)
                // The second argument is true only when addComment is not true, so with comments
                // enabled the answer is sent with false.
                receiver.listener.onAnswer(
                    answer,
                    (receiver.surveyPoint.value as SurveyNpsSurveyPoint).settings.addComment != true
                )
                return Unit
            }
            6 -> {
                val p1 = p as String
                val receiver = receiver as MicroNumericalFragment
                receiver.commentText = p1
                receiver.listener.onValidationChanged(receiver.validationState())
                return Unit
            }
            7 -> {
                val p1 = p as String
                val receiver = receiver as MicroDateFragment
                receiver.comment = p1
                receiver.listener.onValidationChanged(receiver.validationState())
                return Unit
            }
            8 -> {
                val p1 = p as MicroQuestionSingleAnswerItem
                val receiver = receiver as SheetPresenterExt
                // This branch only sets commentRequested, never clears it, so after an item with c
                // true every later answer passed through here carries false.
                if (p1.c) {
                    receiver.commentRequested = true
                }
                receiver.listener?.onValidationChanged(receiver.validationState())
                val answer = SheetPresenterExt.createAnswer(p1)
                receiver.listener!!.onAnswer(answer, !receiver.commentRequested)
                return Unit
            }
            9 -> {
                val p1 = p as String
                val receiver = receiver as MicroShapeQuestionFragment
                receiver.commentText = p1
                val state = receiver.validationState()
                receiver.listener.onValidationChanged(state)
                return Unit
            }
            10 -> {
                val p1 = p as String
                val receiver = receiver as MicroSmileyScaleFragment
                receiver.comment = p1
                receiver.listener.onValidationChanged(receiver.validationState())
                return Unit
            }
            else -> {
                val event = (p as KeyEventWrapper).nativeKeyEvent
                val receiver = receiver as ScreenState
                val selectionState = receiver.selectionState
                val deadKeyCombiner = receiver.deadKeyCombiner
                val localRecordEvents = receiver.editable
                // Only key-down events (action 0) carrying a non-control character produce text
                // directly; everything else falls through to the command mapping below.
                val commitCommand = if (event.action != 0 || Character.isISOControl(event.unicodeChar)) {
                    null
                } else {
                    val unicodeChar = event.unicodeChar
                    var codePoint: Int? = null
                    // A set sign bit marks a dead key: its accent is remembered with that bit
                    // cleared and no text is committed for this event.
                    if ((Int.MIN_VALUE and unicodeChar) != 0) {
                        deadKeyCombiner.value = unicodeChar and Int.MAX_VALUE
                    } else {
                        val deadKeyChar = deadKeyCombiner.value
                        if (deadKeyChar != null) {
                            deadKeyCombiner.value = null
                            // The next character is combined with the stored accent; a result of 0
                            // means no combination exists, so the plain character is committed
                            // instead. The stored accent is cleared either way.
                            codePoint = KeyCharacterMap.getDeadChar(deadKeyChar, unicodeChar) as Int
                            if (codePoint == 0) {
                                codePoint = null
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar
                            }
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    if (codePoint != null) {
                        val chars = StringBuilder().appendCodePoint(codePoint.toInt()).toString()
                        val commitTextCommand = CommitTextEdit(chars, 1)
                        commitTextCommand
                    } else {
                        null
                    }
                }

                if (commitCommand != null) {
                    // A typed character returns here either way: true after submitting the commit
                    // and dropping the cached selection value, or false when the field is not
                    // editable.
                    return if (localRecordEvents) {
                        receiver.submit(listOf(commitCommand))
                        selectionState.cachedValue = null
                        true
                    } else {
                        false
                    }
                }
                // Only events of type 2 reach the command mapping; others are reported as not
                // handled.
                if (CommandUtil.getType(event) != 2) {
                    return false
                }
                // Alt and Shift+Alt arrow shortcuts first, the default key mapping otherwise
                val shortcut = if (event.isShiftPressed && event.isAltPressed) {
                    val keyCode = Preconditions2.keyOf(event.keyCode)
                    when {
                        keyCode.isSameKeyCode(KeyCodes.keyCode21) -> {
                            41
                        }
                        keyCode.isSameKeyCode(KeyCodes.keyCode22) -> {
                            42
                        }
                        keyCode.isSameKeyCode(KeyCodes.keyCode19) -> {
                            33
                        }
                        keyCode.isSameKeyCode(KeyCodes.keyCode20) -> {
                            34
                        }
                        else -> {
                            0
                        }
                    }
                } else if (event.isAltPressed) {
                    val keyCode = Preconditions2.keyOf(event.keyCode)
                    when {
                        keyCode.isSameKeyCode(KeyCodes.keyCode21) -> {
                            9
                        }
                        keyCode.isSameKeyCode(KeyCodes.keyCode22) -> {
                            10
                        }
                        keyCode.isSameKeyCode(KeyCodes.keyCode19) -> {
                            15
                        }
                        keyCode.isSameKeyCode(KeyCodes.keyCode20) -> {
                            16
                        }
                        else -> {
                            0
                        }
                    }
                } else {
                    0
                }
                // Example: Alt with keyCode21 yields 9 and skips the default mapping; an
                // unmodified key gives shortcut 0 and is mapped by DefaultCodecs, where 0 again
                // means no command.
                val code = if (shortcut == 0) DefaultCodecs.codec.map(event) else shortcut
                if (code == 0) {
                    return false
                }
                // Commands mapped to 1 change the text and only run when the field is editable
                val i: Int = when (code) {
                                        in 1..17, in 26..43 -> {
                                            0
                                        }
                                        in 18..25, in 44..48 -> {
                                            1
                                        }
                                        else -> throw NullPointerException()
                                    }
                if (i != 0 && !localRecordEvents) {
                    return false
                }

                // The holder starts true and is handed to the action; its value after the action
                // runs is what this branch returns.
                val hasDispatchEditCommand = BooleanHolder(0)
                hasDispatchEditCommand.value = true
                val makeKeystrokeEvent = KeyCommandAction(code, receiver, hasDispatchEditCommand)
                val previousValue = receiver.textFieldValue
                // The action edits this session rather than the receiver's value; its results
                // reach the field only through onValueChange below.
                val mutableTextFieldValue = EditSession(
                    previousValue,
                    receiver.offsetMapping,
                    receiver.textState.layoutResult(),
                    selectionState
                )
                makeKeystrokeEvent(mutableTextFieldValue)

                val newText = mutableTextFieldValue.text
                val selectionChanged = !SelectionRange.isSame(mutableTextFieldValue.selection, previousValue.selection)
                val contentChanged = newText != previousValue.text

                // onValueChange fires only when text or selection differ; copy keeps every other
                // field of the previous value.
                if (selectionChanged || contentChanged) {
                    receiver.onValueChange.invoke(
                        previousValue.copy(
                            text = newText,
                            selection = mutableTextFieldValue.selection
                        )
                    )
                }
                // The tracker is marked dirty after every command that ran, whether or not
                // anything changed.
                receiver.changeTracker?.dirty = true
                return hasDispatchEditCommand.value
            }
        }
    }

    /**
     * Binds kind 0 to a ByteWriteChannel, so invoke calls flushAndClose with the continuation
     * argument.
     */
    constructor(c: ByteWriteChannel) : this(
        1,
        c,
        ByteWriteChannel::class.java,
        "flushAndClose",
        "flushAndClose(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0,
        0
    )

    /**
     * Binds kind 2 to a job node, so invoke forwards a Throwable to onCancelled.
     */
    constructor(c: AbstractJobNode) : this(
        1,
        c,
        AbstractJobNode::class.java,
        "invoke",
        "invoke(Ljava/lang/Throwable;)V",
        0,
        2
    )
}
