/*
 * Declares an unscoped injector subcomponent for BookmarksSubjectFragment and binds its factory.
 * Every dependency is resolved from the installing parent graph.
 */
package com.selriro.stepapp.di.builders;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksSubjectFragment;

@Module(subcomponents = MainFragmentBuildersModule_BookMarksSubjectFragment.BookmarksSubjectFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_BookMarksSubjectFragment {
  private MainFragmentBuildersModule_BookMarksSubjectFragment() {}

  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookmarksSubjectFragmentSubcomponent.Factory builder);

  /**
   * Unscoped and module-free, so any scoped objects the fragment receives belong to the parent and
   * outlive this fragment's injector.
   */
  @Subcomponent
  public interface BookmarksSubjectFragmentSubcomponent extends AndroidInjector<BookmarksSubjectFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BookmarksSubjectFragment> {
    }
  }
}
