/*
 * Declares GET calls for a client's details, services and abroad section, each placing a numeric
 * client id in the path, plus an unkeyed university index. None of them sets an Accept header.
 */
package garlelia.com.consultancymanageradmin.API;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import garlelia.com.consultancymanageradmin.Model.AbroadSection.AbroadSectionResponse;
import garlelia.com.consultancymanageradmin.Model.Login;
import garlelia.com.consultancymanageradmin.Model.ServiceResponse;
import garlelia.com.consultancymanageradmin.Model.UniversityResponse;

public interface ClientAPI {
    /**
     * Client details are parsed into the same Login model that the login endpoint returns.
     */
    @GET("students/client/{id}")
    Call<Login> getClientDetail(@Path("id") int clientId);

    @GET("university/index")
    Call<UniversityResponse> getUniversity();

    @GET("services/{id}")
    Call<ServiceResponse> getServices(@Path("id") int clientId);


    @GET("abroad-section/{id}")
    Call<AbroadSectionResponse> getAbroadSection(@Path("id") int clientId);
}
