/*
 * Limits how often frame callbacks are posted to the main thread. It compares each SurfaceTexture
 * timestamp with the last accepted one against a minimum interval read from ad config. The first
 * frame always passes.
 */
package unnamed;

import android.media.MediaController2;

import android.graphics.SurfaceTexture;


import java.util.concurrent.TimeUnit;

public final class FrameThrottler {
  public final long minFrameIntervalNanos;
  public boolean isFirstFrame;
  public long lastFrameTimestamp;

  public FrameThrottler() {
    TypedFlag configKey = AdConfigKeys.MIN_FRAME_INTERVAL;
    long longValue = (Long) AdConfigKeys.get(configKey);
    // The config value is in milliseconds and is converted to nanoseconds to match SurfaceTexture
    // timestamps; for example, 10 ms becomes 10,000,000 ns.
    this.minFrameIntervalNanos = TimeUnit.MILLISECONDS.toNanos(longValue);
    this.isFirstFrame = true;
  }

  // Posts a frame callback unless the previous one was less than the minimum interval ago.
  public final void notifyFrame(SurfaceTexture surfaceTexture, MediaController2 mediaController2) {
    if (mediaController2 != null) {
      long timestamp = surfaceTexture.getTimestamp();
      if (!this.isFirstFrame) {
        long j2 = timestamp - this.lastFrameTimestamp;
        // The absolute value means a timestamp that jumps backwards by less than the interval is
        // also dropped; for example, with a 10 ms interval, a frame 4 ms after the last one is
        // skipped.
        long abs = Math.abs(j2);
        long j3 = this.minFrameIntervalNanos;
        if (abs < j3) {
          return;
        }
      }
      this.isFirstFrame = false;
      this.lastFrameTimestamp = timestamp;
      AdsRuntime.mainHandler.post(new ControllerRunnable(mediaController2, 28));
    }
  }
}
