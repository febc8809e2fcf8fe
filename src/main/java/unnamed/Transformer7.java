/*
 * Single-method contract that turns a Source2 into a Result.
 */
package unnamed;

public interface Transformer7 {
   Result transform(Source2 source);
}
