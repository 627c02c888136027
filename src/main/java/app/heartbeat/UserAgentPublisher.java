/*
 * Builds a user-agent string of space-separated name/version tokens. The container's libraries are
 * joined once in the constructor, and each getUserAgent call appends the current HeartBeatStorage
 * entries, reading them while holding the set's own lock.
 */
package app.heartbeat;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public class UserAgentPublisher implements UserAgentProvider {
  public final String userAgent;
  public final HeartBeatStorage storage;

  @Override
  public String getUserAgent() {
    Set<LibraryVersion> entries;
    synchronized (storage.entries) {
      entries = Collections.unmodifiableSet(storage.entries);
    }
    // When storage is empty, the base string is returned unchanged. Otherwise a space precedes the
    // joined entries, so an empty base with entry x/1 gives " x/1".
    if (entries.isEmpty()) {
      return userAgent;
    } else {
      String joinedEntries;
      synchronized (storage.entries) {
        joinedEntries = joinLibraryVersions(Collections.unmodifiableSet(storage.entries));
      }
      return userAgent + ' ' + joinedEntries;
    }
  }

  public UserAgentPublisher(Set<LibraryVersion> libraryVersions, HeartBeatStorage storage) {
    this.userAgent = joinLibraryVersions(libraryVersions);
    this.storage = storage;
  }

  /**
   * Example: entries a/1 and b/2 give "a/1 b/2" in the set's iteration order, with no trailing
   * space; an empty set gives "".
   */
  public static String joinLibraryVersions(Set<LibraryVersion> libraryVersions) {
    StringBuilder result = new StringBuilder();
    for (Iterator<LibraryVersion> iterator = libraryVersions.iterator(); iterator.hasNext(); ) {
      LibraryVersion version = iterator.next();
      result.append(version.getLibraryName()).append('/').append(version.getVersion());
      if (iterator.hasNext()) {
        result.append(' ');
      }
    }
    return result.toString();
  }
}
