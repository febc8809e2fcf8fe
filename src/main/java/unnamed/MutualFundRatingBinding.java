/*
 * An abstract data-binding holder for a mutual fund rating row. The constructor stores the row's
 * views, which stay fixed afterward. The bound variables are scheme, loading, analysis listener,
 * rank, score and showDivider. They start null and are set through abstract setters that a
 * concrete subclass implements. Each setter accepts null.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumTextView;
import com.et.fonts.MontserratSemiBoldTextView;
import com.et.reader.models.MutualFundSchemesObject;
import com.et.reader.views.StarView;

public abstract class MutualFundRatingBinding extends DataBindingBase2 {
	/**
	 * Assigned 0 in the static block below and never changed.
	 */
	public static final int DEFAULT_FLAG;
	public final AppCompatImageView imageView;
	public final View divider;
	public final MontserratSemiBoldTextView titleView;
	public final MontserratMediumTextView subtitleView;
	public final MontserratMediumTextView valueView;
	public final ProgressBar progressBar;
	public final StarView starView;
	/**
	 * Unlike the view fields, these bound variables are mutable and hold whatever the setters last
	 * stored.
	 */
	public MutualFundSchemesObject.MutualFundSchemeObject scheme;
	public Boolean loading;
	public ActionListener analysis;
	public Integer rank;
	public Integer score;
	public Boolean showDivider;
	public final View footerDivider;
	public final FrameLayout container;
	static { DEFAULT_FLAG = 0; }

	/**
	 * The constructor only keeps view references; no bound variable is set here.
	 */
	public MutualFundRatingBinding(DataBindingComponent bindingComponent, View root,
			FrameLayout container,
			AppCompatImageView imageView,View divider,MontserratSemiBoldTextView titleView,MontserratMediumTextView subtitleView,
			MontserratMediumTextView valueView,ProgressBar progressBar,StarView starView,View footerDivider) {
		super( root, 0, bindingComponent);
		this.container =container;
		this.imageView = imageView;
		this.divider = divider;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.valueView = valueView;
		this.progressBar = progressBar;
		this.starView = starView;
		this.footerDivider = footerDivider;
	}

	public abstract void setScheme(@Nullable MutualFundSchemesObject.MutualFundSchemeObject scheme);
	public abstract void setLoading(@Nullable Boolean loading);
	public abstract void setAnalysis(@Nullable ActionListener analysis);
	public abstract void setRank(@Nullable Integer rank);
	public abstract void setScore(@Nullable Integer score);
	public abstract void setShowDivider(@Nullable Boolean showDivider);

}
