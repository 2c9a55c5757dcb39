/*
 * Starts a new mutable builder holding the given text, ready for appending.
 */
package common.util;

/**
 * Log text builder
 */
public class Log {
    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }
}
