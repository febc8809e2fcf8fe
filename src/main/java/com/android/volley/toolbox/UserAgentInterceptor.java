/*
 * Adds a User-Agent header of the form ET/<version code>(Android <OS release>) to each request
 * passing through an OkHttp client, then hands the rewritten request on down the chain. The
 * version code comes from the package manager through the application singleton, and the OS
 * release comes from Build.VERSION.RELEASE; both are looked up again on every request.
 */
package com.android.volley.toolbox;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.et.reader.application.ETApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {

	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {
		Request originalRequest = chain.request();
		// header() replaces any User-Agent the caller already set rather than adding a second one.
		Request requestWithUserAgent = originalRequest
				.newBuilder()
				.header("User-Agent",getUserAgent())
				.build();

		return chain.proceed(requestWithUserAgent);
	}

	private static String getUserAgent() {
		return "ET/"+getVersionCode()+"(Android "+ getAndroidDeviceVersion()+")";


	}
	private static int getVersionCode() {
		PackageInfo pi = null;
		int version = 0;
		try {
			pi = ETApplication.getInstance().getApplicationContext().getPackageManager()
					.getPackageInfo(ETApplication.getInstance().getApplicationContext().getPackageName(), 0);
			version = pi.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// fallback version code when the package info is unavailable
			version = 411;
		}
		return version;
	}
	private static String getAndroidDeviceVersion() {
		String android_version = "";
		try {
			android_version = Build.VERSION.RELEASE;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return android_version;
	}


}
