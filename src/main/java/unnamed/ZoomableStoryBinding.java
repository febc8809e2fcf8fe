/*
 * Abstract data binding for a zoomable story screen. It holds final references to the header and
 * footer sub-bindings, the progress bar, the title view and the pinch-zoom recycler. It also
 * declares fields for six layout variables, whose abstract setters are implemented by subclasses.
 */
package unnamed;

import android.text.Spanned;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.views.PinchZoomRecyclerView;

public abstract class ZoomableStoryBinding extends DataBindingBase2 {
	public static final int NO_ID = 0;
	public int progress;
	public View.OnClickListener clickListener;
	public Spanned title;
	public String subtitle;
	/**
	 * Boxed, so it can be null as well as true or false.
	 */
	public Boolean bookmarked;
	public String caption;
	public final PrimeCardBinding headerView;
	public final ErrorStateBinding4 footerView;
	public final ProgressBar progressBar;
	public final MontserratSemiBoldTextView titleView;
	public final PinchZoomRecyclerView zoomRecycler;

	public ZoomableStoryBinding(DataBindingComponent component, View view, PrimeCardBinding headerView, ErrorStateBinding4 footerView, ProgressBar progressBar, MontserratSemiBoldTextView titleView, PinchZoomRecyclerView zoomRecycler) {
		super(view, 2, component);
		this.headerView = headerView;
		this.footerView = footerView;
		this.progressBar = progressBar;
		this.titleView = titleView;
		this.zoomRecycler = zoomRecycler;
	}

	public abstract void setBookmarked(Boolean bookmarked);

	public abstract void setCaption(String caption);

	public abstract void setClickListener(View.OnClickListener clickListener);

	public abstract void setProgress(int progress);

	public abstract void setSubtitle(String subtitle);

	public abstract void setTitle(Spanned title);
}
