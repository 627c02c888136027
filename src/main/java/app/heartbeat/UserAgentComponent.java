/*
 * Singleton factory that builds a UserAgentPublisher from every LibraryVersion in the container
 * plus the shared HeartBeatStorage. The storage is created with double-checked locking on the
 * volatile instance field, so concurrent calls share a single storage object.
 */
package app.heartbeat;

import java.util.Set;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class UserAgentComponent implements ComponentFactory<UserAgentPublisher> {
  public static final UserAgentComponent INSTANCE = new UserAgentComponent();

  @Override
  public UserAgentPublisher create(ComponentContainer container) {
    Set<LibraryVersion> set = container.setOf(LibraryVersion.class);
    HeartBeatStorage storage = HeartBeatStorage.instance;
    if (storage == null) {
      synchronized (HeartBeatStorage.class) {
        // Read again under the lock, because another thread may have created the storage between
        // the first check and acquiring the lock.
        storage = HeartBeatStorage.instance;
        if (storage == null) {
          storage = new HeartBeatStorage();
          HeartBeatStorage.instance = storage;
        }
      }
    }
    return new UserAgentPublisher(set, storage);
  }

  private UserAgentComponent() {}
}
