/*
 * Binds a header layout's views to a set of string and boolean variables, in the Android
 * data-binding style. Each setter stores its value, sets one bit in dirtyFlags, notifies the
 * property id and asks for a rebind, and setVariable routes numeric variable ids to those same
 * setters. executeBindings later takes and clears the bits under the object lock, works out each
 * view's visibility from the changed inputs, and writes only the views whose bits are set. An
 * included listen-widget binding receives the primary text, the secondary text and the listen
 * flag, shares the lifecycle owner, and is flushed at the end of each pass.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.FaustinaBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.talrivo.model.dto.NewsItem;

/**
 * Dirty bits used by the masks below: 0x1 for an include field change, 0x2 primaryText, 0x4
 * newsItem, 0x8 showContainer, 0x10 showPrimaryIcon, 0x40 showHeader, 0x80 listenEnabled, 0x100
 * showSecondaryIcon, 0x400 titleText, 0x800 showAction, 0x1000 secondaryText, 0x4000 label, 0x8000
 * subtitleText, 0x10000 actionText, and 0x20000 from invalidateAll. Every write mask includes
 * 0x20000, so a full invalidation rewrites each bound view.
 */
public final class PrimeHeaderBinding2 extends DataBindingBase2 {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // There are fifteen binding slots. Slot 9 is filled by inflating the listen widget
        // include, and the id map assigns plain views with no expressions to slots 10 to 14.
        includedLayouts = new IncludedLayouts(15);
        String[] includes = {"view_prime_header_listen_widget"};
        int[] layoutIds = {R.layout.view_prime_header_listen_widget};
        includedLayouts.setIncludes(0, includes, new int[]{9}, layoutIds);

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.story_header_container, 10);
        viewIdMap.put(R.id.icon_container, 11);
        viewIdMap.put(R.id.topic_container, 12);
        viewIdMap.put(R.id.iv_action, 13);
        viewIdMap.put(R.id.tv_action, 14);
    }

    public final ConstraintLayout rootLayout;
    public final TextView labelView;
    public final LinearLayout container;
    public final AppCompatImageView actionIcon;
    public final PrimeHeaderListenWidgetBinding listenWidget;
    public final ImageView secondaryIcon;
    public final LinearLayout headerContainer;
    public final MontserratRegularTextView subtitleView;
    public final FaustinaBoldTextView titleView;
    public final MontserratSemiBoldTextView secondaryView;
    public final MontserratSemiBoldTextView actionView;
    public final ImageView primaryIcon;
    public final LinearLayout iconContainer;

    public String primaryText;
    public String titleText;
    public String secondaryText;
    public Boolean showAction;
    public String actionText;
    public String label;
    public String subtitleText;
    public Boolean showContainer;
    public Boolean showHeader;
    public boolean showPrimaryIcon;
    public Boolean listenEnabled;
    public boolean showSecondaryIcon;

    public PrimeHeaderBinding2(DataBindingComponent component, View view) {
        // mapBindings resolves the view tree into a 15-element array ordered as in the static
        // tables, and the private constructor unpacks it by position.
        this(component, view, mapBindings(component, view, 15, includedLayouts, viewIdMap));
    }

    // The bound views have to be mapped before the base constructor runs.
    private PrimeHeaderBinding2(DataBindingComponent component, View view, Object[] names) {
        super(view, 1, component);
        TextView labelView = (TextView) names[7];
        ConstraintLayout rootLayout = (ConstraintLayout) names[0];
        LinearLayout iconContainer = (LinearLayout) names[11];
        LinearLayout container = (LinearLayout) names[6];
        AppCompatImageView actionIcon = (AppCompatImageView) names[13];
        PrimeHeaderListenWidgetBinding listenWidget = (PrimeHeaderListenWidgetBinding) names[9];
        ImageView primaryIcon = (ImageView) names[1];
        ImageView secondaryIcon = (ImageView) names[2];
        LinearLayout headerContainer = (LinearLayout) names[4];
        MontserratRegularTextView subtitleView = (MontserratRegularTextView) names[8];
        ConstraintLayout storyHeaderContainer = (ConstraintLayout) names[10];
        FaustinaBoldTextView titleView = (FaustinaBoldTextView) names[5];
        ConstraintLayout topicContainer = (ConstraintLayout) names[12];
        MontserratSemiBoldTextView secondaryView = (MontserratSemiBoldTextView) names[3];
        MontserratSemiBoldTextView actionView = (MontserratSemiBoldTextView) names[14];

        this.labelView = labelView;
        this.rootLayout = rootLayout;
        this.container = container;
        this.actionIcon = actionIcon;
        this.listenWidget = listenWidget;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.headerContainer = headerContainer;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.secondaryView = secondaryView;
        this.actionView = actionView;
        this.iconContainer = iconContainer;
        // The value -1 marks everything dirty until invalidateAll, at the end of the constructor,
        // replaces it with the single full-refresh bit.
        this.dirtyFlags = -1L;

        // Clears the tags of the expression-bound views in slots 0 to 8; the views in slots 10 to
        // 14 are not touched.
        this.labelView.setTag(null);
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        // Registers the included binding as a child of this one, so it takes part in this
        // binding's lifecycle.
        setContainedBinding(this.listenWidget);
        this.primaryIcon.setTag(null);
        this.secondaryIcon.setTag(null);
        this.headerContainer.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.secondaryView.setTag(null);

        setRootTag(view);
        // Marks a full refresh and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use, because setters may run on
        // another thread.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include also counts, because executeBindings flushes it at the end.
        if (listenWidget.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the flags and zeroes them in one locked step. A setter that runs during the pass
        // marks its bit again for the next pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Copies the fields to locals, so the whole pass works from one set of values even if
        // setters run meanwhile.
        String primaryText = this.primaryText;
        Boolean showContainer = this.showContainer;
        boolean showPrimaryIcon = this.showPrimaryIcon;
        Boolean showHeader = this.showHeader;
        Boolean listenEnabled = this.listenEnabled;
        boolean showSecondaryIcon = this.showSecondaryIcon;
        String titleText = this.titleText;
        Boolean showAction = this.showAction;
        String secondaryText = this.secondaryText;
        String label = this.label;
        String subtitleText = this.subtitleText;
        String actionText = this.actionText;

        // Container visibility is recomputed on showContainer (0x8) or a full refresh. The value
        // is inverted: showContainer true gives GONE (8), and false gives VISIBLE (0) with
        // containerVisible true. For example, setShowContainer(false) shows the container and
        // allows the label, header and subtitle checks below to show their views.
        long containerFlag = dirtyFlags & 0x20008L;
        int gone = 8;
        boolean containerVisible;
        int containerVisibility;
        if (containerFlag != 0L) {
            boolean containerHidden = safeUnbox(showContainer);
            containerVisible = !containerHidden;
            if (containerFlag != 0L) {
                if (!containerHidden) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            containerVisibility = !containerHidden ? 0 : 8;
        } else {
            // When neither bit is set, containerVisible starts false. The re-read further down
            // restores it when the label or subtitle is non-empty.
            containerVisibility = 0;
            containerVisible = false;
        }

        // The primitive showPrimaryIcon maps straight to a visibility: true gives VISIBLE (0) and
        // false gives GONE (8).
        long primaryFlag = dirtyFlags & 0x20010L;
        int primaryIconVisibility;
        if (primaryFlag != 0L) {
            if (primaryFlag != 0L) {
                dirtyFlags |= showPrimaryIcon ? 0x800000000L : 0x400000000L;
            }
            if (!showPrimaryIcon) {
                primaryIconVisibility = 8;
            } else {
                primaryIconVisibility = 0;
            }
        } else {
            primaryIconVisibility = 0;
        }

        // The header mask includes 0x8 as well as 0x40, because the header's final visibility also
        // depends on the container.
        long headerFlag = dirtyFlags & 0x20048L;
        boolean headerShown;
        if (headerFlag != 0L) {
            headerShown = safeUnbox(showHeader);
            if (headerFlag != 0L) {
                dirtyFlags |= headerShown ? 0x80000000L : 0x40000000L;
            }
        } else {
            headerShown = false;
        }

        long secondaryFlag = dirtyFlags & 0x20100L;
        int secondaryIconVisibility;
        if (secondaryFlag != 0L) {
            if (secondaryFlag != 0L) {
                dirtyFlags |= showSecondaryIcon ? 0x20000000L : 0x10000000L;
            }
            if (!showSecondaryIcon) {
                secondaryIconVisibility = 8;
            } else {
                secondaryIconVisibility = 0;
            }
        } else {
            secondaryIconVisibility = 0;
        }

        // showAction sets the visibility of the listen widget's root view, not of actionView.
        long actionFlag = dirtyFlags & 0x20800L;
        int actionVisibility;
        if (actionFlag != 0L) {
            boolean actionShown = safeUnbox(showAction);
            if (actionFlag != 0L) {
                dirtyFlags |= actionShown ? 0x8000000L : 0x4000000L;
            }
            if (!actionShown) {
                actionVisibility = 8;
            } else {
                actionVisibility = 0;
            }
        } else {
            actionVisibility = 0;
        }

        // TextUtils.isEmpty treats null and "" alike, so a null label counts as empty. A non-empty
        // label sets bit 0x80000, which the re-read of showContainer below tests.
        long labelFlag = dirtyFlags & 0x24008L;
        boolean labelViewVisible;
        if (labelFlag != 0L) {
            boolean labelEmpty = TextUtils.isEmpty(label);
            labelViewVisible = !labelEmpty;
            if (labelFlag != 0L) {
                dirtyFlags |= !labelEmpty ? 0x80000L : 0x40000L;
            }
        } else {
            labelViewVisible = false;
        }

        // Same test for the subtitle; a non-empty subtitle sets bit 0x200000000.
        long subtitleFlag = dirtyFlags & 0x28008L;
        boolean subtitleViewVisible;
        if (subtitleFlag != 0L) {
            boolean subtitleEmpty = TextUtils.isEmpty(subtitleText);
            subtitleViewVisible = !subtitleEmpty;
            if (subtitleFlag != 0L) {
                dirtyFlags |= !subtitleEmpty ? 0x200000000L : 0x100000000L;
            }
        } else {
            subtitleViewVisible = false;
        }

        // Runs when the label or subtitle is non-empty. If only the label changed (bit 0x4000),
        // the first container block was skipped and left containerVisible false, so showContainer
        // is read again here and the combined checks use its current value.
        if ((dirtyFlags & 0x280080000L) != 0L) {
            boolean containerHidden = safeUnbox(showContainer);
            containerVisible = !containerHidden;
            if ((dirtyFlags & 0x20008L) != 0L) {
                if (!containerHidden) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }

        // The label shows only when it is non-empty and the container is visible. For example,
        // label "Markets" with showContainer false gives VISIBLE, and the same label with
        // showContainer true gives GONE (8).
        long labelFlag2 = dirtyFlags & 0x24008L;
        int labelViewVisibility;
        if (labelFlag2 != 0L) {
            boolean labelShown;
            if (labelViewVisible) {
                labelShown = containerVisible;
            } else {
                labelShown = false;
            }
            if (labelFlag2 != 0L) {
                dirtyFlags |= labelShown ? 0x200000L : 0x100000L;
            }
            if (!labelShown) {
                labelViewVisibility = 8;
            } else {
                labelViewVisibility = 0;
            }
        } else {
            labelViewVisibility = 0;
        }

        // The header shows only when showHeader unboxes to true and the container is visible;
        // otherwise it is GONE.
        long headerFlag2 = dirtyFlags & 0x20048L;
        int headerVisibility;
        if (headerFlag2 != 0L) {
            boolean headerVisible;
            if (headerShown) {
                headerVisible = containerVisible;
            } else {
                headerVisible = false;
            }
            if (headerFlag2 != 0L) {
                dirtyFlags |= headerVisible ? 0x2000000000L : 0x1000000000L;
            }
            if (!headerVisible) {
                headerVisibility = 8;
            } else {
                headerVisibility = 0;
            }
        } else {
            headerVisibility = 0;
        }

        // The subtitle shows only when it is non-empty and the container is visible.
        // containerVisible is overwritten with this combined result, which is safe because this is
        // its last use.
        long subtitleFlag2 = dirtyFlags & 0x28008L;
        int subtitleVisibility;
        if (subtitleFlag2 != 0L) {
            if (!subtitleViewVisible) {
                containerVisible = false;
            }
            dirtyFlags = subtitleFlag2 != 0L ? dirtyFlags | (containerVisible ? 0x800000L : 0x400000L) : dirtyFlags;
            subtitleVisibility = containerVisible ? 0 : gone;
        } else {
            subtitleVisibility = 0;
        }

        // The label text is rewritten only when the label itself changed or on a full refresh. Its
        // visibility is written on a wider mask that also includes the container bit.
        if ((dirtyFlags & 0x24000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelView, label);
        }
        if ((dirtyFlags & 0x24008L) != 0L) {
            labelView.setVisibility(labelViewVisibility);
        }
        if ((dirtyFlags & 0x20008L) != 0L) {
            container.setVisibility(containerVisibility);
        }
        // The action flag hides or shows the whole included widget.
        if ((dirtyFlags & 0x20800L) != 0L) {
            listenWidget.getRoot().setVisibility(actionVisibility);
        }
        // These setters only mark the include dirty. Its views are written by executeBindingsOn at
        // the end of this pass.
        if ((dirtyFlags & 0x21000L) != 0L) {
            listenWidget.setSecondaryText(secondaryText);
        }
        if ((dirtyFlags & 0x20002L) != 0L) {
            listenWidget.setPrimaryText(primaryText);
        }
        if ((dirtyFlags & 0x20004L) != 0L) {
            listenWidget.getClass();
        }
        if ((dirtyFlags & 0x20080L) != 0L) {
            listenWidget.setListenEnabled(listenEnabled);
        }
        if ((dirtyFlags & 0x20010L) != 0L) {
            primaryIcon.setVisibility(primaryIconVisibility);
        }
        if ((dirtyFlags & 0x20100L) != 0L) {
            secondaryIcon.setVisibility(secondaryIconVisibility);
        }
        if ((dirtyFlags & 0x20048L) != 0L) {
            headerContainer.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x28008L) != 0L) {
            subtitleView.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x28000L) != 0L) {
            TextStyleUtils.setLazyText(subtitleView, subtitleText);
        }
        if ((dirtyFlags & 0x20400L) != 0L) {
            TextStyleUtils.setHtmlSpanned(titleView, titleText);
        }
        // actionText is written into secondaryView (slot 3). The actionView in slot 14 is never
        // bound in this class.
        if ((dirtyFlags & 0x30000L) != 0L) {
            TextStyleUtils.setLazyText(secondaryView, actionText);
        }
        // Flushes the include after the setters above have marked it, so its views update in the
        // same pass as this layout.
        executeBindingsOn(listenWidget);
    }

    /**
     * Every setter follows this order: store the field, mark its bit under the lock, notify
     * observers of the property id, then request a rebind. The pass that runs next therefore sees
     * both the new value and its bit.
     */
    public final void setActionText(String actionText) {
        this.actionText = actionText;
        synchronized (this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public final void setListenEnabled(Boolean listenEnabled) {
        this.listenEnabled = listenEnabled;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(605);
        super.requestRebind();
    }

    /**
     * Forwards the owner, so the include observes the same lifecycle as this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listenWidget.setLifecycleOwner(lifecycleOwner);
    }

    public final void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(476);
        super.requestRebind();
    }

    public final void setTitleText(String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(680);
        super.requestRebind();
    }

    public final void setSubtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(677);
        super.requestRebind();
    }

    /**
     * This setter takes a primitive boolean, so it can never receive null. A null passed through
     * setVariable throws NullPointerException when unboxed.
     */
    public final void setShowPrimaryIcon(boolean showPrimaryIcon) {
        this.showPrimaryIcon = showPrimaryIcon;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    public final void setShowAction(Boolean showAction) {
        this.showAction = showAction;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(604);
        super.requestRebind();
    }

    public final void setShowSecondaryIcon(boolean showSecondaryIcon) {
        this.showSecondaryIcon = showSecondaryIcon;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    public final void setNewsItem(NewsItem newsItem) {
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(477);
        super.requestRebind();
    }

    public final void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    public final void setShowContainer(Boolean showContainer) {
        this.showContainer = showContainer;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    public final void setShowHeader(Boolean showHeader) {
        this.showHeader = showHeader;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(560);
        super.requestRebind();
    }

    /**
     * Each listed id returns true once it is handled, and any other id returns false. A value of
     * the wrong type throws ClassCastException at its cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (476 == variableId) {
            setPrimaryText((String) value);
            return true;
        }
        if (477 == variableId) {
            setNewsItem((NewsItem) value);
            return true;
        }
        if (161 == variableId) {
            setShowContainer((Boolean) value);
            return true;
        }
        // Unboxing into setShowPrimaryIcon's boolean parameter means a null value throws
        // NullPointerException here. The same holds for id 327.
        if (329 == variableId) {
            setShowPrimaryIcon((Boolean) value);
            return true;
        }
        if (681 == variableId) {
            ArticleShowPaywallHandler paywallHandler = (ArticleShowPaywallHandler) value;
            return true;
        }
        if (560 == variableId) {
            setShowHeader((Boolean) value);
            return true;
        }
        if (605 == variableId) {
            setListenEnabled((Boolean) value);
            return true;
        }
        if (327 == variableId) {
            setShowSecondaryIcon((Boolean) value);
            return true;
        }
        if (755 == variableId) {
            String topic = (String) value;
            return true;
        }
        if (680 == variableId) {
            setTitleText((String) value);
            return true;
        }
        if (604 == variableId) {
            setShowAction((Boolean) value);
            return true;
        }
        if (137 == variableId) {
            setSecondaryText((String) value);
            return true;
        }
        if (55 == variableId) {
            String ignoredText = (String) value;
            return true;
        }
        // The label has no setter, so id 9 is handled inline with the same store, mark, notify and
        // rebind sequence, using bit 0x4000.
        if (9 == variableId) {
            label = (String) value;
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
            return true;
        }
        if (677 == variableId) {
            setSubtitleText((String) value);
            return true;
        }
        if (62 == variableId) {
            setActionText((String) value);
            return true;
        }
        return false;
    }

    /**
     * Every access is made under this object's monitor, except the write in the constructor.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20000L;
        }
        // The include is invalidated too, so a full refresh also rewrites the widget's own views.
        listenWidget.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        PrimeHeaderListenWidgetBinding changedWidget = (PrimeHeaderListenWidgetBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
