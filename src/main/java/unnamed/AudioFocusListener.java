/*
 * Reacts to audio focus changes for the radio service's static player, gated by the saved player
 * state from HpkeConfig.loadPlayerState. A transient duck lowers the volume, a transient or
 * permanent loss sends command 4 with argument 1 or 2, and regaining focus restores full volume,
 * also sending command 6 when the state value is 5. Other focus codes do nothing.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import com.et.reader.framework.ETMarketRadioService;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final ETMarketRadioService service;

    public AudioFocusListener(ETMarketRadioService service) {
        this.service = service;
    }

    @Override
    public final void onAudioFocusChange(int focus) {
        Context context = this.service;
        switch (focus) {
            // -3 is AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: only when isValueSix holds does the volume
            // drop to 10% on both channels.
            case -3:
                if (!HpkeConfig.loadPlayerState(context).isValueSix()) {
                    return;
                }

                try {
                    // An IllegalStateException from setVolume is swallowed so the focus change is
                    // still handled without crashing.
                    ETMarketRadioService.player.setVolume(0.1F, 0.1F);
                } catch (IllegalStateException ignored) {
                }
                break;
            // -2 (transient loss) and -1 (permanent loss) act only when isValueSix holds or the
            // state value is 3; they differ only in the argument sent with command 4.
            case -2:
                if (!HpkeConfig.loadPlayerState(context).isValueSix() &&
                        HpkeConfig.loadPlayerState(context).value != 3) {
                    return;
                }

                PlayerCommands.sendCommandWithArg(context, 4, 1);
                break;
            case -1:
                if (!HpkeConfig.loadPlayerState(context).isValueSix() &&
                        HpkeConfig.loadPlayerState(context).value != 3) {
                    return;
                }

                PlayerCommands.sendCommandWithArg(context, 4, 2);
                break;
            default:
                switch (focus) {
                    // Gain: state value 5 gets full volume plus command 6; otherwise volume is
                    // restored only when isValueSix holds.
                    case 1:
                        if (HpkeConfig.loadPlayerState(context).value == 5) {
                            try {
                                ETMarketRadioService.player.setVolume(1.0F, 1.0F);
                            } catch (IllegalStateException ignored) {
                            }
                            PlayerCommands.sendCommandWithArg(context, 6, 1);
                            break;
                        } else {
                            if (!HpkeConfig.loadPlayerState(context).isValueSix()) {
                                return;
                            }

                            try {
                                ETMarketRadioService.player.setVolume(1.0F, 1.0F);
                            } catch (IllegalStateException ignored) {
                            }
                            break;
                        }
                }
        }
    }
}
