/*
 * Binds a stock report PDF screen: each setter stores its value, sets one bit in dirtyFlags under
 * the instance lock, notifies the property ID and requests a rebind. executeBindings takes and
 * clears the flags, updates only the views whose bits are set, then runs the two included bindings
 * held in slots 7 and 8. Two ClickPositionListeners send clicks back into onClick with IDs 1 and
 * 2, which call the handler. invalidateAll, run at the end of construction, sets bit 0x400, which
 * every block in executeBindings also tests, so the first pass applies everything.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.FontFactory;
import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.util.CustomTypefaceSpan;

public final class StockReportPdfFragmentBinding extends DataBindingBase2
        implements ClickHandler {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final ClickPositionListener pdfOpenListener;
    public final ClickPositionListener pdfShareListener;
    /**
     * Bits: 0x1 a field change of the slot 7 binding, 0x2 pdfName, 0x4 pdfUrl, 0x8 subtitle, 0x10
     * shareUrl, 0x20 connected, 0x40 layoutType, 0x80 variable 779, 0x100 title, 0x200 handler,
     * 0x400 full invalidation. It starts with all bits set until the constructor's invalidateAll
     * replaces it with 0x400.
     */
    public long dirtyFlags = -1L;

    public final StockReportBinding noInternetBinding;

    public final FrameLayout rootFrame;

    public final LinearLayout layoutContainer;

    public final LinearLayout pdfContainer;

    public final MontserratMediumTextView titleView;
    static {
        // Eleven binding slots: the root at slot 0 includes two layouts at slots 7 and 8, and the
        // two views listed by ID take slots 9 and 10.
        includes = new IncludedLayouts(11);

        includes.setIncludes(0, new int[] {7, 8},
                new String[] {"no_internet_layout_new", "stock_report_pdf_error_fragment"},
                new int[] {R.layout.no_internet_layout_new,R.layout.stock_report_pdf_error_fragment });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.stock_report_divider, 9);
        viewsWithIds.put(R.id.stock_report_pdf_container, 10);
    }
    /**
     * Collects the 11 slot objects from the view tree and passes them to the private constructor.
     */
    public StockReportPdfFragmentBinding(DataBindingComponent component, View view) {
        this(component, view, DataBindingBase2.mapBindings(component, view, 11, includes, viewsWithIds));
    }

    private StockReportPdfFragmentBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The base class receives the slot 7 binding and the views in slots 9, 10, 2, 4 and 3; the
        // other slots become fields of this class.
        super(
                component,
                view,
                (com.et.reader.activities.databinding.NoInternetLayoutNewBinding) bindings[7],
                (View) bindings[9],
                (LinearLayout) bindings[10],
                (RelativeLayout) bindings[2],
                (MontserratSemiBoldTextView) bindings[4],
                (MontserratRegularTextView) bindings[3]);
        setContainedBinding(this.noInternetLayoutBinding);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.noInternetBinding = (StockReportBinding) bindings[8];
        setContainedBinding(this.noInternetBinding);
        this.layoutContainer = (LinearLayout) bindings[1];
        this.layoutContainer.setTag(null);
        this.pdfContainer = (LinearLayout) bindings[5];
        this.pdfContainer.setTag(null);
        this.titleView = (MontserratMediumTextView) bindings[6];
        this.titleView.setTag(null);
        subscriptionLayout.setTag(null);
        subscribeButton.setTag(null);
        subscriptionText.setTag(null);
        setRootTag(view);
        // IDs 1 and 2 are the two cases handled by onClick.
        this.pdfOpenListener = new ClickPositionListener(this, 1);
        this.pdfShareListener = new ClickPositionListener(this, 2);
        // Runs last, so every field above is set before the first full binding is requested.
        invalidateAll();
    }

    @Override
    public final void onClick(android.view.View sourceView, int callbackFlag) {
        switch (callbackFlag) {
            case 1:
                {
                    // m_handler != null

                    java.lang.String m_pdfUrl1 = this.pdfUrl;
                    java.lang.String m_pdfName1 = this.pdfName;
                    StockReportClickListener2 m_handler1 = this.handler;
                    if (m_handler1 != null) {
                        StockReportClickListener2.trackPlusClick(sourceView, m_pdfName1, m_pdfUrl1);
                    }
                    break;
                }
            case 2:
                {
                    // m_handler != null

                    java.lang.String m_shareUrl = this.shareUrl;
                    StockReportClickListener2 m_handler = this.handler;
                    if (m_handler != null) {
                        m_handler.showSearch(sourceView, m_shareUrl);
                    }
                    break;
                }
        }
    }

    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter called during this pass marks
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String m_subTitle = this.subTitle;
        java.lang.String m_shareUrl = this.shareUrl;
        java.lang.Boolean m_connected = this.connected;
        int layoutType = this.layoutType;
        int type = 0;
        java.lang.String m_Title = this.title;
        StockReportClickListener2 m_handler = this.handler;
        int noInternetLayoutVISIBILE = 0;
        int layoutContainerVISIBILE = 0;
        int errorLayoutVISIBILE = 0;
        int pdfContainerVISIBILE = 0;
        int subscriptionLayoutVISIBILE = 0;

        boolean connectedCompare = false;
        // A true connected value shows pdfContainer and hides subscriptionLayout; false does the
        // reverse.
        if ((dirtyFlags & 0x420L) != 0) {
            connectedCompare = DataBindingBase2.safeUnbox(m_connected);
            if ((dirtyFlags & 0x420L) != 0) {
                if (connectedCompare) {
                    dirtyFlags |= 0x14000L;
                } else {
                    dirtyFlags |= 0xA000L;
                }
            }

            pdfContainerVISIBILE = ((connectedCompare) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            subscriptionLayoutVISIBILE = ((connectedCompare) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // layoutType selects one of three areas: 0 the slot 7 include, 1 layoutContainer, 2 the
        // slot 8 include; any other value, e.g. 3, leaves all three GONE.
        if ((dirtyFlags & 0x440L) != 0) {
            type = layoutType;
            if ((dirtyFlags & 0x440L) != 0) {
                if (type == 1) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x440L) != 0) {
                if (type == 2) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x440L) != 0) {
                if (type == 0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            layoutContainerVISIBILE = ((type) == (1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            errorLayoutVISIBILE = ((type) == (2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            noInternetLayoutVISIBILE = ((type) == (0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Click listeners are attached only on a full invalidation, since the listener objects
        // never change.
        if ((dirtyFlags & 0x400L) != 0) {
            this.pdfContainer.setOnClickListener(this.pdfShareListener);
            subscribeButton.setOnClickListener(this.pdfOpenListener);
        }

        if ((dirtyFlags & 0x500L) != 0) {
            this.noInternetBinding.setTitle(m_Title);
            TextStyleUtils.setLazyText(this.titleView, m_Title);
        }

        // Shares the 0x420 mask with the connected block, so the visibilities computed there are
        // the ones applied; the local defaults of 0 would otherwise mean View.VISIBLE.
        if ((dirtyFlags & 0x420L) != 0) {
            this.pdfContainer.setVisibility(pdfContainerVISIBILE);
            subscriptionLayout.setVisibility(subscriptionLayoutVISIBILE);
        }

        // Handler changes reach only the slot 8 binding; onClick reads this.handler directly.
        if ((dirtyFlags & 0x600L) != 0) {
            this.noInternetBinding.setHandler(m_handler);
        }

        // Runs on bit 0x80 or a full invalidation. The spans assume the fixed text: 0–12 covers
        // the first two words, 13–26 the next two in bold, 27–31 the fifth word, and 32 to the end
        // the last two with a color and the brand font; 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
        if ((dirtyFlags & 0x480L) != 0) {
            MontserratRegularTextView textView = this.subscriptionText;
            Typeface regularFont = FontFactory.getFont(textView.getContext(), "fonts/Montserrat-Regular.ttf");
            Typeface boldFont = FontFactory.getFont(textView.getContext(), "fonts/Montserrat-Bold.ttf");
            Typeface brandFont = FontFactory.getFont(textView.getContext(), "fonts/Montserrat-Bold.ttf");
            SpannableString text = new SpannableString("Access 4000+ Stock Reports with Acme Plus");
            text.setSpan(new CustomTypefaceSpan(regularFont), 0, 12, 18);
            text.setSpan(new CustomTypefaceSpan(regularFont), 27, 31, 18);
            text.setSpan(new CustomTypefaceSpan(boldFont), 13, 26, 18);
            int length = text.length();
            text.setSpan(new ForegroundColorSpan(textView.getContext().getResources().getColor(R.color.color_ed193b_b0162f)),
                    32, length, 18);
            text.setSpan(new CustomTypefaceSpan(brandFont), 32, length, 18);
            textView.setText(text);
        }

        // Subtitle and share URL feed only the slot 8 binding.
        if ((dirtyFlags & 0x408L) != 0) {
            this.noInternetBinding.setSubtitle(m_subTitle);
        }

        if ((dirtyFlags & 0x410L) != 0) {
            this.noInternetBinding.setShareUrl(m_shareUrl);
        }

        // Shares the 0x440 mask with the layoutType block, so its computed visibilities are
        // applied rather than the default 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x440L) != 0) {
            this.noInternetLayoutBinding.getRoot().setVisibility(noInternetLayoutVISIBILE);
            this.noInternetBinding.getRoot().setVisibility(errorLayoutVISIBILE);
            this.layoutContainer.setVisibility(layoutContainerVISIBILE);
        }
        // Child bindings run after this binding's own updates, so they bind the values just passed
        // to them.
        DataBindingBase2.executeBindingsOn(this.noInternetLayoutBinding);
        DataBindingBase2.executeBindingsOn(this.noInternetBinding);
    }

    @Override
    public final void setSubtitle(String subTitle) {
        this.subTitle = subTitle;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public final void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (noInternetLayoutBinding.hasPendingBindings()) {
            return true;
        }
        if (noInternetBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setPdfName(String pdfName) {
        this.pdfName = pdfName;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x400L;
        }
        noInternetLayoutBinding.invalidateAll();
        noInternetBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setConnected(Boolean connected) {
        this.connected = connected;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(330);
        super.requestRebind();
    }

    @Override
    public final void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(538);
        super.requestRebind();
    }

    @Override
    public final void setHandler(StockReportClickListener2 handler) {
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(671);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                {
                    return onChangeNoInternetBinding((com.et.reader.activities.databinding.NoInternetLayoutNewBinding) object, fieldId);
                }
        }
        return false;
    }

    private boolean onChangeNoInternetBinding(com.et.reader.activities.databinding.NoInternetLayoutNewBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to both included bindings as well.
        super.setLifecycleOwner(lifecycleOwner);
        noInternetLayoutBinding.setLifecycleOwner(lifecycleOwner);
        noInternetBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (196 == variableId) {
            setPdfName((String) variable);
        } else if (195 == variableId) {
            setPdfUrl((String) variable);
        } else if (156 == variableId) {
            setSubtitle((String) variable);
        } else if (538 == variableId) {
            setShareUrl((String) variable);
        } else if (330 == variableId) {
            setConnected((Boolean) variable);
        } else if (173 == variableId) {
            setLayoutType((Integer) variable);
        } else if (779 == variableId) {
            String errormessageText = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(779);
            super.requestRebind();
        } else if (78 == variableId) {
            setTitle((String) variable);
        } else if (671 == variableId) {
            setHandler((StockReportClickListener2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
