/*
 * Uploads student onboarding data as a multipart request made of a map of named text parts plus
 * one file part. Callers store the parts with setData or the two setters before calling fetchApi,
 * which reads them through the getters when it runs. No header map is passed to the upload call,
 * and no token is required.
 */
package com.dortazo.et.model.repo;

import com.dortazo.et.model.feed.StudentOnBoardingSubmitDataFeed;
import com.dortazo.et.model.network.SubscriptionApiWebService;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class SaveStudentOnBoardDataRepository extends KotlinBaseRepository<StudentOnBoardingSubmitDataFeed> {
    /**
     * Starts empty rather than null, so an upload made before setData still passes a non-null part
     * map.
     */
    private HashMap<String, RequestBody> partMapReqBody = new HashMap<>();
    /**
     * Null until setData or setPartReqFile supplies one. setData also accepts a null part, so an
     * upload may carry no file.
     */
    private MultipartBody.Part partReqFile;

    @Override // com.dortazo.et.model.repo.KotlinBaseRepository
    public Object fetchApi(String url, Continuation<? super Object> continuation) {
        return SubscriptionApiWebService.getSubscriptionApiService().uploadStudentData(url, getPartMapReqBody(), getPartReqFile(), continuation);
    }

    public final HashMap<String, RequestBody> getPartMapReqBody() {
        return this.partMapReqBody;
    }

    public final MultipartBody.Part getPartReqFile() {
        return this.partReqFile;
    }

    @Override // com.dortazo.et.model.repo.KotlinBaseRepository
    public boolean isTokenReqd() {
        return false;
    }

    /**
     * Replaces both parts in one step so the map and the file come from the same submission. Only
     * the map is checked for null.
     */
    public final void setData(HashMap<String, RequestBody> partMapReqBody, MultipartBody.Part part) {
        Intrinsics.checkNotNullParameter(partMapReqBody, "partMapReqBody");
        this.partMapReqBody = partMapReqBody;
        this.partReqFile = part;
    }

    public final void setPartMapReqBody(HashMap<String, RequestBody> partMapReqBody) {
        Intrinsics.checkNotNullParameter(partMapReqBody, "<set-?>");
        this.partMapReqBody = partMapReqBody;
    }

    public final void setPartReqFile(MultipartBody.Part part) {
        this.partReqFile = part;
    }
}
