/*
 * Mutable holder for a single ModelData reference, null until someone assigns it.
 */
package unnamed;

public final class ModelHolder3 {
    public ModelData model;

    public ModelHolder3() {
    }
}
