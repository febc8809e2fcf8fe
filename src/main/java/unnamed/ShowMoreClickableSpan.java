/*
 * Clickable span that toggles a ShowMoreTextView. Type 0 collapses it: it restores the view's
 * maxLines setting, marks it collapsed, notifies the listener with true and shows the collapsed
 * text. Every other type expands it only if show-more is enabled, then notifies the listener with
 * false either way. Both types draw the link without an underline.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.et.reader.views.ShowMoreTextView;

public final class ShowMoreClickableSpan extends ClickableSpan {
    public final int type;
    public final ShowMoreTextView view;

    public ShowMoreClickableSpan(ShowMoreTextView showMoreTextView, int i) {
        this.type = i;
        this.view = showMoreTextView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ShowMoreTextView showMoreTextView = this.view;
                // Reapplies the limit stored in the view's maxLines field.
                showMoreTextView.setMaxLines(showMoreTextView.maxLines);
                showMoreTextView.setCollapse(true);
                BooleanCallback2 callback = showMoreTextView.listener;
                if (callback != null) {
                    callback.onStateChanged(true);
                }
                showMoreTextView.showCollapsedText();
                return;
            default:
                ShowMoreTextView expandedView = this.view;
                if (expandedView.getShowMoreEnable()) {
                    expandedView.setCollapse(false);
                    // Integer.MAX_VALUE lifts the line limit so the full original text can show.
                    expandedView.setMaxLines(Integer.MAX_VALUE);
                    expandedView.setText(expandedView.originalText);
                    expandedView.showExpandedText();
                    String[] fontFiles = ShowMoreTextView.FONT_FILES;
                }
                BooleanCallback2 expandCallback = expandedView.listener;
                if (expandCallback != null) {
                    expandCallback.onStateChanged(false);
                    return;
                }
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.type) {
            case 0:
                textPaint.setUnderlineText(false);
                return;
            default:
                textPaint.setUnderlineText(false);
                return;
        }
    }
}
