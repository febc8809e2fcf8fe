/*
 * Binds an OverviewCorporateActionModel into a generic overview card. bind clears the card's
 * itemsContainer and inflates one row per Latest entry, filling title, purpose, formatted date and
 * divider. It then appends a "view all" footer with a click listener. A null model or empty list
 * instead adds a no-data layout. Nearly every inflated view and binding field is null-checked
 * before use.
 */
package unnamed;

import com.et.reader.company.viewmodel.CompanyDetailViewModel;
import com.et.reader.activities.databinding.ItemViewOverviewGenricBinding;
import com.et.reader.company.helper.Interfaces.OnViewMoreClickListener;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.et.reader.activities.R;
import com.et.reader.company.model.Latest;
import com.et.reader.company.model.OverviewCorporateActionModel;

import java.util.ArrayList;

public final class CorporateActionsView extends BaseViewModelFragment2 {
   public OnViewMoreClickListener onViewMoreClickListener;
   public CompanyDetailViewModel viewModel;

   public CorporateActionsView(Context context) {
      super(context);
   }

   @Override
   public final void bind(Object item, ItemHolder2 holder) {
      this.setGaStringViewName("Corporate Actions");
      // Throws ClassCastException if the view model is of another type.
      this.viewModel = (CompanyDetailViewModel) this.getViewModel();
      ItemViewOverviewGenricBinding views = (ItemViewOverviewGenricBinding) holder.binding;
      // item may be null; a null model is handled below the same way as an empty list.
      OverviewCorporateActionModel model = (OverviewCorporateActionModel) item;

      if (views != null) {
         TextView title = views.headline;
         if (title != null) {
            title.setText(getContext().getResources().getString(R.string.corporate_actions));
         }
      }

      TextView viewAll = null;
      ArrayList<Latest> latestList;
      if (model != null) {
         latestList = model.getLatestList();
      } else {
         latestList = null;
      }

      if (views != null) {
         ViewGroup container = views.itemsContainer;
         if (container != null) {
            // Cleared before adding rows so that rebinding the same holder does not stack old rows
            // under new ones.
            container.removeAllViews();
         }
      }

      // A null list and an empty list both fall through to the no-data branch.
      if (latestList != null && latestList.size() > 0) {
         int size = latestList.size();

         for (int i = 0; i < size; ++i) {
            Latest latest = latestList.get(i);
            // Inflated with no parent and attachToRoot false; it is attached later through
            // addView.
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.view_overview_corporate_action, null, false);
            TextView titleView;
            if (itemView != null) {
               titleView = (TextView) itemView.findViewById(R.id.title);
            } else {
               titleView = null;
            }

            TextView purposeView;
            if (itemView != null) {
               purposeView = (TextView) itemView.findViewById(R.id.purpose);
            } else {
               purposeView = null;
            }

            TextView dateView;
            if (itemView != null) {
               dateView = (TextView) itemView.findViewById(R.id.date);
            } else {
               dateView = null;
            }

            View dividerView;
            if (itemView != null) {
               dividerView = itemView.findViewById(R.id.divider_view);
            } else {
               dividerView = null;
            }

            if (titleView != null) {
               titleView.setText(latest.getTitle());
            }

            String purpose = latest.getPurpose();
            // A null or empty purpose hides the line with GONE so it takes no space; otherwise the
            // text is set and shown.
            if (purpose != null && purpose.length() != 0) {
               if (purposeView != null) {
                  purposeView.setText(latest.getPurpose());
               }

               if (purposeView != null) {
                  purposeView.setVisibility(View.VISIBLE);
               }
            } else if (purposeView != null) {
               purposeView.setVisibility(View.GONE);
            }

            if (dateView != null) {
               // The pattern gives an abbreviated month, a two-digit day and a four-digit year.
               dateView.setText(TextFormatUtils.formatTimestamp(latest.getAnnounced(), "MMM dd, yyyy"));
            }

            if (dividerView != null) {
               int visibility;
               // Only the last row hides its divider. With 3 rows, rows 0 and 1 show it and row 2
               // (size - 1) does not.
               if (i == size - 1) {
                  visibility = View.GONE;
               } else {
                  visibility = View.VISIBLE;
               }

               dividerView.setVisibility(visibility);
            }

            if (views != null) {
               ViewGroup container = views.itemsContainer;
               if (container != null) {
                  container.addView(itemView);
               }
            }
         }

         // The footer is added only when at least one row exists.
         View viewMore = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_overview_view_more, null, false);
         if (viewMore != null) {
            viewAll = (TextView) viewMore.findViewById(R.id.tv_view_all);
         }

         // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
         ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -2);
         SharedPreferences preferences = AppPreferences.prefs;
         // Margins are given in dp and converted to pixels: 12 left and right, 25 top, 30 bottom.
         params.setMargins(AppUtilities.dpToPxInt(12.0F, getContext()), AppUtilities.dpToPxInt(25.0F, getContext()), AppUtilities.dpToPxInt(12.0F, getContext()), AppUtilities.dpToPxInt(30.0F, getContext()));
         viewMore.setLayoutParams(params);
         if (viewAll != null) {
            viewAll.setText(getContext().getResources().getString(R.string.View_All_Corporate_Action));
         }

         // Clicks are handled by ViewClickListener, given this view and code 24.
         viewMore.setOnClickListener(new ViewClickListener(this, 24));
         if (views != null) {
            ViewGroup container = views.itemsContainer;
            if (container != null) {
               container.addView(viewMore);
            }
         }
      } else {
         View noDataView = LayoutInflater.from(getContext()).inflate(R.layout.layout_no_data_available, null, false);
         if (views != null) {
            ViewGroup container = views.itemsContainer;
            if (container != null) {
               container.addView(noDataView);
            }
         }
      }

   }

   @Override
   public int getLayoutId() {
      // This layout's binding supplies the headline and itemsContainer used in bind.
      return R.layout.item_view_overview_genric;
   }

   public final OnViewMoreClickListener getOnViewMoreClickListener() {
      return this.onViewMoreClickListener;
   }

   public final void setOnViewMoreClickListener(OnViewMoreClickListener listener) {
      this.onViewMoreClickListener = listener;
   }
}
