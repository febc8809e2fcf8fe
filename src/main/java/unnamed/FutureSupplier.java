/*
 * Declares two getters: a TimelineBase and an untyped value.
 */
package unnamed;

public interface FutureSupplier {
    TimelineBase getFuture();

    Object getValue();
}
