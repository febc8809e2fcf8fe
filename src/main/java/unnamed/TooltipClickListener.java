package unnamed;

import android.view.View;

/**
 * Click listener of {@link Tooltip}'s content: kind 0 is the close button (dismiss, then
 * onToolTipDismiss), kind 1 the text (dismiss, then onToolTipClicked), as AppToolTip's
 * addCloseButtonListener.
 */
public final class TooltipClickListener implements View.OnClickListener {
    public final int kind;
    public final Tooltip tooltip;

    public TooltipClickListener(Tooltip tooltip, int kind) {
        this.kind = kind;
        this.tooltip = tooltip;
    }

    @Override
    public final void onClick(View view) {
        Tooltip tooltip = this.tooltip;
        tooltip.dismiss();
        if (this.kind == 0) {
            tooltip.bubbleClickListener.onToolTipDismiss();
        } else {
            tooltip.bubbleClickListener.onToolTipClicked();
        }
    }
}
