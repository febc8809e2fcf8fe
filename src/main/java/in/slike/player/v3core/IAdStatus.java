/*
 * Reports an ad result with status, id, payload and error; onEvent is optional.
 */
package in.slike.player.v3core;

import in.slike.player.v3core.utils.SAException;

public interface IAdStatus {

  void onResult(boolean status, int id, Object data, SAException error);

  default void onEvent(AdsStatus event) {
  }
}
