/*
 * Holds the state of a text editing session tied to an Android View and turns it into platform
 * input settings. createInputConnection translates the current ImeOptions into the EditorInfo
 * action, input type and flags, copies the current text and selection, and applies optional
 * platform hooks. It then returns a new TextInputConnection built around this session, tracked
 * only weakly in sessions.
 */
package unnamed;

import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.foundation.text.input.TextFieldState;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class TextInputSession2 {
    public final View view;
    public final MultiTaskHandler insets;
    /**
     * Holds weak references to each connection handed out; nothing here removes entries.
     */
    public final ArrayList sessions;
    public final LazyValue2 lazyManager;
    public final CursorAnchorUpdater keyboardHelper;
    public Function1 onValueChange;
    public Function1 onImeAction;
    public TextFieldState stateListener;
    public ActionTarget editorFilter;
    public KeyHandler keyHandler;
    public TextFieldValue textFieldValue;
    public ImeOptions imeOptions;
    public Rect cursorRect;

    public TextInputSession2(View view, TextInputHost host, MultiTaskHandler insets) {
        this.view = view;
        this.insets = insets;

        {
            this.onValueChange = KeyFunctions.ON_VALUE_CHANGE;
            this.onImeAction = KeyFunctions.ON_IME_ACTION;
            this.textFieldValue = new TextFieldValue(4, TextRange.ZERO, "");
            this.imeOptions = ImeOptions.DEFAULT;
            this.sessions = new ArrayList();
            this.lazyManager = LazyFactory3.create(LazyMode.NONE, new LambdaTask(this, 8));
            // host is only passed to this helper; the session keeps no reference of its own.
            this.keyboardHelper = new CursorAnchorUpdater(host, this.insets);
        }
    }

    public final TextInputConnection createInputConnection(EditorInfo outAttrs) {
        TextFieldValue mValue = this.textFieldValue;
        String mText = mValue.text.text;
        long selection = mValue.selection;
        ImeOptions imeOptions = this.imeOptions;
        int imeAction = imeOptions.imeAction;
        boolean singleLine = imeOptions.singleLine;
        int editorAction;
        // Output codes are EditorInfo actions: 0 UNSPECIFIED, 1 NONE, 5 NEXT, 6 DONE, 7 PREVIOUS.
        // For imeAction 1, a multi-line field gets UNSPECIFIED and a single-line one gets DONE.
        if (imeAction == 1) {
            if (!singleLine) {
                editorAction = 0;
            } else {
                editorAction = 6;
            }
        } else if (imeAction == 0) {
            editorAction = 1;
        } else if (imeAction == 2) {
            editorAction = 2;
        } else if (imeAction == 6) {
            editorAction = 5;
        } else if (imeAction == 5) {
            editorAction = 7;
        } else if (imeAction == 3) {
            editorAction = 3;
        } else if (imeAction == 4) {
            editorAction = 4;
        } else {
            if (imeAction != 7) {
                // Unknown values report through ThrowHelper and return null without creating a
                // connection.
                ThrowHelper.throwIllegalStateMessage("invalid ImeAction");
                return null;
            }
            editorAction = 6;
        }
        // Assigned rather than ORed, so the flags added below build on a fresh action value.
        outAttrs.imeOptions = editorAction;
        ImeOptionsHelper.INSTANCE.apply(outAttrs, imeOptions.platformImeOptions);
        int keyboardType = imeOptions.keyboardType;
        switch (keyboardType) {
            case 2:
                // Integer.MIN_VALUE is IME_FLAG_FORCE_ASCII; this type also uses text class 1.
                outAttrs.imeOptions |= Integer.MIN_VALUE;
                outAttrs.inputType = 1;
                break;
            case 1:
                outAttrs.inputType = 1;
                break;
            case 3:
                outAttrs.inputType = 2;
                break;
            case 4:
                outAttrs.inputType = 3;
                break;
            case 5:
                // 17, 33 and 129 are the text class with the URI, email and password variations;
                // 18 is a numeric password and 0x2002 a decimal number.
                outAttrs.inputType = 17;
                break;
            case 6:
                outAttrs.inputType = 33;
                break;
            case 7:
                outAttrs.inputType = 129;
                break;
            case 8:
                outAttrs.inputType = 18;
                break;
            case 9:
                outAttrs.inputType = 0x2002;
                break;
            default:
                ThrowHelper.throwIllegalStateMessage("Invalid Keyboard Type");
                return null;
        }
        if (!singleLine) {
            // Bit 1 is set for every keyboard type except 3, 8 and 9. Such multi-line fields get
            // TYPE_TEXT_FLAG_MULTI_LINE, and with imeAction 1 they also get
            // IME_FLAG_NO_ENTER_ACTION so Enter inserts a newline.
            if ((outAttrs.inputType & 1) == 1) {
                outAttrs.inputType |= 0x20000;
                if (imeOptions.imeAction == 1) {
                    outAttrs.imeOptions |= 0x40000000;
                }
            }
        }

        if ((outAttrs.inputType & 1) == 1) {
            // Capitalization 1, 2 and 3 add the character, word and sentence caps flags; any other
            // value adds none.
            int capitalization = imeOptions.capitalization;
            if (capitalization == 1) {
                outAttrs.inputType |= 0x1000;
            } else {
                if (capitalization == 2) {
                    outAttrs.inputType |= 0x2000;
                } else {
                    if (capitalization == 3) {
                        outAttrs.inputType |= 0x4000;
                    }
                }
            }

            if (imeOptions.autoCorrect) {
                outAttrs.inputType |= 0x8000;
            }
        }
        int defaultOffset = TextRange.DEFAULT_OFFSET;
        // Selection packs start in the high 32 bits and end in the low 32; start 3 and end 7 give
        // 0x0000000300000007.
        outAttrs.initialSelStart = (int) (selection >> 32);
        outAttrs.initialSelEnd = (int) (selection & 0xffffffffL);
        ComposeUpdater.setInitialText(outAttrs, mText);
        // 0x2000000 is IME_FLAG_NO_FULLSCREEN, set on every connection.
        outAttrs.imeOptions |= 0x2000000;
        if (FeatureFlags.ENABLED) {
            switch (imeOptions.keyboardType) {
                // Keyboard types 7 and 8, which map above to password input types, never get
                // handwriting.
                case 7:
                case 8:
                    ComposeUpdater.setHandwritingEnabled(outAttrs, false);
                    break;
                default:
                    ComposeUpdater.setHandwritingEnabled(outAttrs, true);
                    ImeExtension.INSTANCE.apply(outAttrs);
                    break;
            }
        } else {
            ComposeUpdater.setHandwritingEnabled(outAttrs, false);
        }
        InputServiceProvider provider = InputServiceProviders.DEFAULT;
        // Runs after all other settings, so a configured delegate sees, and can change, the final
        // EditorInfo.
        if (TextInputDelegates.isConfigured()) {
            TextInputDelegates.get().updateEditorInfo(outAttrs);
        }

        mValue = this.textFieldValue;
        boolean autoCorrect = this.imeOptions.autoCorrect;
        SessionEventHandler eventHandler = new SessionEventHandler(this);
        TextInputConnection connection = new TextInputConnection(mValue, eventHandler, autoCorrect, this.stateListener, this.editorFilter, this.keyHandler);
        // Held weakly so the list does not keep discarded connections alive.
        this.sessions.add(new WeakReference(connection));
        return connection;
    }
}
