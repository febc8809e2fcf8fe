/*
 * Declares one accessor, getNumber, for exposing an integer value.
 */
package unnamed;

public interface NumberHolder {
   int getNumber();
}
