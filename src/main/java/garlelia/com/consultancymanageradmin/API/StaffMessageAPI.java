/*
 * Declares the staff chat calls: listing staff, creating a session, paging through messages,
 * sending text or a file, and marking a session read. Every call carries the applicant id as a
 * query parameter and asks for JSON. The four message calls also put a string id into the path, so
 * the caller must hold that id before using them.
 */
package garlelia.com.consultancymanageradmin.API;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import garlelia.com.consultancymanageradmin.Model.Chat.GetMessageResponse;
import garlelia.com.consultancymanageradmin.Model.Chat.Session;
import garlelia.com.consultancymanageradmin.Model.Chat.StaffNameListResponse;

public interface StaffMessageAPI {

    /**
     * One request mixes both encodings: the applicant id goes in the query string while friend_id
     * goes in the form body.
     */
    @FormUrlEncoded
    @Headers("Accept:application/json")
    @POST("session/create-student")
    Call<Session> createSession(@Query("applicant_id")int applicant_id,
                                @Field("friend_id") int friend_id);

    /**
     * A POST with no body; page picks which slice of the chat history comes back, and the server
     * sets how pages are numbered.
     */
    @Headers("Accept:application/json")
    @POST("session/{id}/chats")
    Call<GetMessageResponse> getMessage(@Path("id")String id,
                                        @Query("applicant_id")int applicant_id,
                                        @Query("page")int page);

    /**
     * The content and the recipient's user id travel as form fields, and the raw ResponseBody
     * comes back unparsed.
     */
    @FormUrlEncoded
    @Headers("Accept:application/json")
    @POST("send/{id}")
    Call<ResponseBody> sendMessage(@Path("id")String id,
                                   @Query("applicant_id")int applicant_id,
                                   @Field("content")String content,
                                   @Field("to_user")int to_user);

    /**
     * The file part carries whatever name and content type the caller built into it, and to_user
     * is passed as a RequestBody part, so the caller builds it from the recipient id's text.
     */
    @Multipart
    @Headers("Accept:application/json")
    @POST("send/attachment/{id}")
    Call<ResponseBody> sendFileInMessage(@Path("id")String id,
                                         @Query("applicant_id")int applicant_id,
                                         @Part MultipartBody.Part attachment,
                                         @Part("to_user") RequestBody to_user);

    @Headers("Accept:application/json")
    @POST("session/{id}/read")
    Call<ResponseBody> readMessage(@Path("id")String id, @Query("applicant_id")int applicant_id);

    @GET("get-staffs")
    @Headers("Accept:application/json")
    Call<StaffNameListResponse> getStaffNameList(@Query("applicant_id")int applicant_id);
}
