/*
 * Java view of a source whose load is a Kotlin suspend function, since it takes a Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public interface DataSource {
    Boolean isEnabled();
    Object load(Continuation listener);
    Double getScore();
    kotlin.time.Duration getConfig();
}
