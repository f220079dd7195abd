package com.minevel.photoeditapp.retrofit;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /** The image-forensics server's address, for the report and its images. */
    public static String BASE_URL = "http://127.0.0.1:8080/image-forensics/mmapi/media/";

    public static ApiInterface getApiInterface() {
        final Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                // Answers on the main thread, as on a device.
                .callbackExecutor(mainThread::post)
                .build()
                .create(ApiInterface.class);
    }
}
