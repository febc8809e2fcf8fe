/*
 * Lazily builds one of two objects for a ScreenerDetailFragment, chosen by kind. A kind of 0
 * inflates the screener details data binding, and any other value fetches a ScreenerViewModel. The
 * result depends on the fragment's state at the moment invoke runs. invoke therefore needs a
 * fragment that can already supply its layout inflater or its ViewModel store.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;

import com.et.reader.activities.R;

import kotlin.jvm.functions.Function0;

public final class FragmentInitializer implements Function0 {
	public final int kind;
	public final ScreenerDetailFragment owner;
	
	public FragmentInitializer(ScreenerDetailFragment screenerDetailFragment, int kind) {
		this.kind = kind;
		this.owner = screenerDetailFragment;
	}
	
	@Override
	public final Object invoke() {
		int kind = this.kind;
		ScreenerDetailFragment owner = this.owner;
		switch (kind) {
			case 0:
				int staticValue = ScreenerDetailFragment.DEFAULT_INT;
				LayoutInflater inflater = owner.getLayoutInflater();
				staticValue = ScreenerDetailBinding.DEFAULT_INT;
				DataBinderMapperImpl binderMapper = DataBinderRegistry.registry;
				return (ScreenerDetailBinding) DataBindingBase2.inflateInternal(inflater, R.layout.fragment_screener_particulars, null, false, null);
			default:
				staticValue = ScreenerDetailFragment.DEFAULT_INT;
				ViewModelStore storeHolder = owner.getViewModelStore();
				ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
				CreationExtras extras = owner.getDefaultViewModelCreationExtras();
				// Each getClass call throws NullPointerException if that value is null, which
				// stops the method before the provider is built.
				storeHolder.getClass();
				factory.getClass();
				extras.getClass();
				ViewModelProvider provider = new ViewModelProvider(storeHolder, factory, extras);
				// ViewModelProvider returns the model already held in the fragment's store for
				// this class, or creates one with the factory and extras.
				Object viewModel = provider.get(
						ScreenerViewModel.class);
				return (ScreenerViewModel) viewModel;
		}
	}
}
