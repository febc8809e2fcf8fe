/*
 * Drives system bar visibility and appearance through a WindowInsetsController, and copies
 * appearance changes onto the window's decor view flags when a Window was supplied. Bit 8 of a
 * type mask never reaches the controller; it goes to the callbacks' ReferrerCallback, and the
 * other bits go to hide or show. The constructor used decides which path runs: the controller-only
 * constructor leaves window null, so the decor-view steps are skipped.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class InsetsControllerImpl extends ReflectionInvoker {
  public final WindowInsetsController controller;
  public final TypedWrapper callbacks;
  public Window window;

  /**
   * Delegates first, then records the window; only objects built this way update decor view flags.
   */
  public InsetsControllerImpl(Window window, TypedWrapper wrapper) {
    this(window.getInsetsController(), wrapper);
    this.window = window;
  }

  /**
   * ORs the bits into the current decor flags, so flags already set are kept.
   */
  public final void addSystemUiFlag(int i) {
    View decorView = this.window.getDecorView();
    decorView.setSystemUiVisibility(i | decorView.getSystemUiVisibility());
  }

  /**
   * Clears only the given bits, e.g. current 0x3 with i = 0x1 leaves 0x2.
   */
  public final void clearSystemUiFlag(int i) {
    View decorView = this.window.getDecorView();
    decorView.setSystemUiVisibility((~i) & decorView.getSystemUiVisibility());
  }

  @Override // unnamed.ReflectionInvoker
  public final void hideBars(int i) {
    // Example: i = 9 calls hideKeyboard, then the controller hides type 1 only, because -9 masks
    // bit 8 off.
    if ((i & 8) != 0) {
      ((ReferrerCallback) ((TypedWrapper) this.callbacks).value)
          .hideKeyboard();
    }
    this.controller.hide(i & (-9));
  }

  @Override // unnamed.ReflectionInvoker
  public boolean isLightStatusBarsAppearance() {
    this.controller.setSystemBarsAppearance(0, 0);
    return (this.controller.getSystemBarsAppearance() & 8) != 0;
  }

  @Override // unnamed.ReflectionInvoker
  public final void setLightNavigationBars(boolean z) {
    int i = !z ? 0 : 8;
    Window window = this.window;
    if (window != null) {
      if (!z) {
        clearSystemUiFlag(8192);
      } else {
        addSystemUiFlag(8192);
      }
    }
    // The second argument is the mask, so only that bit changes; this runs whether or not a window
    // exists.
    this.controller.setSystemBarsAppearance(i, 8);
  }

  @Override // unnamed.ReflectionInvoker
  public final void setLightStatusBars(boolean z) {
    int i = !z ? 0 : 16;
    Window window = this.window;
    if (window != null) {
      if (!z) {
        clearSystemUiFlag(16);
      } else {
        addSystemUiFlag(16);
      }
    }
    this.controller.setSystemBarsAppearance(i, 16);
  }

  @Override // unnamed.ReflectionInvoker
  public void setDefaultBehavior() {
    Window window = this.window;
    // With a window, the method returns early, so setSystemBarsBehavior runs only for
    // controller-only instances.
    if (window != null) {
      window.getDecorView().setTag(356039078, 2);
      clearSystemUiFlag(2048);
      addSystemUiFlag(4096);
      return;
    }
    this.controller.setSystemBarsBehavior(2);
  }

  @Override // unnamed.ReflectionInvoker
  public final void showBars(int i) {
    // Mirrors hideBars: bit 8 goes to requestInitialFocus and is stripped before show.
    if ((i & 8) != 0) {
      ((ReferrerCallback) ((TypedWrapper) this.callbacks).value)
          .requestInitialFocus();
    }
    this.controller.show(i & (-9));
  }

  public InsetsControllerImpl(WindowInsetsController windowInsetsController, TypedWrapper wrapper) {
    this.controller = windowInsetsController;
    this.callbacks = wrapper;
  }
}
