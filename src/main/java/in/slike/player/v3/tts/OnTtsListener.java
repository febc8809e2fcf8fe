package in.slike.player.v3.tts;

import com.et.markets.traderecos.playback.PlayerError;

/**
 * Every callback defaults to a no-op, so implementers override only the events they need.
 */
public interface OnTtsListener {

  default void onError(PlayerError exception) {

  }

  default void onStart() {
  }

  default void onStop() {
  }

  default void onRange(String utteranceId, int start, int end, int frame) {
  }

  default void onComplete(String utteranceId) {
  }

  default void onInit() {
  }

}
