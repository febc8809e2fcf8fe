/*
 * Answers inset queries from the platform WindowInsets calls added in API level 30. Each method
 * converts the compat type mask with InsetsTypeMapper, queries the wrapped platformInsets and
 * converts any returned platform Insets with Insets2.fromPlatformInsets.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsImplApi30 extends WindowInsetsImplBase
{
    public static final WindowInsetsCompat EMPTY_WINDOW_INSETS;
    
    static {
        // Built once, when the class loads, from ThrowHelper.consumedWindowInsets with no view.
        EMPTY_WINDOW_INSETS = WindowInsetsCompat.createForView(ThrowHelper.consumedWindowInsets(), null);
    }
    
    public WindowInsetsImplApi30(final WindowInsetsCompat insetsCompat, final WindowInsets insets) {
        super(insetsCompat, insets);
    }
    
    public WindowInsetsImplApi30(final WindowInsetsCompat windowInsetsCompat, final WindowInsetsImplApi30 windowInsetsImplApi30) {
        super(windowInsetsCompat, windowInsetsImplApi30);
    }
    
    @Override
    public Insets2 getInsets(final int n) {
        return Insets2.fromPlatformInsets(this.platformInsets.getInsets(InsetsTypeMapper.toPlatformType(n)));
    }
    
    @Override
    public Insets2 getInsetsIgnoringVisibility(final int n) {
        return Insets2.fromPlatformInsets(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformType(n)));
    }
    
    @Override
    public boolean isVisible(final int n) {
        return this.platformInsets.isVisible(InsetsTypeMapper.toPlatformType(n));
    }
}
