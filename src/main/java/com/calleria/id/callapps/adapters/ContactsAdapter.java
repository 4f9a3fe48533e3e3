/*
 * Shows a list of VideoContact entries as rows with a round thumbnail, the display name in a
 * bundled font, a video badge when a video path is set, and an edit button. The context and list,
 * supplied through chained with... calls, must be set before the RecyclerView asks for rows,
 * because getItemCount and onBindViewHolder read them directly. The list is kept as passed, so the
 * caller must notify the adapter after changing it.
 */
package com.calleria.id.callapps.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.calleria.id.callapps.R;
import com.calleria.id.callapps.pojos.VideoContact;

import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactsVH>{
    private Context mContext;
    private List<VideoContact> mContacts;
    private OnEditContactListener mListener;

    /**
     * Starts empty; each with... method fills one field and returns this, so the calls can be
     * chained in any order.
     */
    public ContactsAdapter() {
    }

    public ContactsAdapter withContext(Context context) {
        mContext = context;
        return this;
    }

    public ContactsAdapter withContacts(List<VideoContact> videoContacts) {
        mContacts = videoContacts;
        return this;
    }
    public ContactsAdapter withListener(OnEditContactListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public ContactsVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(mContext).inflate(R.layout.item_contacts, parent, false);
        return new ContactsVH(row);
    }

    @Override
    public void onBindViewHolder(ContactsVH holder, int position) {
        // The video icon is loaded only when the contact has a non-null, non-empty video path, and
        // cleared otherwise, as a recycled row may still show it.
        if ( mContacts.get(position).getVideoPath()!=null && !mContacts.get(position).getVideoPath().isEmpty()){
            Glide.with(mContext).load(R.drawable.video_icon).into(holder.mImgHaveVideo);
        }
        else Glide.with(mContext).clear(holder.mImgHaveVideo);
        // The thumbnail is cropped to a circle, the placeholder photo shows while it loads, and
        // the image then fades in over 150 ms.
        Glide.with(mContext)
                .load(mContacts.get(position).getContact().getThumbnail())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.foto_contacto))
                .transition(new DrawableTransitionOptions().crossFade(150))
                .into(holder.mImgContact);


        // The font is read again from the bundled .otf asset each time a row is bound.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "Pluto Medium.otf");
        holder.mTxtName.setTypeface(typeface);

        holder.mTxtName.setText(mContacts.get(position).getContact().getDisplayName());

        // Without a listener this method sets no click handler on the edit button; with one, a tap
        // reports the position the row had when it was bound.
        if (mListener != null) {
            holder.mBtnEdit.setOnClickListener(view -> mListener.onEditClickListener(position));
        }

    }

    @Override
    public int getItemCount() {
        return mContacts.size();
    }

    /**
     * Holds one row's four views, which ButterKnife fills in the constructor.
     */
    public static class ContactsVH extends RecyclerView.ViewHolder {
        @BindView(R.id.imgContact)
        ImageView mImgContact;
        @BindView(R.id.imgHaveVideo)
        ImageView mImgHaveVideo;
        @BindView(R.id.txtName)
        TextView mTxtName;
        @BindView(R.id.btnEdit)
        ImageView mBtnEdit;

        public ContactsVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Receives the adapter position of the row whose edit button was tapped.
     */
    public interface OnEditContactListener{
        void onEditClickListener(int position);
    }
}
