/*
 * Binds a pivot-point item to the company technical layout. With an item, it shows the content
 * group, hides the no-data view, and writes the pivot, R1 to R3 and S1 to S3 prices through
 * bindPrice. With a null item, it hides the content group and shows the no-data view. In both
 * cases the tooltip view gets a fresh click listener, and every view access tolerates a null
 * binding.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.et.reader.activities.R;
import com.et.reader.company.model.PivotPointItem;

import kotlin.text.StringsKt;

public final class PivotPointBinder extends BaseViewModelFragment2 {
    public PivotPointBinder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_company_technical_pl;
    }

    @Override
    public final void bind(Object obj, ItemHolder2 itemHolder) {
        AppCompatTextView appCompatTextView;
        AppCompatTextView appCompatTextView2;
        AppCompatTextView appCompatTextView3;
        AppCompatTextView appCompatTextView4;
        AppCompatTextView appCompatTextView5;
        AppCompatTextView appCompatTextView6;
        AppCompatTextView appCompatTextView7;
        PivotPointItem pivotPointItem = (PivotPointItem) obj;
        // The holder's binding is cast to this layout's generated binding class; it may be null,
        // which is why each access below checks it.
        com.et.reader.activities.databinding.ItemViewCompanyTechnicalPlBinding binding = (com.et.reader.activities.databinding.ItemViewCompanyTechnicalPlBinding) itemHolder.binding;
        if (pivotPointItem != null) {
            if (binding != null) {
                Group group = binding.contentGroup;
                if (group != null) {
                    group.setVisibility(View.VISIBLE);
                }
            }
            if (binding != null) {
                View emptyView = binding.noDataAvailable;
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
            }
            // A missing binding yields a null view, which bindPrice ignores, so the item's getters
            // still run.
            if (binding != null) {
                appCompatTextView = binding.pivotValue;
            } else {
                appCompatTextView = null;
            }
            bindPrice(appCompatTextView, pivotPointItem.getPivotPrice());
            if (binding != null) {
                appCompatTextView2 = binding.r1Value;
            } else {
                appCompatTextView2 = null;
            }
            bindPrice(appCompatTextView2, pivotPointItem.getPivotR1Price());
            if (binding != null) {
                appCompatTextView3 = binding.r2Value;
            } else {
                appCompatTextView3 = null;
            }
            bindPrice(appCompatTextView3, pivotPointItem.getPivotR2Price());
            if (binding != null) {
                appCompatTextView4 = binding.r3Value;
            } else {
                appCompatTextView4 = null;
            }
            bindPrice(appCompatTextView4, pivotPointItem.getPivotR3Price());
            if (binding != null) {
                appCompatTextView5 = binding.s1Value;
            } else {
                appCompatTextView5 = null;
            }
            bindPrice(appCompatTextView5, pivotPointItem.getPivotS1Price());
            if (binding != null) {
                appCompatTextView6 = binding.s2Value;
            } else {
                appCompatTextView6 = null;
            }
            bindPrice(appCompatTextView6, pivotPointItem.getPivotS2Price());
            if (binding != null) {
                appCompatTextView7 = binding.s3Value;
            } else {
                appCompatTextView7 = null;
            }
            bindPrice(appCompatTextView7, pivotPointItem.getPivotS3Price());
        } else {
            if (binding != null) {
                Group group2 = binding.contentGroup;
                if (group2 != null) {
                    group2.setVisibility(View.GONE);
                }
            }
            if (binding != null) {
                View emptyView2 = binding.noDataAvailable;
                if (emptyView2 != null) {
                    emptyView2.setVisibility(View.VISIBLE);
                }
            }
        }
        if (binding != null) {
            View actionView = binding.plTooltip;
            if (actionView != null) {
                // Attached on every bind, whether or not an item is present.
                actionView.setOnClickListener(new ClickDispatcher3(this, 29));
            }
        }
    }

    public final void bindPrice(AppCompatTextView appCompatTextView, String str) {
        // A null view makes this a no-op.
        if (appCompatTextView != null) {
            // Non-blank text is formatted with the pattern %,.2f, which in Java's Formatter turns
            // 1234.5 into 1,234.50. Null or blank text shows the hyphen string resource.
            appCompatTextView.setText(str != null && !StringsKt.isBlank(str) ? TextFormatUtils.formatNumber(str, "%,.2f") : this.context.getResources().getString(R.string.hypen));
        }
    }
}
