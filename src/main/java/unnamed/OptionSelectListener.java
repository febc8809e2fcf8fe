package unnamed;

import android.content.DialogInterface;

/**
 * Positive button of the expiry / option type / strike price chooser. The choice the adapter
 * recorded while the dialog was open becomes the remembered position, its text is shown in the
 * header, and the select listener hears the category with the chosen value. A choice outside the
 * list (for example one left from an earlier, longer list) changes nothing.
 */
public final class OptionSelectListener implements DialogInterface.OnClickListener {
    public final IndexFutureOptionsAdapter adapter;
    public final int category;
    public final String[] values;

    public OptionSelectListener(IndexFutureOptionsAdapter adapter, int category, String[] values) {
        this.adapter = adapter;
        this.category = category;
        this.values = values;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IndexFutureOptionsAdapter adapter = this.adapter;
        String[] values = this.values;
        OptionChainViewHolder headerBinding = adapter.headerBinding;
        int chosen = -1;
        switch (category) {
            case 0:
                chosen = adapter.expiryChoice;
                if (chosen != -1 && values.length > chosen) adapter.expiryPosition = chosen;
                if (chosen != -1 && values.length > chosen && headerBinding != null)
                    headerBinding.expiryText.setText(values[chosen]);
                break;
            case 1:
                chosen = adapter.optionTypeChoice;
                if (chosen != -1 && values.length > chosen) adapter.optionTypePosition = chosen;
                if (chosen != -1 && values.length > chosen && headerBinding != null)
                    headerBinding.optionTypeText.setText(values[chosen]);
                break;
            case 2:
                chosen = adapter.strikeChoice;
                if (chosen != -1 && values.length > chosen) adapter.strikePosition = chosen;
                if (chosen != -1 && values.length > chosen && headerBinding != null)
                    headerBinding.strikePriceText.setText(values[chosen]);
                break;
        }
        if (adapter.listener != null && chosen != -1 && values.length > chosen)
            adapter.listener.onSelect(category, values[chosen]);
    }
}
