/*
 * Runs a text-to-speech service with a media-style notification (id 903) whose buttons send
 * package-local broadcasts to a receiver registered on first display. Start and bind intents go
 * through handleIntent, which acts on one extra: "tts_do" redraws the notification as playing or
 * stopped, "content" stores the MediaConfig and shows it with artwork, and "tts_stop" releases the
 * engine, focus and notification. content, tts, notificationBuilder and notificationManager are
 * shared by all methods. updateNotification reads the builder that showNotification stores, so
 * showNotification must run first. Audio focus loss stops speech and shows a play button, and any
 * other focus change advances the read position and speaks.
 */
package in.slike.player.v3;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.et.reader.activities.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.TrackingUtils;
import androidx.media.app.NotificationCompat.MediaStyle;
import unnamed.TtsInitListener;
import in.slike.player.v3core.configs.MediaConfig;
import unnamed.TtsProgressListener;
import unnamed.NotificationAction;
import unnamed.BinderToken;
import unnamed.SmsAndMediaReceiver;
import unnamed.NotificationBuilder;

public class SlikeTTS extends Service implements AudioManager.OnAudioFocusChangeListener {

    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * Same id as the literal 903 used when posting artwork updates.
     */
    private static final int NOTIFICATION_ID = 903;

    public final BinderToken binder = new BinderToken();
    public MediaConfig content;
    public AudioManager audioManager;
    public NotificationManager notificationManager;
    public TextToSpeech tts;
    /**
     * Start of the remaining text; speakNext adds chunkStep to it before each utterance.
     */
    public int readOffset = 0;
    public int chunkStep = 0;
    public NotificationBuilder notificationBuilder;

    /**
     * Also serves as a flag: while it has no actions, the control receiver is not yet registered.
     */
    public final IntentFilter intentFilter = new IntentFilter();
    public final TtsProgressListener focusCallback = new TtsProgressListener(this, 0);
    public final SmsAndMediaReceiver controlReceiver = new SmsAndMediaReceiver(this, 11);

    /**
     * Setting the package keeps the broadcast inside this app. PendingIntents match on action and
     * request code, not extras, so showNotification (code 0) and updateNotification (code 903) get
     * separate ones. FLAG_IMMUTABLE satisfies the API 31+ mutability rule.
     */
    public static PendingIntent createActionIntent(String action, SlikeTTS service, int requestCode) {
        Intent in = new Intent(action)
                .setPackage(service.getPackageName());
        in.putExtra("INSTANCE_ID", requestCode);
        return PendingIntent.getBroadcast(service, requestCode, in, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * The AudioManager is fetched once; each call builds a new request with this service as the
     * focus listener. AudioFocusRequest needs API 26.
     */
    public void requestAudioFocus() {
        if (this.audioManager == null) {
            this.audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        }

        AudioFocusRequest request = new AudioFocusRequest
                .Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build())
                .setOnAudioFocusChangeListener(this)
                .build();
        this.audioManager.requestAudioFocus(request);
    }

    /**
     * tts is nulled so a later start or bind with content builds a new engine.
     */
    public void releaseResources() {
        if (this.audioManager != null)
            this.audioManager.abandonAudioFocus(this);

        if (this.tts != null) {
            this.tts.stop();
            this.tts.shutdown();
            this.tts = null;
        }

        if (this.notificationManager != null)
            this.notificationManager.cancel(NOTIFICATION_ID);
    }

    /**
     * Relies on showNotification having run, since updateNotification uses the builder without a
     * check.
     */
    public void speakNext() {
        this.readOffset += this.chunkStep;
        String text = "".substring(this.readOffset);
        requestAudioFocus();
        if (!TextUtils.isEmpty(text)) {
            HashMap<String, String> params = new HashMap<>();
            // The utterance id is the content's resolved id, or "slk_tts_end" without content;
            // QUEUE_FLUSH drops anything still queued.
            String id = (this.content == null) ? "slk_tts_end" : this.content.getResolvedId();
            params.put("utteranceId", id);
            Bundle args = new Bundle();
            args.putString("utteranceId", id);
            if (this.tts != null)
                this.tts.speak(text, TextToSpeech.QUEUE_FLUSH, args, id);
        }
        this.updateNotification(true);
    }

    /**
     * Builds a new builder on each call and stores it for updateNotification.
     */
    public void showNotification(boolean isPlaying) {
        IntentFilter f = this.intentFilter;
        // Registers the receiver only on the first call. RECEIVER_NOT_EXPORTED means only this
        // app's broadcasts reach it.
        if (f.countActions() == 0) {
            Map<String, NotificationAction> actions = new HashMap<>();
            actions.put(
                    "in.slike.player.v3.play",
                    new NotificationAction(
                            R.drawable.exo_icon_play_small,
                            this.getString(R.string.exo_controls_play_description),
                            createActionIntent("in.slike.player.v3.play", this, 0)));
            actions.put(
                    "in.slike.player.v3.pause",
                    new NotificationAction(
                            R.drawable.exo_icon_pause_small,
                            this.getString(R.string.exo_controls_pause_description),
                            createActionIntent("in.slike.player.v3.pause", this, 0)));
            actions.put(
                    "in.slike.player.v3.stop",
                    new NotificationAction(
                            R.drawable.exo_icon_stop,
                            this.getString(R.string.exo_controls_stop_description),
                            createActionIntent("in.slike.player.v3.stop", this, 0)));

            for (String action : actions.keySet()) {
                f.addAction(action);
            }

            registerReceiver(this.controlReceiver, f, Context.RECEIVER_NOT_EXPORTED);
        }

        NotificationBuilder b = new NotificationBuilder(TrackingUtils.getApplicationContext(), "PLAYBACK_TTS_CHANNEL_ID");
        b.notification.icon = R.drawable.ic_launcher;
        b.setFlag(2, isPlaying);
        this.notificationBuilder = b;
        // The title is the content's customParams, or "title" when there is no content.
        b.setTitle(
                this.content == null ? "title" : this.content.customParams);
        b.setContentText(this.content == null ? "Description" : "");
        MediaStyle style = new MediaStyle();
        createActionIntent("in.slike.player.v3.stop", this, 0);
        b.setStyle(style);
        b.notification.deleteIntent = createActionIntent("in.slike.player.v3.stop", this, 0);
        b.priority = 1;
        b.setFlag(2, !isPlaying);
        b.visibility = 0;
        b.ongoing = true;
        b.autoCancel = true;
        b.alertBehavior = 1;
        b.color = -1;
        b.setTimeout(0);
        b.showWhen = false;
        b.showChronometer = false;

        this.notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is recreated on every call, so its name follows the current content's
        // customParams.
        NotificationChannel channel = new NotificationChannel("PLAYBACK_TTS_CHANNEL_ID",
                this.content == null ?
                        "title":
                        this.content.customParams,
                NotificationManager.IMPORTANCE_LOW);

        if (this.content != null) {
            channel.setDescription(this.content.encodedAdTag);
        }

        channel.setShowBadge(false);
        channel.setBypassDnd(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        this.notificationManager.createNotificationChannel(channel);
        b.channelId = "PLAYBACK_TTS_CHANNEL_ID";
        this.notificationManager.notify(
                NOTIFICATION_ID,
                b.build());
    }

    /**
     * Replaces all actions with a toggle and a stop button. Example: isPlaying true gives the
     * pause icon with a pause broadcast; false gives play. The builder must already exist.
     */
    public void updateNotification(boolean isPlaying) {

        NotificationBuilder b = this.notificationBuilder;
        b.showWhen = false;
        b.showChronometer = false;
        b.actions.clear();
        b = this.notificationBuilder;
        int iconRes = isPlaying ?
                R.drawable.exo_icon_pause_small :
                R.drawable.exo_icon_play_small;
        String description = this.getString(
                isPlaying ?
                        R.string.exo_controls_pause_description :
                        R.string.exo_controls_play_description
        );
        PendingIntent intent = createActionIntent(
                isPlaying ?
                        "in.slike.player.v3.pause" :
                        "in.slike.player.v3.play",
                this, NOTIFICATION_ID);

        b.addAction(iconRes, intent, description);
        b = this.notificationBuilder;
        description = this.getString(R.string.exo_controls_stop_description);
        intent = createActionIntent("in.slike.player.v3.stop", this, NOTIFICATION_ID);
        b.addAction(R.drawable.exo_icon_stop, intent, description);

        b = this.notificationBuilder;

        if (b != null && this.notificationManager != null) {
            b.setFlag(2, isPlaying);
            this.notificationManager.notify(NOTIFICATION_ID, this.notificationBuilder.build());
        }
    }

    public void handleIntent(Intent intent) {
        // Focus is requested on every call, even for a null intent or no known extra.
        this.requestAudioFocus();
        if (intent != null) {
            Bundle args = intent.getExtras();
            String action;
            // tts_do is checked before content and tts_stop, and only one branch runs; tts_do
            // values other than play and stop are ignored.
            if (args != null && args.containsKey("tts_do")) {
                action = (String) args.get("tts_do");
                if (!TextUtils.isEmpty(action)) {
                    switch (action) {
                        case "in.slike.player.v3.play":
                            this.showNotification(true);
                            this.updateNotification(true);
                            break;
                        case "in.slike.player.v3.stop":
                            this.showNotification(false);
                            this.updateNotification(false);
                    }
                }
            } else if (args != null && args.containsKey("content")) {
                // The content arrives as a Serializable, so MediaConfig must be Serializable.
                MediaConfig received = (MediaConfig) args.getSerializable("content");
                if (received != null) {
                    this.content = received;

                    TextUtils.isEmpty("");

                    // A Bitmap payload is set as the large icon at once; a String is loaded as an
                    // image URL; any other type only reposts and shows the notification.
                    Object obj = this.content.payload;
                    if (obj != null) {
                        if (obj instanceof Bitmap) {
                            Bitmap bitmap = (Bitmap) obj;
                            this.content.getResolvedId();
                            if (this.notificationBuilder != null && this.notificationManager != null) {
                                this.notificationBuilder.setLargeIcon(bitmap);
                                this.notificationManager.notify(903, this.notificationBuilder.build());
                            }
                        } else if (obj instanceof String) {
                            Context context = TrackingUtils.getApplicationContext();
                            obj = this.content.payload;
                            String url = (String) obj;
                            // The artwork is fetched with Glide. The notification is shown at once
                            // and gets the image as its large icon when it arrives.
                            Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    // Runs when the image arrives and uses whatever builder is
                                    // stored then.
                                    if (notificationBuilder != null && notificationManager != null) {
                                        notificationBuilder.setLargeIcon(bitmap);
                                        notificationManager.notify(903, notificationBuilder.build());
                                    }
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                }
                            });
                            // Returns here, so the repost below is skipped for URL artwork.
                            this.showNotification(true);

                            return;
                        }
                    }
                    if (this.notificationManager != null && this.notificationBuilder != null) {

                        this.notificationManager.notify(NOTIFICATION_ID, this.notificationBuilder.build());
                    }
                    this.showNotification(true);
                    return;
                }
            } else if (args != null && args.containsKey("tts_stop") && args.getBoolean("tts_stop")) {
                this.releaseResources();
                if (this.notificationManager != null) {
                    this.notificationManager.cancel(NOTIFICATION_ID);
                }
            }

        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The engine is built only if an earlier call already set content, because handleIntent
        // sets content after this check.
        if (this.tts == null && this.content != null) {
            this.tts = new TextToSpeech(this, new TtsInitListener(this, 0));
        }
        // Runs before handleIntent so its updateNotification calls find a builder.
        this.showNotification(true);
        this.handleIntent(intent);

        return this.binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (this.notificationManager != null) {
            this.notificationManager.cancel(NOTIFICATION_ID);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Unlike onBind, this does not show the notification first; the tts_do branches call
        // showNotification themselves.
        if (this.tts == null && this.content != null) {
            this.tts = new TextToSpeech(this, new TtsInitListener(this, 0));
        }

        this.handleIntent(intent);
        // After a kill the system restarts the service with a null intent, and handleIntent then
        // only requests focus.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        if (this.notificationManager != null) {
            this.notificationManager.cancel(NOTIFICATION_ID);
        }

        this.stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (this.notificationManager != null) {
            this.notificationManager.cancel(NOTIFICATION_ID);
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // All three loss kinds stop speech and show the play button. Any other change, such as
        // AUDIOFOCUS_GAIN, calls speakNext, which moves the read position on by chunkStep.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS ||
                focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            if (this.tts != null) this.tts.stop();
            this.updateNotification(false);
        } else
            this.speakNext();
    }
}
