/*
 * Clickable span that toggles a ShowMoreTextView. Mode 0 collapses the view to collapsedMaxLines
 * and applies the collapsed text. Any other mode expands it to its full text, but only when
 * show-more is enabled. In either mode, the view's listener, if one is set, is told the new
 * collapsed state.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.et.reader.views.ShowMoreTextView;

public final class ShowMoreSpan extends ClickableSpan {

    public final int mode;
    public final ShowMoreTextView textView;

    public ShowMoreSpan(ShowMoreTextView showMoreTextView, int mode) {
        this.mode = mode;
        this.textView = showMoreTextView;
    }

    @Override
    public void onClick(View widget) {
        switch (this.mode) {
            case 0:
                // Calling getClass on the widget makes a null click target fail here, before the
                // text view is changed.
                widget.getClass();
                ShowMoreTextView showMoreTextView = this.textView;
                // Lines are limited before the collapse flag is set, and the listener is notified
                // before the collapsed text is applied.
                showMoreTextView.setMaxLines(showMoreTextView.collapsedMaxLines);
                showMoreTextView.setCollapse(true);
                ShowMoreListener listener = showMoreTextView.showMoreListener;
                if (listener != null) {
                    listener.onCollapseChanged(true);
                }
                showMoreTextView.applyCollapsedText();
                return;
            default:
                widget.getClass();
                ShowMoreTextView showMoreTextView2 = this.textView;
                if (showMoreTextView2.getShowMoreEnable()) {
                    showMoreTextView2.setCollapse(false);
                    // Integer.MAX_VALUE removes the line limit so the full text set next can show
                    // in full.
                    showMoreTextView2.setMaxLines(Integer.MAX_VALUE);
                    showMoreTextView2.setText(showMoreTextView2.fullText);
                    showMoreTextView2.applyExpandedText();
                    String[] labels = ShowMoreTextView.LABELS;
                }
                // The listener hears false even when show-more is disabled and the view did not
                // expand.
                ShowMoreListener listener2 = showMoreTextView2.showMoreListener;
                if (listener2 != null) {
                    listener2.onCollapseChanged(false);
                    return;
                }
                return;
        }
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint ds) {
        // Both modes draw the span without an underline.
        switch (this.mode) {
            case 0:
                ds.setUnderlineText(false);
                return;
            default:
                ds.setUnderlineText(false);
                return;
        }
    }
}
