package unnamed;

/**
 * Common supertype of the node callbacks (key, value, data-change and measure handlers). It adds
 * no members; a node that implements any of them can be added to a container node as a delegate.
 */
public interface KeyHandlerBase {
}
