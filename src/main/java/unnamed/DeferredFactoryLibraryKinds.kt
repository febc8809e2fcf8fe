/*
 * DeferredFactoryLibraryKinds: the kinds 0, 1, 4, 8, 9, 12, 14, 15, 16, 17, 23, 25, 27 of DeferredFactory, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from DeferredFactory; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.et.reader.activities.databinding.NewQuickReadsFragmentBinding
import com.et.reader.activities.databinding.FragmentPrintBinding
import com.et.reader.activities.databinding.FragmentPrimeHomeBinding
import com.et.reader.activities.databinding.FragmentPrimeGuestLoginResponseBinding
import com.et.reader.activities.databinding.FragmentMyNewsLetterBinding
import com.et.reader.activities.databinding.DialogScreenerBottomSheetBinding
import com.et.reader.activities.databinding.ActivityPrimeOnboardingBinding
import com.et.reader.util.RemoteConfigHelper
import androidx.lifecycle.ViewModelStoreOwner
import com.et.reader.myet.viewmodel.MyETViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import android.view.LayoutInflater

import androidx.navigation.fragment.NavHostFragment

import com.et.reader.activities.LoginActivity
import com.et.reader.activities.MembershipBenefitActivity
import com.et.reader.activities.PrimeOBPlanPageActivity
import com.et.reader.activities.R
import com.et.reader.fragments.MobileAuthFragment
import com.et.reader.fragments.MyLibraryFragment
import com.et.reader.myet.view.fragments.NewsLetterFragment
import com.et.reader.views.RatingStarViewWithText
import com.et.reader.views.fragments.NudgeVideoPlayerDialogFragment
import com.et.reader.views.fragments.PaywallVideoBlockerBottomSheet

import java.util.UUID

import kotlin.coroutines.resume
import com.et.reader.primehome.view.PrimeHomeFragment

/**
 * Every invoke runs only the branch chosen by kind, casting target to that branch's type. Kinds 0,
 * 1, 4, 8, 9, 12, 14, 15, 16, 17, 23, 25 and 27 have their own branches. Any other value,
 * including negative or out-of-range ones, runs the else branch.
 */
class DeferredFactoryLibraryKinds(val target: Any?, val kind: Int) : () -> Any? {

  override fun invoke(): Any? {
    return when (kind) {
      0 -> {
        val widget = target as HomeMarketsWidget
        val activity = widget.hostContext as BaseActivity2
        // The !! throws NullPointerException when the activity has no current fragment. Kind 0
        // must therefore be invoked only after a fragment is shown.
        val fragment = activity.currentFragment!!
        (
          androidx.lifecycle.ViewModelProvider(
            fragment.viewModelStore,
            fragment.defaultViewModelProviderFactory,
            fragment.defaultViewModelCreationExtras
          ).get(
          MoverItemsViewModel::class
        )) as MoverItemsViewModel
      }

      1 -> {
        val state = target as l37
        state.g().j.map { items ->
          items.a
        }
      }

      4 -> {
        val sheet = target as ScreenerCategoryBottomSheet
        val layoutInflater = sheet.layoutInflater
        // The null parent and false attach flag leave the root detached. The cast throws if
        // dialog_screener_bottom_sheet maps to another binding class.
        androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
          layoutInflater,
          R.layout.dialog_screener_bottom_sheet,
          null,
          false,
          null
        ) as DialogScreenerBottomSheetBinding
      }

      8 -> {
        val entry = target as xk8
        val impl = entry.h
        // A value comes out only when impl.c is true and the state read through x57 is not
        // DESTROYED. Otherwise the matching message goes to rhc.j and the branch yields null.
        if (impl.c) {
          if ((impl.l as x57).d != j57.DESTROYED) {
            val provider = l2d.a(impl.d as xk8, (impl.n as pgc).value as vwd, 4)
            (ypf.G(provider.b as ypf, yk8::class) as yk8).a
          } else {
            rhc.j("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
            null
          }
        } else {
          rhc.j("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
          null
        }
      }

      9 -> {
        val fragment = target as NavHostFragment
        val context = fragment.context

        // This return leaves invoke itself, not just the branch, so an unattached fragment gives a
        // null result.
        if (context == null) {
          rhc.j("NavController cannot be created before the fragment is attached")
          return null
        }

        val controller = wl8(context)
        val navInflater = controller.h
        val navState = controller.b
        val lifecycleObserver = navState.q
        val navigators = navState.r

        // First clear the old fragment and observer and then add the new fragment and observer
        if (fragment != navState.m) {
          val oldLifecycle = navState.m?.lifecycle
          oldLifecycle?.c(lifecycleObserver)
          navState.m = fragment
          fragment.lifecycle.a(lifecycleObserver)
        }

        // Then set the ViewModelStore
        val viewModelStore = fragment.viewModelStore
        if (navState.n != j1i.k(viewModelStore)) {
          // Once navState.f holds entries, a different store can no longer be installed. Invoke
          // then returns null without adding navigators or restoring state.
          if (!navState.f.isEmpty()) {
            rhc.j("ViewModelStore should be set before setGraph call")
            return null
          }
          navState.n = j1i.k(viewModelStore)
        }

        // Add destination specific Navigators
        navigators.a(
          r73(fragment.requireContext(), fragment.childFragmentManager)
        )
        navigators.a(
          kn4(
            fragment.requireContext(), fragment.childFragmentManager,
            fragment.id.takeIf { it != 0 && it != -1 } ?: R.id.nav_host_fragment_container
          )
        )

        val registry = fragment.savedStateRegistry
        // Restore the NavController's saved state
        val navControllerState =
          registry.a.a("android-support-nav:fragment:navControllerState")
        // A saved bundle exists only when the registry holds state under this key, so restoration
        // is skipped otherwise.
        if (navControllerState != null) {
          // The class loader is set before any nested bundle or array is read, so their contents
          // unparcel with the app's classes.
          navControllerState.classLoader = context.classLoader
          val backStackStates = navState.l
          val navigatorState =
            if (navControllerState.containsKey("android-support-nav:controller:navigatorState")) {
              navControllerState.getBundle("android-support-nav:controller:navigatorState")
                ?: h70.K("android-support-nav:controller:navigatorState")
            } else {
              null
            }
          navState.d = navigatorState
          navState.e =
            if (navControllerState.containsKey("android-support-nav:controller:backStack"))
              xw.u("android-support-nav:controller:backStack", navControllerState).toTypedArray()
            else null
          // Existing saved back-stack states are cleared first, so only what this bundle holds
          // remains.
          backStackStates.clear()
          if (navControllerState.containsKey("android-support-nav:controller:backStackDestIds") &&
            navControllerState.containsKey("android-support-nav:controller:backStackIds")
          ) {
            val backStackDestIds =
              navControllerState.getIntArray("android-support-nav:controller:backStackDestIds")
                ?: h70.K("android-support-nav:controller:backStackDestIds")
            val backStackIds =
              navControllerState.getStringArrayList("android-support-nav:controller:backStackIds")
                ?: h70.K("android-support-nav:controller:backStackIds")
            // Position i of the dest-id array is paired with position i of the id list, so the
            // list must be at least as long as the array. An empty string is stored as null: dest
            // ids [5, 7] with ids ["a", ""] give 5 to "a" and 7 to null.
            var index = 0
            for (destId in backStackDestIds) {
              navState.k.put(destId, if (backStackIds[index] != "") backStackIds[index] else null)
              index++
            }
          }
          if (navControllerState.containsKey("android-support-nav:controller:backStackStates")) {
            val stateIds =
              navControllerState.getStringArrayList("android-support-nav:controller:backStackStates")
                ?: h70.K("android-support-nav:controller:backStackStates")
            // An id listed in backStackStates whose own key is absent is skipped silently.
            for (stateId in stateIds) {
              if (navControllerState.containsKey("android-support-nav:controller:backStackStates:$stateId")) {
                val states = xw.u("android-support-nav:controller:backStackStates:$stateId", navControllerState)
                val deque = y00(states.size)
                for (state in states) {
                  deque.addLast(al8(state))
                }
                backStackStates.put(stateId, deque)
              }
            }
          }
          val deepLinkHandled = navControllerState.getBoolean(
            "android-support-nav:controller:deepLinkHandled", false
          )
          // Reading with both defaults tells an absent key from a stored false. An absent key
          // reads false and then true, giving null and so false. A stored false reads false twice,
          // giving false.
          val restoredDeepLinkHandled: Boolean? =
            if (!deepLinkHandled &&
              navControllerState.getBoolean("android-support-nav:controller:deepLinkHandled", true)
            ) null else deepLinkHandled
          controller.e = restoredDeepLinkHandled ?: false
        }
        // The key registered here is the same one read above.
        registry.a.g(
          "android-support-nav:fragment:navControllerState",
          SavedStateCallback(controller, 1)
        )

        fragment.savedStateRegistry
          .a.a("android-support-nav:fragment:graphId")?.let { savedInstanceState ->
            fragment.c = savedInstanceState.getInt("android-support-nav:fragment:graphId")
          }
        fragment.savedStateRegistry.a.g(
          "android-support-nav:fragment:graphId",
          SavedStateCallback(fragment, 2)
        )
        // A saved graph id takes precedence over the arguments. When both the saved id and the
        // argument graphId are 0, navState.q is not called and no graph is set.
        val savedGraphId = fragment.c
        if (savedGraphId != 0) {
          navState.q((navInflater.value as xl8).b(savedGraphId), null)
        } else {
          val args = fragment.arguments
          val graphId = if (args != null) args.getInt("android-support-nav:fragment:graphId") else 0
          val startDestinationArgs =
            if (args != null) args.getBundle("android-support-nav:fragment:startDestinationArgs") else null
          if (graphId != 0) {
            navState.q((navInflater.value as xl8).b(graphId), startDestinationArgs)
          }
        }
        // The controller is returned whether or not a graph was set.
        controller

      }

      12 -> {
        val holder = target as PagerViewHolder
        holder.onItemClick.invoke(holder)
        // Returns Unit so that invoke has a non-null result.
        Unit
      }

      14 -> {
        val callbacks = target as OtpScreenCallbacks
        callbacks.onBackClick()
        Unit
      }

      15 -> {
        val base = target as mx8
        z1g.h(
          "kotlin.Unit",
          mac.q,
          emptyArray(),
          CallbackDispatcher7(base, 23)
        )
      }

      16 -> {
        // The second cast means the target must be a LazySerializeFixImpl, not just a
        // LazySerializeFix.
        val serializer = target as LazySerializeFix as LazySerializeFixImpl
        serializer.model
      }

      17 -> {
        val table = target as LazySessionWrapper
        // Each invoke opens by the wrapper's name again, so repeated calls return separate results
        // from dataSource.open.
        table.dataSource.open(table.name)
      }

      23 -> {
        val rep = target as PrimeStockReportView
        // The cast throws ClassCastException when the view's context is not itself a
        // ViewModelStoreOwner.
        val ctx = rep.context as ViewModelStoreOwner

        val sh = ctx.viewModelStore

        val owner = ctx as? HasDefaultViewModelProviderFactory

        // Without HasDefaultViewModelProviderFactory, the fallback is NewInstanceFactory, which
        // builds the view model through its no-argument constructor, together with empty extras.
        val p1 = if (owner != null) owner.defaultViewModelProviderFactory else androidx.lifecycle.ViewModelProvider.NewInstanceFactory()

        val p2 = if (owner != null) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty

        (
          androidx.lifecycle.ViewModelProvider(
            sh,
            p1,
            p2
          ).get(
          StockReportPlusViewModel::class
        )) as StockReportPlusViewModel
      }

      25 -> {
        val holder = target as SingletonHolder
        // Each call produces a fresh random version-4 UUID string.
        UUID.randomUUID().toString()
      }

      27 -> {
        val fragment = target as BriefPagerFragment
        val layoutInflater = fragment.layoutInflater
        androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
          layoutInflater,
          R.layout.new_quick_reads_fragment,
          null,
          false,
          null
        ) as NewQuickReadsFragmentBinding
      }

      else -> {
        val recomposer = target as bda
        // The continuation is fetched and the state is checked under the lock on recomposer.b. Any
        // state ordered at or below ShuttingDown throws instead of returning it.
        val workContinuation = synchronized(recomposer.b) {
          val continuation = recomposer.t()
          if ((recomposer.t.value as xca) <= xca.ShuttingDown) {
            throw st1.a("Recomposer shutdown; frame clock awaiter will never resume", recomposer.d)
          }
          continuation
        }
        // Resumption runs after the synchronized block, so code it triggers does not hold
        // recomposer.b. A null continuation resumes nothing, and the branch still yields Unit.
        workContinuation?.let { cont ->
          cont.resume(Unit)
        }
        Unit
      }
    }
  }
}
