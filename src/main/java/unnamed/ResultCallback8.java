package unnamed;

/**
 * Callback that receives the breadcrumb handler to report to.
 */
public interface ResultCallback8 {
    void onResult(com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler result);
}
