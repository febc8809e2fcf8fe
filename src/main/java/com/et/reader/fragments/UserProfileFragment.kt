/*
 * Shows the signed-in user's profile from the SSO session and sends edits to the user-details
 * service. onCreateView inflates or reuses the cached view, binds the inputs and fills them from
 * the session user. It also stores the verified mobile number in verifiedMobileNo. Save clicks go
 * through onClick. A mobile number that differs from the verified one launches LoginActivity
 * instead of saving. Otherwise updateProfile splits the name into first and last parts and posts
 * the details, with a progress dialog that the SSO callbacks close.
 */
package com.et.reader.fragments

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.library.controls.CircularImageView
import com.et.reader.sso.library.models.SSOResponse
import com.et.reader.sso.library.models.User
import com.google.android.material.textfield.TextInputLayout
import `in`.til.core.TilSDK
import java.util.Calendar
import unnamed.AppUtilities
import unnamed.BaseActivity2
import unnamed.DateSelectListener
import unnamed.FeedConfigRepository
import unnamed.SsoResponseListener
import unnamed.SsoSessionManager
import unnamed.SsoUpdateUserCallback
import com.et.reader.util.Utility

class UserProfileFragment : NewsBaseFragment(), View.OnClickListener {
    /**
     * Input and layout references bound in onCreateView; they are dereferenced with !! later, so
     * any use before the view is created throws.
     */
    var nameInput: EditText? = null
    var emailInput: EditText? = null
    var dobInput: EditText? = null
    var locationInput: EditText? = null
    var mobileInput: EditText? = null
    var userIconView: CircularImageView? = null
    var maleRadio: RadioButton? = null
    var femaleRadio: RadioButton? = null
    var genderGroup: RadioGroup? = null
    var nameLayout: TextInputLayout? = null
    var emailLayout: TextInputLayout? = null
    var mobileLayout: TextInputLayout? = null

    /**
     * Verified number found in onCreateView, or empty when the user has none; onClick compares the
     * entered number against it to decide whether a save needs verification.
     */
    var verifiedMobileNo: String? = null

    override fun onClick(v: View) {
        if (v.id == R.id.ll_profile_save_changes) {
            val enteredMobileNo = mobileInput!!.text.toString()
            // An empty number skips the mobile checks and saves directly; updateProfile then
            // accepts the blank field.
            if (mobileInput!!.text == null || mobileInput!!.text.toString().isEmpty()) {
                updateProfile()
                return
            }
            if (Utility.isNumeric(enteredMobileNo)) {
                if (Utility.isValidMobileNumber(enteredMobileNo)) {
                    // The mobile field is non-empty here, so the whole condition reduces to
                    // verifiedMobileNo being non-empty and equal to the entered text, ignoring
                    // case. For example, verified "9876543210" with the same number entered saves.
                    // A different or new number goes to the verification flow instead.
                    if ((TextUtils.isEmpty(verifiedMobileNo) && TextUtils.isEmpty(mobileInput!!.text.toString())) || ((!TextUtils.isEmpty(verifiedMobileNo) || TextUtils.isEmpty(mobileInput!!.text.toString())) && !TextUtils.isEmpty(verifiedMobileNo) && verifiedMobileNo.equals(mobileInput!!.text.toString(), ignoreCase = true))) {
                        updateProfile()
                    }
                    else {
                        // Hands the new number to LoginActivity in profile-update mode; the
                        // activity starts it with request code 9001, so the result arrives at the
                        // host activity's onActivityResult, not this fragment's.
                        val loginIntent = Intent(hostContext, LoginActivity::class.java)
                        loginIntent.putExtra("extra_param_profile_update_flow", true)
                        loginIntent.putExtra("extra_param_profile_update_mobile_no", mobileInput!!.text.toString())
                        loginIntent.putExtra("LABEL_LOGIN_POSITION", "User Profile")
                        (hostContext as BaseActivity2).startActivityForResult(loginIntent, 9001)
                    }
                } else {
                    // The error icon appears on the field itself, and a toast-style message goes
                    // through the host when it is a BaseActivity2.
                    val errorMsg = getString(R.string.invalid_mobile_no)
                    mobileInput!!.error = errorMsg
                    if (hostContext is BaseActivity2) {
                        (hostContext as BaseActivity2).showMessage(getString(R.string.enter_valid_mobile))
                    }
                }
            } else {
                // Non-numeric input, such as "98-765", gets only a generic message and leaves the
                // field unmarked.
                if (hostContext is BaseActivity2) {
                    (hostContext as BaseActivity2).showMessage(getString(R.string.enter_valid_inputs))
                }
            }
        } else if (v.id == R.id.tv_profile_dob_value) {
            // The picker opens on today's date, and DateSelectListener receives the chosen date
            // with this fragment passed in.
            val mcurrentDate = Calendar.getInstance()
            val mYear = mcurrentDate[Calendar.YEAR]
            val mMonth = mcurrentDate[Calendar.MONTH]
            val mDay = mcurrentDate[Calendar.DAY_OF_MONTH]
            val dateSetListener: DatePickerDialog.OnDateSetListener = DateSelectListener(this)
            val date = DatePickerDialog(hostContext, dateSetListener, mYear, mMonth, mDay)
            // Caps selection at the current time so future birth dates can't be picked.
            date.datePicker.maxDate = System.currentTimeMillis()
            date.show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Reuses the cached view across recreations. A View can have only one parent, so a reused
        // view is detached from its old container first; otherwise returning it would make adding
        // it throw.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.frag_user_profile, container, false)
        } else {
            if (fragmentView!!.parent != null) {
                (fragmentView!!.parent as ViewGroup).removeView(fragmentView)
            }
        }

        // bind views
        nameInput = fragmentView?.findViewById(R.id.tv_profile_name_value)
        emailInput = fragmentView?.findViewById(R.id.tv_profile_email_value)
        dobInput = fragmentView?.findViewById(R.id.tv_profile_dob_value)
        locationInput = fragmentView?.findViewById(R.id.tv_profile_location_value)
        mobileInput = fragmentView?.findViewById(R.id.tv_profile_mobile_value)
        userIconView = fragmentView?.findViewById(R.id.sso_user_icon)

        femaleRadio = fragmentView?.findViewById(R.id.radioF)
        maleRadio = fragmentView?.findViewById(R.id.radioM)
        genderGroup = fragmentView?.findViewById(R.id.radioGrpSex)
        emailLayout = fragmentView?.findViewById(R.id.til_profile_email)
        mobileLayout = fragmentView?.findViewById(R.id.til_profile_mobile)
        nameLayout = fragmentView?.findViewById(R.id.til_profile_name)
        val saveChanges = fragmentView?.findViewById<LinearLayout>(R.id.ll_profile_save_changes)
        saveChanges?.setOnClickListener(this)
        dobInput?.setOnClickListener(this)

        // Fields are filled only when a session user exists; with no user the layout keeps its
        // defaults.
        val session = SsoSessionManager.getInstance()
        val user = session.getUser()
        if (user != null) {
            var imgUrl: String? = null
            val currentUser = session.getUser()
            if (currentUser != null) {
                imgUrl = currentUser.imgUrl
            }
            // The dark placeholder shows until the image loads and again if loading fails; a blank
            // imgUrl falls back to a fixed default address.
            userIconView!!.setImageDrawable(hostContext.getDrawable(
                R.drawable.ic_user_dark
            ))
            userIconView!!.setErrorImageResId(R.drawable.ic_user_dark)
            if (!TextUtils.isEmpty(imgUrl)) { userIconView!!.bindImage(imgUrl)
            } else userIconView!!.bindImage("https://profile-images.example/image/profile/0/default")

            val userDisplayName = "${user.firstName} ${user.lastName}"
            nameInput!!.setText(userDisplayName)
            // Email is shown with a verified badge when present and its whole layout is hidden
            // when empty.
            if (AppUtilities.isNonEmptyString(user.emailId)) {
                emailLayout!!.visibility = View.VISIBLE
                emailInput!!.setText(user.emailId)
                emailInput!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_image, 0)
            } else {
                emailLayout!!.visibility = View.GONE
            }
            dobInput!!.setText(user.dob)
            // Not focusable but clickable, so a tap opens the date picker from onClick rather than
            // the keyboard.
            dobInput!!.isFocusable = false
            dobInput!!.isClickable = true
            // The literal "Unknown", in any case, is shown as an empty field; any other city,
            // including null, is passed through to setText.
            if ((AppUtilities.isNonEmptyString(user.city) && user.city.equals("Unknown", ignoreCase = true))){
                locationInput!!.setText("")
            }
            else {
                locationInput!!.setText(user.city)
            }
            locationInput!!.isFocusable = false
            locationInput!!.isClickable = true
            mobileLayout!!.visibility = View.VISIBLE
            var mobileNo: String? = ""
            // First pass takes the first number marked "verified", in any case; if none matches,
            // mobileNo stays "".
            if (user.listMobileNos != null && user.listMobileNos.size > 0) {
                for (mobileObj in user.listMobileNos) {
                    if ("verified".equals(mobileObj.isVerified, ignoreCase = true)) {
                        mobileNo = mobileObj.mobileNo
                        break
                    }
                }
            }

            AppUtilities.logTrackingEvent("SSO_FLOW", "verifiedMobileNo in user profile --- >$mobileNo")

            verifiedMobileNo = mobileNo!!
            if (AppUtilities.isNonEmptyString(verifiedMobileNo)) {
                mobileInput!!.setText(mobileNo)
                mobileInput!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_image, 0)
            } else {
                // Second pass takes the first entry not marked verified and shows it without the
                // badge. For example, entries [A unverified, B unverified] display A, while
                // verifiedMobileNo stays empty.
                mobileNo = ""
                // no verified number: show the first unverified one
                if (user.listMobileNos != null && user.listMobileNos.size > 0) {
                    for (mobileObj in user.listMobileNos) {
                        if ("verified".equals(mobileObj.isVerified, ignoreCase = true)) {
                            continue
                        }else {
                            mobileNo = mobileObj.mobileNo
                            break
                        }
                    }
                }
                mobileInput!!.setText(mobileNo)
                mobileInput!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            // The number is editable only when the feed country code is "IN", in any case.
            if (!"IN".equals(FeedConfigRepository.countryCode, ignoreCase = true)) {
                mobileInput!!.isEnabled = false
            }
            // Accepts "m"/"male" and "f"/"female" in any case; any other value leaves the group
            // unchanged.
            if (user.gender != null) {
                if (user.gender.equals("m", ignoreCase = true) || user.gender.equals("male", ignoreCase = true)) {
                    genderGroup!!.check(maleRadio!!.id)
                } else if (user.gender.equals("f", ignoreCase = true) || user.gender.equals("female", ignoreCase = true)) {
                    genderGroup!!.check(femaleRadio!!.id)
                }
            }
        }
        return fragmentView
    }

    override fun updateToolbarState() {
        super.updateToolbarState()
        val sectionName = resources.getString(R.string.user_profile)
        (hostContext as BaseActivity2).setToolbarBackButtonEnabled(true)
        (hostContext as BaseActivity2).setToolbarTitle(sectionName, false)
        // Navigation taps only run refreshHeader, which hides the keyboard; no back navigation is
        // triggered here.
        val backClickListener = View.OnClickListener { refreshHeader() }
        (activity as BaseActivity2).toolbar?.setNavigationOnClickListener(backClickListener)
    }

    override fun refreshHeader() {
        super.refreshHeader()
        hideKeyboard(hostContext)
    }

    fun updateProfile() {
        val fullName = nameInput!!.text.toString()
        val enteredMobileNo = mobileInput!!.text.toString()
        // An empty name stops the save and marks the name layout. A non-empty number that fails
        // Patterns.PHONE marks the mobile field. Only a passing check clears the name error.
        if (TextUtils.isEmpty(fullName)) {
            val errorMsg = getString(R.string.enter_name)
            if (hostContext is BaseActivity2) {
                (hostContext as BaseActivity2).showMessage(errorMsg)
            }
            nameLayout!!.error = errorMsg
            return
        } else if (!TextUtils.isEmpty(enteredMobileNo) && !Patterns.PHONE.matcher(enteredMobileNo).matches()) {
            val errorMsg = getString(R.string.enter_valid_no)
            mobileInput!!.error = errorMsg
            return
        } else {
            nameLayout!!.error = null
        }
        val progress = ProgressDialog(hostContext)
        progress.setMessage("Updating...")

        var fname: String = ""
        var mname: String = ""
        var lname: String = ""

        val stringBuilder: StringBuilder = StringBuilder()
        if (AppUtilities.isNonEmptyString(fullName)) {
            // Splits on single spaces: the first part is the first name and the rest join into the
            // last name. For example, "John Ronald Smith" gives fname "John" and builder "Ronald
            // Smith ". A single word like "John" leaves the last name empty.
            var splitName = fullName.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (splitName.size != 1) {
                var i = 1
                while (i < splitName.size) {
                    mname = splitName[i];
                    stringBuilder.append(mname)
                    // i never reaches splitName.size inside the loop, so a space follows every
                    // part, and the trim below removes the trailing one.
                    if (i != splitName.size) {
                        stringBuilder.append(" ");
                    }
                    i++
                }
            }
            fname = splitName[0];
        }
        lname = stringBuilder.substring(0, stringBuilder.length)

        // trim leading and trailing whitespace from the last name
        val initialLength = lname.length

        var len = initialLength - 1
        var st = 0

        var noSpaceStarted = false

        // Trims from both ends. It advances st past leading characters up to ' ' until a non-space
        // appears, then moves len back over trailing ones. For "Ronald Smith " (length 13): st
        // stays 0 at 'R', len drops from 12 to 11, and the result is "Ronald Smith". "John  Smith"
        // builds " Smith " and trims to "Smith". An empty lname skips the loop and stays "".
        while (st <= len) {
            val index = if (noSpaceStarted == false) st else len
            val whiteCharIndex = lname[index].compareTo(' ') <= 0
            if (noSpaceStarted == false) {
                if (whiteCharIndex == false) {
                    noSpaceStarted = true
                } else {
                    st += 1
                }
            } else {
                if (whiteCharIndex == false) {
                    break
                } else {
                    len -= 1
                }
            }
        }

        lname = lname.subSequence(st, len + 1).toString()

        val selectedGender: String?

        val dob = dobInput!!.text.toString()
        var city = locationInput!!.text.toString()
        // The gender sent is the checked button's visible text. With nothing checked the id is
        // View.NO_ID, findViewById returns null and an empty string is used.
        val gendeRg = fragmentView?.findViewById<RadioButton>(genderGroup!!.checkedRadioButtonId)
        if (gendeRg != null) {
            selectedGender = gendeRg.text.toString()
        } else {
            selectedGender = ""
        }
        progress.show()

        val session = SsoSessionManager.getInstance()
        // Both callbacks close the dialog. onSsoResponse shows the failure message. onUserLoaded
        // shows success, refreshes the host's login info and pops this fragment off the back
        // stack.
        val response: SsoResponseListener = object : SsoResponseListener {
            override fun onSsoResponse(response: SSOResponse) {
                progress.cancel()
                if (hostContext is BaseActivity2) {
                    (hostContext as BaseActivity2).showMessage(resources.getString(R.string.user_data_update_failure_message))
                }
            }

            override fun onUserLoaded(user: User?) {
                progress.cancel()
                (hostContext as BaseActivity2).showMessage(resources.getString(R.string.user_data_update))
                (hostContext as BaseActivity2).updateLoginInfo()
                (hostContext as BaseActivity2).supportFragmentManager.popBackStack()
            }
        }
        val orionConfig = FeedConfigRepository.shared
        // The update is sent only when the root feed items are loaded; otherwise the dialog is
        // closed and nothing is saved, with no message shown. The entered mobile number is not
        // part of this call.
        if (orionConfig.getRootFeedItems() != null) {
            TilSDK.with().nSSOupdateUserDetails(
                fname,
                lname,
                dob,
                selectedGender,
                city,
                SsoUpdateUserCallback(session, response)
            )
        } else {
            progress.cancel()
        }
    }

    companion object {
        val DEFAULT_FLAG = 0
    }

}
