package app.libraries;

import java.util.Iterator;
import java.util.Set;

import w7.n_2;

public class HeartBeatInfoComponent implements HeartBeatInfo {
    private final String libraries;
    private final LibraryVersionRegistry provider;

    HeartBeatInfoComponent(Set<LibraryVersion> libraries, LibraryVersionRegistry provider) {
        // The set is formatted once here. Later calls to getUserAgent reuse this string and do not
        // reread the set.
        this.libraries = formatLibraries(libraries);
        this.provider = provider;
    }

    public static w7.d_2<HeartBeatInfo> component() {
        return w7.d_2.a(HeartBeatInfo.class)
                .b(n_2.g(LibraryVersion.class))
                .e(LibraryVersionComponentFactory.getInstance())
                .c();
    }

    /**
     * Joins entries as "name/version" with single spaces between them. For example, {a 1.0, b 2}
     * gives "a/1.0 b/2", and an empty set gives "".
     */
    private static String formatLibraries(Set<LibraryVersion> libraries) {
        StringBuilder formattedLibraries = new StringBuilder();
        Iterator<LibraryVersion> it = libraries.iterator();
        while (it.hasNext()) {
            LibraryVersion library = it.next();
            formattedLibraries.append(library.getLibraryName()).append('/').append(library.getVersion());
            if (it.hasNext()) {
                formattedLibraries.append(' ');
            }
        }
        return formattedLibraries.toString();
    }

    @Override
    public String getUserAgent() {
        // Registry versions are read on every call and appended after one space. When the registry
        // is empty the space is skipped, so no trailing space appears.
        if (provider.getRegisteredVersions().isEmpty()) {
            return this.libraries;
        }
        return this.libraries + ' ' + formatLibraries(provider.getRegisteredVersions());
    }
}
