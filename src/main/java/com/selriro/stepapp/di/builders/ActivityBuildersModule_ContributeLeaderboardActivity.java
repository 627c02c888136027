/*
 * Declares the injector subcomponent for LeaderboardActivity and binds its factory. The
 * subcomponent combines leaderboard bindings and view models with edu and auth bindings under its
 * own @LeaderboardScope.
 */
package com.selriro.stepapp.di.builders;

import com.selriro.stepapp.di.auth.AuthModule;
import com.selriro.stepapp.di.edu.EduModule;
import com.selriro.stepapp.di.leaderboard.LeaderBoardModule;
import com.selriro.stepapp.di.leaderboard.LeaderboardScope;
import com.selriro.stepapp.di.leaderboard.LeaderboardViewModelsModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import com.selriro.stepapp.ui.leaderboard.LeaderboardActivity;

@Module(subcomponents = ActivityBuildersModule_ContributeLeaderboardActivity.LeaderboardActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeLeaderboardActivity {
  private ActivityBuildersModule_ContributeLeaderboardActivity() {}

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LeaderboardActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        LeaderBoardModule.class,
        LeaderboardViewModelsModule.class,
        EduModule.class,
        AuthModule.class
      }
  )
  @LeaderboardScope
  public interface LeaderboardActivitySubcomponent extends AndroidInjector<LeaderboardActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LeaderboardActivity> {
    }
  }
}
