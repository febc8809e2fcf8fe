package com.et.reader.firebase

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

object FirebaseTraceManager {
    /**
     * Stopped traces stay as keys with a null value, so getTrace returns null both for unknown
     * names and for stopped ones.
     */
    val traceMap = HashMap<String, Trace?>()

    /**
     * Method to get the Trace from the traceMap
     * @param traceName is the name of the trace which is to be fetched
     */
    @JvmStatic
    fun getTrace(traceName: String): Trace? {
        try {
            if (traceName.isNotEmpty() && traceMap.isNotEmpty() && traceMap.containsKey(traceName)) {
                return traceMap[traceName]
            }else{
                return null
            }

        } catch (e: Exception) {
            "getTrace: Error occurred = ${e.message}"
            return null
        }
    }

    /**
     * Method to start the Trace
     * @param traceName is the name of the trace which is to be started
     */
    @JvmStatic
    fun startTrace(traceName: String) {
        try {
            if (traceName.isNotEmpty()) {
                // Starting a name that is already stored replaces its entry with a new trace.
                val mTrace = FirebasePerformance.getInstance().newTrace(traceName)
                mTrace.start()
                // Stored only after start() returns, so a start that throws leaves no entry.
                traceMap[traceName] = mTrace
                "Trace Started for traceName = ${traceName}"
            }
        } catch (e: Exception) {
            "startTrace: Error occurred = ${e.message}"
        }
    }

    /**
     * Method to stop the Trace
     * @param traceName is the name of the trace which is to be stopped
     */
    @JvmStatic
    fun stopTrace(traceName: String) {
        try {
            if (traceName.isNotEmpty() && traceMap.isNotEmpty() && traceMap.containsKey(traceName)) {
                val mTrace = traceMap[traceName]
                mTrace?.stop()
                "Trace ${traceName} stopped"
                // Set to null instead of removed; a second stop still finds the key, and the safe
                // call makes it a no-op.
                traceMap[traceName] = null
            } else {
                "Trace with name ${traceName} is not found"
            }
        } catch (e: Exception) {
            "stopTrace: Error occurred = ${e.message}"
        }
    }
}
