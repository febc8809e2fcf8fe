/*
 * Single-method contract turning a PersonalisationSdk value into a result of any type.
 */
package unnamed;

public interface Transformer2 {
    Object transform(PersonalisationSdk config);
}
