/*
 * Callback delivering loaded data of any type, or an error.
 */
package in.slike.player.v3core;

import in.slike.player.v3core.utils.SAException;

public interface IGenericListener {
  void onLoaded(Object data, SAException error);
}
