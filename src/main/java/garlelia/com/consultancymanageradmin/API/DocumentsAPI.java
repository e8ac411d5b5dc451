package garlelia.com.consultancymanageradmin.API;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

import garlelia.com.consultancymanageradmin.Model.Document.DocumentResponse;

public interface DocumentsAPI {

    /**
     * Retrofit keeps the trailing slash, so the server sees the path as written.
     */
    @GET("applicant/{applicant_id}/documents/")
    @Headers("Accept:application/json")
    Call<DocumentResponse> getDocumentList(@Path("applicant_id") int applicant_id);
}
