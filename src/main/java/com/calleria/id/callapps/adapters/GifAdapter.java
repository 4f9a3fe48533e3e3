/*
 * Shows GIF search results in a RecyclerView, loading each row from the tiny GIF rendition of the
 * result's first media collection and keeping a progress bar visible until the image is ready.
 * Context, results and an optional click listener are supplied through chained with... calls
 * before rows are bound. Taps on a GIF report the row's position to the listener.
 */
package com.calleria.id.callapps.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.tenor.android.core.model.impl.MediaCollection;
import com.tenor.android.core.model.impl.Result;
import com.calleria.id.callapps.R;

import java.util.List;

public class GifAdapter extends RecyclerView.Adapter<GifAdapter.GifVH> {
    private List<Result> mResultList;
    private Context mContext;
    private OnClickGifListener mListener;


    public GifAdapter withContext(Context context) {
        mContext = context;
        return this;
    }

    public GifAdapter withResultList(List<Result> resultList) {
        mResultList = resultList;
        return this;
    }

    public GifAdapter withListener(OnClickGifListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public GifVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(mContext).inflate(R.layout.item_gif,parent,false);
        return new GifVH(row);
    }

    @Override
    public void onBindViewHolder(final GifVH holder, int position) {

        // Only the first media collection of each result is read; each result is expected to carry
        // at least one.
        MediaCollection mediaCollection = mResultList.get(position).getMedias().get(0);

        Glide.with(mContext)
                .load(mediaCollection.get("GIF_TINY").getUrl())
                .apply( new RequestOptions().override(Target.SIZE_ORIGINAL))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide; the spinner and image
                        // visibility stay as they were.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Once the resource is ready the spinner is hidden and the image shown;
                        // returning false still lets Glide put the drawable into mImgGif.
                        holder.mPbLoading.setVisibility(View.GONE);
                        holder.mImgGif.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(holder.mImgGif);
        // Without a listener this method sets no click handler on the GIF; with one, a tap reports
        // the position captured at bind time.
        if (mListener!=null){
            holder.mImgGif.setOnClickListener(view -> mListener.onClick(position));
        }

    }

    @Override
    public int getItemCount() {
        return mResultList.size();
    }

    /**
     * Holds one row's image and spinner, which ButterKnife fills in the constructor.
     */
    public static class GifVH extends RecyclerView.ViewHolder {
        @BindView(R.id.imgGif)
        ImageView mImgGif;
        @BindView(R.id.pbLoading)
        ProgressBar mPbLoading;

        public GifVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickGifListener{
        void onClick(int position);
    }
}
