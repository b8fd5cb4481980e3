/*
 * Shows a block of text that is cut to seven lines with an expand button when it runs longer.
 * setDesc sets the text, optionally with a coloured suffix, shows it at full length, clears the
 * bean's flag and sets the state to SPREAD. The next onLayout sees the cleared flag and checks the
 * line count once. Seven lines or fewer hides the button. More than seven posts InnerRunnable,
 * which switches between seven lines with the button shown and unlimited lines with it hidden.
 * Tapping the button clears the flag again, so the next layout runs that switch once more.
 */
package com.evrator.baidaitravel.ui.alltravel.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailContentBean;

/**
 * 类描述：  全部文 收缩 UI自定义
 */

public class CollapsibleTextView extends LinearLayout implements OnClickListener {
    /**
     * Text longer than this many lines is collapsed.
     */
    private static final int DEFAULT_MAX_LINE_COUNT = 7; // 默认最大行数
    private static final int COLLAPSIBLE_STATE_NONE = 0; // 无需展开伸缩
    private static final int COLLAPSIBLE_STATE_SHRINKUP = 1;// 需要展开
    private static final int COLLAPSIBLE_STATE_SPREAD = 2; // 需要伸缩
    private TextView desc;// 文本描述控件
    private LinearLayout expandContainer;// 伸缩控制容器控件
    private ImageView expandBtn; // 收缩展开图标
    private String shrinkup = getResources().getString(R.string.collspan);
    private String spread = getResources().getString(R.string.scenery_read_more);
    private OnConentClickListener mOnConentClickListener;
    /**
     * One of the three COLLAPSIBLE_STATE values. NONE means the text fits and there is nothing to
     * switch.
     */
    private int mState; // 收缩 展开的状态
    private AllTravelDetailContentBean infoBean;
    private boolean mhasChildScenery;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.alltravel_feature_expand, this);
        // A top padding of -1 pulls the content up by one pixel.
        view.setPadding(0, -1, 0, 0);
        desc = (TextView) view.findViewById(R.id.content_text);
        expandContainer = (LinearLayout) view.findViewById(R.id.expand_container);
        expandBtn = (ImageView) view.findViewById(R.id.expand_btn);
        expandBtn.setOnClickListener(this);
    }

    /**
     * 描述:文本的内容进行赋值。
     */
    public final void setDesc(AllTravelDetailContentBean infoBean, String mTvScenery, boolean mhasChildScenery) {
        this.infoBean = infoBean;
        this.mhasChildScenery = mhasChildScenery;
        if (mhasChildScenery) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(mTvScenery);
            builder.append(getResources().getString(R.string.scenery_readall));
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(
                    getResources().getColor(R.color.rgb4479b9));
            builder.setSpan(blueSpan, builder.length() - 2, builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            desc.setText(builder);
        } else {
            desc.setText(mTvScenery);
        }
        // Lines are unlimited here so that the next layout's getLineCount reports the full count.
        desc.setMaxLines(Integer.MAX_VALUE);
        expandContainer.setVisibility(View.GONE);
        infoBean.setFlag(false);
        // Starting in SPREAD means the first posted run collapses long text to seven lines.
        mState = COLLAPSIBLE_STATE_SPREAD;
        requestLayout();
    }

    @Override
    public void onClick(View v) {
        int iD = v.getId();
        if (iD == R.id.expand_btn) {
            // Clearing the flag makes the next layout check again. For long text this posts
            // InnerRunnable, so one tap switches SHRINKUP to SPREAD, or SPREAD back to SHRINKUP.
            infoBean.setFlag(false);
            requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The bean's flag marks content already measured since setDesc, so later layout passes
        // skip the check.
        if (infoBean.isFlag()) {
            return;
        }
        infoBean.setFlag(true);
        // For text of seven lines or fewer, a limit of eight still shows every line, and the
        // button stays hidden.
        int lineCount = desc.getLineCount();
        if (lineCount <= DEFAULT_MAX_LINE_COUNT) {
            mState = COLLAPSIBLE_STATE_NONE;
            expandContainer.setVisibility(View.GONE);
            desc.setMaxLines(DEFAULT_MAX_LINE_COUNT + 1);
        } else {
            // post runs the switch after this layout pass instead of inside it.
            post(new InnerRunnable());
        }
    }

    class InnerRunnable implements Runnable {

        @Override
        public void run() {
            // Only SPREAD and SHRINKUP are switched. In the NONE state nothing happens.
            if (mState == COLLAPSIBLE_STATE_SPREAD) {
                desc.setMaxLines(DEFAULT_MAX_LINE_COUNT);
                expandContainer.setVisibility(View.VISIBLE);
                mState = COLLAPSIBLE_STATE_SHRINKUP;
            } else if (mState == COLLAPSIBLE_STATE_SHRINKUP) {
                desc.setMaxLines(Integer.MAX_VALUE);
                expandContainer.setVisibility(View.GONE);
                mState = COLLAPSIBLE_STATE_SPREAD;
            }

        }
    }

    public interface OnConentClickListener {
        void onContentClick();
    }

    public void setmOnConentClickListener(OnConentClickListener
                                                  mOnConentClickListener) {
        this.mOnConentClickListener = mOnConentClickListener;
    }
}
