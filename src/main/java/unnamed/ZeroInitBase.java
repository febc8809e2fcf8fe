/*
 * An abstract base whose constructor sets the inherited state field to 0 before any subclass
 * constructor body runs.
 */
package unnamed;

public abstract class ZeroInitBase extends StatefulBase {
    public ZeroInitBase() {
        this.state = 0;
    }
}
