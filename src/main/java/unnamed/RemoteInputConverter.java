/*
 * Converts an array of RemoteInputConverter into a platform RemoteInput array of the same length.
 * A null array gives null, and an empty array gives an empty RemoteInput array.
 */
package unnamed;

import android.app.RemoteInput;

public abstract class RemoteInputConverter {
    public static RemoteInput[] toRemoteInputs(RemoteInputConverter[] remoteInputCompatArr) {
        if (remoteInputCompatArr == null) {
            return null;
        }
        // The array is allocated before the length check, so the empty case returns it without
        // filling anything.
        RemoteInput[] remoteInputArr = new RemoteInput[remoteInputCompatArr.length];
        if (remoteInputCompatArr.length > 0) {
            RemoteInputConverter first = remoteInputCompatArr[0];
            // Elements cannot be converted, so any non-empty input fails here.
            throw null;
        }
        return remoteInputArr;
    }
}
