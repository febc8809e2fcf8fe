/*
 * Defers building one value until invoke is called, through Kotlin's Function0 interface. Each
 * instance holds a receiver and a case number, both fixed at construction. invoke casts the
 * receiver to the type that case expects. It then inflates a data binding from a layout, gets a
 * ViewModel from an activity or fragment store, loads a font, builds an adapter, or runs side
 * effects and returns Unit. Case numbers with no branch fall through to null. If the receiver's
 * type does not match its case, the cast throws ClassCastException when invoke runs, not when the
 * instance is created.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

import com.et.reader.ETApp;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;

import com.et.fonts.FontFactory;
import com.et.reader.activities.FreeTrialActivity;
import com.et.reader.fragments.DnsmiFragment;
import com.et.reader.fragments.passkey.DeletePasskeyBottomSheet;
import com.et.reader.marketMood.views.MBAdvanceDeclineFragment;
import com.et.reader.marketMood.views.MBOverviewFragment;
import com.et.reader.marketMood.views.MBPeriodicFragment;
import com.et.reader.views.fragments.FreeTrialPaywallBottomSheet;
import com.et.reader.watchlist.views.CorporateCategoryActivity;
import com.et.reader.watchlist.views.DurationBottomSheetDialog;
import com.seldelix.entity.GrxCampaignAttributes;

import java.lang.reflect.GenericDeclaration;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared lazy factory: the case index picks which value is produced for the target object.
public final class DeferredFactory2
implements Function0
{
	/**
	 * Picks the switch branch in invoke. It must agree with the type of target, because each
	 * branch casts target without checking it.
	 */
	public final int caseIndex;
	public final Object target;
	
	/**
	 * Both values are stored as given, with no check. A case number that has no branch, or a
	 * target of the wrong type, only shows up when invoke runs.
	 */
	public DeferredFactory2(Object target, int caseIndex)
	{
		this.caseIndex = caseIndex;
		this.target = target;
	}
	
	/**
	 * Work is not cached here, so each call inflates a new binding or builds a new adapter. The
	 * ViewModel cases differ: they return whatever instance the store already holds.
	 */
	@Override
	public final Object invoke()
	{
		int caseIndex = this.caseIndex;
		GenericDeclaration declaration = null;
		
		// Case 0 returns this false when night mode is off.
		boolean result = false;
		
		Object receiver = target;
		
		switch (caseIndex)
		{
			// Example: uiMode 0x21 masked with 0x30 gives 0x20, which is 32, so the result is
			// true. uiMode 0x11 gives 0x10, so the result is false.
			case 0: {
				// true when the UI is in night mode
				return (((RichNotificationViews) receiver).getContext().getResources().getConfiguration().uiMode & 0x30) == 32 ? true : result;
			}
			case 1: {
				LayoutInflater layoutInflater = ((ErrorFragment) receiver).getLayoutInflater();
				int initialState = SectionBinding.INITIAL_STATE;
				DataBinderMapperImpl mapper = DataBinderRegistry.registry;
				// With a null parent and attach set to false, the inflated root is not added to
				// any view hierarchy, so the caller must add it.
				return (SectionBinding) ViewDataBinding2.inflateInternal(layoutInflater, com.et.reader.activities.R.layout.fragment_blank, null, false, null);
			}
			case 2: {
				LayoutInflater layoutInflater = ((CoachInstructFragment) receiver).getLayoutInflater();
				int version = androidx.databinding.ViewDataBinding.getBuildSdkInt();
				DataBinderMapperImpl mapper = DataBinderRegistry.registry;
				return (com.et.reader.activities.databinding.FragmentCoachMarkBinding) ViewDataBinding2.inflateInternal(layoutInflater, com.et.reader.activities.R.layout.fragment_coach_mark, null, false, null);
			}
			case 4: {
				Activity activity = (CorporateCategoryActivity) receiver;
				int noResultCode = CorporateCategoryActivity.NO_RESULT_CODE;
				// Uses the activity's own inflater, so the binding follows that activity's theme.
				LayoutInflater layoutInflater = activity.getLayoutInflater();
				int viewType = SearchScreenBinding.DEFAULT_STATE;
				DataBinderMapperImpl mapper = DataBinderRegistry.registry;
				return (SearchScreenBinding) ViewDataBinding2.inflateInternal(layoutInflater, com.et.reader.activities.R.layout.activity_corporate_category, null, false, null);
			}
			case 5: {
				Context context = ((AnnouncementViewHolder) receiver).itemView.getContext();
				// Calling getClass on a null context throws NullPointerException, so this works as
				// a null check before loading the font.
				context.getClass();
				return FontFactory.getFont(context, "fonts/Montserrat-Medium.ttf");
    			}
			case 8: {
				Fragment fragment = (DnsmiFragment) receiver;
				int defaultValue = DnsmiFragment.DEFAULT_VALUE;
				Context context = fragment.getContext();
				context.getClass();
				// The fragment must be attached to an ActivityBase. A detached fragment gives a
				// null context, which fails the check above, and any other host fails this cast.
				ActivityBase activity = (ActivityBase) context;
				ViewModelStore viewModelStore = activity.getViewModelStore();
				ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
				CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
				viewModelStore.getClass();
				defaultViewModelProviderFactory.getClass();
				defaultViewModelCreationExtras.getClass();
				// The store comes from the activity, so every fragment of that activity gets the
				// same DnsmiViewModel. The factory creates it only on the first request.
				ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
				return viewModelProvider.get( DnsmiViewModel.class);
			}
		   case 10: {
			Fragment fragment = (CityListFragment) receiver;
			String tag = CityListFragment.TAG;
			LayoutInflater layoutInflater = fragment.getLayoutInflater();
			int bindingVersion = ImageRecyclerBinding.bindingVersion;
			DataBinderMapperImpl mapper = DataBinderRegistry.registry;
			return (ImageRecyclerBinding) ViewDataBinding2.inflateInternal(layoutInflater, com.et.reader.activities.R.layout.edition_cities_bottom_sheet, null, false, null);
		    }
		   case 11: {
			EpaperFragment fragment = (EpaperFragment) receiver;
			int initialIndex = EpaperFragment.INITIAL_INDEX;
			// Unlike case 8, this store belongs to the fragment, so the EditionTabVM lives and is
			// cleared with this fragment.
			ViewModelStore viewModelStore = fragment.getViewModelStore();
			ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
			CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
			viewModelStore.getClass();
			defaultViewModelProviderFactory.getClass();
			defaultViewModelCreationExtras.getClass();
			ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
			return viewModelProvider.get( com.et.reader.edition.viewmodel.EditionTabVM.class);
		    }        
		   case 12: {
			ForYouNewsItemViewHolder viewHolder = (ForYouNewsItemViewHolder) receiver;
			// Inflates with the view holder's context, not an activity's inflater.
			LayoutInflater layoutInflater = LayoutInflater.from(viewHolder.context);
			int flags = ItemBindingBase.DEFAULT_FLAGS;
			DataBinderMapperImpl mapper = DataBinderRegistry.registry;
			return (ItemBindingBase) ViewDataBinding2.inflateInternal(layoutInflater, com.et.reader.activities.R.layout.item_view_foryou_news, null, false, null);
			}
		case 13: {
			ForYouSectionHeader header = (ForYouSectionHeader) receiver;
			LayoutInflater layoutInflater = LayoutInflater.from(header.context);
			int viewType = FontTextBinding.DEFAULT_VALUE;
			DataBinderMapperImpl mapper = DataBinderRegistry.registry;
			return (FontTextBinding) ViewDataBinding2.inflateInternal(layoutInflater, com.et.reader.activities.R.layout.view_for_you_section_header, null, false, null);
			}
		case 14: {
			// Reads the dialog's listener and topicsMap when invoke runs, so the adapter sees the
			// values they hold at that moment.
			return new FollowedTopicsAdapter(((ForYouTopicsDialog) receiver).listener, ((ForYouTopicsDialog) receiver).topicsMap);
			}
		    case 15: {
			Activity activity = (FreeTrialActivity) receiver;
			int defaultSource = FreeTrialActivity.DEFAULT_SOURCE;
			LayoutInflater layoutInflater = activity.getLayoutInflater();
			int version = DataBindingBase.initMarker;
			DataBinderMapperImpl mapper = DataBinderRegistry.registry;
			return (com.et.reader.activities.databinding.ActivityFreeTrialOnboardingBinding) ViewDataBinding2.inflateInternal(layoutInflater, com.et.reader.activities.R.layout.activity_free_trial_onboarding, null, false, null);
		    }
		case 19: {
			StickyNudgeView nudgeView = (StickyNudgeView) receiver;
			// The video resumes only while the subscription banner flag is false. The dismiss
			// listener below runs in either case, after this step.
			if(!ETApp.isSubscriptionBannerShown) {
				nudgeView.resumeOrPlayVideo();
			 }
             Function0 function = nudgeView.fullScreenDismissListener;
             // A listener that was never set is skipped rather than invoked.
             if(function != null){
                 function.invoke();
                }
				    return Unit.INSTANCE;
                }
		case 21: {
			// Here the receiver is the attributes object itself, not a view or screen.
			GrxCampaignAttributes campaignAttributes = (GrxCampaignAttributes) receiver;
			// Returns at once without waiting, and the task runs later on the executor.
			// The attributes are added to the SDK's campaign attribution store, once it exists.
			SessionManager.executor.submit(() -> {
				CampaignAttributionStore store = SessionManager.INSTANCE.getConfig();
				// If the config is still null when the task runs, these attributes are skipped and
				// nothing here tries again.
				if (store != null) {
					store.addCampaignAttributes(campaignAttributes);
				}
			});
			// Unit comes back before the submitted task has run.
			return Unit.INSTANCE;
			}
		case 22: {
			Context context = ((MarketSectionView) receiver).getContext();
			context.getClass();
			HostActivity activity = (HostActivity) context;
			ViewModelStore viewModelStore = activity.getViewModelStore();
			ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
			// The creation extras come from StringUtils.getCreationExtras instead of the
			// activity's defaults. The context must be a HostActivity, or the cast above throws.
			CreationExtras creationExtras = StringUtils.getCreationExtras(activity, viewModelStore, defaultViewModelProviderFactory);
			ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, creationExtras);
			return viewModelProvider.get( com.et.reader.market.viewmodel.HomeCommodityMCXVM.class);
			}
	            case 23: {
			Context context = ((ForexSectionView) receiver).getContext();
			context.getClass();
			HostActivity activity = (HostActivity) context;
			ViewModelStore viewModelStore = activity.getViewModelStore();
			ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
			CreationExtras creationExtras = StringUtils.getCreationExtras(activity, viewModelStore, defaultViewModelProviderFactory);
			ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, creationExtras);
			// The store is scoped to the activity, so every view in the same activity gets the
			// same SharedEventsViewModel.
			return viewModelProvider.get( SharedEventsViewModel.class);
			}      
		case 27: {
			Fragment fragment = (MBAdvanceDeclineFragment) receiver;
			int position = MBAdvanceDeclineFragment.DEFAULT_POSITION;
			// requireContext throws IllegalStateException when the fragment is not attached, so
			// this case only works while the fragment is attached.
			Context context = fragment.requireContext();
			Objects.requireNonNull(context);
			// The tab type is fixed to AdvanceDecline for this fragment's adapter.
			return new SearchResultAdapter(context, com.et.reader.marketMood.data.MBTabType.AdvanceDecline);
			}
		   }
		// The kinds without a case here are kept in DeferredFactory2LibraryKinds.
		return null;
		
		}
		
	}
