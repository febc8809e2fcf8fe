/*
 * Base LinearLayout for list-row views that also acts as the RecyclerView listener for its row.
 * The listener callbacks here are no-ops or return false or null, so subclasses override the ones
 * they need. It keeps its own copy of the caller's NavigationControl and builds its parent
 * sections from the given names. It creates two LiveData holders on first access, and can append a
 * disclaimer row to an adapter's list once per view.
 */
package com.et.reader.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.MutableLiveData;
import com.et.markets.traderecos.adapter.MultiItemRowAdapter;
import com.et.markets.traderecos.adapter.AdapterParam;
import com.et.reader.application.ETApplication;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.SectionItem;
import com.obbenor.recyclerview.MultiListInterfaces.OnRecycleViewHolderListner;

import java.util.ArrayList;

public class BaseView extends LinearLayout implements OnRecycleViewHolderListner {
    public LayoutInflater mInflater = null;
    public Context mContext;
    public boolean disclaimerViewAdded = false;
    protected NavigationControl mNavigationControl = null;
    protected int layoutId;
    String screenTitle;
    private ETApplication mAppState;
    private ArrayList<?> mCollection;
    private SectionItem mSectionItem;
    private String mDeepTitle;
    public MutableLiveData cdpMutableLiveData;
    public MutableLiveData ibeatMutableLiveData;

    /**
     * Stores a clone, so later section edits on this view leave the caller's NavigationControl
     * untouched; a null argument keeps the previous value.
     */
    public void setNavigationControl(NavigationControl navigationControl) {
        if (navigationControl != null) {
            this.mNavigationControl = (NavigationControl) navigationControl.clone();
        }
    }

    public void setNavigationControl(NavigationControl navigationControl, String currentSection) {
        if (navigationControl != null) {
            this.mNavigationControl = (NavigationControl) navigationControl.clone();
            String previousSection = this.mNavigationControl.getParentSection();
            // An empty or null section keeps the parent section copied from the original.
            if (!TextUtils.isEmpty(currentSection)) {
                this.mNavigationControl.setParentSection(currentSection);
            }
        }
    }

    /**
     * Runs on whatever mNavigationControl holds afterwards, including one from an earlier call
     * when the argument is null. Example: personalised parent "markets" plus "stocks" gives
     * "markets/stocks", while an empty parent gives just "stocks". The personalised current
     * section is then reset to "".
     */
    public void setNavigationControl(NavigationControl navigationControl, String currentSection, String personalisedCurentSection) {
        setNavigationControl(navigationControl, currentSection);
        if (mNavigationControl != null) {
            if (!TextUtils.isEmpty(mNavigationControl.getPersonlisedParentSection()))
                mNavigationControl.setPersonlisedParentSection(mNavigationControl.getPersonlisedParentSection() + "/" + personalisedCurentSection);
            else
                mNavigationControl.setPersonlisedParentSection(personalisedCurentSection);

            mNavigationControl.setPersonlisedCurrentSection("");
        }

    }


    public BaseView(Context context) {
        this(context, null);
    }

    public BaseView(Context context, AttributeSet attributeset) {
        this(context, attributeset, 0);
    }

    /**
     * The application context is cast to ETApplication, so this view only works inside that
     * application class.
     */
    public BaseView(Context context, AttributeSet attributeset, int defStyle) {
        super(context, attributeset, defStyle);
        this.mContext = context;
        this.mAppState = (ETApplication) context.getApplicationContext();
        this.mInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public void addDisclaimerView(final MultiItemRowAdapter mMultiItemRowAdapter, final ArrayList<AdapterParam> mArrListAdapterParam) {
        // The flag limits this view to one disclaimer row, even when the method is called again.
        if (!this.disclaimerViewAdded) {
            this.disclaimerViewAdded = true;
            DisclaimerItemView disclaimerItemView = new DisclaimerItemView(mContext);
            AdapterParam adapterParam = new AdapterParam(null, disclaimerItemView);
            adapterParam.setNumOfColumn(1);
            mArrListAdapterParam.add(adapterParam);
            // Notifies the last position, so it assumes the adapter counts from this same list.
            // Example: a list of 5 grows to 6, and position 5 is reported as inserted.
            mMultiItemRowAdapter.notifyItemHasInserted(mMultiItemRowAdapter.getItemCount() - 1);
        }


    }

    /**
     * Returns the layoutId field, which stays 0 unless a subclass sets it.
     */
    @Override
    public int getTypeId() {
        return layoutId;
    }

    public View getNewView(int layoutId, ViewGroup parent) {
        View v;
        if (parent != null) {
            v = mInflater.inflate(layoutId, parent, false);
        } else {
            // Without a parent, this view supplies the layout params, but attachToRoot is false,
            // so the inflated view is not added to it.
            v = mInflater.inflate(layoutId, this, false);
        }
        return v;

    }

    @Override
    public boolean isMultiTypedItem() {
        return false;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, RecyclerView.Adapter itemAdapter, Object object, boolean fling) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Returns no holder here; subclasses that build rows must override this.
        return null;
    }

    @Override
    public void onViewAttachedToWindow() {

    }

    @Override
    public void onViewDetachedFromWindow() {

    }

    @Override
    public void notifyViewportVisibilityChanged(boolean fullyVisible) {

    }

    @Override
    public boolean isAdItemView() {
        return false;
    }

    @Override
    public void destroyAdView() {

    }

    /**
     * Created on first call and reused after, so every caller observes the same instance.
     */
    public MutableLiveData getCdpMutableLiveData() {
        if (cdpMutableLiveData == null) {
            cdpMutableLiveData = new MutableLiveData();
        }
        return cdpMutableLiveData;
    }

    /**
     * Same lazy creation as getCdpMutableLiveData, giving one shared instance.
     */
    public MutableLiveData getIbeatMutableLiveData() {
        if (ibeatMutableLiveData == null) {
            ibeatMutableLiveData = new MutableLiveData();
        }
        return ibeatMutableLiveData;
    }

    /**
     * @return arraylist of any object
     */
    public ArrayList<?> getCollection() {
        return mCollection;
    }

    /**
     * @param collection arraylist of any object
     */
    public void setCollection(ArrayList<?> collection) {
        mCollection = collection;
    }

    public String getScreenTitle() {
        return screenTitle;
    }

    public void setScreenTitle(String screenTitle) {
        this.screenTitle = screenTitle;
    }

    /**
     * @return the mSectionItem
     */
    public SectionItem getSectionItem() {
        return mSectionItem;
    }

    /**
     * @param sectionItem the mSectionItem to set
     */
    public void setSectionItem(SectionItem sectionItem) {
        this.mSectionItem = sectionItem;
    }

    /**
     * @return the deeptitle
     */
    public String getDeepTitle() {
        return mDeepTitle;
    }

    /**
     * @param deepTitle the mDeepTitle to set
     */
    public void setDeepTitle(String deepTitle) {
        this.mDeepTitle = deepTitle;
    }
}
