/*
 * Provider that makes a new UserProfileViewModel on each get call, reading the repository and the
 * database from their own providers at that moment rather than when the factory is built.
 */
package app.search;

import com.selriro.stepapp.db.StepAppDataBase;
import com.selriro.stepapp.repository.UserRepository;

import javax.inject.Provider;

public final class UserProfileViewModelFactory implements Provider<UserProfileViewModel> {
  public final Provider<UserRepository> repositoryProvider;
  public final Provider<StepAppDataBase> dbProvider;

  @Override
  public UserProfileViewModel get() {
    // Each call gives a separate view model instance; nothing is cached here.
    return new UserProfileViewModel(repositoryProvider.get(), dbProvider.get());
  }

  public UserProfileViewModelFactory(Provider<UserRepository> repositoryProvider,
      Provider<StepAppDataBase> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dbProvider = dbProvider;
  }
}
