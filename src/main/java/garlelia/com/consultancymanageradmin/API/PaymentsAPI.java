/*
 * Reads an applicant's payment list with one GET that puts the numeric applicant id in the path,
 * requests JSON and parses the reply into PaymentResponse.
 */
package garlelia.com.consultancymanageradmin.API;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

import garlelia.com.consultancymanageradmin.Model.Payment.PaymentResponse;

public interface PaymentsAPI {

    @GET("applicant/{applicant_id}/payments/")
    @Headers("Accept:application/json")
    Call<PaymentResponse> getPaymentsList(@Path("applicant_id") int applicant_id);
}
