/*
 * Marker interface that adds no members to ScrollComponent, and NestedScrollTarget extends it.
 */
package app.scroll;

public interface ScrollHost extends ScrollComponent {
}
