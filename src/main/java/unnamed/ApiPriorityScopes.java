package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.List;

/**
 * Subclasses may override both hooks. By default there are no implied scopes and the priority is
 * API_PRIORITY_OTHER.
 */
public abstract class ApiPriorityScopes {
    /**
     * @return the scopes implied by the given options; none by default.
     */
    @NonNull
    public List<Scope> getImpliedScopes(@Nullable Object googleApiOptions) {
        return Collections.emptyList();
    }
    public static final int API_PRIORITY_GAMES = 1;
    public static final int API_PRIORITY_PLUS = 2;
    /**
     * Integer.MAX_VALUE keeps OTHER above every other priority constant.
     */
    public static final int API_PRIORITY_OTHER = Integer.MAX_VALUE;
    /**
     * Default priority is {@link #API_PRIORITY_OTHER}.
     */
    public int getPriority() {
        return API_PRIORITY_OTHER;
    }
}
