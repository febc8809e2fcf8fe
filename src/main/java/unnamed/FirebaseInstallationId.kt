/*
 * Holds an optional installation id and auth token, and toString prints both values in plain text.
 */
package unnamed

data class FirebaseInstallationId constructor(val fid: String?, val authToken: String?)  {
    override fun toString(): String {
        return "FirebaseInstallationId(fid=${this.fid}, authToken=${this.authToken})"
    }
}
