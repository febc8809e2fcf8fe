package unnamed;
import com.et.reader.analytics.GaModel;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The tappable right part of TextStyleUtils' paywall link labels (kind 0: setRedLinkText, the
 * "sign in" hint shown to logged-out users; kind 1: setVisibleLinkText). A tap opens login for a
 * result through the paywall handler, with the label's GA model. A missing handler ignores the tap.
 */
public final class LinkClickSpan3 extends ClickableSpan {
    public final ArticleShowPaywallHandler handler;
    public final GaModel gaModel;
    public final int kind;

    public LinkClickSpan3(ArticleShowPaywallHandler handler, GaModel gaModel, int kind) {
        this.handler = handler;
        this.gaModel = gaModel;
        this.kind = kind;
    }

    @Override
    public final void onClick(View widget) {
        ArticleShowPaywallHandler paywallHandler = this.handler;
        if (paywallHandler != null) {
            paywallHandler.openLoginForResult(widget, this.gaModel);
        }
    }

    @Override
    public final void updateDrawState(TextPaint drawState) {
        // The ForegroundColorSpan on the same range gives the colour; no link underline.
        drawState.setUnderlineText(false);
    }
}
