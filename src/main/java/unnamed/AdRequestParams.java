package unnamed;

import android.os.Bundle;

/**
 * Mutable request parameters an {@link AdSessionFactory} fills for each session it creates: the
 * targeting, the extras bundle, the wrapped result listener and, when the signal-source flag is
 * on, the signal source. Later calls overwrite the earlier values.
 */
public final class AdRequestParams {
    public Object targeting;
    public Bundle extras;
    public Object listener;
    public Object signalSource;
}
