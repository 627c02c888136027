/*
 * Declares an unscoped injector subcomponent for BookmarksFragment and binds its factory. Its
 * dependencies all come from the component that installs this module.
 */
package com.selriro.stepapp.di.builders;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksFragment;

@Module(subcomponents = MainFragmentBuildersModule_BookMarksFragment.BookmarksFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_BookMarksFragment {
  private MainFragmentBuildersModule_BookMarksFragment() {}

  /**
   * Requests for AndroidInjector.Factory<?> resolve to this Factory; create(fragment) binds the
   * BookmarksFragment instance and returns its injector.
   */
  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BookmarksFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BookmarksFragmentSubcomponent extends AndroidInjector<BookmarksFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BookmarksFragment> {
    }
  }
}
