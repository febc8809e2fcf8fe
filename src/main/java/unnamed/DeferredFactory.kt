/*
 * Builds one value on demand from a target object, choosing the branch by an integer kind.
 * Depending on the kind, the value is a view model from a ViewModelProvider scoped to an activity,
 * fragment or context, a detached data binding, a layout inflater, a swipe listener, an int flag,
 * or the result of a side effect such as dismissing a dialog. Because the class is a function
 * type, an instance can be passed wherever a () -> Any? is expected, and nothing runs until invoke
 * is called. Each call casts target again and reruns its branch.
 */
package unnamed

import com.et.reader.activities.databinding.FragmentPrintBinding
import com.et.reader.activities.databinding.FragmentPrimeHomeBinding
import com.et.reader.activities.databinding.FragmentPrimeGuestLoginResponseBinding
import com.et.reader.activities.databinding.FragmentMyNewsLetterBinding
import com.et.reader.activities.databinding.ActivityPrimeOnboardingBinding
import com.et.reader.util.RemoteConfigHelper
import androidx.lifecycle.ViewModelStoreOwner
import com.et.reader.myet.viewmodel.MyETViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import android.view.LayoutInflater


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


import kotlin.coroutines.resume
import com.et.reader.primehome.view.PrimeHomeFragment

/**
 * Each kind casts target to one fixed type and builds one value; a target of any other type throws
 * ClassCastException, and any unlisted kind gives null.
 */
class DeferredFactory(val target: Any?, val kind: Int) : () -> Any? {

  /**
   * Each call reevaluates the branch, so repeated calls also repeat side effects such as finish or
   * dismiss. Provider lookups instead return the instance already held in the store.
   */
  override fun invoke(): Any? {
    return when (kind) {
      2 -> {
        // The view model is keyed by class in the activity's store, so every call for the same
        // activity yields the same MembershipBenefitViewModel.
        val activity = target as MembershipBenefitActivity
        (
          androidx.lifecycle.ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
          ).get(
          com.et.reader.viewmodel.MembershipBenefitViewModel::class
        )) as com.et.reader.viewmodel.MembershipBenefitViewModel
      }

      3 -> {
        val fragment = target as MobileAuthFragment
        (fragment.activity as? LoginActivity)?.finish()
        Unit
      }

      5 -> {
        val item = target as InsightTopicsItem
        // The item's context must itself be a ViewModelStoreOwner or this cast throws. Items
        // sharing one context share one MyETViewModel.
        val context = item.context as ViewModelStoreOwner

        val existingHolder = context.viewModelStore

        val extendedOwner = context as? HasDefaultViewModelProviderFactory

        // A context that is not an HasDefaultViewModelProviderFactory falls back to a NewInstanceFactory and empty extras.
        val stateProvider =
          if (extendedOwner != null) extendedOwner.defaultViewModelProviderFactory else androidx.lifecycle.ViewModelProvider.NewInstanceFactory()

        val creationExtras =
          if (extendedOwner != null) extendedOwner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty

        (
          androidx.lifecycle.ViewModelProvider(
            existingHolder,
            stateProvider,
            creationExtras
          ).get(
          MyETViewModel::class
        )) as MyETViewModel
      }


      6 -> {
        val item = target as RatingWidgetItem
        // This mirrors kind 5, so a RatingWidgetItem and an InsightTopicsItem on the same context
        // receive the same MyETViewModel instance.
        val sh = item.context as ViewModelStoreOwner

        val r1 = sh.viewModelStore

        val dw = sh as? HasDefaultViewModelProviderFactory

        val r2 = if (dw != null) dw.defaultViewModelProviderFactory else androidx.lifecycle.ViewModelProvider.NewInstanceFactory()


        val r3 = if (dw != null) dw.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty

        (
          androidx.lifecycle.ViewModelProvider(
            r1,
            r2,
            r3
          ).get(
          MyETViewModel::class
        )) as MyETViewModel
      }

      7 -> {
        val fragment = target as MyLibraryFragment
        // Returns the host activity itself. A fragment with no activity gives null, which fails
        // the non-null cast and throws.
        fragment.activity as BaseActivity2
      }

      10 -> {
        val fragment = target as NewsLetterFragment
        val layoutInflater = fragment.layoutInflater
        // A null parent with attachToParent false gives a detached binding whose root the caller
        // must place. Kinds 19, 20, 22 and 24 follow the same pattern, each with its own layout
        // and binding class.
        androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
          layoutInflater,
          R.layout.fragment_my_news_letter,
          null,
          false,
          null
        ) as FragmentMyNewsLetterBinding
      }

      11 -> {
        val widget = target as NewsletterHomeWidget
        // A HostContextWrapper widget always yields 1 without reading remote config. Otherwise an
        // empty value yields 0 and "2" yields 2, while a non-numeric value makes parseInt throw
        // NumberFormatException.
        val flag = if (widget is HostContextWrapper) 1 else {
          val value = RemoteConfigHelper.getStringValue("home_newsletter_widget_type_android")
          if (value.isEmpty()) 0 else Integer.parseInt(value)
        }
        flag
      }

      13 -> {
        val fragment = target as NudgeVideoPlayerDialogFragment
        // Dismiss returns Unit, which becomes the branch result.
        fragment.dismiss()
      }

      18 -> {
        val sheet = target as PaywallVideoBlockerBottomSheet
        sheet.resumeVideo()
      }

      19 -> {
        val sheet = target as AlreadySubscribedBottomSheet
        val layoutInflater = sheet.layoutInflater
        androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
          layoutInflater,
          R.layout.fragment_prime_guest_login_response,
          null,
          false,
          null
        ) as FragmentPrimeGuestLoginResponseBinding
      }

      20 -> {
        val fragment = target as PrimeHomeFragment
        val layoutInflater = fragment.layoutInflater
        androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
          layoutInflater,
          R.layout.fragment_prime_home,
          null,
          false,
          null
        ) as FragmentPrimeHomeBinding
      }

      21 -> {
        val component = target as SubscriberHomeSection
        val context = component.context as BaseActivity2

        // The view model is scoped to the activity's current fragment, not the activity, so a
        // different current fragment gets its own instance. A null currentFragment makes the !!
        // throw NullPointerException.
        val currentFragment = context.currentFragment!!
        (
          androidx.lifecycle.ViewModelProvider(
            currentFragment.viewModelStore,
            currentFragment.defaultViewModelProviderFactory,
            currentFragment.defaultViewModelCreationExtras
          ).get(
          com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel::class
        )) as com.et.reader.primehome.viewmodel.SubscriberHomePageViewModel
      }

      22 -> {
        val activity = target as PrimeOBPlanPageActivity
        val layoutInflater = activity.layoutInflater
        androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
          layoutInflater,
          R.layout.activity_prime_onboarding,
          null,
          false,
          null
        ) as ActivityPrimeOnboardingBinding
      }

      24 -> {
        val fragment = target as PrintEditionFragment
        val layoutInflater = fragment.layoutInflater
        androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
          layoutInflater,
          R.layout.fragment_print,
          null,
          false,
          null
        ) as FragmentPrintBinding
      }

      26 -> {
        val adapter = target as QuickReadsAdapter
        // A new listener is built on every call, with a CallbackDispatcher6 bound to the adapter
        // and kind 23 as its callback.
        com.et.reader.quickReads.view.OnSwipeTouchListener(adapter.context, CallbackDispatcher6(adapter, 23))
      }

      28 -> {
        // The inflater comes from the view's own context.
        LayoutInflater.from((target as RatingStarViewWithText).getContext())
      }

      // Any other kind (the compose runtime's frame clock resume) is in DeferredFactoryLibraryKinds.
      else -> null
    }
  }
}
