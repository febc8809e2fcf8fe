/*
 * Holds one article row's binding with the context, navigation control and subscription flag given
 * at construction, all exposed as public final fields for the code that binds the row.
 */
package unnamed;

import android.content.Context;

import com.et.reader.models.NavigationControl;

public final class ArticleViewHolder4 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ArticleItemBinding binding;

    public final Context context;
    public final NavigationControl navigationControl;
    public final boolean subscription;

    public ArticleViewHolder4(ArticleItemBinding binding, Context context,
                             NavigationControl navigationControl, boolean subscription) {
        // The binding's root becomes this holder's itemView, so the row and its binding share one
        // layout.
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.navigationControl = navigationControl;
        this.subscription = subscription;
    }
}
