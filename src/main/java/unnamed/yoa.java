/*
 * Exposes a Play services Status through its single method d.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface yoa {
    Status d();
}
