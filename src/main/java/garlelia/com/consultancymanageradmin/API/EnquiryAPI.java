/*
 * Declares a course list fetch and two posts to students/detail. One is a form-encoded save of the
 * interested country and course; the other is a multipart profile update. Both parse the reply as
 * Login, and they differ only in body encoding, which lets a file travel with the fields.
 */
package garlelia.com.consultancymanageradmin.API;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import garlelia.com.consultancymanageradmin.Model.Course;
import garlelia.com.consultancymanageradmin.Model.Login;

public interface EnquiryAPI {
    @GET("students/get-courses")
    Call<Course> getStudentCourses();

    /**
     * Fields are sent as key=value pairs in the body. Retrofit leaves a null country or course out
     * of the body instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("students/detail")
    Call<Login> saveCountryAndCourse(@Field("interested_country")String interested_country,
                                     @Field("interested_course")String interested_course,
                                     @Field("student_id")int student_id);

    /**
     * The profile form's fields (student_id among them), and the new photo when one was picked
     * (a null profile_image part is left out).
     */
    @Multipart
    @POST("students/detail")
    Call<Login> updateProfile(@PartMap Map<String, RequestBody> fields,
                              @Part MultipartBody.Part profile_image);
}
