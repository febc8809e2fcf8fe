/*
 * Forwards an integer code to SendCodeHelper, either directly or through an ordering gate keyed on
 * SendCodeHelper.lastCode. The gated path builds a SendRequest and sends it through ApiCaller, and
 * any exception is swallowed by runCatching.
 */
package unnamed

import com.google.android.datatransport.runtime.SendRequest

class CodeSenderContinuation (
    private val code:Int,
    private val variant:Int)  {

    suspend  fun send() {
        // Variant 0 skips the lastCode ordering check entirely.
        if(variant == 0){
            runCatching {
                SendCodeHelper.sendCode(code)
            }
        }else{
            runCatching {

                val invalidResponse = "You have blocked sdk to share data/ You are sending code less than the previous one."
                // Branches are tried in order: lastCode 1900 with code 2000 only resets lastCode
                // to 0 and sends nothing, while lastCode 1500 with code 1400 matches no branch, so
                // nothing happens.
                when {
                    SendCodeHelper.lastCode == 1900 && code == 2000  -> runCatching { SendCodeHelper.lastCode= 0 }
                    SendCodeHelper.lastCode == 2040 && code == 2000 -> runCatching { SendCodeHelper.lastCode= 0 }
                    code > SendCodeHelper.lastCode || SendCodeHelper.lastCode == 1321 || SendCodeHelper.lastCode == 1322 || SendCodeHelper.lastCode == 1301 || SendCodeHelper.lastCode == 1302-> {
                        // These three codes reset lastCode to 0, so any later positive code passes
                        // the greater-than test.
                        if (2000 == code || 1900 == code || 2040 == code) runCatching { SendCodeHelper.lastCode = 0 } else runCatching {
                            SendCodeHelper.lastCode = code
                        }

                        // Code 2000 only resets the state and is never sent.
                        if (code != 2000) {
                            val om = SendRequest(
                                SendCodeHelper.requestInfo,
                                code,
                                null
                            )
                            runCatching { ApiCaller(23).send(om, "aj", "",SendCodeHelper.identifier)}
                        }
                    }
                }


            }
        }

    }

}
