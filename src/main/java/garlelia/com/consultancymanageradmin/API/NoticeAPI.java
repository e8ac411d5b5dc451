/*
 * A single GET returns notices for the type query parameter; Retrofit omits that parameter when
 * type is null.
 */
package garlelia.com.consultancymanageradmin.API;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import garlelia.com.consultancymanageradmin.Model.NoticeResponse;

public interface  NoticeAPI {
    @GET("students/notices/")
    Call<NoticeResponse> getNotices(@Query("type")String type);
}
