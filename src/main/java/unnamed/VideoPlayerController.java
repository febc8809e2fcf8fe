/*
 * Turns the status codes of one attached player and its ads into analytics reports and listener
 * callbacks. Player codes enter through handleState, which updates the buffering, stalled, seeking
 * and play-duration timers and refreshes id, duration and position from the player. It then
 * funnels into dispatchStatus, which stores the code, calls reportState to send status codes and
 * parameter maps through KMMCommunication, and passes the Status to the registered IMediaStatus
 * listeners. Ad codes enter through onAdEvent, which notifies listeners first and then maps each
 * ad state to a report, starting or stopping a one-second timing task. setActive builds or tears
 * down a background HandlerThread and a one-second UI poll, and lifecycle events and attachPlayer
 * call it; getInstance hands out one shared instance.
 */
package unnamed;

import in.slike.player.v3.SLPlayer;
import in.slike.player.v3core.configs.MediaConfig;

import in.slike.player.v3core.IMediaStatus;

import in.slike.player.v3core.Status;

import in.slike.player.v3core.utils.Pair;

import in.slike.player.v3core.AdsStatus;
import in.slike.player.v3core.KMMCommunication;
import in.slike.player.v3core.commoncore.ERROR;

import in.slike.player.v3core.utils.SAException;


import android.content.res.Resources;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

public final class VideoPlayerController implements LifecycleListener, androidx.lifecycle.LifecycleEventObserver {
   public boolean adShown;
   public String adUnitPart1 = "";
   public String adUnitPart2 = "";
   public String adUnitPart3 = "";
   /**
    * Time in ms when the latest buffering state (8) was seen; handleState zeroes it for every
    * other tracked state.
    */
   public long bufferingStartTime;
   public MediaConfig currentAd;
   public boolean durationThresholdSent;
   public boolean enabled = true;
   public boolean nearEndSent;
   /**
    * Smallest gap in ms between the periodic map flushes at the end of reportState; the
    * constructor never lets it drop below 6000.
    */
   public final int reportIntervalMs;
   public boolean sessionStarted;
   /**
    * Time the playing state (5) or state 6 began; handleState subtracts it from the current
    * timestamp to get playDuration.
    */
   public long stalledStartTime;
   public boolean startupSent;
   public boolean visible;
   public boolean wasPaused;
   public boolean completed;
   /**
    * Loop counters kept as fields and shared by the listener loops in onAdEvent and
    * dispatchStatus, so they only hold the progress of whichever loop ran last.
    */
   public int listenerCount;
   public int listenerIndex;
   public PlayerListener2 playerListener;
   /**
    * The attached player: the third-party web/GIF players are SLPlayers, the IMA, meme and YouTube
    * engines PlaybackEngines; read it through currentOf/durationOf/positionOf/playerTypeOf.
    */
   public Object player;
   public Status state = new Status();
   /**
    * Copy-on-write list, so the listener loops read a stable list even while listeners are added;
    * null entries are purged after every add.
    */
   public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
   public AdLoader3 adLoader;
   public Status previousState;
   public static final Object LOCK = new Object();
   /**
    * Shared instance for getInstance; volatile so a thread that sees it non-null also sees a fully
    * built controller.
    */
   public static volatile VideoPlayerController instance;
   /**
    * Count of playing reports since the last start code (1); getWatchPercent turns it into the
    * quartile percentage.
    */
   public long progressCount;
   public final String tag;
   public boolean quartile50Sent;
   public boolean quartile25Sent;
   public boolean quartile75Sent;
   public int pendingStatus = -1;
   public int pendingState;
   public long sessionStartTime;
   /**
    * Length in ms of the latest play interval; reportState sends it as "pd" on a flush and then
    * zeroes it.
    */
   public long playDuration;
   public long firstPlayTime;
   public long seekingStartTime;
   public long lastFlushTime;
   /**
    * Code last passed through dispatchStatus; it starts at -10 so the first real code always
    * counts as a change.
    */
   public int lastState;
   public HandlerThread handlerThread;
   public Handler workHandler;
   public Handler mainHandler;
   /**
    * Id of the previously started content, sent as "rid" in the startup bundle and replaced by the
    * current id right after.
    */
   public String previousAdId = "";
   public ScheduledFuture progressTask;
   public ScheduledFuture timeoutTask;
   public ScheduledFuture uiPollTask;
   /**
    * Time the current ad phase began; the timing values sent on ad end or error are measured from
    * it and it is zeroed afterwards.
    */
   public long adStartTime;

   /**
    * Each accessor reads from an SLPlayer or a PlaybackEngine; for any other object, including
    * null, it yields null, 0, 0 or -10 respectively.
    */
   private static MediaConfig currentOf(Object player) {
      if (player instanceof SLPlayer) {
         return ((SLPlayer) player).getCurrent();
      }
      return player instanceof PlaybackEngine ? ((PlaybackEngine) player).getTimeline() : null;
   }

   private static long durationOf(Object player) {
      if (player instanceof SLPlayer) {
         return ((SLPlayer) player).getDuration();
      }
      return player instanceof PlaybackEngine ? ((PlaybackEngine) player).getDuration() : 0L;
   }

   private static long positionOf(Object player) {
      if (player instanceof SLPlayer) {
         return ((SLPlayer) player).getPosition();
      }
      return player instanceof PlaybackEngine ? ((PlaybackEngine) player).getPosition() : 0L;
   }

   private static int playerTypeOf(Object player) {
      if (player instanceof SLPlayer) {
         return ((SLPlayer) player).getPlayerType();
      }
      return player instanceof PlaybackEngine ? ((PlaybackEngine) player).getPlayerType() : -10;
   }

   /**
    * PlayerRegistry.streamLoader must be set before the first construction, because its stream
    * config is read right away. The report interval is the configured minimum clamped to at least
    * 6000 ms, so 4000 becomes 6000 and 10000 stays 10000.
    */
   public VideoPlayerController() {
      StreamLoader iAdBridge = PlayerRegistry.streamLoader;
      this.reportIntervalMs = iAdBridge.getStreamConfig().minReportInterval >= 6000 ? iAdBridge.getStreamConfig().minReportInterval : 6000;
      this.lastState = -10;
      new AtomicBoolean();
      // Construction already starts the background thread and the one-second UI poll.
      this.setActive(true);
      // The field is still unset here, so a listener bound to this controller is always created.
      if (this.playerListener == null) {
         this.playerListener = new PlayerListener2(this);
      }

      TextUtils.isEmpty(iAdBridge.getStreamConfig().logConfig);

      this.tag = "evtmgr";
   }

   /**
    * Mutates the given map: "gdprc" is "2" when the option is selected and visible, "3" when
    * selected but not visible, and absent when not selected; "ccpac" "2" is added on its own
    * whenever expanded is set.
    */
   public static void addPrivacyParams(HashMap map) {
      StreamLoader iAdBridge = PlayerRegistry.streamLoader;
      ModeState modeState = iAdBridge.playbackOptions;
      if (modeState.selected) {
         if (modeState.visible) {
            map.put("gdprc", "2");
         } else {
            map.put("gdprc", "3");
         }
      }

      if (iAdBridge.playbackOptions.expanded) {
         map.put("ccpac", "2");
      }
   }

   /**
    * Double-checked locking: the volatile field is read once into a local, and the lock is taken
    * only while no instance exists, with a second check inside.
    */
   public static final VideoPlayerController getInstance() {
      VideoPlayerController i = VideoPlayerController.instance;
      if (i == null) {
         synchronized (VideoPlayerController.LOCK) {
            i = VideoPlayerController.instance;
            if (i == null) {
               i = new VideoPlayerController();
               VideoPlayerController.instance = i;
            }
            return i;
         }
      }
      return i;
   }

   /**
    * Stores a privacy-only map as the shared hash data, then launches CodeReportTask on the main
    * coroutine scope. If the launch fails with ExceptionInInitializerError the report is silently
    * dropped.
    */
   public static void reportCode(int code) {
      HashMap map = new HashMap<>();
      addPrivacyParams(map);
      kotlinx.coroutines.CoroutineScope scope = KMMCommunication.mainScope;
      KMMCommunication.setHashmapData(map);
      try {
         CoroutineLauncher.launch(KMMCommunication.mainScope, null, null, new CodeReportTask(code, null, 0), 3);
      } catch (ExceptionInInitializerError e) {
      }
   }

   public static void reportAdEvent(int code, AdsStatus data) {
      kotlinx.coroutines.CoroutineScope scope = KMMCommunication.mainScope;
      int adType = data.adType;
      // Ad type mapping used for "adt": 4 becomes 2, 2 becomes adTypeBase + 4, and any other value
      // is kept. For example, with adTypeBase 1 an adType of 2 is reported as "5".
      if (adType != 2) {
         if (adType == 4) {
            adType = 2;
         }
      } else {
         adType = PlayerRegistry.streamLoader.getStreamConfig().adTypeBase + 4;
      }

      KMMCommunication.setAdt(String.valueOf(adType));
      HashMap map = new HashMap<>();
      addPrivacyParams(map);
      try {
         CoroutineLauncher.launch(KMMCommunication.mainScope, null, null, new AdReportTask(code, map, null, 0), 3);
      } catch (ExceptionInInitializerError e) {
      }
   }

   /**
    * Same mapping and launch as reportAdEvent, except the caller's map is extended in place with
    * the privacy parameters and sent instead of a fresh one.
    */
   public static void reportAdEventWithParams(int code, HashMap map, AdsStatus data) {
      kotlinx.coroutines.CoroutineScope scope = KMMCommunication.mainScope;
      int adType = data.adType;
      if (adType != 2) {
         if (adType == 4) {
            adType = 2;
         }
      } else {
         adType = PlayerRegistry.streamLoader.getStreamConfig().adTypeBase + 4;
      }

      KMMCommunication.setAdt(String.valueOf(adType));
      addPrivacyParams(map);
      try {
         CoroutineLauncher.launch(KMMCommunication.mainScope, null, null, new AdReportTask(code, map, null, 0), 3);
      } catch (ExceptionInInitializerError e) {
      }
   }

   /**
    * Unlike the coroutine-based reports, this sends the code directly through sendMediaStatus on
    * the calling thread.
    */
   public static void reportStatus(int code) {
      HashMap map = new HashMap<>();
      addPrivacyParams(map);
      kotlinx.coroutines.CoroutineScope scope = KMMCommunication.mainScope;
      KMMCommunication.sendMediaStatus(code, map);
   }

   /**
    * Does nothing while a poll is already scheduled or the controller is disabled. Otherwise it
    * runs UiPollRunnable at once and then every 1000 ms, after making sure the main-thread handler
    * exists.
    */
   public final void startUiPoll() {
      if (this.uiPollTask == null && this.enabled) {
         if (this.mainHandler == null) {
            this.mainHandler = new Handler(Looper.getMainLooper());
         }

         this.uiPollTask = TaskExecutor2.scheduler.scheduleAtFixedRate(new UiPollRunnable(this, 0), 0L, 1000L, java.util.concurrent.TimeUnit.MILLISECONDS);
      }
   }

   /**
    * Cancels with interrupt and clears the field, so the next startProgressTask can schedule a new
    * task.
    */
   public final void stopProgressTask() {
      if (this.progressTask != null) {
         Future currentProgressTask = this.progressTask;
         if (!currentProgressTask.isCancelled()) {
            currentProgressTask = this.progressTask;
            currentProgressTask.cancel(true);
            this.progressTask = null;
         }
      }
   }

   public final void stopTimeoutTask() {
      if (this.timeoutTask != null) {
         Future currentTimer = this.timeoutTask;
         if (!currentTimer.isCancelled()) {
            currentTimer = this.timeoutTask;
            currentTimer.cancel(true);
            this.timeoutTask = null;
         }
      }
   }

   /**
    * Drops everything queued on the main-thread handler, then cancels the poll and clears its
    * field so startUiPoll can schedule again.
    */
   public final void stopUiPoll() {
      if (this.mainHandler != null) {
         this.mainHandler.removeCallbacksAndMessages(null);
      }

      if (this.uiPollTask != null) {
         Future future = this.uiPollTask;
         future.cancel(true);
         this.uiPollTask = null;
      }
   }

   public final void handleState(int statusChange) {
      // the message is built but never emitted
      "Currentstate: ".concat(StateAdapter.getStateAsString(statusChange));
      // -10 and a missing player end the call. The timer switch below looks at state.currentState,
      // the code stored by the previous dispatch, not at the incoming code.
      if (statusChange == -10 || this.player == null) {
         return;
      }

      // This timestamp is the one clock used by every interval computed below.
      this.state.timestamp = System.currentTimeMillis();
      Status playerStatus = this.state;
      int eventCode = playerStatus.currentState;
      // After a start (1) or session start (13) every timer and the play duration are cleared.
      if (eventCode != 1 && eventCode != 13) {
         // Buffering after playing closes the play interval: with stalledStartTime 10000 and
         // timestamp 16500, playDuration becomes 6500.
         if (eventCode == 8) {
            if (this.bufferingStartTime == 0L) {
               this.bufferingStartTime = playerStatus.timestamp;
            }

            Status previous = this.previousState;
            if (previous != null && previous.currentState == 5) {
               this.playDuration = playerStatus.timestamp - this.stalledStartTime;
            }

            this.bufferingStartTime = playerStatus.timestamp;
            this.stalledStartTime = 0L;
            this.seekingStartTime = 0L;
         } else if (eventCode == 5) {
            if (this.stalledStartTime == 0L) {
               this.stalledStartTime = playerStatus.timestamp;
            }

            this.bufferingStartTime = 0L;
            this.seekingStartTime = 0L;
            this.playDuration = playerStatus.timestamp - this.stalledStartTime;
         } else if (eventCode == 7) {
            if (this.seekingStartTime == 0L) {
               this.seekingStartTime = playerStatus.timestamp;
            }

            Status previous = this.previousState;
            if (previous != null && previous.currentState == 5) {
               this.playDuration = playerStatus.timestamp - this.stalledStartTime;
            }

            this.bufferingStartTime = 0L;
            this.stalledStartTime = 0L;
         } else if (eventCode == 10) {
            Status previous = this.previousState;
            if (previous != null && previous.currentState == 5) {
               this.playDuration = playerStatus.timestamp - this.stalledStartTime;
            }

            this.bufferingStartTime = 0L;
            this.stalledStartTime = 0L;
            this.seekingStartTime = 0L;
         } else if (eventCode == 6) {
            if (this.stalledStartTime == 0L) {
               this.stalledStartTime = playerStatus.timestamp;
            }

            this.bufferingStartTime = 0L;
            this.seekingStartTime = 0L;
         }
      } else {
         this.playDuration = 0L;
         this.bufferingStartTime = 0L;
         this.stalledStartTime = 0L;
         this.seekingStartTime = 0L;
      }

      // Called on every state; it is a no-op while the poll is already running.
      this.startUiPoll();
      Object player = this.player;
      if (player != null) {
         MediaConfig timeline = currentOf(player);
         this.currentAd = timeline;
         // Codes 48 and 51 are sent before any media id check; dispatchStatus also lets them
         // through without a current ad.
         if (statusChange == 48 || statusChange == 51) {
            this.dispatchStatus(statusChange);
            return;
         }

         // Every other code needs a current media item with a non-empty resolved id.
         if (timeline == null || TextUtils.isEmpty(timeline.getResolvedId())) {
            return;
         }

         this.state.id = this.currentAd != null ? this.currentAd.getResolvedId() : null;
         long duration = durationOf(player);
         // Only a positive duration from the player replaces the stored one, so a player that
         // reports 0 keeps the last known value.
         if (duration > 0L) {
            Status status = this.state;
            if (duration != status.duration) {
               status.duration = duration;
            }
         }

         this.state.position = positionOf(player);
         if (statusChange == 5) {
            if (this.firstPlayTime == 0L) {
               this.firstPlayTime = System.currentTimeMillis();
            }

            Status status = this.state;
            long total = status.duration;
            // Computed only while playing: position 45000 over duration 60000 gives 75, the result
            // is capped at 100, and a zero duration gives 0.
            status.playedPerc = total <= 0L ? 0 : (int) Math.min((int) (status.position * 100L / total), 100.0);
         }

         // A start (1) marks a new item: it re-arms the near-end and threshold reports and, when
         // the stream is cached, fills the state from the cache and builds a fresh ad loader.
         if (statusChange == 1) {
            this.nearEndSent = false;
            this.durationThresholdSent = false;
            this.state.id = this.currentAd != null ? this.currentAd.getResolvedId() : null;
            StreamLoader iAdBridge = PlayerRegistry.streamLoader;
            unnamed.MediaConfig mediaItem = iAdBridge.getCachedStream(this.currentAd != null ? this.currentAd.getResolvedId() : "");
            if (mediaItem != null) {
               this.state.sourceType = mediaItem.resolveType(this.currentAd);
               this.state.playerType = playerTypeOf(player);
               Status status = this.state;
               // The cached duration replaces whatever the player reported.
               status.duration = mediaItem.duration;
               status.id = mediaItem.id;
               status.isAudio = mediaItem.audioMode;
               iAdBridge.getStreamConfig();
               CuePointHandler cueCallback = new CuePointHandler(this);
               AdLoader3 loader = new AdLoader3();
               loader.handler = new Handler(Looper.getMainLooper());
               loader.pendingQueue = new ConcurrentLinkedQueue<>();
               loader.readyQueue = new ConcurrentLinkedQueue<>();
               loader.crypto = null;
               loader.items = new ArrayList<>();
               loader.params = new Pair("", "");
               loader.running = new AtomicBoolean();
               loader.mediaConfig = mediaItem;
               loader.mode = 2;
               String id = mediaItem.id;
               // params starts as an empty pair, so the key is derived on the first item and again
               // whenever the id differs, ignoring case. The id must be non-null: a null id
               // reaches new StringBuilder(id), which throws.
               if (!((String) loader.params.first).equalsIgnoreCase(id)) {
                  // key derived from the id and its reverse, hashed and cut to 16 characters
                  StringBuilder builder = new StringBuilder(id).reverse();
                  String md5 = HashUtils.md5(id.concat(builder.toString()).concat(id).concat(builder.toString()))
                        .substring(0, 16);
                  loader.params = new Pair(id, md5);
               }

               // The derived key replaces the default key string only when it differs from it. The
               // AES key spec is then built from its bytes, and the cipher is nulled so it is
               // created again below.
               String key = (String) loader.params.second;
               CryptoHelper crypto = new CryptoHelper();
               crypto.cryptKey = "PLACEHOLDER_KEY1";
               if (key != null && !key.equalsIgnoreCase("PLACEHOLDER_KEY1")) {
                  crypto.cryptKey = key;
                  byte[] bytes = ((String) crypto.cryptKey).getBytes();
                  crypto.keySpec = new SecretKeySpec(bytes, "AES");
                  crypto.cipher = null;
               }

               // The IV is set only when none exists yet, and the cipher is nulled again for the
               // same reason.
               if ((IvParameterSpec) crypto.iv == null) {
                  byte[] bytes = "PLACEHOLDER_IV16".getBytes();
                  crypto.iv = new IvParameterSpec(bytes);
                  crypto.cipher = null;
               }

               // Creates the CBC cipher when missing; if the algorithm or padding is unavailable
               // the exception is swallowed and the cipher stays null.
               if ((Cipher) crypto.cipher == null) {
                  try {
                     crypto.cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                  } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                  }
               }

               loader.crypto = crypto;
               loader.cuePointHandler = cueCallback;
               this.adLoader = loader;
            }
         }
      }

      // Near-end code 41 is sent once per item, on the first playing report above 95 percent, for
      // example at 96; the flag re-arms on code 1 and in startSession.
      if (!this.nearEndSent && statusChange == 5 && this.state.playedPerc > 95) {
         this.nearEndSent = true;
         this.dispatchStatus(41);
      }

      // Code 40 is sent once per item when the playing position passes the configured threshold.
      if (!this.durationThresholdSent && statusChange == 5 && this.state.position > PlayerRegistry.streamLoader.getStreamConfig().durationThreshold) {
         this.durationThresholdSent = true;
         this.dispatchStatus(40);
      }

      StreamLoader iAdBridge = PlayerRegistry.streamLoader;
      unnamed.MediaConfig cached = iAdBridge.getCachedStream(this.state.id);
      // Second path to code 40 for streams of type 1: it uses wall time since the first play
      // instead of the position, and the shared flag keeps it to one report.
      if (cached != null && this.firstPlayTime != 0L && !this.durationThresholdSent && statusChange == 5
            && System.currentTimeMillis() - this.firstPlayTime > iAdBridge.getStreamConfig().durationThreshold && cached.streamType == 1) {
         this.durationThresholdSent = true;
         this.dispatchStatus(40);
      }

      // The incoming code is dispatched last, so any 41 or 40 raised above reaches listeners
      // before it.
      this.dispatchStatus(statusChange);
   }

   /**
    * Null is ignored and addIfAbsent blocks duplicates; removing a one-element set of null purges
    * any null entries already in the list.
    */
   public final void addListener(IMediaStatus listener) {
      if (listener == null) {
         return;
      }

      CopyOnWriteArrayList listeners = this.listeners;
      listeners.addIfAbsent(listener);
      Collection nulls = (Collection) CommonUtils.singletonSet(null);
      kotlin.jvm.internal.TypeIntrinsics.asMutableCollection(listeners).removeAll(nulls);
   }

   /**
    * Same as addListener, but returns whether the listener was newly added.
    */
   public final boolean tryAddListener(IMediaStatus adListener) {
      if (adListener == null) {
         return false;
      }

      CopyOnWriteArrayList listeners = this.listeners;
      boolean added = listeners.addIfAbsent(adListener);
      Collection nulls = (Collection) CommonUtils.singletonSet(null);
      kotlin.jvm.internal.TypeIntrinsics.asMutableCollection(listeners).removeAll(nulls);
      return added;
   }

   public final void attachPlayer(androidx.media3.exoplayer.ExoPlayer player, boolean attach) {
      Objects.toString(player);
      if (player == null) {
         return;
      }

      PlayerListener2 listener = this.playerListener;
      // Attaching first runs the detach branch, which removes the listener and deactivates, so it
      // is never registered twice. setActive(true) then builds a new background thread.
      if (attach) {
         this.attachPlayer(player, false);
         player.addAnalyticsListener(listener);
         this.setActive(true);
         return;
      }

      // playerImpl.checkThread(): application-thread check internal to ExoPlayerImpl
      player.removeAnalyticsListener(listener);
      this.setActive(false);
   }

   /**
    * Without a player, handleState returns at once until another player is set; the startup bundle
    * is sent again on the next playing report.
    */
   public final void reset() {
      this.listeners.clear();
      this.player = null;
      this.startupSent = false;
      this.setActive(false);
   }

   public final int getWatchPercent() {
      long duration = this.state.duration;
      if (duration <= 0L) {
         return 0;
      }

      // For example, progressCount 30 and duration 60000 give 30 * 100000 / 60000 = 50; the result
      // is capped at 100.
      return (int) Math.min((int) (this.progressCount * 100000L / duration), 100.0);
   }

   public final void onAdEvent(MediaConfig config, AdsStatus status) {
      int currentState = status.currentState;
      CopyOnWriteArrayList listeners = this.listeners;
      this.listenerCount = listeners.size();
      this.listenerIndex = 0;

      // Every listener sees every ad status, including -10 and 10, before the filter below; null
      // entries are skipped.
      while (this.listenerIndex < this.listenerCount) {
         IMediaStatus listener = (IMediaStatus) listeners.get(this.listenerIndex);
         if (listener == null) {
            ++this.listenerIndex;
            continue;
         }

         listener.onAdStatus(status);
         ++this.listenerIndex;
      }

      // -10 and 10 stop after the listener callbacks: they produce no report and no position map.
      if (currentState == -10 || currentState == 10) {
         return;
      }

      // the message is built but never emitted
      "CurrentstateAD:".concat(StateAdapter.getStateAsString(status.currentState));
      Object player = this.player;
      if (player != null && this.currentAd == null) {
         this.currentAd = currentOf(player);
      }

      // 43 starts the "PFM" timing task and sends 1100; 44 stops it and sends 600 with the elapsed
      // time, measured before adStartTime is zeroed.
      if (currentState == 43) {
         this.adStartTime = System.currentTimeMillis();
         this.startProgressTask("PFM");
         reportAdEvent(1100, status);
      } else if (currentState == 44) {
         this.stopProgressTask();
         HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair("PFa", String.valueOf(System.currentTimeMillis() - this.adStartTime)));
         this.adStartTime = 0L;
         reportAdEvent(600, status);
         kotlinx.coroutines.CoroutineScope scope = KMMCommunication.mainScope;
         KMMCommunication.setHashmapData(map);
      } else if (currentState == 22) {
         MediaConfig ad = this.currentAd;
         if (ad != null) {
            ad.getAdEligible("11111");
         }

         this.adStartTime = System.currentTimeMillis();
         this.startProgressTask("PFa");
         HashMap map = new HashMap<>();
         StreamLoader iAdBridge = PlayerRegistry.streamLoader;
         iAdBridge.getPlayerSettings();
         map.put("adrend", "1");
         map.put("adtimeout", String.valueOf(iAdBridge.getStreamConfig().adTimeoutMs));
         // "mreq" is added only for ad types 5 and 2 and carries the content position at request
         // time.
         if (status.adType == 5 || status.adType == 2) {
            Object engine = this.player;
            map.put("mreq", String.valueOf(engine != null ? positionOf(engine) : 0L));
         }

         map.put("adtype", String.valueOf(iAdBridge.getPlayerSettings().adType));
         // Same type mapping as reportAdEvent; "adty" is "2" only for type 4.
         int adType = status.adType;
         if (adType == 4) {
            map.put("adt", "2");
            map.put("adty", "2");
         } else if (adType == 2) {
            map.put("adt", String.valueOf(iAdBridge.getStreamConfig().adTypeBase + 4));
            map.put("adty", "1");
         } else {
            map.put("adt", String.valueOf(adType));
            map.put("adty", "1");
         }

         // Cleared first so parts of a previous ad unit never carry over when the new path is null
         // or shorter.
         this.adUnitPart1 = "";
         this.adUnitPart2 = "";
         this.adUnitPart3 = "";
         String adTagPath = iAdBridge.getPlayerSettings().adIu;
         if (adTagPath != null) {
            try {
               // Example: "/123/site/section/sub" splits into "", "123", "site", "section", "sub".
               // Index 0 is skipped, giving part1 "123", part2 "site" and part3 ".section.sub".
               // With exactly four segments, such as "/123/site/section", part3 is "section" with
               // no leading dot. Empty middle segments are skipped.
               List parts = new Regex("/").split(adTagPath, 0);
               Collection trimmed;
               // drop trailing empty segments
               split: {
                  // Kotlin's split keeps trailing empty strings, so "/a/b/c/" would end in "";
                  // this block cuts back to the last non-empty segment, leaving an empty list when
                  // all are empty.
                  if (!parts.isEmpty()) {
                     ListIterator iterator = parts.listIterator(parts.size());
                     while (iterator.hasPrevious()) {
                        if (((String) iterator.previous()).length() != 0) {
                           trimmed = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                           break split;
                        }
                     }
                  }
                  trimmed = kotlin.collections.EmptyList.INSTANCE;
               }

               String[] segments = (String[]) trimmed.toArray(new String[0]);
               StringBuilder builder = new StringBuilder();
               int length = segments.length;
               for (int index = 1; index < length; index++) {
                  if (!TextUtils.isEmpty(segments[index]) && index == 1) {
                     this.adUnitPart1 = segments[index];
                  } else if (!TextUtils.isEmpty(segments[index]) && index == 2) {
                     this.adUnitPart2 = segments[index];
                  } else if (!TextUtils.isEmpty(segments[index]) && index >= 3) {
                     if (segments.length == 4) {
                        this.adUnitPart3 = segments[3];
                     } else {
                        builder.append(".");
                        builder.append(segments[index]);
                        this.adUnitPart3 = builder.toString();
                     }
                  }
               }
            } catch (Exception e) {
            }
         }

         map.put("iu1", this.adUnitPart1 == null ? "" : this.adUnitPart1);
         map.put("iu2", this.adUnitPart2 == null ? "" : this.adUnitPart2);
         map.put("iu3", this.adUnitPart3 == null ? "" : this.adUnitPart3);
         map.put("vai", status.adId);
         reportAdEventWithParams(500, map, status);
      } else if (currentState != 23) {
         // 35 marks the ad start. It stops the timing task, sends 1200 with "midad" (deferred mode
         // for type 5, "3" for type 1, absent otherwise), campaign id and skippable flag, then
         // stores the elapsed "PFM" time and sends 1400.
         if (currentState == 35) {
            this.stopProgressTask();
            String elapsed = String.valueOf(System.currentTimeMillis() - this.adStartTime);
            HashMap map = new HashMap<>();
            if (status.adType == 5) {
               map.put("midad", String.valueOf(status.deferredMode));
            } else if (status.adType == 1) {
               map.put("midad", "3");
            }

            map.put("adci", status.campaignId);
            map.put("tvad", status.skippable ? "1" : "2");
            reportAdEventWithParams(1200, map, status);
            HashMap timingMap = new HashMap<>();
            timingMap.put("PFM", elapsed);
            this.adStartTime = 0L;
            kotlinx.coroutines.CoroutineScope scope = KMMCommunication.mainScope;
            KMMCommunication.setHashmapData(timingMap);
            StreamLoader iAdBridge = PlayerRegistry.streamLoader;
            iAdBridge.getPlayerSettings();
            HashMap startMap = new HashMap<>();
            // The startup time is measured only while lastLoadTime is 0. The assignment inside the
            // expression stores it on the shared StreamLoader, so reportState and the exit branch
            // will not send it again.
            if (iAdBridge.lastLoadTime == 0L) {
               startMap.put("startup", String.valueOf(iAdBridge.lastLoadTime = System.currentTimeMillis() - iAdBridge.lastCheckTime));
            }

            if (status.adType == 5 || status.adType == 2) {
               Object engine = this.player;
               startMap.put("mstart", String.valueOf(engine != null ? positionOf(engine) : 0L));
            }

            reportAdEventWithParams(1400, startMap, status);
         } else if (currentState == 31) {
            // 31 to 34 map to 1500 through 1800; 26 maps to 1900; 27 and 47 both map to 2000; 29
            // maps to 2040.
            reportAdEvent(1500, status);
         } else if (currentState == 32) {
            reportAdEvent(1600, status);
         } else if (currentState == 33) {
            reportAdEvent(1700, status);
         } else if (currentState == 34) {
            reportAdEvent(1800, status);
         } else if (currentState == 26) {
            reportAdEvent(1900, status);
         } else if (currentState == 27) {
            reportAdEvent(2000, status);
         } else if (currentState == 39) {
            // Error states 39, 57 and 58 read adError.code, so adError must be set for them. 57
            // and 58 also stop the timing task and store the elapsed time as "PFa" or "PFM".
            reportCode(status.adError.code);
         } else if (currentState == 29) {
            reportAdEvent(2040, status);
         } else if (currentState != 28) {
            if (currentState == 47) {
               reportAdEvent(2000, status);
            } else if (currentState == 57) {
               this.stopProgressTask();
               String elapsed = String.valueOf(System.currentTimeMillis() - this.adStartTime);
               this.adStartTime = 0L;
               HashMap map = new HashMap<>();
               map.put("PFa", elapsed);
               reportCode(status.adError.code);
               kotlinx.coroutines.CoroutineScope scope = KMMCommunication.mainScope;
               KMMCommunication.setHashmapData(map);
            } else if (currentState == 58) {
               this.stopProgressTask();
               String elapsed = String.valueOf(System.currentTimeMillis() - this.adStartTime);
               this.adStartTime = 0L;
               HashMap map = new HashMap<>();
               map.put("PFM", elapsed);
               reportCode(status.adError.code);
               kotlinx.coroutines.CoroutineScope scope = KMMCommunication.mainScope;
               KMMCommunication.setHashmapData(map);
            }
         }
      }

      // Every ad status that passed the filter stores privacy parameters, plus the ad position and
      // duration once the position is above 0.
      HashMap map = new HashMap<>();
      addPrivacyParams(map);
      int position = status.position;
      if (position > 0) {
         map.put("cp", String.valueOf(position));
         map.put("adu", String.valueOf(status.duration));
      }

      kotlinx.coroutines.CoroutineScope scope = KMMCommunication.mainScope;
      KMMCommunication.setHashmapData(map);
   }

   public final void onAdError(MediaConfig config, SAException error) {
      // The error is handed to ErrorNotifyTask on the main thread instead of being handled on the
      // caller's thread.
      this.postOnMain(config, error);
   }

   public final void startProgressTask(String type) {
      long[] prevStamp = new long[]{0L};
      int[] count = new int[]{0};
      HashMap map = new HashMap<>();
      // Only one task runs at a time: if one exists, the new counters, map and type label are
      // dropped. The one-element arrays give AdTimingTask counters it can change between its
      // one-second runs.
      if (this.progressTask == null) {
         this.progressTask = TaskExecutor2.scheduler.scheduleAtFixedRate(new AdTimingTask(4, prevStamp, count, this, map, type), 0L, 1000L, java.util.concurrent.TimeUnit.MILLISECONDS);
      }
   }

   public final void postOnMain(MediaConfig config, SAException error) {
      // A new main-looper Handler is made per call, so nothing here can be cancelled through
      // mainHandler.
      new Handler(Looper.getMainLooper()).post(new ErrorNotifyTask(this, error, config));
   }

   public final void dispatchStatus(int eventCode) {
      // Codes are accepted only with a current ad, unless they are 48 or 51. They also need a
      // non-empty state id unless they are 18, 19, 48 or 51. A rejected code changes nothing, not
      // even lastState.
      if ((this.currentAd != null || 48 == eventCode || 51 == eventCode)
            && (!TextUtils.isEmpty(this.state.id) || eventCode == 18 || eventCode == 19 || eventCode == 48 || eventCode == 51)) {
         this.state.currentState = eventCode;
         // reportState runs before lastState is updated, so inside it lastState still holds the
         // previous code.
         this.reportState(eventCode, null);
         // For 6 the duration is refreshed from the cached stream; with no cached entry the method
         // returns, so listeners are not told and lastState stays unchanged.
         if (eventCode == 6) {
            unnamed.MediaConfig media = PlayerRegistry.streamLoader.getCachedStream(this.state.id);
            if (media == null) {
               return;
            }

            this.state.duration = media.duration;
         }

         int current = this.state.currentState;
         // Listeners hear a code only when it differs from the last one, except 8 and 5, which
         // repeat: a second 7 in a row is silent, while each playing tick is delivered.
         if (this.lastState != current || current == 8 || current == 5) {
            this.logEvent();
            CopyOnWriteArrayList listeners = this.listeners;
            if (!listeners.isEmpty()) {
               this.listenerCount = listeners.size();
               this.listenerIndex = 0;

               while (this.listenerIndex < this.listenerCount) {
                  IMediaStatus listener = (IMediaStatus) listeners.get(this.listenerIndex);
                  if (listener == null) {
                     ++this.listenerIndex;
                     continue;
                  }

                  Status status = this.state;
                  listener.onStatus(status.currentState, status);
                  ++this.listenerIndex;
               }
            }
         }

         this.lastState = eventCode;
      }
   }

   public final void reportState(int contentType, SAException data) {
      StreamLoader iAdBridge = PlayerRegistry.streamLoader;
      unnamed.MediaConfig model = iAdBridge.getCachedStream(this.state.id);
      // A 16 right after a 15 sends nothing, not even a periodic flush.
      if (this.lastState == 15 && contentType == 16) {
         return;
      }

      HashMap map = new HashMap<>();
      addPrivacyParams(map);
      int width = iAdBridge.getPlayerSettings().getPlayer_width();
      iAdBridge.getPlayerSettings();
      int sizeBucket;
      // Width buckets: 0 or less gives -1 and nothing is sent, up to 180 gives 11, 181 to 360
      // gives 1, 361 to 540 gives 2, 541 to 720 gives 3, and above that 4. For example, width 400
      // gives 2.
      if (width <= 0) {
         sizeBucket = -1;
      } else if (width <= 180) {
         sizeBucket = 11;
      } else if (width > 180 && width <= 360) {
         sizeBucket = 1;
      } else if (width > 360 && width <= 540) {
         sizeBucket = 2;
      } else if (width > 540 && width <= 720) {
         sizeBucket = 3;
      } else {
         sizeBucket = 4;
      }

      if (sizeBucket > 0) {
         map.put("ps", String.valueOf(sizeBucket));
         map.put("viewportst", String.valueOf(sizeBucket));
         map.put("viewportrq", String.valueOf(sizeBucket));
      }

      map.put("sw", String.valueOf(TrackingUtils.getScreenWidth()));
      map.put("sh", String.valueOf(TrackingUtils.getScreenHeight()));
      in.slike.player.v3core.configs.PlayerConfig adConfig = iAdBridge.getPlayerSettings();
      DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
      // Player area as a percentage of the screen: a 1080 x 608 player on a 1080 x 2400 screen
      // gives 656640 * 100 / 2592000, about 25.33. It is sent only when positive.
      float viewport;
      if (displayMetrics == null) {
         viewport = 0.0F;
      } else {
         int heightPixels = displayMetrics.heightPixels;
         int screenArea = displayMetrics.widthPixels * heightPixels;
         viewport = adConfig.getPlayer_width() * adConfig.getPlayer_height() * 100.0F / screenArea;
      }

      if (viewport > 0.0F) {
         map.put("viewport", String.valueOf(viewport));
      }

      int heightPx = iAdBridge.getPlayerSettings().getPlayer_height();
      if (heightPx > 0) {
         // Height and width go out in dp, and each only when the pixel size is positive.
         map.put("ph", String.valueOf(TrackingUtils.pxToDp(TrackingUtils.getApplicationContext().getResources(), heightPx)));
      }

      int widthPx = iAdBridge.getPlayerSettings().getPlayer_width();
      if (widthPx > 0) {
         map.put("pw", String.valueOf(TrackingUtils.pxToDp(TrackingUtils.getApplicationContext().getResources(), widthPx)));
      }

      // The first playing report after a start, a session start or a reset sends the startup
      // bundle as 1400. "startup" and "avstartup" are measured from lastCheckTime and sent only
      // while the shared timestamps are still 0.
      if (contentType == 5 && !this.startupSent) {
         this.startupSent = true;
         HashMap startMap = new HashMap<>();
         if (iAdBridge.lastLoadTime == 0L) {
            startMap.put("startup", String.valueOf(iAdBridge.lastLoadTime = System.currentTimeMillis() - iAdBridge.lastCheckTime));
         }

         if (iAdBridge.lastFetchTime == 0L) {
            startMap.put("avstartup", String.valueOf(iAdBridge.lastFetchTime = System.currentTimeMillis() - iAdBridge.lastCheckTime));
         }

         startMap.put("pt", String.valueOf(this.state.playerType));
         startMap.put("stt", String.valueOf(this.state.sourceType));
         startMap.put("nt", String.valueOf(TrackingUtils.getNetworkType(TrackingUtils.getApplicationContext())));
         startMap.put("rid", this.previousAdId);
         this.previousAdId = this.state.id;
         startMap.put("m", this.currentAd != null && this.currentAd.isLive() ? "1" : "-1");
         iAdBridge.getPlayerSettings();
         startMap.put("vap", String.valueOf(this.currentAd != null && this.currentAd.isLive() ? 2 : 3));
         startMap.put("mftl", String.valueOf(iAdBridge.getPlayerSettings().minFrameLimit));
         startMap.put("adtype", String.valueOf(iAdBridge.getPlayerSettings().adType));
         iAdBridge.getPlayerSettings();
         startMap.put("perp", String.valueOf(-1));
         startMap.put("ch", iAdBridge.getStreamConfig().channel);
         startMap.put("tpr", iAdBridge.getStreamConfig().trackerProfile);
         startMap.put("pb", iAdBridge.getStreamConfig().playerBuild);
         iAdBridge.getStreamConfig();
         startMap.put("pl1", null);
         iAdBridge.getStreamConfig();
         startMap.put("pl2", null);
         iAdBridge.getStreamConfig();
         startMap.put("pl3", null);
         iAdBridge.getStreamConfig();
         startMap.put("tax", null);
         iAdBridge.getStreamConfig();
         startMap.put("plst", null);
         iAdBridge.getPlayerSettings();
         addPrivacyParams(startMap);
         kotlinx.coroutines.CoroutineScope scope = KMMCommunication.mainScope;
         KMMCommunication.sendMediaStatus(1400, startMap);
      } else if (contentType == 5) {
         this.progressCount += 1L;
         if (model != null && model.streamType != 1) {
            if (!this.quartile25Sent && this.getWatchPercent() >= 25) {
               reportStatus(1600);
               this.quartile25Sent = true;
            } else if (!this.quartile50Sent && this.getWatchPercent() >= 50) {
               reportStatus(1700);
               this.quartile50Sent = true;
            } else if (!this.quartile75Sent && this.getWatchPercent() >= 75) {
               reportStatus(1800);
               this.quartile75Sent = true;
            }
         }
      } else if (contentType == 1) {
         this.progressCount = 0L;
         this.quartile25Sent = false;
         this.quartile50Sent = false;
         this.quartile75Sent = false;
         this.startupSent = false;
         this.wasPaused = false;
         this.adShown = false;
         this.sessionStartTime = System.currentTimeMillis();
         if (this.state.playerType == 6) {
            reportStatus(900);
         } else {
            reportStatus(1100);
         }
      } else if (contentType == 2) {
         if (this.state.playerType != 6) {
            this.stopTimeoutTask();
            String timeText = String.valueOf(System.currentTimeMillis() - this.sessionStartTime);
            this.sessionStartTime = 0L;
            HashMap timingMap = new HashMap<>();
            timingMap.put("pfM", timeText);
            timingMap.put("LTMD", timeText);
            reportStatus(1200);
            kotlinx.coroutines.CoroutineScope scope = KMMCommunication.mainScope;
            KMMCommunication.setHashmapData(timingMap);
         }
      } else if (contentType == 40) {
         reportStatus(1500);
      } else if (contentType == 14) {
         this.stopTimeoutTask();
         this.stopProgressTask();
         this.progressCount = 0L;
         reportStatus(1900);
      } else if (contentType == 12) {
         this.progressCount = 0L;
         reportStatus(2000);
      } else if (contentType == 9) {
         // When data is null, as in the call from dispatchStatus, the error is sent with code 403.
         int code = data != null ? data.code : 403;
         ERROR mediaType = ERROR.MEDIA;
         HashMap errorMap = new HashMap<>();
         addPrivacyParams(errorMap);
         kotlinx.coroutines.CoroutineScope scope = KMMCommunication.mainScope;
         KMMCommunication.setHashmapData(errorMap);
         KMMCommunication.sendMediaError(code, mediaType);
      } else if (contentType == 16) {
         this.stopTimeoutTask();
         this.stopProgressTask();
         this.progressCount = 0L;
         HashMap exitMap = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair("uex", "4"));
         if (iAdBridge.lastLoadTime == 0L) {
            exitMap.put("startup", String.valueOf(iAdBridge.lastLoadTime = System.currentTimeMillis() - iAdBridge.lastCheckTime));
         }

         kotlinx.coroutines.CoroutineScope scope = KMMCommunication.mainScope;
         KMMCommunication.setHashmapData(exitMap);
      } else if (this.lastState != contentType) {
         long duration = this.playDuration;
         if (duration > 0L) {
            map.put("pd", String.valueOf(duration));
            this.playDuration = 0L;
            this.stalledStartTime = 0L;
         }

         kotlinx.coroutines.CoroutineScope scope = KMMCommunication.mainScope;
         KMMCommunication.setHashmapData(map);
         this.lastFlushTime = System.currentTimeMillis();
      }

      // Periodic flush after any branch: with a 6000 ms interval and the last flush at 100000, a
      // report at 106500 flushes. A branch that just flushed has reset lastFlushTime, so it does
      // not flush twice.
      if (System.currentTimeMillis() - this.lastFlushTime >= this.reportIntervalMs) {
         long duration = this.playDuration;
         if (duration > 0L) {
            map.put("pd", String.valueOf(duration));
            this.playDuration = 0L;
            this.stalledStartTime = 0L;
         }

         kotlinx.coroutines.CoroutineScope scope = KMMCommunication.mainScope;
         KMMCommunication.setHashmapData(map);
         this.lastFlushTime = System.currentTimeMillis();
      }
   }

   public final void postActive(boolean active) {
      // Hands the change to VisibilityRunnable on the main thread.
      new Handler(Looper.getMainLooper()).post(new VisibilityRunnable(this, active, 1));
   }

   @Override
   public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
      // Pause and destroy deactivate, resume reactivates, and every other lifecycle event is
      // ignored.
      if (event == androidx.lifecycle.Lifecycle.Event.ON_PAUSE) {
         this.setActive(false);
         return;
      }

      if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
         this.setActive(true);
         return;
      }

      if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
         this.setActive(false);
         return;
      }
   }

   public final void startSession() {
      // Starts a new round: it counts the replay and clears every per-session flag before
      // dispatching code 13.
      this.state.replayCount++;
      this.sessionStarted = false;
      this.startupSent = false;
      this.wasPaused = false;
      this.adShown = false;
      this.visible = false;
      this.sessionStartTime = System.currentTimeMillis();
      this.nearEndSent = false;
      this.durationThresholdSent = false;
      // Timers in handleState reset here only when the previously dispatched state was 1 or 13,
      // since its switch reads the stored state, not 13.
      this.handleState(13);
   }

   public final void logEvent() {
      int eventCode = this.state.currentState;
      if (eventCode != -10) {
         // the message is built but never emitted
         "Dispatched event: ".concat(StateAdapter.getStateAsString(eventCode));
      }
   }

   public final void setVideoSize(float ratio, int width, int height) {
      // The size is stored at once on the caller's thread; only the listener notification, which
      // also carries the ratio, is posted to the main thread.
      Status status = this.state;
      status.width = width;
      status.height = height;
      new Handler(Looper.getMainLooper()).post(new VideoSizeNotifyTask(this, width, height, ratio));
   }

   public final void setActive(boolean active) {
      if (active) {
         // The background thread is built once and reused. getLooper waits until the thread's
         // looper exists and returns null if the thread is no longer alive, in which case nothing
         // is kept.
         if (this.handlerThread == null) {
            (this.handlerThread = new HandlerThread(VideoPlayerController.class.getSimpleName())).start();
            Looper looper = this.handlerThread.getLooper();
            if (looper == null) {
               this.handlerThread = null;
               return;
            }

            this.workHandler = new Handler(looper);
         }

         // Stopping before starting makes sure a new one-second poll is scheduled even if an old
         // one was running.
         this.stopUiPoll();
         this.startUiPoll();
         return;
      }

      // Deactivation stops the poll and discards queued work before ending the thread.
      this.stopUiPoll();
      Handler handler = this.workHandler;
      if (handler != null) {
         handler.removeCallbacksAndMessages(null);
         this.workHandler = null;
      }

      HandlerThread thread = this.handlerThread;
      if (thread != null) {
         // quitSafely lets messages that are already due run before the looper stops, while
         // delayed ones are dropped.
         thread.quitSafely();
         this.handlerThread = null;
      }
   }
}
