/*
 * Holds two three-argument composable lambdas in one class, told apart by kind. Kind 0 runs for a
 * content scope. It sets up a disposable effect from a callback built over the list, key and host,
 * then stores the scope's state in the host's scope map under the key. Finally it calls the stored
 * ComposeLambda with a remembered EmptyKeyHolder. Any other kind returns a modifier for a text
 * field. When all of its focus, selection and brush conditions hold, it launches an effect and
 * attaches a remembered draw lambda. Otherwise it returns ModifierCompanion.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.runtime.collection.ScopeMap;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.platform.WindowInfoImpl;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 extends Lambda implements ComposableLambda {
    public final int kind;
    /**
     * The four Object fields hold different types per kind. For kind 0, snapshotList, key, scope
     * and effect hold the SnapshotStateList, the item key, the ItemContentHost and a
     * ComposeLambda. For the other kind, they hold the SolidColorBrush, the LegacyTextFieldState,
     * the TextFieldValue and the OffsetMapping.
     */
    public final Object snapshotList;
    public final Object key;
    public final Object scope;
    public final Object effect;

    @Override // unnamed.ComposableLambda
    public final Object invoke3(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        EmptyMarker empty = ComposerEmpty.EMPTY;
        Object key = this.key;
        Object snapshotList = this.snapshotList;
        Object scope = this.scope;
        Object effect = this.effect;
        switch (i) {
            case 0:
                ContentScope contentScope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                SnapshotStateList list = (SnapshotStateList) snapshotList;
                ItemContentHost host = (ItemContentHost) scope;
                // When the caller passed no change information for the scope (bits 2 and 4 clear),
                // the scope is compared now. Bit 8 chooses changedInstance over changed, and the
                // result adds 4 for changed or 2 for unchanged.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((changedFlags & 8) == 0 ? ((ComposerImpl) composer).changed(contentScope) : ((ComposerImpl) composer).changedInstance(contentScope)) ? 4 : 2;
                }
                // The body is skipped only when the flags masked with 19 equal 18 and the composer
                // allows skipping. In every other case it runs.
                if ((changedFlags & 19) != 18 || !((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    boolean invalid = composerImpl.changed(list) | composerImpl.changedInstance(key) | composerImpl.changedInstance(host);
                    Object disposeCallback = composerImpl.rememberedValue();
                    // The dispose callback is rebuilt when the list, key or host changed, or when
                    // nothing was remembered yet. Otherwise the remembered instance is reused.
                    if (invalid || disposeCallback == empty) {
                        disposeCallback = new OnEditCommand(list, key, host, 2);
                        composerImpl.updateRememberedValue(disposeCallback);
                    }
                    Effects.disposableEffect(contentScope, (Function1) disposeCallback, composerImpl);
                    ScopeMap scopeMap = host.scopeMap;
                    // Throws NullPointerException for a null scope before it reaches the map.
                    contentScope.getClass();
                    scopeMap.put(key, ((ContentScopeImpl) contentScope).state);
                    Object keyHolder = composerImpl.rememberedValue();
                    // Remembered once and never replaced, so the effect lambda gets the same
                    // holder on every recomposition.
                    if (keyHolder == empty) {
                        keyHolder = new EmptyKeyHolder();
                        composerImpl.updateRememberedValue(keyHolder);
                    }
                    EmptyKeyHolder emptyKeyHolder = (EmptyKeyHolder) keyHolder;
                    ((ComposeLambda) effect).applyQuad(emptyKeyHolder, key, composerImpl, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                OffsetMapping offsetMapping = (OffsetMapping) effect;
                Modifier modifier = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                LegacyTextFieldState textFieldState = (LegacyTextFieldState) key;
                SolidColorBrush brush = (SolidColorBrush) snapshotList;
                TextFieldValue value = (TextFieldValue) scope;
                long selection = value.selection;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                // This outer group is closed by the last endGroup. Each branch below opens and
                // closes its own group with a distinct key, so the two shapes keep separate slots.
                composerImpl2.startReplaceGroup(-84507373);
                Object remembered = composerImpl2.rememberedValue();
                if (remembered == empty) {
                    remembered = new DrawStrokeHolder();
                    composerImpl2.updateRememberedValue(remembered);
                }
                DrawStrokeHolder drawStrokeHolder = (DrawStrokeHolder) remembered;
                // 0 when the brush color is the 16L sentinel value
                int brushSpecified = brush.color == 16L ? 0 : 1;
                Modifier result;
                // All four must hold: the window has focus according to the local WindowInfo, the
                // field has focus, the selection is collapsed, and the brush color is not 16L.
                if ((Boolean) ((SnapshotState) ((WindowInfoImpl) (WindowInfo) composerImpl2.consume(CompositionLocals.localWindowInfo)).windowFocused).getValue() && textFieldState.hasFocus() && TextRange.isCollapsed(selection) && brushSpecified != 0) {
                    composerImpl2.startReplaceGroup(808320157);
                    AnnotatedString annotatedString = value.text;
                    TextRange textRange = new TextRange(selection);
                    boolean holderChanged = composerImpl2.changedInstance(drawStrokeHolder);
                    Object blinkBlock = composerImpl2.rememberedValue();
                    if (holderChanged || blinkBlock == empty) {
                        blinkBlock = new SuspendBlock3(drawStrokeHolder, null, 19);
                        composerImpl2.updateRememberedValue(blinkBlock);
                    }
                    Effects.launchedEffect(annotatedString, textRange, (Function2) blinkBlock, composerImpl2);
                    // The draw lambda is rebuilt when the holder, offset mapping, value, field
                    // state or brush changed, so it always draws with the current inputs.
                    boolean invalid = composerImpl2.changedInstance(drawStrokeHolder) | composerImpl2.changedInstance(offsetMapping) | composerImpl2.changed(value) | composerImpl2.changedInstance(textFieldState) | composerImpl2.changed(brush);
                    Object drawBlock = composerImpl2.rememberedValue();
                    if (invalid || drawBlock == empty) {
                        DrawStrokeLambda drawStrokeLambda = new DrawStrokeLambda(drawStrokeHolder, offsetMapping, value, textFieldState, brush);
                        composerImpl2.updateRememberedValue(drawStrokeLambda);
                        drawBlock = drawStrokeLambda;
                    }
                    result = androidx.compose.ui.draw.a.c(modifier, (Function1) drawBlock);
                    composerImpl2.endGroup(false);
                } else {
                    composerImpl2.startReplaceGroup(809534830);
                    composerImpl2.endGroup(false);
                    // In this case the incoming modifier is not returned; the result is
                    // ModifierCompanion.INSTANCE.
                    result = ModifierCompanion.INSTANCE;
                }
                composerImpl2.endGroup(false);
                return result;
        }
    }

    /**
     * The arguments fill snapshotList, key, scope and effect in that order, and super(3) gives the
     * lambda an arity of three.
     */
    public ComposeLambda3(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(3);
        this.kind = i;
        this.snapshotList = obj;
        this.key = obj2;
        this.scope = obj3;
        this.effect = obj4;
    }
}
