/*
 * Builds and binds feed rows for slideshow groups. createViewHolder inflates the layout, looks up
 * its child views once and stores them in a SlideshowGroupHolder tagged on the row. bindItemView
 * reads that holder back, fills image, headline, photo count and section button, and styles the
 * headline by its place in a repeating run of five rows and by whether the group id is tracked.
 * Tapping a row calls onClick, which turns the item tagged on the row into a SectionItem and opens
 * a ShowCaseFragment through the activity.
 */
package unnamed;

import com.et.reader.util.Utils;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.constants.Constants;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.ShowCaseFragment;
import com.et.reader.manager.CustomImageView;
import com.et.reader.models.BusinessObject;
import com.et.reader.models.SectionItem;
import com.et.reader.models.SlideshowGroupItem;

public final class SlideshowGroupAdapter extends BaseFeedItemView {
	/**
	 * Set by each bindItemView call and read by setMargin, so it refers to the row bound last and
	 * must be assigned before setMargin runs.
	 */
	public SlideshowGroupHolder holder;
	public final int layoutId;

	public SlideshowGroupAdapter(Context context) {
		super(context, 0);
		this.layoutId = R.layout.view_item_slideshow_group;
	}

	/**
	 * Works on pos modulo 5: slots 0, 2 and 4 get a 1-pixel bottom margin, slots 1 and 3 a 1-pixel
	 * right and bottom margin; e.g. pos 7 is slot 2 and pos 8 is slot 3. A negative pos gives a
	 * negative slot, and odd negatives take the second branch.
	 */
	public void setMargin(int pos) {
		int slot = pos % 5;
		FrameLayout.LayoutParams coverImgParams = (FrameLayout.LayoutParams)this.holder.imageView.getLayoutParams();
		FrameLayout.LayoutParams rlcontainerParams = (FrameLayout.LayoutParams)this.holder.container.getLayoutParams();
		FrameLayout.LayoutParams shadesViewParams = (FrameLayout.LayoutParams)this.holder.shadesView.getLayoutParams();
		if(slot % 2 == 0) {
			coverImgParams.setMargins(0, 0, 0, 1);
			rlcontainerParams.setMargins(0, 0, 0, 1);
			shadesViewParams.setMargins(0, 0, 0, 1);

		} else {
			rlcontainerParams.setMargins(0, 0, 1, 1);
			coverImgParams.setMargins(0, 0, 1, 1);
			shadesViewParams.setMargins(0, 0, 1, 1);
		}
	}

	@Override
	public final void bindItemView(MultiTypeAdapter adapter, View convertView, ViewGroup parent, Object itemData, Boolean isIDLpref) {
		View convView = convertView;
		if(convertView == null) {
			convView = inflateAndTrackView(this.layoutId, parent);
		}

		// The holder comes from the keyed tag that createViewHolder sets, which is separate from
		// the plain tag set below.
		this.holder = (SlideshowGroupHolder)convView.getTag(R.id.view_item_slideshow_group);
		// itemData must be an Object array with the SlideshowGroupItem at index 0 and the Integer
		// row position at index 1; the position drives margins and headline style.
		Object[] data = (Object[])itemData;
		BusinessObject businessObject = (BusinessObject)data[0];
		int position = (Integer)data[1];
		convView.setOnClickListener(this);
		// onClick reads this plain tag back to learn which item was tapped.
		convView.setTag(businessObject);
		convView.setOnClickListener(this);
		SlideshowGroupItem slideshowitem = (SlideshowGroupItem)businessObject;
		if(!TextUtils.isEmpty(slideshowitem.getIm())) {
			this.holder.imageView.setVisibility(View.VISIBLE);
			this.holder.imageView.bindImage(slideshowitem.getIm());
		} else {
			this.holder.imageView.setVisibility(View.GONE);
		}

		this.setMargin(position);
		this.holder.headline.setText(slideshowitem.getHl());
		if(!TextUtils.isEmpty(slideshowitem.getTotal())) {
			this.holder.photoCount.setVisibility(View.VISIBLE);
			// A total of "12" shows as "12 Photos"; an empty total hides the count.
			this.holder.photoCount.setText(slideshowitem.getTotal() + " Photos");
		} else {
			this.holder.photoCount.setVisibility(View.GONE);
		}

		String pageTemplate;
		// Falls back to an empty template when there is no properties map or it lacks the key; the
		// template is recorded with the "slideshowgroup" label.
		if(this.cdpProperties != null && this.cdpProperties.containsKey("page_template")) {
			pageTemplate = (String)this.cdpProperties.get("page_template");
		} else {
			pageTemplate = "";
		}

		ClickStreamCustomDimension.setLastClickInNavigationControl(this.navigationControl, pageTemplate, "slideshowgroup");
		// The section button appears only with a section name; its arrow and click handler also
		// need a section URL, which is stored as the button's tag.
		if(!TextUtils.isEmpty(slideshowitem.getSectionName())) {
			this.holder.groupButton.setVisibility(View.VISIBLE);
			if(!TextUtils.isEmpty(slideshowitem.getSectionUrl())) {
				this.holder.arrowIcon.setVisibility(View.VISIBLE);
				this.holder.groupButton.setTag(slideshowitem.getSectionUrl());
				this.holder.groupButton.setOnClickListener(new ClickDispatcher5(this, 18));
			} else {
				this.holder.arrowIcon.setVisibility(View.GONE);
				// Clearing the listener and clickability keeps a reused view from acting on an
				// earlier item's URL.
				this.holder.groupButton.setOnClickListener(null);
				this.holder.groupButton.setClickable(false);
			}

			this.holder.sectionName.setText(slideshowitem.getSectionName());
		} else {
			this.holder.groupButton.setVisibility(View.GONE);
		}

		// The first row of each run of five (position % 5 == 0, e.g. 0, 5, 10) gets 20 sp text,
		// the rest 15 sp. A tracked group id uses the regular font with no bold style; an
		// untracked or empty group id uses the bold font for the first row and the regular font
		// otherwise, then adds bold style.
		if(!TextUtils.isEmpty(slideshowitem.getGrpid())) {
			ETApplication application = ETApplication.instance;
			if(ActivityLifecycleTracker2.getInstance(com.et.reader.application.ETApplication.getInstance()).isTracked(slideshowitem.getGrpid())) {
				if(position % 5 == 0) {
					this.holder.headline.setTextSize(20F);
					SharedPreferences preferences = Utils.getmSettings();
					AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_REGULAR, new TextView[]{this.holder.headline});
				} else {
					this.holder.headline.setTextSize(15F);
					SharedPreferences preferences = Utils.getmSettings();
					AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_REGULAR, new TextView[]{this.holder.headline});
				}

				// Returning here skips the bold style applied below.
				return;
			}

			if(position % 5 == 0) {
				SharedPreferences preferences = Utils.getmSettings();
				AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_BOLD, new TextView[]{this.holder.headline});
				this.holder.headline.setTextSize(20F);
			} else {
				SharedPreferences preferences = Utils.getmSettings();
				AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_REGULAR, new TextView[]{this.holder.headline});
				this.holder.headline.setTextSize(15F);
			}

			TextView headline = this.holder.headline;
			// Style 1 is Typeface.BOLD, applied on top of whichever font family was just set.
			headline.setTypeface(headline.getTypeface(), 1);
		} else {
			if(position % 5 == 0) {
				SharedPreferences preferences = Utils.getmSettings();
				AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_BOLD, new TextView[]{this.holder.headline});
				this.holder.headline.setTextSize(20F);
			} else {
				SharedPreferences preferences = Utils.getmSettings();
				AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_REGULAR, new TextView[]{this.holder.headline});
				this.holder.headline.setTextSize(15F);
			}

			TextView headline = this.holder.headline;
			headline.setTypeface(headline.getTypeface(), 1);
		}
	}

	@Override
	public final androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
		androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = this.inflateViewHolder(this.layoutId, parent);
		View itemView = viewHolder.itemView;
		SlideshowGroupHolder groupHolder = new SlideshowGroupHolder();
		groupHolder.headline = (TextView)itemView.findViewById(R.id.headline);
		groupHolder.groupButton = itemView.findViewById(R.id.llGroupButton);
		groupHolder.photoCount = (TextView)itemView.findViewById(R.id.photoCount);
		groupHolder.sectionName = (TextView)itemView.findViewById(R.id.sectionName);
		groupHolder.imageView = (CustomImageView)itemView.findViewById(R.id.imgView);
		groupHolder.arrowIcon = (ImageView)itemView.findViewById(R.id.arrowIcon);
		groupHolder.shadesView = itemView.findViewById(R.id.shadesView);
		groupHolder.container = (RelativeLayout)itemView.findViewById(R.id.rl_container);
		ImageView imgsec = (ImageView)itemView.findViewById(R.id.photoCountImage);
		SharedPreferences preferences = Utils.getmSettings();
		// These two fonts do not depend on the item, so they are set once here, while the headline
		// font is set on each bind.
		AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_BOLD, new TextView[]{groupHolder.sectionName});
		AppUtilities.applyFontFamily(this.context, Constants.Fonts.MONTSERRAT_REGULAR, new TextView[]{groupHolder.photoCount});
		// Keyed by the layout ID so it does not clash with the item object that bindItemView puts
		// in the plain tag.
		viewHolder.itemView.setTag(R.id.view_item_slideshow_group, groupHolder);
		return viewHolder;
	}

	@Override
	public final void onClick(View view) {
		// The tag must be the SlideshowGroupItem set during binding, or the cast fails.
		SlideshowGroupItem item = (SlideshowGroupItem)view.getTag();
		String ssurl = item.getSsu();
		BaseFragment fragment = new ShowCaseFragment();
		SectionItem sectionItem = new SectionItem();
		sectionItem.setName(item.getHl());
		sectionItem.dn = item.getHl();
		sectionItem.tn = "Slide";
		sectionItem.du = ssurl;
		// Without a navigation control the fragment opens without one and the current section is
		// not updated.
		if(this.navigationControl != null) {
			if(!TextUtils.isEmpty(item.getSectionName())) {
				this.navigationControl.setCurrentSection(item.getSectionName());
			}

			this.navigationControl.setBusinessObject(sectionItem);
			fragment.setNavigationControl(this.navigationControl);
		}

		// The context must be a BaseActivity2, which supplies both the current fragment and
		// changeFragment.
		BaseFragment currentFragment = ((BaseActivity2)this.context).getCurrentFragment();
		SectionItem parentSection = currentFragment == null ? null : currentFragment.sectionItem;
		// Ad settings are copied from the current fragment's section only where the new section
		// has none; with no current fragment or section nothing is copied.
		if(parentSection != null) {
			if(TextUtils.isEmpty(sectionItem.getFooterAd())) {
				sectionItem.setFooterAd(parentSection.getFooterAd());
			}

			if(TextUtils.isEmpty(sectionItem.getHeaderAd())) {
				sectionItem.setHeaderAd(parentSection.getHeaderAd());
			}

			if(TextUtils.isEmpty(sectionItem.getInterstitialAd())) {
				sectionItem.setInterstitialAd(parentSection.getInterstitialAd());
			}
		}

		fragment.sectionItem = sectionItem;
		((BaseActivity2)this.context).changeFragment(fragment);
	}

	public void setIsBigPicture(boolean bigPicture) {
	}
}
