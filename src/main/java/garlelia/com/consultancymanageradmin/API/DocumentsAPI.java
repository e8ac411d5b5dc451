/*
 * Lists and uploads an applicant's documents on one path, with a GET reading the list and a
 * multipart POST adding a file. Both replies are parsed into DocumentResponse.
 */
package garlelia.com.consultancymanageradmin.API;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import garlelia.com.consultancymanageradmin.Model.Document.DocumentResponse;

public interface DocumentsAPI {

    /**
     * The int id is written into the path as decimal text, so 42 gives applicant/42/documents/,
     * the same URL the upload posts to.
     */
    @GET("applicant/{applicant_id}/documents/")
    @Headers("Accept:application/json")
    Call<DocumentResponse> getDocumentList(@Path("applicant_id") int applicant_id);

    /**
     * Uploads one file (part "document") to the applicant's documents, with its name.
     */
    @Multipart
    @POST("applicant/{applicant_id}/documents/")
    @Headers("Accept:application/json")
    Call<DocumentResponse> uploadDocument(@Path("applicant_id") int applicant_id,
                                          @Part MultipartBody.Part document,
                                          @Part("document_name") RequestBody document_name);
}
