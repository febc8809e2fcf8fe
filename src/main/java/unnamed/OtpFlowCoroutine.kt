/*
 * Three suspend steps that keep no state of their own and instead read and write fields of the
 * object passed in. The first fetches currencies and shows a single-choice picker. The second
 * sends either a normal or a re-auth OTP and reports failures through otpEvent. The third builds a
 * section URL and posts a loading state, then the result, to sectionLiveData. The currency step
 * casts hi.context to BaseActivity in every branch to stop the progress dialog.
 */
package unnamed


import com.et.reader.activities.BaseActivity
import com.et.reader.models.ForexCurrencyListItems
import com.et.reader.models.SectionItem
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog

class OtpFlowCoroutine {

    suspend fun loadForexCurrencies(hi: ForexConverterHeader, x: Boolean) {

        when (val fromR = hi.forexRepository.fetchCurrencies()) {
            is ApiSuccess -> {
                // The payload is cast as nullable so that a null payload or a null list reaches
                // the else branch, which only stops the progress dialog.
                val currencyListItems =fromR.data as ForexCurrencyListItems?
                if (currencyListItems != null && currencyListItems.getForexCurrencyItemArrayList() != null) {
                    val currencies = currencyListItems.getForexCurrencyItemArrayList()
                    val currencyNames = currencies.map { it.country + " (" + it.currencyCode + ")" }
                        .toTypedArray()

                    AlertDialog.Builder(hi.context).apply {
                        setTitle("Currency")
                        // Item index 1 starts checked, and this selection listener does nothing.
                        // The OK button's CurrencyDialogClickListener receives the currency list,
                        // hi and x.
                        setSingleChoiceItems(currencyNames, 1) { _, _ -> }
                        setPositiveButton("OK", CurrencyDialogClickListener(currencies, hi, x))
                        setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
                        show()
                    }
                    (hi.context as BaseActivity).stopProgressDialog()

                } else {
                    (hi.context as BaseActivity).stopProgressDialog()
                }
            }
            else -> {
                (hi.context as BaseActivity).stopProgressDialog()
            }
        }
    }

    suspend fun runOtpVerification(tf: OtpViewModel2, resendBtnClicked: Boolean) {
        if (resendBtnClicked) {
            tf.analytics.invoke(FullGaModel(gaEventCategory(), "click_otp", "click_resend"), AnalyticsTarget.GA_SELDELIX)
        } else {
            // The re-auth check runs only when this is not a resend, and only a successful true
            // answer switches to re-auth.
            val reAuthRequiredResponse = tf.repository.checkIfReAuthRequired()
            if (reAuthRequiredResponse is ApiSuccess && reAuthRequiredResponse.data == true) {
                tf.isReAuthRequired = true
                tf.otpEvent.value = OtpVerification(sendOtpEvent = tf.sendOtpEvent, source = tf.source, isReAuthRequired = true)
            }
        }
        // isReAuthRequired is never reset here, so once it is set, later calls, resends included,
        // keep taking the re-auth branch.
        if (!tf.isReAuthRequired) {
            // Send OTP
            when (val otpResponse = tf.repository.sendOTP(tf.sendOtpEvent)) {
                is ApiSuccess -> {
                    tf.otpResult = otpResponse.data.toString()
                    tf.onOtpSent()
                }
                else -> {
                    tf.otpEvent.value =
                        OtpVerification(
                            sendOtpEvent = tf.sendOtpEvent,
                            source = tf.source,
                            errorMessage = otpResponse.message ?: "Failed to send OTP"
                        )
                }
            }
        } else {
            // Send OTP for re-authentication
            when (val reAuthOtpResponse = tf.repository.sendUpdatedOTPForReauth()) {
                is ApiSuccess -> {
                    tf.reAuthOtpResult = reAuthOtpResponse.data.toString()
                    tf.onOtpSent()
                }
                is ErrorResult -> {
                    // Failures keep isReAuthRequired = true in the event. Results other than
                    // ApiSuccess or ErrorResult post nothing.
                    tf.otpEvent.value = OtpVerification(sendOtpEvent = tf.sendOtpEvent, source = tf.source, errorMessage = reAuthOtpResponse.message ?: "Failed to send OTP", isReAuthRequired = true)
                }
                else -> {
                    // Do Nothing
                }
            }
        }
    }

    suspend fun loadSection(mi: MutualFundTabViewModel, isRefresh: Boolean) {
        mi.sectionLiveData.postValue(LoadingState())
        var url = ""
        // An empty or null secondary key selects the section's default URL. Otherwise {primaryobj}
        // in po becomes the section name and {secondaryobj} becomes the key, so
        // "{primaryobj}/{secondaryobj}" with "equity" and "large" gives "equity/large".
        url =
            if (TextUtils.isEmpty(mi.secondaryObjective?.getKey())) mi.currentSection()
                .getDefaultUrl() else mi.currentSection().po.replace(
                "{primaryobj}",
                mi.currentSection().getName()
            ).replace(
                "{secondaryobj}",
                mi.secondaryObjective!!.getKey()
            )
        val sectionResource = mi.repository.fetchSection(
            mi.currentSection(),
            url,
            isRefresh
        )
        if (sectionResource is ApiSuccess) {
            mi.loadedSection = sectionResource.data as SectionItem
        }
        // Any result is posted and replaces the loading state, but loadedSection changes only on
        // success.
        mi.sectionLiveData.postValue(sectionResource)
    }
}
