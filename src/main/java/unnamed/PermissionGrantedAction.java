package unnamed;

import android.content.Intent;

import com.et.reader.tts.TTSPlayable;
import com.et.reader.tts.TTSService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The granted-callback TtsManager.checkNotificationPermission hands NotificationPermissionChecker
 * (kind 9): once notification permission is granted it binds the TTS service if needed, starts it
 * speaking playable at normal speed and shows the player, as TTSPlayerManager.speak does. A
 * refusal does nothing.
 */
public final class PermissionGrantedAction implements Function1 {
    public final int kind;
    public final ActivityBase activity;
    public final TTSPlayable playable;

    public PermissionGrantedAction(int kind, ActivityBase activity, TTSPlayable playable) {
        this.kind = kind;
        this.activity = activity;
        this.playable = playable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object granted) {
        if (Boolean.TRUE.equals(granted)) {
            ActivityBase activity = this.activity;
            // Binding lets state and progress callbacks reach the listeners.
            if (!TtsManager.bound) {
                TtsManager.bindService2(activity);
            }
            Intent intent = new Intent(activity, TTSService.class);
            intent.setAction("com.et.tts.action.SPEAK");
            intent.putExtra("extra_item", this.playable);
            intent.putExtra("extra_speech_rate", 1.0f);
            androidx.core.content.ContextCompat.startForegroundService(activity, intent);
            TtsPlayerDialogFragment.showPlayerFragment(activity);
        }
        return Unit.INSTANCE;
    }
}
