/*
 * Final subclass of MapIteratorBase that adds no fields or behavior.
 */
package unnamed;

public final class HostViewStub extends MapIteratorBase {
}
