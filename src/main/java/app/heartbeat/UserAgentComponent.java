package app.heartbeat;

import java.util.Set;

import d0.h.c.k.e;
import d0.h.c.k.f;

/**
 * Provides UserAgentPublisher instances. Every publisher shares the one HeartBeatStorage held in
 * HeartBeatStorage.instance.
 */
public final class UserAgentComponent implements f {
  public static final UserAgentComponent INSTANCE = new UserAgentComponent();

  @Override
  public Object a(e container) {
    Set<LibraryVersion> set = container.c(LibraryVersion.class);
    // Double-checked locking. The volatile field lets the unlocked read see a fully built storage.
    // The second read under the lock stops two threads from each creating one.
    HeartBeatStorage storage = HeartBeatStorage.instance;
    if (storage == null) {
      synchronized (HeartBeatStorage.class) {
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
