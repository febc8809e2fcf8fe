/*
 * Receives the SSO SDK's passkey-list result on behalf of PasskeyListFragment and updates that
 * fragment's UI. Both failure paths convert the error with its code as the message, hide the
 * progress indicator and show a generic retry message. An error code of 4000 in onFailure also
 * reinitializes the SSO SDK through dataSource. onSuccess maps each DTO to an SSOPasskeyDetail and
 * then either shows an empty-state message or hands the list to the adapter.
 */
package unnamed

import android.view.View
import com.et.reader.fragments.passkey.PasskeyListFragment
import com.et.reader.fragments.passkey.PasskeyListFragment.GetPasskeysListCallback as PasskeyListLoader
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.login.nativesso.callback.GetPasskeyListCb
import com.login.nativesso.model.ExceptionDTO
import com.login.nativesso.model.SSOPasskeyDetailDTO
import com.et.reader.sso.library.models.SSOPasskeyDetail
import `in`.til.core.integrations.TILSDKExceptionDto

internal class PasskeysListCallback(
    val outer: PasskeyListLoader,
    val dataSource: SsoSessionManager
) : GetPasskeyListCb {

    override fun onFailure(exception: ExceptionDTO) {
        CompatHelpers.errorToResponse(exception).setErrorMsg(exception.errorCode.toString())

        val fragment = outer.fragment
        fragment.showProgress(false)
        PasskeyListFragment.showStatusMessage(fragment,
            "Something went wrong",
            "Please try again later."
        )
        // Only this path checks for 4000; onSdkFailure never reinitializes the SDK.
        if (exception.errorCode == 4000) {
            dataSource.initSsoSdk()
        }
    }

    override fun onSdkFailure(exception: TILSDKExceptionDto) {
        TILSDKSSOManager.toResponse(exception).setErrorMsg(exception.code.toString())

        val fragment = outer.fragment
        fragment.showProgress(false)
        PasskeyListFragment.showStatusMessage(fragment,
            "Something went wrong",
            "Please try again later."
        )
    }

    override fun onSuccess(passkeyList: ArrayList<SSOPasskeyDetailDTO?>?) {
        val tempPasskeyList: ArrayList<SSOPasskeyDetail> = ArrayList()
        // The list and each of its items must be non-null, because !! throws here before the
        // progress indicator is hidden.
        for (item in passkeyList!!) {
            val dto = item!!
            // The components are passed in a fixed, reordered sequence that must match
            // SSOPasskeyDetail's constructor. Changing the property order of either class means
            // this mapping must be updated.
            tempPasskeyList.add(
                SSOPasskeyDetail(
                    dto.component9(),
                    dto.component10(),
                    dto.component8(),
                    dto.component5(),
                    dto.component13(),
                    dto.component14(),
                    dto.component12(),
                    dto.component15(),
                    dto.component1(),
                    dto.component11(),
                    dto.component7(),
                    dto.component6(),
                    dto.component3(),
                    dto.component4(),
                    dto.component2(),
                    dto.component16()
                )
            )
        }
        val fragment = outer.fragment
        fragment.showProgress(false)
        if (tempPasskeyList.isEmpty()

        ) {
            // An empty list is swapped in so that passkeys from an earlier load disappear under
            // the empty-state message.
            fragment.mAdapter.swapData(ArrayList())
            PasskeyListFragment.showStatusMessage(fragment,
                "No passkeys available",
                "Create a passkey to log in using face, fingerprint or device PIN/pattern."
            )
        } else {
            // Hides the error container that an earlier failure or empty result may have made
            // visible.
            fragment.binding.clError.setVisibility(View.GONE)
            fragment.mAdapter.swapData(tempPasskeyList)
        }
    }
}
