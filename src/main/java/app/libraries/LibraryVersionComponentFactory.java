package app.libraries;

import java.util.Set;

/**
 * Stateless singleton. Each call builds a new HeartBeatInfoComponent from the container's
 * LibraryVersion set and the shared registry.
 */
final class LibraryVersionComponentFactory implements w7.g_2 {

  private static final LibraryVersionComponentFactory instance = new LibraryVersionComponentFactory();

  private LibraryVersionComponentFactory() {}

  public static w7.g_2 getInstance() {
    return instance;
  }

  @Override
  public Object a(w7.e_2 container) {
    Set<LibraryVersion> registeredLibraryVersions =
        container.d(LibraryVersion.class);
    LibraryVersionRegistry libraryVersionRegistry = LibraryVersionRegistry.getInstance();
    return new HeartBeatInfoComponent(registeredLibraryVersions, libraryVersionRegistry);
  }
}
