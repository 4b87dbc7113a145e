package app.scroll;

/**
 * Root of the scroll marker types; declares no members.
 */
public interface ScrollComponent {
}
