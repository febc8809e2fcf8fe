/*
 * Compose helpers for text. ProvideContentStyle merges a style into the current value of
 * defaultLocalProvider and provides the result to a content lambda. StyledText resolves defaults
 * and explicit arguments into one merged TextStyle and then hands the text to
 * ComposeUpdater.updateText. Both open a restart group, skip when every argument is reported
 * unchanged and the composer allows it, and register a lambda at the end that can re-run the call.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function1;

public abstract class TextStyleProviders {

    /**
     * A composition local, defaulting to LocalDefault.defaultValue, that carries the ambient
     * TextStyle read by both functions.
     */
    public static final LocalProvider defaultLocalProvider = new LocalProvider(LocalDefault.defaultValue);

    public static final void ProvideContentStyle(TextStyle composerModifier, ContentLambda composableLambda, Composer composerParam, int i) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(-460300127);
        // changed() gives 2 when the style is unchanged and 4 when it changed, ORed with the
        // caller's flags i, and skipping needs the bits under mask 91 to equal 18. Example: an
        // unchanged style with i = 16 gives 18 and may skip, while a changed style with i = 16
        // gives 20 & 91 = 16 and recomposes.
        if ((((composer.changed(composerModifier) ? 4 : 2) | i) & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProvidedValue[] providedValueArr = new ProvidedValue[1];
            LocalProvider localProvider = defaultLocalProvider;
            // The value provided is the ambient style merged with the argument, so nested calls
            // accumulate, and values set in the argument override.
            providedValueArr[0] = localProvider.provides(((TextStyle) composer.consume(localProvider)).merge(composerModifier));
            AppConfigManager.provideValues(providedValueArr, composableLambda, composer, 56);
        }
        CallbackState endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart lambda captures the original arguments and flags, so this group can be
        // recomposed on its own.
        endRestartGroup.block = new ScopeUpdateCallback(composerModifier, composableLambda, i, 19);
    }

    public static final void StyledText(String str, androidx.compose.ui.Modifier modifier2, long j, long j2, TextWeight fontWeight, FontFamilies fontFamilies, long j3, Extras extras, TextAlignment textAlignment, long j4, int i, boolean z, int i2, int i3, Function1 function1, TextStyle composerModifier, Composer composerParam, int i4, int i5, int i6) {
        androidx.compose.ui.Modifier modifier23;
        Function1 function12;
        TextStyle composerModifier2;
        TextAlignment textAlignment2;
        TextWeight fontWeight2 = fontWeight;
        FontFamilies fontFamilies2 = fontFamilies;
        Extras extras2 = extras;
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(-2055108902);
        // Change flags of the first parameter group
        int i14;
        // Each slot follows one pattern: if the slot's bit in the default mask i6 is set, the slot
        // gets a fixed value (48, 384, ...); otherwise, when i4 holds nothing for that slot,
        // changed() adds its changed or unchanged bit.
        if ((i4 & 14) == 0) {
            i14 = (composer.changed(str) ? 4 : 2) | i4;
        } else {
            i14 = i4;
        }
        int i15 = i6 & 2;
        if (i15 != 0) {
            i14 |= 48;
        } else if ((i4 & 112) == 0) {
            i14 |= composer.changed(modifier2) ? 32 : 16;
        }
        int i16 = i6 & 4;
        if (i16 != 0) {
            i14 |= 384;
        } else if ((i4 & 896) == 0) {
            i14 |= composer.changed(j) ? 256 : 128;
        }
        int i17 = i6 & 8;
        if (i17 != 0) {
            i14 |= 3072;
        } else if ((i4 & 7168) == 0) {
            i14 |= composer.changed(j2) ? 2048 : 1024;
        }
        // 24576 here and 12582912 below are ORed in without a changed() call, so those slots are
        // filled without asking the composer.
        int i18 = i14 | 24576;
        int i19 = i6 & 32;
        if (i19 != 0) {
            i18 |= 196608;
        } else if ((458752 & i4) == 0) {
            i18 |= composer.changed(fontWeight) ? 131072 : 65536;
        }
        int i20 = i6 & 64;
        if (i20 != 0) {
            i18 |= 1572864;
        } else if ((i4 & 3670016) == 0) {
            i18 |= composer.changed(fontFamilies) ? 1048576 : 524288;
        }
        int i21 = 12582912 | i18;
        int i22 = i6 & 256;
        if (i22 != 0) {
            i21 |= 100663296;
        } else if ((234881024 & i4) == 0) {
            i21 |= composer.changed(extras) ? 67108864 : 33554432;
        }
        int i23 = i6 & 512;
        if (i23 != 0) {
            i21 |= 805306368;
        } else if ((i4 & 1879048192) == 0) {
            i21 |= composer.changed(textAlignment) ? 536870912 : 268435456;
        }
        // Change flags of the second parameter group
        int i24 = i5 | 6;
        // The second flag word, built from i5, covers the later arguments the same way, starting
        // from i5 | 6 and fixing slots with 384 and 221184.
        int i25 = i6 & 2048;
        if (i25 != 0) {
            i24 |= 48;
        } else if ((i5 & 112) == 0) {
            i24 |= composer.changed(i) ? 32 : 16;
        }
        int i26 = i24 | 384;
        int i27 = i6 & 8192;
        if (i27 != 0) {
            i26 |= 3072;
        } else if ((i5 & 7168) == 0) {
            i26 |= composer.changed(i2) ? 2048 : 1024;
        }
        int i30 = 524288;
        // composerModifier counts as changed (1048576) only when it was supplied (bit 65536 of i6
        // clear) and changed() reports a change; otherwise the slot gets 524288.
        int i29 = i26 | 221184 | ((i6 & 65536) == 0 && composer.changed(composerModifier) ? 1048576 : i30);
        // 306783378 is 0x12492492, which is the unchanged bit in every three-bit slot (2 for slot
        // 0, 16 for slot 1, ...). Skipping therefore needs every checked argument unchanged, with
        // the second word matching 599186 in the same way.
        if ((i21 & 1533916891) == 306783378 && (i29 & 2995931) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier23 = modifier2;
            function12 = function1;
            composerModifier2 = composerModifier;
            textAlignment2 = textAlignment;
        } else {
            composer.startDefaults();
            // When bit 0 of i4 is set and the defaults are still valid, the defaults group is
            // skipped and the arguments are kept as passed.
            if ((i4 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i6 & 65536) != 0) {
                    // Clears bits 19 to 21, the composerModifier slot filled at the start, when
                    // that argument was defaulted.
                    i29 &= -3670017;
                }
                modifier23 = modifier2;
                textAlignment2 = textAlignment;
                function12 = function1;
                composerModifier2 = composerModifier;
            } else {
                // Each default applies only when its bit in i6 is set: 2 modifier, 4 color j, 8
                // j2, 32 fontWeight, 64 fontFamilies, 256 extras, 512 textAlignment, 2048 i, 8192
                // i2, 65536 style.
                modifier23 = i15 != 0 ? ModifierCompanion.INSTANCE : modifier2;
                if (i16 != 0) {
                    j = PackedColor.Unset;
                }
                if (i17 != 0) {
                    j2 = TextUnits.Unspecified;
                }
                if (i19 != 0) {
                    fontWeight2 = null;
                }
                if (i20 != 0) {
                    fontFamilies2 = null;
                }
                // In this branch, j4, j3, function12, i3 and z take fixed values whatever the
                // caller passed: Unspecified, Unspecified, TextStyleDefaults.Lambda5, 1 and true.
                j4 = TextUnits.Unspecified;
                if (i22 != 0) {
                    extras2 = null;
                }
                textAlignment2 = i23 != 0 ? null : textAlignment;
                if (i25 != 0) {
                    i = 1;
                }
                i2 = i27 != 0 ? Integer.MAX_VALUE : i2;
                function12 = TextStyleDefaults.Lambda5;
                if ((i6 & 65536) != 0) {
                    // A defaulted style is read from the composition local, so it follows the
                    // nearest enclosing ProvideContentStyle.
                    composerModifier2 = (TextStyle) composer.consume(defaultLocalProvider);
                    i29 &= -3670017;
                } else {
                    composerModifier2 = composerModifier;
                }
                j3 = j4;
                i3 = 1;
                z = true;
            }
            composer.endDefaults();
            composer.startReplaceableGroup(79582822);
            long unset = PackedColor.Unset;
            long color;
            // Color precedence: an explicit j wins; otherwise the style's own color; if that is
            // also Unset, the PackedColor from DefaultHolder2.defaultInstance.
            if (j != unset) {
                color = j;
            } else {
                long current = TextStyleAccess.currentColor(composerModifier2);
                color = current == unset ? ((PackedColor) composer.consume(DefaultHolder2.defaultInstance)).value : current;
            }
            composer.endReplaceableGroup(false);
            // The explicit values go into a new SpanStyle and ParagraphStyle, which are merged on
            // top of the resolved style; a null alignment is passed as Integer.MIN_VALUE.
            TextStyle mergedStyle = composerModifier2.merge(new TextStyle(
                    new SpanStyle(color, j2, fontWeight2, null, null, fontFamilies2, null, j3, null, null, null, unset, extras2, null, null, 32768),
                    new ParagraphStyle(textAlignment2 != null ? textAlignment2.mask : Integer.MIN_VALUE, Integer.MIN_VALUE, j4, null, null, 0, Integer.MIN_VALUE, 256),
                    null));
            // The second flag word is shifted left by 9 to supply the bits kept by the 57344 and
            // 3670016 masks, while i21 & 126 carries the str and modifier bits.
            int i31 = i29 << 9;
            ComposeUpdater.updateText(str, modifier23, mergedStyle, function12, i, z, i2, i3, composer,
                    i21 & 126 | 3072 | 57344 & i31 | 196608 | i31 & 3670016 | 12582912);
        }
        CallbackState endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Unlike ProvideContentStyle, this lambda captures the resolved values, defaults included,
        // together with the three original flag words.
        endRestartGroup.block = new TextSuspendLambda(str, modifier23, j, j2, fontWeight2, fontFamilies2, j3, extras2, textAlignment2, j4, i, z, i2, i3, function12, composerModifier2, i4, i5, i6);
    }
}
