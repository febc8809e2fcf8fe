/*
 * Index-selection listener for a markets widget. Position 0 sets the widget's exchange code to
 * "50", and any other position sets it to "47". The stored binding is then rebound through the
 * widget's view-all button method.
 */
package unnamed;

public final class SelectionCallback implements IndexSelectionListener {

    public final MarketsDataWidget widget;
    public final GainersLosersBinding binding;

    public SelectionCallback(MarketsDataWidget widget, GainersLosersBinding binding) {
        this.widget = widget;
        this.binding = binding;
    }

    @Override
    public final void onSelected(int position) {
        MarketsDataWidget widget2 = this.widget;
        if (position == 0) {
            widget2.exchangeCode = "50";
        } else {
            widget2.exchangeCode = "47";
        }
        // Runs after the exchange code is assigned, so the view-all button is bound with the newly
        // selected code.
        widget2.bindViewAllButton(this.binding);
    }
}
