/*
 * Entry screen: it builds its own Dagger component to inject preferences, Access and Contacts,
 * shows a banner, and runs the two Access alert checks. Tapping the start image loads the contact
 * list through mContacts and, once that finishes, replaces this screen with InfoActivity on first
 * use or with MenuActivity after the walkthrough has been completed.
 */
package com.calleria.id.callapps;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rxdroider.adpps.MainADpps;
import com.calleria.id.callapps.dagger.components.AccessComponent;
import com.calleria.id.callapps.dagger.components.DaggerAccessComponent;
import com.calleria.id.callapps.dagger.modules.AccessModule;
import com.calleria.id.callapps.models.Access;
import com.calleria.id.callapps.models.Contacts;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class MainActivity extends MainADpps {

    @Inject
    SharedPreferences mSharedPreferences;
    @Inject
    Access mAccess;
    @Inject
    Contacts mContacts;
    AccessComponent mAccessComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // The component joins the application-wide component with an AccessModule built on this
        // activity; the @Inject fields stay null until inject on the next line.
        mAccessComponent = DaggerAccessComponent.builder()
                .diComponent(((Aplicacion) getApplication()).getDiComponent())
                .accessModule(new AccessModule(this))
                .build();
        mAccessComponent.inject(this);

        setBanner(R.id.hueco_banner);
        mAccess.ifHuaweiAlert();
        mAccess.ifXiaomiAlert();
    }

    @OnClick(R.id.imgStart)
    public void onViewClicked() {
        // Emitted items are ignored. Navigation happens only on completion; an error is shown and
        // leaves the user on this screen.
        mContacts.loadContactsList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videoContact -> {},
                        e -> Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show(),
                        () -> {
                    ContextCompat.startActivity(
                            MainActivity.this,
                            mSharedPreferences.getBoolean("showInfo", true)
                                    ? new Intent(MainActivity.this, InfoActivity.class)
                                    : new Intent(MainActivity.this, MenuActivity.class),
                            null);
                    // Finishing takes this screen off the back stack, so back from the next screen
                    // does not return to it.
                    MainActivity.this.finish();
                });
    }
}
