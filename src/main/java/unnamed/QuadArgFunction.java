/*
 * Function of four untyped arguments returning one untyped result.
 */
package unnamed;

public interface QuadArgFunction extends FunctionDelegate {
    Object applyQuad(Object p, Object q, Object r, Object s);
}
