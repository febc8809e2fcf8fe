/*
 * Shows the questionnaire screens for editing preferences inside a data-bound layout. Once the
 * view exists, setValues loads the binding with a progress flag, toolbar flags, the edit mode, a
 * click listener, request code 7001 and this fragment. It then starts getEditPreferencesQuestions,
 * which fetches the questionnaire model and either passes its screens on or shows an error view.
 * Any activity result runs the whole setup and fetch again.
 */
package com.et.reader.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.FragmentMyPreferencesBinding
import com.et.reader.manager.OBDCManager
import com.et.reader.models.datacollection.OBDCQuestionaireModel
import com.et.reader.models.datacollection.Screen

class MyPreferencesSettingsFragment : NewsBaseFragment() {
  private var myPreferencesSettingsBinding: FragmentMyPreferencesBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_my_preferences, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The binding is built from the view already inflated in onCreateView. It stays null until
    // this point, which is why every later access uses safe calls.
    myPreferencesSettingsBinding = FragmentMyPreferencesBinding.bind(view)
    setValues()
  }

  override fun setActionBar() {
    super.setActionBar()
    val baseActivity = mContext as BaseActivity
    baseActivity.setToolbarBackButtonEnabled(true)
    baseActivity.setToolbarTitle("My Preferences")

  }

  /**
   * Progress starts visible and is turned off by getEditPreferencesQuestions on both the success
   * and the error path. Calling this again resets every flag and loads the questions anew.
   */
  fun setValues(){
    myPreferencesSettingsBinding?.setShowProgress(true)
    myPreferencesSettingsBinding?.setClicklistener(OBDCManager.OnClickListener())
    myPreferencesSettingsBinding?.setShowToolbar(true)
    myPreferencesSettingsBinding?.setHideToolbarNCross(false)
    myPreferencesSettingsBinding?.setIsEditDataCollection(true)
    myPreferencesSettingsBinding?.setRequestCode(7001)
    myPreferencesSettingsBinding?.setMyPrefFragment(this)
    getEditPreferencesQuestions()
  }
   fun getEditPreferencesQuestions(){
    // The block waits until the fragment's lifecycle is at least CREATED and is cancelled when
    // that lifecycle is destroyed.
    lifecycleScope.launchWhenCreated {
      val questionnaireModel: OBDCQuestionaireModel? =
        OBDCManager.getInstance().getQuestionaireModal(true) as OBDCQuestionaireModel?
      if (questionnaireModel != null && !questionnaireModel.questionnaireDto?.screens.isNullOrEmpty()) {
        val screens: List<Screen> = questionnaireModel.questionnaireDto?.screens!!
        myPreferencesSettingsBinding?.setScreenList(screens)
        myPreferencesSettingsBinding?.setShowProgress(false)
      } else {
        myPreferencesSettingsBinding?.setShowProgress(false)
        myPreferencesSettingsBinding?.setShowErrorView(true)
      }
    }
   }


   /**
    * Neither requestCode nor resultCode is checked. Every result rebuilds the binding values and
    * fetches the questions again.
    */
   override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    setValues()

  }

}
