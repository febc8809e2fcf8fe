/*
 * Base window-insets implementation that gives neutral answers. It is not round, not consumed and
 * every type is visible. Inset queries return Insets2.NONE, and the consume methods hand back the
 * wrapped WindowInsetsCompat unchanged. Its setters and lifecycle callbacks do nothing. equals and
 * hashCode are built from overridable getters, so a subclass that overrides them also changes how
 * equality works.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class InsetsHolder {

    public static final WindowInsetsCompat CONSUMED;
    /**
     * The instance returned by getInsets and by both consume methods.
     */
    public final WindowInsetsCompat insets;

    static {
        // Built once from the platform-specific builder with everything consumed.
        int sdkInt = Build.VERSION.SDK_INT;
        // API 34 and above, 30 to 33, 29, and anything lower each use their own builder class for
        // the shared CONSUMED value.
        CONSUMED = (sdkInt >= 34 ? new WindowInsetsBuilderImpl34()
                : sdkInt >= 30 ? new WindowInsetsBuilderImpl30()
                : sdkInt >= 29 ? new WindowInsetsBuilderImpl()
                : new WindowInsetsBuilderImplBase())
                .getDefaults().defaults.getInsets().defaults.consumeSystemWindowInsets().defaults.consumeStableInsets();
    }

    public InsetsHolder(WindowInsetsCompat windowInsets) {
        insets = windowInsets;
    }


    public WindowInsetsCompat getInsets() {
        return this.insets;
    }


    public WindowInsetsCompat consumeSystemWindowInsets() {
        return this.insets;
    }

    public WindowInsetsCompat consumeStableInsets() {
        return this.insets;
    }

    public void setSystemWindowInsets(Insets2 systemWindowInsets) {
    }


    public void setStableInsets(Insets2 stableInsets) {
    }


    public void setOverrideInsets(Insets2[] insets) {
    }


    public void setRootWindowInsets(WindowInsetsCompat rootWindowInsets) {
    }


    public void setVisibility(int types) {
    }


    public void onViewAttached(View view) {
    }


    public void onInsetsApplied(WindowInsetsCompat insets) {
    }


    public boolean isRound() {
        return false;
    }


    public boolean isConsumed() {
        return false;
    }


    public boolean isVisible(int type) {
        return true;
    }

    public Insets2 getInsetsForType(int typeMask) {
        return Insets2.NONE;
    }

    public Insets2 getTappableElementInsets() {
        return Insets2.NONE;
    }

    public Insets2 getMandatorySystemGestureInsets() {
        // Mandatory gesture, stable and system gesture insets all fall back to
        // getSystemWindowInsets. Overriding that one method therefore changes all four results.
        return getSystemWindowInsets();
    }

    public Insets2 getSystemWindowInsets() {
        return Insets2.NONE;
    }

    public Insets2 getStableInsets() {
        return getSystemWindowInsets();
    }

    public Insets2 getSystemGestureInsets() {
        return getSystemWindowInsets();
    }

    /**
     * When the mask contains the bit value 8, which the message names as the IME type, a
     * NullPointerException is thrown. For example, 8 or 9 throws, while 7 returns NONE.
     */
    public Insets2 getMaxInsets(final int typeMask) {
        if ((typeMask & 8) == 0) {
            return Insets2.NONE;
        }
        throw new NullPointerException("Unable to query the maximum insets for IME");
    }

    public androidx.core.view.DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    /**
     * Returns the shared CONSUMED instance whatever the four amounts are, including zero.
     */
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return CONSUMED;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsHolder)) {
            return false;
        }
        InsetsHolder insetsHolder = (InsetsHolder) obj;
        // The display cutout is null here, and Objects.equals treats two nulls as equal.
        return isConsumed() == insetsHolder.isConsumed() && isRound() == insetsHolder.isRound() && Objects.equals(getSystemWindowInsets(), insetsHolder.getSystemWindowInsets()) && Objects.equals(getTappableElementInsets(), insetsHolder.getTappableElementInsets()) && Objects.equals(getDisplayCutout(), insetsHolder.getDisplayCutout());
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes the same five values that equals compares, which keeps the two consistent.
        return Objects.hash(Boolean.valueOf(isConsumed()), Boolean.valueOf(isRound()), getSystemWindowInsets(), getTappableElementInsets(), getDisplayCutout());
    }
}
