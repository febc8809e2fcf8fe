/*
 * Converts one Compose Rect to a RectF twice and installs it as both the editor bounds and the
 * handwriting bounds of a new EditorBoundsInfo, returning the builder for chaining.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import org.jetbrains.annotations.NotNull;

public abstract class EditorBoundsHelper {
    @NotNull
    public static final android.view.inputmethod.CursorAnchorInfo.Builder applyEditorBounds(android.view.inputmethod.CursorAnchorInfo.Builder builder, Rect result) {
        return builder.setEditorBoundsInfo(new android.view.inputmethod.EditorBoundsInfo.Builder().setEditorBounds(AppUtils3.toRectF(result)).setHandwritingBounds(AppUtils3.toRectF(result)).build());
    }
}
