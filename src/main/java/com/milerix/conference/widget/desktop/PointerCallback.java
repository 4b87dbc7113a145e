/*
 * Callbacks for drag start, move and end, scale and fling, each given an x and y value.
 */
package com.milerix.conference.widget.desktop;

public interface PointerCallback {
    void onDragStart(float x, float y);

    void onDragMove(float x, float y);

    void onDragEnd(float x, float y);

    void onScale(float x, float y);

    void onFling(float x, float y);

}
