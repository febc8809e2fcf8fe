/*
 * Both constructors pass 0 to MapBuildersKt, whatever int is given.
 */
package unnamed;

public class BaseRequestTask extends MapBuildersKt {
    public BaseRequestTask(int i) {
        super(0);
    }

    public BaseRequestTask() {
        super(0);
    }
}
