/*
 * Returns fixed strings for PermissionsLoader: an activity class name, a package name and a
 * comma-separated list of four default permissions.
 */
package unnamed;

public final class InstagramLoginConfig extends PermissionsLoader {
    
    @Override
    public String getAppId() {
        return "com.instagram.platform.AppAuthorizeActivity";
    }
    
    @Override
    public String getClientToken() {
        return "com.instagram.android";
    }
    
    @Override
    public String getDefaultPermissions() {
        return "token,signed_request,graph_domain,granted_scopes";
    }
    
}
