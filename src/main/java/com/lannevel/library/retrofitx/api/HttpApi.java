package com.lannevel.library.retrofitx.api;

import h.a.a.b.e_2;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface HttpApi {

  @Headers("Content-Type: application/json;charset=utf-8") @POST e_2<String> postJson(
      @Url String url, @Body String raw);

  @POST e_2<String> postBody(@Url String url, @Body Object body);

  @POST @FormUrlEncoded e_2<String> postForm(@Url String url,
      @FieldMap Map<String, Object> params);

  @GET e_2<String> get(@Url String url, @QueryMap Map<String, Object> params);
}
