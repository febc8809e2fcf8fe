/*
 * Contract for a source that reports readiness, fetches after a delay inside a coroutine and reads
 * blocks through a callback.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public interface TimedReader {

    Object fetchAfter(long delay, kotlin.jvm.functions.Function2 request, Continuation continuation);

    boolean isReady();

    androidx.compose.ui.Modifier getStreamState();

    long readBlock(long offset, int count, kotlin.jvm.functions.Function1 callback);
}
