/*
 * Process-wide registry mapping a parameters class to its KeyManagerSingleton, guarded by the
 * instance lock.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class KeyCreatorRegistry {
	public static final  KeyCreatorRegistry INSTANCE = new KeyCreatorRegistry();
	public final HashMap keyCreators = new HashMap();

	public final synchronized void registerKeyCreator(KeyManagerSingleton keyManagerSingleton, Class cls) {
		try {
			KeyManagerSingleton existing = (KeyManagerSingleton) this.keyCreators.get(cls);
			// Registering an equal creator again is allowed and overwrites the entry. A different
			// creator fails with GeneralSecurityException, which sneakyThrow rethrows.
			if (existing != null) {
				if (!existing.equals(keyManagerSingleton)) {
					throw new GeneralSecurityException("Different key creator for parameters class already inserted");
				}
			}
			this.keyCreators.put(cls, keyManagerSingleton);
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
