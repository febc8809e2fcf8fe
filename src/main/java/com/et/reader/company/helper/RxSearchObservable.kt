package com.et.reader.company.helper

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Turns the text typed into a search field into a stream of queries.
 */
object RxSearchObservable {

    /**
     * Emits the trimmed text after every change of the field.
     */
    @JvmStatic
    fun fromView(editText: EditText): Observable<String> {
        val subject = PublishSubject.create<String>()
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                subject.onNext(s?.toString()?.trim().orEmpty())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        return subject
    }
}
