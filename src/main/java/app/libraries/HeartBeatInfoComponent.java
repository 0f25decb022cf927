/*
 * Builds a user-agent string from library name and version pairs. The constructor formats the
 * injected set once and keeps the text. getUserAgent reads the registry again on every call and
 * appends its entries, so versions registered after construction still appear. The Firebase
 * component from component() declares a dependency on every LibraryVersion contributed to the set
 * and uses the shared factory to create the instance.
 */
package app.libraries;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.platforminfo.UserAgentPublisher;

public class HeartBeatInfoComponent implements UserAgentPublisher {
    private final String libraries;
    private final LibraryVersionRegistry provider;

    HeartBeatInfoComponent(Set<LibraryVersion> libraries, LibraryVersionRegistry provider) {
        this.libraries = formatLibraries(libraries);
        this.provider = provider;
    }

    public static Component<UserAgentPublisher> component() {
        return Component.builder(UserAgentPublisher.class)
                .add(Dependency.setOf(LibraryVersion.class))
                .factory(LibraryVersionComponentFactory.getInstance())
                .build();
    }

    /**
     * Writes each entry as name/version, separated by single spaces, in the set's iteration order.
     * For example, entries a 1.0 and b 2.0 give "a/1.0 b/2.0", and an empty set gives an empty
     * string.
     */
    private static String formatLibraries(Set<LibraryVersion> libraries) {
        StringBuilder formattedLibraries = new StringBuilder();
        Iterator<LibraryVersion> it = libraries.iterator();
        while (it.hasNext()) {
            LibraryVersion library = it.next();
            formattedLibraries.append(library.getLibraryName()).append('/').append(library.getVersion());
            // Checking hasNext after appending keeps a separator off the end of the string.
            if (it.hasNext()) {
                formattedLibraries.append(' ');
            }
        }
        return formattedLibraries.toString();
    }

    @Override
    public String getUserAgent() {
        if (provider.getRegisteredVersions().isEmpty()) {
            return this.libraries;
        }
        return this.libraries + ' ' + formatLibraries(provider.getRegisteredVersions());
    }
}
