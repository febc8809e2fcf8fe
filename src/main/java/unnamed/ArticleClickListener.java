/*
 * Sends a click to one of three static ArticleShowHelper handlers, chosen by the kind fixed at
 * construction: 0 changes the font, 1 removes ads, and any other value signs in. The stored
 * context and helper are passed on with the clicked view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.et.reader.articleShow.model.ArticleShowHelper;

public final class ArticleClickListener implements View.OnClickListener
{
    public final int kind;
    public final Context context;
    public final ArticleShowHelper helper;
    
    /**
     * Always sets kind to 1, so listeners built here send every click to onRemoveAdsClick.
     */
    public ArticleClickListener(final Context context, final ArticleShowHelper helper) {
        this.kind = 1;
        this.context = context;
        this.helper = helper;
    }
    
    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        final Context context = this.context;
        final ArticleShowHelper helper = this.helper;
        switch (kind) {
            default: {
                ArticleShowHelper.onSignInClick(context, helper, view);
                return;
            }
            case 1: {
                ArticleShowHelper.onRemoveAdsClick(context, helper, view);
                return;
            }
            case 0: {
                ArticleShowHelper.onChangeFontClick(context, helper, view);
                return;
            }
        }
    }

    /**
     * The caller picks kind; any value other than 0 or 1 falls to the sign-in handler.
     */
    public ArticleClickListener(final ArticleShowHelper helper, final Context context, final int kind) {
        this.kind = kind;
        this.helper = helper;
        this.context = context;
    }
}
