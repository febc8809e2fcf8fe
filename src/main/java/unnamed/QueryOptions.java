package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registry of the measurement SDK's feature flags: entries lists every flag defined so far (each
 * flag adds itself when it is created). Reading entries first makes sure the flag definitions are
 * loaded before one of them is read. The individual flags (SGTM_UPLOAD, UPLOAD_DELAY, ...) that
 * other measurement copies read are not defined here yet.
 */
public final class QueryOptions {
    public static final List entries = Collections.synchronizedList(new ArrayList());

    private QueryOptions() {
    }
}
