package unnamed;

/**
 * Combines SharedFlowSource and FlowCollector2 with a per-value accept test.
 */
public interface MatchFilter extends SharedFlowSource, FlowCollector2 {
    boolean accept(Object obj);
}
