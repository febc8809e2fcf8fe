package unnamed;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Elements;
import org.jsoup.select.Evaluator;
import org.jsoup.select.NodeVisitor;

/**
 * Collects, in document order, every element under root that the evaluator matches (jsoup's
 * element accumulator, as Element.getAllElements walks it). kind is kept as the caller passed it.
 */
public final class TemplateVisitor implements NodeVisitor {
    public final Evaluator evaluator;
    public final Element root;
    public final Elements results;
    public final int kind;

    public TemplateVisitor(Evaluator evaluator, Element root, Elements results, int kind) {
        this.evaluator = evaluator;
        this.root = root;
        this.results = results;
        this.kind = kind;
    }

    @Override
    public void head(Node node, int depth) {
        if (node instanceof Element) {
            Element element = (Element) node;
            if (evaluator.matches(root, element)) {
                results.add(element);
            }
        }
    }
}
