/*
 * Gives implementers an int number; no range is set here.
 */
package unnamed;

public interface Numbered {
    int getNumber();
}
