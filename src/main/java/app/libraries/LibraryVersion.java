/*
 * Carries one library's name and version; create is the only way to build one, and callers read
 * the pair back only through the two abstract getters.
 */
package app.libraries;

/**
 * A library's name and version, as collected by the Firebase components in this package. Firebase's
 * own LibraryVersion is package-private, so this package has its own.
 */
abstract class LibraryVersion {

  static LibraryVersion create(String name, String version) {
    return new LibraryVersionValue(name, version);
  }

  public abstract String getLibraryName();

  public abstract String getVersion();
}
