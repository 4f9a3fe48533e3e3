/*
 * Wraps the GIF API client's callback requests for trending and search results in RxJava
 * Observables. Each subscription starts a new request for up to 50 results, and the success
 * callback forwards them one by one before completing.
 */
package com.calleria.id.callapps.models;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tenor.android.core.model.impl.Result;
import com.tenor.android.core.network.ApiClient;
import com.tenor.android.core.response.BaseError;
import com.tenor.android.core.response.WeakRefCallback;
import com.tenor.android.core.response.impl.GifsResponse;
import com.tenor.android.core.response.impl.TrendingGifResponse;

import io.reactivex.Observable;

public class GifSearch {

    private Activity mActivity;

    public GifSearch(Activity activity) {
        mActivity = activity;
    }

    /**
     * Each trending result is emitted on its own, then the stream completes. A failure ends the
     * stream with the BaseError.
     * The callback is bound to the given activity.
     */
    public Observable<Result> trendingTenor(){
        // Observable.create sends nothing until subscribed, and each subscriber triggers its own
        // getTrending request.
        return Observable.create(emitter ->
                ApiClient.getInstance(mActivity)
                        .getTrending(ApiClient.getServiceIds(mActivity), 50, "")
                        .enqueue(new WeakRefCallback<Activity, TrendingGifResponse>(mActivity) {
                            @Override
                            public void success(@NonNull Activity activity, @Nullable TrendingGifResponse response) {
                                // The inner subscribe walks the list synchronously, so every
                                // result is emitted before onComplete.
                                Observable.fromIterable(response.getResults())
                                        .subscribe(emitter::onNext);
                                emitter.onComplete();
                            }

                            @Override
                            public void failure(@NonNull Activity activity, @Nullable BaseError error) {
                                emitter.onError(error);
                            }
                        }));
    }

    /**
     * Works like trendingTenor but sends the search term. Up to 50 results arrive in the
     * response's order, followed by completion or the BaseError.
     */
    public Observable<Result> searchTenor(String search){
        return Observable.create(emitter ->
                ApiClient.getInstance(mActivity)
                        .search(ApiClient.getServiceIds(mActivity), search, 50, "")
                        .enqueue(new WeakRefCallback<Activity, GifsResponse>(mActivity) {
                            @Override
                            public void success(@NonNull Activity activity, @Nullable GifsResponse response) {
                                Observable.fromIterable(response.getResults())
                                        .subscribe(emitter::onNext);
                                emitter.onComplete();
                            }

                            @Override
                            public void failure(@NonNull Activity activity, @Nullable BaseError error) {
                                emitter.onError(error);
                            }
                        }));
    }
}
