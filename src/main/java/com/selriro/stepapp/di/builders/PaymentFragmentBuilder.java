/*
 * Dagger module declaring a single abstract method whose return type is MoreFragment.
 */
package com.selriro.stepapp.di.builders;

import com.selriro.stepapp.ui.edu.more.MoreFragment;

import dagger.Module;

@Module
public abstract class PaymentFragmentBuilder {
  public abstract MoreFragment contributeMoreFragment();
}
