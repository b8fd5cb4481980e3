package com.evrator.baidaitravel.widget.photoview;

/**
 * this interface is for the rotate gesture.
 *
 */
interface OnRotateListener {

    /**
     * fire this event when rotating the view
     *
     * @param rotationDegrees the value which need rotating to the view.
     * @param focusX          the rotation center x coordinate
     * @param focusY          the rotation center y coordinate
     */
    void onRotate(float rotationDegrees, float focusX, float focusY);
}
