/*
 * DeferredFactory2LibraryKinds: the kinds 3, 6, 16, 18, 20, 24, 25, 26 of DeferredFactory2, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Also kinds 7, 9, 17, 28, which no code of the project creates: the lazy bindings, adapters and
 * resume callbacks of their fragments, whose live copies are those fragments' own lazy properties.
 * The default branch is kept here only.
 * Moved here unchanged from DeferredFactory2; not built (build/library-kinds.txt, README).
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;

import com.et.reader.ETApp;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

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
public final class DeferredFactory2LibraryKinds
implements Function0
{
	/**
	 * Picks the branch of invoke. Indexes 3, 6, 7, 9, 16, 17, 18, 20, 24, 25, 26 and 28 have their
	 * own branches. Index 29 and every other value fall to the default branch, which casts the
	 * target to MBPeriodicFragment.
	 */
	public final int caseIndex;
	/**
	 * Each branch casts this receiver to its own type. If the runtime type does not match what the
	 * chosen index expects, invoke ends in a ClassCastException.
	 */
	public final Object target;
	
	/**
	 * Callers choose the branch through the argument order (target, caseIndex). The stored field
	 * order is the reverse: the index first, then the receiver.
	 */
	public DeferredFactory2LibraryKinds(Object target, int caseIndex)
	{
		this.caseIndex = caseIndex;
		this.target = target;
	}
	
	@Override
	public final Object invoke()
	{
		int caseIndex = this.caseIndex;
		// Nothing ever assigns this, so it stays null. Case 26 returns it whenever the held value
		// is not a JavaDeclarationHolder, which means that branch yields null then.
		GenericDeclaration declaration = null;
		
		boolean result = false;
		
		Object receiver = target;
		
		switch (caseIndex)
		{
			case 3: {
				// In SQLite the name ":memory:" opens a private in-memory database, so each invoke
				// returns a new, empty connection.
				return ((androidx.sqlite.SQLiteDriver) receiver).open(":memory:");
			}
			case 6: {
				// The cast only checks the type. The receiver itself is returned unchanged.
				return (ResultHolder3) receiver;
			}
		   case 16: {
			((OtpLoginViewModel) receiver).submitOtp();
			return Unit.INSTANCE;
		    } 
	// Returns the array length boxed as an Integer. For example, an array of three strings gives
	// 3.
	case 18: return ((String[]) receiver).length;
		case 20: 
			// Android returns one shared instance per preferences name within a process.
			// MODE_PRIVATE keeps the file readable only by this app.
			return ((Context) ((ServiceHelper) receiver).primary).getSharedPreferences("com.et.reader.activities_preferences", Context.MODE_PRIVATE);
			
		case 24: {
			ViewModelStoreOwner storeOwner = ((MarketDashboardWidget) receiver).getViewModelStoreOwnerInstance();
			// Calling getClass on a null owner throws NullPointerException, so this line works as
			// a null check before the store is read.
			storeOwner.getClass();
			ViewModelStore viewModelStore = storeOwner.getViewModelStore();
			ViewModelProvider.Factory defaultViewModelProviderFactory;
			// Only owners that implement HasDefaultViewModelProviderFactory supply their own
			// factory and extras. Any other owner gets the library default factory here and empty
			// extras below.
			if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
				defaultViewModelProviderFactory = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
			} else {
				defaultViewModelProviderFactory = DefaultViewModelProviderFactory.INSTANCE;
			}
			CreationExtras defaultViewModelCreationExtras;
			if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
				defaultViewModelCreationExtras = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
			} else {
				defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
			}
			// These three getClass calls reject null arguments with NullPointerException before
			// the provider is built.
			viewModelStore.getClass();
			defaultViewModelProviderFactory.getClass();
			defaultViewModelCreationExtras.getClass();
			ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
			// ViewModelProvider.get returns the TopicsViewState already held in this store, keyed
			// by class. It creates one through the factory only when none is held yet.
			return (TopicsViewState) viewModelProvider.get( TopicsViewState.class);
			}
		case 25: {
			Context activity = (HostActivity) ((MultiRoleWrapper) receiver).primary;
			Context appContext = activity.getApplicationContext();
			// Prefers the application context and falls back to the activity only when
			// getApplicationContext returns null.
			Context contextToUse = appContext != null ? appContext : activity;
			return com.google.android.play.core.review.ReviewManagerFactory.create(contextToUse);
			}
		case 26: {
			Object value = ((ValueHolder9) receiver).value;
			JavaDeclarationHolder holder = value instanceof JavaDeclarationHolder ? (JavaDeclarationHolder) value : null;
			return holder != null ? holder.findJavaDeclaration() : declaration;
			}
			case 7: {
				Fragment fragment = (DeletePasskeyBottomSheet) receiver;
				DeletePasskeyBottomSheet.Companion companion = DeletePasskeyBottomSheet.companion;
				LayoutInflater layoutInflater = fragment.getLayoutInflater();
				int version = DataBindingBase.initMarker;
				DataBinderMapperImpl mapper = DataBinderRegistry.registry;
				// The null parent and the false attach flag leave the inflated root detached. The
				// caller has to add the binding's root to a view tree itself.
				return (com.et.reader.activities.databinding.PasskeyDeleteBottomSheetBinding) ViewDataBinding2.inflateInternal(layoutInflater, com.et.reader.activities.R.layout.passkey_delete_bottom_sheet, null, false, null);
			}
			case 9: {
			Fragment fragment = (DurationBottomSheetDialog) receiver;
			String tag = DurationBottomSheetDialog.TAG;
			LayoutInflater layoutInflater = fragment.getLayoutInflater();
			int defaultType = ItemViewBinding.DEFAULT_TYPE;
			DataBinderMapperImpl mapper = DataBinderRegistry.registry;
			// The duration_bottom_sheet layout is inflated and cast to ItemViewBinding. If that
			// layout maps to another binding class, the cast throws.
			return (ItemViewBinding) ViewDataBinding2.inflateInternal(layoutInflater, com.et.reader.activities.R.layout.duration_bottom_sheet, null, false, null);
		    }
	 	   case 17: {
			FreeTrialPaywallBottomSheet paywallBottomSheet = (FreeTrialPaywallBottomSheet) receiver;
			FreeTrialPaywallBottomSheet.Companion companion = FreeTrialPaywallBottomSheet.companion;
			// Returns Unit so that a Function0 callback has a non-null result.
			paywallBottomSheet.resumePlayback();
			return Unit.INSTANCE;
		}
		case 28: {
			Fragment fragment = (MBOverviewFragment) receiver;
			int position = MBOverviewFragment.DEFAULT_POSITION;
			// requireContext throws IllegalStateException when the fragment is not attached. This
			// branch must therefore run between attach and detach.
			Context context = fragment.requireContext();
			Objects.requireNonNull(context);
			return new MBOverviewAdapter(context);
			}
		case 29:
		// Case 29 and any index not listed above end here.
		default: {
			Fragment fragment = (MBPeriodicFragment) receiver;
			int initialPosition = MBPeriodicFragment.initialPosition;
			Context context = fragment.requireContext();
			Objects.requireNonNull(context);
			// Builds the adapter with the Periodic tab type.
			return new SearchResultAdapter(context, com.et.reader.marketMood.data.MBTabType.Periodic);
			}
		   }
		
		}
		
	}
