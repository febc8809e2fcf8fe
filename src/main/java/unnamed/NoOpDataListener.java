/*
 * Implements DataListener with an onDataChanged that ignores every change.
 */
package unnamed;

public final class NoOpDataListener extends BaseListener implements DataListener {

    @Override
    public final void onDataChanged(DataChange change) {
        // no-op
    }
}
