/*
 * Provides OTPFragment member injection through a child subcomponent whose factory is bound as a
 * wildcard AndroidInjector.Factory, so one fragment instance in gives one injector out.
 */
package com.selriro.stepapp.di.builders;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import com.selriro.stepapp.ui.login.OTPFragment;

/**
 * The subcomponents entry makes OTPFragmentSubcomponent.Factory available for the binding below.
 */
@Module(subcomponents = OnboardFragmentBuildersModule_ContributeOTPFragment.OTPFragmentSubcomponent.class
)
public abstract class OnboardFragmentBuildersModule_ContributeOTPFragment {
  private OnboardFragmentBuildersModule_ContributeOTPFragment() {
  }

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OTPFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OTPFragmentSubcomponent extends AndroidInjector<OTPFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OTPFragment> {
    }
  }
}
