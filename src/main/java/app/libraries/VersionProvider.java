/*
 * Returns the Kotlin runtime version as text, or null when KotlinVersion cannot be loaded.
 */
package app.libraries;

public final class VersionProvider {

    public static String getLibraryVersion() {
        try {
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            // Class not available at runtime
            return null;
        }
    }
}
