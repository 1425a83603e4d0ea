/*
 * Retrofit interface that sends a GET to the initial-request endpoint with caller-supplied headers
 * and parses the reply as Data.
 */
package fenvevex.mods.minecr;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

import fenvevex.mods.minecr.model.Data;

public interface Api {

    @GET("/api/v2/initial-request")
    Call<Data> getData(@HeaderMap Map<String, String> headerParams);
}
