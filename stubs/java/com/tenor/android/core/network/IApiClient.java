// Replacement for the GIF API client com.tenor.android.core: the two calls the app makes.
package com.tenor.android.core.network;

import com.tenor.android.core.response.impl.GifsResponse;
import com.tenor.android.core.response.impl.TrendingGifResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface IApiClient {

    @GET("v1/trending")
    Call<TrendingGifResponse> getTrending(@QueryMap Map<String, String> serviceIds,
                                          @Query("limit") Integer limit, @Query("pos") String pos);

    @GET("v1/search")
    Call<GifsResponse> search(@QueryMap Map<String, String> serviceIds, @Query("q") String query,
                              @Query("limit") int limit, @Query("pos") String pos);
}
