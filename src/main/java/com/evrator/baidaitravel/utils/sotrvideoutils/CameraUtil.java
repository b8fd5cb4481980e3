package com.evrator.baidaitravel.utils.sotrvideoutils;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;

import java.util.List;

/**
 * Camera helpers of the recording screen: the display and recording rotation of a camera, and the
 * supported size closest to a wanted width.
 */
public class CameraUtil {

    private static final CameraUtil INSTANCE = new CameraUtil();

    private CameraUtil() {
    }

    public static CameraUtil getInstance() {
        return INSTANCE;
    }

    /** The rotation a recording of the camera needs to play upright in portrait. */
    public int getRecorderRotation(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        return info.orientation;
    }

    public void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        int result = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - (info.orientation + degrees) % 360) % 360
                : (info.orientation - degrees + 360) % 360;
        camera.setDisplayOrientation(result);
    }

    public Camera.Size getPropVideoSize(List<Camera.Size> sizes, int width) {
        return closest(sizes, width);
    }

    public Camera.Size getPropPreviewSize(List<Camera.Size> sizes, int width) {
        return closest(sizes, width);
    }

    public Camera.Size getPropPictureSize(List<Camera.Size> sizes, int width) {
        return closest(sizes, width);
    }

    /** The size whose width is nearest the wanted width (the first on a tie). */
    private Camera.Size closest(List<Camera.Size> sizes, int width) {
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            if (best == null || Math.abs(size.width - width) < Math.abs(best.width - width)) {
                best = size;
            }
        }
        return best;
    }
}
