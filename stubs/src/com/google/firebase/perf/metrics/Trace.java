// Stand-in for Firebase Performance Monitoring's custom trace (not served by any registry):
// starting, stopping and attributes are accepted and nothing is measured or sent.
package com.google.firebase.perf.metrics;

public class Trace {
    /** Made by FirebasePerformance.newTrace; the name is not kept since nothing is reported. */
    public Trace(String name) {
    }

    public void start() {
    }

    public void stop() {
    }

    public void putAttribute(String attribute, String value) {
    }
}
