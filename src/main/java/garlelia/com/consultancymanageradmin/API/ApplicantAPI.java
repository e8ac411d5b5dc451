/*
 * Declares the applicant calls: reading an applicant by id or by code, verifying a code, merging a
 * scanned code into an applicant, and registering with a code. Every call asks for JSON through
 * its Accept header.
 */
package garlelia.com.consultancymanageradmin.API;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import garlelia.com.consultancymanageradmin.Model.Applicant.ApplicantResponse;
import garlelia.com.consultancymanageradmin.Model.Login;
import garlelia.com.consultancymanageradmin.Model.TokenResponse;
import garlelia.com.consultancymanageradmin.Model.VerifyResponse;

public interface ApplicantAPI {

    @GET("applicant/{applicant_id}")
    @Headers("Accept:application/json")
    Call<ApplicantResponse> getApplicantInfo(@Path("applicant_id") int applicant_id);

    /**
     * The code string fills the path segment before "/code", and Retrofit URL-encodes it, so a
     * value containing a slash stays one segment. The reply is read as a Login.
     */
    @GET("applicant/{code}/code")
    @Headers("Accept:application/json")
    Call<Login> getApplicantInfoFromQR(@Path("code") String code);


    @GET("verify-by-code/{code}")
    @Headers("Accept:application/json")
    Call<VerifyResponse> verifyApplicantByCode(@Path("code") String code);

    @FormUrlEncoded
    @POST("merge-applicant")
    @Headers("Accept:application/json")
    Call<ResponseBody> verifyAndMergeApplicantFromQR(@Field("applicant_id")String applicant_id,
                                                     @Field("cmst_applicant_code")String cmst_applicant_code);


    /**
     * The code goes in the URL path while email and password travel in the form body.
     */
    @FormUrlEncoded
    @POST("register-by-code/{code}")
    @Headers("Accept:application/json")
    Call<TokenResponse> registerByCode(@Path("code")String code, @Field("email")String email,
                                               @Field("password")String password);

}
