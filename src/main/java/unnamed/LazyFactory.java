package unnamed;



// Supplies one of several values, selected by variant.
public final class LazyFactory implements ValueProvider2 {

    public final int variant;

    @Override
    public final Object get() {
        switch (variant) {
            default:
                throw new IllegalStateException();
        }
    }

    public LazyFactory(int variant) {
        this.variant = variant;
    }
}
