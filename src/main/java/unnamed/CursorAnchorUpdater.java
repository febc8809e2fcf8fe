/*
 * Builds a CursorAnchorInfo that tells the input method where the cursor, the selection and the
 * composing text sit on screen, and sends it through the view's InputMethodManager. The flags,
 * selection, layout and bounds fields are set by other code, and sendAnchorInfo reads them all in
 * one pass. The builder, float matrix and Matrix are reused on every call, so each pass first
 * resets them. needsUpdate is cleared only once an update has actually been sent.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextLayoutResult;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater {
    public final MultiTaskHandler view;
    public final InputHost host;
    public final Object lock;
    public boolean isDirty;
    public boolean needsUpdate;
    public boolean hasInsertionMarker;
    public boolean hasComposition;
    public boolean includeEditorBounds;
    public boolean includeTextBounds;
    public TextFieldValue selection;
    public TextLayoutResult layout;
    public RangeClamp text;
    public Rect clipBounds;
    public Rect cursorBounds;
    public final CursorAnchorInfo.Builder builder;
    /**
     * A 4x4 transform kept as 16 floats, built fresh in each send and then copied into matrix.
     */
    public final float[] matrixValues;
    public final Matrix matrix;

    public CursorAnchorUpdater(InputHost host, MultiTaskHandler view) {
        this.host = host;
        this.view = view;
        this.lock = new Object();
        this.builder = new CursorAnchorInfo.Builder();
        this.matrixValues = Mat4.identity();
        this.matrix = new Matrix();
    }

    public final void sendAnchorInfo() {
        MultiTaskHandler view = this.view;
        InputMethodManager inputMethodManager = view.getInputMethodManager();
        View primary = (View) view.primary;
        // If the input method is not active for the primary view, nothing is sent and needsUpdate
        // keeps its value.
        if (!inputMethodManager.isActive(primary)) {
            return;
        }
        float[] matrixValues = this.matrixValues;
        // The array is reused, so it must be reset here or the previous call's transform would
        // pile up with this one.
        Mat4.setIdentity(matrixValues);
        Placeable coordinateScope = (Placeable) ((androidx.compose.runtime.MutableState) this.host.owner.stateHolder).getValue();
        if (coordinateScope != null) {
            // An invalid placeable counts as absent, so the matrix stays identity before the
            // translation below.
            if (!coordinateScope.isValid()) {
                coordinateScope = null;
            }
            if (coordinateScope != null) {
                coordinateScope.applyTransform(matrixValues);
            }
        }
        float xOffset = -this.cursorBounds.getLeft();
        // The translation by minus the left and top of cursorBounds is applied after the
        // placeable's transform.
        Mat4.translate(matrixValues, xOffset, -this.cursorBounds.getTop());
        Matrix matrix = this.matrix;
        ComposeScope.setMatrixValues(matrix, matrixValues);
        TextFieldValue selection = this.selection;
        long selectionRange = selection.selection;
        RangeClamp text = this.text;
        TextLayoutResult layout = this.layout;
        Rect clip = this.clipBounds;
        Rect editorBounds = this.cursorBounds;
        boolean hasInsertionMarker = this.hasInsertionMarker;
        boolean hasComposition = this.hasComposition;
        boolean includeEditorBounds = this.includeEditorBounds;
        boolean includeTextBounds = this.includeTextBounds;
        CursorAnchorInfo.Builder builder = this.builder;
        // The reused builder still holds the previous call's marker and character bounds until it
        // is reset.
        builder.reset();
        builder.setMatrix(matrix);
        TextRange composition = selection.composition;
        int selectionStart = TextRange.getStart(selectionRange);
        builder.setSelectionRange(selectionStart, TextRange.getEnd(selectionRange));
        // flags: 1 = visible region, 2 = invisible region, 4 = right-to-left
        if (hasInsertionMarker && selectionStart >= 0) {
            // text.lineOf turns the selection start into the offset used for the layout lookups
            // below.
            int offset = text.lineOf(selectionStart);
            Rect rect = layout.getBoundingBox(offset);
            // The layout width sits in the high 32 bits of the packed size. With a width of 300, a
            // left of -5 becomes 0 and a left of 320 becomes 300.
            float x = MathUtils2.clamp(rect.getLeft(), 0.0f, (int) (layout.size >> 32));
            boolean containsTop = ObjectUtils.containsPoint(clip, x, rect.getTop());
            boolean containsBottom = ObjectUtils.containsPoint(clip, x, rect.getBottom());
            boolean isRtl = layout.getDirection(offset) == TextDirection.Rtl;
            int flags;
            // Flag trace: both ends in clip gives 1, one end gives 1|2 = 3, neither gives 0|2 = 2,
            // and RTL adds 4 to any of these.
            if (!containsTop && !containsBottom) {
                flags = 0;
            } else {
                flags = 1;
            }
            if (!containsTop || !containsBottom) {
                flags |= 2;
            }
            if (isRtl) {
                flags |= 4;
            }
            float bottom = rect.getBottom();
            // The bottom of the rectangle is passed both as the baseline and as the bottom.
            builder.setInsertionMarkerLocation(x, rect.getTop(), bottom, bottom, flags);
        }
        if (hasComposition) {
            int compositionEnd = -1;
            int compositionStart;
            if (composition != null) {
                compositionStart = TextRange.getStart(composition.packed);
            } else {
                compositionStart = -1;
            }
            if (composition != null) {
                compositionEnd = TextRange.getEnd(composition.packed);
            }
            // A null composition sets both ends to -1, and an empty or inverted range also skips
            // this block.
            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                builder.setComposingText(compositionStart, selection.text.string.subSequence(compositionStart, compositionEnd));
                int startOffset = text.lineOf(compositionStart);
                int endOffset = text.lineOf(compositionEnd);
                // Four floats per offset. Offsets 2 to 5, for example, need 12 slots.
                float[] compositionBounds = new float[(endOffset - startOffset) * 4];
                layout.paragraph.getBoundingBoxes(TextRectExtensionsKt.rangeOf(startOffset, endOffset), compositionBounds);
                for (int index = compositionStart; index < compositionEnd; index++) {
                    int offset = text.lineOf(index);
                    int base = (offset - startOffset) * 4;
                    float left = compositionBounds[base];
                    float top = compositionBounds[base + 1];
                    float right = compositionBounds[base + 2];
                    float bottom = compositionBounds[base + 3];
                    // The bitwise AND gives 1 only when the rectangle overlaps clip on both axes.
                    // A rectangle with one corner outside clip yields 1|2 = 3.
                    int flags = (clip.getLeft() < right ? 1 : 0) & (left < clip.getRight() ? 1 : 0) & (clip.getTop() < bottom ? 1 : 0) & (top < clip.getBottom() ? 1 : 0);
                    if (!ObjectUtils.containsPoint(clip, left, top) || !ObjectUtils.containsPoint(clip, right, bottom)) {
                        flags |= 2;
                    }
                    if (layout.getDirection(offset) == TextDirection.Rtl) {
                        flags |= 4;
                    }
                    builder.addCharacterBounds(index, left, top, right, bottom, flags);
                }
            }
        }
        // Editor bounds are added only on API 33 and up, and visible line bounds only on API 34
        // and up.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33 && includeEditorBounds) {
            EditorBoundsHelper.applyEditorBounds(builder, editorBounds);
        }
        if (sdkInt >= 34 && includeTextBounds) {
            CursorAnchorInfoHelper.populateVisibleLines(builder, layout, clip);
        }
        CursorAnchorInfo anchorInfo = builder.build();
        view.getInputMethodManager().updateCursorAnchorInfo(primary, anchorInfo);
        this.needsUpdate = false;
    }
}
