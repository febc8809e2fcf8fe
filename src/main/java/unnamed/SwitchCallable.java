/*
 * Bundles many deferred producers into one Function0. Each instance fixes a case number and a
 * payload, and invoke switches on that number, casts the payload to the class that case expects
 * and returns what it builds. Most cases inflate a data-binding object for a fragment's or
 * activity's layout with that owner's LayoutInflater. Others build an adapter or a search DAO,
 * fetch the layout inflater service, get a ViewModel through ViewModelProvider, or toggle trial
 * video playback and return Unit. invoke stores nothing, so every call does the work again, though
 * ViewModelProvider returns the instance already held in its store.
 */
package unnamed;


import com.et.reader.screener.info.ScreenerInfoBottomSheet;
import in.slike.player.v3.SlikePlayer2;

import com.et.reader.myet.viewmodel.MyETViewModel;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;

import com.et.reader.fragments.StockReportFragment;
import com.et.reader.fragments.StockReportPDFFragment;
import com.et.reader.fragments.StockReportSearchFragment;
import com.et.reader.fragments.TrialOnboardingFragment;
import com.et.reader.fragments.VideoTrialViewData;
import com.et.reader.myet.view.fragments.TopicsFragment;
import com.et.reader.sharkPortfolio.views.SPBestPicksFragment;
import com.et.reader.sharkPortfolio.views.SPSortBottomSheetDialog;
import com.et.reader.videoShowRevamp.view.VideoDetailActivity;
import com.et.search.database.Dao.SearchDatabase_Impl;
import com.login.nativesso.activity.SsoDummyActivity;
import com.login.nativesso.fragments.SSODeletePasskeyBottomsheet;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchCallable implements Function0 {

  /**
   * Selects the branch in invoke; numbers with no case of their own, such as 4, 5, 13 or anything
   * above 28, go to the default branch.
   */
  public final int caseId;

  /**
   * Its runtime type must match the cast in the chosen branch, or invoke throws
   * ClassCastException.
   */
  public final Object payload;

  /**
   * Both arguments are stored as given; nothing is checked until invoke runs.
   */
  public SwitchCallable(Object payload, int caseId) {

    this.caseId = caseId;

    this.payload = payload;

  }

  @Override

  public final Object invoke() {

    // Every branch assigns result before its break, so a null return can only come from a call
    // that a branch makes.
    Object result = null;

    switch (this.caseId) {

      case 0: {

        SPBestPicksFragment fragment = (SPBestPicksFragment) this.payload;


        // Each call builds a new adapter for the best-picks section around the given fragment.
        result = new InvestorAdapter(SectionType.BestPicks, fragment);

        break;

      }

      case 1: {

        Fragment fragment = (SPSortBottomSheetDialog) this.payload;


        LayoutInflater li = fragment.getLayoutInflater();

        int viewCount = ItemViewDataBinding.VIEW_COUNT;

        DataBinderMapperImpl mapper = DataBinderRegistry.registry;

        // Cases 1 and 8 inflate the same sort sheet layout into the same binding class, starting
        // from different fragment types.
        result = (ItemViewDataBinding) DataBindingBase2.inflateInternal(li, com.et.reader.activities.R.layout.screener_sort_bottom_sheet, null, false, null);

        break;

      }

      case 2: {

        // The result is whatever the sheet's own createBinding returns.
        result = ((SSODeletePasskeyBottomsheet) this.payload).createBinding();

        break;

      }

      case 3: {

        Fragment fragment = (ScripNameDialogFragment) this.payload;


        LayoutInflater li = fragment.getLayoutInflater();

        int defaultFlags = FormFieldsBinding.DEFAULT_FLAGS;

        DataBinderMapperImpl mapper = DataBinderRegistry.registry;

        // The cast names the binding class this layout must produce; any other class throws
        // ClassCastException here.
        result = (FormFieldsBinding) DataBindingBase2.inflateInternal(li, com.et.reader.activities.R.layout.save_scrip_view_dialog_view, null, false, null);

        break;

      }

      case 6: {

        Fragment fragment = (ScreenerInfoBottomSheet) this.payload;

        String tag = ScreenerInfoBottomSheet.Companion.getTAG();

        LayoutInflater li = fragment.getLayoutInflater();

        int viewCount = 0;

        DataBinderMapperImpl mapper = DataBinderRegistry.registry;

        result = (com.et.reader.activities.databinding.ScreenerInfoBottomSheetBinding) DataBindingBase2.inflateInternal(li, com.et.reader.activities.R.layout.screener_info_bottom_sheet, null, false, null);

        break;

      }

      case 7: {

        Fragment fragment = (ScreenerAdvanceQueryFragment) this.payload;

        int zeroCode = ScreenerAdvanceQueryFragment.zeroCode;

        LayoutInflater li = fragment.getLayoutInflater();

        int noId = ArticleTextBinding.NO_ID;

        DataBinderMapperImpl mapper = DataBinderRegistry.registry;

        result = (ArticleTextBinding) DataBindingBase2.inflateInternal(li, com.et.reader.activities.R.layout.screener_query_fragment, null, false, null);

        break;

      }

      case 8: {

        Fragment fragment = (SortBottomSheetDialogFragment) this.payload;


        LayoutInflater li = fragment.getLayoutInflater();

        int viewCount = ItemViewDataBinding.VIEW_COUNT;

        DataBinderMapperImpl mapper = DataBinderRegistry.registry;

        result = (ItemViewDataBinding) DataBindingBase2.inflateInternal(li, com.et.reader.activities.R.layout.screener_sort_bottom_sheet, null, false, null);

        break;

      }

      case 9: {

        Fragment fragment = (ScripEditDialogFragment) this.payload;

        String tag = ScripEditDialogFragment.TAG;

        LayoutInflater li = fragment.getLayoutInflater();

        int rootId = DialogButtonsBinding.DEFAULT_VALUE;

        DataBinderMapperImpl mapper = DataBinderRegistry.registry;

        result = (DialogButtonsBinding) DataBindingBase2.inflateInternal(li, com.et.reader.activities.R.layout.scrip_edit_bottom_sheet, null, false, null);

        break;

      }

      case 10: {

        LayoutInflater li = ((com.et.reader.scrip_view_component.search.ScripViewFieldSearchFragment) this.payload).getLayoutInflater();

        int defaultFlags = WatchlistSearchBinding.defaultFlags;

        DataBinderMapperImpl mapper = DataBinderRegistry.registry;

        result = (WatchlistSearchBinding) DataBindingBase2.inflateInternal(li, com.et.reader.activities.R.layout.fragment_scrip_view_field_search, null, false, null);

        break;

      }

      case 11: {

        SearchDatabase_Impl database = (SearchDatabase_Impl) this.payload;

        // Each call builds a fresh DAO over the given database.
        result = new com.et.search.database.Dao.SearchItemDao_Impl(database);

        break;

      }

      case 12: {

        LayoutInflater li = ((com.et.reader.screener.view.SearchFilterFragment) this.payload).getLayoutInflater();

        int nullIndex = BaseListBinding2.nullIndex;

        DataBinderMapperImpl mapper = DataBinderRegistry.registry;

        result = (com.et.reader.activities.databinding.FragmentFilterSearchBinding) DataBindingBase2.inflateInternal(li, com.et.reader.activities.R.layout.fragment_filter_search, null, false, null);

        break;

      }

      case 16: {

        LayoutInflater li = ((com.et.reader.screener.bottom.SliderBottomDialogFragment) this.payload).getLayoutInflater();

        int defaultFlags = 0;

        DataBinderMapperImpl mapper = DataBinderRegistry.registry;

        result = (com.et.reader.activities.databinding.SliderBottomDialogSheetBinding) DataBindingBase2.inflateInternal(li, com.et.reader.activities.R.layout.slider_bottom_dialog_sheet, null, false, null);

        break;

      }

      case 19: {

        Object systemService = ((StockChartHeaderView) this.payload).context.getSystemService("layout_inflater");

        // getClass() throws NullPointerException when the service is missing, so this branch never
        // returns null; the cast then requires a LayoutInflater.
        systemService.getClass();

        result = (LayoutInflater) systemService;

        break;

      }

      case 20: {

        Context context = ((StockMoverAdapter) this.payload).context;

        context.getClass();

        // The adapter's context must implement ViewModelStoreOwner, as a ComponentActivity does,
        // or this cast throws ClassCastException.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) context;

        ViewModelStore viewModelStore = owner.getViewModelStore();

        // An owner with defaults supplies both the factory and the creation extras; any other
        // owner gets the library's default factory and empty extras.
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;

        ViewModelProvider.Factory factoryPromise;

        if (hasDefaults) {

          factoryPromise = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();

        } else {

          factoryPromise = DefaultViewModelProviderFactory.INSTANCE;

        }

        CreationExtras extrasProducer;

        if (hasDefaults) {

          extrasProducer = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();

        } else {

          extrasProducer = CreationExtras.Empty.INSTANCE;

        }

        // These calls only reject nulls, throwing NullPointerException before the provider is
        // built.
        viewModelStore.getClass();

        factoryPromise.getClass();

        extrasProducer.getClass();

        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factoryPromise, extrasProducer);

        // get returns the StockMoverViewModel already in the owner's store, or creates and stores
        // one, so every adapter whose context is that owner shares one instance.
        result = provider.get( com.et.reader.market.viewmodel.StockMoverViewModel.class);

        break;

      }

      case 21: {

        StockReportDetailFragment fragment = (StockReportDetailFragment) this.payload;

        // Unlike cases 20 and 26, this uses the fragment's own store, so the ViewModel is scoped
        // to the fragment and not to its host.
        ViewModelStore viewModelStore = fragment.getViewModelStore();

        ViewModelProvider.Factory factory = fragment.getDefaultViewModelProviderFactory();

        CreationExtras extrasProducer = fragment.getDefaultViewModelCreationExtras();

        viewModelStore.getClass();

        factory.getClass();

        extrasProducer.getClass();

        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, extrasProducer);

        result = provider.get(com.et.reader.stockreport.viewmodel.StockReportDetailViewModel.class);

        break;

      }

      case 22: {

        Fragment fragment = (StockReportFragment) this.payload;

        int defaultPosition = StockReportFragment.DEFAULT_POSITION;

        LayoutInflater li = fragment.getLayoutInflater();

        int version = StockReportItemBinding2.INITIAL_STATE;

        DataBinderMapperImpl mapper = DataBinderRegistry.registry;

        // Cases 22 to 25 each inflate a different stock report layout into its own binding class.
        result = (StockReportItemBinding2) DataBindingBase2.inflateInternal(li, com.et.reader.activities.R.layout.stock_report_fragment, null, false, null);

        break;

      }

      case 23: {

        Fragment fragment = (StockReportPDFFragment) this.payload;

        int defaultPosition = StockReportPDFFragment.DEFAULT_POSITION;

        LayoutInflater li = fragment.getLayoutInflater();

        int defaultFlags = StockReportPdfBinding.getBuildSdkInt();

        DataBinderMapperImpl mapper = DataBinderRegistry.registry;

        result = (StockReportPdfBinding) DataBindingBase2.inflateInternal(li, com.et.reader.activities.R.layout.stock_report_pdf_fragment, null, false, null);

        break;

      }

      case 24: {

        LayoutInflater li = ((StockReportSearchFragment) this.payload).getLayoutInflater();

        int version = 0;

        DataBinderMapperImpl mapper = DataBinderRegistry.registry;

        result = (com.et.reader.activities.databinding.StockReportSearchFragmentBinding) DataBindingBase2.inflateInternal(li, com.et.reader.activities.R.layout.stock_report_search_fragment, null, false, null);

        break;

      }

      case 25: {

        LayoutInflater li = ((StockReportsFragment) this.payload).getLayoutInflater();

        int initialState = StockReportItemBinding3.INITIAL_STATE;

        DataBinderMapperImpl mapper = DataBinderRegistry.registry;

        result = (StockReportItemBinding3) DataBindingBase2.inflateInternal(li, com.et.reader.activities.R.layout.fragment_stock_report_sub, null, false, null);

        break;

      }

      case 26: {

        Context context = ((StoryHeaderViewItem) this.payload).context;

        // Same lookup as case 20, scoped to the item's context, but for MyETViewModel.
        context.getClass();

        ViewModelStoreOwner owner = (ViewModelStoreOwner) context;

        ViewModelStore viewModelStore = owner.getViewModelStore();

        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;

        ViewModelProvider.Factory factoryPromise;

        if (hasDefaults) {

          factoryPromise = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();

        } else {

          factoryPromise = DefaultViewModelProviderFactory.INSTANCE;

        }

        CreationExtras extrasProducer;

        if (hasDefaults) {

          extrasProducer = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();

        } else {

          extrasProducer = CreationExtras.Empty.INSTANCE;

        }

        viewModelStore.getClass();

        factoryPromise.getClass();

        extrasProducer.getClass();

        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factoryPromise, extrasProducer);

        result = provider.get( MyETViewModel.class);

        break;

      }

      case 27: {

        Fragment fragment = (TopicsFragment) this.payload;


        LayoutInflater li = fragment.getLayoutInflater();

        int defaultFlags = ItemBinding.DEFAULT_FLAG;

        DataBinderMapperImpl mapper = DataBinderRegistry.registry;

        result = (ItemBinding) DataBindingBase2.inflateInternal(li, com.et.reader.activities.R.layout.fragment_topics, null, false, null);

        break;

      }

      case 28: {

        TrialOnboardingFragment batch = (TrialOnboardingFragment) this.payload;

        TrialOnboardingFragment.Companion companion = TrialOnboardingFragment.Companion;

        // Works as a play/pause toggle: a started video is paused if a controller exists;
        // otherwise playback starts only when both the binding and the trial data are non-null,
        // and nothing happens if either is null.
        if (batch.getVideoStarted()) {

          SlikePlayer2 vpManager = batch.getVideoController();

          if (vpManager != null) {

            vpManager.pause();

          }

        } else {

          com.et.reader.activities.databinding.FragmentFreeTrialAfterLoginBinding binding = batch.getBinding();

          if (binding != null) {

            VideoTrialViewData vtvData = batch.getVideoTrialData();

            if (vtvData != null) {

              batch.playVideo(binding, vtvData);

            }

          }

        }

        // Unit is returned because this branch runs only for its effect.
        result = Unit.INSTANCE;

        break;

      }

      default: {

        // Every case number without a case of its own reaches this branch, so the payload must
        // then be a VideoDetailActivity.
        Activity activity = (VideoDetailActivity) this.payload;


        LayoutInflater li = activity.getLayoutInflater();

        int defaultFlags = 0;

        DataBinderMapperImpl mapper = DataBinderRegistry.registry;

        result = (com.et.reader.activities.databinding.ActivityVideoDetailBinding) DataBindingBase2.inflateInternal(li, com.et.reader.activities.R.layout.activity_video_detail, null, false, null);

        break;

      }

    }

    return result;

  }

}
