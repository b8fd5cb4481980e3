/*
 * Turns touch gestures on a ZoomableDraweeView into zoom changes and callbacks. A quick double tap
 * switches the scale between the controller's maximum and minimum around the tapped point.
 * Dragging after the second tap zooms continuously instead, with the finger's vertical travel
 * setting the scale. A single tap schedules a close check 300 ms later, which a double-tap event
 * cancels by clearing isSingler. A long press passes the url to the download callback. The
 * ACTION_DOWN of the double tap records an anchor (view point, image point, starting scale) that
 * later MOVE and UP events read, and each callback's setter must run before its gesture, because
 * the callbacks are called directly.
 */
package com.evrator.baidaitravel.utils.galleryphotos.zoomable;

import android.graphics.PointF;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.evrator.baidaitravel.utils.LogUtils;

/**
 * Extension of {@link GestureDetector.SimpleOnGestureListener} supporting double-tap events.
 * If user double-taps, we want to zoom in or out. If subsequent scroll is detected (drag after double-tap),
 * we want to interpret it as zoom instead of scroll. That is, zoom out while moving finger up
 * and zoom in while moving finger down.
 */
public class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Length of the animated zoom that a plain double tap performs.
     */
    private static final int DURATION_MS = 300;
    /**
     * Distance in view pixels that the finger must move from the second tap's down point before
     * the gesture counts as a drag-zoom.
     */
    private static final int DOUBLE_TAP_SCROLL_THRESHOLD = 20;

    /**
     * Recorded at ACTION_DOWN together with the matching image point, so the same image spot stays
     * under the original touch location while the drag-zoom runs.
     */
    private final PointF mDoubleTapViewPoint = new PointF();
    private final PointF mDoubleTapImagePoint = new PointF();

    /**
     * Scale at ACTION_DOWN; calcScale always works from this value, so each move sets an absolute
     * scale rather than adding to the last one.
     */
    private float mDoubleTapScale = 1f;

    private final ZoomableDraweeView mDraweeView;
    private ZoomBigCallback zoomBigCallback;

    private CloseActivityCallback closeActivityCallback;

    private Handler handler;
    private String url;
    private DownLoadImgCallback downLoadImgCallback;

    /**
     * Once the threshold is passed this stays true for the rest of the gesture, and UP clears it;
     * the delayed single-tap runnable also reads it.
     */
    public boolean mDoubleTapScroll = false;
    /**
     * Cleared by any double-tap event and set back to true by the pending single-tap runnable, so
     * a double tap blocks exactly one close.
     */
    public boolean isSingler=true;

    public interface ZoomBigCallback {
        void zoomBigCallback(boolean IsZoomBig);
    }
    public interface CloseActivityCallback {
        void closeActivityCallback(Boolean IsZoomBig);
    }

    public interface DownLoadImgCallback{
        void downLoadCallback(String imgurl);
    }

    public DoubleTapGestureListener(ZoomableDraweeView draweeView, Handler handler, String url) {
        mDraweeView = draweeView;
        this.handler = handler;
        this.url = url;
    }

    public void setZoomBigCallback(ZoomBigCallback zoomCallback) {
        zoomBigCallback = zoomCallback;
    }

    public void setCloseActivityCallback(CloseActivityCallback closeCallback) {
        closeActivityCallback = closeCallback;
    }

    public void setDownLoadImgCallback(DownLoadImgCallback downLoadImgCallback){
        this.downLoadImgCallback=downLoadImgCallback;
    }

    @RequiresApi(api = Build.VERSION_CODES.FROYO)
    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        // Marks the gesture as a double tap, so the single-tap runnable already posted resets the
        // flag instead of closing.
        isSingler=false;
        // The cast requires the view's controller to be an AbstractAnimatedZoomableController; any
        // other type throws ClassCastException here.
        AbstractAnimatedZoomableController zoomableController =
                (AbstractAnimatedZoomableController) mDraweeView.getZoomableController();
        PointF vp = new PointF(e.getX(), e.getY());
        // Maps every event point through the current transform; only the down point's mapping is
        // kept as the anchor.
        PointF ip = zoomableController.mapViewToImage(vp);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDoubleTapViewPoint.set(vp);
                mDoubleTapImagePoint.set(ip);
                mDoubleTapScale = zoomableController.getScaleFactor();
                break;

            case MotionEvent.ACTION_UP:
                // A drag-zoom ends at the scale reached by the finger, using the short overload
                // and not the 300 ms animation.
                if (mDoubleTapScroll) {
                    zoomableController.zoomToPoint(
                            calcScale(vp),
                            mDoubleTapImagePoint,
                            mDoubleTapViewPoint);
                } else {
                    float scale;
                    // Example: with min 1 and max 3 the midpoint is 2, so scale 1.5 zooms to 3 and
                    // scale 2.5 zooms back to 1.
                    float maxScaleFactor = zoomableController.getMaxScaleFactor();
                    float minScaleFactor = zoomableController.getMinScaleFactor();
                    // Below the midpoint zoom to the maximum, otherwise back to the minimum
                    if (zoomableController.getScaleFactor() < (maxScaleFactor + minScaleFactor) / 2) {
                        scale = maxScaleFactor;
                        zoomableController.zoomToPoint(
                                scale,
                                ip,
                                vp,
                                7,
                                DURATION_MS,
                                null);
                    } else {
                        scale = minScaleFactor;
                        zoomableController.zoomToPoint(
                                scale,
                                ip,
                                vp,
                                7,
                                DURATION_MS,
                                null);

                    }

                }

                // Cleared before the callback, so zoomBigCallback receives false on every UP.
                mDoubleTapScroll = false;
                LogUtils.LOGD("__________"+mDoubleTapScroll);
                zoomBigCallback.zoomBigCallback(mDoubleTapScroll);
                break;

            case MotionEvent.ACTION_MOVE:
                // The OR keeps drag mode on even if the finger later comes back within the
                // threshold.
                mDoubleTapScroll = mDoubleTapScroll || shouldStartDoubleTapScroll(vp);
                if (mDoubleTapScroll) {
                    zoomableController.zoomToPoint(
                            calcScale(vp),
                            mDoubleTapImagePoint,
                            mDoubleTapViewPoint);
                }
                break;
        }

        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.FROYO)
    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
            // The 300 ms delay lets the second tap's double-tap event clear isSingler first;
            // without it every double tap would also close.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isSingler) {
                        closeActivityCallback.closeActivityCallback(mDoubleTapScroll);
                    }else {
                        isSingler=true;
                    }

                }
            }, 300);

        }

        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        Log.d("tag","99999");
        super.onLongPress(e);
        // Hands over the url given to the constructor unchanged.
        downLoadImgCallback.downLoadCallback(url);
    }

    /**
     * Euclidean distance: a move of (12, 16) gives exactly 20 and does not trigger, while (12, 17)
     * gives about 20.8 and does.
     */
    private boolean shouldStartDoubleTapScroll(PointF vp) {
        return Math.hypot(vp.x - mDoubleTapViewPoint.x, vp.y - mDoubleTapViewPoint.y)
                > DOUBLE_TAP_SCROLL_THRESHOLD;
    }

    /**
     * Each pixel of vertical travel adds 0.001 to the factor; dy = 200 gives 1.2, so a start scale
     * of 2 becomes 2.4 when moving down and about 1.67 when moving up. The factor is at least 1,
     * so the result keeps the sign of the start scale.
     */
    private float calcScale(PointF vp) {
        float dy = vp.y - mDoubleTapViewPoint.y;
        float scale = 1 + Math.abs(dy) * 0.001f;
        return (dy < 0) ? mDoubleTapScale / scale : mDoubleTapScale * scale;
    }

}
