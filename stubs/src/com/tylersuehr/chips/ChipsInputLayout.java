// Stand-in for the chips input library (not served by any registry): a text field whose entries
// become chips when the user types a comma, a space or Enter (or presses the keyboard action); the
// chips show above the field, a tap removes one, and getSelectedChips() returns them in order.
package com.tylersuehr.chips;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChipsInputLayout extends LinearLayout {

    private final List<Chip> selectedChips = new ArrayList<>();
    private final LinearLayout chipRow;
    private final EditText input;

    public ChipsInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        chipRow = new LinearLayout(context);
        chipRow.setOrientation(HORIZONTAL);
        HorizontalScrollView chipScroller = new HorizontalScrollView(context);
        chipScroller.addView(chipRow, new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(chipScroller, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        input = new EditText(context);
        input.setSingleLine(true);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            if (actionId == EditorInfo.IME_ACTION_DONE || enter) {
                commit(input.getText().toString());
                input.setText("");
                return true;
            }
            return false;
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                int last = text.length() - 1;
                if (last >= 0 && isSeparator(text.charAt(last))) {
                    commit(text.substring(0, last));
                    s.clear();
                }
            }
        });
        addView(input, new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The chips entered so far, in the order they were added (read-only). */
    public List<Chip> getSelectedChips() {
        return Collections.unmodifiableList(selectedChips);
    }

    private static boolean isSeparator(char c) {
        return c == ',' || c == ' ' || c == '\n';
    }

    private void commit(String text) {
        String title = text.trim();
        if (title.isEmpty()) {
            return;
        }
        final Chip chip = new Chip(title);
        selectedChips.add(chip);
        final TextView chipView = new TextView(getContext());
        chipView.setText(title + "  \u2715");
        int pad = Math.round(6 * getResources().getDisplayMetrics().density);
        chipView.setPadding(pad, pad / 2, pad, pad / 2);
        chipView.setOnClickListener(v -> {
            selectedChips.remove(chip);
            chipRow.removeView(chipView);
        });
        chipRow.addView(chipView);
    }
}
