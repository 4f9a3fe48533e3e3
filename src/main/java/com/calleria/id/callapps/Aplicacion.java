/*
 * Sets up app-wide services when the process starts: multidex first, then crash reporting, a log
 * listener that sends library errors to both Logger and Crashlytics, the dependency graph, the
 * Tenor API client and ADpps. The built DiComponent lives as long as the process. Activities reach
 * it by casting getApplication() to this class and calling getDiComponent.
 */
package com.calleria.id.callapps;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.crashlytics.android.Crashlytics;
import com.orhanobut.logger.Logger;
import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.event.Register;
import com.rxdroider.adpps.util.LogUtils;
import com.tenor.android.core.network.ApiClient;
import com.tenor.android.core.network.ApiService;
import com.tenor.android.core.network.IApiClient;
import com.calleria.id.callapps.dagger.components.DaggerDiComponent;
import com.calleria.id.callapps.dagger.components.DiComponent;
import com.calleria.id.callapps.dagger.modules.AppModule;
import com.calleria.id.callapps.dagger.modules.ContactsModule;

import io.fabric.sdk.android.Fabric;

@Register(clazz = Claves.class, tags = "216")
public class Aplicacion extends Application {

    private DiComponent mDiComponent;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Done in attachBaseContext, which runs before onCreate, so every later step can load
        // classes from secondary dex files.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Crashlytics is started before the listener below, because that listener reports to it.
        Fabric.with(this, new Crashlytics());

        LogUtils.getInstance().setListener(e -> {
            Logger.e(e.getMessage());
            Crashlytics.logException(e);
        });

        // Built in onCreate, which runs before any activity, so an activity's injection never
        // finds mDiComponent still null.
        mDiComponent = DaggerDiComponent.builder()
                .appModule(new AppModule(this))
                .contactsModule(new ContactsModule())
                .build();

        ApiService.IBuilder builder = new ApiService.Builder<IApiClient>(this, IApiClient.class);
        builder.protocol("https");
        builder.apiKey("YOUR_TENOR_API_KEY");
        ApiClient.init(this, builder);

        ADpps.init(this);
    }

    public DiComponent getDiComponent() {
        return mDiComponent;
    }
}
