/*
 * Network interceptor that times each network exchange with System.nanoTime and prints the URL and
 * elapsed milliseconds to standard output under TAG.
 */
package `in`.til.subscription.model.network

import okhttp3.HttpUrl
import okhttp3.Interceptor.Chain
import okhttp3.Interceptor
import okhttp3.Response

class CustomNetworkTimeInterceptor : Interceptor {
    override fun intercept(chain: Chain): Response {
        val realChain = chain as Chain

        val original = realChain.request()

        val startTime = System.nanoTime()
        val response = realChain.proceed(original)
        val endTime = System.nanoTime()

        // Integer division truncates: 250,400,000 ns prints 250ms and anything under 1,000,000 ns
        // prints 0ms; if proceed throws, nothing is printed.
        val duration = (endTime - startTime) / 1000000

        val LOG =
            "+++++++++++++++++++++++++++++++++" +
                "\nAPI" +
                " - " +
                (original.url) +
                "\nTIME" +
                " - " +
                duration +
                "ms" +
                "\n+++++++++++++++++++++++++++++++++"

        println(TAG + LOG)
        return response
    }

    companion object {
        private const val TAG = "CustomNetworkTimeInterceptor"
    }
}
