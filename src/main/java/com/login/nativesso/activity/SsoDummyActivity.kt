package com.login.nativesso.activity

import androidx.appcompat.app.AppCompatActivity
import com.login.nativesso.model.ExceptionDTO

/**
 * Plain host activity for the SSO passkey screens: the create-passkey fragment reports its
 * outcome here, and the activity closes with RESULT_OK on success or RESULT_CANCELED on failure.
 */
open class SsoDummyActivity : AppCompatActivity() {

    open fun passkeyCreatedSuccessfully() {
        setResult(RESULT_OK)
        finish()
    }

    open fun passkeyCreationFailure(dto: ExceptionDTO?) {
        setResult(RESULT_CANCELED)
        finish()
    }
}
