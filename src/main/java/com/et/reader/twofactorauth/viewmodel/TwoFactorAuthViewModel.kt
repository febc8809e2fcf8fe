/*
 * Checks that a verification code is exactly six digits and reports the result through two
 * LiveData streams: the accepted code, or a flag marking it invalid. Observers read the read-only
 * views, and only this view model writes the mutable ones.
 */
package com.et.reader.twofactorauth.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.et.reader.twofactorauth.repository.TwoFactorAuthRepository
import java.util.regex.Pattern

class TwoFactorAuthViewModel : ViewModel() {

    internal var repository: TwoFactorAuthRepository = TwoFactorAuthRepository()
    /**
     * The pattern is anchored at both ends, so "123456" passes but "12345" and "1234567" fail.
     */
    private val regexPattern: Pattern = Pattern.compile("^[0-9]{6}$")

    private var _submitCode = MutableLiveData<String?>()
    private var _invalidCode = MutableLiveData<Boolean?>()

    internal val submitCode: LiveData<String?> = _submitCode
    internal val invalidCode: LiveData<Boolean?> = _invalidCode

    /**
     * postValue lets this run off the main thread. Each branch sets both streams, so an earlier
     * code or flag never lingers after a new result.
     */
    fun validateCodeAndSubmit(verificationCode: String) {
        if (regexPattern.matcher(verificationCode).matches()) {
            _submitCode.postValue(verificationCode)
            _invalidCode.postValue(false)
        } else {
            _invalidCode.postValue(true)
            _submitCode.postValue(null)
        }
    }
}
