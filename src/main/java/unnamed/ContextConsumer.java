package unnamed;

import android.content.Context;

/**
 * Receives the host Context at the attach, create and detach points (HostCallbacks implements
 * it; ContextCallback delivers the attach call).
 */
public interface ContextConsumer {

    void onAttach(Context context);

    void onCreate(Context context);

    void onDetach(Context context);
}
