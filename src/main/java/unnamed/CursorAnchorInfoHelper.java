/*
 * Adds the bounds of each text line that a rectangle spans vertically to a CursorAnchorInfo
 * builder and returns that builder.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import android.view.inputmethod.CursorAnchorInfo;

import org.jetbrains.annotations.NotNull;

public abstract class CursorAnchorInfoHelper {
    @NotNull
    public static final CursorAnchorInfo.Builder populateVisibleLines(CursorAnchorInfo.Builder builder, TextLayoutData textLayoutResult, Rect boundsRect) {
        if (!boundsRect.isEmpty()) {
            TextLayoutLines textLayoutLines = textLayoutResult.lines;
            int line = textLayoutLines.lineForVertical(boundsRect.getTop());
            int lastLine = textLayoutLines.lineForVertical(boundsRect.getBottom());
            if (line <= lastLine) {
                while (true) {
                    builder.addVisibleLineBounds(textLayoutResult.lineLeft(line), textLayoutLines.lineTop(line), textLayoutResult.lineRight(line), textLayoutLines.lineBottom(line));
                    if (line == lastLine) {
                        break;
                    }
                    line++;
                }
            }
        }
        return builder;
    }
}
