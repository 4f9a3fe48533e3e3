// Replacement for the GIF API client com.tenor.android.core: a Retrofit callback that answers only
// while its context is still alive.
package com.tenor.android.core.response;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class WeakRefCallback<CTX, T> implements Callback<T> {

    private final WeakReference<CTX> mContext;

    public WeakRefCallback(CTX context) {
        mContext = new WeakReference<>(context);
    }

    public abstract void success(CTX context, T response);

    public abstract void failure(CTX context, BaseError error);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        CTX context = mContext.get();
        if (context == null) return;
        if (response.isSuccessful()) success(context, response.body());
        else failure(context, new BaseError("HTTP " + response.code()));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        CTX context = mContext.get();
        if (context != null) failure(context, new BaseError(t));
    }
}
