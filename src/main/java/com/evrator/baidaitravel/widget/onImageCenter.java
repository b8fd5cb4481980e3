/*
 * Draws a resource image clipped to a circle at the center of an ArcProgress, as its center-draw
 * hook. The constructor decodes the bitmap once. draw scales it on first use, draws a filled
 * circle, then draws the bitmap with SRC_IN so only the pixels inside the circle remain.
 */
package com.evrator.baidaitravel.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

public class onImageCenter implements ArcProgress.OnCenterDraw{

    private Context context;
    private int rid;
    private Bitmap mBmp;
    private Bitmap mTarget;
    public onImageCenter(Context context, int rid) {
        this.context = context;
        this.rid = rid;
        mBmp = BitmapFactory.decodeResource(context.getResources(), rid);
    }


    @Override
    public void draw(Canvas canvas, RectF rectF, float interW,
                     float interH, float radio, int progress) {
        // The scaled copy is made on the first draw only, so later changes to rectF or radio never
        // resize it. For example, right 200 and radio 10 give a 180 by 180 image.
        if (mTarget == null) {
            mTarget = Bitmap.createScaledBitmap(mBmp, (int) (rectF.right - radio
                    * 2), (int) (rectF.right - radio * 2), false);
        }
        Bitmap mBm2 = Bitmap.createBitmap(mTarget, 0, 0, mTarget.getWidth(),
                mTarget.getHeight());
        // Centers the image on interW and interH using integer halves. For example, a 180 wide
        // image at interW 100 gives left 10.
        float left = interW - mBm2.getWidth() / 2;
        float top = interH - mBm2.getHeight() / 2;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The radius is half the scaled size, so the circle touches the image's edges. With right
        // 200 and radio 10 it is 90.
        float ras = ((rectF.right - 2 * radio) / 2);
        canvas.drawCircle(interW, interH, ras, paint);
        // SRC_IN keeps bitmap pixels only where the circle was already drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(mBm2, left, top, paint);
    }

}
