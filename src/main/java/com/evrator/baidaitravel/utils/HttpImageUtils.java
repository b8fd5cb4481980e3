/*
 * Loads images into Fresco SimpleDraweeViews with optional rounding, dp-based downsampling, a
 * color overlay, sizing to the window width, Gaussian blur or GIF playback. The public overloads
 * fill in defaults (radius 0, no circle, placeholder R.drawable.zhanweitu_activilist) and funnel
 * into a few workers. Most workers follow one order: initHiearchy builds a fresh hierarchy with
 * placeholder and failure images, rounding or an overlay is applied where used, a request starts
 * only for a non-empty URL, and the hierarchy is installed on the view last. The GIF and blur
 * loaders leave the view's hierarchy alone.
 */
package com.evrator.baidaitravel.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.text.TextUtils;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class HttpImageUtils {


    /**
     * Radii go straight to Fresco's RoundingParams without dp conversion, so they act as pixel
     * radii. ROUND_RADIUS_0 means no rounding because setRound skips radii that are not positive.
     */
    public interface RoundRadius {
        float ROUND_RADIUS_0 = 0.0f;
        float ROUND_RADIUS_6 = 6.0f;
        float ROUND_RADIUS_8 = 8.0f;
        float ROUND_RADIUS_12 = 12.0f;
    }

    /**
     * Plain load with no rounding, no resize and the default placeholder; it reaches the
     * six-argument worker through two intermediate overloads.
     */
    public static void loadImg(SimpleDraweeView draweeView, String url, Context context) {
        loadRoundingImg(draweeView, url, context, RoundRadius.ROUND_RADIUS_0);
    }

    public static void loadRoundingImg(SimpleDraweeView draweeView, String url, Context context, float radius) {
        loadRoundingImg(draweeView, url, context, radius, false);

    }

    public static void loadRoundingImg(SimpleDraweeView draweeView, String url, Context context, float radius,
                                       boolean isCircle) {
        loadRoundingImg(draweeView, url, context, radius, isCircle, R.drawable.zhanweitu_activilist);
    }

    /**
     * Non-resizing worker: setImageURI lets the view build its own controller for the full-size
     * image. A null or empty URL starts no request, but the new hierarchy is still installed.
     */
    public static void loadRoundingImg(SimpleDraweeView draweeView, String url, Context context, float radius,
                                       boolean isCircle, int placeholder) {
        GenericDraweeHierarchy mGenericDraweeHierarchy = initHiearchy(context, draweeView, placeholder);
        setRound(isCircle, mGenericDraweeHierarchy, radius);
        if (!TextUtils.isEmpty(url)) {
            draweeView.setImageURI(Uri.parse(url));
        }
        draweeView.setHierarchy(mGenericDraweeHierarchy);

    }

    public static void loadGifImg(SimpleDraweeView gifTravel, Context context, int i) {
        DraweeController mDraweeController = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)//自动播放gif动画
                .setUri(Uri.parse("res://" + context.getPackageName() + "/" + i))//设置uri
                .build();

        gifTravel.setController(mDraweeController);
    }

    public static void loadImg(SimpleDraweeView draweeView, String url, Context context, int reqWidth, int reqHeigth) {
        loadRoundingImg(draweeView, url, context, RoundRadius.ROUND_RADIUS_0, reqWidth, reqHeigth);
    }

    public static void loadImg(SimpleDraweeView draweeView, String url, Context context, int reqWidth, int reqHeigth, int placeholder) {
        loadRoundingImg(draweeView, url, context, RoundRadius.ROUND_RADIUS_0, reqWidth, reqHeigth, placeholder);
    }

    /**
     * Wraps the ARGB color in a ColorDrawable that the overlay worker draws on top of the image.
     */
    public static void loadOverLayImage(SimpleDraweeView draweeView, String url, Context context, @ColorInt int color, int reqWidth, int reqHeigth) {
        loadOverLayImg(draweeView, url, context, new ColorDrawable(color), reqWidth, reqHeigth);
    }

    public static void loadRoundingImg(SimpleDraweeView draweeView, String url, Context context
            , float radius, int reqWidth, int reqHeigth) {
        loadRoundingImg(draweeView, url, context, radius, false, reqWidth, reqHeigth, false);
    }

    public static void loadRoundingImg(SimpleDraweeView draweeView, String url, Context context
            , float radius, int reqWidth, int reqHeigth, int placeholder) {
        loadRoundingImg(draweeView, url, context, radius, false, reqWidth, reqHeigth, false, placeholder);
    }

    /**
     * Rounds only the two top corners with the given radius; the bottom corners stay square and
     * circle mode is off.
     */
    public static void loadRoundingTopImg(SimpleDraweeView draweeView, String url, Context context
            , float radius, int reqWidth, int reqHeigth) {
        loadRoundingImg(draweeView, url, context, radius, false, reqWidth, reqHeigth, true);
    }


    public static void loadRoundingImg(SimpleDraweeView draweeView, String url, Context context, float radius
            , boolean isCircle, int reqWidth, int reqHeigth) {
        loadRoundingImg(draweeView, url, context, radius, isCircle, reqWidth, reqHeigth, false);
    }

    public static void loadRoundingImg(SimpleDraweeView draweeView, String url, Context context, float radius
            , boolean isCircle, int reqWidth, int reqHeigth, int placeholder) {
        loadRoundingImg(draweeView, url, context, radius, isCircle, reqWidth, reqHeigth, false, placeholder);
    }

    public static void loadRoundingImg(SimpleDraweeView draweeView, String url, Context context, float radius
            , boolean isCircle, int reqWidth, int reqHeigth, boolean isTop) {
        loadRoundingImg(draweeView, url, context, radius, isCircle, reqWidth, reqHeigth, isTop, R.drawable.zhanweitu_activilist);
    }

    /**
     * Resizing worker. isTop takes priority, so a call with both isTop and isCircle true gets
     * rounded top corners only. reqWidth and reqHeigth are dp values that DeviceUtils.dip2px turns
     * into pixels for ResizeOptions, so Fresco downsamples the decoded bitmap toward that size.
     * Passing the view's current controller as the old one lets Fresco reuse it, and the listener
     * is the no-op base class.
     */
    public static void loadRoundingImg(SimpleDraweeView draweeView, String url, Context context, float radius
            , boolean isCircle, int reqWidth, int reqHeigth, boolean isTop, int placeholder) {
        GenericDraweeHierarchy mGenericDraweeHierarchy = initHiearchy(context, draweeView, placeholder);
        if (isTop) {
            setHalfRound(mGenericDraweeHierarchy, radius);

        } else {
            setRound(isCircle, mGenericDraweeHierarchy, radius);
        }
        if (!TextUtils.isEmpty(url)) {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                    .setResizeOptions(new ResizeOptions(DeviceUtils.dip2px(context, reqWidth)
                            , DeviceUtils.dip2px(context, reqHeigth)))
                    .build();
            DraweeController draweeController =
                    Fresco.newDraweeControllerBuilder()
                            .setImageRequest(request)
                            .setControllerListener(new BaseControllerListener<>())
                            .setOldController(draweeView.getController())
                            .build();
            draweeView.setController(draweeController);
        }
        draweeView.setHierarchy(mGenericDraweeHierarchy);

    }

    public static void loadOverLayImg(SimpleDraweeView draweeView, String url, Context context
            , Drawable mDrawable, int reqWidth, int reqHeigth) {
        loadOverLayImg(draweeView, url, context, mDrawable, reqWidth, reqHeigth, R.drawable.zhanweitu_activilist);
    }

    /**
     * Same request path as the resizing worker, but with a fixed radius of 0 that setRound
     * ignores, so corners stay square. The drawable becomes the hierarchy's overlay layer, drawn
     * over the image.
     */
    public static void loadOverLayImg(SimpleDraweeView draweeView, String url, Context context
            , Drawable mDrawable, int reqWidth, int reqHeigth, int placeholder) {
        GenericDraweeHierarchy mGenericDraweeHierarchy = initHiearchy(context, draweeView, placeholder);
        float radius = RoundRadius.ROUND_RADIUS_0;
        setRound(false, mGenericDraweeHierarchy, radius);
        mGenericDraweeHierarchy.setOverlayImage(mDrawable);
        if (!TextUtils.isEmpty(url)) {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                    .setResizeOptions(new ResizeOptions(DeviceUtils.dip2px(context, reqWidth)
                            , DeviceUtils.dip2px(context, reqHeigth)))
                    .build();
            DraweeController draweeController =
                    Fresco.newDraweeControllerBuilder()
                            .setImageRequest(request)
                            .setControllerListener(new BaseControllerListener<>())
                            .setOldController(draweeView.getController())
                            .build();
            draweeView.setController(draweeController);
        }
        draweeView.setHierarchy(mGenericDraweeHierarchy);

    }

    /**
     * Builds a new hierarchy from the application's resources on every call instead of editing the
     * view's current one, so rounding or overlay settings from an earlier load do not carry over.
     * The same placeholder resource serves as both placeholder and failure image. The version
     * check is needed because Context.getDrawable(int) exists only from API 21, so older devices
     * use the Resources method.
     */
    private static GenericDraweeHierarchy initHiearchy(Context context, SimpleDraweeView draweeView, int placeholder) {
        GenericDraweeHierarchy mGenericDraweeHierarchy = draweeView.getHierarchy();
        mGenericDraweeHierarchy = new GenericDraweeHierarchyBuilder(context
                .getApplicationContext().getResources()).build();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable mDrawable = context.getDrawable(placeholder);
            mGenericDraweeHierarchy.setPlaceholderImage(mDrawable);
            mGenericDraweeHierarchy.setFailureImage(mDrawable);
        } else {
            mGenericDraweeHierarchy.setPlaceholderImage(context.getResources().getDrawable(placeholder));
            mGenericDraweeHierarchy.setFailureImage(context.getResources().getDrawable(placeholder));
        }
        return mGenericDraweeHierarchy;
    }

    /**
     * fromCornersRadii takes top-left, top-right, bottom-right and bottom-left in that order, so
     * radius 12 gives 12, 12, 0, 0: a rounded top and a square bottom.
     */
    private static void setHalfRound(GenericDraweeHierarchy mGenericDraweeHierarchy, float radius) {
        mGenericDraweeHierarchy
                .setRoundingParams(RoundingParams.fromCornersRadii(radius, radius, 0, 0));

    }

    /**
     * Circle mode ignores the radius. Otherwise a radius of 0 or less sets no rounding params at
     * all, and the fresh hierarchy stays unrounded.
     */
    private static void setRound(boolean isCircle, GenericDraweeHierarchy mGenericDraweeHierarchy, float radius) {
        if (isCircle) {
            mGenericDraweeHierarchy.setRoundingParams(RoundingParams.asCircle());
        } else {
            if (radius > 0) {
                mGenericDraweeHierarchy.setRoundingParams(RoundingParams.fromCornersRadius(radius));
            }
        }
    }

    /**
     * Adds a solid ColorDrawable overlay only when round_color is greater than zero, then applies
     * the same rounding rules as the three-argument setRound.
     */
    private static void setRound(@ColorInt int round_color, boolean isCircle, GenericDraweeHierarchy mGenericDraweeHierarchy, float radius) {
        if (round_color > 0) {
            mGenericDraweeHierarchy.setOverlayImage(new ColorDrawable(round_color));
        }
        setRound(isCircle, mGenericDraweeHierarchy, radius);
    }

    public static void loadHeightImg(SimpleDraweeView draweeView, String urlPath, Context context, final int marginLeft, final int marginRight) {
        loadHeightImg(draweeView, urlPath, context, R.drawable.zhanweitu_activilist, marginLeft, marginRight);
    }

    /**
     * Sizes the view to the image once it arrives. Width becomes the window width minus both
     * margins, and height keeps the image's proportion using integer math, multiplying before
     * dividing. Example: window 1080, margins 30 and 30, image 800x600 gives width 1020, height
     * 1020*600/800 = 765, and aspect ratio 1.333. Unlike the other workers it sends no resize
     * options and passes no old controller.
     */
    public static void loadHeightImg(SimpleDraweeView draweeView, String urlPath, final Context context, int placeholder, final int marginLeft, final int marginRight) {
        // A final copy lets the anonymous listener capture the view, because the parameter itself
        // is not final.
        final SimpleDraweeView mDraweeView = draweeView;
        GenericDraweeHierarchy mGenericDraweeHierarchy = initHiearchy(context, draweeView, placeholder);
        if (!TextUtils.isEmpty(urlPath)) {
            BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String s, ImageInfo imageInfo, Animatable animatable) {
                    super.onFinalImageSet(s, imageInfo, animatable);
                    mDraweeView.getLayoutParams().height = (
                            DeviceUtils.getWindowWidth(context) - marginLeft - marginRight
                    ) * imageInfo.getHeight() / imageInfo.getWidth();
                    mDraweeView.getLayoutParams().width =
                            DeviceUtils.getWindowWidth(context) - marginLeft - marginRight;
                    mDraweeView.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                }
            };
            DraweeController draweeController =
                    Fresco.newDraweeControllerBuilder()
                            .setControllerListener(controllerListener)
                            .setUri(urlPath)
                            .build();
            draweeView.setController(draweeController);
        }

        draweeView.setHierarchy(mGenericDraweeHierarchy);
    }


    /**
     * Blurs through a Fresco postprocessor, which works in place on the decoded bitmap Fresco
     * passes in before display. BitmapGaussFuzzy.doBlur is called with the arguments 40 and true.
     * The hierarchy is not replaced, and a null or empty URL leaves the view untouched.
     */
    public static void loadGaussFuzzyImg(SimpleDraweeView draweeView, String url, Context context) {

        if (!TextUtils.isEmpty(url)) {
            BasePostprocessor basePostprocessor = new BasePostprocessor() {
                @Override
                public String getName() {
                    return super.getName();
                }

                @Override
                public void process(Bitmap bitmap) {
                    super.process(bitmap);
                    BitmapGaussFuzzy.doBlur(bitmap, 40, true);
                }
            };
            ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(url))
                    .setPostprocessor(basePostprocessor)
                    .build();

            DraweeController mDraweeController = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setOldController(draweeView.getController())
                    .build();

            draweeView.setController(mDraweeController);
        }

    }

}
