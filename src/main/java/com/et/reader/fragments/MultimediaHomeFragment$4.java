/*
 * On each page selection it refreshes the footer ad for the selected sub-section when the position
 * is inside the list, then reports the tab to analytics through trackTabSelected. Scroll callbacks
 * are ignored.
 */
package com.et.reader.fragments;

import com.et.reader.models.SectionItem;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

class MultimediaHomeFragment$4 implements OnPageChangeListener {
   public final MultimediaHomeFragment fragment;

   public MultimediaHomeFragment$4(final MultimediaHomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
   }

   @Override
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public final void onPageSelected(int position) {
      if (this.fragment.sectionItems != null && this.fragment.sectionItems.size() > position) {
         this.fragment.refreshFooterAd((SectionItem) this.fragment.sectionItems.get(position));
      }

      MultimediaHomeFragment.trackTabSelected(this.fragment, position);
   }
}
