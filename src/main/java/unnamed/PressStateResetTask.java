/*
 * A Runnable that, depending on kind, may clear the pressed state of the adapter and of one of its
 * children. It is gated on the inherited isFocusedAndActive check and on the static method a of
 * the adapter's class.
 */
package unnamed;

import android.view.View;

public final class PressStateResetTask extends ViewHolderBase2
        implements Runnable {
    public final int kind;
    public final com.obbenor.adapters.b adapterView;

    public PressStateResetTask(com.obbenor.adapters.b adapter, int kind) {
        super(adapter);
        this.kind = kind;
        adapterView = adapter;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                com.obbenor.adapters.b adapter = adapterView;
                // The child is looked up at F minus y. A missing child leaves U0 untouched and
                // nothing is cleared.
                int position = adapter.F;
                View pressedChild = adapter.getChildAt(position - adapter.y);
                if (pressedChild != null) {
                    long itemId = adapter.l.getItemId(adapter.F);
                    boolean valid = isFocusedAndActive();
                    // a is called only when isFocusedAndActive is true and t is false; otherwise
                    // the result is false and U0 becomes 2.
                    boolean result =
                            valid != false && !adapter.t ? com.obbenor.adapters.b.a(
                                    adapter, pressedChild, position, itemId) : false;
                    if (result) {
                        // On success, U0 is set to -1 and both the adapter and the child lose
                        // their pressed state.
                        adapter.U0 = -1;
                        adapter.setPressed(false);
                        pressedChild.setPressed(false);
                        break;
                    } else {
                        adapter.U0 = 2;
                    }
                }
                break;
            case 0:
                com.obbenor.adapters.b pressedAdapter = (com.obbenor.adapters.b) adapterView;
                if (pressedAdapter.isPressed()) {
                    int pressedPosition = pressedAdapter.L0;
                    // A negative L0 skips all work, and so does an adapter that is not pressed.
                    if (pressedPosition >= 0) {
                        // The child is looked up at L0 minus y.
                        View pressedChild1 = pressedAdapter.getChildAt(pressedPosition - pressedAdapter.y);
                        // When t is false, pressed state is cleared only if isFocusedAndActive and
                        // a both return true. When t is true, it is cleared unconditionally, for
                        // the child only if it exists.
                        if (!pressedAdapter.t) {
                            boolean result = isFocusedAndActive();
                            boolean result2 =
                                    result != false ? com.obbenor.adapters.b.a(pressedAdapter,
                                            pressedChild1, pressedAdapter.L0, pressedAdapter.M0) : false;
                            if (result2) {
                                pressedAdapter.setPressed(false);
                                pressedChild1.setPressed(false);
                            }
                        } else {
                            pressedAdapter.setPressed(false);
                            if (pressedChild1 != null) {
                                pressedChild1.setPressed(false);
                                return;
                            }
                        }
                    }
                }
                break;
        }
    }

}
