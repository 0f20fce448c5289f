/*
 * Retrofit endpoints: a form-encoded POST returning the patch list, and a GET that downloads one
 * patch file from a full URL.
 */
package com.jalvitra.welreno.robust;

import com.welreno.ydlcommon.http.BaseResponse;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface PatchService {
    @POST("site/upgrade")
    @FormUrlEncoded
    Call<BaseResponse<List<YdlPatch>>> checkPatch(@FieldMap Map<String, String> request);

    /**
     * Streaming lets saveToDisk read the body as it arrives.
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String url);
}
