package com.et.reader.framework;

/**
 * Commands and pause reasons exchanged with ETMarketRadioService. Both travel as int intent
 * extras ("EXTRA_PLAYER_COMMAND" / "EXTRA_PLAYER_COMMAND_ARG") and each value's int is its
 * position in the enum, which the service maps back (see unnamed.PlayerEnums).
 */
public final class PlayerConstants {

    private PlayerConstants() {
    }

    /**
     * The service acts on PLAY (1), PAUSE (3), PLAY_PAUSE (4), RESUME (5), STOP (6),
     * HANDLE_ERROR (11), UPDATE_NOTIFICATION (12) and REMOVE_NOTIFICATION (13); the other values
     * are sent by callers but ignored by the radio service.
     */
    public enum PlayerCommands {
        NONE(0),
        PLAY(1),
        PLAY_STOP(2),
        PAUSE(3),
        PLAY_PAUSE(4),
        RESUME(5),
        STOP(6),
        PLAY_NEXT(7),
        PLAY_PREVIOUS(8),
        PLAY_TRACK(9),
        SEEK_TO(10),
        HANDLE_ERROR(11),
        UPDATE_NOTIFICATION(12),
        REMOVE_NOTIFICATION(13);

        private final int value;

        PlayerCommands(int value) {
            this.value = value;
        }

        public int toInt() {
            return value;
        }
    }

    /**
     * Why playback was paused. NONE is ignored by the service; the other two each own one slot of
     * its paused-by-reason flags, so playback resumes only when every reason is cleared. A
     * transient focus loss is resumed on focus gain; a tap (or noisy audio, or a lasting focus
     * loss) waits for an explicit resume.
     */
    public enum PauseReasons {
        NONE(0),
        TRANSIENT_AUDIO_FOCUS_LOSS(1),
        MEDIA_BUTTON_TAP(2);

        private final int value;

        PauseReasons(int value) {
            this.value = value;
        }

        public int toInt() {
            return value;
        }
    }
}
