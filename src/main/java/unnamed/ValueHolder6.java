package unnamed;

public final class ValueHolder6 {

    public final Object mValue;
    public BooleanSparseBuilder listeners;
    public boolean initialized;
    public boolean released;

    public ValueHolder6(Object value) {
        mValue = value;
        listeners = new BooleanSparseBuilder(0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ValueHolder6 valueHolder = (ValueHolder6) o;
        Object value = valueHolder.mValue;
        return mValue.equals(value);
    }

    @Override
    public int hashCode() {
        return mValue.hashCode();
    }

}
