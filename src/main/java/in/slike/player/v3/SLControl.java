/*
 * Defines the contract for a player control layer: it receives Status, AdsStatus and SAException
 * updates, is bound to an SLPlayer and MediaConfig through setControl, and is removed with
 * destroyControl. Only those five abstract members must be implemented, and every visibility,
 * button and mute hook does nothing by default.
 */
package in.slike.player.v3;

import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.utils.SAException;
import in.slike.player.v3core.Status;
import in.slike.player.v3core.AdsStatus;
import in.slike.player.v3.controls.ShortsControlListener;

@SuppressWarnings("all")
public interface SLControl {

    void onStatus(final Status event);

    void onAdStatus(final AdsStatus event);

    void onError(final SAException error);

    /**
     * This overload does nothing by default, so a control that needs the ShortsControlListener
     * must override it; other controls implement only the two-argument form.
     */
    default void setControl(MediaConfig event, final SLPlayer player, ShortsControlListener controlListener) {}

    void setControl(MediaConfig event, final SLPlayer player);

    void destroyControl();

    default void updateMute(boolean mute) {}

    default void enableFastSeek() {}

    default void showControl(boolean visible) {}

    default void hideControl(boolean visible) {}

    default void toggleControlVisibility(boolean visible){}

    default void showTitle() {}

    default void showNextButton() {}

    default void hideNextButton() {}

    default void showPrevButton() {}

    default void hidePrevButton() {}

    default void showPipButton() {}

    default void hidePipButton() {}

    default void hideShareButton() {}

    default void hideSettingButton() {}

    default void hideMuteButton() {}

    default void hideCloseButton() {}

    default void hideFullScreenButton() {}

    /**
     * Reports false unless overridden, so a control without this override always reads as hidden.
     */
    default boolean isControlShowing() {
        return false;
    }

}
