/*
 * Empty abstract base that makes subclasses Cloneable, so Object.clone copies them instead of
 * throwing.
 */
package unnamed;

public abstract class CloneableModel implements Cloneable {
}
