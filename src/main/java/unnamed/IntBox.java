/*
 * Mutable int cell; value starts at 0 with either constructor.
 */
package unnamed;

public final class IntBox {

    public int value = 0;

    public IntBox() {
    }

    public IntBox(int i) {
    }

}
