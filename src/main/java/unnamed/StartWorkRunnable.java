/*
 * Checks whether a controller may run one command and then either resolves it or rejects it. run
 * first asks the owner's registry whether the controller is still connected. It then checks either
 * the session command, if one was given, or the player command identified by fallbackId. A denied
 * check sends a SessionResult with code -4 back through the callback. A granted check passes the
 * callback, controller and mode to the handler.
 */
package unnamed;

public final class StartWorkRunnable implements Runnable {
  public final ChunkSource2 owner;
  public final ControllerInfo request;
  public final ControlCommand target;
  public final ArticleRepository callback;
  public final int mode;
  public final int fallbackId;
  public final Resolvable handler;

  public StartWorkRunnable(
      ChunkSource2 owner,
      ControllerInfo request,
      ControlCommand target,
      ArticleRepository callback,
      int mode,
      int fallbackId,
      Resolvable handler) {
    this.owner = owner;
    this.request = request;
    this.target = target;
    this.callback = callback;
    this.mode = mode;
    this.fallbackId = fallbackId;
    this.handler = handler;
  }

  @Override
  public final void run() {
    ControllerRegistry wrapper = this.owner.registry;
    ControllerInfo controller = this.request;

    // A controller that has disconnected gets no reply of any kind, not even an error result.
    if (!wrapper.isConnected(controller)) {
      return;
    }

    boolean result;
    ControlCommand command = this.target;
    ArticleRepository callback = this.callback;
    int mode = this.mode;
    // A non-null session command takes precedence, and fallbackId is consulted only when target is
    // null.
    if (command != null) {
      result = wrapper.isSessionCommandAvailable(controller, command);
    } else {
      result = wrapper.isPlayerCommandAvailable(controller, this.fallbackId);
    }

    // A rejection reuses the same callback and mode that a successful resolve would have received.
    if (!result) {
      ChunkSource2.sendResult(
          callback, controller, mode, new androidx.media3.session.SessionResult(-4));
      return;
    }

    this.handler.resolve(callback, controller, mode);
  }
}
