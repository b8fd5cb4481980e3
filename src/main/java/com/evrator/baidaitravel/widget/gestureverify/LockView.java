/*
 * Implements a nine-node gesture pad: a square ViewGroup that lays out nine MarkerView children in
 * a 3x3 grid and records the order in which a finger passes over them. Touch events fill
 * mNodeViews, the shared list of selected nodes, and that list drives three things: the digit
 * string sent to onLockCallback, the connecting lines drawn in onDrawLock, and the state changes
 * pushed to nodes by setState. A gesture runs ACTION_DOWN (reset), then ACTION_MOVE (hit-test and
 * append), then ACTION_UP (onFinish). Callers then mark the result with resetSelect, resetErrer or
 * resetDefault.
 */
package com.evrator.baidaitravel.widget.gestureverify;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 手势密码锁
 */
public class LockView extends ViewGroup {

    /**
     * Last touch position in this view's coordinates; onDrawLock uses it as the free end of the
     * line that follows the finger.
     */
    protected float x, y;//最新touch点坐标
    /**
     * True from ACTION_DOWN until ACTION_UP; together with mFingerLeaveRedraw it decides whether
     * the follow line is still drawn after the finger lifts.
     */
    private boolean isTouch;
    /**
     * Selected nodes in the order they were touched, with no repeats. The list is emptied only by
     * resetDefault, so the last pattern stays on screen after ACTION_UP until the next touch or
     * reset.
     */
    ArrayList<MarkerView> mNodeViews = new ArrayList<>();//已选中的点view集合
    /**
     * 保存密码的字符串
     */
    protected StringBuilder pawBuilder = new StringBuilder();
    protected float mLineWidth;//画线宽度
    protected int mLineColor;//画线颜色
    /**
     * When false, lines are drawn in onDraw, beneath the children; when true, they are drawn in
     * dispatchDraw, over them.
     */
    private boolean mLineTop = false;//是否将线覆盖到节点上
    /**
     * While true, onTouchEvent ignores gestures and onDrawLock draws only the segments between
     * nodes.
     */
    private boolean mLockScreen;// 锁屏 （false,默认；true,不能手势操作）
    private boolean mFingerLeaveRedraw = true;//手指离开时 是否绘制移动跟随线，
    private Paint mLinePaint;
    protected int mDefaultColor;//默认颜色
    protected int mSelectColor;//选中颜色
    protected int mErrerColor;//错误颜色
    private onLockCallback mOnLockCallback;

    /**
     * Fraction of each cell's width that getNodeAt accepts as a hit, centred in the cell.
     */
    private float mTouchRatio;//View touch响应的范围

    public LockView(Context context) {
        this(context, null);
    }

    public LockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Reads colours and sizes from the MarkerView styleable by index and passes the same values to
     * all nine children. Any fill colour left unset is derived from its base colour at 30% of its
     * alpha.
     */
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarkerView);
        boolean mInsideNodeShow = typedArray.getBoolean(7, false);//节点中心点不显示 点
        mDefaultColor = typedArray.getColor(0, context.getResources().getColor(android.R.color.holo_blue_dark));
        final int mDefaultFullColor = typedArray.getColor(1, getFullAlpha(mDefaultColor, 0.3f));
        final int mNodeDefaultColor = typedArray.getColor(2, mDefaultColor);
        mSelectColor = typedArray.getColor(11, context.getResources().getColor(android.R.color.holo_blue_light));
        final int mFrameSelectFullColor = typedArray.getColor(12, getFullAlpha(mSelectColor, 0.3f));
        final int mNodeSelectColor = typedArray.getColor(13, mSelectColor);
        mErrerColor = typedArray.getColor(3, context.getResources().getColor(android.R.color.holo_red_light));
        final int mErrerFullColor = typedArray.getColor(4, getFullAlpha(mErrerColor, 0.3f));
        final int mErrerNodeColor = typedArray.getColor(5, mErrerColor);
        final int mFrameLineWidth = (int) typedArray.getDimension(6, DeviceUtils.dip2px(context, 5f));
        final int mNodeRadius = (int) typedArray.getDimension(10, DeviceUtils.dip2px(context, 5f));
        final int mNodePadding = (int) typedArray.getDimension(9, DeviceUtils.dip2px(context, 10f));

        // Attribute 14 sets the touch ratio; when it is absent the whole cell (ratio 1) is used,
        // since a ratio of 0 would leave getNodeAt a hit box with no area.
        mTouchRatio = typedArray.getFloat(14, 1f);

        /**
         * for line
         */
        mLineColor = typedArray.getColor(8, mDefaultColor);
        // The line width is fixed at 2 px and no attribute changes it. Only the line colour can
        // change after construction, through setLineColor.
        mLineWidth = 2.0f;
        typedArray.recycle();

        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(mLineColor);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(mLineWidth);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);

        // Child index i gets number i + 1. Because onLayout places children row by row, the top
        // row is 1 2 3 and the centre node is 5. These digits make up the password string.
        for (int i = 0; i < 9; i++) {
            MarkerView markerView = new MarkerView(context,
                    mDefaultColor, mDefaultFullColor, mNodeDefaultColor,
                    mSelectColor, mFrameSelectFullColor, mNodeSelectColor,
                    mErrerColor, mErrerFullColor, mErrerNodeColor,
                    mFrameLineWidth, mNodeRadius, mNodePadding, mInsideNodeShow);
            markerView.setNum(i + 1);
            markerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(markerView);
        }
        // A ViewGroup skips onDraw by default; without this call, lines drawn beneath the nodes
        // (mLineTop false) would never appear.
        setWillNotDraw(false);
    }

    /**
     * Scales only the alpha channel and truncates. For example, alpha 255 with 0.3 gives 76, while
     * red, green and blue are unchanged.
     */
    public int getFullAlpha(int color, float alphaFloat) {
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb((int) (alpha * alphaFloat), red, green, blue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heigth = MeasureSpec.getSize(heightMeasureSpec);
        // Forces a square with the smaller of the two offered sizes, so each grid cell comes out
        // square.
        int size = Math.min(width, heigth);
        setMeasuredDimension(size, size);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are repositioned only when this view's bounds change.
        if (changed) {
            // The division is done on ints before the value is stored as a float. For example, a
            // width of 301 with no padding gives cells of 100, leaving 1 px unused. The left
            // padding is counted twice, for both sides, and the same cell size is used vertically.
            float itemW = (r - l - getPaddingLeft()*2) / 3;
            for (int i = 0; i < 9; i++) {
                MarkerView childView = (MarkerView) getChildAt(i);
                int row = i / 3;
                int column = i % 3;
                int nl = (int)(getPaddingLeft() + column * itemW);
                int nt = (int)(getPaddingTop() + row * itemW);
                int nr = (int) (nl + itemW);
                int nb = (int) (nt + itemW);
                childView.layout(nl, nt, nr, nb);
            }
        }
    }

    public void setLineTop(boolean lineTop) {
        this.mLineTop = lineTop;
        invalidate();
    }

    public boolean getLineTop() {
        return mLineTop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture unhandled, so this view receives none of its later
        // events.
        if (getLockScreen()) {
            invalidate();
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture clears the previous pattern and restores the nodes to the default
                // state.
                resetDefault();
                x = event.getX();
                y = event.getY();
                isTouch = true;
                break;
            case MotionEvent.ACTION_MOVE:
                x = event.getX();
                y = event.getY();
                MarkerView newNodeView = getNodeAt(x, y);
                // Skipping highlighted nodes keeps each node to one entry per gesture, even if the
                // finger crosses it again.
                if (newNodeView != null && !newNodeView.isHighLighted()) {
                    newNodeView.setState(LockState.SELECT_STATE);
                    mNodeViews.add(newNodeView);
                    if (mOnLockCallback != null) {
                        // The string is rebuilt from the whole list each time, and only when a
                        // callback is set. For example, passing 1, 5, 9 reports "1", "15" and
                        // "159".
                        pawBuilder.setLength(0);//删除StringBuilder数据内容
                        for (MarkerView item : mNodeViews) {
                            pawBuilder.append(item.getNum());
                        }
                        mOnLockCallback.onProgress(pawBuilder.toString(), newNodeView.getNum());
                    }
                }
                // Redrawing only starts once a node is selected, because before that there is no
                // line to draw.
                if (mNodeViews.size() > 0) {
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                isTouch = false;
                pawBuilder.setLength(0);//删除StringBuilder数据内容
                // Lifting without touching any node ends the gesture without calling onFinish.
                if (mNodeViews.size() <= 0) {
                    return true;
                }
                pawBuilder.delete(0, pawBuilder.length());
                if (mOnLockCallback != null) {
                    for (MarkerView item : mNodeViews) {
                        pawBuilder.append(item.getNum());
                    }
                    mOnLockCallback.onFinish(pawBuilder.toString());
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws the lines before the children paint, so the nodes cover them.
        if (!mLineTop) onDrawLock(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Runs after the children are drawn, so the lines lie on top of them.
        if (mLineTop) onDrawLock(canvas);
    }

    private void onDrawLock(Canvas canvas) {
        if (getLockScreen()) {
            onDrawNodeViewLock(canvas);
            return;
        }
        // When the finger has lifted and mFingerLeaveRedraw is false, only the node-to-node
        // segments are drawn. Otherwise a line also runs from the last selected node to (x, y).
        if (!isTouch && !mFingerLeaveRedraw) {//手指离开且下次触摸不重新绘制
            onDrawNodeViewLock(canvas);
        } else {
            onDrawNodeViewLock(canvas);
            //跟随移动线条
            if (mNodeViews.size() > 0) {
                MarkerView end = mNodeViews.get(mNodeViews.size() - 1);
                canvas.drawLine(end.getCenterX(), end.getCenterY(), x, y, mLinePaint);
            }
        }
    }

    private void onDrawNodeViewLock(Canvas canvas) {
        // Connects each node to the one selected before it; with fewer than two nodes nothing is
        // drawn.
        for (int i = 1; i < mNodeViews.size(); i++) {
            MarkerView start = mNodeViews.get(i - 1);
            MarkerView end = mNodeViews.get(i);
            canvas.drawLine(start.getCenterX(), start.getCenterY(), end.getCenterX(), end.getCenterY(), mLinePaint);
        }
    }

    /**
     * @param x touch点
     * @param y touch点  获得在 (x,y)坐标上的点View
     */
    private MarkerView getNodeAt(float x, float y) {
        // Returns the first child whose shrunken hit box contains the point, or null when the
        // point falls in a gap between boxes.
        for (int i = 0; i < getChildCount(); i++) {
            MarkerView nodeView = (MarkerView) getChildAt(i);
            // Margin trimmed from each side of the cell. For example, a width of 100 with ratio
            // 0.5 gives 25, so only the central 50x50 square counts. Ratio 1 gives 0, so the whole
            // cell counts.
            float touchTolerance = (nodeView.getWidth() - (nodeView.getWidth() * mTouchRatio)) / 2;
            if (x >= (nodeView.getLeft() + touchTolerance) && x < (nodeView.getRight() - touchTolerance)
                    && y >= (nodeView.getTop() + touchTolerance) && y < (nodeView.getBottom() - touchTolerance))
                return nodeView;
        }
        return null;
    }

    /**
     * 设置线的颜色
     */
    public void setLineColor(int color) {
        // Changes only the paint; the caller must invalidate, as setState does.
        mLinePaint.setColor(color);
    }

    /*****************************************************************************
     * 手指离开时 是否绘制从最后选中点到 离开点的线条
     *****************************************************************************/
    public void setfingerLeaveRedraw(boolean flag) {
        this.mFingerLeaveRedraw = flag;
    }

    public boolean getfingerLeaveRedraw() {
        return mFingerLeaveRedraw;
    }

    /**
     * 将各状态进行默认点处理
     */
    public void resetDefault() {
        // setState runs before clear() because it only reaches nodes still in mNodeViews.
        setState(LockState.DEFAULT_COLOR);
        mNodeViews.clear();
    }

    /**
     * 重置错误状态
     */
    public void resetErrer() {
        // Shows the error colours, then about 100 ms later resets to default on the main thread,
        // which also clears the pattern.
        setState(LockState.ERRER_STATE);
        Observable.just(1)
                .delay(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        resetDefault();
                    }
                });
    }

    /**
     * 选择状态
     */
    public void resetSelect() {
        setState(LockState.SELECT_STATE);
    }

    public void LockScreen(boolean lockScreen) {
        this.mLockScreen = lockScreen;
    }

    public boolean getLockScreen() {
        return mLockScreen;
    }

    /**
     * 设置状态
     */
    public void setState(LockState state) {
        // The default state also uses the select colour for lines.
        switch (state) {
            case DEFAULT_COLOR:
                setLineColor(mSelectColor);
                break;
            case ERRER_STATE:
                setLineColor(mErrerColor);
                break;
            case SELECT_STATE:
                setLineColor(mSelectColor);
                break;
        }
        // Only the selected nodes change state; nodes that were never touched keep their current
        // look.
        for (int i = 0, count = mNodeViews.size(); i < count; i++) {
            mNodeViews.get(i).setState(state);
        }
        invalidate();
    }
    /**
     * 设置回调
     */
    public void setLockCallback(onLockCallback call) {
        mOnLockCallback = call;
    }

    /**
     * onProgress is called once for each newly selected node with the digits so far; onFinish is
     * called once when a finger lifts after selecting at least one node.
     */
    public interface onLockCallback {
        /**
         * 滑动过程中回调已选中的密码和最新选中的点
         */
        void onProgress(String password, int num);

        /**
         * 完成滑动后回调密码
         */
        void onFinish(String password);
    }


}
