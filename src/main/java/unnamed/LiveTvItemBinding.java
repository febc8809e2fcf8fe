/*
 * Data binding for a live TV tile: a container, a bold title text view and several views found by
 * id. The liveTv and slikeId variables are set through setVariable or their setters, and each
 * marks its own dirty bit and requests a rebind. A full invalidate styles the title and installs a
 * click callback on the container. When a liveTv listener is set, a click logs an analytics event
 * and starts VideoViewActivity for the stored slikeId as a live stream.
 */
package unnamed;

import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.reader.activities.R;
import com.et.reader.activities.VideoViewActivity;
import com.et.reader.models.GADimensions;

import java.util.Map;

public final class LiveTvItemBinding extends DataBindingBase2 implements ClickHandler {
    /**
     * Maps view ids to slots 3 to 6 of the seven-slot bindings array; slots 0 to 2 hold the root,
     * the container and the title.
     */
    public static final SparseIntArray idMap;
    public final MontserratBoldTextView etNowText;
    public final View etnowSeperator;
    /**
     * Bit 1 is liveTv, bit 2 is slikeId, and bit 4 is a full invalidate.
     */
    public long dirtyFlags;
    public NewsItemClickListener liveTv;
    public final ClickPositionListener liveTvClickCallback;
    public final RelativeLayout liveTvContainer1;
    public String slikeId;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(R.id.et_commentery, 3);
        sparseIntArray.put(R.id.etnow_radio_text_container, 4);
        sparseIntArray.put(R.id.et_now_text, 5);
        sparseIntArray.put(R.id.etnow_seperator, 6);
    }

    public LiveTvItemBinding(DataBindingComponent bindingComponent, View view) {
        super(view, 0, bindingComponent);
        // The casts below must match the layout's view types, or the constructor throws
        // ClassCastException.
        Object[] bindings = ViewDataBinding2.mapBindings(bindingComponent, view, 7, null, idMap);
        ImageView imageView = (ImageView) bindings[3];
        MontserratRegularTextView montserratRegularTextView = (MontserratRegularTextView) bindings[5];
        LinearLayout linearLayout = (LinearLayout) bindings[4];
        View view2 = (View) bindings[6];
        MontserratBoldTextView montserratBoldTextView = (MontserratBoldTextView) bindings[2];
        this.etnowSeperator = view2;
        this.etNowText = montserratBoldTextView;
        // Marks every bit dirty until invalidateAll below narrows it to bit 4.
        this.dirtyFlags = -1L;
        montserratBoldTextView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        this.liveTvContainer1 = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        // Created once, so executeBindings installs the same listener on every full rebind.
        this.liveTvClickCallback = new ClickPositionListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int i2) {
        NewsItemClickListener newsItemClickListener = this.liveTv;
        String str = this.slikeId;
        // Without a liveTv listener the click does nothing, not even the analytics event.
        if (newsItemClickListener != null) {
            AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
            Map<String, String> etHomePageGADimension = GADimensions.getETHomePageGADimension();
            com.et.reader.analytics.AnalyticsTracker.getInstance().trackEvent("AOS HP Clicks", "Live Tv", "Live Tv", etHomePageGADimension, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX);
            Intent intent = new Intent(view.getContext(), (Class<?>) VideoViewActivity.class);
            // slikeId is read at click time and is null if setSlikeId was never called.
            intent.putExtra("SlikeIDVideo", str);
            intent.putExtra("SlikePageTemplate", "LiveTv");
            intent.putExtra("navigationIntent", newsItemClickListener.navigation);
            intent.putExtra("IsLiveTV", true);
            view.getContext().startActivity(intent);
        }
    }

    public final void setLiveTv(NewsItemClickListener newsItemClickListener) {
        this.liveTv = newsItemClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 66 is the id that setVariable routes to this setter.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only a full invalidate (bit 4) sets the text and click listener; setting liveTv or
        // slikeId alone changes neither, as onClick reads the fields at click time.
        if ((flags & 4) != 0) {
            MontserratBoldTextView montserratBoldTextView = this.etNowText;
            montserratBoldTextView.getResources().getString(R.string.live_tv);
            int color = montserratBoldTextView.getContext().getColor(R.color.color_textView);
            int color2 = montserratBoldTextView.getContext().getColor(R.color.color_e10000);
            String string = "QX Max - Live TV";
            SpannableString spannableString = new SpannableString(string);
            // In the 16-character title, characters 0 to 4 take the first color with an
            // inclusive-inclusive span (18), and characters 6 to 15 take the second color with an
            // exclusive-exclusive span (33).
            spannableString.setSpan(new ForegroundColorSpan(color), 0, 5, 18);
            spannableString.setSpan(new ForegroundColorSpan(color2), 6, 16, 33);
            montserratBoldTextView.setText(spannableString);
            this.liveTvContainer1.setOnClickListener(this.liveTvClickCallback);
        }
    }

    public final void setSlikeId(String str) {
        this.slikeId = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 654 is the id that setVariable routes to this setter.
        notifyPropertyChanged(654);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-invalidate bit, so the next executeBindings
            // restyles the title.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Any id other than 66 or 654 is rejected with false.
        if (66 == variableId) {
            setLiveTv((NewsItemClickListener) obj);
        } else {
            if (654 != variableId) {
                return false;
            }
            setSlikeId((String) obj);
        }
        return true;
    }
}
