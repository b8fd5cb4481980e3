/*
 * Draws one circular node of the gesture pad in one of three looks chosen by mCurrentState:
 * default, selected or error. LockView creates each node through the long constructor with shared
 * colours and sizes, while the attribute constructors read the same values from XML. onSizeChanged
 * derives the ring geometry from the view width, onDraw paints it for the current state, and
 * setState switches state and redraws. LockView reads isHighLighted, getCenterX/getCenterY and
 * getNum to hit-test nodes, connect them and build the password.
 */
package com.evrator.baidaitravel.widget.gestureverify;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.utils.DeviceUtils;

/**
 * 圆点
 */
public class MarkerView extends View {

    /**
     * Digit this node adds to the password; LockView assigns 1 to 9.
     */
    private int mNum;//值

    /**
     * Selects the branch that onDraw paints.
     */
    protected LockState mCurrentState = LockState.DEFAULT_COLOR;

    /**
     * Defaults for the attribute constructors; the long constructor overwrites every colour.
     */
    private int mDefaultColor = Color.parseColor("#757575");
    private int mDefailtFullColor = Color.parseColor("#64757575");
    private int mNodeDefaultColor = Color.parseColor("#757575");

    private int mSelectColor = Color.parseColor("#7ECEF4");
    private int mFrameSelectFullColor = Color.parseColor("#647ECEF4");
    private int mNodeSelectColor = Color.parseColor("#7ECEF4");

    private int mErrerColor = Color.parseColor("#EC6941");
    private int mErrerFullColor = Color.parseColor("#64EC6941");
    private int mErrerNodeColor = Color.parseColor("#EC6941");

    /**
     * Stroke width of the outer ring; it is also the base from which the scaled arc strokes are
     * computed.
     */
    private int mFrameLineWidth;
    private boolean mInsideNodeShow;

    /**
     * These paints are recoloured at the start of each onDraw branch, so their colours only matter
     * during a draw.
     */
    private Paint mNodeFramePaint;//外边框
    private Paint backgroundPaint;
    private Paint erroBackgroundPaint;
    private Paint mNodeFullPaint;//外框画笔
    private Paint mNodeCirclePaint;//中心点画笔

    /**
     * 中心点的半径
     */
    private int mNodeRadius;
    /**
     * 每一个点的view的padding，这里默认也是上下左右都有
     */
    private int mNodePadding;
    private float mTouchRatio;

    /**
     * Set in onSizeChanged and still 0 before the first layout. Both centre coordinates use
     * mContentWidth, which assumes a square view, as LockView's cells are.
     */
    protected int mContentWidth;
    protected int mContentRadius;

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public MarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Used by LockView. Unlike initView, this path turns on anti-aliasing for the paints.
     */
    public MarkerView(Context context,
                      int defaultColor, int defaultFullColor, int nodeDefaultColor,
                      int selectColor, int frameSelectFullColor, int nodeSelectColor,
                      int errerColor, int errerFullColor, int errerNodeColor,
                      int frameLineWidth,
                      int nodeRadius, int nodePadding,
                      boolean insideNodeShow) {
        super(context);
        mInsideNodeShow = insideNodeShow;
        mDefaultColor = defaultColor;
        mDefailtFullColor = defaultFullColor;
        mNodeDefaultColor = nodeDefaultColor;

        mSelectColor = selectColor;
        mFrameSelectFullColor = frameSelectFullColor;
        mNodeSelectColor = nodeSelectColor;

        mErrerColor = errerColor;
        mErrerFullColor = errerFullColor;
        mErrerNodeColor = errerNodeColor;

        mFrameLineWidth = frameLineWidth;

        mNodeRadius = nodeRadius;
        mNodePadding = nodePadding;
        //设置padding，这里也可以上层传进来
        setPadding(nodePadding, nodePadding, nodePadding, nodePadding);
        //初始化画笔等资源
        mNodeFramePaint = new Paint();
        mNodeFramePaint.setColor(defaultColor);
        mNodeFramePaint.setAntiAlias(true);
        mNodeFramePaint.setStrokeWidth(frameLineWidth);
        mNodeFramePaint.setStyle(Paint.Style.STROKE);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(-1);
        backgroundPaint.setStrokeJoin(Paint.Join.ROUND); // 连接处样式为弧线
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND); // 线头处为圆角
        backgroundPaint.setStrokeWidth(3);

        erroBackgroundPaint = new Paint();
        erroBackgroundPaint.setColor(0x80FC592A);
        erroBackgroundPaint.setStrokeJoin(Paint.Join.ROUND); // 连接处样式为弧线
        erroBackgroundPaint.setStrokeCap(Paint.Cap.ROUND); // 线头处为圆角
        erroBackgroundPaint.setStrokeWidth(3);

        mNodeFullPaint = new Paint();
        mNodeFullPaint.setColor(defaultFullColor);
        mNodeFullPaint.setStyle(Paint.Style.FILL);
        mNodeFullPaint.setAntiAlias(true);

        mNodeCirclePaint = new Paint();
        mNodeCirclePaint.setColor(nodeDefaultColor);
        mNodeCirclePaint.setStyle(Paint.Style.FILL);
        mNodeCirclePaint.setAntiAlias(true);
    }

    /**
     * Attribute path. Any attribute that is absent falls back to the field defaults above, so with
     * no frame width or node radius set both stay 0.
     */
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarkerView);
        mDefaultColor = typedArray.getColor(0, mDefaultColor);
        mDefailtFullColor = typedArray.getColor(1, getFullAlpha(mDefaultColor, 0.3f));
        mNodeDefaultColor = typedArray.getColor(2, mDefaultColor);
        mSelectColor = typedArray.getColor(11, mSelectColor);
        mFrameSelectFullColor = typedArray.getColor(12, getFullAlpha(mSelectColor, 0.3f));
        mNodeSelectColor = typedArray.getColor(13, mSelectColor);
        mErrerColor = typedArray.getColor(3, mErrerColor);
        mErrerFullColor = typedArray.getColor(4, getFullAlpha(mErrerColor, 0.3f));
        mErrerNodeColor = typedArray.getColor(5, mErrerColor);
        mFrameLineWidth = (int) typedArray.getDimension(6, mFrameLineWidth);
        mNodeRadius = (int) typedArray.getDimension(10, mNodeRadius);
        // The padding defaults to 10 dp whatever the field held before.
        mNodePadding = (int) typedArray.getDimension(9, DeviceUtils.dip2px(context, 10f));
        mTouchRatio = typedArray.getFloat(14, mTouchRatio);
        typedArray.recycle();

        //设置padding，这里也可以上层传进来
        setPadding(mNodePadding, mNodePadding, mNodePadding, mNodePadding);

        //初始化画笔等资源
        mNodeFramePaint = new Paint();
        mNodeFramePaint.setColor(mDefaultColor);
        mNodeFramePaint.setStyle(Paint.Style.STROKE);
        mNodeFramePaint.setStrokeWidth(mFrameLineWidth);

        mNodeFullPaint = new Paint();
        mNodeFullPaint.setColor(mDefailtFullColor);
        mNodeFullPaint.setStyle(Paint.Style.FILL);

        mNodeCirclePaint = new Paint();
        mNodeCirclePaint.setColor(mNodeDefaultColor);
        mNodeCirclePaint.setStyle(Paint.Style.FILL);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(-1);

        erroBackgroundPaint = new Paint();
        erroBackgroundPaint.setColor(0x80FC592A);
    }

    /**
     * Multiplies the alpha by alphaFloat and truncates. For example, alpha 255 at 0.3 gives 76.
     */
    public int getFullAlpha(int color, float alphaFloat) {
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb((int) (alpha * alphaFloat), red, green, blue);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mContentWidth = getWidth();
        // Pulls the ring in so that its outer stroke edge meets the padding. For example, width
        // 100, padding 10 and frame 5 give 50 - 10 - 2 = 38, so the stroke spans about 35.5 to
        // 40.5.
        mContentRadius = mContentWidth / 2 - Math.abs(getPaddingLeft()) - mFrameLineWidth / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (mCurrentState) {
            case DEFAULT_COLOR:
                mNodeFramePaint.setColor(mDefaultColor);
                mNodeFullPaint.setColor(mDefailtFullColor);
                mNodeCirclePaint.setColor(mNodeDefaultColor);
                //画外面的圆环
                canvas.drawCircle(mContentWidth / 2, mContentWidth / 2,
                        mContentRadius, mNodeFramePaint);//圆环
                // The fill radius is the ring radius less half the stroke, so the fill ends at the
                // ring's inner edge (36 in the example above).
                canvas.drawCircle(mContentWidth / 2, mContentWidth / 2,
                        mContentRadius - mFrameLineWidth / 2, mNodeFullPaint);//外框透明度背景

                //画圆中的第一个点
                if (mInsideNodeShow) {
                    // In the default state the centre dot appears only when mInsideNodeShow is
                    // set; the other two states always draw it.
                    canvas.drawCircle(mContentWidth / 2, mContentWidth / 2,
                            mNodeRadius, mNodeCirclePaint);
                }
                break;
            case ERRER_STATE:
                mNodeFramePaint.setColor(mErrerColor);
                mNodeFullPaint.setColor(mErrerFullColor);
                mNodeCirclePaint.setColor(mErrerNodeColor);

                //画外面的圆环
                canvas.drawCircle(mContentWidth / 2, mContentWidth / 2,
                        mContentRadius-1, backgroundPaint);
                // The error tint is laid over the backgroundPaint disc, just inside the ring.
                canvas.drawCircle(mContentWidth / 2, mContentWidth / 2,
                        mContentRadius-1, erroBackgroundPaint);
                canvas.drawCircle(mContentWidth / 2, mContentWidth / 2,
                        mContentRadius, mNodeFramePaint);
                //画跳跃起出的箭头
                canvas.scale(0.45f, 0.45f, mContentWidth / 2, mContentWidth / 2);
                // The canvas is now scaled by 0.45, so dividing the stroke by 0.45 keeps the arcs'
                // on-screen width equal to mFrameLineWidth.
                mNodeFramePaint.setStrokeWidth(mFrameLineWidth / 0.45f);
                canvas.drawArc(new RectF(0, 0, mContentWidth, mContentWidth), 30, -150, false, mNodeFramePaint);
                canvas.drawArc(new RectF(0, 0, mContentWidth, mContentWidth), 60, 150, false, mNodeFramePaint);

                // Scales compound: the canvas is now at 0.45 x 0.6 = 0.27, and the stroke is
                // divided by both factors to keep its on-screen width.
                canvas.scale(0.6f, 0.6f, mContentWidth / 2, mContentWidth / 2);
                mNodeFramePaint.setStrokeWidth(mFrameLineWidth / 0.45f / 0.6f);
                canvas.drawArc(new RectF(0, 0, mContentWidth, mContentWidth), -60, -300, false, mNodeFramePaint);

                // Cumulative scale is now 0.081.
                canvas.scale(0.3f, 0.3f, mContentWidth / 2, mContentWidth / 2);
                mNodeFramePaint.setStrokeWidth(mFrameLineWidth / 0.45f / 0.6f / 0.3f);
                canvas.drawArc(new RectF(0, 0, mContentWidth, mContentWidth), -60, -360, false, mNodeFramePaint);

                // Restores the shared paint's width so the next draw's ring starts at the normal
                // stroke.
                mNodeFramePaint.setStrokeWidth(mFrameLineWidth);

                // The canvas is still scaled by 0.081 here, so this fill and the dot below come
                // out at that fraction of their radii.
                canvas.drawCircle(mContentWidth / 2, mContentWidth / 2,
                        mContentRadius - mFrameLineWidth / 2, mNodeFullPaint);//外框透明度背景
                //画圆中的第一个点
                canvas.drawCircle(mContentWidth / 2, mContentWidth / 2,
                        mNodeRadius, mNodeCirclePaint);
                break;
            case SELECT_STATE:
                // Same drawing steps as the error branch, in select colours and without the error
                // tint disc.
                mNodeFramePaint.setColor(mSelectColor);
                mNodeFullPaint.setColor(mFrameSelectFullColor);
                mNodeCirclePaint.setColor(mNodeSelectColor);
                //画外面的圆环
                canvas.drawCircle(mContentWidth / 2, mContentWidth / 2,
                        mContentRadius-1, backgroundPaint);

                canvas.drawCircle(mContentWidth / 2, mContentWidth / 2,
                        mContentRadius, mNodeFramePaint);//圆环
                //画跳跃起出的箭头
                canvas.scale(0.45f, 0.45f, mContentWidth / 2, mContentWidth / 2);
                mNodeFramePaint.setStrokeWidth(mFrameLineWidth / 0.45f);
                canvas.drawArc(new RectF(0, 0, mContentWidth, mContentWidth), 30, -150, false, mNodeFramePaint);
                canvas.drawArc(new RectF(0, 0, mContentWidth, mContentWidth), 60, 150, false, mNodeFramePaint);

                canvas.scale(0.6f, 0.6f, mContentWidth / 2, mContentWidth / 2);
                mNodeFramePaint.setStrokeWidth(mFrameLineWidth / 0.45f / 0.6f);
                canvas.drawArc(new RectF(0, 0, mContentWidth, mContentWidth), -60, -300, false, mNodeFramePaint);

                canvas.scale(0.3f, 0.3f, mContentWidth / 2, mContentWidth / 2);
                mNodeFramePaint.setStrokeWidth(mFrameLineWidth / 0.45f / 0.6f / 0.3f);
                canvas.drawArc(new RectF(0, 0, mContentWidth, mContentWidth), -60, -360, false, mNodeFramePaint);

                mNodeFramePaint.setStrokeWidth(mFrameLineWidth);

                canvas.drawCircle(mContentWidth / 2, mContentWidth / 2,
                        mContentRadius - mFrameLineWidth / 2, mNodeFullPaint);//外框透明度背景
                //画圆中的第一个点
                canvas.drawCircle(mContentWidth / 2, mContentWidth / 2,
                        mNodeRadius, mNodeCirclePaint);
                break;
        }
    }

    /**
     * @param currentState 设置当前状态
     */
    public void setState(LockState currentState) {
        // Redraws at once. LockView uses this for selection, error display and reset.
        this.mCurrentState = currentState;
        invalidate();
    }

    /**
     * 是否处于点亮状态, 即选中或错误状态.
     *
     * @return whether this view is highlighted
     */
    public boolean isHighLighted() {
        // LockView treats a highlighted node as already taken and skips it during a gesture.
        return (mCurrentState == LockState.SELECT_STATE
                || mCurrentState == LockState.ERRER_STATE);
    }

    /**
     * @return current view center x in parent
     */
    public int getCenterX() {
        // Midpoint in the parent's coordinates, rounded down by integer division; LockView draws
        // connecting lines between these points.
        return (getLeft() + getRight()) / 2;
    }

    /**
     * @return current view center y in parent
     */
    public int getCenterY() {
        return (getTop() + getBottom()) / 2;
    }

    /**
     * 这里需要对上层包装设置值
     */
    protected void setNum(int num) {
        // Called only with 1 to 9 by LockView; the value is what appears in the password string.
        this.mNum = num;
    }

    protected int getNum() {
        return mNum;
    }
}
