package app.libraries;

public class LibraryVersionComponents {

    public static w7.d_2<?> libraryVersionComponent(String libraryName, String version) {
        // Wraps a single name/version pair as a component registered under LibraryVersion.class.
        return w7.d_2.g(LibraryVersion.create(libraryName, version), LibraryVersion.class);
    }
}
