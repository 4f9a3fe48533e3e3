/*
 * Glide target that writes a loaded bitmap as a JPEG at quality 100 into a given folder, creating
 * the folder first, and reports either the saved file or the exception to an optional listener.
 */
package com.calleria.id.callapps.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;

public class FileTarget extends SimpleTarget<BitmapDrawable> {

    private File mFolder;
    private String mNameFile;
    private OnFileListener mListener;

    public FileTarget(File folder, String nameFile, OnFileListener listener) {
        super();
        mFolder = folder;
        mNameFile = nameFile;
        mListener = listener;
    }

    @Override
    public void onResourceReady(BitmapDrawable resource, Transition<? super BitmapDrawable> transition) {
        try {
            if(!mFolder.exists()) {
                //noinspection ResultOfMethodCallIgnored
                mFolder.mkdirs();
            }
            // Rechecked because mkdirs can fail; if the folder still does not exist, neither
            // listener method is called.
            if (mFolder.exists()) {
                // An existing file with this name is overwritten.
                File file = new File(mFolder, mNameFile);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    Bitmap b = resource.getBitmap();
                    b.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                // Called only after the stream has closed, so the file is complete when the
                // listener sees it.
                if (mListener != null) mListener.onFileCompleteSaved(file);
            }
        }catch (Exception e){
            // Write and compress errors end here, with the file closed; a partly written file may
            // remain.
            if (mListener != null) mListener.onFileFailedSaved(e);
        }
    }
    public interface OnFileListener{
        void onFileCompleteSaved(File file);
        void onFileFailedSaved(Exception exception);
    }
}
