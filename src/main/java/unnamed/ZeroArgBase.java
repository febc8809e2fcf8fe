/*
 * Both constructors call CoroutineLauncher2 with 0.
 */
package unnamed;

public class ZeroArgBase extends CoroutineLauncher2 {
    public ZeroArgBase() {
        super(0);
    }

    public ZeroArgBase(int i) {
        super(0);
    }
}
