package unnamed;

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
				ViewModelStoreHolder storeHolder = owner.getViewModelStore();
				ViewModelFactory factory = owner.getDefaultViewModelProviderFactory();
				ViewModelCreationExtras extras = owner.getDefaultViewModelCreationExtras();
				storeHolder.getClass();
				factory.getClass();
				extras.getClass();
				ViewModelResolver provider = new ViewModelResolver(storeHolder, factory, extras);
				Object viewModel = ViewModelResolver.get(provider,
						ClassReflection.factory.createKClass(ScreenerViewModel.class));
				return (ScreenerViewModel) viewModel;
		}
	}
}
