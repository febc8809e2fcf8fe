package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A target that receives the state and result of a load request.
 */
public interface RequestInfo extends com.bumptech.glide.manager.LifecycleListener {
  /**
   * Called when a load starts.
   *
   * @param placeholder The drawable to display meanwhile.
   */
  void onLoadStarted(Drawable placeholder);

  /** Called when a load fails. */
  void onLoadFailed(Drawable errorDrawable);

  /**
   * Called when a load completes successfully.
   *
   * @param resource The loaded resource.
   */
  void onResourceReady(Object resource);

  /**
   * Called when a load is cleared.
   *
   * @param placeholder The drawable to display instead.
   */
  void onLoadCleared(Drawable placeholder);

  /**
   * Registers a callback that receives the size of this target.
   *
   * @param cb The size callback.
   */
  void addSizeCallback(com.bumptech.glide.request.target.SizeReadyCallback cb);

  /**
   * Removes a previously added size callback.
   *
   * @param cb A previously added size callback.
   * @see #addSizeCallback(SizeReceiver)
   */
  void removeSizeCallback(com.bumptech.glide.request.target.SizeReadyCallback cb);

  /**
   * Associates this target with a request.
   *
   * @see #getRequest()
   */
  void setRequest(Playable request);

  /**
   * Returns the request previously associated with this target.
   *
   * @see #setRequest(Playable)
   */
  Playable getRequest();
}
