/*
 * Looks up visa details by posting a date of birth and a code as form fields to
 * students/visa-details, parsing the reply into VisaResponse.
 */
package garlelia.com.consultancymanageradmin.API;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import garlelia.com.consultancymanageradmin.Model.VisaResponse;

public interface VisaTrackingAPI {

    @FormUrlEncoded
    @POST("students/visa-details")
    Call<VisaResponse> getVisaDetail(@Field("dob")String dob,
                                     @Field("code")String code);
}
