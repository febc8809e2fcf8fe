/*
 * List item that shows a Taboola classic ad unit inside a container. bind hides the container for
 * an empty string, and otherwise loads the unit, recording any exception to Crashlytics and hiding
 * the container. The unit is created once through the factory and kept in classicUnit, so later
 * binds move the same view into the new container instead of building another. attached follows
 * the window attach and detach callbacks.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.content.Context;
import android.view.ViewGroup;

import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;
import com.cyratra.android.TBLClassicPage;
import com.cyratra.android.TBLClassicUnit;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class TaboolaAdItem extends BaseStoryItem {

    /**
     * Passed to the factory only when the unit is first created, so changing it later does not
     * affect an existing unit.
     */
    public boolean articleVisited;
    public boolean attached;
    
    public ContainerBinding binding;
    public TBLClassicPage classicPage;
    public TBLClassicUnit classicUnit;
    
    public AdListener2 listener;
    public String value;

    @Override
    public final void bind(Object obj, ItemHolder2 itemHolder) {
        DataBindingBase2 viewDataBinding = itemHolder.binding;
        ContainerBinding containerBinding = (ContainerBinding) viewDataBinding;
        binding = containerBinding;
        // The bound object must be a String. A null one fails at length() outside the try.
        String s = (String) obj;
        if (s.length() == 0) {
            setContainerVisible(false, containerBinding);
        } else {
            try {
                loadUnit(s, containerBinding);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                setContainerVisible(false, containerBinding);
            }
        }
    }

    public final void loadUnit(String str, ContainerBinding containerBinding) {
        TBLClassicUnit unit = classicUnit;
        // Only the first load creates a unit, and the result, possibly null, is stored in
        // classicUnit before use.
        if (unit == null) {
            TBLClassicUnit taboolaAd = TaboolaUnitFactory.createUnit(hostContext, classicPage, str, articleVisited, listener);
            classicUnit = taboolaAd;
            if (taboolaAd != null) {
                // A created unit makes the container wrap its content and becomes its child.
                setContainerVisible(true, containerBinding);
                containerBinding.container.addView(classicUnit);
                return;
            }
            TBLClassicPage page = classicPage;
            Objects.toString(taboolaAd);
            Objects.toString(page);
            // When the factory returns null, the container collapses and classicUnit stays null,
            // so the next bind tries again.
            setContainerVisible(false, containerBinding);
            return;
        }
        // A view can have only one parent, and addView throws IllegalStateException otherwise, so
        // the unit is first detached from the container of an earlier bind.
        if (unit.getParent() instanceof ViewGroup) {
            ((ViewGroup) unit.getParent()).removeView(unit);
        }
        containerBinding.container.addView(unit);
    }

    @Override
    public final void onDetached() {
        attached = false;
    }

    public final ContainerBinding getBinding() {
        return binding;
    }

    public final TBLClassicPage getClassicPage() {
        return classicPage;
    }

    public final TBLClassicUnit getClassicUnit() {
        return classicUnit;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item_story_taboola_ad;
    }

    @NotNull
    public final AdListener2 getListener() {
        return listener;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public final boolean isMultiTypedItem() {
        return true;
    }

    @Override
    public final void onViewAttachedToWindow() {
        attached = true;
    }

    public final void setArticleVisited(boolean z) {
        articleVisited = z;
    }

    public final void setBinding(ContainerBinding containerBinding) {
        binding = containerBinding;
    }

    public final void setClassicPage(TBLClassicPage classicPage) {
        this.classicPage = classicPage;
    }

    public final void setClassicUnit(TBLClassicUnit classicUnit) {
        this.classicUnit = classicUnit;
    }

    public final void setListener(AdListener2 listener2) {
        listener = listener2;
    }

    public final void setValue(String str) {
        value = str;
    }

    // collapses the container to zero height when hidden, wraps its content otherwise
    public static void setContainerVisible(boolean z, ContainerBinding containerBinding) {
        // When the root has no layout params, the container height is left as it is.
        ViewGroup.LayoutParams layoutParams = containerBinding.getRoot().getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = !z ? 0 : -2;
            containerBinding.getRoot().setLayoutParams(layoutParams);
        }
    }

    public TaboolaAdItem(NewsItem newsItem, Context context) {
        super(newsItem, context);
    }
}
