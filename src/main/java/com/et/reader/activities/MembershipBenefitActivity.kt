/*
 * Shows the membership benefits screen. onCreate inflates the data-bound layout, posts true to the
 * view model's screen progress and launches its loading task on the view model's scope, then binds
 * an adapter and the retry handler. The view model is read through the benefitViewModel getter,
 * which goes through viewModelLazy. Screen progress, the benefits response and the error flag are
 * observed with this activity as lifecycle owner, so updates stop once it is destroyed.
 */
package com.et.reader.activities

import androidx.lifecycle.viewModelScope
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import com.et.reader.adapter.MembershipBenefitsAdapter
import com.et.reader.bookmarks.RetryHandler
import com.et.reader.activities.databinding.ActivityMembershipBenefitBinding
import unnamed.BaseActivity2
import unnamed.CallbackDispatcher7
import unnamed.CoroutineLauncher
import unnamed.DataBindingBase2
import unnamed.DeferredFactory
import unnamed.LazyFactory3
import com.et.reader.viewmodel.MembershipBenefitViewModel
import unnamed.MembershipObserver
import unnamed.ObserverWrapper2
import unnamed.SuspendTask5
import unnamed.SynchronizedLazy
import unnamed.ViewClickListener

class MembershipBenefitActivity : BaseActivity2() {
  /**
   * Assigned in onCreate; reading it earlier, for instance from clickHandler, throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: ActivityMembershipBenefitBinding
  @JvmField
  val viewModelLazy: SynchronizedLazy<*> = LazyFactory3.create(DeferredFactory(this, 2))
  @JvmField
  val clickHandler = RetryHandler {
    // A retry hides the error and loads the benefits again; the observers unregister after their
    // first delivery, so fresh ones are attached.
    binding.setShowError(false)
    benefitViewModel.benefitsResponse.observe(this, MembershipObserver(this, 0))
    benefitViewModel.showError.observe(this, MembershipObserver(this, 1))
    benefitViewModel.fetchAllEtBenefits()
  }
  companion object {
    @JvmField
    val DEFAULT_FLAG = 0
  }
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingBase2.inflateInternal(
      layoutInflater, R.layout.activity_membership_benefit, null, false,
      null
    ) as ActivityMembershipBenefitBinding
    setContentView(binding.root)
    // postValue sets the value on the main thread later, and the observer attached below still
    // receives it, because LiveData hands the latest value to a new active observer.
    val model = benefitViewModel
    (model.showScreenProgress as MutableLiveData<Boolean>).postValue(true)
    CoroutineLauncher.launch(
      model.viewModelScope, null, null, SuspendTask5(model, null, 12), 3
    )
    binding.setBenefitAdapter(MembershipBenefitsAdapter())
    binding.setRetryHandler(clickHandler)
    benefitViewModel.showScreenProgress.observe(this, ObserverWrapper2(24,
      CallbackDispatcher7(
        this,
        15
      )
    ))
    benefitViewModel.benefitsResponse.observe(this, MembershipObserver(this,0))
    benefitViewModel.showError.observe(this, MembershipObserver(this,1))
    binding.back.setOnClickListener(ViewClickListener(this, 8))
  }

  val benefitViewModel: MembershipBenefitViewModel
    get() = viewModelLazy.getValue() as MembershipBenefitViewModel
}
