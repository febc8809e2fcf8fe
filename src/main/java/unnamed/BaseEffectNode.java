package unnamed;

/**
 * Writes one line of text to the target a subclass wraps (a PrintStream or a PrintWriter in
 * LinePrinter).
 */
public abstract class BaseEffectNode {
    public abstract void printLine(String x);
}
