/*
 * Hands back the set from CoroutineLauncher.emptySet, typed as a set of int arrays.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Set;

public abstract class EmptyIntArraySets  {

    @NonNull
    public static Set<int[]> emptyIntArraySet() {
        return CoroutineLauncher.emptySet();
    }
}
