/*
 * Returns each log label unchanged, exactly as the caller gave it.
 */
package app.menu;

/**
 * Log labels, given as they are
 */
public class Labels {
    public static String get(String label) {
        return label;
    }
}
