/*
 * Retrofit calls that each take their target URL as an argument and emit the response body as one
 * String through an RxJava 3 Observable. The four calls differ only in how their arguments are
 * encoded: a JSON string, an arbitrary body object, form fields or query parameters.
 */
package com.lannevel.library.retrofitx.api;

import io.reactivex.rxjava3.core.Observable;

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

  /**
   * The caller must pass text that is already JSON, because the fixed header only labels the
   * body's type.
   */
  @Headers("Content-Type: application/json;charset=utf-8") @POST Observable<String> postJson(
      @Url String url, @Body String raw);

  @POST Observable<String> postBody(@Url String url, @Body Object body);

  @POST @FormUrlEncoded Observable<String> postForm(@Url String url,
      @FieldMap Map<String, Object> params);

  /**
   * Each map entry becomes a query parameter, and Retrofit rejects a null map, key or value.
   */
  @GET Observable<String> get(@Url String url, @QueryMap Map<String, Object> params);
}
