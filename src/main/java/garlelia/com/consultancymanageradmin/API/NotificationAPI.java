/*
 * Posts the device token as one form field to students/device-token and returns the raw reply body
 * without parsing it.
 */
package garlelia.com.consultancymanageradmin.API;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NotificationAPI {

    @FormUrlEncoded
    @POST("students/device-token")
    Call<ResponseBody> sendDeviceToken(@Field("device_token")String deviceToken);
}
