/*
 * Emptiness check that accepts null, and white-space folding for text.
 */
package text;

public final class StringUtils {
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * Each run of white space, line breaks and full-width spaces becomes one space.
     */
    public static String formatText(String text) {
        return text.replaceAll("[\\s\\u3000]+", " ");
    }
}
