package unnamed;

/**
 * Depth-first HTML node traversal callback: head when a node is first reached, tail after its
 * children have been visited.
 */
public interface HtmlNodeVisitor {

    void head(HtmlNode node, int depth);

    default void tail(HtmlNode node, int depth) {
    }
}
