/*
 * Serves as both a lazy initialiser and an action for MasterClassLandingFragment. Mode 0 builds
 * the ArticleViewModel from the fragment's own ViewModelStore, default factory and creation
 * extras. Any other mode takes the fragment's held view model, starts a load coroutine on that
 * model's scope and returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.et.reader.masterClass.views.MasterClassLandingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MasterClassLazyInit implements Function0 {
   public final int mode;
   public final MasterClassLandingFragment fragment;

   public MasterClassLazyInit(MasterClassLandingFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      MasterClassLandingFragment fragment = this.fragment;
      switch(mode) {
      case 0:
         // Looking the model up in the fragment's store scopes it to this fragment. Repeated calls
         // return the same instance, as with any ViewModelProvider lookup.
         ViewModelStore store = fragment.getViewModelStore();
         ViewModelProvider.Factory factory = fragment.getDefaultViewModelProviderFactory();
         CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
         return (ArticleViewModel) new ViewModelProvider(store, factory, extras).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ArticleViewModel.class));
      default:
         ArticleViewModel model = (ArticleViewModel) fragment.viewModel.getValue();
         // The coroutine runs in viewModelScope, so it is cancelled when the view model is
         // cleared, not when the fragment's view is destroyed.
         BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMasterClassLambda(model, true, null));
         return Unit.INSTANCE;
      }
   }
}
