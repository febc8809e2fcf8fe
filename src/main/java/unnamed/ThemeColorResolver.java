/*
 * Picks a content color for a background in Compose. It reads the theme Colors from colorLocal and
 * checks the background against those colors in a fixed order. The first match decides the result,
 * no match gives Color.i, and the result then passes the check at the end before it is returned.
 */
package unnamed;

import androidx.compose.material.Colors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class ThemeColorResolver
{
    public static final StaticProvidableCompositionLocal colorLocal;
    
    static {
        colorLocal = new StaticProvidableCompositionLocal(ci.w);
    }
    
    public static final long resolveColor(final long backgroundColor, final Composer composer) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.b0(-702395103);
        final Colors colors = (Colors)composerImpl.j(ThemeColorResolver.colorLocal);
        final long primary = colors.c();
        final nh8 onSecondary = colors.i;
        final nh8 onPrimary = colors.h;
        long contentColor;
        // The first match wins. A background equal to both colors.c() and colors.e gets h, because
        // h is tested first. Background colors.b also maps to h, colors.c and colors.d_2 map to i,
        // colors.e to j, colors.d() to colors.b(), and colors.a() to l.
        if (Color.c(backgroundColor, primary)) {
            contentColor = ((Color)((nxb)onPrimary).getValue()).a;
        }
        else if (Color.c(backgroundColor, ((Color)((nxb)colors.b).getValue()).a)) {
            contentColor = ((Color)((nxb)onPrimary).getValue()).a;
        }
        else if (Color.c(backgroundColor, ((Color)((nxb)colors.c).getValue()).a)) {
            contentColor = ((Color)((nxb)onSecondary).getValue()).a;
        }
        else if (Color.c(backgroundColor, ((Color)((nxb)colors.d_2).getValue()).a)) {
            contentColor = ((Color)((nxb)onSecondary).getValue()).a;
        }
        else if (Color.c(backgroundColor, ((Color)((nxb)colors.e).getValue()).a)) {
            contentColor = ((Color)((nxb)colors.j).getValue()).a;
        }
        else if (Color.c(backgroundColor, colors.d())) {
            contentColor = colors.b();
        }
        else if (Color.c(backgroundColor, colors.a())) {
            contentColor = ((Color)((nxb)colors.l).getValue()).a;
        }
        else {
            contentColor = Color.i;
        }
        // 16L is the unspecified color; fall back to the current content color
        final long resolved = contentColor == 16L ? ((Color)composerImpl.j(x52.a)).a : contentColor;
        // The single return after this call means every branch passes through it and through the
        // b0 call at the start.
        composerImpl.q(false);
        return resolved;
    }
}
