/*
 * Composable body that draws the painter icon inside a box and adds the caller's modifier, a size,
 * the paint with an optional tint filter, and description semantics. The composer calls d0/c0 and
 * q(false) open and close groups around the work. When the composer returns a restart scope, it
 * stores a lambda that reruns the call with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Draws a painter as an icon, tinted and sized to a default when the painter has no size of its own.
 */
public abstract class IconKt {
    public static final b98 defaultIconSize = androidx.compose.foundation.layout.c.g(y88.a, 24.0F);

    public static final void TintedIcon(rb9 icon, String contentDescription, b98 modifier, long tint,
            hw1 composer, int changed, int defaults) {
        pw1 composerImpl = (pw1) composer;
        composerImpl.d0(-2142239481);
        // Bit 3 of defaults means no tint was passed, so the tint is read from k52.a in the
        // composition.
        if ((defaults & 8) != 0) {
            tint = ((mn1) composerImpl.j(k52.a)).a;
        }
        // A tint equal to mn1.i gets no color filter at all.
        bt0 colorFilter = mn1.c(tint, mn1.i) ? null : new bt0(tint, 5);
        composerImpl.c0(69356817);
        b98 sizeModifier = y88.a;
        b98 semantics;
        if (contentDescription != null) {
            composerImpl.c0(1157296644);
            // The semantics lambda is cached in a composer slot and rebuilt only when the
            // description changed or the slot still holds gw1.a.
            boolean descriptionChanged = composerImpl.f(contentDescription);
            Object block = composerImpl.P();
            if (descriptionChanged || block == gw1.a) {
                block = new x05(contentDescription, 1);
                composerImpl.m0(block);
            }
            composerImpl.q(false);
            semantics = ffb.a(sizeModifier, false, (Function1) block);
        } else {
            semantics = sizeModifier;
        }
        composerImpl.q(false);
        // 9205357640488583168L packs two NaN floats: the painter reports no intrinsic size
        if (!frb.a(icon.e(), 9205357640488583168L)) {
            long intrinsicSize = icon.e();
            // A reported size applies the default only if both dimensions are infinite; a finite
            // or mixed size leaves the size modifier empty.
            if (Float.isInfinite(frb.d(intrinsicSize)) && Float.isInfinite(frb.b(intrinsicSize))) {
                sizeModifier = defaultIconSize;
            }
        } else {
            sizeModifier = defaultIconSize;
        }
        // Modifiers chain in a fixed order: the caller's modifier, then the size, then the paint,
        // then the semantics.
        vx0.a(androidx.compose.ui.draw.a.d(modifier.i(sizeModifier), icon, null, s62.b, 0.0F, colorFilter, 22)
                .i(semantics), composerImpl, 0);
        vca scope = composerImpl.t();
        if (scope == null) {
            return;
        }
        // The restart lambda holds every argument so a recomposition can repeat this call exactly.
        scope.d = new vv5(icon, contentDescription, modifier, tint, changed, defaults, 1);
    }
}
