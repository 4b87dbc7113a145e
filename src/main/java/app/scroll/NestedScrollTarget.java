/*
 * Marker interface that adds no members to ScrollHost.
 */
package app.scroll;

public interface NestedScrollTarget extends ScrollHost {
}
