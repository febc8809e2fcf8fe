/*
 * Click listener that forwards the tapped view, with a stored context, article helper and
 * navigation control, to one of two static handlers on the article helper class. The constructor
 * used fixes the handler: the one taking the context first routes to the bookmark handler, and the
 * one taking the helper first routes to the navigation-item handler.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.et.reader.articleShow.model.ArticleShowHelper;
import com.et.reader.models.NavigationControl;

public final class ArticleClickListener2 implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 picks the bookmark handler and 1 the navigation-item
     * handler; any other value would also reach the navigation branch.
     */
    public final int type;
    public final Context context;
    public final ArticleShowHelper articleHelper;
    public final NavigationControl navigationControl;

    public ArticleClickListener2(Context context, ArticleShowHelper articleShowHelper, NavigationControl navigationControl) {
        this.type = 0;
        this.context = context;
        this.articleHelper = articleShowHelper;
        this.navigationControl = navigationControl;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ArticleShowHelper.onBookmarkClick(this.context, this.articleHelper, this.navigationControl, view);
                return;
            default:
                ArticleShowHelper.onNavigationItemClick(this.context, this.articleHelper, this.navigationControl, view);
                return;
        }
    }

    public ArticleClickListener2(ArticleShowHelper articleShowHelper, Context context, NavigationControl navigationControl) {
        this.type = 1;
        this.articleHelper = articleShowHelper;
        this.context = context;
        this.navigationControl = navigationControl;
    }
}
