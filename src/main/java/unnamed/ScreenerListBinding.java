/*
 * Binds a screener list screen: a title, a subtitle, a container whose visibility follows one
 * flag, and an included error layout whose visibility, message and handler follow the other
 * values. Each setter stores its value, sets one bit in mDirtyFlags, notifies observers and asks
 * for a rebind; executeBindings later takes and clears those bits under the object lock and pushes
 * only the changed values to the views. invalidateAll sets bit 512, which every mask in
 * executeBindings includes, so the next pass reapplies everything. The included header binding is
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.et.fonts.MontserratBoldTextView;
import com.et.reader.activities.R;
import com.google.android.material.textview.MaterialTextView;

public final class ScreenerListBinding extends ScreenerCollectionBinding {
	/**
	 * Ten binding slots: 0 is the root, 1 to 3 are views found without IDs here, 4 is the included
	 * error layout, and 5 to 9 are views found by the IDs below.
	 */
	public static final IncludedLayouts INCLUDES = new IncludedLayouts(10);
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
	/**
	 * -1 sets every bit, so the object starts fully dirty; the constructor's invalidateAll then
	 * sets it to 512.
	 */
	public long mDirtyFlags = -1L;
	public final LinearLayout containerLayout;

	static {
		String[] strArr = {"generic_error_layout"};
		// Slot 4, inside the root at slot 0, is filled with a binding for the generic error layout
		// include.
		INCLUDES.setIncludes(0, new int[]{4}, strArr, new int[]{R.layout.generic_error_layout});
		VIEW_ID_MAP.put(R.id.list_progressBar, 5);
		VIEW_ID_MAP.put(R.id.container, 6);
		VIEW_ID_MAP.put(R.id.iv_screener_share, 7);
		VIEW_ID_MAP.put(R.id.swipe_refresh, 8);
		VIEW_ID_MAP.put(R.id.rv_list, 9);
	}

	public ScreenerListBinding(DataBindingComponent component, View view) {
		this(component, view, ViewDataBinding2.mapBindings(component, view, 10, INCLUDES, VIEW_ID_MAP));
	}

	// The bindings are mapped once and handed over, since they are needed before the super call.
	private ScreenerListBinding(DataBindingComponent component, View view, Object[] bindings) {
		super(component, view, (AppCompatImageButton) bindings[7], (ErrorLayoutBinding) bindings[4], (RecyclerView) bindings[9], (SwipeRefreshLayout) bindings[8], (MontserratBoldTextView) bindings[2], (MaterialTextView) bindings[3]);
		ConstraintLayout container = (ConstraintLayout) bindings[6];
		ProgressBar progressBar = (ProgressBar) bindings[5];
		((LinearLayout) bindings[0]).setTag(null);
		containerLayout = (LinearLayout) bindings[1];
		containerLayout.setTag(null);
		// Registers the included error layout as a child binding of this one.
		setContainedBinding(header);
		titleView.setTag(null);
		subtitleView.setTag(null);
		setRootTag(view);
		// Marks everything dirty so the first executeBindings fills every view.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Own pending bits are checked under the lock, the header's afterwards outside it.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (header.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 512;
		}
		header.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		// Each ID routes to one setter; 618 and 441 are accepted and cast but stored nowhere, a
		// value of the wrong type throws ClassCastException at the cast, and an unmatched ID
		// returns false.
		if (81 == variableId) {
			setSubtitle((String) value);
		} else if (80 == variableId) {
			setTitle((String) value);
		} else if (611 == variableId) {
			setFlagB((Boolean) value);
		} else if (618 == variableId) {
			Boolean ignoredFlag = (Boolean) value;
		} else if (517 == variableId) {
			setItem((ErrorLayoutHandler) value);
		} else if (580 == variableId) {
			setFlagA((Boolean) value);
		} else if (441 == variableId) {
			Boolean otherIgnoredFlag = (Boolean) value;
		} else if (158 != variableId) {
			return false;
		} else {
			setTagA((String) value);
		}
		return true;
	}

	@Override
	public void setTitle(String title) {
		// Stored in tagB under bit 4. For example, after setTitle only the 516 mask matches 4, so
		// only titleView is rewritten on the next pass.
		this.tagB = title;
		synchronized (this) {
			mDirtyFlags |= 4;
		}
		notifyPropertyChanged(80);
		super.requestRebind();
	}

	@Override
	public void setSubtitle(String subtitle) {
		this.subtitleText = subtitle;
		synchronized (this) {
			mDirtyFlags |= 2;
		}
		notifyPropertyChanged(81);
		super.requestRebind();
	}

	@Override
	public void setFlagB(Boolean flag) {
		// Stored in flagA under bit 8, which drives the container's visibility.
		this.flagA = flag;
		synchronized (this) {
			mDirtyFlags |= 8;
		}
		notifyPropertyChanged(611);
		super.requestRebind();
	}

	@Override
	public void setItem(ErrorLayoutHandler item) {
		this.item = item;
		synchronized (this) {
			mDirtyFlags |= 32;
		}
		notifyPropertyChanged(517);
		super.requestRebind();
	}

	@Override
	public void setFlagA(Boolean flag) {
		// Stored in tagA under bit 64, which drives the header's visibility.
		this.tagA = flag;
		synchronized (this) {
			mDirtyFlags |= 64;
		}
		notifyPropertyChanged(580);
		super.requestRebind();
	}

	@Override
	public void setTagA(String text) {
		// Stored in titleText under bit 256; it becomes the header's message.
		this.titleText = text;
		synchronized (this) {
			mDirtyFlags |= 256;
		}
		notifyPropertyChanged(158);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only field 0 of local object 0 sets bit 1 and returns true; any other change returns
		// false.
		if (localFieldId != 0) {
			return false;
		}
		ErrorLayoutBinding errorLayoutBinding = (ErrorLayoutBinding) object;
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 1;
		}
		return true;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		header.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Flags are copied and cleared in one locked step, so a setter running during this
			// pass sets a fresh bit instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String subtitleText = this.subtitleText;
		String tagB = this.tagB;
		Boolean flagA = this.flagA;
		ErrorLayoutHandler item = this.item;
		Boolean tagA = this.tagA;
		String titleText = this.titleText;
		int containerVisibility = 0;
		int headerVisibility = 0;
		// 520 is bit 8 plus 512: flagA true gives 0 (VISIBLE), false gives 8 (GONE).
		if ((dirtyFlags & 520) != 0) {
			boolean unbox = ViewDataBinding2.safeUnbox(flagA);
			if ((dirtyFlags & 520) != 0) {
				if (unbox) {
					dirtyFlags |= 8192;
				} else {
					dirtyFlags |= 4096;
				}
			}
			if (unbox) {
				containerVisibility = 0;
			} else {
				containerVisibility = 8;
			}
		}
		int hiddenVisibility = 8;
		// 576 is bit 64 plus 512 and sets the header root's visibility from tagA the same way.
		if ((dirtyFlags & 576) != 0) {
			boolean unbox2 = ViewDataBinding2.safeUnbox(tagA);
			if ((dirtyFlags & 576) != 0) {
				if (unbox2) {
					dirtyFlags |= 2048;
				} else {
					dirtyFlags |= 1024;
				}
			}
			if (unbox2) {
				headerVisibility = 0;
			} else {
				headerVisibility = hiddenVisibility;
			}
		}
		// 768 is the message bit 256 plus 512.
		long titleTextDirty = dirtyFlags & 768;
		if ((dirtyFlags & 520) != 0) {
			this.containerLayout.setVisibility(containerVisibility);
		}
		if ((dirtyFlags & 576) != 0) {
			this.header.getRoot().setVisibility(headerVisibility);
		}
		if (titleTextDirty != 0) {
			this.header.setMessage(titleText);
		}
		// 544 covers the handler bit 32, 516 the title bit 4 and 514 the subtitle bit 2, each also
		// matching 512.
		if ((dirtyFlags & 544) != 0) {
			this.header.setHandler(item);
		}
		if ((dirtyFlags & 516) != 0) {
			TextStyleUtils.setLazyText(this.titleView, tagB);
		}
		if ((dirtyFlags & 514) != 0) {
			TextStyleUtils.setLazyText(this.subtitleView, subtitleText);
		}
		// The header binding runs its own pass after its inputs have been set above.
		ViewDataBinding2.executeBindingsOn(this.header);
	}
}
