/*
 * Data binding for a market tabs layout with an included error view. Setters store a string, set a
 * change bit and ask for a rebind. executeBindings takes the bits under the lock and toggles the
 * error view against the content group, tabs and pager, sets two texts, and then runs the included
 * binding. Bits are: included-binding change 1, setLabel 2, setHeading 4, setCaption 32 and
 * invalidateAll 64. Invalidation, pending state and the lifecycle owner are all passed on to the
 * included binding.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.google.android.material.tabs.TabLayout;

public final class MarketTabsBinding extends SectionPagerBinding {
    public long dirtyFlags = -1L;
    public final FrameLayout rootContainer;
    /**
     * Nine binding slots in total, matching the array size passed to mapBindings below.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(9);
    public static final SparseIntArray viewIds;

    static {
        String[] layoutNames = new String[]{"home_market_items_error_view"};
        int[] layoutIds = new int[]{R.layout.home_market_items_error_view};
        // The error view layout is included under the view at slot 1, and its binding fills slot
        // 7, which the constructor casts to ErrorViewBinding.
        includedLayouts.setIncludes(1, layoutNames, new int[]{7}, layoutIds);
        viewIds = new SparseIntArray();
        viewIds.put(R.id.shimmerView, 8);
    }

    public MarketTabsBinding(DataBindingComponent component, View view) {
        this(component, view, DataBindingBase2.mapBindings(component, view, 9, includedLayouts, viewIds));
    }

    // The views are mapped once and handed on, so the super call can use them
    private MarketTabsBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(
                component,
                view,
                (ErrorViewBinding) bindings[7],
                (Group) bindings[6],
                (MontserratRegularTextView) bindings[3],
                (MontserratBoldTextView) bindings[2],
                (ProgressBar) bindings[8],
                (TabLayout) bindings[4],
                (ViewPager2) bindings[5]
        );
        this.setContainedBinding(pagerAdapter);
        this.contentGroup.setTag(null);
        this.rootContainer = (FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        this.setRootTag(view);
        // Also invalidates the included binding, so the first pass fills both.
        this.invalidateAll();
    }

    @Override
    public final void setHeading(String caption) {
        // This setter stores into caption, which feeds titleView under mask 68.
        this.caption = caption;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so changes made while bindings run
            // are kept for the next pass.
            this.dirtyFlags = 0L;
        }

        String heading = this.heading;
        String caption = this.caption;
        String label = this.label;
        // 96 is 32 (setCaption) plus 64 (invalidateAll).
        long labelDirty = dirty & 96L;
        int errorVisibility = 0;
        int contentVisibility;
        if (labelDirty != 0L) {
            boolean labelEmpty = TextUtils.isEmpty(label);
            if (labelDirty != 0L) {
                if (labelEmpty) {
                    // The bits set in these branches are not read later in this method.
                    dirty |= 256L;
                } else {
                    dirty |= 128L;
                }
            }

            // An empty label shows the content and hides the error view. For "" the content is 0
            // (VISIBLE) and the error view is 8 (GONE). For "x" the values are swapped.
            if (labelEmpty) {
                contentVisibility = 0;
            } else {
                contentVisibility = 8;
            }
            if ((dirty & 96L) != 0L) {
                if (!labelEmpty) {
                    dirty |= 1024L;
                } else {
                    dirty |= 512L;
                }
            }

            if (labelEmpty) {
                errorVisibility = 8;
            }
        } else {
            // With no label change, both values stay 0, but the block below that uses them is
            // skipped anyway.
            contentVisibility = 0;
        }

        if ((dirty & 96L) != 0L) {
            // The included binding's root and the three content views always get opposite
            // visibilities from the same label test.
            this.pagerAdapter.getRoot().setVisibility(errorVisibility);
            this.pagerAdapter.setLabel(label);
            this.contentGroup.setVisibility(contentVisibility);
            this.tabLayout.setVisibility(contentVisibility);
            this.viewPager.setVisibility(contentVisibility);
        }

        // 68 is 4 plus 64: the caption field goes to titleView.
        if ((dirty & 68L) != 0L) {
            TextStyleUtils.setLazyText(this.titleView, caption);
        }

        // 66 is 2 plus 64: the heading field goes to detailView.
        if ((dirty & 66L) != 0L) {
            TextStyleUtils.setLazyText(this.detailView, heading);
        }

        // Runs the included binding's pass after this method has handed it the label, so that
        // value is applied in the same pass.
        DataBindingBase2.executeBindingsOn(this.pagerAdapter);
    }

    @Override
    public final void setCaption(String label) {
        // This setter stores into label. label drives the visibility switch and is passed on to
        // the included binding.
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public final void setLabel(String heading) {
        // This setter stores into heading, which feeds detailView under mask 66.
        this.heading = heading;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending if this binding has any bits set or the included binding has work left.
        return this.pagerAdapter.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }

        this.pagerAdapter.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the included error binding. Only field id 0 marks bit 1 and reports a
        // change, and every other case returns false. Bit 1 is in none of the executeBindings
        // masks.
        switch (localFieldId) {
            case 0:
                ErrorViewBinding errorBinding = (ErrorViewBinding) object;
                switch (fieldId) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                        }

                        changed = true;
                    default:
                        return changed;
                }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same lifecycle owner as this one.
        this.pagerAdapter.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Ids 173 and 160 count as handled after the value is unboxed as an Integer, which throws
        // if it is some other type. Unknown ids return false.
        if (220 == variableId) {
            this.setLabel((String) value);
        } else if (114 == variableId) {
            this.setHeading((String) value);
        } else if (173 == variableId) {
            ((Integer) value).intValue();
        } else if (160 == variableId) {
            ((Integer) value).intValue();
        } else {
            if (148 != variableId) {
                handled = false;
                return handled;
            }

            this.setCaption((String) value);
        }

        return handled;
    }
}
