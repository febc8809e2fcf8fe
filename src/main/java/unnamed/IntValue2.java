/*
 * A mutable, serializable int box whose toString prints the number; both constructors leave value
 * at 0.
 */
package unnamed;

import java.io.Serializable;

public final class IntValue2 implements Serializable {
    public int value;

    public IntValue2() {
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    public IntValue2(int i) {
    }
}
