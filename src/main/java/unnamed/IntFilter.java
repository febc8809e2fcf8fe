/*
 * Declares a one-method test that accepts or rejects an int value.
 */
package unnamed;

public interface IntFilter {

    boolean matches(int num);

}
