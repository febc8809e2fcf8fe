/*
 * Callback implementation that declares no members or state of its own.
 */
package unnamed;


public final class EmptyCallback4 implements Callback {}
