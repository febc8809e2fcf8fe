/*
 * View model that creates its own stock report repository and one SourceMediatorLiveData, which
 * both event fields point to.
 */
package unnamed;

import com.et.reader.stockreport.models.repository.StockReportPlusRepository;

public final class StockReportViewModel2 extends androidx.lifecycle.ViewModel {

    public final StockReportPlusRepository repository;
    public final SourceMediatorLiveData eventBuffer;
    public final SourceMediatorLiveData eventBufferAlias;

    public StockReportViewModel2() {
        repository= new StockReportPlusRepository();
        eventBuffer=new SourceMediatorLiveData(1);
        eventBufferAlias = eventBuffer;
    }
}
