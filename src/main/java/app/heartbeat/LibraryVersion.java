/*
 * Name and version pair whose AutoValue subclass gives value equality, so a HashSet drops
 * duplicate pairs.
 */
package app.heartbeat;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LibraryVersion {
  public abstract String getLibraryName();

  public abstract String getVersion();
}
