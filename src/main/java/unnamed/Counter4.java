/*
 * Abstract counter whose increment reads getIntValue and writes back one more through setValue.
 */
package unnamed;

public abstract class Counter4 {

    public abstract Object getValue();

    public abstract void setValue(int i);

    public static void increment(Counter4 counter) {
        counter.setValue(counter.getIntValue() + 1);
    }

    public abstract int getIntValue();
}
