/*
 * Renders clickable, styled link regions over annotated text in Compose. The constructor copies
 * the source text and layers each annotation's base link style onto its range. drawHighlights
 * walks the annotations and, for each, builds a Box that is clipped to the range's shape when a
 * text layout is available. Each Box tracks hover and press state, plus a further state derived
 * from a remembered interaction source, and hands those states and the styles to applyLinkStyles,
 * which runs an effect whenever any of them changes. Both composables register a restart block so
 * Compose can rerun them with the same arguments.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.Modifier;
import android.graphics.drawable.shapes.PathShape;
import androidx.compose.ui.text.android.TextLayout;

import android.graphics.Matrix;
import android.graphics.Path;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectionHighlighter {
    public final AnnotatedString attr;
    public final androidx.compose.runtime.MutableState highlightState;
    public AnnotatedString layout;
    public final SnapshotStateList highlights;

    public SelectionHighlighter(AnnotatedString attr) {
        this.attr = attr;
        // The state starts empty; the drawing path reads it as a TextLayout and skips clipping
        // while it is still null.
        this.highlightState = androidx.compose.runtime.d.i(null);
        AnnotatedStringBuilder annotatedStringBuilder = new AnnotatedStringBuilder(attr);
        List annotations = attr.getAnnotations(attr.plainText.length());
        int size = annotations.size();
        for (int i = 0; i < size; i++) {
            AnnotationRange rangesInRange = (AnnotationRange) annotations.get(i);
            androidx.compose.ui.text.TextLinkStyles c = ((SourceProvider) rangesInRange.item).provideSource();
            // Annotations without link styles, or whose styles lack a base style, are left
            // unstyled.
            if (c != null) {
                SpanStyle d = c.getStyle();
                if (d != null) {
                    annotatedStringBuilder.addStyle(d, rangesInRange.start, rangesInRange.end);
                }
            }
        }
        this.layout = annotatedStringBuilder.build();
        this.highlights = new SnapshotStateList<>();
    }

    public final void drawHighlights(Composer composer, int i) {
        ComposerImpl pw = (ComposerImpl) composer;
        pw.startGroup(1154651354);
        // The receiver's state uses the low bits of the changed mask: 4 means changed and 2
        // unchanged. When only the unchanged bit is reported and the composer allows skipping, the
        // whole body is skipped.
        int changed = i | (pw.changed(this) ? 4 : 2);
        if ((changed & 3) == 2 && pw.skipping()) {
            pw.skipToGroupEnd();
        } else {
            ColorScheme2 colorScheme = (ColorScheme2) pw.consume(CompositionLocals.localColorScheme);
            AnnotatedString layout = this.layout;
            List annotations = layout.getAnnotations(layout.plainText.length());
            int size = annotations.size();
            for (int i2 = 0; i2 < size; i2++) {
                AnnotationRange range = (AnnotationRange) annotations.get(i2);
                PathWrapper rangePath;
                TextLayout textLayout;
                // Clipping needs both the check lambda to pass and a laid-out text; otherwise the
                // range gets no path and its Box is unclipped.
                if ((Boolean) new SelectionCheckLambda(this, 2).invoke()
                        && (textLayout = (TextLayout) ((StateHolder) this.highlightState).getValue()) != null) {
                    int start = range.start;
                    int end = range.end;
                    rangePath = textLayout.getPathForRange(start, end);
                    Rect startBox = textLayout.getBoundingBox(start);
                    // end - 1 gives the box of the last character inside the range, since end is
                    // exclusive.
                    Rect endBox = textLayout.getBoundingBox(end - 1);
                    // packed offset with both coordinates negated
                    long offset = Offsets.pack(textLayout.getLineForOffset(start) == textLayout.getLineForOffset(end)
                            ? Math.min(endBox.getLeft(), startBox.getLeft()) : 0.0F, startBox.getTop())
                            ^ 0x8000000080000000L;
                    // The path is moved so the range's top-left becomes the origin. Left is the
                    // smaller box left when the range sits on one line, otherwise 0, and top is
                    // the first character's box top. For example, a start box left of 40, an end
                    // box left of 10 and a top of 20 on one line translate by (-10, -20); across
                    // lines the translation is (0, -20).
                    Matrix matrix = rangePath.matrix;
                    // The matrix is created once and reset on reuse, so an earlier translation is
                    // not compounded.
                    if (matrix == null) {
                        rangePath.matrix = new Matrix();
                    } else {
                        matrix.reset();
                    }
                    Matrix translation = rangePath.matrix;
                    translation.setTranslate(Float.intBitsToFloat((int) (offset >> 32)),
                            Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    Path path = rangePath.path;
                    path.transform(rangePath.matrix);
                } else {
                    rangePath = null;
                }
                PathShape shape;
                if (rangePath != null) {
                    shape = new PathShape(rangePath);
                } else {
                    shape = null;
                }
                Modifier modifier = Modifier.Companion;
                if (shape != null) {
                    Modifier clipped = Modifiers.clip(modifier, shape);
                    if (clipped != null) {
                        modifier = clipped;
                    }
                }
                // Each remembered slot is filled only on first composition, marked by the
                // composer's empty sentinel, so the interaction source survives recomposition.
                Object rememberedValue = pw.rememberedValue();
                EmptyMarker empty = ComposerDefaults.EMPTY;
                if (rememberedValue == empty) {
                    rememberedValue = new InteractionSource();
                    pw.updateRememberedValue(rememberedValue);
                }
                InteractionSource interactionSource = (InteractionSource) rememberedValue;
                int i3 = range.start;
                Object obj = range.item;
                int i4 = range.end;
                Modifier composed = androidx.compose.foundation.a.h(modifier.then(new SelfProvider(new HighlightDrawLambda(this, i3, i4))), interactionSource);
                Modifier withPointer = PointerIconModifiers.pointerHoverIcon(composed, PointerIcons.HAND);
                // The click task is rebuilt when the highlighter, the range object or the color
                // scheme changes.
                boolean changed2 = pw.changed(this) | pw.changedInstance(range) | pw.changed(colorScheme);
                Object rememberedValue2 = pw.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new ComputeTask(this, range, colorScheme);
                    pw.updateRememberedValue(rememberedValue2);
                }
                BoxKt.box(androidx.compose.foundation.a.f(withPointer, interactionSource, (Function0) rememberedValue2), pw, 0);
                Object rememberedValue3 = pw.rememberedValue();
                if (rememberedValue3 == empty) {
                    rememberedValue3 = androidx.compose.runtime.d.i(Boolean.FALSE);
                    pw.updateRememberedValue(rememberedValue3);
                }
                androidx.compose.runtime.MutableState hoveredState = (androidx.compose.runtime.MutableState) rememberedValue3;
                Object rememberedValue4 = pw.rememberedValue();
                if (rememberedValue4 == empty) {
                    // The hovered and pressed flags start false and are updated by coroutines
                    // launched with the interaction source.
                    rememberedValue4 = new ArrayCollectorCoroutine(interactionSource, hoveredState, null, 1);
                    pw.updateRememberedValue(rememberedValue4);
                }
                ScaffoldKt.launchEffect(pw, interactionSource, (Function2) rememberedValue4);
                androidx.compose.runtime.MutableState rememberState = AppConfigManager.rememberState(interactionSource, pw, 6);
                Object rememberedValue5 = pw.rememberedValue();
                if (rememberedValue5 == empty) {
                    rememberedValue5 = androidx.compose.runtime.d.i(Boolean.FALSE);
                    pw.updateRememberedValue(rememberedValue5);
                }
                androidx.compose.runtime.MutableState pressedState = (androidx.compose.runtime.MutableState) rememberedValue5;
                Object rememberedValue6 = pw.rememberedValue();
                if (rememberedValue6 == empty) {
                    rememberedValue6 = new ArrayCollectorCoroutine(interactionSource, pressedState, null, 2);
                    pw.updateRememberedValue(rememberedValue6);
                }
                ScaffoldKt.launchEffect(pw, interactionSource, (Function2) rememberedValue6);
                Boolean hovered = (Boolean) hoveredState.getValue();
                Boolean bool = (Boolean) rememberState.getValue();
                Boolean bool2 = (Boolean) pressedState.getValue();
                SourceProvider s = (SourceProvider) obj;
                androidx.compose.ui.text.TextLinkStyles c = s.provideSource();
                SpanStyle d = c != null ? c.getStyle() : null;
                androidx.compose.ui.text.TextLinkStyles c2 = s.provideSource();
                SpanStyle e = c2 != null ? c2.getHoveredStyle() : null;
                androidx.compose.ui.text.TextLinkStyles c3 = s.provideSource();
                SpanStyle f = c3 != null ? c3.getPressedStyle() : null;
                androidx.compose.ui.text.TextLinkStyles c4 = s.provideSource();
                // These seven values become the effect keys: the three states plus the base,
                // hovered, pressed and focused styles. A change to any of them reruns the style
                // effect.
                Object[] objArr = {hovered, bool, bool2, d, e, f, c4 != null ? c4.getFocusedStyle() : null};
                boolean changed6 = pw.changed(this) | pw.changedInstance(range) | pw.changedInstance(rememberState) | pw.changedInstance(hoveredState) | pw.changedInstance(pressedState);
                Object rememberedValue9 = pw.rememberedValue();
                if (changed6 || rememberedValue9 == empty) {
                    HighlightStateLambda highlightStateLambda = new HighlightStateLambda(this, range, rememberState, hoveredState, pressedState);
                    pw.updateRememberedValue(highlightStateLambda);
                    rememberedValue9 = highlightStateLambda;
                }
                // Shifting by 6 moves the receiver's bits 4 and 2 to 256 and 128, the receiver
                // slot that applyLinkStyles reads; bit 1 falls outside mask 0x380 and is dropped.
                applyLinkStyles(objArr, (Function1) rememberedValue9, pw, changed << 6 & 0x380);
            }
        }
        CallbackState endRestartGroup = pw.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition reruns drawHighlights with the same receiver and changed mask.
            endRestartGroup.block = new MultiplexLambda(this, i, 13);
        }
    }

    public final void applyLinkStyles(Object[] keys, Function1 function1, Composer composer, int i) {
        ComposerImpl pw = (ComposerImpl) composer;
        pw.startGroup(-2083052099);
        int dirty;
        // Each parameter has its own bit field: the keys in 0xe, function1 in 0x70 (32 changed, 16
        // same) and the receiver in 0x380 (256 changed, 128 same). A field that is still zero
        // means the caller did not report its state, so the composer is asked.
        if ((i & 0x30) == 0) {
            dirty = (pw.changed(function1) ? 32 : 16) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x180) == 0) {
            dirty |= pw.changed(this) ? 256 : 128;
        }
        // The keys are compared inside a movable group sized by their count. Any changed key sets
        // 4; if none changed and the caller set nothing, 2 marks them unchanged.
        pw.startMovableGroup(-416717687, keys.length);
        for (Object key : keys) {
            dirty |= pw.changed(key) ? 4 : 0;
        }
        pw.end(false);
        if ((dirty & 0xe) == 0) {
            dirty |= 2;
        }
        // Mask 0x93 tests the keys, function1 and receiver "same" bits plus bit 0. With nothing
        // changed, dirty is 2 | 16 | 128 = 146, and the body is skipped when the composer allows.
        if ((dirty & 0x93) == 146 && pw.skipping()) {
            pw.skipToGroupEnd();
        } else {
            EventBus spread = new EventBus(2);
            spread.add(function1);
            // The effect key array is function1 followed by every key, so swapping the callback
            // also restarts the effect.
            spread.addAll(keys);
            ArrayList items = spread.items;
            Object[] effectKeys = items.toArray(new Object[items.size()]);
            // The effect lambda is rebuilt only when the receiver or function1 is reported
            // changed.
            boolean changed = pw.changed(this) | (dirty & 0x70) == 32;
            Object rememberedValue = pw.rememberedValue();
            if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                rememberedValue = new HighlightEffectLambda(this, function1, 1);
                pw.updateRememberedValue(rememberedValue);
            }
            ScaffoldKt.runEffect(effectKeys, (Function1) rememberedValue, pw);
        }
        CallbackState endRestartGroup = pw.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the original keys, callback and mask, so a rerun sees
            // identical inputs.
            endRestartGroup.block = new HighlightRestartLambda(this, keys, function1, i, 6);
        }
    }
}
