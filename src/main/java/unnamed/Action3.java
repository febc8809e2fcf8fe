/*
 * Callback contract with one no-argument, no-result execute method.
 */
package unnamed;

public interface Action3 {
    void execute();
}
