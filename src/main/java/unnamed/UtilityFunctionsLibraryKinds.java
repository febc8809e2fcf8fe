/*
 * UtilityFunctionsLibraryKinds: the kinds of UtilityFunctions (its TYPE_* instances, the roles they serve and
 * the static helpers) that no code of the project creates or calls (only library copies or nothing in the
 * tree): copies of code that served libraries hold (zxing, Compose material, media3 notifications, coil,
 * Facebook share). Moved here unchanged from UtilityFunctions; not built (build/library-kinds.txt, README).
 */
package unnamed;

import coil.decode.ImageSource;
import androidx.palette.graphics.Palette;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.facebook.share.model.ShareLinkContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function2;

/**
 * One class fills many small interface roles at once, so any instance can be passed wherever one
 * of these interfaces is needed; the per-instance methods do not depend on which instance is used.
 */
public final class UtilityFunctionsLibraryKinds implements SizePredicate, StoreCleaner, ItemComparator, BodyProvider, TitleProvider,
        NotificationActionProvider, AvailabilityCheck, BarcodeEncoder, LargeIconProvider, ValueScaler, PageTransform,
        SparseArrayWriter {
    /**
     * Shared instances differing only in type; in the code here type is read only by toString, so
     * every instance behaves the same in each interface method.
     */
    public static final UtilityFunctionsLibraryKinds TYPE_ONE = new UtilityFunctionsLibraryKinds(1);
    public static final UtilityFunctionsLibraryKinds TYPE_TWO = new UtilityFunctionsLibraryKinds(2);
    public static final UtilityFunctionsLibraryKinds TYPE_FOUR = new UtilityFunctionsLibraryKinds(4);
    public static final UtilityFunctionsLibraryKinds TYPE_FIVE = new UtilityFunctionsLibraryKinds(5);
    public static final UtilityFunctionsLibraryKinds TYPE_SIX = new UtilityFunctionsLibraryKinds(6);
    public static final UtilityFunctionsLibraryKinds TYPE_SEVEN = new UtilityFunctionsLibraryKinds(7);
    public static final UtilityFunctionsLibraryKinds TYPE_SEVEN_ALT = new UtilityFunctionsLibraryKinds(7);
    public static final UtilityFunctionsLibraryKinds TYPE_EIGHT = new UtilityFunctionsLibraryKinds(8);
    public static final UtilityFunctionsLibraryKinds TYPE_NINE = new UtilityFunctionsLibraryKinds(9);
    public static final UtilityFunctionsLibraryKinds TYPE_TEN = new UtilityFunctionsLibraryKinds(10);
    public static final UtilityFunctionsLibraryKinds TYPE_ELEVEN = new UtilityFunctionsLibraryKinds(11);
    public static final UtilityFunctionsLibraryKinds TYPE_TWELVE = new UtilityFunctionsLibraryKinds(12);
    public final int type;

    public UtilityFunctionsLibraryKinds(int type) {
        this.type = type;
    }

    /**
     * Builds the extras bundle for sharing a link. The link is taken from the content URL only
     * when one is set, and place and ref go through putNonEmptyString.
     */
    public static final Bundle createShareBundle(UUID uuid, ShareLinkContent shareLinkContent) {
        Bundle bundle = new Bundle();
        Uri uri = shareLinkContent.getContentUrl();
        if (uri != null) {
            com.facebook.internal.Utility.putNonEmptyString(bundle, "com.facebook.platform.extra.LINK", uri.toString());
        }
        com.facebook.internal.Utility.putNonEmptyString(bundle, "com.facebook.platform.extra.PLACE", shareLinkContent.getPlaceId());
        com.facebook.internal.Utility.putNonEmptyString(bundle, "com.facebook.platform.extra.REF", shareLinkContent.getRef());
        // Data failures are marked non-fatal on every bundle built here.
        bundle.putBoolean("com.facebook.platform.extra.DATA_FAILURES_FATAL", false);
        Collection<String> collection = shareLinkContent.getPeopleIds();
        // Friends are added only when at least one people id exists; they are copied into an
        // ArrayList because putStringArrayList takes that type.
        if (collection != null && !collection.isEmpty()) {
            bundle.putStringArrayList("com.facebook.platform.extra.FRIENDS", new ArrayList<>(collection));
        }
        return bundle;
    }

    /**
     * Builds the text-field color set from the composition's content color, content alpha and
     * palette. Bits of defaults pick palette values over the passed ones: 4 makes the background
     * transparent, 8 takes the cursor from primary, 0x20 derives the focused indicator, 0x40 the
     * unfocused indicator, and 0x80000 the placeholder. Every other passed color is used as given.
     */
    public static FieldColors createColorScheme(long background, long cursor, long focusedIndicator,
            long unfocusedIndicator, long placeholder, UiComposer composer, int defaults) {
        LocalKey contentColorKey = ContentColorLocal.KEY;
        UiComposerImpl impl = (UiComposerImpl) composer;
        // Text color is the current content color at the current content alpha.
        long textColor = ColorValue.withAlpha(((ColorValue) impl.consume(contentColorKey)).value,
                ((Number) impl.consume(ContentAlphaLocal.KEY)).floatValue());
        long contentColor = ((ColorValue) impl.consume(contentColorKey)).value;
        StaticLocalKey paletteKey = PaletteLocal.KEY;
        if (((Palette) impl.consume(paletteKey)).isLight()) {
            ColorMath.luminance(contentColor);
        } else {
            ColorMath.luminance(contentColor);
        }
        // Each disabled color here is its enabled color at 0.38 alpha.
        long disabledTextColor = ColorValue.withAlpha(textColor, 0.38F);
        long backgroundColor = (defaults & 4) != 0 ? ColorValue.TRANSPARENT : background;
        long cursorColor = (defaults & 8) != 0 ? ((Palette) impl.consume(paletteKey)).primary() : cursor;
        long errorCursorColor = ((Palette) impl.consume(paletteKey)).error();
        // Focused indicator is primary at full alpha when the content color's luminance suits the
        // palette (above 0.5 on a light palette, below 0.5 on a dark one), else at 0.87. Example:
        // light palette, luminance 0.7, so alpha 1.0; dark palette with the same content gives
        // 0.87.
        if ((defaults & 0x20) != 0) {
            long primary = ((Palette) impl.consume(paletteKey)).primary();
            long focusedContent = ((ColorValue) impl.consume(contentColorKey)).value;
            focusedIndicator = ColorValue.withAlpha(primary, (((Palette) impl.consume(paletteKey)).isLight()
                    ? ColorMath.luminance(focusedContent) > 0.5
                    : ColorMath.luminance(focusedContent) < 0.5) ? 1.0F : 0.87F);
        }
        if ((defaults & 0x40) != 0) {
            long onSurface = ((Palette) impl.consume(paletteKey)).onSurface();
            long unfocusedContent = ((ColorValue) impl.consume(contentColorKey)).value;
            if (((Palette) impl.consume(paletteKey)).isLight()) {
                ColorMath.luminance(unfocusedContent);
            } else {
                ColorMath.luminance(unfocusedContent);
            }
            // With bit 0x40 set, the passed unfocused indicator is replaced by onSurface at 0.38
            // alpha.
            unfocusedIndicator = ColorValue.withAlpha(onSurface, 0.38F);
        }
        long indicatorContent = ((ColorValue) impl.consume(contentColorKey)).value;
        if (((Palette) impl.consume(paletteKey)).isLight()) {
            ColorMath.luminance(indicatorContent);
        } else {
            ColorMath.luminance(indicatorContent);
        }
        long disabledIndicatorColor = ColorValue.withAlpha(unfocusedIndicator, 0.38F);
        long errorIndicatorColor = ((Palette) impl.consume(paletteKey)).error();
        // Leading and trailing icons are onSurface at 0.54 alpha, then 0.38 of that again when
        // disabled.
        long leadingIconColor = ColorValue.withAlpha(((Palette) impl.consume(paletteKey)).onSurface(), 0.54F);
        long leadingContent = ((ColorValue) impl.consume(contentColorKey)).value;
        if (((Palette) impl.consume(paletteKey)).isLight()) {
            ColorMath.luminance(leadingContent);
        } else {
            ColorMath.luminance(leadingContent);
        }
        long disabledLeadingIconColor = ColorValue.withAlpha(leadingIconColor, 0.38F);
        long trailingIconColor = ColorValue.withAlpha(((Palette) impl.consume(paletteKey)).onSurface(), 0.54F);
        long trailingContent = ((ColorValue) impl.consume(contentColorKey)).value;
        if (((Palette) impl.consume(paletteKey)).isLight()) {
            ColorMath.luminance(trailingContent);
        } else {
            ColorMath.luminance(trailingContent);
        }
        long disabledTrailingIconColor = ColorValue.withAlpha(trailingIconColor, 0.38F);
        long errorTrailingIconColor = ((Palette) impl.consume(paletteKey)).error();
        long labelPrimary = ((Palette) impl.consume(paletteKey)).primary();
        long focusedLabelContent = ((ColorValue) impl.consume(contentColorKey)).value;
        // Focused label follows the same luminance test as the focused indicator, giving alpha 1.0
        // or 0.87.
        long focusedLabelColor = ColorValue.withAlpha(labelPrimary, (((Palette) impl.consume(paletteKey)).isLight()
                ? ColorMath.luminance(focusedLabelContent) > 0.5
                : ColorMath.luminance(focusedLabelContent) < 0.5) ? 1.0F : 0.87F);
        long labelOnSurface = ((Palette) impl.consume(paletteKey)).onSurface();
        long unfocusedLabelContent = ((ColorValue) impl.consume(contentColorKey)).value;
        // Unfocused label uses the same test but alphas 0.74 or 0.6; its disabled form applies
        // 0.38 on top of that.
        long unfocusedLabelColor = ColorValue.withAlpha(labelOnSurface, (((Palette) impl.consume(paletteKey)).isLight()
                ? ColorMath.luminance(unfocusedLabelContent) > 0.5
                : ColorMath.luminance(unfocusedLabelContent) < 0.5) ? 0.74F : 0.6F);
        long disabledLabelContent = ((ColorValue) impl.consume(contentColorKey)).value;
        if (((Palette) impl.consume(paletteKey)).isLight()) {
            ColorMath.luminance(disabledLabelContent);
        } else {
            ColorMath.luminance(disabledLabelContent);
        }
        long disabledLabelColor = ColorValue.withAlpha(unfocusedLabelColor, 0.38F);
        long errorLabelColor = ((Palette) impl.consume(paletteKey)).error();
        // The placeholder, when derived, uses onSurface with the 0.74 or 0.6 rule of the unfocused
        // label.
        if ((defaults & 0x80000) != 0) {
            long placeholderBase = ((Palette) impl.consume(paletteKey)).onSurface();
            long placeholderContent = ((ColorValue) impl.consume(contentColorKey)).value;
            placeholder = ColorValue.withAlpha(placeholderBase, (((Palette) impl.consume(paletteKey)).isLight()
                    ? ColorMath.luminance(placeholderContent) > 0.5
                    : ColorMath.luminance(placeholderContent) < 0.5) ? 0.74F : 0.6F);
        }
        long disabledPlaceholderContent = ((ColorValue) impl.consume(contentColorKey)).value;
        if (((Palette) impl.consume(paletteKey)).isLight()) {
            ColorMath.luminance(disabledPlaceholderContent);
        } else {
            ColorMath.luminance(disabledPlaceholderContent);
        }
        long disabledPlaceholderColor = ColorValue.withAlpha(placeholder, 0.38F);
        // Argument order matters to FieldColors; leadingIconColor fills two of the slots.
        return new FieldColors(textColor, disabledTextColor, cursorColor, errorCursorColor, focusedIndicator,
                unfocusedIndicator, errorIndicatorColor, disabledIndicatorColor, leadingIconColor,
                disabledLeadingIconColor, leadingIconColor, trailingIconColor, disabledTrailingIconColor,
                errorTrailingIconColor, backgroundColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor,
                errorLabelColor, placeholder, disabledPlaceholderColor);
    }

    /**
     * Returns a range whose minimum packs (0, 0) and whose maximum packs (0, +infinity), so only
     * the second component is unbounded; list is passed through unchanged.
     */
    public static ConstraintRange createZeroRange(List list) {
        // Each long packs two floats: the first in the high 32 bits, the second in the low 32 bits.
        long min = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        long max = (long) Float.floatToRawIntBits(0.0F) << 32
                | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
        return new ConstraintRange(min, max, list);
    }

    @Override
    public void clearAll(ClearableStore store) {
        store.clear();
    }

    /**
     * Picks an encoder by the index AdLogger.formatIndex gives for format, then delegates the
     * whole encode to it with the same contents, format and hints.
     */
    @Override
    public com.google.zxing.common.BitMatrix encode(String contents, int format, EnumMap hints) {
        BarcodeEncoder encoder;
        switch (AdLogger.formatIndex(format)) {
            case 0:
                encoder = new SimpleEncoder();
                break;
            case 1:
                encoder = new MultiHandler(18);
                break;
            case 2:
                encoder = new LinearEncoder(2);
                break;
            case 3:
                encoder = new LinearEncoder(3);
                break;
            case 4:
                // Indexes 2, 3, 4 and 8 share LinearEncoder and differ only in its constructor
                // argument, as 6, 7 and 15 do for CodeEncoder.
                encoder = new LinearEncoder(1);
                break;
            case 5:
                encoder = new ModeDispatcher(19);
                break;
            case 6:
                encoder = new CodeEncoder(1);
                break;
            case 7:
                encoder = new CodeEncoder(0);
                break;
            case 8:
                encoder = new LinearEncoder(0);
                break;
            case 10:
                encoder = new ModeDispatcher(27);
                break;
            case 11:
                encoder = new VariantDispatcher(28);
                break;
            case 14:
                encoder = new StatusCallbackWrapper(0);
                break;
            case 15:
                encoder = new CodeEncoder(2);
                break;
            // Indexes with no case here, such as 9, 12 and 13, go to Failures.illegalArgument with
            // the format's name; the null return follows that call.
            default:
                Failures.illegalArgument("No encoder available for format ".concat(FormatNames.nameOf(format)));
                return null;
        }
        return encoder.encode(contents, format, hints);
    }

    /**
     * Reports whether the cached directory holds fewer than 800 entries, recounting only now and
     * then. The whole check runs under FileCountGuard.LOCK, so concurrent callers wait and see one
     * shared count.
     */
    @Override
    public boolean hasFewCachedFiles() {
        boolean belowLimit;
        synchronized (FileCountGuard.LOCK) {
            // Recount the directory at most every 30 calls or 30 seconds.
            int count = FileCountGuard.checkCount;
            FileCountGuard.checkCount = count + 1;
            // Example: after a recount the counter is 0, so the next 30 calls (counter 0 to 29)
            // reuse the cached answer unless more than 30,000 ms of uptime have passed; the call
            // that reads 30 recounts.
            if (count < 30 && SystemClock.uptimeMillis() <= FileCountGuard.lastCheckTime + 30000) {
                belowLimit = FileCountGuard.belowLimit;
            } else {
                FileCountGuard.checkCount = 0;
                FileCountGuard.lastCheckTime = SystemClock.uptimeMillis();
                // A directory that cannot be listed yields null, which counts as empty and so
                // reports below the limit.
                String[] list = FileCountGuard.directory.list();
                if (list == null) {
                    list = new String[0];
                }
                // 799 entries gives true; 800 or more gives false.
                belowLimit = list.length < 800;
                FileCountGuard.belowLimit = belowLimit;
            }
        }
        return belowLimit;
    }

    /**
     * Never reports two items as the same, whatever is passed.
     */
    @Override
    public boolean isSameItem(Object first, Object second) {
        return false;
    }

    /**
     * Turns a page about a vertical axis by 90 degrees per unit of position, hinged on the edge
     * nearest the centered page.
     */
    @Override
    public void applyPageTransform(View page, float position) {
        // Pages at or left of center hinge on their right edge, pages right of center on their
        // left edge. Example: position -0.5 pivots on the right edge and turns -45 degrees.
        if (position <= 0) {
            page.setPivotX(page.getWidth());
        } else {
            page.setPivotX(0.0f);
        }
        page.setPivotY(page.getHeight() * 0.5f);
        page.setRotationY(90.0f * position);
    }

    /**
     * Multiplies the source's float value by factor; the product is boxed as a Float.
     */
    @Override
    public Object scaleValue(FrameSource source, float factor) {
        return FrameValues.floatValue(source) * factor;
    }

    /**
     * Writes the size, then each key followed by its wrapped value with flags 0; a reader must
     * take entries in that same order.
     */
    @Override
    public void writeSparseArray(Object sparseArray, Parcel dest) {
        SparseArray array = (SparseArray) sparseArray;
        // A size of -1 marks a null array, so a reader can tell it from an empty one, which writes
        // 0.
        if (array == null) {
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(array.size());
        for (int i = 0; i < array.size(); i++) {
            dest.writeInt(array.keyAt(i));
            dest.writeParcelable(ParcelWrap.wrap(array.valueAt(i)), 0);
        }
    }

    /**
     * Types 17 and 22 get fixed names; any other type falls back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 17:
                return "Empty";
            case 22:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }

    /**
     * Prefers a non-empty display title; otherwise the plain title is returned even when empty,
     * and "" only when it is null.
     */
    @Override
    public String getTitle(RenderTarget renderTarget) {
        CharSequence displayTitle = renderTarget.getMetadata().displayTitle;
        if (!TextUtils.isEmpty(displayTitle)) {
            return displayTitle.toString();
        }
        CharSequence title = renderTarget.getMetadata().title;
        if (title != null) {
            return title.toString();
        }
        return "";
    }

    @Override
    public PendingIntent getContentIntent() {
        return null;
    }

    /**
     * Subtitle when non-empty, else description (possibly empty), else "".
     */
    @Override
    public String getBody(RenderTarget renderTarget) {
        CharSequence charSequence = renderTarget.getMetadata().subtitle;
        CharSequence description = renderTarget.getMetadata().description;
        return !TextUtils.isEmpty(charSequence) ? charSequence.toString() : description != null ? description.toString() : "";
    }

    /**
     * Decodes the artwork bytes on the calling thread and returns the bitmap directly; no bytes
     * gives null, and BitmapFactory also returns null for bytes it cannot decode.
     */
    @Override
    public Bitmap getLargeIcon(RenderTarget renderTarget, BitmapCallback callback) {
        byte[] bytes = renderTarget.getMetadata().artworkBytes;
        if (bytes != null) {
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return null;
    }

    /**
     * True only when both images are wider than 100. An image that is not a SizedImage counts as
     * Integer.MAX_VALUE wide, so it always passes. Example: widths 120 and unknown give true; 100
     * and 300 give false, since 100 is not above 100.
     */
    @Override
    public boolean hasLargeSizes(ImagePair pair) {
        ImageSource firstImage = pair.first;
        int intrinsicWidth = firstImage instanceof SizedImage ? ((SizedImage) firstImage).width : Integer.MAX_VALUE;
        if (intrinsicWidth > 100) {
            ImageSource secondImage = pair.second;
            if ((secondImage instanceof SizedImage ? ((SizedImage) secondImage).width : Integer.MAX_VALUE) > 100) {
                return true;
            }
        }
        return false;
    }

    /**
     * Composable wrapper around DecorationBoxes.decorationBox. It records which arguments changed
     * in the dirty bit sets, skips the body when nothing relevant changed and the composer allows
     * it, and otherwise forwards every argument with the change bits rearranged to the callee's
     * parameter order.
     */
    public void drawOverlay(String text, Function2 innerField, boolean enabled, boolean singleLine,
            TextTransform transform, PageSource source, Function2 label, Function2 leading, Function2 trailing,
            OutlineShape shape, FieldColors colors, Padding padding, ContainerSlot container, UiComposer composer,
            int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(-920823490);
        int dirty;
        // Where the caller's bits for a slot are zero, the argument is compared here and marked
        // changed or unchanged; otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(innerField) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedFlag(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedFlag(singleLine) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(transform) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= impl.changed(source) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= impl.changedFlag(false) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= impl.changedInstance(label) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= impl.changedInstance(leading) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= impl.changedInstance(trailing) ? 536870912 : 268435456;
        }
        // A second bit set covers the parameters past the first int's room; some of its slots are
        // fixed constants rather than comparisons.
        int extraDirty = 0x36000 | (impl.changedInstance(null) ? 4 : 2) | (impl.changed(shape) ? 32 : 16)
                | (impl.changed(colors) ? 256 : 128) | 0x400;
        Padding usedPadding;
        // The body is skipped only when both masked bit sets match the all-unchanged pattern and
        // the composer reports it is skipping; the passed padding is then kept for the restart.
        if ((0x12492493 & dirty) == 306783378 && (0x12493 & extraDirty) == 74898 && impl.isSkipping()) {
            impl.skipToGroupEnd();
            usedPadding = padding;
        } else {
            impl.startDefaults();
            int flags;
            // When defaults are still valid from an earlier pass, the passed padding is kept;
            // otherwise it is replaced by DEFAULT_PADDING on all four sides, whatever was passed.
            if ((changed & 1) != 0 && !impl.isDefaultsInvalid()) {
                impl.skipToGroupEnd();
                flags = extraDirty & ~0x1c00;
                usedPadding = padding;
            } else {
                float defaultPadding = DecorationBoxes.DEFAULT_PADDING;
                FixedPadding fixedPadding = new FixedPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
                flags = extraDirty & ~0x1c00;
                usedPadding = fixedPadding;
            }
            impl.endDefaults();
            // These shifts move each argument's change bits to its slot in decorationBox's own
            // parameter order; reordering arguments there requires changing these masks too.
            int dirtyLeft3 = dirty << 3;
            int dirtyRight9 = dirty >> 9;
            int flagsLeft6 = flags << 6;
            DecorationBoxes.decorationBox(text, innerField, transform, label, leading, trailing, singleLine, enabled,
                    source, usedPadding, shape, colors, container, impl,
                    dirtyLeft3 & 0x380 | (dirtyLeft3 & 0x70 | 6) | dirty >> 3 & 0x1c00 | dirtyRight9 & 0xe000
                    | dirtyRight9 & 0x70000 | dirtyRight9 & 0x380000
                    | flags << 21 & 0x1c00000 | dirty << 15 & 0xe000000 | dirty << 21 & 0x70000000,
                    flagsLeft6 & 0xe000 | (dirty >> 12 & 0x70 | dirty >> 18 & 0xe | flagsLeft6 & 0x1c00) | 0x30000);
        }
        // A non-null scope means this call can be restarted; it stores the arguments and the
        // padding actually used so a recomposition replays the same call.
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OverlayRestarter(this, text, innerField, enabled, singleLine, transform, source,
                    label, leading, trailing, shape, colors, usedPadding, container, changed);
        }
    }

    /**
     * Draws an empty box whose border color and width follow the enabled and focused state,
     * animating both while enabled.
     */
    public void drawAnimatedCard(boolean enabled, PageSource source, FieldColors colors, OutlineShape shape,
            float focusedWidth, float unfocusedWidth, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(943754022);
        // Every argument is compared unconditionally here and the caller's bits are ORed in.
        int dirty = changed | (impl.changedFlag(enabled) ? 4 : 2) | (impl.changedFlag(false) ? 32 : 16)
                | (impl.changed(source) ? 256 : 128) | (impl.changed(colors) ? 2048 : 1024)
                | (impl.changed(shape) ? 16384 : 8192) | 0x90000;
        if ((0x492493 & dirty) == 4793490 && impl.isSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.startDefaults();
            int flags;
            // Unless earlier defaults are still valid, the passed widths are replaced by 2.0 when
            // focused and 1.0 when unfocused.
            if ((changed & 1) != 0 && !impl.isDefaultsInvalid()) {
                impl.skipToGroupEnd();
                flags = dirty & ~0x3f0000;
            } else {
                flags = dirty & ~0x3f0000;
                focusedWidth = 2.0F;
                unfocusedWidth = 1.0F;
            }
            impl.endDefaults();
            ValueState focusedState = InteractionStates.collectFocused(source, impl, (flags & 0x1ffe) >> 6 & 0xe);
            impl.startReplaceGroup(998675979);
            ValueState focusedColorState = InteractionStates.collectFocused(source, impl, (flags & 0x1ffe) >> 6 & 0xe);
            long targetColor;
            // Disabled wins over focus; otherwise focus picks the focused or unfocused indicator
            // color.
            if (!enabled) {
                targetColor = colors.disabledIndicator;
            } else if ((Boolean) focusedColorState.getValue()) {
                targetColor = colors.focusedIndicator;
            } else {
                targetColor = colors.unfocusedIndicator;
            }
            ValueState colorState;
            // While enabled the color animates over a 150 ms tween toward the target; while
            // disabled it jumps to the target with no animation.
            if (enabled) {
                impl.startReplaceGroup(1613846559);
                AnimSpec colorSpec = AnimationSpecs.tween(150, 6, null);
                boolean colorChanged = impl.changed(ColorValue.colorSpace(targetColor));
                Object remembered = impl.rememberedValue();
                // The color converter is remembered and rebuilt only on first use or when the
                // target's color space changes, so a new color in the same space reuses it.
                if (colorChanged || remembered == ComposerSentinels.EMPTY) {
                    ColorSpaceRef colorSpace = ColorValue.colorSpace(targetColor);
                    ColorConversion toVector = ColorConversion.TO_VECTOR;
                    CapturingLambda fromVector = new CapturingLambda(colorSpace, 13);
                    ValueConverter floatConverter = Converters.FLOAT_CONVERTER;
                    remembered = new ValueConverter(toVector, fromVector);
                    impl.updateRememberedValue(remembered);
                }
                ValueConverter colorConverter = (ValueConverter) remembered;
                colorState = ValueAnimations.animateAsState(new ColorValue(targetColor), colorConverter, colorSpec,
                        "ColorAnimation", impl);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(1613949417);
                colorState = androidx.compose.runtime.d.j(new ColorValue(targetColor), impl);
                impl.endGroup(false);
            }
            impl.endGroup(false);
            // Example: enabled and focused with default widths animates toward 2.0; losing focus
            // animates back toward 1.0.
            float targetWidth = ((Boolean) focusedState.getValue()).booleanValue() ? focusedWidth : unfocusedWidth;
            ValueState widthState;
            if (enabled) {
                impl.startReplaceGroup(772641254);
                AnimSpec widthSpec = AnimationSpecs.tween(150, 6, null);
                int marker = ValueAnimations.MARKER;
                widthState = ValueAnimations.animateAsState(new DpValue(targetWidth), Converters.DP_CONVERTER,
                        widthSpec, "DpAnimation", impl);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(772737540);
                // When disabled the width is always unfocusedWidth, even if the field has focus.
                widthState = androidx.compose.runtime.d.j(new DpValue(unfocusedWidth), impl);
                impl.endGroup(false);
            }
            // Width and color are read from their states on each pass and combined into one border
            // spec.
            BorderSpec border = (BorderSpec) androidx.compose.runtime.d.j(new BorderSpec(
                    ((DpValue) widthState.getValue()).value,
                    new SolidFill(((ColorValue) colorState.getValue()).value)), impl).getValue();
            float width = border.width;
            SolidFill brush = border.brush;
            // The border is drawn on an empty modifier with the given shape, so the box's size
            // comes from where it is placed.
            Boxes.box(BorderModifiers.border(BaseModifier.EMPTY, width, brush, shape), impl, 0);
        }
        // The restart keeps the widths as resolved above, so defaults applied here carry into the
        // replayed call.
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AnimatedCardRestarter(this, enabled, source, colors, shape, focusedWidth,
                    unfocusedWidth, changed);
        }
    }
}
