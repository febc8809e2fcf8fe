/*
 * Composable lambda that blends the typography's startStyle and endStyle at a fixed fraction, then
 * renders content with the blended style. invoke skips when the composer allows it. Otherwise it
 * reads both styles and blends each span attribute: foreground, font, spacing, baseline shift,
 * transform, background and shadow. It then blends each paragraph attribute: alignment, direction,
 * line height, indent, platform style, line breaking, hyphens and motion. Numeric values go
 * through lerp helpers; the others go through TextStyleKt.selectByFraction. The new TextStyle may
 * get color applied, and is then passed with contentColor and content to
 * ContentColorProviders.provideContentColorTextStyle.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.EmojiSupportMatch;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.PlatformSpanStyle;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextStyleLerp extends Lambda implements Function2 {
    /**
     * Not called directly here; it is handed to provideContentColorTextStyle together with the
     * blended style.
     */
    public final Function2 content;
    /**
     * The single blend weight used by every interpolation and every selectByFraction call below.
     */
    public final float fraction;
    public final long color;
    public final long contentColor;
    public final boolean applyColor;

    /**
     * The two longs map against their position: the first becomes contentColor and the last
     * becomes color, so callers that swap them compile but render the wrong colors.
     */
    public TextStyleLerp(float f, long j, Function2 function2, boolean z, long j2) {
        super(2);
        this.fraction = f;
        this.contentColor = j;
        this.content = function2;
        this.applyColor = z;
        this.color = j2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // When the second argument's low two bits equal 2 and the composer reports it is skipping,
        // the group is skipped and no style is recomputed or re-emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            LocalKey typographyKey = TypographyLocals.localTypography;
            ComposerImpl currentComposer = (ComposerImpl) composer;
            // The typography local is consumed twice: startStyle gives every start value below and
            // endStyle every end value.
            TextStyle composerModifier = ((TypographyStyles) currentComposer.consume(typographyKey)).startStyle;
            TextStyle composerModifier2 = ((TypographyStyles) currentComposer.consume(typographyKey)).endStyle;
            Object unset = TextStyle.unset;
            SpanStyle spanStyle2 = composerModifier.spanStyle;
            SpanStyle spanStyle3 = composerModifier2.spanStyle;
            MeterReading unspecified = TextStyleKt.unspecifiedStyle;
            MeterReading startForeground = spanStyle2.textForegroundStyle;
            MeterReading endForeground = spanStyle3.textForegroundStyle;
            boolean startIsBrush = startForeground instanceof BrushStyle;
            // The fallback foreground when a blended color equals 16 or when no brush results.
            UnsetTimeSource unsetStyle = UnsetTimeSource.INSTANCE;
            float fraction = this.fraction;
            MeterReading meterReading;
            // The foreground has three paths. When neither side is a BrushStyle, the two
            // getTimestamp values are blended as a color. When exactly one side is a brush, the
            // whole foreground object goes through selectByFraction. When both are brushes, the
            // brush and its alpha are handled separately.
            if (!startIsBrush && !(endForeground instanceof BrushStyle)) {
                long colorValue = BaseTouchHandler.lerp(fraction, startForeground.getTimestamp(), endForeground.getTimestamp());
                // A blended value of 16 is stored as unsetStyle instead of a ColorStyle; the
                // solid-brush branch below follows the same rule.
                if (colorValue != 16L) {
                    meterReading = new ColorStyle(colorValue);
                } else {
                    meterReading = unsetStyle;
                }
            } else if (!startIsBrush || !(endForeground instanceof BrushStyle)) {
                meterReading = (MeterReading) TextStyleKt.selectByFraction(fraction, startForeground, endForeground);
            } else {
                BrushStyle startBrush = (BrushStyle) startForeground;
                ShaderBrush startShader = startBrush.brush;
                BrushStyle endBrush = (BrushStyle) endForeground;
                // Only alpha is interpolated; the shader brush itself goes through
                // selectByFraction.
                ValueCallback2 valueCallback2 = (ValueCallback2) TextStyleKt.selectByFraction(fraction, startShader, endBrush.brush);
                float lerp = CommonUtils2.lerp(startBrush.alpha, endBrush.alpha, fraction);
                // A null result falls back to unsetStyle. A SolidColorBrush has its value combined
                // with the blended alpha into a color. A ShaderBrush keeps its shader with the
                // blended alpha. Any other brush type reaches Assertions.unreachable, and the
                // lambda returns null instead of Unit.
                if (valueCallback2 != null) {
                    if (!(valueCallback2 instanceof SolidColorBrush)) {
                        if (!(valueCallback2 instanceof ShaderBrush)) {
                            Assertions.unreachable();
                            return null;
                        }
                        ShaderBrush shaderBrush = (ShaderBrush) valueCallback2;
                        meterReading = new BrushStyle(shaderBrush, lerp);
                    } else {
                        long colorValue = Preconditions2.withAlpha(((SolidColorBrush) valueCallback2).value, lerp);
                        if (colorValue != 16L) {
                            meterReading = new ColorStyle(colorValue);
                        } else {
                            meterReading = unsetStyle;
                        }
                    }
                } else {
                    meterReading = unsetStyle;
                }
            }
            FontFamily fontFamily = (FontFamily) TextStyleKt.selectByFraction(fraction, spanStyle2.fontFamily, spanStyle3.fontFamily);
            // fontSize and letterSpacing are packed long values combined with
            // TextStyleKt.lerpColor, as are lineHeight and the indents further down.
            long fontSize = TextStyleKt.lerpColor(fraction, spanStyle2.fontSize, spanStyle3.fontSize);
            FontWeight startWeight = spanStyle2.fontWeight;
            // A missing weight on either side counts as FontWeight.DEFAULT, so a number is always
            // blended. The interpolated integer passes through coerceIn with bounds 1 and 1000
            // before FontWeight is built.
            FontWeight fromWeight = startWeight == null ? FontWeight.DEFAULT : startWeight;
            FontWeight endWeight = spanStyle3.fontWeight;
            FontWeight toWeight = endWeight == null ? FontWeight.DEFAULT : endWeight;
            int weight = MathUtils.coerceIn(CommonUtils2.lerpInt(fraction, fromWeight.weight, toWeight.weight), 1, 1000);
            FontWeight fontWeight = new FontWeight(weight);
            FontStyle fontStyle = (FontStyle) TextStyleKt.selectByFraction(fraction, spanStyle2.fontStyle, spanStyle3.fontStyle);
            FontSynthesis fontSynthesis = (FontSynthesis) TextStyleKt.selectByFraction(fraction, spanStyle2.fontSynthesis, spanStyle3.fontSynthesis);
            String fontFeatureSettings = (String) TextStyleKt.selectByFraction(fraction, spanStyle2.fontFeatureSettings, spanStyle3.fontFeatureSettings);
            long letterSpacing = TextStyleKt.lerpColor(fraction, spanStyle2.letterSpacing, spanStyle3.letterSpacing);
            BaselineShift startShift = spanStyle2.baselineShift;
            // A missing baseline shift counts as multiplier 0. The result is always wrapped in a
            // new BaselineShift, so the blended style never has a null shift.
            float startMultiplier = startShift != null ? startShift.multiplier : 0.0F;
            BaselineShift endShift = spanStyle3.baselineShift;
            float shift = CommonUtils2.lerp(startMultiplier, endShift != null ? endShift.multiplier : 0.0F, fraction);
            TextGeometricTransform startTransform = spanStyle2.textGeometricTransform;
            // IDENTITY fills in for whichever side lacks a geometric transform. endTransform
            // starts as IDENTITY and is replaced only when the end style has one. Only scaleX and
            // skewX are blended into the new transform.
            TextGeometricTransform endTransform = TextGeometricTransform.IDENTITY;
            if (startTransform == null) {
                startTransform = endTransform;
            }
            TextGeometricTransform givenEndTransform = spanStyle3.textGeometricTransform;
            if (givenEndTransform != null) {
                endTransform = givenEndTransform;
            }
            float scaleX = CommonUtils2.lerp(startTransform.scaleX, endTransform.scaleX, fraction);
            float skewX = CommonUtils2.lerp(startTransform.skewX, endTransform.skewX, fraction);
            TextGeometricTransform textGeometricTransform = new TextGeometricTransform(scaleX, skewX);
            TextLocaleList localeList = (TextLocaleList) TextStyleKt.selectByFraction(fraction, spanStyle2.localeList, spanStyle3.localeList);
            // The background is blended like the foreground color, but with no check for 16, so
            // the value is stored as it is.
            long background = BaseTouchHandler.lerp(fraction, spanStyle2.background, spanStyle3.background);
            TextDecoration textDecoration = (TextDecoration) TextStyleKt.selectByFraction(fraction, spanStyle2.textDecoration, spanStyle3.textDecoration);
            Shadow startShadow = spanStyle2.shadow;
            // A missing shadow on either side becomes a default Shadow, so color, offset and blur
            // always have values to blend. The result is always a new Shadow, even when neither
            // side had one.
            if (startShadow == null) {
                startShadow = new Shadow();
            }
            Shadow endShadow = spanStyle3.shadow;
            if (endShadow == null) {
                endShadow = new Shadow();
            }
            Object noShadow = Shadow.NONE;
            long shadowColor = BaseTouchHandler.lerp(fraction, startShadow.color, endShadow.color);
            // shadow offsets pack x in the high and y in the low 32 bits
            long startOffset = startShadow.offset;
            long endOffset = endShadow.offset;
            // Casting the shifted long to int keeps the high 32 bits, which are read back as the x
            // float.
            float offsetX = CommonUtils2.lerp(Float.intBitsToFloat((int) (startOffset >> 32)), Float.intBitsToFloat((int) (endOffset >> 32)), fraction);
            float offsetY = CommonUtils2.lerp(Float.intBitsToFloat((int) (startOffset & 0xffffffffL)),
                    Float.intBitsToFloat((int) (endOffset & 0xffffffffL)), fraction);
            // The mask keeps y from overwriting x. For example, y = -1.0f has raw bits 0xBF800000;
            // without & 0xffffffffL, sign extension would set all of the upper 32 bits and replace
            // the x half.
            long offset = (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
            float blurRadius = CommonUtils2.lerp(startShadow.blurRadius, endShadow.blurRadius, fraction);
            Shadow shadow = new Shadow(blurRadius, shadowColor, offset);
            PlatformSpanStyle startPlatformStyle = spanStyle2.platformStyle;
            PlatformSpanStyle endPlatformStyle = spanStyle3.platformStyle;
            // The result is null only when both sides are null. Otherwise the start style is kept,
            // with DEFAULT used when only the start is missing; the end side's platform values
            // never reach the result.
            PlatformSpanStyle platformStyle = startPlatformStyle == null && endPlatformStyle == null ? null : startPlatformStyle == null ? PlatformSpanStyle.DEFAULT : startPlatformStyle;
            DrawStyle drawStyle = (DrawStyle) TextStyleKt.selectByFraction(fraction, spanStyle2.drawStyle, spanStyle3.drawStyle);
            BaselineShift baselineShift = new BaselineShift(shift);
            // Positions must match the SpanStyle constructor exactly. fontSize, letterSpacing and
            // background are all long, so swapping them still compiles.
            SpanStyle spanStyle4 = new SpanStyle(meterReading, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, drawStyle);
            ParagraphStyle paragraphStyle = composerModifier.paragraphStyle;
            ParagraphStyle paragraphStyle2 = composerModifier2.paragraphStyle;
            int unspecifiedAlign = TextAlign.UNSPECIFIED;
            int startAlign = paragraphStyle.textAlign;
            // The integer attributes (align, direction, line break and hyphens) are boxed into
            // wrapper classes for selectByFraction and read back through value.
            TextAlignBox startAlignBox = new TextAlignBox(startAlign);
            int endAlign = paragraphStyle2.textAlign;
            int textAlign = ((TextAlignBox) TextStyleKt.selectByFraction(fraction, startAlignBox, new TextAlignBox(endAlign))).value;
            int startDirection = paragraphStyle.textDirection;
            TextDirection startDirectionBox = new TextDirection(startDirection);
            int endDirection = paragraphStyle2.textDirection;
            int textDirection = ((TextDirection) TextStyleKt.selectByFraction(fraction, startDirectionBox, new TextDirection(endDirection))).value;
            long lineHeight = TextStyleKt.lerpColor(fraction, paragraphStyle.lineHeight, paragraphStyle2.lineHeight);
            TextIndent startIndent = paragraphStyle.textIndent;
            // A missing indent on either side is treated as TextIndent.NONE. The pref and index
            // values of each side are then blended into a new TextIndent.
            if (startIndent == null) {
                startIndent = TextIndent.NONE;
            }
            TextIndent endIndent = paragraphStyle2.textIndent;
            if (endIndent == null) {
                endIndent = TextIndent.NONE;
            }
            Object noIndent = TextIndent.NONE;
            long firstLine = TextStyleKt.lerpColor(fraction, startIndent.pref, endIndent.pref);
            long restLine = TextStyleKt.lerpColor(fraction, startIndent.index, endIndent.index);
            TextIndent textIndent = new TextIndent(firstLine, restLine);
            PlatformParagraphStyle paragraphPlatformStyle = paragraphStyle.platformStyle;
            PlatformParagraphStyle endParagraphPlatformStyle = paragraphStyle2.platformStyle;
            // The platform style stays null only when both sides are null. A missing side counts
            // as DEFAULT. The start style is kept when both sides agree on includeFontPadding, and
            // a new style is built only when the two flags differ.
            if (paragraphPlatformStyle == null && endParagraphPlatformStyle == null) {
                paragraphPlatformStyle = null;
            } else {
                PlatformParagraphStyle defaultParagraphStyle = PlatformParagraphStyle.DEFAULT;
                if (paragraphPlatformStyle == null) {
                    paragraphPlatformStyle = defaultParagraphStyle;
                }
                boolean startPadding = paragraphPlatformStyle.includeFontPadding;
                boolean endPadding = (endParagraphPlatformStyle == null ? defaultParagraphStyle : endParagraphPlatformStyle).includeFontPadding;
                if (startPadding != endPadding) {
                    ((EmojiSupportMatch) TextStyleKt.selectByFraction(fraction, new EmojiSupportMatch(), new EmojiSupportMatch())).getClass();
                    boolean includeFontPadding = (Boolean) TextStyleKt.selectByFraction(fraction, startPadding, endPadding);
                    paragraphPlatformStyle = new PlatformParagraphStyle(0, includeFontPadding);
                }
            }
            LineHeightStyle lineHeightStyle = (LineHeightStyle) TextStyleKt.selectByFraction(fraction, paragraphStyle.lineHeightStyle, paragraphStyle2.lineHeightStyle);
            int startLineBreak = paragraphStyle.lineBreak;
            LineBreak startLineBreakBox = new LineBreak(startLineBreak);
            int endLineBreak = paragraphStyle2.lineBreak;
            int lineBreak = ((LineBreak) TextStyleKt.selectByFraction(fraction, startLineBreakBox, new LineBreak(endLineBreak))).value;
            int startHyphens = paragraphStyle.hyphens;
            Hyphens startHyphensBox = new Hyphens(startHyphens);
            int endHyphens = paragraphStyle2.hyphens;
            int hyphens = ((Hyphens) TextStyleKt.selectByFraction(fraction, startHyphensBox, new Hyphens(endHyphens))).value;
            TextMotion textMotion = (TextMotion) TextStyleKt.selectByFraction(fraction, paragraphStyle.textMotion, paragraphStyle2.textMotion);
            // textAlign, textDirection, lineBreak and hyphens are all int, so their constructor
            // positions must be kept; a swap still compiles.
            ParagraphStyle paragraphStyle3 = new ParagraphStyle(textAlign, textDirection, lineHeight, textIndent, paragraphPlatformStyle, lineHeightStyle, lineBreak, hyphens, textMotion);
            TextStyle composerModifier3 = new TextStyle(spanStyle4, paragraphStyle3);
            // With applyColor set, the blended style passes through TextStyleAccess.withColor with
            // color; otherwise it is used unchanged.
            TextStyle style = this.applyColor ? TextStyleAccess.withColor(composerModifier3, this.color) : composerModifier3;
            // contentColor, the chosen style and content are handed over with the current
            // composer; 384 and 0 are passed through as fixed integer arguments.
            ContentColorProviders.provideContentColorTextStyle(this.contentColor, style, this.content, composer, 384, 0);
        }
        // Unit is returned on both the skip path and the render path; only the unreachable-brush
        // path returns null.
        return Unit.INSTANCE;
    }
}
