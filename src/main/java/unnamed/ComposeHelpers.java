/*
 * Two composables written against ComposerImpl restart groups. Each one merges the caller's bits
 * with change checks on its parameters and skips its body when nothing changed and the composer is
 * skipping. Otherwise it applies defaults and emits content, then registers a restart object that
 * calls it again with the same arguments. RenderContent adds semantics from a remembered lambda to
 * the modifier and renders aligned content that uses containerSize; RenderSizedBox lays out the
 * modifier with IconSize and 25.0F.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function1;

public abstract class ComposeHelpers {

    /**
     * Computed once when the class loads: 25 * 2 / 2.4142137, about 20.71.
     */
    public static final float IconSize;

    static {
        IconSize = 25.0F * 2.0F / 2.4142137F;
    }

    public static final void RenderContent(LazySource screenConfig, androidx.compose.ui.Modifier modifier, long containerSize, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1776202187);
        // change bits for the two parameters, merged with the caller's flags
        int dirty = (composerImpl.changed(screenConfig) ? 4 : 2) | flags | (composerImpl.changed(modifier) ? 32 : 16) | 0x80;
        // Worked case: if neither parameter changed and flags adds no bits inside the 0x93 mask,
        // dirty is 2 | 16 | 0x80 = 146, so the body is skipped.
        if ((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            int dirtyWithDefaults;
            // If bit 1 of flags is set and the defaults are still valid, the caller's
            // containerSize is kept; on the other path it is always overwritten with the default
            // constant, whatever was passed.
            if ((flags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyWithDefaults = dirty & ~0x380;
            } else {
                dirtyWithDefaults = dirty & ~0x380;
                // default value of containerSize
                containerSize = 9205357640488583168L;
            }
            composerImpl.endDefaults();

            int configBits = dirtyWithDefaults & 0xe;
            int configChanged = configBits != 4 ? 0 : 1;
            Object remembered = composerImpl.rememberedValue();
            // The semantics lambda is rebuilt only when screenConfig changed or nothing is
            // remembered yet, so later recompositions reuse the same instance.
            if (configChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new IndexedLambda(screenConfig, 5);
                composerImpl.updateRememberedValue(remembered);
            }

            androidx.compose.ui.Modifier semanticsModifier = SemanticsModifiers.appendSemantics(modifier, false, (Function1) remembered);
            AppConfigManager.renderAligned(
                    screenConfig,
                    AlignmentValues.defaultAlignment,
                    Preconditions2.rememberLambda(-1653527038, new ContentLambda(containerSize, semanticsModifier, 0), composerImpl),
                    composerImpl,
                    configBits | 0x1b0);
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderContentRestart(screenConfig, modifier, containerSize, flags));
        }
    }

    public static final void RenderSizedBox(androidx.compose.ui.Modifier modifier, Composer composer, int defaultsInvalid, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(694251107);

        int defaults = flags & 1;
        int size = defaults != 0
                ? defaultsInvalid | 6
                : (defaultsInvalid & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | defaultsInvalid : defaultsInvalid;

        if ((size & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Default values
            if (defaults != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }

            TypeUtils.layout(composerImpl, ComposeScope.withDecoration(
                    androidx.compose.foundation.layout.c.h(modifier, ComposeHelpers.IconSize, 25.0F),
                    ComposeCaseLambda.DEFAULT));
        }

        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderSizedBoxRestart(modifier, defaultsInvalid, flags));
        }
    }
}
