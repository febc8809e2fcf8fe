/*
 * Builds a CursorAnchorInfo snapshot and sends it to the input method. The snapshot holds the
 * screen matrix, the selection, the insertion marker, per-character bounds of the composing text
 * and, on newer platforms, editor and visible-line bounds. Callers set the public state fields
 * before calling sendCursorAnchorInfo, which reads them once into locals and reuses a single
 * builder. value must always be set. layout, offsetMapping and editorBounds must also be set
 * whenever the insertion marker or a composition is included.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.functions.Function1;

public final class CursorAnchorInfoUpdater {

    public final ImeHost viewHolder;

    public final AwareWebView view;

    public RangeClamp offsetMapping;

    public TextFieldValue value;

    public TextLayoutResult layout;

    public Rect editorBounds;

    public Rect visibleBounds;

    public final Object lock;

    public boolean showInsertionMarker;

    public final float[] matrixValues;

    public final Matrix matrix;

    public boolean hasComposition;

    public Function1 matrixTransform;

    public boolean includeEditorBounds;

    public boolean includeTextLayout;

    public boolean hasSelection;

    public boolean updateScheduled;

    public final CursorAnchorInfo.Builder builder;


    public CursorAnchorInfoUpdater(AwareWebView view, ImeHost viewHolder) {
        this.view = view;
        this.viewHolder = viewHolder;

        this.lock = new Object();
        // The default transform comes from DefaultCallbacks. It can be replaced to change how the
        // matrix values are filled before the view applies its own matrix.
        this.matrixTransform = DefaultCallbacks.MATRIX_TRANSFORM;
        this.builder = new CursorAnchorInfo.Builder();
        this.matrixValues = Mat4.newValues();
        this.matrix = new Matrix();
    }

    public final void sendCursorAnchorInfo() {
        ImeHost holder = this.viewHolder;
        LazyValue inputMethodLazy = (LazyValue) holder.inputMethodManager;
        InputMethodManager inputMethodManager = (InputMethodManager) inputMethodLazy.getValue();
        View hostView = (View) holder.view;
        boolean active = inputMethodManager.isActive(hostView);
        // If the input method is not active for the host view, nothing is sent and updateScheduled
        // keeps its current value.
        if (!active) {
            return;
        }
        float[] values = this.matrixValues;
        // The transform callback writes into matrixValues, the view then applies its matrix to
        // that same array, and the result is copied into the android Matrix given to the builder.
        this.matrixTransform.invoke(new Mat4(values));
        this.view.applyMatrix(values);
        Matrix matrix = this.matrix;
        AndroidMatrixUtils.setMatrixFromValues(matrix, values);
        TextFieldValue value = this.value;
        long selection = value.selection;
        RangeClamp offsetMapping = this.offsetMapping;
        TextLayoutResult layout = this.layout;
        Rect editorBounds = this.editorBounds;
        Rect visibleBounds = this.visibleBounds;
        boolean showInsertionMarker = this.showInsertionMarker;
        boolean hasComposition = this.hasComposition;
        boolean includeEditorBounds = this.includeEditorBounds;
        boolean includeTextLayout = this.includeTextLayout;
        CursorAnchorInfo.Builder builder = this.builder;
        // The builder is shared across calls, so reset clears everything left over from the
        // previous snapshot.
        builder.reset();
        builder.setMatrix(matrix);
        TextRange composition1 = value.composition;
        // The packed selection may run backwards. Taking min and max gives a forward range, so a
        // selection from 7 back to 3 is sent as 3 to 7.
        int min = TextRange.getMin(selection);
        int max = TextRange.getMax(selection);
        builder.setSelectionRange(min, max);
        int transformedStart;
        if (showInsertionMarker && min >= 0) {
            // Text offsets are mapped through offsetMapping before the layout is asked, because
            // the layout works in transformed offsets.
            transformedStart = offsetMapping.transformOffset(min);
            Rect cursorRect = layout.getBoundingBox(transformedStart);
            long textLayoutResultSize = layout.size;
            // The high 32 bits of the packed layout size hold the width. The cursor's left edge is
            // clamped to the range 0 to width, so a left of 305 in a 300-wide layout becomes 300.
            int paragraphMaxIntrinsicWidth = (int) (textLayoutResultSize >> 32);
            float scaleFactor = MathUtils2.clamp(cursorRect.getLeft(), 0.0f, paragraphMaxIntrinsicWidth);

            float cursorTop = cursorRect.getTop();
            boolean insideEditor = BitmapLoader.isInBounds(editorBounds, scaleFactor, cursorTop);

            float cursorBottom = cursorRect.getBottom();
            boolean bottomInside = BitmapLoader.isInBounds(editorBounds, scaleFactor, cursorBottom);
            boolean isRtl = layout.getDirection(transformedStart) == TextDirection.Rtl;
            // 1 = visible, 2 = partly or fully clipped, 4 = right-to-left
            int flags = 0 | (insideEditor || bottomInside ? 1 : 0);
            // Worked values: a top inside the editor with a bottom outside gives 1 plus 2, which
            // is 3. Both points inside gives 1. Both outside gives 2. Right-to-left text then adds
            // 4.
            flags |= (!insideEditor || !bottomInside ? 1 : 0) << 1;
            int markerFlags = isRtl ? (flags |= 4) : flags;
            // The cursor bottom is passed as both the baseline and the line bottom.
            builder.setInsertionMarkerLocation(scaleFactor, cursorRect.getTop(), cursorRect.getBottom(), cursorRect.getBottom(), markerFlags);
        }

        if (hasComposition) {
            // A null composition yields -1 for both ends, and an empty one has equal ends. Either
            // case fails the check below, so no composing text is added.
            int transformedEnd = composition1 != null ? TextRange.getMin(composition1.packed) : -1;
            int transformedStart2 = composition1 != null ? TextRange.getMax(composition1.packed) : -1;
            if (transformedEnd >= 0 && transformedEnd < transformedStart2) {
                builder.setComposingText(transformedEnd, value.text.text.subSequence(transformedEnd, transformedStart2));
                transformedStart = offsetMapping.transformOffset(transformedEnd);
                int transformedEndOffset = offsetMapping.transformOffset(transformedStart2);
                int charCount = transformedEndOffset - transformedStart;
                // Four floats per transformed character hold left, top, right and bottom. A
                // composition mapped to offsets 10 to 13 needs 12 floats.
                int arraySize = charCount * 4;
                float[] bounds = new float[arraySize];
                layout.multiParagraph.fillBoundsForRange(ComposeUpdater.rangeOf(transformedStart, transformedEndOffset), bounds);

                // The loop walks the original offsets and reports each one under its original
                // index i. It reads bounds at the mapped offset's position relative to the
                // transformed start.
                for (int i = transformedEnd; i < transformedStart2; i++) {
                    int transformedOffset = offsetMapping.transformOffset(i);
                    int index = (transformedOffset - transformedStart) * 4;
                    float charLeft = bounds[index];
                    float charTop = bounds[index + 1];
                    float charRight = bounds[index + 2];
                    float charBottom = bounds[index + 3];

                    // Bit 1 is set when the character rectangle overlaps editorBounds. Example: a
                    // character spanning 90 to 110 in an editor from 0 to 100 overlaps, giving 1,
                    // and its right corner lies outside, adding 2, for a total of 3.
                    int flags = (editorBounds.getLeft() < charRight ? 1 : 0)
                            & (charLeft < editorBounds.getRight() ? 1 : 0)
                            & (editorBounds.getTop() < charBottom ? 1 : 0)
                            & (charTop < editorBounds.getBottom() ? 1 : 0);
                    if (!BitmapLoader.isInBounds(editorBounds, charLeft, charTop)
                            || !BitmapLoader.isInBounds(editorBounds, charRight, charBottom)) {
                        flags |= 2;
                    }
                    if (layout.getDirection(transformedOffset) == TextDirection.Rtl) {
                        flags |= 4;
                    }
                    builder.addCharacterBounds(i, charLeft, charTop, charRight, charBottom, flags);
                }
            }
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // Editor bounds info needs API 33 and visible line bounds need API 34. Each is also gated
        // by its own include flag.
        if (sdkInt >= 33 && includeEditorBounds) {
            CursorAnchorInfoApi33.setEditorBoundsInfo(builder, visibleBounds);
        }
        if (sdkInt >= 34 && includeTextLayout) {
            CursorAnchorInfoApi34.addVisibleLineBounds(builder, layout, editorBounds);
        }
        inputMethodManager = (InputMethodManager) inputMethodLazy.getValue();
        CursorAnchorInfo info = builder.build();
        inputMethodManager.updateCursorAnchorInfo(hostView, info);
        // The scheduled flag is cleared only after an update has actually been sent.
        this.updateScheduled = false;
    }
}
