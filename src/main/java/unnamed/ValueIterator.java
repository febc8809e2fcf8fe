/*
 * Iterator over a LinkedMap that yields each entry's value from nextEntry.
 */
package unnamed;

public final class ValueIterator extends NodeIterator {
    public ValueIterator(LinkedMap linkedMap) {
        super(linkedMap);
    }

    @Override
    public final Object next() {
        return nextEntry().value;
    }
}
