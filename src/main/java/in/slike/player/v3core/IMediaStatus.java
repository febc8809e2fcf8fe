package in.slike.player.v3core;

import android.app.PendingIntent;

import in.slike.player.v3core.configs.MediaConfig;
import in.slike.player.v3core.configs.PolicyConfig;
import in.slike.player.v3core.mdos.AdObject;
import in.slike.player.v3core.model.RecommendVidData;
import androidx.fragment.app.FragmentManager;

import in.slike.player.v3core.utils.Pair;
import in.slike.player.v3core.utils.SAException;

import java.util.ArrayList;

/**
 * Every method has a default body, so implementers override only what they need; each
 * value-returning default returns null.
 */
public interface IMediaStatus {

  default void onPlayerReady(boolean shouldStartIfReady) {

  }

  /**
   * This method will be called to get token for given media config media Id
   *
   * @param info media config
   */
  default Pair<String, String> getAuthToken(MediaConfig info) {
    // Returns null by default for every media config.
    return null;
  }

  /**
   * Called when the player needs to know which container to use.
   *
   * @return a playback object describing the container, or null
   */
  default Pair<Integer, FragmentManager> onContainerRequired() {
    return null;
  }

  /**
   * If you need any customer message on basis of the errorId, return here
   */
  default String getMsgForID(int value) {
    // Returns null by default for every error id.
    return null;
  }

  /**
   * If you need a media config wise policy as the app base policy
   *
   * @return policy object with all the policy values as app specified policy in global setup
   */
  default PolicyConfig onPolicyConfig(MediaConfig config) {
    // Returns null by default, whatever config is passed.
    return null;
  }

  /**
   * Called with the config, a state and a time; returns null by default for every combination.
   */
  default AdObject onAdFor(MediaConfig config, int state, long time) {
    return null;
  }

  default void onCues(Object array) {
  }

  default void onError(SAException message) {
  }

  /**
   * Incase of playing live streaming channel, to get the intent to move to specific screen on tap of notification
   *
   * @return the pending intent for the notification tap
   */
  default PendingIntent onPendingIntent(MediaConfig config) {
    // Returns null by default, so no pending intent is provided unless overridden.
    return null;
  }

  /**
   * We will get a callback whenever the volume changes for ad and playback
   */
  default void onVolumeChanged(float volume) {
  }

  /**
   * Called when the video size changes
   */
  default void onVideoSizeChanged(int width, int height, int degree, float pixelHeight) {
  }

  /**
   * return ad state changes, same could be connected to the ad event if required
   */
  default void onAdStatus(AdsStatus status) {
  }

  /**
   * You will receive a callback whenever mute still could be applied to active player
   */
  default void onMute(boolean status) {
  }

  default void onPromptScreenShow() {
  }

  /**
   * Receives status updates from the player
   *
   * @param status the status code
   * @param data   extra status data, may be null
   */
  default void onStatus(int status, Status data) {
  }

  /**
   * Receives the recommended items
   */
  default void recommendData(ArrayList<RecommendVidData> carouselList) {
  }
}
