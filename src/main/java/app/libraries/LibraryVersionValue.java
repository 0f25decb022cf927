/*
 * An immutable name and version pair that rejects null fields at construction, so equals, hashCode
 * and toString can use both fields without null checks.
 */
package app.libraries;

final class LibraryVersionValue extends LibraryVersion {

  private final java.lang.String libraryName;
  private final java.lang.String version;

  LibraryVersionValue(java.lang.String libraryName, java.lang.String version) {
    if (libraryName == null) {
      throw new java.lang.NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new java.lang.NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (o == this) {
      return true;
    }
    // Matches any LibraryVersion, not only this class, and compares through the getters.
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return (this.libraryName.equals(that.getLibraryName()))
           && (this.version.equals(that.getVersion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in turn, letting int overflow wrap.
    // Starting from 1, the first step gives 1000003 XOR the name hash, which is multiplied again
    // before the version hash is mixed in.
    int h = 1;
    h *= 1000003;
    h ^= this.libraryName.hashCode();
    h *= 1000003;
    h ^= this.version.hashCode();
    return h;
  }

  @Override
  public java.lang.String getLibraryName() {
    return libraryName;
  }

  @Override
  public java.lang.String getVersion() {
    return version;
  }

  @java.lang.Override
  public java.lang.String toString() {
    return "LibraryVersion{"
        + "libraryName=" + libraryName + ", "
        + "version=" + version
        + "}";
  }

}
