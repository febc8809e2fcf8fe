package unnamed;

import java.util.Arrays;

/**
 * Collects elements for an immutable list. A null element throws NullPointerException when it is
 * added. build() copies the elements collected so far, so the builder can keep adding afterwards.
 */
public final class ImmutableListBuilder2 {
    public Object[] contents = new Object[4];
    public int size;

    public ImmutableListBuilder2 add(Object element) {
        element.getClass();
        if (this.size == this.contents.length) {
            this.contents = Arrays.copyOf(this.contents, this.size * 2);
        }
        this.contents[this.size++] = element;
        return this;
    }

    public ImmutableObjectArrayList build() {
        if (this.size == 0) {
            return ImmutableObjectArrayList.EMPTY;
        }
        return new ImmutableObjectArrayList(Arrays.copyOf(this.contents, this.size), this.size);
    }
}
