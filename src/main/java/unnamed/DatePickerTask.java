/*
 * Sends date-picker events either to one picker fragment or, through a TaskGroup, to every task
 * that group holds, so groups of tasks can nest and each event reaches every picker below them.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.RangeDateSelector;

import java.util.Iterator;

public final class DatePickerTask {
   /**
    * Picks the behavior of both methods: 0 treats fragment as an n, and any other value treats it
    * as a TaskGroup.
    */
   public final int kind;
   public final Fragment fragment;

   public DatePickerTask(Fragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   public final void disableSubmit() {
      int kind = this.kind;
      Fragment fragment = this.fragment;
      switch (kind) {
      case 0:
         ((com.google.android.material.datepicker.n) fragment).A.setEnabled(false);
         return;
      default:
         Iterator iterator = ((TaskGroup) fragment).tasks.iterator();

         while (iterator.hasNext()) {
            ((DatePickerTask) iterator.next()).disableSubmit();
         }

         return;
      }
   }

   /**
    * dateSelection is only passed on to grouped tasks; the kind 0 branch never reads it.
    */
   public final void refreshSelection(DateSelection dateSelection) {
      int kind = this.kind;
      Fragment fragment = this.fragment;
      switch (kind) {
      case 0:
         com.google.android.material.datepicker.n snark = (com.google.android.material.datepicker.n) fragment;
         snark.S(snark.M());
         // A is enabled only when d() returns true on the result of L(), cast to
         // RangeDateSelector.
         snark.A.setEnabled(((RangeDateSelector) snark.L()).d());
         return;
      default:
         Iterator iterator = ((TaskGroup) fragment).tasks.iterator();

         while (iterator.hasNext()) {
            ((DatePickerTask) iterator.next()).refreshSelection(dateSelection);
         }

         return;
      }
   }
}
