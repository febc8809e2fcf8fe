/*
 * Wires the dialog's close button only once the dialog is shown, giving it a ClickActionListener4
 * built from the stored controller and the constant 21.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogShowListener2 implements DialogInterface.OnShowListener {

    public final DialogController controller;

    public final DialogBinding2 binding;

    public DialogShowListener2(DialogController dialogController, DialogBinding2 binding) {
        this.controller = dialogController;
        this.binding = binding;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        binding.layout.closeButton.setOnClickListener(new ClickActionListener4(controller, 21));
    }
}
