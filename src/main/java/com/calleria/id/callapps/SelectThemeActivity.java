/*
 * Lets the user choose one of six themes: tapping a theme image stores its number under "themeSel"
 * in shared preferences and returns to MenuActivity. Injection comes straight from the
 * application's DI component. Back, whether from the button or the system key, also returns to the
 * menu.
 */
package com.calleria.id.callapps;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

import javax.inject.Inject;

public class SelectThemeActivity extends ActivityADpps {

    @Inject
    SharedPreferences mSharedPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_theme);
        ButterKnife.bind(this);

        ((Aplicacion)getApplication()).getDiComponent().inject(this);

        // Injection above must precede any tap, since onViewClicked writes through
        // mSharedPreferences.
        setBanner(R.id.hueco_banner);
    }


    @OnClick(R.id.btnBack)
    public void onBtnBackClicked(){
        doBack();
    }

    @Override
    public void onBackPressed() {
        doBack();
    }

    private void doBack(){
        ADpps.onBackActivity(this,MenuActivity.class,null);
    }

    @OnClick({R.id.imgTheme1, R.id.imgTheme2, R.id.imgTheme3, R.id.imgTheme4, R.id.imgTheme5, R.id.imgTheme6})
    public void onViewClicked(View view) {
        // Stays 0 only if the clicked id matches none of the six cases; otherwise the number
        // follows the image, e.g. imgTheme3 stores 3.
        int themeNumber = 0;
        switch (view.getId()) {
            case R.id.imgTheme1:
                themeNumber = 1;
                break;
            case R.id.imgTheme2:
                themeNumber = 2;
                break;
            case R.id.imgTheme3:
                themeNumber = 3;
                break;
            case R.id.imgTheme4:
                themeNumber = 4;
                break;
            case R.id.imgTheme5:
                themeNumber = 5;
                break;
            case R.id.imgTheme6:
                themeNumber = 6;
                break;
        }
        // apply updates the in-memory preferences at once and writes to disk later, so the menu
        // sees the new theme immediately.
        mSharedPreferences.edit().putInt("themeSel",themeNumber).apply();
        doBack();
    }
}
