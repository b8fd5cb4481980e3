/*
 * Receives gesture events: drag deltas, fling start point and velocity, scale factor with focus,
 * and scale end.
 */
package com.evrator.baidaitravel.widget.PhotoDraweeView;

public interface OnScaleDragGestureListener {
    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX,
                 float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

    void onScaleEnd();
}
