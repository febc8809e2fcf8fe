/*
 * Item view that inflates the print home item layout and fills its binding from a NewsItem: the
 * image, the headline, the page name as subtitle and listSize as label. bind and createHeaderView
 * both go through bindItem. bindItem also tags the root with the item, builds a fresh
 * NewsItemClickHandler and routes root clicks through ClickDispatcher. setHeadlineColor greys the
 * headline of recently read articles.
 */
package unnamed;

import com.et.reader.ETApp;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NewsItemAdapter extends BaseItemView {


    public NewsItemClickHandler dataHelper;
    public int position;
    public final String pageName;
    public final int listSize;


    @NotNull
    public final String getPageName() {
        return this.pageName;
    }

    public final int getListSize() {
        return this.listSize;
    }

    public NewsItemAdapter(@NotNull Context context, @NotNull String pageName, int listSize) {
        super(context);
        this.listSize = listSize;
        this.pageName = pageName;
        // Stays -1 until setPosition is called.
        this.position = -1;

    }

    /**
     * Gets the layout ID for the item.
     *
     * @return the layout ID for the item.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_view_front_item_print_home;
    }

    /**
     * Binds the data object to the binding kept by the holder.
     *
     * @param obj Data object to bind.
     * @param holder Holder of the item's binding.
     */
    @Override
    public final void bind(Object obj, ItemHolder2 holder){
        // The holder's binding must be a HomeLiveTvItemBindingImpl; any other type throws
        // ClassCastException.
        this.bindItem(obj, (HomeLiveTvItemBindingImpl) holder.binding);
    }

    public final void bindItem(Object obj,HomeLiveTvItemBindingImpl binding){
        // A null obj throws from this check; an object that is not a NewsItem throws
        // ClassCastException on the cast.
        Intrinsics.checkNotNullParameter(obj, "obj");
        NewsItem newsItem = (NewsItem) obj;
        binding.getRoot().setTag(newsItem);
        binding.setImageUrl(newsItem.getIm());
        binding.setTitle(newsItem.getHl());
        binding.setSubtitle(this.pageName);
        binding.setLabel(String.valueOf(this.listSize));
        // Replaced on every bind; requireNonNull throws if context is null.
        dataHelper =
                new NewsItemClickHandler(
                        Objects.requireNonNull(this.context),
                        this.navigationControl,
                        this.newsItemClickedListener,
                        8);
        binding.getRoot().setOnClickListener(new ClickDispatcher(this, newsItem, binding, 27));
        setHeadlineColor(binding.titleView, newsItem);
    }

    @Override
    public final void setHeadlineColor(TextView  view, Object obj) {

        // The color changes only for a recent article with a context present; in every other case
        // the view keeps its current color.
        if(view!=null) {

            if (obj instanceof NewsItem) {
                if (ETApp.isRecentArticle(((NewsItem) obj).getId())) {

                    Context context = this.context;
                    if (context != null) {
                        view.setTextColor(context.getColor(R.color.color_636363_564843));
                    }
                }
            }

        }
    }

    /**
     * Inflates the item's layout and binds the data object to it.
     *
     * @param obj Data object for the item.
     * @return Root view of the bound layout.
     */
    @Override
    public final View createHeaderView(Object obj) {
        // Inflated with no parent and not attached, so the caller places the returned root.
        DataBindingBase2 itemBinding =
                DataBinderRegistry.inflate(
                        LayoutInflater.from(context),
                        getLayoutId(),
                        null,
                        false,
                        null);
        // Checked only when Java assertions are enabled; otherwise a null binding fails inside
        // bindItem.
        assert itemBinding != null;
        bindItem(obj, (HomeLiveTvItemBindingImpl) itemBinding);
        View root = itemBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
    public final int getPosition() {
        return position;
    }

    public final void setPosition(final int position) {
        this.position = position;
    }





}
