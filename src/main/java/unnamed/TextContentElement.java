/*
 * Text content elements accept only ChildNode children and append them in order; any other node
 * aborts parsing with ParseException2.
 */
package unnamed;

public abstract class TextContentElement extends ContainerElement {
    @Override
    public final void addChild(BaseNode child) throws ParseException2 {
        if (child instanceof ChildNode) {
            this.children.add((ChildNode) child);
        } else {
            throw new ParseException2("Text content elements cannot contain " + child + " elements.");
        }
    }
}
