/*
 * Declares one method, doTranslate, that returns a boolean.
 */
package unnamed;

public interface TranslatableItem {
    boolean doTranslate();
}
