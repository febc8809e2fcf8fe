/*
 * Five alignment positions, each tagged with an integer code from 1 to 5.
 */
package unnamed;

public enum Alignment2 {
    CENTER(1),
    TOP(2),
    BOTTOM(3),
    START(4),
    END(5);
    
    public final int value;

    Alignment2(int i) {
        this.value = i;
    }
}
