/*
 * Holds one shared boxed Boolean constant, defaultFalse, set to false.
 */
package app.carousels;

public final class BooleanDefaults {

    public static final Boolean defaultFalse = false;
}
