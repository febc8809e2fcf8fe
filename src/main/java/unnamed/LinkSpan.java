package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Marks the link part of a two-part label as tappable (kind 0: TextStyleUtils.setColoredLinkText,
 * kind 1: the value run of EtPageViews). The tap itself goes to the TextView's own click
 * listener, so onClick does nothing here. The ForegroundColorSpan set on the same range keeps its
 * colour: the link colour and underline of a plain ClickableSpan are not applied.
 */
public final class LinkSpan extends ClickableSpan {
    public final int kind;

    public LinkSpan(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View widget) {
    }

    @Override
    public final void updateDrawState(TextPaint drawState) {
        drawState.setUnderlineText(false);
    }
}
