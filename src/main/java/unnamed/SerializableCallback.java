/*
 * Callback that receives a serializable result together with an SAException, in a single call.
 */
package unnamed;

import in.slike.player.v3core.utils.SAException;

import java.io.Serializable;

public interface SerializableCallback {
    
    public void accept2(Serializable value, SAException error);
}
