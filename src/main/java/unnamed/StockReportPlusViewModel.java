/*
 * View model owning a StockReportPlusRepository and one LiveDataHolder, reachable as both
 * primaryHolder and holder.
 */
package unnamed;

import com.et.reader.stockreport.models.repository.StockReportPlusRepository;

public final class StockReportPlusViewModel extends androidx.lifecycle.ViewModel {
   public final StockReportPlusRepository repository = new StockReportPlusRepository();
   public final LiveDataHolder primaryHolder = new LiveDataHolder(1);
   public final LiveDataHolder holder = this.primaryHolder;
}
