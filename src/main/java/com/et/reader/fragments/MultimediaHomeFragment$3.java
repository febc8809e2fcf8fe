/*
 * Builds the page view for each tab position of the multimedia pager. Before building, it resets
 * the toolbar, makes sure the fragment has a NavigationControl, and sets that control's parent
 * section to the tab's GA value, or its dn when GA is empty. A "Multimedia_Home" tab gets a
 * MultimediaSectionView whose fields are filled in here before it starts loading through retry; a
 * "Multimedia_Others" tab gets a MultimediaHomeView bound to the section; anything else gets an
 * empty BaseCustomView.
 */
package com.et.reader.fragments;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.models.NavigationControl;
import com.et.reader.models.SectionItem;

import unnamed.AppUtilities;
import unnamed.BaseActivity2;
import unnamed.BaseCustomView;
import unnamed.CommonUtils;
import unnamed.EnumHelpers;
import unnamed.CompatHelpers;
import unnamed.FeedConfigRepository;
import com.et.reader.constants.Constants;
import unnamed.MultiItemRecyclerView;
import unnamed.MultimediaHomeView;
import unnamed.MultimediaSectionView;
import unnamed.PageViewFactory;

class MultimediaHomeFragment$3 implements PageViewFactory {
   public final MultimediaHomeFragment fragment;

   public MultimediaHomeFragment$3(final MultimediaHomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final View createPageView(int position) {
      ((BaseActivity2) this.fragment.hostContext).resetToolbar();
      if (this.fragment.navigationControl == null) {
         this.fragment.navigationControl = new NavigationControl();
      }

      // All pages share this one control, so its parent section reflects the page built most
      // recently, which can be a neighbour of the page on screen.
      NavigationControl nav = this.fragment.navigationControl;
      String nav_section = "";
      if (TextUtils.isEmpty(((SectionItem) this.fragment.sectionItems.get(position)).getGA())) {
         nav_section = ((SectionItem) this.fragment.sectionItems.get(position)).dn;
      } else {
         nav_section = ((SectionItem) this.fragment.sectionItems.get(position)).getGA();
      }

      nav.setParentSection(nav_section);
      // Both the tn check and the two fallbacks below depend on the position being inside the
      // list.
      if (this.fragment.sectionItems != null && this.fragment.sectionItems.size() > position) {
         SectionItem section = (SectionItem) this.fragment.sectionItems.get(position);
         if ("Multimedia_Home".equalsIgnoreCase(section.tn)) {
            MultimediaSectionView multimediaSectionView = new MultimediaSectionView(this.fragment.hostContext);
            multimediaSectionView.setNavigationControl(this.fragment.navigationControl);
            // inflate the page layout once and bind the section to it
            if (multimediaSectionView.contentView == null) {
               multimediaSectionView.contentView = multimediaSectionView.inflater.inflate(R.layout.view_mm_home, multimediaSectionView, true);
            }
            // Every field is assigned before retry() at the end, which starts the load using them.
            multimediaSectionView.section = section;
            multimediaSectionView.filterEnabled = section.getIsfilter();
            // Both feed URLs are combined with the "&contenttype=m" suffix, the same string passed
            // to MultimediaHomeView below.
            multimediaSectionView.defaultUrl = CompatHelpers.concatPair(section.getDefaultUrl(), "&contenttype=m");
            multimediaSectionView.sectionUrl = CompatHelpers.concatPair(section.getSectionUrl(), "&contenttype=m");
            // The recommended-items URL is the same for every tab and comes from the shared feed
            // config.
            multimediaSectionView.recommendedUrl = FeedConfigRepository.shared.getRecommendedUrl2();
            multimediaSectionView.container = (ViewGroup) multimediaSectionView.contentView.findViewById(R.id.list_contanier);
            multimediaSectionView.progressBar = (ProgressBar) multimediaSectionView.contentView.findViewById(R.id.mm_item_progress_bar);
            multimediaSectionView.llNoInternet = (LinearLayout) EnumHelpers.requireView(multimediaSectionView.contentView, R.id.layout_no_internet);
            multimediaSectionView.messageView = (TextView) EnumHelpers.requireView(multimediaSectionView.contentView, R.id.tv_no_internet);
            AppUtilities.applyFontFamily(multimediaSectionView.context, Constants.Fonts.MONTSERRAT_REGULAR, new TextView[]{multimediaSectionView.messageView});
            multimediaSectionView.retryButton = (Button) EnumHelpers.requireView(multimediaSectionView.contentView, R.id.button_try_again);
            // The section view handles its own retry clicks.
            multimediaSectionView.retryButton.setOnClickListener(multimediaSectionView);
            // The recycler view is created here, after the container lookup and before retry().
            multimediaSectionView.feedLayout = new MultiItemRecyclerView(multimediaSectionView.context);
            multimediaSectionView.retry();
            
            return multimediaSectionView;
         } else if ("Multimedia_Others".equalsIgnoreCase(section.tn)) {
            MultimediaHomeView multimediaHomeView = new MultimediaHomeView(this.fragment.hostContext);
            multimediaHomeView.setNavigationControl(this.fragment.navigationControl);
            
            // The second argument is the suffix string here, while MMSectionFragment passes its
            // contentId in the same place.
            multimediaHomeView.bindSection(section, "&contenttype=m");
            return multimediaHomeView;
         } else {
            // Unknown tn values and out-of-range positions both get a blank view, so the pager
            // always receives a page.
            return new BaseCustomView(this.fragment.hostContext, 0);
         }
      } else {
         return new BaseCustomView(this.fragment.hostContext, 0);
      }
   }
}
