/*
 * Binds the analyst recommendation block of a home screen: two text views, a title group, three
 * included recommendation item bindings and an included error binding. Setters store their value,
 * set one dirty bit (0x10 headline, 0x20 subtitle, 0x80 items, 0x100 error text), announce their
 * property id and request a rebind, while invalidateAll sets 0x200 and invalidates every child.
 * executeBindings takes and clears the bits under the lock, derives visibility from the strings,
 * pushes values into the views and children, then runs each child's pending bindings. Field
 * changes 0 to 3 only mark low bits.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

import java.util.ArrayList;

public final class HomeAnalystBinding extends DataBindingBase2
{
    /**
     * Include table for nine bound slots, filled by the static block during class initialization,
     * before any instance maps its bindings.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(9);

    @NonNull
    public final MontserratRegularTextView headline;

    @NonNull
    public final MontserratBoldTextView subtitle;

    @NonNull
    public final NewsItemBinding9 firstItem;

    @NonNull
    public final NewsItemBinding9 secondItem;

    @NonNull
    public final NewsItemBinding9 thirdItem;

    @NonNull
    public final Group titleGroup;

    @NonNull
    public final FrameLayout errorView;

    @NonNull
    public final ErrorViewBinding analystItemBinding;

    @Nullable
    public String headlineString;

    @Nullable
    public String subtitleString;

    @Nullable
    public String errorTextString;

    @Nullable
    public ArrayList itemsList;

    public long dirtyFlags;

    public HomeAnalystBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view)
    {
        super(view, 4, bindingComponent);

        dirtyFlags = -1L;

        // Nine slots: 0 the root FrameLayout, 1 the ConstraintLayout, 2 the subtitle view, 3 the
        // headline view, 4 the title group, 5 to 7 the three item bindings and 8 the error
        // binding.
        final Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, view, 9, HomeAnalystBinding.INCLUDES, null);

        final ErrorViewBinding obj_analyst = (ErrorViewBinding) bindings[8];
        analystItemBinding = obj_analyst;
        setContainedBinding(obj_analyst);

        final Group obj_titleGroup = (Group) bindings[4];
        titleGroup = obj_titleGroup;
        titleGroup.setTag((Object) null);

        final FrameLayout obj_errorView = (FrameLayout) bindings[0];
        errorView = obj_errorView;
        errorView.setTag((Object) null);

        final ConstraintLayout obj_homeAnalyst = (ConstraintLayout) bindings[1];
        obj_homeAnalyst.setTag((Object) null);

        final MontserratRegularTextView obj_headline = (MontserratRegularTextView) bindings[3];
        headline = obj_headline;
        headline.setTag((Object) null);

        final MontserratBoldTextView obj_subtitle = (MontserratBoldTextView) bindings[2];
        subtitle = obj_subtitle;
        subtitle.setTag((Object) null);

        final NewsItemBinding9 obj_firstItem = (NewsItemBinding9) bindings[5];
        firstItem = obj_firstItem;
        setContainedBinding(obj_firstItem);

        final NewsItemBinding9 obj_secondItem = (NewsItemBinding9) bindings[6];
        secondItem = obj_secondItem;
        setContainedBinding(obj_secondItem);

        final NewsItemBinding9 obj_thirdItem = (NewsItemBinding9) bindings[7];
        thirdItem = obj_thirdItem;
        setContainedBinding(obj_thirdItem);

        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Follow the values, not the local names: headlineString ends up in the subtitle view,
        // subtitleString in the headline view, and errorTextString drives the error view.
        final String minigraphData = this.headlineString;
        int headlineIsEMPTY = 0;
        final String imageUrl = this.subtitleString;
        final ArrayList exchangeList = this.itemsList;
        final String liveStatus = this.errorTextString;

        // Bit 0x20 or the full-refresh bit 0x200 sets the headline visibility to View.GONE (8) for
        // an empty or null subtitle string and to View.VISIBLE (0) otherwise.
        final long dirtyHeadlineSubtitle = dirtyFlags & 0x220;

        if (dirtyHeadlineSubtitle != 0) {
            headlineIsEMPTY = TextUtils.isEmpty(imageUrl) ? 8 : 0;
            if (dirtyHeadlineSubtitle != 0)
                dirtyFlags |= ((headlineIsEMPTY == 8) ? 1024 : 2048);
        }

        NewsItem item1 = null,
                item2 = null,
                item3 = null;
        // When items or a full refresh is pending and the list is non-null, indices 0, 1 and 2
        // feed the three item bindings; a null list leaves all three items null.
        if ((dirtyFlags & 0x280) != 0 && exchangeList != null) {
            item3 = (NewsItem) getFromList(exchangeList, 2);
            item1 = (NewsItem) getFromList(exchangeList, 0);
            item2 = (NewsItem) getFromList(exchangeList, 1);
        }

        // The error view shows only with error text; the title group only without it
        int liveStatusIsEMPTY = 0;
        final long dirtyLiveStatus = dirtyFlags & 0x300;
        if (dirtyLiveStatus != 0) {
            // Example: setErrorText("Failed") gives flags 0x100, so liveStatusIsEMPTY is 0, the
            // error root becomes VISIBLE with that text and the title group GONE; empty or null
            // text does the reverse.
            liveStatusIsEMPTY = TextUtils.isEmpty(liveStatus) ? 1 : 0;
            if ((dirtyLiveStatus & 0x300) != 0)
                dirtyFlags |= liveStatusIsEMPTY != 0 ? 0x2000 : 0x1000;
            dirtyFlags |= liveStatusIsEMPTY != 0 ? 0x4000 : 0x8000;
        }

        if ((dirtyFlags & 0x300) != 0) {
            this.analystItemBinding.getRoot().setVisibility(liveStatusIsEMPTY != 0 ? View.GONE : View.VISIBLE);
            this.analystItemBinding.setErrorText(liveStatus);
            this.titleGroup.setVisibility(liveStatusIsEMPTY != 0 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x220) != 0) {
            // headlineIsEMPTY already holds a View visibility constant, so it goes to
            // setVisibility unchanged.
            this.headline.setVisibility(headlineIsEMPTY);
            TextStyleUtils.setLazyText(this.headline, imageUrl);
        }
        // 0x210 is the headline bit plus full refresh; this string is shown in the subtitle view.
        if ((dirtyFlags & 0x210) != 0) {
            TextStyleUtils.setLazyText(this.subtitle, minigraphData);
        }
        if ((dirtyFlags & 0x280) != 0) {
            this.firstItem.setNewsItem(item1);
            this.secondItem.setNewsItem(item2);
            this.thirdItem.setNewsItem(item3);
        }
        // Only a full refresh forces the third item visible; setting items alone does not.
        if ((dirtyFlags & 0x200) != 0) {
            this.thirdItem.setVisible(true);
        }
        // Children run their own pending bindings on every pass, whatever bits this binding had.
        DataBindingBase2.executeBindingsOn(this.firstItem);
        DataBindingBase2.executeBindingsOn(this.secondItem);
        DataBindingBase2.executeBindingsOn(this.thirdItem);
        DataBindingBase2.executeBindingsOn(this.analystItemBinding);
    }

    public final void setHeadline(@Nullable final String headlineString)
    {
        this.headlineString = headlineString;

        synchronized (this)
        {
            this.dirtyFlags |= 0x10L;
        }

        this.notifyPropertyChanged(220);
        super.requestRebind();
    }

    public final void setSubtitle(@Nullable final String subtitleString)
    {
        this.subtitleString = subtitleString;

        synchronized (this)
        {
            this.dirtyFlags |= 0x20L;
        }

        this.notifyPropertyChanged(114);
        super.requestRebind();
    }

    public final void setItems(@Nullable final ArrayList itemsList)
    {
        this.itemsList = itemsList;

        synchronized (this)
        {
            this.dirtyFlags |= 0x80L;
        }

        this.notifyPropertyChanged(103);
        super.requestRebind();
    }

    public final void setErrorText(@Nullable final String errorTextString)
    {
        this.errorTextString = errorTextString;

        synchronized (this)
        {
            this.dirtyFlags |= 0x100L;
        }

        this.notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Pending when this binding has any dirty bit or any of the four children has pending
            // bindings, checked in that order.
            if (this.dirtyFlags != 0L)
            {
                return true;
            }
        }

        if (this.firstItem.hasPendingBindings())
        {
            return true;
        }

        if (this.secondItem.hasPendingBindings())
        {
            return true;
        }

        if (this.thirdItem.hasPendingBindings())
        {
            return true;
        }

        if (this.analystItemBinding.hasPendingBindings())
        {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 0x200 matches every mask in executeBindings; the children are invalidated too,
            // so the executeBindingsOn calls at the end of the next pass refresh them.
            this.dirtyFlags = 512L;
        }

        this.firstItem.invalidateAll();
        this.secondItem.invalidateAll();
        this.thirdItem.invalidateAll();

        this.analystItemBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, @Nullable final Object o, final int n2)
    {
        NewsItemBinding9 obj;
        boolean changed;

        // Field ids 0 to 3 set bits 0x1, 0x2, 0x4 and 0x8 and return true, but only for change id
        // 0; any other change id or field id returns false. No mask in executeBindings tests these
        // bits, so they keep hasPendingBindings true until the next pass clears them.
        switch (n)
        {
            case 0:
                obj = (NewsItemBinding9) o;
                changed = false;

                if (n2 != 0)
                    break;

                synchronized (this)
                {
                    this.dirtyFlags |= 0x1L;
                }

                return true;

            case 1:
                obj = (NewsItemBinding9) o;
                changed = false;

                if (n2 != 0)
                    break;

                synchronized (this)
                {
                    this.dirtyFlags |= 0x2L;
                }

                return true;

            case 2:
                obj = (NewsItemBinding9) o;
                changed = false;

                if (n2 != 0)
                    break;

                synchronized (this)
                {
                    this.dirtyFlags |= 0x4L;
                }

                return true;

            case 3:
                final ErrorViewBinding errorBinding = (ErrorViewBinding) o;
                changed = false;

                if (n2 != 0)
                    break;

                synchronized (this)
                {
                    this.dirtyFlags |= 0x8L;
                }

                return true;

            default:
                changed = false;
                break;
        }

        return changed;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner)
    {
        // The owner is passed on to every included binding as well as to this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstItem.setLifecycleOwner(lifecycleOwner);
        this.secondItem.setLifecycleOwner(lifecycleOwner);
        this.thirdItem.setLifecycleOwner(lifecycleOwner);
        this.analystItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object var)
    {
        // Ids 220, 114, 103 and 148 route to the headline, subtitle, items and error-text setters;
        // unknown ids return false.
        boolean setVariableFor = true;

        if (220 == variableId)
            this.setHeadline((String) var);
        else if (114 == variableId)
            this.setSubtitle((String) var);
        else if (391 == variableId)
        {
            final View.OnClickListener listener = (View.OnClickListener) var;
        }
        else if (103 == variableId)
            this.setItems((ArrayList) var);
        else if (148 == variableId)
            this.setErrorText((String) var);
        else
            setVariableFor = false;

        return setVariableFor;
    }

    static
    {
        final String[] layouts = new String[]{"home_analyst_recommendation_item_view", "home_analyst_recommendation_item_view", "home_analyst_recommendation_item_view", "home_market_items_error_view"};

        // Inside the view at slot 1, three recommendation item layouts fill slots 5, 6 and 7 and
        // the error layout fills slot 8, matching the casts in the constructor.
        INCLUDES.setIncludes(1, layouts,
                new int[]{5, 6, 7, 8},
                new int[]{R.layout.home_analyst_recommendation_item_view, R.layout.home_analyst_recommendation_item_view, R.layout.home_analyst_recommendation_item_view, R.layout.home_market_items_error_view});
    }
}
