package com.evrator.baidaitravel.widget.PhotoDraweeView;

/**
 * Called when the scale changes. A factor of exactly 1 means neither zoom in nor zoom out.
 */
public interface OnScaleChangeListener {
    /**
     * Callback for when the scale changes
     *
     * @param scaleFactor The scale factor (less than 1 for zoom out, greater than 1 for zoom in)
     * @param focusX      Focal point X position
     * @param focusY      Focal point Y position
     */
    void onScaleChange(float scaleFactor, float focusX,
                       float focusY);
}
