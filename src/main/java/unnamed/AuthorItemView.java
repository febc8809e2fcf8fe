/*
 * Binds an author to a list item layout, setting the binding's expanded flag from whether this is
 * the last author.
 */
package unnamed;

import android.content.Context;

import com.et.reader.activities.R;
import com.et.reader.models.Author;

import java.util.Objects;

public final class AuthorItemView extends BaseStoryItem {
    public boolean lastAuthor;

    public AuthorItemView(Context context) {
        super(context);
    }

    @Override
    public final boolean isMultiTypedItem() {
        return true;
    }

    @Override
    public final void bind(Object obj, ItemHolder2 itemHolder) {
        // The holder's binding must be an AuthorBinding, or the cast fails.
        AuthorBinding authorBinding = (AuthorBinding) itemHolder.binding;
        Objects.requireNonNull(authorBinding);
        authorBinding.setAuthor((Author) obj);
        authorBinding.setExpanded(this.lastAuthor);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_authors_article_show;
    }

    /**
     * Must be set before bind runs to affect the expanded flag.
     */
    public final void setLastAuthor(boolean z) {
        this.lastAuthor = z;
    }
}
