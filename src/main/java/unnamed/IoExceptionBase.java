/*
 * Abstract IOException subtype that is also a ThrowableProvider.
 */
package unnamed;

import java.io.IOException;

public abstract class IoExceptionBase extends IOException implements ThrowableProvider {
}
