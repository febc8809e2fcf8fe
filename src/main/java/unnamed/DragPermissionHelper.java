/*
 * Accepts content dropped onto a view. Each handler first asks the activity for drag-and-drop
 * permissions for the event, then wraps the event's ClipData in a content builder tagged with
 * source code 3 and hands the built content to the view through
 * ViewCompatHelper.setReceiveContent. On Android S and later the builder is a MetricsSession; on
 * older releases it is a LegacyClipDataBuilder whose fields are set directly. Both handlers return
 * true.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragPermissionHelper {
    /**
     * For text views, the cursor is first moved to the character offset under the drop point, so
     * that content placed at the current selection lands where the user released it.
     */
    public static boolean handleTextDrop(DragEvent dragEvent, TextView textView, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        // The batch edit groups the selection change and the insertion into one edit. The finally
        // block ends the batch even if the insertion throws, so the view is never left in batch
        // mode.
        textView.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
            ClipData clipData = dragEvent.getClipData();
            ContentBuilder contentBuilder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                contentBuilder = new MetricsSession(clipData, 3);
            }
            else {
                LegacyClipDataBuilder legacyClipDataBuilder = new LegacyClipDataBuilder();
                contentBuilder = legacyClipDataBuilder;
                legacyClipDataBuilder.clipData = clipData;
                legacyClipDataBuilder.source = 3;
            }
            ViewCompatHelper.setReceiveContent(textView, contentBuilder.build());
        } finally {
            textView.endBatchEdit();
        }
        return true;
    }

    /**
     * Same flow as handleTextDrop but with no selection change, for views that are not text views.
     */
    public static boolean handleViewDrop(DragEvent dragEvent, View view, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        ClipData clipData = dragEvent.getClipData();
        ContentBuilder contentBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentBuilder = new MetricsSession(clipData, 3);
        }
        else {
            LegacyClipDataBuilder legacyClipDataBuilder = new LegacyClipDataBuilder();
            contentBuilder = legacyClipDataBuilder;
            legacyClipDataBuilder.clipData = clipData;
            legacyClipDataBuilder.source = 3;
        }
        ViewCompatHelper.setReceiveContent(view, contentBuilder.build());
        return true;
    }
}
