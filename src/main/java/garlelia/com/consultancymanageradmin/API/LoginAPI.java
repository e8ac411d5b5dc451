/*
 * Declares the account calls. Login and register post form fields and read the reply into Login,
 * password change posts the old and new passwords with an applicant id, and token refresh fetches
 * a TokenResponse by applicant id.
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

import garlelia.com.consultancymanageradmin.Model.Login;
import garlelia.com.consultancymanageradmin.Model.TokenResponse;

public interface LoginAPI {

    @FormUrlEncoded
    @Headers("Accept:application/json")
    @POST("login")
    Call<Login> login(@Field("email") String email, @Field("password") String password, @Field("client_id")int client_id);

    /**
     * Sends six form fields, with ints written as decimal text, so an is_from_app of 1 arrives as
     * "1".
     */
    @FormUrlEncoded
    @Headers("Accept:application/json")
    @POST("register")
    Call<Login> register(@Field("name") String name,
                         @Field("email") String email,
                         @Field("phone") String phone,
                         @Field("password") String password,
                         @Field("is_from_app")int is_from_app,
                         @Field("client_id")int client_id
                         );

    /**
     * Returns the raw ResponseBody rather than a parsed model, leaving the caller to read the
     * server's reply.
     */
    @FormUrlEncoded
    @Headers("Accept:application/json")
    @POST("change-password/")
    Call<ResponseBody> changePassword(@Field("new_password") String new_password, @Field("old_password") String old_password, @Field("applicant_id") int applicant_id);

    /**
     * Unlike the posts above, this GET sets no Accept header; the applicant id is written into the
     * path.
     */
    @GET("refresh-token/{applicant_id}")
    Call<TokenResponse> requestNewToken(@Path("applicant_id")int applicant_id);

}
