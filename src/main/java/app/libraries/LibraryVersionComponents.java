/*
 * Wraps one library name and version in a component that adds it to the LibraryVersion set read by
 * HeartBeatInfoComponent's factory.
 */
package app.libraries;

import com.google.firebase.components.Component;

public class LibraryVersionComponents {

    public static Component<?> libraryVersionComponent(String libraryName, String version) {
        return Component.intoSet(LibraryVersion.create(libraryName, version), LibraryVersion.class);
    }
}
