/*
 * Runs once on the tab layout's queue after the pager's pages are set: it selects the remembered
 * tab when it is within the sub-section list, and tracks tab 0 directly since no page change is
 * reported for it. It then links the tabs to the pager and applies fonts again to the tab views.
 */
package com.et.reader.fragments;

import unnamed.AppUtilities;
import unnamed.CommonUtils;

class MultimediaHomeFragment$1 implements Runnable {
   public final MultimediaHomeFragment fragment;

   public MultimediaHomeFragment$1(final MultimediaHomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      if (this.fragment.sectionItems != null && this.fragment.currentTabIndex < this.fragment.sectionItems.size()) {
         this.fragment.viewPager.setCurrentItem(this.fragment.currentTabIndex);
      }

      if (this.fragment.currentTabIndex == 0) {
         MultimediaHomeFragment.trackTabSelected(this.fragment, 0);
      }

      // setupWithViewPager rebuilds the tab views, which is why fonts are applied afterwards
      // rather than before.
      this.fragment.tabLayout.setupWithViewPager(this.fragment.viewPager);
      AppUtilities.applyFontsRecursively(this.fragment.hostContext, this.fragment.tabLayout);
   }
}
