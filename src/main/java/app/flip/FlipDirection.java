/*
 * The two ways a FlipAnimation can turn; PreviewScreenActivity picks LEFT only for animation row
 * 4.
 */
package app.flip;

/**
 * Which way FlipAnimation turns the view about the Y axis.
 */
public enum FlipDirection {
    LEFT,
    RIGHT
}
