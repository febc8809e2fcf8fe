/*
 * Binds a heading string and a subtitle string to two text views of a widget layout, and shows a
 * default string resource when either value is null or empty. The setters and setVariable store
 * the value, set that value's bit in dirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object's lock and rewrites only the views whose bits are set.
 * The constructor maps the layout's views into slots, keeps the ones it needs and calls
 * invalidateAll, so the first binding pass fills both texts.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.library.controls.CustomHScrollView;

public final class PrimeWidgetBinding3 extends DataBindingBase2 {

	public String heading;

	public String subtitle;

	public final CustomHScrollView benefitsList;

	public final MontserratMediumTextView headingView;

	public final View separatorTop;

	public final View separatorBottom;

	public final View separatorThick;

	public final MontserratMediumTextView subscribeView;

	/**
	 * Bit 0x1 marks the heading, 0x2 the subtitle and 0x4 a full refresh; every read and write
	 * goes through synchronized(this).
	 */
	public long dirtyFlags;

	public PrimeWidgetBinding3(DataBindingComponent bindingComponent, View root) {
		super(root, 0, bindingComponent);
		// mapBindings fills eight slots: slots 3 to 7 are found through the ids in viewsWithIds,
		// while slots 0 to 2 have no entry there and their tags are cleared below.
		Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, root, 8, null, viewsWithIds);

		CustomHScrollView benefitsList = (CustomHScrollView) bindings[4];
		MontserratMediumTextView headingView = (MontserratMediumTextView) bindings[1];
		View separatorTop = (View) bindings[5];
		View separatorBottom = (View) bindings[7];
		View separatorThick = (View) bindings[6];
		AppCompatImageView primeLogoImageView = (AppCompatImageView) bindings[3];
		MontserratMediumTextView subscribeView = (MontserratMediumTextView) bindings[2];

		this.benefitsList = benefitsList;
		this.headingView = headingView;
		this.separatorTop = separatorTop;
		this.separatorBottom = separatorBottom;
		this.separatorThick = separatorThick;
		this.subscribeView = subscribeView;

		this.dirtyFlags = -1L;

		this.headingView.setTag(null);

		((ConstraintLayout) bindings[0]).setTag(null);

		this.subscribeView.setTag(null);

		this.setRootTag(root);
		// This replaces the -1 set above with just the full-refresh bit before the first rebind.
		this.invalidateAll();
	}

	static {
		SparseIntArray svi = new SparseIntArray();
		viewsWithIds = svi;
		svi.put(R.id.prime_widget_story_et_prime_logo, 3);
		svi.put(R.id.benefits_list, 4);
		svi.put(R.id.prime_widget_seperator, 5);
		svi.put(R.id.prime_widget_seperator_thick, 6);
		svi.put(R.id.prime_widget_seperator_bottom, 7);
	}

  public static final SparseIntArray viewsWithIds;

	@Override
	public final void executeBindings() {

		long flags;
		String heading;
		boolean headingSet;
		String subtitle;
		boolean subtitleSet = false;

		synchronized (this) {		

			// Copying and zeroing the flags under the lock means a setter that runs during this
			// pass sets fresh bits for the next pass and is not lost.
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;			

		}

		heading = this.heading;
		subtitle = this.subtitle;

		// 0x5 means the heading changed or a full refresh is due; for example, after invalidateAll
		// the flags are 0x4, so both this test and the 0x6 test pass and both views are rewritten.
		if ((flags & 0x5L) != 0L) {			
			headingSet = !TextUtils.isEmpty(heading);
			if ((flags & 0x5L) != 0L) {
				flags |= headingSet ? 0x10L : 0x8L;
			}
		} else {
			headingSet = false;
		}

		if ((flags & 0x6L) != 0L) {			
			subtitleSet = !TextUtils.isEmpty(subtitle);
			if ((flags & 0x6L) != 0L) {
				flags |= subtitleSet ? 0x40L : 0x20L;
			}
		}
		
		// empty texts fall back to the default strings
		heading = (flags & 0x5L) != 0L ? (headingSet ? heading : this.headingView.getResources().getString(R.string.str_prime_benefits_banner_heading)) : null;

		// For example, setSubtitle("") sets bit 0x2, subtitleSet comes out false, and the
		// subscribe string resource is shown in place of the empty text.
		subtitle = (flags & 0x6L) != 0L ? (subtitleSet ? subtitle : this.subscribeView.getResources().getString(R.string._str_subscribe_now)) : null;

		if ((flags & 0x5L) != 0L) {
			TextStyleUtils.setLazyText(this.headingView, heading);
		}
		
		if ((flags & 0x6L) != 0L) {
			TextStyleUtils.setLazyText(this.subscribeView, subtitle);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}		
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x4L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int fieldLocalVariableId, Object candidateVal, int varId) {
		// No observable fields are bound, so a field change never causes a rebind.
		return false;
	}

	@Override
	public final boolean setVariable(int index, Object value){
		// An unknown id returns false; a known id with a value that is not a String throws
		// ClassCastException.
		if (221 == index) {
			this.setHeading((String) value);
			return true;

		} else if (94 == index) {
			this.setSubtitle((String) value);
			return true;

		}
		return false;
	}

	public final void setSubtitle(String value) {
		this.subtitle = value;
		synchronized (this) {
			this.dirtyFlags |= 0x2L;
		}
		this.notifyPropertyChanged(94);
		super.requestRebind();
	}

	/**
	 * The value is stored first, then bit 0x1 is set and id 221 is notified, the same id that
	 * setVariable accepts for the heading.
	 */
	public final void setHeading(String value) {
		this.heading = value;
		synchronized (this) {
			this.dirtyFlags |= 0x1L;
		}
		this.notifyPropertyChanged(221);
		super.requestRebind();
	}
}
