/*
 * Holds four theme resource ids in one array, read by position.
 */
package app.themes;

public final class ThemeIds {
    public static final int[] themeResIds = {2130903416, 2130903498, 2130903563, 2130903805};
}
