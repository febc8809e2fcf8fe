/*
 * Maps one long value to another through a single abstract method.
 */
package unnamed;

public interface LongTransform {
    long transform(long value);
}
