/*
 * Attaches a MoreFragment subcomponent to the installing Dagger component and binds its factory as
 * a wildcard AndroidInjector.Factory, so a given MoreFragment can be passed to create and then
 * injected.
 */
package com.selriro.stepapp.di.builders;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import com.selriro.stepapp.ui.edu.more.MoreFragment;

@Module(subcomponents = PaymentFragmentBuilder_ContributeMoreFragment.MoreFragmentSubcomponent.class
)
public abstract class PaymentFragmentBuilder_ContributeMoreFragment {
  private PaymentFragmentBuilder_ContributeMoreFragment() {
  }

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoreFragmentSubcomponent.Factory builder);

  /**
   * Inheriting AndroidInjector supplies inject(MoreFragment) for filling its members.
   */
  @Subcomponent
  public interface MoreFragmentSubcomponent extends AndroidInjector<MoreFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MoreFragment> {
    }
  }
}
