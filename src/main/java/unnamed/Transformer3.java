/*
 * Maps one double to another; each implementation defines the function.
 */
package unnamed;

public interface Transformer3 {
    double transform(double d);
}
