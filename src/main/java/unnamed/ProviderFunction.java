/*
 * A zero-argument function whose result depends on the providerType fixed at construction. Most
 * branches return a Montserrat typeface loaded by path through FontFactory. Several build a
 * ViewModelProvider on the context and fetch a view model class, and one creates a
 * MultiItemRecyclerView. Each invoke runs the selected branch again. The view model branches cast
 * the context to an activity or owner type, so a context of another type makes that call throw
 * ClassCastException.
 */
package unnamed;

import com.et.reader.myet.viewmodel.MyETViewModel;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.et.fonts.FontFactory;
import com.et.reader.viewmodel.ForYouViewModel;
import com.et.reader.marketMood.views.CountPercentSwitchCompoundButton;
import com.et.reader.marketMood.views.PeriodicSwitchCompoundButton;
import com.et.reader.sharkPortfolio.views.SwitchCompoundButton;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case except 3, 4 and 17, and
     * every other value, those three included, falls to the default branch.
     */
    public final int providerType;
    /**
     * Depending on the branch, this is handed to FontFactory, passed to the recycler view, or cast
     * to a view model owner.
     */
    public final Context context;

    public ProviderFunction(Context context, int providerType) {
        this.providerType = providerType;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The switch yields the result directly. View model branches go through
        // ViewModelProvider.get, which returns the instance already held in the owner's
        // ViewModelStore for that class, so repeated calls on one activity get the same object
        // rather than a new one.
        return switch (this.providerType) {
          case 0 -> {
            int stable = CountPercentSwitchCompoundButton.$stable;
            yield FontFactory.getFont(this.context, "fonts/Montserrat-Bold.ttf");
          }
          case 1 -> {
            int stable = CountPercentSwitchCompoundButton.$stable;
            yield FontFactory.getFont(this.context, "fonts/Montserrat-Medium.ttf");
          }
          case 2 -> {
            Context context = this.context;
            // The context must be an ActivityBase. Store, factory and creation extras all come
            // from that activity, so the view model is scoped to it. For example, case 2 on an
            // ActivityBase returns that activity's ForexConverterViewModel.
            ActivityBase activityContext = (ActivityBase) context;
            ViewModelStore viewModelStore = activityContext.getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory = activityContext.getDefaultViewModelProviderFactory();
            CreationExtras defaultViewModelCreationExtras = activityContext.getDefaultViewModelCreationExtras();
            // Cases 2, 9 and 10 take this same path for ForexConverterViewModel, so on one
            // activity all three return the same instance.
            yield new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras).get(ForexConverterViewModel.class);
          }
          case 5 -> {
            Context context2 = this.context;
            ActivityBase activityContext2 = (ActivityBase) context2;
            ViewModelStore viewModelStore2 = activityContext2.getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory2 = activityContext2.getDefaultViewModelProviderFactory();
            CreationExtras defaultViewModelCreationExtras2 = activityContext2.getDefaultViewModelCreationExtras();
            // Cases 5, 7, 8 and 20 take the same path for ForYouViewModel and share one instance
            // per activity.
            yield new ViewModelProvider(viewModelStore2, defaultViewModelProviderFactory2, defaultViewModelCreationExtras2).get(ForYouViewModel.class);
          }
          // A new recycler view is created on every call, unlike the view model branches, which
          // reuse stored instances.
          case 6 -> new MultiItemRecyclerView(this.context);
          case 7 -> {
            Context context3 = this.context;
            // Calling getClass on a null context throws NullPointerException at this line, before
            // the cast and the store lookup.
            context3.getClass();
            ActivityBase activityContext3 = (ActivityBase) context3;
            ViewModelStore viewModelStore3 = activityContext3.getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory3 = activityContext3.getDefaultViewModelProviderFactory();
            CreationExtras defaultViewModelCreationExtras3 = activityContext3.getDefaultViewModelCreationExtras();
            yield new ViewModelProvider(viewModelStore3, defaultViewModelProviderFactory3, defaultViewModelCreationExtras3).get(ForYouViewModel.class);
          }
          case 8 -> {
            Context context4 = this.context;
            ActivityBase activityContext4 = (ActivityBase) context4;
            ViewModelStore viewModelStore4 = activityContext4.getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory4 = activityContext4.getDefaultViewModelProviderFactory();
            CreationExtras defaultViewModelCreationExtras4 = activityContext4.getDefaultViewModelCreationExtras();
            yield new ViewModelProvider(viewModelStore4, defaultViewModelProviderFactory4, defaultViewModelCreationExtras4).get(ForYouViewModel.class);
          }
          case 9 -> {
            Context context5 = this.context;
            context5.getClass();
            ActivityBase activityContext5 = (ActivityBase) context5;
            ViewModelStore viewModelStore5 = activityContext5.getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory5 = activityContext5.getDefaultViewModelProviderFactory();
            CreationExtras defaultViewModelCreationExtras5 = activityContext5.getDefaultViewModelCreationExtras();
            yield new ViewModelProvider(viewModelStore5, defaultViewModelProviderFactory5, defaultViewModelCreationExtras5).get(ForexConverterViewModel.class);
          }
          case 10 -> {
            Context context6 = this.context;
            context6.getClass();
            ActivityBase activityContext6 = (ActivityBase) context6;
            ViewModelStore viewModelStore6 = activityContext6.getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory6 = activityContext6.getDefaultViewModelProviderFactory();
            CreationExtras defaultViewModelCreationExtras6 = activityContext6.getDefaultViewModelCreationExtras();
            yield new ViewModelProvider(viewModelStore6, defaultViewModelProviderFactory6, defaultViewModelCreationExtras6).get(ForexConverterViewModel.class);
          }
          case 11 -> {
            Context context7 = this.context;
            context7.getClass();
            // Case 11 needs a BaseActivity2. Its creation extras are built by
            // StringUtils.buildCreationExtras from the activity, store and factory instead of
            // being taken from the activity's defaults.
            BaseActivity2 baseActivity2 = (BaseActivity2) context7;
            ViewModelStore viewModelStore7 = baseActivity2.getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory7 = baseActivity2.getDefaultViewModelProviderFactory();
            CreationExtras buildCreationExtras = StringUtils.buildCreationExtras(baseActivity2, viewModelStore7, defaultViewModelProviderFactory7);
            yield new ViewModelProvider(viewModelStore7, defaultViewModelProviderFactory7, buildCreationExtras).get(SearchViewModel.class);
          }
          case 12 -> {
            Context context8 = this.context;
            context8.getClass();
            // Cases 12, 18 and 19 accept any FragmentActivity and build extras the same way. Cases
            // 12 and 19 both fetch LazyStateHolder, so they return one shared instance per
            // activity.
            FragmentActivity fragmentActivity = (FragmentActivity) context8;
            ViewModelStore viewModelStore8 = fragmentActivity.getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory8 = fragmentActivity.getDefaultViewModelProviderFactory();
            CreationExtras buildCreationExtras2 = StringUtils.buildCreationExtras(fragmentActivity, viewModelStore8, defaultViewModelProviderFactory8);
            yield new ViewModelProvider(viewModelStore8, defaultViewModelProviderFactory8, buildCreationExtras2).get(LazyStateHolder.class);
          }
          // Cases 13 to 16 and 23 to 26 alternate fonts: odd values load Bold and even values load
          // Regular, so 24 returns Regular.
          case 13 -> FontFactory.getFont(this.context, "fonts/Montserrat-Bold.ttf");
          case 14 -> FontFactory.getFont(this.context, "fonts/Montserrat-Regular.ttf");
          case 15 -> FontFactory.getFont(this.context, "fonts/Montserrat-Bold.ttf");
          case 16 -> FontFactory.getFont(this.context, "fonts/Montserrat-Regular.ttf");
          case 18 -> {
            Context context9 = this.context;
            context9.getClass();
            FragmentActivity fragmentActivity2 = (FragmentActivity) context9;
            ViewModelStore viewModelStore9 = fragmentActivity2.getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory9 = fragmentActivity2.getDefaultViewModelProviderFactory();
            CreationExtras buildCreationExtras3 = StringUtils.buildCreationExtras(fragmentActivity2, viewModelStore9, defaultViewModelProviderFactory9);
            yield new ViewModelProvider(viewModelStore9, defaultViewModelProviderFactory9, buildCreationExtras3).get(StateHolder8.class);
          }
          case 19 -> {
            Context context10 = this.context;
            context10.getClass();
            FragmentActivity fragmentActivity3 = (FragmentActivity) context10;
            ViewModelStore viewModelStore10 = fragmentActivity3.getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory10 = fragmentActivity3.getDefaultViewModelProviderFactory();
            CreationExtras buildCreationExtras4 = StringUtils.buildCreationExtras(fragmentActivity3, viewModelStore10, defaultViewModelProviderFactory10);
            yield new ViewModelProvider(viewModelStore10, defaultViewModelProviderFactory10, buildCreationExtras4).get(LazyStateHolder.class);
          }
          case 20 -> {
            Context context11 = this.context;
            context11.getClass();
            ActivityBase activityContext7 = (ActivityBase) context11;
            ViewModelStore viewModelStore11 = activityContext7.getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory11 = activityContext7.getDefaultViewModelProviderFactory();
            CreationExtras defaultViewModelCreationExtras7 = activityContext7.getDefaultViewModelCreationExtras();
            yield new ViewModelProvider(viewModelStore11, defaultViewModelProviderFactory11, defaultViewModelCreationExtras7).get(ForYouViewModel.class);
          }
          case 21 -> {
            // Cases 21 and 22 return the same fonts as cases 0 and 1, Bold and Medium.
            yield FontFactory.getFont(this.context, "fonts/Montserrat-Bold.ttf");
          }
          case 22 -> {
            yield FontFactory.getFont(this.context, "fonts/Montserrat-Medium.ttf");
          }
          case 23 -> FontFactory.getFont(this.context, "fonts/Montserrat-Bold.ttf");
          case 24 -> FontFactory.getFont(this.context, "fonts/Montserrat-Regular.ttf");
          case 25 -> FontFactory.getFont(this.context, "fonts/Montserrat-Bold.ttf");
          case 26 -> FontFactory.getFont(this.context, "fonts/Montserrat-Regular.ttf");
          case 27 -> {
            Context context12 = this.context;
            context12.getClass();
            // Case 27 accepts any ViewModelStoreOwner, not just an activity. An owner without
            // HasDefaultViewModelProviderFactory falls back to
            // DefaultViewModelProviderFactory.INSTANCE and empty creation extras, so MyETViewModel
            // is then made by that default factory with no extras.
            ViewModelStoreOwner componentViewModelOwner = (ViewModelStoreOwner) context12;
            ViewModelStore viewModelStore12 = componentViewModelOwner.getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory12 = componentViewModelOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) componentViewModelOwner).getDefaultViewModelProviderFactory() : DefaultViewModelProviderFactory.INSTANCE;
            // Both fallbacks test the same instanceof, so the factory and extras always come from
            // the same source.
            CreationExtras defaultViewModelCreationExtras8 = componentViewModelOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) componentViewModelOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            yield new ViewModelProvider(viewModelStore12, defaultViewModelProviderFactory12, defaultViewModelCreationExtras8).get(MyETViewModel.class);
          }
          case 28 -> {
            int stable = SwitchCompoundButton.$stable;
            yield FontFactory.getFont(this.context, "fonts/Montserrat-Bold.ttf");
          }
          // Any providerType without its own case, such as 3, 4, 17 or anything above 28 or below
          // 0, gets the Regular font.
          default -> {
            int stable = SwitchCompoundButton.$stable;
            yield FontFactory.getFont(this.context, "fonts/Montserrat-Regular.ttf");
          }
        };
    }
}
