/*
 * Shared LibraryVersion set, created once by UserAgentComponent and locked by UserAgentPublisher.
 */
package app.heartbeat;

import java.util.HashSet;
import java.util.Set;

public class HeartBeatStorage {
  public final Set<LibraryVersion> entries = new HashSet<>();

  public static volatile HeartBeatStorage instance;
}
