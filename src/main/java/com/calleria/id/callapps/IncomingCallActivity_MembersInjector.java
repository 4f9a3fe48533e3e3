/*
 * Dagger member injector for IncomingCallActivity: it holds one Provider per @Inject field and,
 * when injectMembers runs, takes a value from each and writes it straight into the activity's
 * fields. It carries out the field writes that the activity's component injection in onCreate
 * needs. The static inject methods do the same single-field assignments without an injector
 * instance, so a component can call them directly. No assignment reads another field, so the order
 * of the writes has no effect.
 */
package com.calleria.id.callapps;

import android.content.SharedPreferences;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

import com.calleria.id.callapps.models.AnswerCall;
import com.calleria.id.callapps.models.Contacts;
import com.calleria.id.callapps.utils.ProximitySensor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomingCallActivity_MembersInjector implements MembersInjector<IncomingCallActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks for a value anew;
   * whether that is a fresh object or a shared one depends on the provider's scope.
   */
  private final Provider<TelephonyManager> mTelephonyManagerProvider;

  private final Provider<AnswerCall> mAnswerCallProvider;

  private final Provider<Contacts> mContactsProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<AudioManager> mAudioManagerProvider;

  private final Provider<ProximitySensor> mProximitySensorProvider;

  public IncomingCallActivity_MembersInjector(Provider<TelephonyManager> mTelephonyManagerProvider,
      Provider<AnswerCall> mAnswerCallProvider, Provider<Contacts> mContactsProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<AudioManager> mAudioManagerProvider,
      Provider<ProximitySensor> mProximitySensorProvider) {
    this.mTelephonyManagerProvider = mTelephonyManagerProvider;
    this.mAnswerCallProvider = mAnswerCallProvider;
    this.mContactsProvider = mContactsProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mAudioManagerProvider = mAudioManagerProvider;
    this.mProximitySensorProvider = mProximitySensorProvider;
  }

  /**
   * Factory that does the same as the constructor but returns the MembersInjector interface.
   */
  public static MembersInjector<IncomingCallActivity> create(
      Provider<TelephonyManager> mTelephonyManagerProvider,
      Provider<AnswerCall> mAnswerCallProvider, Provider<Contacts> mContactsProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<AudioManager> mAudioManagerProvider,
      Provider<ProximitySensor> mProximitySensorProvider) {
    return new IncomingCallActivity_MembersInjector(mTelephonyManagerProvider, mAnswerCallProvider, mContactsProvider, mSharedPreferencesProvider, mAudioManagerProvider, mProximitySensorProvider);
  }

  @Override
  public void injectMembers(IncomingCallActivity instance) {
    // Calling get() here, not in the constructor, puts off obtaining each dependency until an
    // activity is actually injected.
    injectMTelephonyManager(instance, mTelephonyManagerProvider.get());
    injectMAnswerCall(instance, mAnswerCallProvider.get());
    injectMContacts(instance, mContactsProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMAudioManager(instance, mAudioManagerProvider.get());
    injectMProximitySensor(instance, mProximitySensorProvider.get());
  }

  public static void injectMTelephonyManager(IncomingCallActivity instance,
      TelephonyManager mTelephonyManager) {
    instance.mTelephonyManager = mTelephonyManager;
  }

  public static void injectMAnswerCall(IncomingCallActivity instance, AnswerCall mAnswerCall) {
    instance.mAnswerCall = mAnswerCall;
  }

  public static void injectMContacts(IncomingCallActivity instance, Contacts mContacts) {
    instance.mContacts = mContacts;
  }

  public static void injectMSharedPreferences(IncomingCallActivity instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMAudioManager(IncomingCallActivity instance,
      AudioManager mAudioManager) {
    instance.mAudioManager = mAudioManager;
  }

  public static void injectMProximitySensor(IncomingCallActivity instance,
      ProximitySensor mProximitySensor) {
    instance.mProximitySensor = mProximitySensor;
  }
}
