/*
 * Keeps market-mover lists for a screen and fetches them through a ServiceHelper. loadMovers
 * subscribes to fetchMovers on the RxJava IO scheduler, passes results to a SubscriptionCallback
 * built around this view model, and stores the subscription in a CompositeDisposable that
 * onCleared disposes. Each Source field is set in the constructor to the same object as its
 * matching list field. The static mapToMarketItems turns one MoverItem's stocks into
 * MarketItemModel rows.
 */
package unnamed;

import com.et.reader.models.MoverItem;
import com.et.reader.models.Stock;
import com.et.reader.primehome.model.MarketItemModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MoverItemsViewModel extends androidx.lifecycle.ViewModel {
   public final ServiceHelper marketRepository;
   private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
   public SourceMediatorLiveData gainersSource;
   public SourceMediatorLiveData losersSource;
   public SourceMediatorLiveData activeSource;
   public SourceMediatorLiveData highSource;
   public SourceMediatorLiveData lowSource;
   public SourceMediatorLiveData allSource;
   public SourceMediatorLiveData allMovers;
   public SourceMediatorLiveData topGainers = new SourceMediatorLiveData(1);
   public SourceMediatorLiveData topLosers = new SourceMediatorLiveData(1);
   public SourceMediatorLiveData mostActive = new SourceMediatorLiveData(1);
   public SourceMediatorLiveData weekHigh = new SourceMediatorLiveData(1);
   public SourceMediatorLiveData weekLow = new SourceMediatorLiveData(1);

   public MoverItemsViewModel() {
      // allMovers is created here, not at its declaration, and is shared with allSource, so both
      // fields name one object.
      SourceMediatorLiveData movers = this.allMovers = new SourceMediatorLiveData(1);
      this.gainersSource = this.topGainers;
      this.losersSource = this.topLosers;
      this.activeSource = this.mostActive;
      this.highSource = this.weekHigh;
      this.lowSource = this.weekLow;
      this.allSource = movers;
      this.marketRepository = new ServiceHelper(10);
   }

   public final void loadMovers() {
      SubscriptionCallback callback = new SubscriptionCallback(this, 16);
      // Errors go to an empty consumer, so a failed fetch reaches neither the callback nor the
      // caller.
      this.disposables.add(this.marketRepository.fetchMovers().subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(callback, io.reactivex.internal.functions.Functions.emptyConsumer()));
   }

   @Override
   protected void onCleared() {
      // Disposing here ends any fetch still running once the view model is cleared.
      this.disposables.dispose();
      super.onCleared();
   }

   public static final List mapToMarketItems(MoverItemsViewModel viewModel, MoverItem moverItem) {
      if (moverItem == null) {
         // A null item yields Kotlin's shared immutable empty list rather than a new ArrayList, so
         // callers must not add to the result.
         return kotlin.collections.EmptyList.INSTANCE;
      } else {
         ArrayList items = new ArrayList();
         Iterator<Stock> iterator = moverItem.getStocks().iterator();

         Stock stock;
         while(iterator.hasNext()) {
            stock = iterator.next();
            // Each stock maps to one item in iteration order, and the Stock itself is passed as
            // the last argument.
            MarketItemModel item = new MarketItemModel(stock.getCompanyName(), stock.getLastTradedPrice(), stock.getNetChange(), stock.getPercentChange(), stock.getEntityType(), stock.getSegment(), stock.getNseScripCode(), stock.getIndustryId(), stock);
            items.add(item);
         }

         return items;
      }
   }
}
