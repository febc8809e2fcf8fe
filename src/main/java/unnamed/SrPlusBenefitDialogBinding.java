/*
 * Binds a benefit dialog card laid out in 37 view slots. Slot 0 is the card root, slot 1 an inner
 * ConstraintLayout and slot 2 an included nested binding. The remaining slots are found by
 * resource id. It binds one variable, benefitVisible, which shows or hides the included layout. A
 * dirtyFlags bitmask records pending work, and every read or write of it happens under a lock. Bit
 * 1 marks a change in the nested binding, bit 2 a change to benefitVisible, and bit 4 a full
 * invalidation. setBenefitVisible and invalidateAll set bits and request a rebind. executeBindings
 * later takes and clears the flags, applies the visibility and runs the nested binding.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratBoldTextView;
import com.et.fonts.MontserratRegularTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.activities.R;
import com.et.reader.activities.databinding.ViewSrPlusBenefitDialogBinding;

public final class SrPlusBenefitDialogBinding extends DataBindingBase2 {
	/**
	 * This describes the include: the view at slot 1 holds the view_sr_plus_benefit_dialog layout,
	 * bound at slot 2.
	 */
	public static final LayoutIncludes INCLUDES;
	/**
	 * Maps resource ids to slot indices 3 to 36; mapBindings uses it to place untagged views into
	 * the array.
	 */
	public static final SparseIntArray VIEW_IDS;
	public final View backgroundDrop;
	public final View backgroundDropShadow;
	public final View blur;
	public final Group dataGroup;
	public final View divider;
	public final MontserratSemiBoldTextView earningHead;
	public final ImageView earningProgress;
	public final MontserratSemiBoldTextView earningText;
	public final ImageView exploreImage;
	public final MontserratRegularTextView exploreReport;
	public final MontserratSemiBoldTextView fundamentalHead;
	public final ImageView fundamentalProgress;
	public final MontserratSemiBoldTextView fundamentalText;
	public final MontserratBoldTextView headline;
	public final MontserratBoldTextView highlight;
	public final LinearLayout insightContainer;
	public final TextView outlook;
	public final MontserratBoldTextView overallScore;
	public final MontserratSemiBoldTextView pmHead;
	public final ImageView pmProgress;
	public final MontserratSemiBoldTextView pmText;
	public final MontserratSemiBoldTextView riskHead;
	public final ImageView riskProgress;
	public final MontserratSemiBoldTextView riskText;
	public final MontserratSemiBoldTextView rvHead;
	public final ImageView rvProgress;
	public final MontserratSemiBoldTextView rvText;
	public final ViewSrPlusBenefitDialogBinding contentBinding;
	public final CardView card;
	public final View verticalSeparator;
	public Boolean benefitVisible;
	/**
	 * Bit 1 means the nested binding changed, bit 2 means benefitVisible changed and bit 4 means
	 * all was invalidated; 8 and 16 record which visibility branch ran.
	 */
	public long dirtyFlags;

	static { String[] layoutNames = new String[] { "view_sr_plus_benefit_dialog" };
		INCLUDES = new
				LayoutIncludes(37);
		INCLUDES.setIncludes(1, new int[]{2}, layoutNames,
				new int[]{R.layout.view_sr_plus_benefit_dialog});
		VIEW_IDS = new
				SparseIntArray();
		VIEW_IDS.put(R.id.headline, 3);
		VIEW_IDS.put(R.id.background_drop_shadow, 4);
		VIEW_IDS.put(R.id.background_drop, 5);
		VIEW_IDS.put(R.id.overall_score_headline, 6);
		VIEW_IDS.put(R.id.vertical_seprator, 7);
		VIEW_IDS.put(R.id.overall_score, 8);
		VIEW_IDS.put(R.id.outlook, 9);
		VIEW_IDS.put(R.id.explore_img, 10);
		VIEW_IDS.put(R.id.explore_report, 11);
		VIEW_IDS.put(R.id.upper_guide, 12);
		VIEW_IDS.put(R.id.earning_head, 13);
		VIEW_IDS.put(R.id.earning_progress, 14);
		VIEW_IDS.put(R.id.earning_txt, 15);
		VIEW_IDS.put(R.id.fundamental_head, 16);
		VIEW_IDS.put(R.id.fundamental_progress, 17);
		VIEW_IDS.put(R.id.fundamental_txt, 18);
		VIEW_IDS.put(R.id.rv_head, 19);
		VIEW_IDS.put(R.id.rv_progress, 20);
		VIEW_IDS.put(R.id.rv_txt, 21);
		VIEW_IDS.put(R.id.risk_head, 22);
		VIEW_IDS.put(R.id.risk_progress, 23);
		VIEW_IDS.put(R.id.risk_txt, 24);
		VIEW_IDS.put(R.id.pm_head, 25);
		VIEW_IDS.put(R.id.pm_progress, 26);
		VIEW_IDS.put(R.id.pm_txt, 27);
		VIEW_IDS.put(R.id.no_rating, 28);
		VIEW_IDS.put(R.id.negative, 29);
		VIEW_IDS.put(R.id.neutral, 30);
		VIEW_IDS.put(R.id.positive, 31);
		VIEW_IDS.put(R.id.divider, 32);
		VIEW_IDS.put(R.id.highlight, 33);
		VIEW_IDS.put(R.id.insight_container, 34);
		VIEW_IDS.put(R.id.data_group, 35);
		VIEW_IDS.put(R.id.blur, 36);
	}

	public SrPlusBenefitDialogBinding(DataBindingComponent bindingComponent, View root) {
		super( root, 1, bindingComponent);
		// This returns one entry per slot, 37 in all, indexed as set by INCLUDES and VIEW_IDS.
		Object[] bindings = DataBindingBase2.mapBindings(bindingComponent, root, 37, INCLUDES,
				VIEW_IDS);
		this.backgroundDrop = (View) bindings[5];
		this.backgroundDropShadow = (View) bindings[4];
		this.blur = (View) bindings[36];
		this.dataGroup = (Group) bindings[35];
		this.divider = (View) bindings[32];
		this.earningHead = (MontserratSemiBoldTextView) bindings[13];
		this.earningProgress = (ImageView) bindings[14];
		this.earningText = (MontserratSemiBoldTextView) bindings[15];
		this.exploreImage = (ImageView) bindings[10];
		this.exploreReport = (MontserratRegularTextView) bindings[11];
		this.fundamentalHead = (MontserratSemiBoldTextView) bindings[16];
		this.fundamentalProgress = (ImageView) bindings[17];
		this.fundamentalText = (MontserratSemiBoldTextView) bindings[18];
		this.headline = (MontserratBoldTextView) bindings[3];
		this.highlight = (MontserratBoldTextView) bindings[33];
		this.insightContainer = (LinearLayout) bindings[34];
		this.outlook = (TextView) bindings[9];
		this.overallScore = (MontserratBoldTextView) bindings[8];
		this.pmHead = (MontserratSemiBoldTextView) bindings[25];
		this.pmProgress = (ImageView) bindings[26];
		this.pmText = (MontserratSemiBoldTextView) bindings[27];
		this.riskHead = (MontserratSemiBoldTextView) bindings[22];
		this.riskProgress = (ImageView) bindings[23];
		this.riskText = (MontserratSemiBoldTextView) bindings[24];
		this.rvHead = (MontserratSemiBoldTextView) bindings[19];
		this.rvProgress = (ImageView) bindings[20];
		this.rvText = (MontserratSemiBoldTextView) bindings[21];
		this.contentBinding = (ViewSrPlusBenefitDialogBinding) bindings[2];
		this.card = (CardView) bindings[0];
		this.verticalSeparator = (View) bindings[7];
		// Every bit is set until the invalidateAll call at the end of the constructor replaces the
		// flags with 4.
		this.dirtyFlags = -1L;
		((ConstraintLayout) bindings[1]).setTag(null);
		// onFieldChange treats local field 0 as this nested binding.
		this.setContainedBinding(this.contentBinding);
		this.card.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	/**
	 * The view is not touched here. The value is stored, bit 2 is marked under the lock and a
	 * rebind is requested; executeBindings applies the change later.
	 */
	public final void setBenefitVisible(
			@Nullable Boolean benefitVisible) {
		this.benefitVisible = benefitVisible;
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(562);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are read and cleared in one locked step, so a change made during execution
			// sets fresh bits for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		Boolean benefitVisible = this.benefitVisible;
		byte viewVisibility = 0;
		// Mask 6 covers bit 2 (benefitVisible changed) and bit 4 (full invalidation). A change in
		// the nested binding alone, bit 1, does not recompute visibility.
		long isSafeUnbox = dirtyFlags & 6L;
		if (isSafeUnbox != 0L) {
			boolean visible = DataBindingBase2.safeUnbox(benefitVisible);
			if (isSafeUnbox != 0L) {
				if (visible) {
					dirtyFlags |= 16L;
				} else {
					dirtyFlags |= 8L;
				}
			}

			if (!visible) {
				// 8 is View.GONE and 0 is View.VISIBLE. For example, false hides the included
				// layout and takes no space, while true shows it.
				viewVisibility = 8;
			}
		}

		if ((dirtyFlags & 6L) != 0L) {
			this.contentBinding.getRoot().setVisibility(viewVisibility);
		}

		// The nested binding is executed on every pass, whatever flags were set.
		DataBindingBase2.executeBindingsOn(this.contentBinding);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}

		if (this.contentBinding.hasPendingBindings()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// This assigns rather than ORs, so bits 1 and 2 are dropped; bit 4 alone still falls
			// inside mask 6 and forces the visibility update.
			this.dirtyFlags = 4L;
		}

		this.contentBinding.invalidateAll();
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int brIdentifier) {
		switch (localFieldId) {
			case 0:
				return this.onChangeContentBinding((ViewSrPlusBenefitDialogBinding) object, brIdentifier);
			default:
				return false;
		}
	}

	private boolean onChangeContentBinding(ViewSrPlusBenefitDialogBinding contentBinding,
			int propertyId) {
		// Only property 0 of the nested binding marks it dirty; other property ids are ignored and
		// false is returned.
		if (propertyId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1L;
				return true;
			}
		} else {
			return false;
		}
	}

	@Override
	public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner( lifecycleOwner);
		// The same lifecycle owner is also given to the nested binding.
		this.contentBinding.setLifecycleOwner( lifecycleOwner);
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		// 562 is the same id passed to notifyPropertyChanged; any other id returns false, which
		// tells the caller the variable is not handled here.
		if (562 == variableId) {
			this.setBenefitVisible( (Boolean) variable);
			return true;
		} else {
			return false;
		}
	}
}
