/*
 * Fills five fields of an EditContactsActivity from Dagger providers. The constructor or create()
 * captures one provider per field. injectMembers then asks each provider for a value and hands it
 * to the matching static setter, which writes the field directly. The setters can also be called
 * one at a time, and because they assign the fields from another class in the same package, those
 * fields cannot be private.
 */
package com.calleria.id.callapps;

import com.kbeanie.multipicker.api.CameraVideoPicker;
import com.kbeanie.multipicker.api.VideoPicker;
import com.calleria.id.callapps.models.Contacts;
import com.calleria.id.callapps.utils.EasySave;

import dagger.MembersInjector;

import java.io.File;

import javax.inject.Provider;

/**
 * Autogenerado por Dagger
 */
public final class EditContactsActivity_MembersInjector implements MembersInjector<EditContactsActivity> {
    /**
     * One provider per injected field. get() is called on them only inside injectMembers, never at
     * construction, so building the injector creates none of the values.
     */
    private final Provider<Contacts> mContactsProvider;
    private final Provider<EasySave> mEasySaveProvider;
    private final Provider<File> mFileRootProvider;
    private final Provider<CameraVideoPicker> mCameraVideoPickerProvider;
    private final Provider<VideoPicker> mVideoPickerProvider;

    public EditContactsActivity_MembersInjector(Provider<Contacts> mContactsProvider,
                                                Provider<EasySave> mEasySaveProvider,
                                                Provider<File> mFileRootProvider,
                                                Provider<CameraVideoPicker> mCameraVideoPickerProvider,
                                                Provider<VideoPicker> mVideoPickerProvider) {
        this.mContactsProvider = mContactsProvider;
        this.mEasySaveProvider = mEasySaveProvider;
        this.mFileRootProvider = mFileRootProvider;
        this.mCameraVideoPickerProvider = mCameraVideoPickerProvider;
        this.mVideoPickerProvider = mVideoPickerProvider;
    }

    /**
     * Static factory that returns a new injector holding the same five providers; it performs no
     * injection itself.
     */
    public static MembersInjector<EditContactsActivity> create(Provider<Contacts> mContactsProvider,
                                                               Provider<EasySave> mEasySaveProvider,
                                                               Provider<File> mFileRootProvider,
                                                               Provider<CameraVideoPicker> mCameraVideoPickerProvider,
                                                               Provider<VideoPicker> mVideoPickerProvider) {
        return new EditContactsActivity_MembersInjector(mContactsProvider, mEasySaveProvider, mFileRootProvider, mCameraVideoPickerProvider, mVideoPickerProvider);
    }

    @Override
    public void injectMembers(EditContactsActivity instance) {
        // Each value is pulled from its provider at injection time and assigned at once. If a
        // provider throws, the fields before it in this list are already filled and the ones after
        // it stay unset.
        injectMContacts(instance, this.mContactsProvider.get());
        injectMEasySave(instance, this.mEasySaveProvider.get());
        injectMFileRoot(instance, this.mFileRootProvider.get());
        injectMCameraVideoPicker(instance, this.mCameraVideoPickerProvider.get());
        injectMVideoPicker(instance, this.mVideoPickerProvider.get());
    }

    /**
     * Writes the field with no null check, so a null from a provider is stored as is; the other
     * four setters behave the same way.
     */
    public static void injectMContacts(EditContactsActivity instance, Contacts mContacts) {
        instance.mContacts = mContacts;
    }

    public static void injectMEasySave(EditContactsActivity instance, EasySave mEasySave) {
        instance.mEasySave = mEasySave;
    }

    public static void injectMFileRoot(EditContactsActivity instance, File mFileRoot) {
        instance.mFileRoot = mFileRoot;
    }

    public static void injectMCameraVideoPicker(EditContactsActivity instance, CameraVideoPicker mCameraVideoPicker) {
        instance.mCameraVideoPicker = mCameraVideoPicker;
    }

    public static void injectMVideoPicker(EditContactsActivity instance, VideoPicker mVideoPicker) {
        instance.mVideoPicker = mVideoPicker;
    }
}
