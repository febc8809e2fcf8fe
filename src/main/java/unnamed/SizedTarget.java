package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A base implementation of the {@link Target} interface that always asks for the original size.
 */
public abstract class SizedTarget implements Target {
  public final int width;
  public final int height;

  public Playable request;

  /** The given size is not used; width and height are always the original size. */
  public SizedTarget(int size) {
    // The check uses only constants, so it either passes on every construction or throws on every
    // one. The message repeats the same constant values.
    if (!ConnectionFactory2.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
      ThrowHelper.throwIllegalArgument(
              "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
      // Ends the branch; it is reached only if the helper returns.
      throw null;
    }

    this.width = Integer.MIN_VALUE;
    this.height = Integer.MIN_VALUE;
 }

  @Override
  public final void setRequest(Playable request) {
    this.request = request;
  }

  @Override
  public final Playable getRequest() {
    return request;
  }

  @Override
  public final void onLoadStarted(Drawable placeholder) {
    // Do nothing.
  }

  @Override
  public final void onStart() {
    // Do nothing.
  }

  @Override
  public final void onStop() {
    // Do nothing.
  }

  @Override
  public final void onDestroy() {
    // Do nothing.
  }

  @Override
  public final void addSizeCallback(SizeReceiver cb) {
    // Reports the size at once, so removeSizeCallback has nothing to undo.
    cb.onSizeReady(width, height);
  }

  @Override
  public final void removeSizeCallback(SizeReceiver cb) {
    // Do nothing.
  }

  @Override
  public void onLoadFailed(Drawable errorDrawable) {
    // Intentionally empty, but may be overridden by subclasses.
  }
}
