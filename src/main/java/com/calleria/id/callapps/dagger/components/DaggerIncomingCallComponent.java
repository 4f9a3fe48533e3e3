/*
 * Assembles the dependencies of the incoming call screen and writes six fields of an
 * IncomingCallActivity. The Builder takes an IncomingCallModule and the app-wide DiComponent.
 * initialize() turns each module method into a cached provider and feeds earlier providers into
 * later ones, so one Activity backs the telephony, media session, sensor and power services.
 * Contacts, shared preferences and the audio manager are not cached here; they are read from the
 * parent DiComponent during every inject() call.
 */
package com.calleria.id.callapps.dagger.components;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.session.MediaSessionManager;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import com.calleria.id.callapps.IncomingCallActivity;
import com.calleria.id.callapps.IncomingCallActivity_MembersInjector;
import com.calleria.id.callapps.dagger.modules.IncomingCallModule;
import com.calleria.id.callapps.dagger.modules.IncomingCallModule_ActivityFactory;
import com.calleria.id.callapps.dagger.modules.IncomingCallModule_ProvideAnswerCallFactory;
import com.calleria.id.callapps.dagger.modules.IncomingCallModule_ProvideMediaSessionManagerFactory;
import com.calleria.id.callapps.dagger.modules.IncomingCallModule_ProvidePowerManagerFactory;
import com.calleria.id.callapps.dagger.modules.IncomingCallModule_ProvideProximitySensorFactory;
import com.calleria.id.callapps.dagger.modules.IncomingCallModule_ProvideSensorManagerFactory;
import com.calleria.id.callapps.dagger.modules.IncomingCallModule_ProvideSensorProximityFactory;
import com.calleria.id.callapps.dagger.modules.IncomingCallModule_ProvideTelephonyManagerFactory;
import com.calleria.id.callapps.models.AnswerCall;
import com.calleria.id.callapps.utils.ProximitySensor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIncomingCallComponent implements IncomingCallComponent {
  /**
   * Root of the graph: every other module-backed provider here takes this one, directly or through
   * SensorManager, so all of them work from the same Activity instance.
   */
  private Provider<Activity> activityProvider;

  private Provider<TelephonyManager> provideTelephonyManagerProvider;

  private Provider<MediaSessionManager> provideMediaSessionManagerProvider;

  /**
   * AnswerCall is built from the Activity, MediaSessionManager and TelephonyManager providers, so
   * its first get() may also create whichever of those does not exist yet.
   */
  private Provider<AnswerCall> provideAnswerCallProvider;

  private DiComponent diComponent;

  private Provider<SensorManager> provideSensorManagerProvider;

  private Provider<Sensor> provideSensorProximityProvider;

  private Provider<PowerManager> providePowerManagerProvider;

  /**
   * The proximity sensor wrapper combines four providers: Activity, SensorManager, the proximity
   * Sensor and PowerManager. The Sensor itself is derived from the SensorManager, not the
   * Activity.
   */
  private Provider<ProximitySensor> provideProximitySensorProvider;

  private DaggerIncomingCallComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line reads only fields set above it, so the sequence must stay in dependency order. For
   * example, moving the SensorProximity line above the SensorManager line would pass a null
   * provider into its factory.
   */
  private void initialize(final Builder builder) {

    this.activityProvider = DoubleCheck.provider(IncomingCallModule_ActivityFactory.create(builder.incomingCallModule));
    this.provideTelephonyManagerProvider = DoubleCheck.provider(IncomingCallModule_ProvideTelephonyManagerFactory.create(builder.incomingCallModule, activityProvider));
    this.provideMediaSessionManagerProvider = DoubleCheck.provider(IncomingCallModule_ProvideMediaSessionManagerFactory.create(builder.incomingCallModule, activityProvider));
    this.provideAnswerCallProvider = DoubleCheck.provider(IncomingCallModule_ProvideAnswerCallFactory.create(builder.incomingCallModule, activityProvider, provideMediaSessionManagerProvider, provideTelephonyManagerProvider));
    this.diComponent = builder.diComponent;
    this.provideSensorManagerProvider = DoubleCheck.provider(IncomingCallModule_ProvideSensorManagerFactory.create(builder.incomingCallModule, activityProvider));
    this.provideSensorProximityProvider = DoubleCheck.provider(IncomingCallModule_ProvideSensorProximityFactory.create(builder.incomingCallModule, provideSensorManagerProvider));
    this.providePowerManagerProvider = DoubleCheck.provider(IncomingCallModule_ProvidePowerManagerFactory.create(builder.incomingCallModule, activityProvider));
    this.provideProximitySensorProvider = DoubleCheck.provider(IncomingCallModule_ProvideProximitySensorFactory.create(builder.incomingCallModule, activityProvider, provideSensorManagerProvider, provideSensorProximityProvider, providePowerManagerProvider));
  }

  @Override
  public void inject(IncomingCallActivity incomingCallActivity) {
    injectIncomingCallActivity(incomingCallActivity);
  }

  private IncomingCallActivity injectIncomingCallActivity(IncomingCallActivity instance) {
    // Fields are filled in the order listed. The TelephonyManager fetched here comes from the same
    // DoubleCheck provider the AnswerCall factory was given, so both see one cached instance.
    IncomingCallActivity_MembersInjector.injectMTelephonyManager(instance, provideTelephonyManagerProvider.get());
    IncomingCallActivity_MembersInjector.injectMAnswerCall(instance, provideAnswerCallProvider.get());
    // These three values come from the parent on each call and are checked for null. A null from
    // any of them aborts injection with NullPointerException, leaving the fields set before it
    // already assigned.
    IncomingCallActivity_MembersInjector.injectMContacts(instance, Preconditions.checkNotNull(diComponent.contacts(), "Cannot return null from a non-@Nullable component method"));
    IncomingCallActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNull(diComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    IncomingCallActivity_MembersInjector.injectMAudioManager(instance, Preconditions.checkNotNull(diComponent.audioManager(), "Cannot return null from a non-@Nullable component method"));
    // Fetching the ProximitySensor last may create SensorManager, the proximity Sensor and
    // PowerManager on first use, reusing the Activity already cached.
    IncomingCallActivity_MembersInjector.injectMProximitySensor(instance, provideProximitySensorProvider.get());
    return instance;
  }

  public static final class Builder {
    private IncomingCallModule incomingCallModule;

    private DiComponent diComponent;

    private Builder() {
    }

    /**
     * Both the module and the parent component are mandatory; build() checks each and throws
     * IllegalStateException naming the missing type. Calling build() again gives a separate
     * component with its own caches.
     */
    public IncomingCallComponent build() {
      if (incomingCallModule == null) {
        throw new IllegalStateException(IncomingCallModule.class.getCanonicalName() + " must be set");
      }
      if (diComponent == null) {
        throw new IllegalStateException(DiComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIncomingCallComponent(this);
    }

    public Builder incomingCallModule(IncomingCallModule incomingCallModule) {
      this.incomingCallModule = Preconditions.checkNotNull(incomingCallModule);
      return this;
    }

    public Builder diComponent(DiComponent diComponent) {
      this.diComponent = Preconditions.checkNotNull(diComponent);
      return this;
    }
  }
}
