/*
 * Keeps one registry for the whole process, built when the class loads; getInstance always returns
 * that instance, and readers get a view of its set they cannot change.
 */
package app.libraries;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The process-wide set of library versions that HeartBeatInfoComponent appends to its user agent.
 * Firebase's own registrar (GlobalLibraryVersionRegistrar) hands its set out only inside its
 * package, so this package has its own. Nothing in the app registers a version, so the set is empty.
 */
final class LibraryVersionRegistry {

  private static final LibraryVersionRegistry INSTANCE = new LibraryVersionRegistry();

  private final Set<LibraryVersion> versions = new HashSet<>();

  private LibraryVersionRegistry() {}

  static LibraryVersionRegistry getInstance() {
    return INSTANCE;
  }

  /**
   * The view tracks the backing set, so a version added later also shows in sets already handed
   * out.
   */
  Set<LibraryVersion> getRegisteredVersions() {
    return Collections.unmodifiableSet(versions);
  }
}
