/*
 * Seven mutable long slots with no behavior, read and written directly.
 */
package unnamed;

public final class LongValues {
    public long firstValue;
    public long secondValue;
    public long thirdValue;
    public long fourthValue;
    public long fifthValue;
    public long sixthValue;
    public long seventhValue;
}
