/*
 * Holds two mutable int values, both zero until assigned.
 */
package unnamed;

public final class IntPair3 {
    public int first;
    public int second;
}
