/*
 * Declares no members of its own, so subclasses inherit AeadParameters unchanged.
 */
package unnamed;

import com.google.crypto.tink.aead.AeadParameters;

public abstract class AbstractStateHolder extends AeadParameters {}
