/*
 * Chooses which connection spec to apply to a TLS socket, walking an ordered list and remembering
 * where it stopped so that a retry resumes at the next spec. configureSecureSocket picks the first
 * compatible spec from nextIndex, records whether a later one could still be tried, narrows the
 * socket's enabled cipher suites and protocol versions to that spec and, on a fallback attempt,
 * adds TLS_FALLBACK_SCSV. isRecoverable marks the next attempt as a fallback and decides whether
 * the failure allows one. The other constructor stores a ServiceLogger in the same field instead,
 * and the log methods forward the three state fields with the message to it.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;

public final class ConnectionSpecSelector {
    /**
     * Holds the List of specs or a ServiceLogger depending on the constructor; each instance
     * serves only the matching use, since the other use's cast throws ClassCastException.
     */
    public final Object connectionSpecs;
    /**
     * Index of the next spec to try; advanced past each chosen spec so that a retry starts after
     * it.
     */
    public int nextIndex;
    /**
     * Written by configureSecureSocket; while false, isRecoverable refuses every retry.
     */
    public boolean fallbackPossible;
    /**
     * Set to true by isRecoverable before any check, so the attempt after any failure counts as a
     * fallback.
     */
    public boolean fallback;

    public ConnectionSpecSelector(ServiceLogger logger, int nextIndex, boolean fallbackPossible, boolean fallback) {
        this.connectionSpecs = logger;
        this.nextIndex = nextIndex;
        this.fallbackPossible = fallbackPossible;
        this.fallback = fallback;
    }

    /**
     * With this constructor nextIndex starts at 0 and both flags at false, so the first attempt is
     * not a fallback.
     */
    public ConnectionSpecSelector(List connectionSpecs) {
        connectionSpecs.getClass();
        this.connectionSpecs = connectionSpecs;
    }

    public okhttp3.ConnectionSpec configureSecureSocket(SSLSocket socket) throws UnknownServiceException {
        int endIndex = nextIndex;
        List connectionSpecList = (List) connectionSpecs;
        int specCount = connectionSpecList.size();
        okhttp3.ConnectionSpec spec = null;

        // Example: with specs [A, B, C], nextIndex 1 and only C compatible, the loop skips B,
        // picks C and sets nextIndex to 3.
        for (int i = endIndex; i < specCount; ++i) {
            okhttp3.ConnectionSpec candidate = (okhttp3.ConnectionSpec) connectionSpecList.get(i);
            if (candidate.isCompatible(socket)) {
                nextIndex = i + 1;
                spec = candidate;
                break;
            }
        }

        // Reached when no compatible spec remains from nextIndex onward, including when nextIndex
        // is already at the end of the list.
        if (spec == null) {
            boolean isFallback = fallback;
            String specsString = String.valueOf(connectionSpecList);
            String[] enabledProtocols = socket.getEnabledProtocols();
            enabledProtocols.getClass();
            String protocolList = Arrays.toString(enabledProtocols);
            protocolList.getClass();
            String message = "Unable to find acceptable protocols. isFallback=" + isFallback + ", modes=" + specsString + ", supported protocols=" + protocolList;
            throw new UnknownServiceException(message);
        }

        // A later fallback stays possible while another remaining spec is compatible with the socket.
        int startIndex = nextIndex;
        int limit = connectionSpecList.size();
        boolean comparison = false;
        for (int j = startIndex; j < limit; ++j) {
            if (((okhttp3.ConnectionSpec) connectionSpecList.get(j)).isCompatible(socket)) {
                comparison = true;
                break;
            }
        }

        this.fallbackPossible = comparison;
        boolean fallback = this.fallback;

        // A null list from the spec means no restriction, so both else branches below keep the
        // socket's own enabled list unchanged.
        String[] protocols = new okhttp3.ConnectionSpec.Builder(spec).getTlsVersions$okhttp();
        String[] specCipherSuites = spec.getCipherSuitesAsString$okhttp();
        String[] cipherSuites;
        if (specCipherSuites != null) {
            String[] enabledSuites = socket.getEnabledCipherSuites();
            enabledSuites.getClass();
            // Keeps only the socket's enabled suites that the spec also names, with suite names
            // compared by the cipher-suite name ordering.
            cipherSuites = okhttp3.internal._UtilCommonKt.intersect(enabledSuites, specCipherSuites, okhttp3.CipherSuite.Companion.getORDER_BY_NAME$okhttp());
        } else {
            cipherSuites = socket.getEnabledCipherSuites();
        }

        String[] enabledProtocols;
        if (protocols != null) {
            String[] socketProtocols = socket.getEnabledProtocols();
            socketProtocols.getClass();
            NaturalOrderComparator naturalOrder = NaturalOrderComparator.NATURAL_ORDER;
            naturalOrder.getClass();
            enabledProtocols = okhttp3.internal._UtilCommonKt.intersect(socketProtocols, protocols, naturalOrder);
        } else {
            enabledProtocols = socket.getEnabledProtocols();
        }

        // The fallback suite is looked up among every suite the socket supports, not just the
        // enabled ones, so it can be added even when it is not enabled.
        String[] allCipherSuites = socket.getSupportedCipherSuites();
        allCipherSuites.getClass();
        java.util.Comparator<String> comparator = okhttp3.CipherSuite.Companion.getORDER_BY_NAME$okhttp();
        byte[] emptyBytes = okhttp3.internal._UtilCommonKt.EMPTY_BYTE_ARRAY;
        int length = allCipherSuites.length;
        int matchingIndex = -1;

        for (int k = 0; k < length; ++k) {
            if (comparator.compare(allCipherSuites[k], "TLS_FALLBACK_SCSV") == 0) {
                matchingIndex = k;
                break;
            }
        }

        // On a fallback attempt, signal it to the server by appending TLS_FALLBACK_SCSV.
        if (fallback && matchingIndex != -1) {
            // Example: three selected suites grow to four, with the supported list's spelling of
            // the fallback suite in the last slot.
            cipherSuites.getClass();
            String scsvSuite = allCipherSuites[matchingIndex];
            scsvSuite.getClass();
            int currentLength = cipherSuites.length;
            cipherSuites = Arrays.copyOf(cipherSuites, currentLength + 1);
            cipherSuites[currentLength] = scsvSuite;
        }

        // Builds a copy that holds only the narrowed lists; it exists to apply them to the socket,
        // while the method returns the original spec.
        okhttp3.ConnectionSpec.Builder builder = new okhttp3.ConnectionSpec.Builder(false);
        builder.setTls$okhttp(spec.isTls());
        // The spec's own lists are set first and then replaced by the narrowed ones through
        // cipherSuites and tlsVersions; okhttp's builder rejects an empty list there, so a socket
        // that shares no suite or version with the spec fails at that point.
        builder.setCipherSuites$okhttp(specCipherSuites);
        builder.setTlsVersions$okhttp(protocols);
        builder.setSupportsTlsExtensions$okhttp(spec.supportsTlsExtensions());
        cipherSuites.getClass();
        builder.cipherSuites(Arrays.copyOf(cipherSuites, cipherSuites.length));
        enabledProtocols.getClass();
        builder.tlsVersions(Arrays.copyOf(enabledProtocols, enabledProtocols.length));
        okhttp3.ConnectionSpec newSpec = builder.build();

        // Only the lists the new spec actually carries are pushed to the socket.
        if (newSpec.tlsVersions() != null) {
            String[] protocolList = new okhttp3.ConnectionSpec.Builder(newSpec).getTlsVersions$okhttp();
            socket.setEnabledProtocols(protocolList);
        }
        if (newSpec.cipherSuites() != null) {
            String[] suiteList = newSpec.getCipherSuitesAsString$okhttp();
            socket.setEnabledCipherSuites(suiteList);
        }

        // Returns the chosen entry from the list, not the narrowed copy.
        return spec;
    }

    /**
     * Marks fallback first, so even a false result leaves the next configureSecureSocket call
     * appending TLS_FALLBACK_SCSV.
     */
    public boolean isRecoverable(IOException e) {
        this.fallback = true;
        // A retry needs a later compatible spec and a generic SSL failure; protocol errors,
        // interruptions, handshake failures caused by certificate problems and unverified peers
        // all rule it out.
        if (!this.fallbackPossible) return false;
        if (e instanceof ProtocolException) return false;
        if (e instanceof InterruptedIOException) return false;
        // These checks must come before the SSLException test, because SSLHandshakeException and
        // SSLPeerUnverifiedException are SSLException subclasses and would otherwise return true.
        if ((e instanceof SSLHandshakeException) && (e.getCause() instanceof CertificateException)) return false;
        if (e instanceof SSLPeerUnverifiedException) return false;
        if (e instanceof SSLException) return true;
        // Any IOException outside the SSL family, such as a plain socket error, is not
        // recoverable.
        return false;
    }

    /**
     * Casts the shared field, so this works only on an instance made with the logger constructor;
     * unused argument slots are passed as null.
     */
    public void log(String message) {
        ServiceLogger logger = (ServiceLogger) this.connectionSpecs;
        logger.logMessage(this.nextIndex, this.fallbackPossible, this.fallback, message, (Object) null, (Object) null, (Object) null);
    }

    public void log(String message, Object arg1) {
        ServiceLogger logger = (ServiceLogger) this.connectionSpecs;
        logger.logMessage(this.nextIndex, this.fallbackPossible, this.fallback, message, arg1, (Object) null, (Object) null);
    }

    public void log(String message, Object arg1, Object arg2) {
        ServiceLogger logger = (ServiceLogger) this.connectionSpecs;
        logger.logMessage(this.nextIndex, this.fallbackPossible, this.fallback, message, arg1, arg2, (Object) null);
    }

    public void log(String message, Object arg1, Object arg2, Object arg3) {
        ServiceLogger logger = (ServiceLogger) this.connectionSpecs;
        logger.logMessage(this.nextIndex, this.fallbackPossible, this.fallback, message, arg1, arg2, arg3);
    }

    /** Logs the message with one value; same as log(message, value). */
    public void logValue(String message, Object value) {
        log(message, value);
    }

    /** Logs the message with two values; same as log(message, first, second). */
    public void logValues(String message, Object first, Object second) {
        log(message, first, second);
    }

    /** Logs the message with the exception; same as log(message, error). */
    public void error(String message, Object error) {
        log(message, error);
    }

}
