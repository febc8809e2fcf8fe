/*
 * A single-method contract that attaches one Attachable to another, which is passed as the
 * conductor.
 */
package unnamed;

public interface Attachable {
    void attachTo(Attachable conductor);
}
