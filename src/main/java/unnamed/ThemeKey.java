/*
 * Groups a tint, a configuration and a theme's hash code into one value.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemeKey {
    public final ColorStateList tint;
    public final Configuration configuration;
    public final int themeHash;

    public ThemeKey(final ColorStateList tint, final Configuration configuration, final Resources.Theme theme) {
        this.tint = tint;
        this.configuration = configuration;
        // A null theme is stored as hash 0, the same value a theme whose hash is 0 would give.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
