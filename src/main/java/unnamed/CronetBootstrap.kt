/*
 * Bundles several callbacks in one class and picks the behaviour from the constructor's mode
 * value. In mode 0, then builds a CronetEngine from the first enabled Cronet provider that is not
 * the fallback one. As a completion listener, onComplete stores a finished task's engine in
 * AppState.cronetEngine, or null on failure. The c method sets flags or registers reporters for
 * modes 10 to 13 and sets m14.n for any other mode, while i returns executors or registrar results
 * by mode.
 */
package unnamed


import com.et.reader.application.ETApplication
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.ScheduledExecutorService
import org.chromium.net.CronetEngine
import org.chromium.net.CronetProvider

class CronetBootstrap(val mode: Int) : t82,
    OnCompleteListener<Any?>,
    p3d,
    mv1,
    q24,
    j29,
    hu3,
    mdc {

    /**
     * The gu3 argument is not read, and such instances run with mode 2, which takes the else
     * branches: m14.n in c, FirebasePerfRegistrar in i, and -1 from then.
     */
    constructor(source: gu3) : this(2)

    override fun apply(input: Any?): Any? {

        // Throws ClassCastException unless input is a bib, and returns the string from cib.b.k as
        // UTF-8 bytes.
        return cib.b.k(input as bib).toByteArray(charset = Charsets.UTF_8)

    }

    override fun c(enabled: Boolean) {
        when (mode) {
            10 -> {
                if (enabled && fhd.c()) {
                    t24.a(
                        u84(11),
                        r24.CrashReport
                    )
                    t24.a(
                        u84(12),
                        r24.ErrorReport
                    )
                    t24.a(
                        u84(13),
                        r24.AnrReport
                    )
                }

            }

            11 -> {
                // Registration runs only when enabled and when tw's class is absent from qd2.a;
                // anything thrown is handed to qd2.a with tw's class rather than propagated.
                if (enabled && !qd2.a.contains(tw::class.java)) {
                    try {
                        h34.e.add(sw())
                        h34.d()
                    } catch (e: Throwable) {
                        qd2.a(tw::class.java, e)
                    }
                }
            }

            12 -> {
                if (enabled) {
                    m14.l = true
                }

            }

            13 -> {
                if (enabled) {
                    m14.m = true
                }

            }

            else -> {
                if (enabled) {
                    m14.n = true
                }

            }

        }
    }

    /**
     * Ignores result and always returns the task from eoc.e(null).
     */
    override fun h(result: Any?): Task<*> {

        return eoc.e(null)

    }

    override fun i(container: tj9): Any? {
        when (mode) {
            3 -> {
                return ExecutorsRegistrar.a.get() as ScheduledExecutorService
            }

            4 -> {
                return ExecutorsRegistrar.c.get() as ScheduledExecutorService
            }

            5 -> {
                return ExecutorsRegistrar.b.get() as ScheduledExecutorService
            }

            6 -> {
                return gdd.INSTANCE
            }

            24 -> {
                val fIR = FirebaseInstallationsRegistrar.a(container)
                return fIR
            }

            else -> {
                val fPR = FirebasePerfRegistrar.a(container)
                return fPR
            }

        }
    }

    override fun onComplete(complete: Task<Any?>) {
        if (complete.isSuccessful) {
            AppState.cronetEngine = complete.result as CronetEngine
        } else {
            AppState.cronetEngine = null
        }
    }

    override fun onFailure(e: Exception) {

    }

    override fun then(task: Task<Any?>): Any? {
        when (mode) {
            0 -> {
                // Reading result rethrows the failure of the preceding task, so no engine is built
                // after a failed one.
                task.result
                val context = ETApplication.getInstance()
                val providers: List<CronetProvider> = CronetProvider.getAllProviders(context)

                for (provider: CronetProvider in providers) {
                    // The first enabled non-fallback provider wins; if none is found the loop ends
                    // and the exception below is thrown.
                    if (!provider.isEnabled || provider.name == "Fallback-Cronet-Provider") continue

                    val builder = provider.createBuilder()
                    // Brotli and QUIC are on, and the HTTP cache is capped at 10L * 1024 * 1024
                    // bytes, which is 10 MiB.
                    return builder.enableBrotli(true)
                        .enableQuic(true)
                        .enableHttpCache(1, 10L * 1024 * 1024)
                        .build()
                }
                throw IllegalStateException("No enabled Cronet providers found!")
            }

            else -> return -1
        }
    }

    companion object {


        @JvmStatic
        fun throwUnchecked(msg: String) {
            // Always throws, so a caller can use it to abort with an h14 that carries msg.
            throw h14(msg)
        }


    }


}
