/*
 * Supplies the views for a table widget with a corner, column headers, row headers and cells,
 * filled from ShTotal model objects. Row headers come in three view types taken from each item's
 * type: 1 builds a header with a bullet, 2 a sub-header, anything else a blank view. Cells and
 * column headers share one view type, and each is sized to half of the screen width left over
 * after the row header column. Background colors are not set here; cell and row header roots are
 * tagged with a color resource id chosen by the banded flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.et.fonts.FontFactory;
import com.et.fonts.MontserratMediumTextView;
import com.et.reader.activities.R;
import com.et.reader.company.model.ShTotalCell;
import com.et.reader.company.model.ShTotalColumnHeader;
import com.et.reader.company.model.ShTotalRowHeader;

import kotlin.text.StringsKt;

import java.util.Objects;

public final class ShTotalTableAdapter extends TableAdapter {
   @Override
   public final int getCellViewType(int position) {
      // Every cell uses the same layout, so onCreateCellViewHolder always receives view type 0.
      return 0;
   }

   @Override
   public final int getColumnHeaderViewType(int position) {
      return 0;
   }

   @Override
   public final int getRowHeaderViewType(int position) {
      // rowHeaderItems is held by TableAdapter; a null item yields 0, which
      // onCreateRowHeaderViewHolder turns into a blank row.
      ShTotalRowHeader rowHeader = (ShTotalRowHeader)this.rowHeaderItems.get(position);
      return rowHeader != null?rowHeader.getItemType():0;
   }

   @Override
   public final void bindCellViewHolder(BaseViewHolder2 viewHolder, Object cellItemModel) {
      ShTotalCell cell = (ShTotalCell)cellItemModel;
      // The getClass() calls here and below only throw NullPointerException on a null argument;
      // their result is discarded.
      viewHolder.getClass();
      ShTotalCellViewHolder holder = (ShTotalCellViewHolder)viewHolder;
      cell.getClass();
      // The components are, in order: display text, text style code, indicator flag and banded
      // flag.
      String text = cell.component1();
      int textStyle = cell.component2();
      boolean showIndicator = cell.component3();
      boolean banded = cell.component4();
      ShTotalCellBinding binding = holder.binding;
      MontserratMediumTextView cellText = binding.cellText;
      View cellRoot = binding.cellRoot;
      text.getClass();
      cellText.setText(text);
      // Style codes other than 11, 12 or 13 leave the typeface and color the view already has.
      switch(textStyle) {
         case 11:
            Context mediumContext = cellText.getContext();
            mediumContext.getClass();
            cellText.setTypeface(FontFactory.getFont(mediumContext, "fonts/Montserrat-Medium.ttf"));
            cellText.setTextColor(cellText.getContext().getColor(R.color.color_000000_e4e4e4));
            break;
         case 12:
            Context changeContext = cellText.getContext();
            changeContext.getClass();
            cellText.setTypeface(FontFactory.getFont(changeContext, "fonts/Montserrat-Medium.ttf"));
            // Text that does not parse as a float, such as "--", counts as 0 and is therefore
            // shown green.
            Float change = StringsKt.toFloatOrNull(text);
            float changeValue = change != null?change.floatValue():0.0F;
            // Non-negative values are shown in green, negative ones in red
            if(changeValue >= 0.0F) {
               cellText.setTextColor(cellText.getContext().getColor(R.color.pigment_green));
            } else {
               cellText.setTextColor(cellText.getContext().getColor(R.color.lava));
            }
            break;
         case 13:
            Context regularContext = cellText.getContext();
            regularContext.getClass();
            cellText.setTypeface(FontFactory.getFont(regularContext, "fonts/Montserrat-Regular.ttf"));
            cellText.setTextColor(cellText.getContext().getColor(R.color.color_727272_777777));
      }

      ImageView indicator = binding.indicator;
      if(showIndicator) {
         indicator.setVisibility(View.VISIBLE);
      } else {
         indicator.setVisibility(View.GONE);
      }

      // The tag holds a color resource id, not a resolved color; banded rows get the same resource
      // the row headers use for banding.
      if(banded) {
         cellRoot.setTag(Integer.valueOf(R.color.color_f7f7f7_1e1e1e));
      } else {
         cellRoot.setTag(Integer.valueOf(R.color.color_ffffff_0e0e0e));
      }

      // getDimension returns pixels as a float, truncated here to int.
      int rowHeaderWidth = (int)holder.itemView.getContext().getResources().getDimension(R.dimen.sh_row_header_width);
      ViewGroup.LayoutParams layoutParams = cellRoot.getLayoutParams();
      Context context = holder.itemView.getContext();
      Activity activity;
      if(context instanceof Activity) {
         activity = (Activity)context;
      } else {
         activity = null;
      }

      // Falls back to 1080px when the screen width can't be read
      int screenWidth;
      if(activity != null) {
         DisplayMetrics metrics = new DisplayMetrics();
         WindowManager windowManager = activity.getWindowManager();
         if(windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            if(display != null) {
               display.getMetrics(metrics);
            }
         }

         screenWidth = metrics.widthPixels;
      } else {
         screenWidth = 1080;
      }

      // With a 1080 px screen and a 300 px row header this gives (1080 - 300) / 2 = 390 px, so two
      // cell columns fill the remaining width.
      layoutParams.width = (screenWidth - rowHeaderWidth) / 2;
      // Needed so the changed width takes effect on the next layout pass.
      cellRoot.requestLayout();
   }

   @Override
   public final void bindColumnHeaderViewHolder(BaseViewHolder2 viewHolder, Object columnHeaderItemModel) {
      ShTotalColumnHeader viewModel = (ShTotalColumnHeader)columnHeaderItemModel;
      viewHolder.getClass();
      viewModel.getClass();
      // Only the first component, the title text, is used.
      String qoqCol1Text = viewModel.component1();
      ShColumnHeaderViewHolder viewHolder1 = (ShColumnHeaderViewHolder)viewHolder;
      viewHolder1.titleText.setText(qoqCol1Text);
      int colHeaderWidth = (int)viewHolder1.itemView.getContext().getResources().getDimension(R.dimen.sh_row_header_width);
      ViewGroup.LayoutParams layoutParams = viewHolder1.columnRoot.getLayoutParams();
      Context context = viewHolder1.itemView.getContext();
      Activity activity;
      if(context instanceof Activity) {
         activity = (Activity)context;
      } else {
         activity = null;
      }

      int width;
      if(activity != null) {
         DisplayMetrics metrics = new DisplayMetrics();
         WindowManager wm = activity.getWindowManager();
         if(wm != null) {
            Display d = wm.getDefaultDisplay();
            if(d != null) {
               d.getMetrics(metrics);
            }
         }

         width = metrics.widthPixels;
      } else {
         width = 1080;
      }

      // Same half-of-remaining-width rule as the cells, so each header lines up with the column
      // beneath it.
      layoutParams.width = (width - colHeaderWidth) / 2;
      viewHolder1.titleText.requestLayout();
   }

   @Override
   public final void bindRowHeaderViewHolder(BaseViewHolder2 viewHolder, Object rowHeaderItemModel) {
      ShTotalRowHeader viewModel = (ShTotalRowHeader)rowHeaderItemModel;
      // Both tags are color resource ids, the same two used for cell roots.
      Integer white = Integer.valueOf(R.color.color_ffffff_0e0e0e);
      Integer whiteLayer = Integer.valueOf(R.color.color_f7f7f7_1e1e1e);
      viewHolder.getClass();
      boolean isRowHeader = viewHolder instanceof RowHeaderViewHolder;
      String subTitle = null;
      String title = null;
      // 8 is View.GONE and 0 is View.VISIBLE; the separator stays hidden unless the model asks for
      // it.
      byte separatorVisibility = 8;
      if(isRowHeader) {
         ShTotalRowHeaderBinding binding = ((RowHeaderViewHolder)viewHolder).binding;
         if(viewModel != null) {
            title = viewModel.getData();
         }

         // With a null model the title is set to null, while separator, tint and tag keep whatever
         // the recycled view had.
         binding.titleView.setText(title);
         if(viewModel != null) {
            if(viewModel.getSepratorVisibility()) {
               separatorVisibility = 0;
            }

            binding.separatorView.setVisibility(separatorVisibility);
            // Only header rows tint their bullet with the model's dot color.
            binding.bulletView.setImageTintList(ColorStateList.valueOf(viewModel.getDotColor()));
            if(viewModel.isBanded()) {
               binding.container.setTag(whiteLayer);
            } else {
               binding.container.setTag(white);
            }
         }
      } else if(viewHolder instanceof ColorViewHolder2) {
         // Sub-header rows get the same text, separator and band handling but have no bullet;
         // blank ViewHolderWrapper rows match neither branch and nothing is bound.
         ShTotalRowSubHeaderBinding subBinding = ((ColorViewHolder2)viewHolder).binding;
         if(viewModel != null) {
            subTitle = viewModel.getData();
         }

         subBinding.subTitleText.setText(subTitle);
         if(viewModel != null) {
            if(viewModel.getSepratorVisibility()) {
               separatorVisibility = 0;
            }

            subBinding.separatorView.setVisibility(separatorVisibility);
            if(viewModel.isBanded()) {
               subBinding.rootLayout.setTag(whiteLayer);
            } else {
               subBinding.rootLayout.setTag(white);
            }
         }
      }

   }

   @Override
   public final BaseViewHolder2 onCreateCellViewHolder(int viewType, ViewGroup parent) {
      parent.getClass();
      ShTotalCellBinding binding = (ShTotalCellBinding)DataBinderRegistry.inflate(LayoutInflater.from(parent.getContext()), R.layout.sh_total_cell_layout, parent, false, null);
      // requireNonNull throws NullPointerException if the binding registry returns null instead of
      // a binding.
      return new ShTotalCellViewHolder(Objects.requireNonNull(binding));
   }

   @Override
   public final BaseViewHolder2 onCreateColumnHeaderViewHolder(int viewType, ViewGroup parent) {
      parent.getClass();
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sh_qoq_column_header_layout, parent, false);
      itemView.getClass();
      return new ShColumnHeaderViewHolder(itemView);
   }

   @Override
   public final View onCreateCornerView(ViewGroup parent) {
      parent.getClass();
      // Corner layout is inflated as is, with no data bound to it.
      View cornerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sh_total_corner_layout, parent, false);
      cornerView.getClass();
      return cornerView;
   }

   @Override
   public final BaseViewHolder2 onCreateRowHeaderViewHolder(int viewType, ViewGroup parent) {
      parent.getClass();
      // 1 gives a header, 2 a sub-header, and any other value, including the 0 returned for a null
      // item, a blank view.
      if(viewType != 1) {
         if(viewType != 2) {
            View itemView2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_blank, parent, false);
            itemView2.getClass();
            return new ViewHolderWrapper(itemView2);
         } else {
            ShTotalRowSubHeaderBinding subHeaderBinding = (ShTotalRowSubHeaderBinding)DataBinderRegistry.inflate(LayoutInflater.from(parent.getContext()), R.layout.sh_total_row_sub_header, parent, false, null);
            return new ColorViewHolder2(Objects.requireNonNull(subHeaderBinding));
         }
      } else {
         ShTotalRowHeaderBinding headerBinding = (ShTotalRowHeaderBinding)DataBinderRegistry.inflate(LayoutInflater.from(parent.getContext()), R.layout.sh_total_row_header, parent, false, null);
         return new RowHeaderViewHolder(Objects.requireNonNull(headerBinding));
      }
   }
}
