/*
 * Data binding for a home tab block with a title, three included news item layouts and an included
 * error view. The title, subtitle and news list setters store the value, set a dirty bit and
 * request a rebind; executeBindings later takes and clears the bits under the lock and pushes only
 * the changed values to the views. An empty subtitle shows the news group and hides the error
 * view, and a non-empty one does the reverse. Invalidation, lifecycle owner, pending checks and
 * execution are forwarded to the three child bindings and the error view.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

import java.util.ArrayList;

public final class HomeTabNewsItemsBinding extends DataBindingBase2 {
    public static final IncludedLayouts INCLUDES;

    static {
        // Eight bound slots; slots 4 to 7 are layouts included inside slot 1: three news items and
        // one error view.
        INCLUDES = new IncludedLayouts(8);
        INCLUDES.setIncludes(1, new String[]{"home_tab_news_item", "home_tab_news_item", "home_tab_news_item", "market_home_error_view"}, new int[]{4, 5, 6, 7}, new int[]{R.layout.home_tab_news_item, R.layout.home_tab_news_item, R.layout.home_tab_news_item, R.layout.market_home_error_view});
    }

    public final MontserratBoldTextView titleView;
    public final MarketHomeErrorViewBinding errorView;
    /**
     * Pending changes: bits 1, 2, 4 and 8 for the first, second and third item and the error view;
     * 16 title, 64 news list, 128 subtitle, 256 full invalidation.
     */
    public long dirtyFlags;
    public String title;
    public String subtitle;
    public final Group newsGroup;
    public final NewsItemBinding2 firstItemBinding;
    public final NewsItemBinding2 secondItemBinding;
    public final NewsItemBinding2 thirdItemBinding;
    public ArrayList<NewsItem> newsItems;


    public HomeTabNewsItemsBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 matches the four local field ids handled in onFieldChange.
        super(root, 4, bindingComponent);
        // Slots from mapBindings: 0 root LinearLayout, 1 ConstraintLayout, 2 title, 3 group, 4 to
        // 6 item bindings, 7 error view.
        final Object[] os = ViewDataBinding2.mapBindings(bindingComponent, root, 8, INCLUDES, null);
        this.titleView = (MontserratBoldTextView) os[2];
        errorView = (MarketHomeErrorViewBinding) os[7];
        this.newsGroup = (Group) os[3];
        firstItemBinding = (NewsItemBinding2) os[4];
        secondItemBinding = (NewsItemBinding2) os[5];
        thirdItemBinding = (NewsItemBinding2) os[6];
        // -1 marks everything dirty until invalidateAll below narrows it to the full-invalidation
        // bit.
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        setContainedBinding(errorView);
        this.newsGroup.setTag(null);
        ((LinearLayout) os[0]).setTag(null);
        ((ConstraintLayout) os[1]).setTag(null);
        setContainedBinding(this.firstItemBinding);
        setContainedBinding(this.secondItemBinding);
        setContainedBinding(this.thirdItemBinding);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        NewsItem secondaryItem = null;
        NewsItem tertiaryItem = null;
        NewsItem primaryItem = null;
        String title;
        ArrayList<NewsItem> newsItems;
        String subtitle;
        int errorVisibility = 0;
        int groupVisibility = 0;

        // Copying and clearing under the lock means a setter called during the rest of this pass
        // marks new work instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        title = this.title;
        newsItems = this.newsItems;
        subtitle = this.subtitle;

        // 320 is the news list bit (64) plus full invalidation (256).
        if ((dirtyFlags & 320L) != 0L) {

            if (newsItems != null) {
                // List position 0 goes to the first item binding, 1 to the second and 2 to the
                // third; a null list leaves all three items null.
                primaryItem = (NewsItem) getFromList(newsItems, 2);
                secondaryItem = (NewsItem) getFromList(newsItems, 0);
                tertiaryItem = (NewsItem) getFromList(newsItems, 1);
            }

        }
        // 384 is the subtitle bit (128) plus full invalidation (256).
        if ((384L & dirtyFlags) != 0L) {
            boolean subtitleEmpty = TextUtils.isEmpty(subtitle);

            if ((384L & dirtyFlags) != 0L) {

                if (subtitleEmpty) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }


            // A null or empty subtitle makes the group visible (0) and the error view gone (8);
            // any text flips both.
            groupVisibility = subtitleEmpty ? 0 : 8;

            if ((384L & dirtyFlags) != 0L) {

                if (!subtitleEmpty) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }


            errorVisibility = subtitleEmpty ? 8 : 0;
        }

        // 272 is the title bit (16) plus full invalidation (256).
        if ((dirtyFlags & 272L) != 0L) {
            TextStyleUtils.setLazyText(this.titleView, title);
        }

        if ((384L & dirtyFlags) != 0L) {
            errorView.getRoot().setVisibility(errorVisibility);
            errorView.setSubtitle(subtitle);
            this.newsGroup.setVisibility(groupVisibility);
        }

        if ((320L & dirtyFlags) != 0L) {
            this.firstItemBinding.setItem(secondaryItem);
            this.secondItemBinding.setItem(tertiaryItem);
            this.thirdItemBinding.setItem(primaryItem);
        }

        // Runs only on full invalidation, so the third item is set hidden after each
        // invalidateAll.
        if ((256L & dirtyFlags) != 0L) {
            this.thirdItemBinding.setHidden(true);
        }

        // Children execute their own pending bindings after this pass has handed them new values.
        ViewDataBinding2.executeBindingsOn(this.firstItemBinding);
        ViewDataBinding2.executeBindingsOn(this.secondItemBinding);
        ViewDataBinding2.executeBindingsOn(this.thirdItemBinding);
        ViewDataBinding2.executeBindingsOn(this.errorView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 are the first, second and third item bindings and the error view; other ids
        // report no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeFirstItemBinding((NewsItemBinding2) object, fieldId);
            case 1:
                return this.onChangeSecondItemBinding((NewsItemBinding2) object, fieldId);
            case 2:
                return this.onChangeThirdItemBinding((NewsItemBinding2) object, fieldId);
            case 3:
                return this.onChangeErrorView((MarketHomeErrorViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Its own dirty bits are checked under the lock, then each child in turn; any pending child
     * makes the whole binding pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.firstItemBinding.hasPendingBindings()) {
            return true;
        }
        if (this.secondItemBinding.hasPendingBindings()) {
            return true;
        }
        if (this.thirdItemBinding.hasPendingBindings()) {
            return true;
        }
        if (this.errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidation bit, which every mask in executeBindings includes, so the
            // next pass rebinds every view.
            this.dirtyFlags = 256L;
        }
        this.firstItemBinding.invalidateAll();
        this.secondItemBinding.invalidateAll();
        this.thirdItemBinding.invalidateAll();
        this.errorView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstItemBinding.setLifecycleOwner(lifecycleOwner);
        this.secondItemBinding.setLifecycleOwner(lifecycleOwner);
        this.thirdItemBinding.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable ids: 220 title, 103 news list, 148 subtitle; unknown ids return false, and a
        // value of the wrong type throws ClassCastException.
        if (220 == variableId) {
            this.setTitle((String) value);
        } else if (391 == variableId) {
            final View.OnClickListener clickListener = (View.OnClickListener) value;
        } else if (103 == variableId) {
            this.setNewsItems((ArrayList<NewsItem>) value);
        } else if (148 == variableId) {
            this.setSubtitle((String) value);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Field id 0 of the first item binding sets bit 1; the other three handlers follow the same
     * pattern with bits 2, 4 and 8, and other field ids are not tracked.
     */
    private boolean onChangeFirstItemBinding(NewsItemBinding2 binding, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondItemBinding(NewsItemBinding2 binding, int localFieldId) {
        if (0 == localFieldId) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdItemBinding(NewsItemBinding2 binding, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorView(MarketHomeErrorViewBinding binding, int localFieldId) {
        if (0 == localFieldId) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final void setNewsItems(ArrayList<NewsItem> items) {
        this.newsItems = items;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 64L;
        }
        // Notifies observers with the same id setVariable uses for this property, then schedules
        // the rebind.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }
}
