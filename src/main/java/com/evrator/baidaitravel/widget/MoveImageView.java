/*
 * A Fresco drawee that, inside a RecyclerView, draws its image taller than the view and shifts it
 * vertically with the view's position on screen. setImageURI attaches a listener that records the
 * loaded image's pixel size. onDraw then finds the enclosing list's visible bounds and computes a
 * horizontal offset. drawBitmap derives the vertical bounds from where the view sits in the list,
 * clips to the visible part, and draws the top-level drawable itself. Until an image size is
 * known, the view draws like a plain drawee.
 */
package com.evrator.baidaitravel.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.GenericDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * 在RecyclerView中随列表滑动而移动图片显示区域的图片控件。
 */

public class MoveImageView extends GenericDraweeView {


    /**
     * Screen-space visible bounds of the enclosing RecyclerView; the rect stays empty until such
     * an ancestor is found.
     */
    private Rect parentRect = new Rect();
    /**
     * Reused on each draw to hold this view's visible bounds, so onDraw allocates no Rect.
     */
    private Rect thisRect = new Rect();
    private BaseControllerListener mControllerListener;
    /**
     * Pixel size of the last loaded image, set by mControllerListener. A height of 0 means the
     * size is not known yet, and onDraw then draws normally.
     */
    private int bitmapWidth, bitmapHeight;

    /**
     * 滑动比例
     */
    private float radius = 0.1f;

    /**
     * 裁切的Bitmap的位置
     */
    private int bitmapLeft = 0;
    private int bitmapRight = 0;

    public MoveImageView(Context context) {
        super(context);
        init();
    }

    public MoveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MoveImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MoveImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if (isInEditMode()) {
            return;
        }
        //图片滑动显示，获取图片URL的真实尺寸用于计算位置
        mControllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(
                    String id,
                    @Nullable ImageInfo imageInfo,
                    @Nullable Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);
                if (imageInfo != null) {
                    bitmapHeight = imageInfo.getHeight();
                    bitmapWidth = imageInfo.getWidth();
                }
            }
        };

    }


    @Override
    protected void onDraw(Canvas canvas) {
        Drawable topLevelDrawable = getTopLevelDrawable();
        // The RecyclerView ancestor is looked up until it fills parentRect. With no such ancestor,
        // parentRect stays empty and the search repeats on every draw. The horizontal offset is
        // recomputed on every draw, so it follows the current image and view width.
        if (topLevelDrawable != null && bitmapHeight != 0) {
            if (parentRect.height() == 0) {
                findListView(this);
            }
            bitmapLeft = getBitmapLeft(bitmapHeight, bitmapWidth, getHeight(), getWidth(), parentRect.height(), radius);
            bitmapRight = getWidth() + bitmapLeft;
        }

        if (topLevelDrawable != null && bitmapHeight != 0) {
            drawBitmap(canvas, topLevelDrawable);
        } else {
            super.onDraw(canvas);
        }
    }

    /**
     * 找到RecylerView控件，如果最终父布局不是RecylerView，则中断
     *
     * @param view
     */
    private void findListView(View view) {
        // Stops at the root, whose parent is not a View, and leaves parentRect empty.
        if (!(view.getParent() instanceof View)) {
            return;
        }
        View parent = (View) view.getParent();
        if (parent instanceof RecyclerView) {
            // Screen coordinates, the same space thisRect uses in drawBitmap, so the two rects can
            // be compared directly.
            parent.getGlobalVisibleRect(parentRect);
        } else {
            findListView(parent);
        }
    }

    /**
     * draw bitmap
     *
     * @param canvas
     * @param topLevelDrawable
     */
    private void drawBitmap(Canvas canvas, Drawable topLevelDrawable) {
        if (topLevelDrawable == null) {
            return;
        }

        // Only the part on screen is measured, so a view partly scrolled out of the list gets a
        // clipped top or bottom here.
        getGlobalVisibleRect(thisRect);

        // Example with the list spanning 0 to 1000, a 200 px view at 300 to 500 and radius 0.1:
        // top is -30 and bottom is 250. The drawable is therefore 280 px tall, 80 px more than the
        // view, and it slides from 0..280 at the list top to -80..200 at the list bottom.
        int bitmapTop = getBitmapTop(thisRect.top, parentRect.top, thisRect.bottom, parentRect.bottom, radius);
        int bitmapBottom = getBitmapBottom(thisRect.top, thisRect.bottom, parentRect.top, parentRect.bottom, radius);


        // offset is the number of hidden pixels. bitmapTop is 0 when the view's top is cut off at
        // the list top, so the lower part is kept; otherwise the upper part is kept.
        int offset = getHeight() - thisRect.height();
        if (offset == 0) {
            canvas.clipRect(0, 0, thisRect.width(), thisRect.height());
        } else {
            if (bitmapTop == 0) {
                canvas.clipRect(0, offset, getWidth(), getHeight());
            } else {
                canvas.clipRect(0, 0, getWidth(), getHeight() - offset);
            }
        }


        // bitmapLeft and bitmapRight come from onDraw, which sets them just before calling this
        // method.
        topLevelDrawable.setBounds(bitmapLeft, bitmapTop, bitmapRight, bitmapBottom);
        topLevelDrawable.draw(canvas);
    }

    /**
     * get the top of the bitmap
     *
     * @param top
     * @param parentTop
     * @param bottom
     * @param parentBottom
     * @param mRadius
     * @return bitmapTop | bitmapTop<0
     */
    private int getBitmapTop(int top, int parentTop, int bottom, int parentBottom, float mRadius) {
        int bitmapTop;
        // A view touching or past the list bottom gets the largest shift. This equals the value
        // the else branch reaches when the view sits flush at the bottom.
        if (bottom >= parentBottom) {
            bitmapTop = -(int) ((parentBottom - parentTop - getHeight()) * mRadius);
        } else {
            bitmapTop = -(int) ((top - parentTop) * mRadius);
        }
        return bitmapTop;
    }

    /**
     * get the bottom of the bitmap
     *
     * @param top
     * @param bottom
     * @param parentTop
     * @param parentBottom
     * @param mRadius
     * @return bitmapBottom
     */
    private int getBitmapBottom(int top, int bottom, int parentTop, int parentBottom, float mRadius) {
        int bitmapBottom;
        // Mirror of getBitmapTop: a view at or above the list top keeps the full extra height
        // below it.
        if (top <= parentTop) {
            bitmapBottom = (int) ((parentBottom - parentTop - getHeight()) * mRadius) + getHeight();
        } else {
            bitmapBottom = (int) ((parentBottom - bottom) * mRadius) + getHeight();
        }
        return bitmapBottom;
    }


    /**
     * 获得left
     *
     * @param bitmapHeight
     * @param bitmapWidth
     * @param iviewHeight
     * @param iviewWidth
     * @param parentHeight
     * @param mRadius
     */
    private int getBitmapLeft(int bitmapHeight, int bitmapWidth, int iviewHeight, int iviewWidth, int parentHeight, float mRadius) {
        // A square image gets no horizontal shift.
        if (bitmapHeight == bitmapWidth) {
            return 0;
        } else {
            //正式放大后
            float r = Float.valueOf(iviewWidth) / Float.valueOf(iviewHeight);
            // newWidth scales the image height by the view's aspect ratio and by the drawable
            // height factor. Example: a 3000×500 image in a 400×200 view of a 1000 px list with
            // radius 0.1 gives a factor of 0.92 and a newWidth of 920. That is under 1500, so left
            // = -(2080 >> 1) = -1040. A 1000-wide image would give 920 > 500 and a left of 0. With
            // parentHeight 0 and a positive height and radius, the float division gives infinity,
            // so the result is 0.
            float newWidth = (1.0f - mRadius + iviewHeight * mRadius / parentHeight) * bitmapHeight * r;

            if (newWidth > bitmapWidth / 2) {
                return 0;
            }
            return -((int) (bitmapWidth - newWidth) >> 1);
        }

    }


    /**
     * Share of the list height not covered by the view that is added to the drawable's height as
     * travel. With 0 the drawable matches the view's height and does not move.
     */
    public void setRadius(float radius) {
        this.radius = radius;
    }

    @Override
    public void setImageURI(Uri uri) {
        setImageURI(uri, null);
    }

    /**
     * The old controller is handed to the builder so Fresco can reuse it. mControllerListener is
     * what feeds the image size to onDraw.
     */
    public void setImageURI(Uri uri, @Nullable Object callerContext) {
        //图片加载
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setCallerContext(callerContext)
                .setUri(uri)
                .setOldController(getController())
                .setControllerListener(mControllerListener)
                .build();
        setController(controller);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The controller is null until an image has been set.
        if (getController() != null) {
            getController().onAttach();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (getController() != null) {
            getController().onDetach();
        }
    }
}
