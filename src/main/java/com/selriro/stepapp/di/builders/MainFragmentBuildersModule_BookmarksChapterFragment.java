/*
 * Declares an unscoped injector subcomponent for BookmarksChapterFragment and binds its factory.
 * All of the fragment's dependencies come from the parent graph.
 */
package com.selriro.stepapp.di.builders;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import com.selriro.stepapp.ui.edu.eduFragments.BookmarksChapterFragment;

@Module(subcomponents = MainFragmentBuildersModule_BookmarksChapterFragment.BookmarksChapterFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_BookmarksChapterFragment {
  private MainFragmentBuildersModule_BookmarksChapterFragment() {}

  /**
   * Requests for the wildcard AndroidInjector.Factory resolve to this Factory; create(fragment)
   * binds the BookmarksChapterFragment instance and returns its injector.
   */
  @Binds
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookmarksChapterFragmentSubcomponent.Factory builder);

  /**
   * No scope and no modules: the subcomponent caches nothing itself and shares the parent's scoped
   * instances with the fragment.
   */
  @Subcomponent
  public interface BookmarksChapterFragmentSubcomponent extends AndroidInjector<BookmarksChapterFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BookmarksChapterFragment> {
    }
  }
}
