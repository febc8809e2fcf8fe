/*
 * Wraps an InputConnection for a TextView so that surrounding-text deletions first go through
 * AppUtilities2.removeSpansInRange, and reach the target only when that call returns false.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

/**
 * Lets the span handler process surrounding-text deletions before
 * they are passed on to the wrapped InputConnection.
 */
public final class DeleteAwareInputConnection extends InputConnectionWrapper {

    public final AppUtilities2 spanHandler;
    public final TextView editor;


    public DeleteAwareInputConnection(EditorInfo editorInfo,
                                      InputConnection target, TextView editor) {
        // With mutable false the wrapped target is fixed for this wrapper's life, and setTarget
        // throws.
        super(target, /*mutable=*/ false);
        this.editor = editor;
        this.spanHandler = new AppUtilities2();

        // EmojiCompat.get throws when EmojiCompat was never initialised, so the editor info is
        // updated only after this check passes.
        if (androidx.emoji2.text.EmojiCompat.isConfigured()) {
            androidx.emoji2.text.EmojiCompat.get().updateEditorInfo(editorInfo);
        }
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        Editable editable = editor.getEditableText();
        // Short-circuit: when the span call handles the deletion and returns true, the target's
        // own deleteSurroundingText is never called.
        return AppUtilities2.removeSpansInRange(
                this, editable, beforeLength, afterLength, /*codePointBased=*/ false)
                || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        Editable editable = editor.getEditableText();
        // Same as above, but lengths are counted in code points, so a surrogate pair counts as
        // one.
        return AppUtilities2.removeSpansInRange(
                this, editable, beforeLength, afterLength, /*codePointBased=*/ true)
                || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

}
