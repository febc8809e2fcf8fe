/*
 * Wraps platform window insets in a holder chosen by SDK level and exposes the system window
 * insets through it. The copy constructor rebuilds a matching holder and notifies the source
 * holder. createForView adds root insets and UI visibility from an attached view. inset subtracts
 * amounts, clamped at zero, before rebuilding through a version-specific builder. Equality and
 * hashing defer to the holder.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat {
	public static WindowInsetsCompat defaultInsets;
	public final InsetsHolder impl;

	public WindowInsetsCompat(WindowInsets insets) {
		// Checked from the newest level down: 34 and up, 30 to 33, 29, 28, then anything older.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
			this.impl = new WindowInsetsImplApi30(this, insets);
		else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
			this.impl = new WindowInsetsImpl(this, insets);
		else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
			this.impl = new GestureWindowInsets(this, insets);
		else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
			this.impl = new WindowInsetsImplApi28(this, insets);
		else
			this.impl = new StableInsetsWindowInsets(this, insets);
	}

	public WindowInsetsCompat(WindowInsetsCompat other) {
		if (other != null) {
			InsetsHolder impl2 = other.impl;

			int v1 = Build.VERSION.SDK_INT;
			// A holder is copied only when both the SDK level and the source holder's type match;
			// the first match wins, falling back to the older types and finally to a plain
			// InsetsHolder.
			if (v1 >= 34 && impl2 instanceof WindowInsetsImplApi30) {
				this.impl = new WindowInsetsImplApi30(this, ((WindowInsetsImplApi30) impl2));
			} else if (v1 >= 30 && impl2 instanceof WindowInsetsImpl) {
				this.impl = new WindowInsetsImpl(this, ((WindowInsetsImpl) impl2));
			} else if (v1 >= 29 && impl2 instanceof GestureWindowInsets) {
				this.impl = new GestureWindowInsets(this, ((GestureWindowInsets) impl2));
			} else if (v1 >= 28 && impl2 instanceof WindowInsetsImplApi28) {
				this.impl = new WindowInsetsImplApi28(this, ((WindowInsetsImplApi28) impl2));
			} else if (impl2 instanceof StableInsetsWindowInsets) {
				this.impl = new StableInsetsWindowInsets(this, ((StableInsetsWindowInsets) impl2));
			} else if (impl2 instanceof WindowInsetsCompatBase) {
				this.impl = new WindowInsetsCompatBase(this, ((WindowInsetsCompatBase) impl2));
			} else {
				this.impl = new InsetsHolder(this);
			}

			// The source holder is told about the new wrapper only after this wrapper's holder
			// exists.
			impl2.onInsetsApplied(this);
		} else {
			// Null input gives an empty InsetsHolder.
			this.impl = new InsetsHolder(this);
		}
	}

	public static Insets2 subtractInsets(Insets2 insets, int left, int top, int right, int bottom) {
		// Each side drops by its amount but not below zero: (10, 20, 0, 5) minus (4, 30, 0, 0)
		// gives (6, 0, 0, 5); if no side changes, the same object comes back.
		int newLeft = Math.max(0, insets.left - left);
		int newTop = Math.max(0, insets.top - top);
		int newRight = Math.max(0, insets.right - right);
		int newBottom = Math.max(0, insets.bottom - bottom);
		if (newLeft == insets.left && newTop == insets.top && newRight == insets.right && newBottom == insets.bottom) {
			return insets;
		}

		return Insets2.of(newLeft, newTop, newRight, newBottom);
	}

	public static WindowInsetsCompat createForView(WindowInsets insets, View view) {
		// Null insets throw NullPointerException, and a null or detached view leaves only the
		// platform insets.
		WindowInsetsCompat wic = new WindowInsetsCompat(Objects.requireNonNull(insets));
		if (view != null && view.isAttachedToWindow()) {
			WeakHashMap viewMap = ViewRegistry.viewMap;
			wic.impl.setRootWindowInsets(ViewInsetsHelper.getRootWindowInsets(view));
			wic.impl.onViewAttached(view.getRootView());
			wic.impl.setVisibility(view.getWindowSystemUiVisibility());
		}
		return wic;
	}

	public final int getBottom() {
		return this.impl.getSystemWindowInsets().bottom;
	}

	public final int getLeft() {
		return this.impl.getSystemWindowInsets().left;
	}

	public final int getRight() {
		return this.impl.getSystemWindowInsets().right;
	}

	public final int getTop() {
		return this.impl.getSystemWindowInsets().top;
	}

	public final WindowInsets toWindowInsets() {
		InsetsHolder impl2 = this.impl;
		// Only holders of type WindowInsetsCompatBase carry platform insets; others give null.
		return impl2 instanceof WindowInsetsCompatBase ? ((WindowInsetsCompatBase) impl2).platformInsets : null;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else {
			return obj instanceof WindowInsetsCompat && Objects.equals(this.impl, (((WindowInsetsCompat) obj).impl));
		}
	}

	public final WindowInsetsCompat inset(int left, int top, int right, int bottom) {
		Dispatcher5 builderImpl;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
			builderImpl = new WindowInsetsBuilderApi34(this);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			builderImpl = new WindowInsetsBuilderApi30(this);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			builderImpl = new WindowInsetsBuilderImpl(this);
		} else {
			builderImpl = new WindowInsetsBuilderBase(this);
		}
		// Builders are picked like holders, by SDK level, and the reduced system window insets
		// become the builder's base.
		builderImpl.onBase(subtractInsets(this.impl.getSystemWindowInsets(), left, top, right, bottom));
		return builderImpl.getDefaults();
	}

	@Override
	public final int hashCode() {
		InsetsHolder impl2 = this.impl;
		// A null holder hashes to 0.
		return impl2 == null ? 0 : impl2.hashCode();
	}

	static {
		// The default comes from a per-level constant: one for 34 and up, one for 30 to 33, and
		// CONSUMED below 30.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
			defaultInsets = WindowInsetsImplApi30.EMPTY_WINDOW_INSETS;
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			defaultInsets = WindowInsetsImpl.EMPTY;
		} else {
			defaultInsets = InsetsHolder.CONSUMED;
		}
	}
}
