package com.minevel.photoeditapp.retrofit;

import com.minevel.photoeditapp.model.GetReportResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {

    /** The image-forensics server's report on the picture with this hash. */
    @GET("getReport")
    Call<GetReportResponse> getReportResponse(@Query("hash") String hash);
}
