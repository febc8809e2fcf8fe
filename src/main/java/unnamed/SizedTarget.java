package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * A base implementation of the {@link Target} interface that always asks for the original size.
 */
public abstract class SizedTarget implements Target<Drawable> {
  public final int width;
  public final int height;

  public Request request;

  /** The given size is not used; width and height are always the original size. */
  public SizedTarget(int size) {
    // The check uses only constants, so it either passes on every construction or throws on every
    // one. The message repeats the same constant values.
    if (!com.bumptech.glide.util.Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
      ThrowHelper.throwIllegalArgument(
              "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
      // Ends the branch; it is reached only if the helper returns.
      throw null;
    }

    this.width = Integer.MIN_VALUE;
    this.height = Integer.MIN_VALUE;
 }

  @Override
  public final void setRequest(Request request) {
    this.request = request;
  }

  @Override
  public final Request getRequest() {
    return request;
  }

  @Override
  public void onLoadStarted(Drawable placeholder) {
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
  public final void getSize(SizeReadyCallback cb) {
    // Reports the size at once, so removeSizeCallback has nothing to undo.
    cb.onSizeReady(width, height);
  }

  @Override
  public final void removeCallback(SizeReadyCallback cb) {
    // Do nothing.
  }

  @Override
  public void onLoadFailed(Drawable errorDrawable) {
    // Intentionally empty, but may be overridden by subclasses.
  }

  /** Subclasses receive the loaded resource here; the transition is not used. */
  public abstract void onResourceReady(Object resource);

  @Override
  public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
    onResourceReady((Object) resource);
  }
}
