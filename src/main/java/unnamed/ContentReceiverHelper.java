/*
 * Inserts received clip content into a TextView's editable text. The first non-null clip item
 * replaces the current selection, and each later item is inserted on a new line at the selection
 * end. Returning null tells the caller that all of the content was consumed. Content whose source
 * is 2 is handed back untouched.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class ContentReceiverHelper {
    public static ContentInfoCompat onReceiveContent(View view, ContentInfoCompat delegateWrapper) {
        boolean zIsLoggable = Log.isLoggable("ReceiveContent", 3);
        ContentInfoCompat contentInfoCompat = delegateWrapper;
        if (zIsLoggable) {
            Objects.toString(delegateWrapper);
        }
        // Content from source 2 is returned whole, so the caller goes on handling it.
        if (contentInfoCompat.getSource() == 2) {
            return delegateWrapper;
        }
        ClipData clip = contentInfoCompat.getClip();
        int flags = contentInfoCompat.getFlags();
        // Assumes the view is a TextView holding Editable text; any other view fails these casts.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        CharSequence charSequence = null;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item itemAt = clip.getItemAt(i);
            CharSequence charSequenceCoerceToStyledText;
            // Flag bit 1 selects the plain-text path; without it, styled text is inserted as is.
            if ((flags & 1) != 0) {
                charSequenceCoerceToStyledText = itemAt.coerceToText(context);
                // Plain-text mode drops any styling spans
                if (charSequenceCoerceToStyledText instanceof Spanned) {
                    charSequenceCoerceToStyledText = charSequenceCoerceToStyledText.toString();
                }
            } else {
                charSequenceCoerceToStyledText = itemAt.coerceToStyledText(context);
            }
            // Items that coerce to null are skipped. If every item does, the text is left
            // unchanged but null is still returned.
            if (charSequenceCoerceToStyledText != null) {
                if (charSequence == null) {
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    // Negative selection points clamp to 0 and a reversed selection is put in
                    // order. Start 5 and end 2 give the replace range 2 to 5, and no selection
                    // (-1, -1) inserts at 0.
                    int iMax = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int iMax2 = Math.max(0, Math.max(selectionStart, selectionEnd));
                    Selection.setSelection(editable, iMax2);
                    editable.replace(iMax, iMax2, charSequenceCoerceToStyledText);
                    charSequence = charSequenceCoerceToStyledText;
                } else {
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), charSequenceCoerceToStyledText);
                }
            }
        }
        return null;
    }
}
