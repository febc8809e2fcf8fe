/*
 * A shared flow that also acts as a collector and exposes an accept predicate.
 */
package unnamed;

public interface MatchFilter extends kotlinx.coroutines.flow.SharedFlow, kotlinx.coroutines.flow.FlowCollector {
    boolean accept(Object obj);
}
