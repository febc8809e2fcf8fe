package in.slike.player.ui.views.settings;

/**
 * Receives the choices made in the settings panel: a playback speed or a quality, each as the
 * label shown in the panel, and the panel closing.
 */
public interface ISettingsCallback {

    void onSpeedControlChanged(String speed);

    void setBitrateQuality(String quality);

    void onSettingDismiss();
}
