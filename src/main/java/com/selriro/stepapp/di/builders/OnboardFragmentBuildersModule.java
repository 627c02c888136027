/*
 * Declares seven abstract methods in a Dagger module, each returning one login or profile fragment
 * type; the subcomponents and factory bindings that inject these same fragment types are declared
 * in the matching OnboardFragmentBuildersModule_Contribute modules.
 */
package com.selriro.stepapp.di.builders;

import com.selriro.stepapp.ui.login.BoardFragment;
import com.selriro.stepapp.ui.login.GradeFragment;
import com.selriro.stepapp.ui.login.LanguageSelectionFragment;
import com.selriro.stepapp.ui.login.LoginFragment;
import com.selriro.stepapp.ui.login.OTPFragment;
import com.selriro.stepapp.ui.profile.ProfileFragment;
import com.selriro.stepapp.ui.profile.UserProfileFragment;

import dagger.Module;

@Module
public abstract class OnboardFragmentBuildersModule {
  public abstract LoginFragment contributeLoginFragment();

  public abstract BoardFragment contributeBoardFragment();

  public abstract OTPFragment contributeOTPFragment();

  public abstract LanguageSelectionFragment contributeLanguageSelectionFragment();

  public abstract GradeFragment contributeGradeFragment();

  public abstract ProfileFragment contributeProfileFragment();

  public abstract UserProfileFragment contributeUserProfileFragment();
}
