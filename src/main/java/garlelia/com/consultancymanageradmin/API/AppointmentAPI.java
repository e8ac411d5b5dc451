/*
 * Declares the appointment calls: reading an applicant's accepted or pending appointments, each
 * taking the applicant id as a query parameter, and requesting a new appointment through a form
 * post.
 */
package garlelia.com.consultancymanageradmin.API;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import garlelia.com.consultancymanageradmin.Model.AppointmentResponse;
import garlelia.com.consultancymanageradmin.Model.VerifyResponse;

public interface AppointmentAPI {

    @GET("students/accepted-appointments/")
    @Headers("Accept:application/json")
    Call<AppointmentResponse> getAppointment(@Query("applicant_id") int applicant_id);

    @GET("students/pending-appointments/")
    @Headers("Accept:application/json")
    Call<AppointmentResponse> getPendingAppointments(@Query("applicant_id")int applicant_id);

    /**
     * The applicant id goes out under the field name student_id, not applicant_id. Unlike the two
     * reads, this call sets no Accept header.
     */
    @FormUrlEncoded
    @POST("students/request-appointment")
    Call<VerifyResponse> requestAppointment(@Field("student_id")int applicant_id,
                                            @Field("client_id")int client_id);
}
