/*
 * Shows the main menu, with a switch image that mirrors a stored "isServiceOn" flag and depends on
 * whether the injected Access object reports notification access. onCreate builds the access
 * component, injects the preferences and Access, and then picks the switch image. Tapping the
 * switch either asks for access or flips the flag and the image together. onActivityResult retries
 * the toggle once access comes back granted. The Contacts, Themes and Settings buttons start their
 * screen and finish this one, while Info and back go through ADpps.onBackActivity.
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
import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;
import com.calleria.id.callapps.dagger.components.AccessComponent;
import com.calleria.id.callapps.dagger.components.DaggerAccessComponent;
import com.calleria.id.callapps.dagger.modules.AccessModule;
import com.calleria.id.callapps.models.Access;

import javax.inject.Inject;

public class MenuActivity extends ActivityADpps {

    @Inject
    SharedPreferences mSharedPreferences;
    @Inject
    Access mAccess;

    @BindView(R.id.imgSwitch)
    ImageView mImgSwitch;

    private AccessComponent mAccessComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        ButterKnife.bind(this);

        // The component must be built and injected after ButterKnife.bind and before the switch
        // check, because mAccess and mSharedPreferences are null until inject runs.
        mAccessComponent = DaggerAccessComponent.builder()
                .diComponent(((Aplicacion)getApplication()).getDiComponent())
                .accessModule(new AccessModule(this))
                .build();
        mAccessComponent.inject(this);

        // Three cases: without notification access the flag is forced to false so it cannot stay
        // on; with access but a false or missing flag the image shows off; only access plus a true
        // flag shows on.
        if(!mAccess.isNotificationsEnabled()){
            mSharedPreferences.edit().putBoolean("isServiceOn",false).apply();
            Glide.with(this).load(R.drawable.off).into(mImgSwitch);
        }else if(!mSharedPreferences.getBoolean("isServiceOn",false)){
            Glide.with(this).load(R.drawable.off).into(mImgSwitch);
        }else{
            Glide.with(this).load(R.drawable.on).into(mImgSwitch);
        }

        setBanner(R.id.hueco_banner);
    }

    @OnClick(R.id.btnInfo)
    public void onBtnInfoClicked(){
        ADpps.onBackActivity(this, InfoActivity.class,null);
    }

    @OnClick(R.id.btnContacts)
    public void onBtnContactsClicked(){
        ContextCompat.startActivity(this, new Intent(this,ContactsActivity.class),null);
        finish();
    }

    @OnClick(R.id.btnThemes)
    public void onBtnThemesClicked(){
        ContextCompat.startActivity(this, new Intent(this,SelectThemeActivity.class),null);
        finish();
    }

    @OnClick(R.id.btnSettings)
    public void onBtnSettingsClicked(){
        ContextCompat.startActivity(this, new Intent(this,SettingsActivity.class),null);
        finish();
    }

    @OnClick(R.id.imgSwitch)
    public void onImgSwitchClicked(){
        // Without access the flag is left untouched and the user is sent to grant it; the toggle
        // is retried from onActivityResult.
        if(!mAccess.isNotificationsEnabled()) {
            mAccess.openNotificationAccess();
        }else{
            // With access, the flag and the image flip together, so a false or missing flag
            // becomes true with the on image, and a true flag becomes false with the off image.
            if(!mSharedPreferences.getBoolean("isServiceOn",false)) {
                mSharedPreferences.edit().putBoolean("isServiceOn",true).apply();
                Glide.with(this).load(R.drawable.on).into(mImgSwitch);
            }else{
                mSharedPreferences.edit().putBoolean("isServiceOn",false).apply();
                Glide.with(this).load(R.drawable.off).into(mImgSwitch);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            // Only the notification request code is handled; if access was granted, the switch is
            // toggled, which turns an off flag on.
            case Access.REQUEST_CODE_NOTIFICATION:
                if(mAccess.isNotificationsEnabled())
                    onImgSwitchClicked();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        doBack();
    }

    /**
     * Back always leads to MainActivity through ADpps.onBackActivity, for both the system key and
     * this helper.
     */
    private void doBack(){
        ADpps.onBackActivity(this,MainActivity.class,null);
    }
}
