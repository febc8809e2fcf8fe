/*
 * A clickable span inside a read-more text view that toggles between collapsed and expanded text.
 * Mode 0 collapses and refreshes the label; other modes expand to the full text. Its text is drawn
 * without an underline in every mode.
 */
package com.et.markets.traderecos.views;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ReadMoreSpan extends ClickableSpan {
    public final int mode;
    public final ReadMoreView view;

    public ReadMoreSpan(ReadMoreView readMoreView, int i) {
        this.mode = i;
        this.view = readMoreView;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Collapse clamps to collapsedLines and marks the view collapsed before
                // updateLabel runs.
                this.view.setMaxLines(this.view.collapsedLines);
                this.view.setCollapse(true);
                this.view.updateLabel();
                return;
            default:
                this.view.setCollapse(false);
                // Expand lifts the line limit and restores the full text; the label is shown only
                // when the line count exceeds collapsedLines, e.g. 5 lines against a limit of 3.
                this.view.setMaxLines(Integer.MAX_VALUE);
                this.view.setText(this.view.fullText);
                if (this.view.collapsedLines < this.view.getLineCount()) {
                    this.view.showLabel();
                }
                int i = ReadMoreView.lineLimit;
                return;
        }
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.mode) {
        }
        // Turns off the underline a ClickableSpan draws by default.
        textPaint.setUnderlineText(false);
    }
}
