/*
 * A stateless singleton factory that builds the user-agent publisher. It pulls the set of
 * LibraryVersion values from the component container and pairs it with the shared
 * LibraryVersionRegistry instance.
 */
package app.libraries;

import java.util.Set;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

final class LibraryVersionComponentFactory implements ComponentFactory {

  private static final LibraryVersionComponentFactory instance = new LibraryVersionComponentFactory();

  /**
   * Private, so the static instance handed out by getInstance is the only one.
   */
  private LibraryVersionComponentFactory() {}

  public static ComponentFactory getInstance() {
    return instance;
  }

  @Override
  public Object create(ComponentContainer container) {
    Set<LibraryVersion> registeredLibraryVersions =
        container.setOf(LibraryVersion.class);
    LibraryVersionRegistry libraryVersionRegistry = LibraryVersionRegistry.getInstance();
    return new HeartBeatInfoComponent(registeredLibraryVersions, libraryVersionRegistry);
  }
}
