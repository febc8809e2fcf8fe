package unnamed;

/**
 * Base of the nodes of a parsed drawing document; a container's fetch receives the node it loads
 * into.
 */
public class PaintContext {
}
