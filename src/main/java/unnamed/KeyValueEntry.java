/*
 * A ContextElement that exposes a Function0Holder key and an untyped value.
 */
package unnamed;

public interface KeyValueEntry extends ContextElement {
    Function0Holder getKey();

    Object getValue();
}
