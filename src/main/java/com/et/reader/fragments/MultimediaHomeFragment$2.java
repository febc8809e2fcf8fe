/*
 * Supplies each tab's title as the upper-cased name of the sub-section at that position, so
 * positions must be inside sectionItems.
 */
package com.et.reader.fragments;

import com.et.reader.models.SectionItem;

import unnamed.StringProvider;

class MultimediaHomeFragment$2 implements StringProvider {
   public final MultimediaHomeFragment fragment;

   public MultimediaHomeFragment$2(final MultimediaHomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final String getStringAt(int position) {
      return ((SectionItem) this.fragment.sectionItems.get(position)).getName().toUpperCase();
   }
}
