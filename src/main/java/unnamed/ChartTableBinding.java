/*
 * Data-binding base for a layout holding a Highcharts chart, a table and an italic caption text
 * view. The constructor hands the root view to the superclass at bind index 0 and keeps the three
 * child views as final fields, so each stays fixed for the life of the binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.et.fonts.MontserratMediumItalicTextView;
import com.evrencoskun.tableview.TableView;
import com.highsoft.highcharts.core.HIChartView;

public abstract class ChartTableBinding extends DataBindingBase2 {
    public static final int ROOT_BIND_INDEX = 0;

    public final HIChartView chartView;
    public final TableView tableView;
    public final MontserratMediumItalicTextView captionView;

    public ChartTableBinding(DataBindingComponent dataBindingComponent, View root,
                             HIChartView chartView, TableView tableView, MontserratMediumItalicTextView captionView)
    {
        // The superclass receives the root view together with ROOT_BIND_INDEX and the binding
        // component.
        super(root, ROOT_BIND_INDEX, dataBindingComponent);
        this.chartView = chartView;
        this.tableView = tableView;
        this.captionView = captionView;
    }
}
