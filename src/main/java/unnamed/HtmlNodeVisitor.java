package unnamed;

/**
 * Depth-first HTML node traversal callback: head when a node is first reached, tail after its
 * children have been visited.
 */
public interface HtmlNodeVisitor {

    void head(org.jsoup.nodes.Node node, int depth);

    default void tail(org.jsoup.nodes.Node node, int depth) {
    }
}
