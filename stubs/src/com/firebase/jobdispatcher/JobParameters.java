// Stand-in for Firebase JobDispatcher's job description (not served by any registry); the
// stand-in JobService is never handed one.
package com.firebase.jobdispatcher;

public interface JobParameters {
}
