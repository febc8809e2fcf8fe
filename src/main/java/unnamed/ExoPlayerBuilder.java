/*
 * Holds a player's settings in media3 types. The constructor gives every field a default and takes
 * the renderers and media-source factories from the caller. Track selector, load control,
 * bandwidth meter and analytics collector are non-final, so they can be replaced after
 * construction; the timing, seek and audio settings are final. The playback looper is the looper
 * of the thread that runs the constructor.
 */
package unnamed;

import androidx.media3.exoplayer.SeekParameters;

import android.content.Context;
import android.os.Looper;

public final class ExoPlayerBuilder {
   public final androidx.media3.common.AudioAttributes audioAttributes;
   public final PlaybackSpeedController bufferingConfig;
   public ValueProvider2 bandwidthMeter;
   public final ValueProvider2 mediaSourceFactory;
   public final Clock clock;
   public final WakeMode wakeMode;
   public final Context context;
   public ValueProvider2 trackSelector;
   public final ValueProvider2 renderersFactory;
   public final String userAgent;
   public final boolean pauseAtEndOfMediaItems;
   public final long maxSeekToPreviousMs;
   public final long releaseTimeoutMs;
   public final long seekForwardIncrementMs;
   public final SeekParameters seekParameters;
   public final int threadPriority;
   public ValueProvider2 loadControl;
   public boolean handleAudioFocus;
   public final long detachSurfaceTimeoutMs;
   public final int priority;
   public final long seekBackIncrementMs;
   public boolean isPlayerBuilt;
   public Transformer6 analyticsCollector;
   public Looper playbackLooper;

   public ExoPlayerBuilder(Context context, ValueProvider2 renderersFactory, ValueProvider2 mediaSourceFactory) {
      // Default track selector, load control, bandwidth meter and analytics collector; they are
      // assigned to the fields further down, after the null check on context.
      ServiceProvider trackSelector = new ServiceProvider(context, 4);
      LazyFactory loadControl = new LazyFactory(2);
      ServiceProvider bandwidthMeter = new ServiceProvider(context, 5);
      ErrorMapper analyticsCollector = new ErrorMapper(13);
      this.audioAttributes = androidx.media3.common.AudioAttributes.DEFAULT;
      this.priority = 1;
      this.handleAudioFocus = true;
      this.seekParameters = SeekParameters.DEFAULT;
      // Seek back by 5000 ms, seek forward by 15000 ms, and 3000 ms as the largest position for
      // seeking to the previous item.
      this.seekBackIncrementMs = 5000L;
      this.seekForwardIncrementMs = 15000L;
      this.maxSeekToPreviousMs = 3000L;
      this.wakeMode = WakeMode.DEFAULT;
      long minDuration = Util2.toDurationMs(20L);
      long maxDuration = Util2.toDurationMs(500L);
      this.bufferingConfig = new PlaybackSpeedController(minDuration, maxDuration);
      this.clock = Clock.INSTANCE;
      // Release waits up to 500 ms and surface detach up to 2000 ms.
      this.releaseTimeoutMs = 500L;
      this.detachSurfaceTimeoutMs = 2000L;
      this.pauseAtEndOfMediaItems = true;
      this.userAgent = "";
      this.threadPriority = -1000;
      new NodeBuffer();
      // Throws NullPointerException for a null context before any field holds it.
      context.getClass();
      this.context = context;
      this.renderersFactory = renderersFactory;
      this.mediaSourceFactory = mediaSourceFactory;
      this.trackSelector = trackSelector;
      this.loadControl = loadControl;
      this.bandwidthMeter = bandwidthMeter;
      this.analyticsCollector = analyticsCollector;
      int sdkInt = androidx.media3.common.util.Util.SDK_INT;
      Looper myLooper = Looper.myLooper();
      Looper looper = myLooper;
      // A thread with no looper falls back to the main looper, so the builder can be created from
      // a worker thread.
      if (myLooper == null) {
         looper = Looper.getMainLooper();
      }

      this.playbackLooper = looper;
   }
}
