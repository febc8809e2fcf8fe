package in.slike.player.v3.tracksetting;

/**
 * Told when the user picks a value in a settings list, so the settings menu can show it. type is
 * the setting (2 quality, 3 speed), label the chosen value's text and data any extra value.
 */
public interface UpdateSettingsListener {
    void updateItem(int type, String label, Object data);
}
