/*
 * Abstract BaseFill subtype carrying a MutableRect field that starts out null.
 */
package unnamed;

public abstract class BaseFragmentState extends BaseFill {
    public MutableRect statusHandle = null;
}
