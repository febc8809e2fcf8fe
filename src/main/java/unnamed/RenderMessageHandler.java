/*
 * Receives codec render callbacks as Handler messages on the thread that created it and applies
 * them to the owning Source4. Each frame time first passes a staleness check, so callbacks from an
 * earlier renderer or a released codec are ignored. An end-of-stream marker sets a flag. Otherwise
 * the owner's time is updated, size changes are reported, frames are counted, and the first frame
 * is announced.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

import java.util.Objects;

/** Handler for internal messages to render output. */
public final class RenderMessageHandler implements Handler.Callback {
  public final Source4 owner;
  public final Handler handler;

  /**
   * Registers with the codec through a handler on the current thread's Looper, so the constructor
   * must run on a Looper thread, and messages arrive on that thread.
   */
  public RenderMessageHandler(Source4 owner, CodecWrapper codec) {
    this.owner = owner;
    handler = androidx.media3.common.util.Util.createHandlerForCurrentLooper(this);
    codec.setCallback(this, handler);
  }

  @Override
  public final boolean handleMessage(Message message) {
    // Only what 0 is handled; other messages return false so they can be handled elsewhere.
    if (message.what != 0) {
      return false;
    }
    int arg1 = message.arg1;
    int arg2 = message.arg2;
    int sdkInt = androidx.media3.common.util.Util.SDK_INT;
    // The render time is split into its high and low 32 bits across the two arguments.
    renderFrame((arg1 & 0xffffffffL) << 32 | 0xffffffffL & arg2);
    return true;
  }

  /**
   * Works only while this handler is the owner's active renderer and a codec is present.
   */
  public final void renderFrame(long renderTimeNs) {
    MultiRoleWrapper roleWrapper = owner.roleWrapper;
    if (this != owner.activeRenderer || owner.codec == null) {
      // This message is for a previous render or codec.
      return;
    }

    // Long.MAX_VALUE marks end of stream: the flag is set and no frame bookkeeping is done.
    if (renderTimeNs == Long.MAX_VALUE) {
      owner.endOfStream = true;
      return;
    }

    try {
      owner.updateTime(renderTimeNs);

      FrameSize currentVideoSize = owner.lastVideoSize;
      // The size is reported only when it is known and differs from the last reported one.
      if (!currentVideoSize.equals(FrameSize.UNKNOWN)
          && !currentVideoSize.equals(owner.lastReportedSize)) {
        owner.lastReportedSize = currentVideoSize;
        roleWrapper.postEvent(currentVideoSize);
      }

      owner.decoderCounters.renderedCount++;
      FirstFrameTracker renderState = owner.renderState;
      // State 3 marks that a frame has been rendered, so only the first render finds it different.
      boolean firstRenderedFrame = renderState.state != 3;
      renderState.state = 3;
      Objects.requireNonNull(renderState.clock);
      renderState.lastRenderTimeUs = androidx.media3.common.util.Util.msToUs(SystemClock.elapsedRealtime());

      // The first-frame notice is posted only when an output surface exists, and
      // firstFrameRendered is set only in that case.
      if (firstRenderedFrame) {
        Surface surface = owner.outputSurface;
        if (surface != null) {
          Handler eventHandler = (Handler) roleWrapper.handler;
          if (eventHandler != null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            eventHandler.post(new FirstFrameNotifier(roleWrapper, surface, elapsedRealtime));
          }
          owner.firstFrameRendered = true;
        }
      }

      owner.notifyRendered(renderTimeNs);
    } catch (RenderFailure e) {
      owner.playbackError = e;
    }
  }
}
