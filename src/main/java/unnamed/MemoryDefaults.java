package unnamed;

import libcore.io.Memory;

/**
 * DEFAULT_FLAGS is always 0, whatever the static block loads.
 */
public abstract class MemoryDefaults {
	public static final int DEFAULT_FLAGS;

	static {
		DEFAULT_FLAGS = 0;
		// Resolves libcore.io.Memory when this class is initialized.
		Class cls = Memory.class;
	}
}
