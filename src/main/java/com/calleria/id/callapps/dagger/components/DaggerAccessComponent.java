/*
 * Builds the per-activity graph that fills the fields of MainActivity and MenuActivity. The
 * Builder collects an AccessModule and a DiComponent, and both are required. initialize wires a
 * shared-preferences provider that reads through DiComponent into the Access factory and wraps
 * that factory in DoubleCheck. As a result one component instance makes a single Access on first
 * use and hands that same one to every later inject. Shared preferences and contacts are not
 * cached here: each inject asks DiComponent again and throws a NullPointerException if it returns
 * null.
 */
package com.calleria.id.callapps.dagger.components;

import android.content.SharedPreferences;

import com.calleria.id.callapps.MainActivity;
import com.calleria.id.callapps.MainActivity_MembersInjector;
import com.calleria.id.callapps.MenuActivity;
import com.calleria.id.callapps.MenuActivity_MembersInjector;
import com.calleria.id.callapps.dagger.modules.AccessModule;
import com.calleria.id.callapps.dagger.modules.AccessModule_ProvideAccessFactory;
import com.calleria.id.callapps.models.Access;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccessComponent implements AccessComponent {
  /**
   * Kept for the inject methods, which fetch shared preferences and contacts from it directly
   * rather than through sharedPreferencesProvider.
   */
  private DiComponent diComponent;

  private com_calleria_id_callapps_dagger_components_DiComponent_sharedPreferences sharedPreferencesProvider;

  private Provider<Access> provideAccessProvider;

  private DaggerAccessComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.diComponent = builder.diComponent;
    this.sharedPreferencesProvider = new com_calleria_id_callapps_dagger_components_DiComponent_sharedPreferences(builder.diComponent);
    // The Access provider takes sharedPreferencesProvider, so the line above must run first.
    // Nothing is built yet; Access is constructed on the first get() and reused after that.
    this.provideAccessProvider = DoubleCheck.provider(AccessModule_ProvideAccessFactory.create(builder.accessModule, sharedPreferencesProvider));
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(MenuActivity menuActivity) {
    injectMenuActivity(menuActivity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNull(diComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    // This is the same cached Access that injectMenuActivity hands out from this component
    // instance.
    MainActivity_MembersInjector.injectMAccess(instance, provideAccessProvider.get());
    MainActivity_MembersInjector.injectMContacts(instance, Preconditions.checkNotNull(diComponent.contacts(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MenuActivity injectMenuActivity(MenuActivity instance) {
    MenuActivity_MembersInjector.injectMSharedPreferences(instance, Preconditions.checkNotNull(diComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    MenuActivity_MembersInjector.injectMAccess(instance, provideAccessProvider.get());
    return instance;
  }

  public static final class Builder {
    private AccessModule accessModule;

    private DiComponent diComponent;

    private Builder() {
    }

    /**
     * Nothing is defaulted here, unlike DiComponent's builder, since AccessModule has no
     * no-argument constructor and DiComponent is an outside graph.
     */
    public AccessComponent build() {
      if (accessModule == null) {
        throw new IllegalStateException(AccessModule.class.getCanonicalName() + " must be set");
      }
      if (diComponent == null) {
        throw new IllegalStateException(DiComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccessComponent(this);
    }

    public Builder accessModule(AccessModule accessModule) {
      this.accessModule = Preconditions.checkNotNull(accessModule);
      return this;
    }

    public Builder diComponent(DiComponent diComponent) {
      this.diComponent = Preconditions.checkNotNull(diComponent);
      return this;
    }
  }

  /**
   * Adapts DiComponent.sharedPreferences() to the Provider type the Access factory takes. It
   * caches nothing itself, but the DoubleCheck around the Access factory means it is called at
   * most once for Access.
   */
  private static class com_calleria_id_callapps_dagger_components_DiComponent_sharedPreferences implements Provider<SharedPreferences> {
    private final DiComponent diComponent;

    com_calleria_id_callapps_dagger_components_DiComponent_sharedPreferences(DiComponent diComponent) {
      this.diComponent = diComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNull(diComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
