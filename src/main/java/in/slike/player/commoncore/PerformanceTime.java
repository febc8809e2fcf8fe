/*
 * Gathers the string keys under which performance timing values are named; pfm, PFM and pfM differ
 * only in case, so they are three distinct keys, and the Companion holds no members of its own.
 */
package in.slike.player.commoncore;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Keys of the performance timing values.
 */
public final class PerformanceTime {
    public static final String pfm = "pfm";
    public static final String PFM = "PFM";
    public static final String uar = "uar";
    public static final String pfa = "pfa";
    public static final String pfM = "pfM";
    public static final String pfc = "pfc";
    public static final String PFa = "PFa";
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
