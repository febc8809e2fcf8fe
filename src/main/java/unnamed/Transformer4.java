/*
 * Base for transformers. By default a transformer is neither terminal nor cancelled, and it
 * returns its input after a null check. checkIndex validates a packed index before returning the
 * child. Only EmptyTransformer instances, such as EMPTY, report themselves as default.
 */
package unnamed;

public abstract class Transformer4 {

    public static final EmptyTransformer EMPTY = new EmptyTransformer();

    public boolean isTerminal() {
        return false;
    }

    public boolean isCancelled() {
        return false;
    }

    public TopicList wrapInput(TopicList consumer) {
        consumer.getClass();
        return consumer;
    }

    public boolean isDefault() {
        return this instanceof EmptyTransformer;
    }

    public AbstractAnnotatedType checkIndex(int packedIndex, AbstractAnnotatedType child) {
        child.getClass();
        StringUtils.checkValid(packedIndex);
        return child;
    }

    public abstract AbstractTypeNode createHandler(AbstractAnnotatedType child);
}
