package unnamed;

/**
 * The accessibility action role under the name SessionCallbackTask uses: same as ViewCommand.
 */
public interface Listener10 extends ViewCommand {
}
