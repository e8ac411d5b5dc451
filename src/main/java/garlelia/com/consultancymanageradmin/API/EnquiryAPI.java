package garlelia.com.consultancymanageradmin.API;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import garlelia.com.consultancymanageradmin.Model.Course;
import garlelia.com.consultancymanageradmin.Model.Login;

public interface EnquiryAPI {
    /**
     * The reply is parsed as a single Course object.
     */
    @GET("students/get-courses")
    Call<Course> getStudentCourses();

    /**
     * Both interests are sent as plain strings, and a null one is left out of the form.
     */
    @FormUrlEncoded
    @POST("students/detail")
    Call<Login> saveCountryAndCourse(@Field("interested_country")String interested_country,
                                     @Field("interested_course")String interested_course,
                                     @Field("student_id")int student_id);
}
