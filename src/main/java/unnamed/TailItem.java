/*
 * A ModifierBase whose active flag turns true on onStart and false on onStop; it prints as
 * "<tail>".
 */
package unnamed;

public final class TailItem extends ModifierBase {
    public boolean active;

    @Override
    public final String toString() {
        return "<tail>";
    }

    @Override
    public final void onStart() {
        active = true;
    }

    @Override
    public final void onStop() {
        active = false;
    }
}
