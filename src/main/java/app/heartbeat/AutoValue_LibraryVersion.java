/*
 * Holds a library name and version as an immutable value, with equality, hashing and text form all
 * derived from those two strings.
 */
package app.heartbeat;

/**
 * The value class that AutoValue generates for LibraryVersion (no annotation processor runs in this
 * build): the two properties, with value equality.
 */
final class AutoValue_LibraryVersion extends LibraryVersion {

  private final String libraryName;

  private final String version;

  /**
   * Both nulls are rejected here, so the getters, equals and hashCode can use the fields without
   * null checks.
   */
  AutoValue_LibraryVersion(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public String getLibraryName() {
    return libraryName;
  }

  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public String toString() {
    return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LibraryVersion with the same name and version compares equal, not only instances of this
    // class.
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return libraryName.equals(that.getLibraryName()) && version.equals(that.getVersion());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The first field's hash is multiplied before the second is mixed in, so swapping name and
    // version usually changes the result; int overflow simply wraps.
    int h = 1000003;
    h ^= libraryName.hashCode();
    h *= 1000003;
    h ^= version.hashCode();
    return h;
  }
}
