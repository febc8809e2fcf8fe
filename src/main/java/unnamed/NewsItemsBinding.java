/*
 * Binds a layout of two text views, a divider and four included reader units to four NewsItem
 * values and two strings. Each setter stores its value, ORs a bit into dirtyFlags and requests a
 * rebind; executeBindings later takes and clears those bits under the lock and pushes only the
 * changed values into views. Each news item fills one included unit with its designation, headline
 * and image URL, and hides that unit when the item is null. The child bindings are invalidated,
 * executed and given the lifecycle owner along with this one.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import com.et.reader.activities.databinding.LayoutEsteemedReaderUnitBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.models.NewsItem;

public final class NewsItemsBinding extends DataBindingBase2 {
    /**
     * Sized for the same ten view slots that the constructor passes to mapBindings.
     */
    public static final IncludedLayoutSet includedLayouts = new IncludedLayoutSet(10);
    public static final SparseIntArray viewsWithIds;
    public String boldText;
    public String regularText;
    public NewsItem newsItemFourth;
    public NewsItem newsItemFirst;
    public NewsItem newsItemThird;
    public NewsItem newsItemSecond;
    public final View dividerView;
    public final LayoutEsteemedReaderUnitBinding unitOne;
    public final LayoutEsteemedReaderUnitBinding unitTwo;
    public final LayoutEsteemedReaderUnitBinding unitThree;
    public final LayoutEsteemedReaderUnitBinding unitFour;
    public final MontserratRegularTextView regularTextView;
    public final MontserratBoldTextView boldTextView;
    /**
     * Bits 1, 2, 4 and 8 belong to the four units, 16 to the first item, 32 second, 64 bold text,
     * 128 regular text, 256 third, 512 fourth, and 1024 to a full refresh.
     */
    public long dirtyFlags;

    static {
        String[] strArr = {"layout_esteemed_reader_unit", "layout_esteemed_reader_unit"};
        // Slot 3, a LinearLayout, hosts the units in slots 5 and 6; slot 4 hosts those in slots 7
        // and 8.
        includedLayouts.addIncludes(3, new int[]{5, 6}, strArr, new int[]{R.layout.layout_esteemed_reader_unit, R.layout.layout_esteemed_reader_unit});
        String[] strArr2 = {"layout_esteemed_reader_unit", "layout_esteemed_reader_unit"};
        includedLayouts.addIncludes(4, new int[]{7, 8}, strArr2, new int[]{R.layout.layout_esteemed_reader_unit, R.layout.layout_esteemed_reader_unit});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The divider has no binding expression and is found by its id, landing in slot 9.
        sparseIntArray.put(R.id.divider, 9);
    }

    public NewsItemsBinding(DataBindingComponent component, View root) {
        super(root, 4, component);
        // Slot 0 is the root ConstraintLayout, 1 the bold text, 2 the regular text, 3 and 4 the
        // LinearLayouts, 5 to 8 the units, 9 the divider.
        Object[] viewMapResults = DataBindingBase2.mapBindings(component, root, 10, includedLayouts, viewsWithIds);
        View view = (View) viewMapResults[9];
        // Units are not taken in slot order: unitTwo comes from slot 8, unitThree from 6, unitFour
        // from 7.
        LayoutEsteemedReaderUnitBinding first = (LayoutEsteemedReaderUnitBinding) viewMapResults[5];
        LayoutEsteemedReaderUnitBinding second = (LayoutEsteemedReaderUnitBinding) viewMapResults[8];
        LayoutEsteemedReaderUnitBinding third = (LayoutEsteemedReaderUnitBinding) viewMapResults[6];
        LayoutEsteemedReaderUnitBinding fourth = (LayoutEsteemedReaderUnitBinding) viewMapResults[7];
        MontserratRegularTextView regular = (MontserratRegularTextView) viewMapResults[2];
        MontserratBoldTextView bold = (MontserratBoldTextView) viewMapResults[1];
        // Marks everything dirty until invalidateAll at the end of the constructor overwrites it
        // with 1024.
        this.dirtyFlags = -1L;
        this.dividerView = view;
        this.unitOne = first;
        this.unitTwo = second;
        this.unitThree = third;
        this.unitFour = fourth;
        this.regularTextView = regular;
        this.boldTextView = bold;
        setContainedBinding(this.unitOne);
        setContainedBinding(this.unitTwo);
        setContainedBinding(this.unitThree);
        setContainedBinding(this.unitFour);
        ((ConstraintLayout) viewMapResults[0]).setTag(null);
        ((LinearLayout) viewMapResults[3]).setTag(null);
        ((LinearLayout) viewMapResults[4]).setTag(null);
        // Clearing the tags left by layout inflation keeps these views from being mistaken for
        // unbound ones.
        this.regularTextView.setTag(null);
        this.boldTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long locals;
        // Copying and zeroing under the lock means a setter that runs during this pass sets bits
        // for the next pass instead of being lost.
        synchronized (this) {
            locals = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NewsItem newsItemFirst = this.newsItemFirst;
        NewsItem newsItemSecond = this.newsItemSecond;
        String boldText = this.boldText;
        String regularText = this.regularText;
        NewsItem newsItemThird = this.newsItemThird;
        NewsItem newsItemFourth = this.newsItemFourth;
        String designationFirst = null;
        String headlineFirst = null;
        String imageFirst = null;
        int visibilityFirst = 0;
        // 1040 is 1024 or 16, so this block runs on a full refresh or after setNewsItemFirst; for
        // example, flags of 16 alone skip the other three item blocks.
        long localsFlag = locals & 1040;
        if (localsFlag != 0) {
            int count = 0;
            if (newsItemFirst != null) {
                designationFirst = newsItemFirst.getDesignation();
                headlineFirst = newsItemFirst.getHl();
                imageFirst = newsItemFirst.getIm();
                count++;
            }
            if (localsFlag != 0) {
                if (count != 0) {
                    locals |= 16384;
                } else {
                    locals |= 8192;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so a null item removes its unit from the
            // layout.
            visibilityFirst = count != 0 ? 0 : 8;
        }
        String designationSecond = null;
        String headlineSecond = null;
        String imageSecond = null;
        int visibilitySecond = 0;
        if ((locals & 1056) != 0) {
            int count2 = 0;
            if (newsItemSecond != null) {
                headlineSecond = newsItemSecond.getHl();
                designationSecond = newsItemSecond.getDesignation();
                imageSecond = newsItemSecond.getIm();
                count2++;
            }
            if ((locals & 1056) != 0) {
                if (count2 != 0) {
                    locals |= 4096;
                } else {
                    locals |= 2048;
                }
            }
            visibilitySecond = count2 != 0 ? 0 : 8;
        }
        String designationThird = null;
        String headlineThird = null;
        String imageThird = null;
        int visibilityThird = 0;
        if ((locals & 1280) != 0) {
            int count3 = 0;
            if (newsItemThird != null) {
                count3++;
            }
            if ((locals & 1280) != 0) {
                if (count3 != 0) {
                    locals |= 65536;
                } else {
                    locals |= 32768;
                }
            }
            // The third item's fields are read after the flag step, unlike the other blocks, but
            // the values produced are the same.
            if (newsItemThird != null) {
                headlineThird = newsItemThird.getHl();
                designationThird = newsItemThird.getDesignation();
                imageThird = newsItemThird.getIm();
            }
            visibilityThird = count3 != 0 ? 0 : 8;
        }
        String designationFourth = null;
        String headlineFourth = null;
        String imageFourth = null;
        int visibilityFourth = 0;
        if ((locals & 1536) != 0) {
            int count4 = 0;
            if (newsItemFourth != null) {
                headlineFourth = newsItemFourth.getHl();
                designationFourth = newsItemFourth.getDesignation();
                imageFourth = newsItemFourth.getIm();
                count4++;
            }
            if ((locals & 1536) != 0) {
                if (count4 != 0) {
                    locals |= 262144;
                } else {
                    locals |= 131072;
                }
            }
            visibilityFourth = count4 != 0 ? 0 : 8;
        }
        // Items do not map to units by name: the fourth item fills unitOne, the first unitTwo, the
        // third unitThree and the second unitFour.
        if ((locals & 1536) != 0) {
            this.unitOne.getRoot().setVisibility(visibilityFourth);
            this.unitOne.setDesc(designationFourth);
            this.unitOne.setImgUrl(imageFourth);
            this.unitOne.setName(headlineFourth);
        }
        if ((locals & 1040) != 0) {
            this.unitTwo.getRoot().setVisibility(visibilityFirst);
            this.unitTwo.setDesc(designationFirst);
            this.unitTwo.setImgUrl(imageFirst);
            this.unitTwo.setName(headlineFirst);
        }
        if ((locals & 1280) != 0) {
            this.unitThree.getRoot().setVisibility(visibilityThird);
            this.unitThree.setDesc(designationThird);
            this.unitThree.setImgUrl(imageThird);
            this.unitThree.setName(headlineThird);
        }
        if ((locals & 1056) != 0) {
            this.unitFour.getRoot().setVisibility(visibilitySecond);
            this.unitFour.setDesc(designationSecond);
            this.unitFour.setImgUrl(imageSecond);
            this.unitFour.setName(headlineSecond);
        }
        // 1152 is 1024 or 128 and 1088 is 1024 or 64, so each text view updates only on a full
        // refresh or its own setter.
        if ((locals & 1152) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.regularTextView, regularText, null);
        }
        if ((locals & 1088) != 0) {
            com.et.reader.dataBindingAdapter.TextBindingAdapter.setPreComputedText(this.boldTextView, boldText, null);
        }
        // Children run every pass, whatever the flags, so they apply their own pending values set
        // through setName and similar calls.
        DataBindingBase2.executeBindingsOn(this.unitOne);
        DataBindingBase2.executeBindingsOn(this.unitThree);
        DataBindingBase2.executeBindingsOn(this.unitFour);
        DataBindingBase2.executeBindingsOn(this.unitTwo);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending when any own bit is set, including the unit bits 1 to 8 set by onFieldChange;
        // otherwise the children are asked.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.unitOne.hasPendingBindings()
                || this.unitThree.hasPendingBindings()
                || this.unitFour.hasPendingBindings()
                || this.unitTwo.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; since 1024 is part of every mask in executeBindings, the
            // next pass refreshes all six values.
            this.dirtyFlags = 1024L;
        }
        this.unitOne.invalidateAll();
        this.unitThree.invalidateAll();
        this.unitFour.invalidateAll();
        this.unitTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object obj, int change) {
        boolean ret = false;
        if (field == 0) {
            LayoutEsteemedReaderUnitBinding binding = (LayoutEsteemedReaderUnitBinding) obj;
            if (change == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                ret = true;
            }
        } else if (field == 1) {
            LayoutEsteemedReaderUnitBinding binding = (LayoutEsteemedReaderUnitBinding) obj;
            if (change == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                ret = true;
            }
        } else if (field == 2) {
            LayoutEsteemedReaderUnitBinding binding = (LayoutEsteemedReaderUnitBinding) obj;
            if (change == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                ret = true;
            }
        } else if (field == 3) {
            LayoutEsteemedReaderUnitBinding binding = (LayoutEsteemedReaderUnitBinding) obj;
            if (change == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                ret = true;
            }
        }
        return ret;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycle) {
        super.setLifecycleOwner(lifecycle);
        this.unitOne.setLifecycleOwner(lifecycle);
        this.unitThree.setLifecycleOwner(lifecycle);
        this.unitFour.setLifecycleOwner(lifecycle);
        this.unitTwo.setLifecycleOwner(lifecycle);
    }

    /**
     * Each setter notifies with the same property id that setVariable dispatches on, so both entry
     * points behave alike.
     */
    public final void setBoldText(String str) {
        this.boldText = str;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(545);
        requestRebind();
    }

    public final void setNewsItemFirst(NewsItem newsItem) {
        this.newsItemFirst = newsItem;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(433);
        requestRebind();
    }

    public final void setNewsItemFourth(NewsItem newsItem) {
        this.newsItemFourth = newsItem;
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        notifyPropertyChanged(432);
        requestRebind();
    }

    public final void setNewsItemSecond(NewsItem newsItem) {
        this.newsItemSecond = newsItem;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(435);
        requestRebind();
    }

    public final void setNewsItemThird(NewsItem newsItem) {
        this.newsItemThird = newsItem;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        notifyPropertyChanged(434);
        requestRebind();
    }

    public final void setRegularText(String str) {
        this.regularText = str;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        notifyPropertyChanged(543);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // An unknown id returns false so the caller knows this binding has no such variable; a
        // value of the wrong type fails the cast with a ClassCastException.
        boolean ret = true;
        if (433 == variableId) {
            setNewsItemFirst((NewsItem) value);
        } else if (435 == variableId) {
            setNewsItemSecond((NewsItem) value);
        } else if (545 == variableId) {
            setBoldText((String) value);
        } else if (543 == variableId) {
            setRegularText((String) value);
        } else if (434 == variableId) {
            setNewsItemThird((NewsItem) value);
        } else if (432 == variableId) {
            setNewsItemFourth((NewsItem) value);
        } else {
            ret = false;
        }
        return ret;
    }
}
