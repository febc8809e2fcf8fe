/*
 * An abstract source of a FlowState; subclasses decide how getResult produces it.
 */
package unnamed;

public abstract class ResultProvider {
    public abstract FlowState getResult();
}
