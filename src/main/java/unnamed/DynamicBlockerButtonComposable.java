/*
 * Renders one label for a dynamic blocker button or link, chosen by the variant fixed at
 * construction, with text taken from the blocker data's CTA or skip text. The object is a
 * three-argument function called with a text scope, a composer and an integer of change flags.
 * Every branch decodes the flags the same way and then either emits one text element or tells the
 * composer to skip the group. Variants 0 to 4 use the data's text directly, while any other
 * variant falls back to a string resource when the skip text is null.
 */
package unnamed;

import com.et.reader.activities.R;
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData;

import kotlin.Unit;

public final class DynamicBlockerButtonComposable implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final DynamicBlockerData data;

    public DynamicBlockerButtonComposable(DynamicBlockerData dynamicBlockerData, int v) {
        this.variant = v;
        this.data = dynamicBlockerData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        DynamicBlockerData data = this.data;
        // Variants 0, 1, 2 and 4 show the CTA text; 3 and every value outside 0 to 4 show the skip
        // text.
        switch (variant) {
            case 0: {
                TextScope textScope = (TextScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                // shouldRender is false only when bit 0x10 is set and bit 0x01 is clear. For
                // example, changed = 16 gives 16 & 17 = 16, so false; changed = 17 gives 17, so
                // true. force is the low bit alone.
                boolean shouldRender = (changed & 0x11) != 16;
                int force = changed & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                // When shouldExecute returns false, no text is emitted and skipToGroupEnd is
                // called in its place.
                if (impl.shouldExecute(force, shouldRender)) {
                    // String.valueOf renders a null CTA text as "null", whereas variant 4 maps
                    // null to an empty label.
                    String value = String.valueOf(data.getCtaText());
                    TextStyleSpec style = ComposeScope.defaultTextStyle(impl);
                    // Both sizes are passed to text together with white from the color resource
                    // and the default font and text style.
                    long sp = Kind.sp(16);
                    long sp2 = Kind.sp(24);
                    FontSpec font = FontSpec.DEFAULT;
                    ComposeText.text(value, null, ColorResolver.resolveColor(impl, R.color.color_ffffff), sp, font, style, 0L, null, null, sp2, 0, false, 0, 0, null, impl, 199680, 6, 129938);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TextScope textScope = (TextScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                boolean shouldRender = (changed & 0x11) != 16;
                int force = changed & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(force, shouldRender)) {
                    String str2 = String.valueOf(data.getCtaText());
                    TextStyleSpec defaultTextStyle = ComposeScope.defaultTextStyle(impl);
                    FontSpec font = FontSpec.DEFAULT;
                    long color5 = ColorResolver.resolveColor(impl, R.color.color_ffffff);
                    long sp4 = Kind.sp(16);
                    long sp5 = Kind.sp(24);
                    // Matches variant 0 except for a modifier built from the companion with 20.0F
                    // and 0.0F, and for different trailing integer arguments.
                    ComposeText.text(str2, androidx.compose.foundation.layout.b.k(ModifierCompanion.INSTANCE, 20.0F, 0.0F, 2), color5, sp4, font, defaultTextStyle, 0L, null, null, sp5, 0, false, 0, 0, null, impl, 199728, 6, 129936);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TextScope textScope = (TextScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                boolean shouldRender = (changed & 0x11) != 16;
                int force = changed & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(force, shouldRender)) {
                    // Uses the PackedColor.White constant rather than a resource, at 16 sp. The
                    // font goes through rememberFontFamilyStyle into the last object slot, while
                    // the font and style slots stay null.
                    ComposeText.text(String.valueOf(data.getCtaText()), null, PackedColor.White, Kind.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, ComposeScope.rememberFontFamilyStyle(FontSpec.DEFAULT, null, impl, 2), impl, 3456, 0, 65522);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                TextScope textScope = (TextScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                boolean shouldRender = (changed & 0x11) != 16;
                int force = changed & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(force, shouldRender)) {
                    // Skip text at 14 sp, colored from a resource and styled by
                    // rememberFontFamilyStyle with the secondary font and Extras.DEFAULT.
                    ComposeText.text(String.valueOf(data.getSkipText()), null, ColorResolver.resolveColor(impl, R.color.color_e21b23_b0162f), Kind.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, ComposeScope.rememberFontFamilyStyle(FontSpec.SECONDARY, Extras.DEFAULT, impl, 0), impl, 3072, 0, 65522);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                TextScope textScope = (TextScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                boolean shouldRender = (changed & 0x11) != 16;
                int force = changed & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(force, shouldRender)) {
                    String ctaText = data.getCtaText();
                    // A null CTA becomes an empty label here, drawn at 18 sp in white with the
                    // default font and style.
                    String value = ctaText == null ? "" : ctaText;
                    long color = PackedColor.White;
                    FontSpec font = FontSpec.DEFAULT;
                    TextStyleSpec style = ComposeScope.defaultTextStyle(impl);
                    ComposeText.text(value, null, color, Kind.sp(18), font, style, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 200064, 0, 130962);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                TextScope textScope = (TextScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                boolean shouldRender = (changed & 0x11) != 16;
                int force = changed & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldExecute(force, shouldRender)) {
                    String str6 = data.getSkipText();
                    // When the skip text is null, the label falls back to the continue_reading
                    // string resource. Each branch opens a replaceable group under its own key,
                    // and the next line closes it for both, so the resource lookup happens only
                    // inside one of the two groups.
                    if (str6 == null) {
                        impl.startReplaceableGroup(1108346256);
                        str6 = BenefitItemView.stringResource(impl, R.string.continue_reading);
                    } else {
                        impl.startReplaceableGroup(1108345729);
                    }
                    impl.endReplaceableGroup(false);
                    // The label uses a fixed literal color and 15 sp, and passes Extras.DEFAULT
                    // where the other variants pass null.
                    long color4 = androidx.compose.ui.graphics.ColorKt.Color(4289730095L);
                    long sp6 = Kind.sp(15);
                    TextStyleSpec style2 = ComposeScope.defaultTextStyle(impl);
                    ComposeText.text(str6, null, color4, sp6, FontSpec.DEFAULT, style2, 0L, Extras.DEFAULT, null, 0L, 0, false, 0, 0, null, impl, 100863360, 0, 130706);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
