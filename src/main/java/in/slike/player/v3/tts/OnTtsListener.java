/*
 * Text-to-speech callbacks with empty defaults, so implementers override only the events they
 * need, such as range and completion per utterance.
 */
package in.slike.player.v3.tts;

import in.slike.player.v3core.utils.SAException;

public interface OnTtsListener {

  default void onError(SAException exception) {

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
