/*
 * Draws an animated arc indicator in Compose. GaugeIndicator resolves its arguments and builds a
 * pixel stroke style. It then registers four animations on one remembered event sink and remembers
 * a DrawLambda that receives them for the canvas draw. drawGaugeArc places a single arc inside the
 * drawing bounds, inset by half the stroke width. The static easing shapes both keyframe
 * animations.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public abstract class GaugeDrawing {
    /**
     * Easing with control points (0.4, 0) and (0.2, 1), applied from the first keyframe of both
     * keyframe animations; it holds no color despite its name.
     */
    public static final androidx.compose.animation.core.CubicBezierEasing accentColor;

    static {
        // These instances are created during class initialization but not kept.
        new androidx.compose.animation.core.CubicBezierEasing(0.2F, 0.0F, 0.8F, 1.0F);
        new androidx.compose.animation.core.CubicBezierEasing(0.4F, 0.0F, 1.0F, 1.0F);
        new androidx.compose.animation.core.CubicBezierEasing(0.0F, 0.0F, 0.65F, 1.0F);
        new androidx.compose.animation.core.CubicBezierEasing(0.1F, 0.0F, 0.45F, 1.0F);
        accentColor = new androidx.compose.animation.core.CubicBezierEasing(.4f, 0f, 0.2f, 1.0F);
    }

    public static final void GaugeIndicator(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long accentColor2, int strokeCap, Composer composer, int changed, int changed1) {
        Float endValue = 290.0F;
        Float startValue = 0.0F;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1119119072);
        // Change-tracking bits for the parameters, combined with the defaults mask.
        int modifierDefault = changed1 & 1;
        // Each parameter owns a bit slot in dirty: modifier 0x6, color 0x30, strokeWidth 0x180;
        // within a slot the upper bit means changed and the lower unchanged, e.g. modifier yields
        // 4 or 2.
        int dirty;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int dirtyWithColor = dirty | (composerImpl.changedLong(color) ? 32 : 16);
        int strokeWidthDefault = changed1 & 4;
        if (strokeWidthDefault != 0) {
            // A defaulted stroke width sets both slot bits, which still passes the skip test
            // because that test reads only 0x80 of this slot.
            dirtyWithColor |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirtyWithColor |= composerImpl.changedFloat(strokeWidth) ? 256 : 128;
        }
        // 0x2c00 fills bits for accentColor2 and strokeCap without comparing them, so neither ever
        // prevents skipping.
        int dirtyFlags = dirtyWithColor | 0x2c00;
        // Skips only when bit 0 is clear and bits 0x2, 0x10, 0x80, 0x400 and 0x2000 are set. E.g.
        // unchanged modifier (2), unchanged color (16) and defaulted stroke (0x180) with 0x2c00,
        // masked by 0x2493, give 0x2492 = 9362, so the body is skipped.
        if ((dirtyFlags & 0x2493) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            int resolvedFlags;
            // With bit 0 of changed set and defaults still valid, the passed values are kept as
            // they are.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedFlags = dirtyFlags & ~0xe000;
            } else {
                // Defaults fill only the defaulted modifier and stroke width (4), but accentColor2
                // becomes Transparent and strokeCap 2 on this path whatever was passed.
                if (modifierDefault != 0) {
                    currentModifier = ModifierCompanion.instance;
                }
                if (strokeWidthDefault != 0) {
                    strokeWidth = 4.0f;
                }
                accentColor2 = PackedColor.Transparent;
                resolvedFlags = dirtyFlags & ~0xe000;
                strokeCap = 2;
            }
            composerImpl.endDefaults();
            Density density = (Density) composerImpl.consume(CompositionLocals.LocalDensity);
            // The stroke width is converted with the current LocalDensity before it becomes the
            // stroke's width.
            StrokePaintStyle strokePaintStyle = new StrokePaintStyle(density.toPx(strokeWidth), 0f, strokeCap, 0, null, 26);
            EventSink eventSink = ComposeIndex.rememberEventSink(composerImpl);
            Integer num = 0;
            Integer num2 = 5;
            TypographyStyle typographyStyle = TypographyTokens.stylePair2;
            ErrorMapper discreteAnimationSpec = MotionSpecs.SPRING_POOL;
            // Integer animation from 0 to 5 over a 6660 ms spec.
            AnimatedValueState animatedPair = ComposeIndex.animateValue(eventSink, num, num2, typographyStyle, new ValueSource(BaseBuilder.createSpec(6660, 2, discreteAnimationSpec)), null, composerImpl, 33208, 16);
            AnimatedValueState animatedPair2 = ComposeIndex.animateFloat(eventSink, 0.0f, 286.0f, new ValueSource(BaseBuilder.createSpec(1332, 2, discreteAnimationSpec)), composerImpl, 4536, 8);
            androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig<Float> adapterProvider = new androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig<>();
            adapterProvider.setDurationMillis(1332);
            // 0 at 0 ms easing to 290 at 666 ms, so this value moves only in the first half of the
            // 1332 ms cycle.
            adapterProvider.using(adapterProvider.at(startValue, 0), accentColor);
            adapterProvider.at(endValue, 666);
            AnimatedValueState animatedPair3 = ComposeIndex.animateFloat(eventSink, 0.0f, 290.0f, new ValueSource(new androidx.compose.animation.core.KeyframesSpec<>(adapterProvider)), composerImpl, 4536, 8);
            androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig<Float> adapterProvider2 = new androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig<>();
            adapterProvider2.setDurationMillis(1332);
            // Stays at 0 until 666 ms and reaches 290 at 1332 ms, so it moves in the second half,
            // trailing the previous animation.
            adapterProvider2.using(adapterProvider2.at(startValue, 666), accentColor);
            adapterProvider2.at(endValue, adapterProvider2.getDurationMillis());
            AnimatedValueState animatedPair5 = ComposeIndex.animateFloat(eventSink, 0.0f, 290.0f, new ValueSource(new androidx.compose.animation.core.KeyframesSpec<>(adapterProvider2)), composerImpl, 4536, 8);
            androidx.compose.ui.Modifier semantics = androidx.compose.foundation.layout.c.g(SemanticsModifiers.appendSemantics(currentModifier, true, DispatchLambda.SEMANTICS_BLOCK), 40.0F);
            // The final term is true only when the stroke width slot reads 256, meaning changed.
            boolean inputsChanged = composerImpl.changedInstance(strokePaintStyle) | composerImpl.changed(animatedPair) | composerImpl.changed(animatedPair3) | composerImpl.changed(animatedPair5) | composerImpl.changed(animatedPair2) | (resolvedFlags & 0x380) == 256;
            // The color counts as changed when its slot reads 32, the value set when changedLong
            // reported a new color.
            boolean shouldUpdate = ((((resolvedFlags & 0x70) ^ 0x30) > 32 && composerImpl.changedLong(color)) || (resolvedFlags & 0x30) == 32) | inputsChanged;
            Object remembered = composerImpl.rememberedValue();
            // DrawLambda is rebuilt only when an input changed or nothing is remembered yet;
            // otherwise the earlier instance is reused.
            if (shouldUpdate || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new DrawLambda(accentColor2, strokePaintStyle, strokeWidth, color, animatedPair, animatedPair3, animatedPair5, animatedPair2);
                composerImpl.updateRememberedValue(remembered);
            }
            CanvasLayout.drawCanvas(semantics, (Function1) remembered, composerImpl, 0);
        }
        CallbackState callbackState = composerImpl.endRestartGroup();
        // A non-null state means this group can restart; the invoker captures the arguments as
        // resolved above, defaults included.
        if (callbackState != null) {
            callbackState.block = new ComposableParamsInvoker(currentModifier, color, strokeWidth, accentColor2, strokeCap, changed, changed1);
        }
    }

    public static final void drawGaugeArc(DrawScope drawScope, float startAngle, float sweepAngle, long color, StrokePaintStyle strokePaintStyle) {
        // Half the stroke width insets the arc so the stroke stays inside the canvas, and both
        // sides of the box use the width. E.g. width 100 px and stroke 8 px give top-left (4, 4)
        // and a 92 × 92 box.
        float width = strokePaintStyle.width / 2.0f;
        float width2 = PackedSize.getWidth(drawScope.getSize()) - (2.0f * width);
        drawScope.drawArc(color, startAngle, sweepAngle, AtomicHelperBase.packOffset(width, width), AppUtils5.packFloatPair(width2, width2), strokePaintStyle);
    }
}
