/*
 * Creates a CoroutineIterator, passes it twice to createCoroutine along with the block, and stores
 * the returned continuation back into the iterator before returning it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public class CoroutineLauncher2 {

    public CoroutineLauncher2() {}

    public static CoroutineIterator launchCoroutine(Function2 block) {
        CoroutineIterator iterator = new CoroutineIterator(0);

        iterator.continuation = CoroutineIntrinsics.createCoroutine(iterator, iterator, block);

        return iterator;
    }

    public CoroutineLauncher2(int unused) {}
}
