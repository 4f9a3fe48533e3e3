/*
 * Walks the user through three info pictures, one per press of the next button, with back stepping
 * to the previous picture. infoActual holds the page shown, 1 to 3, and 0 marks leaving the
 * screen. Finishing the last page stores "showInfo" as false, which MainActivity reads to go
 * straight to MenuActivity next time.
 */
package com.calleria.id.callapps;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

import javax.inject.Inject;

public class InfoActivity extends ActivityADpps {

    @Inject
    SharedPreferences mSharedPreferences;

    @BindView(R.id.imgInfo)
    ImageView mImgInfo;

    /**
     * Starts at 1, the page shown on open; only 0 to 3 are ever stored.
     */
    private int infoActual = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        ButterKnife.bind(this);
        ((Aplicacion)getApplication()).getDiComponent().inject(this);

        setBanner(R.id.hueco_banner);
    }

    @OnClick(R.id.btnNext)
    public void onViewClicked() {
        // Next advances 1 to 2, 2 to 3 and 3 to 0.
        switch (infoActual){
            case 1:
                infoActual = 2;
                break;
            case 2:
                infoActual = 3;
                break;
            case 3:
                infoActual = 0;
                break;
        }

        if(infoActual==0){
            // Clearing the flag here means the walkthrough shows only until the user reaches its
            // end once.
            mSharedPreferences.edit().putBoolean("showInfo", false).apply();
            ContextCompat.startActivity(InfoActivity.this,
                    new Intent(InfoActivity.this, MenuActivity.class), null);
            finish();
        }
        else {
            // Resolves the picture by page name, so page 2 loads drawable "info2", cross-fading
            // over 250 ms.
            Glide.with(this).load(
                    getResources().getIdentifier("info"+infoActual, "drawable", getPackageName())
            ).transition(new DrawableTransitionOptions().crossFade(250)).into(mImgInfo);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps down instead, 3 to 2, 2 to 1 and 1 to 0; super is not called, so back never
        // simply closes the screen.
        switch (infoActual){
            case 1:
                infoActual = 0;
                break;
            case 2:
                infoActual = 1;
                break;
            case 3:
                infoActual = 2;
                break;
        }

        if(infoActual==0){
            // Leaving from the first page returns to MainActivity without touching "showInfo", so
            // the walkthrough shows again next time.
            ADpps.onBackActivity(InfoActivity.this, MainActivity.class, null);
        }
        else {
            Glide.with(this).load(
                    getResources().getIdentifier("info"+infoActual, "drawable", getPackageName())
            ).transition(new DrawableTransitionOptions().crossFade(250)).into(mImgInfo);
        }
    }
}
