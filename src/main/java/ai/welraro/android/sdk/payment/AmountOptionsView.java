/*
 * Row of four preset amount buttons acting as a single-choice group, with selectedButtonId holding
 * the chosen button's id or -1 for none. A tap selects that button, clears the previous one and
 * reports the button's text to the listener, whereas selectAmount moves the selection from code
 * without telling the listener.
 */
package ai.welraro.android.sdk.payment;

import ai.welraro.android.sdk.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public final class AmountOptionsView extends LinearLayout implements View.OnClickListener {

    /**
     * Id of the selected button, or -1 when none is selected.
     */
    private int selectedButtonId = -1;
    private OnAmountSelectedListener amountListener;

    public AmountOptionsView(Context context) {
        this(context, null);
    }

    public AmountOptionsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AmountOptionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // The four buttons must exist among the inflated children; only they get this view as
        // click listener.
        super.onFinishInflate();
        Button btn100 = (Button) findViewById(R.id.btn_100);
        Button btn200 = (Button) findViewById(R.id.btn_200);
        Button btn500 = (Button) findViewById(R.id.btn_500);
        Button btn1000 = (Button) findViewById(R.id.btn_1000);

        btn100.setOnClickListener(this);
        btn200.setOnClickListener(this);
        btn500.setOnClickListener(this);
        btn1000.setOnClickListener(this);
    }

    public void setOnItemSelectionListener(OnAmountSelectedListener listener) {
        amountListener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping the already selected button does nothing: it stays selected and the listener is
        // not called again.
        if (selectedButtonId != id) {
            v.setSelected(true);
            if (selectedButtonId != -1) {
                findViewById(selectedButtonId).setSelected(false);
            }
            selectedButtonId = id;
            if (amountListener != null) {
                Button button = (Button) v;
                // The listener receives the button's label text, not a number.
                amountListener.onAmountSelected(button.getText().toString());
            }
        }
    }

    public void selectAmount(int amount) {
        if (selectedButtonId != -1) {
            Button button = (Button) findViewById(selectedButtonId);
            // Parses the selected button's label, so each label must be a plain integer; the same
            // amount returns early and keeps the selection.
            if (amount == Integer.parseInt(button.getText().toString())) {
                return;
            } else {
                button.setSelected(false);
            }
        }

        // For example, selectAmount(300) while 200 is selected clears 200; 300 matches no case, so
        // the view ends with nothing selected.
        selectButtonForAmount(amount);
    }

    private void selectButtonForAmount(int amount) {
        int id;
        switch (amount) {
            case 100:
                id = R.id.btn_100;
                break;
            case 200:
                id = R.id.btn_200;
                break;
            case 500:
                id = R.id.btn_500;
                break;
            case 1000:
                id = R.id.btn_1000;
                break;
            default:
                // Amounts other than the four presets leave selectedButtonId at -1.
                id = -1;
        }
        selectedButtonId = id;
        if (id != -1) {
            findViewById(selectedButtonId).setSelected(true);
        }
    }

    public interface OnAmountSelectedListener {

        void onAmountSelected(String amount);
    }
}
