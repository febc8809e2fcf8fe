/*
 * Forwards each frame-rendered callback from a MediaCodec to a RenderMessageHandler. Before
 * Android 11, the presentation time is packed into a Message and posted at the front of the
 * handler's queue. From Android 11 on, the handler renders the frame directly. Every value of type
 * takes the same path.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderListener implements MediaCodec.OnFrameRenderedListener {
  public final int type;
  public final RenderMessageHandler owner;

  public FrameRenderListener(CodecWrapper codecWrapper, RenderMessageHandler renderMessageHandler, int frameRenderedWrapWith) {
    type = frameRenderedWrapWith;
    owner = renderMessageHandler;
  }

  @Override // android.media.MediaCodec.OnFrameRenderedListener
  public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
    switch (type) {
      case 0:
        RenderMessageHandler messageHandler = owner;
        Handler handler = messageHandler.handler;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
          // A Message carries only two int arguments, so the 64-bit time is split: 0x100000005
          // becomes high 1 and low 5.
          int high = (int) (presentationTimeUs >> 32);
          int low = (int) presentationTimeUs;
          Message message = Message.obtain(handler, 0, high, low);
          // Posting to the front of the queue puts this ahead of messages already pending.
          handler.sendMessageAtFrontOfQueue(message);
        } else {
          messageHandler.renderFrame(presentationTimeUs);
        }
        break;
      default:
        RenderMessageHandler messageHandler2 = owner;
        Handler handler2 = messageHandler2.handler;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
          int high2 = (int) (presentationTimeUs >> 32);
          int low2 = (int) presentationTimeUs;
          Message message2 = Message.obtain(handler2, 0, high2, low2);
          handler2.sendMessageAtFrontOfQueue(message2);
        } else {
          messageHandler2.renderFrame(presentationTimeUs);
        }
        break;
    }
  }
}
