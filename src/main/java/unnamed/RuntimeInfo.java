/*
 * Declares a static HashMap registry and the PlayCoreVersion title constant. The static
 * initializer reads the process UID and PID through android.os.Process when the class loads.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class RuntimeInfo {
	public static final HashMap registry = new HashMap<>();
	public static final String PLAY_CORE_VERSION_TITLE = "PlayCoreVersion";

	static {
		new HashSet<>(Arrays.asList("native", "unity"));
		String uidAndPid = StringConcatUtils.concatIntPairsWithTail(android.os.Process.myUid(), android.os.Process.myPid(), "UID: [", "]  PID: [", "] ");
		uidAndPid.concat(PLAY_CORE_VERSION_TITLE);
	}
}
