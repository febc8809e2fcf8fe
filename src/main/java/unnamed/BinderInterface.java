/*
 * Declares an empty marker interface that adds nothing beyond IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface BinderInterface extends IInterface {}
