/*
 * Iterates over exactly one value: the first next returns it and sets consumed, after which
 * hasNext is false and next calls ThrowHelper.throwNoSuchElement.
 */
package unnamed;

public final class SingleValueIterator extends BaseIterator
{
    public final Object value;
    public boolean consumed;
    
    public SingleValueIterator(final Object value) {
        super(6);
        this.value = value;
    }
    
    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }
    
    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }
}
