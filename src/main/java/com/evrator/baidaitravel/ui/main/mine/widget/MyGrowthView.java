/*
 * Shows two growth panels and an expandable list of level ranges. A half-oval ArcProgress tracks
 * today's growth, and a horizontal ProgressBar tracks the span from the current level to the next.
 * setData fills both panels from a MyNewGrowthBean list, using entries 0 and 1 when tag is 1 and
 * entries 2 and 3 when tag is 2. The bar values go to the OnCallbackProgress listener, which must
 * be registered before setData. Clicks toggle the level list through updateView or open
 * MyScoreSecondActivity.
 */
package com.evrator.baidaitravel.ui.main.mine.widget;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.main.mine.activity.MyGrowthActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MyScoreSecondActivity;
import com.evrator.baidaitravel.ui.mine.bean.MyNewGrowthBean;
import com.evrator.baidaitravel.ui.mine.bean.MyNewGrowthSecondBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.Utils;
import com.evrator.baidaitravel.widget.ArcProgress;

import java.util.ArrayList;
import java.util.List;

public class MyGrowthView extends LinearLayout implements View.OnClickListener {

    private ProgressBar my_progress_user;
    private TextView tv_my_growth_today_progress;
    private TextView tv_my_growth_today_min;
    private TextView tv_my_growth_today_max;
    private TextView iv_my_growth_user_score;
    private int horProgressbarWidth;
    private LayoutInflater inflater;
    private ArcProgress myProgress;
    /**
     * Same list that setData receives, kept so onClick can flip the flag on entry 1 or 3 and
     * redraw.
     */
    private ArrayList<MyNewGrowthBean> myNewGrowthBean;
    /**
     * Records which panel setData filled: 1 reads entries 0 and 1, and 2 reads entries 2 and 3.
     * onClick treats every value other than 1 like 2.
     */
    private int tag;
    private View view;
    private TextView tv_my_growth_today_level;
    private TextView tv_level_today_result_remark;
    private Context mContext;
    private TextView tv_my_growth_user;
    private TextView tv_my_growth_user_get_expertience;
    private TextView tv_my_growth_cur_level;
    private TextView tv_my_growth_next_level;
    private TextView tv_my_growth_cur_level_info;
    public MyGrowthActivity activity;
    private TextView tv_curlevel_score;
    private TextView tv_nextlevel_score;
    private ImageView iv_my_growth_cur_level;
    private ImageView iv_my_growth_next_level;
    private LinearLayout ll_level_infos_item;

    public MyGrowthView(Context context) {
        super(context);
        init(context);
    }

    public MyGrowthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyGrowthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        // Passing this as the root attaches the layout's children directly to this LinearLayout
        // and returns this same view, so the lookups below search this view's own subtree.
        view = inflater.inflate(R.layout.my_growth_item_half_oval_progressbar, this);
        tv_my_growth_today_level = (TextView) view.findViewById(R.id.tv_my_growth_today_level);
        myProgress = (ArcProgress) view.findViewById(R.id.myProgress);
        tv_my_growth_today_min = (TextView) view.findViewById(R.id.tv_my_growth_today_min);
        tv_my_growth_today_max = (TextView) view.findViewById(R.id.tv_my_growth_today_max);
        tv_level_today_result_remark = (TextView) view.findViewById(R.id.tv_level_today_result_remark);
        tv_my_growth_today_progress = (TextView) view.findViewById(R.id.tv_my_growth_today_progress);
        tv_my_growth_user = (TextView) view.findViewById(R.id.tv_my_growth_user);
        tv_my_growth_user_get_expertience = (TextView) view.findViewById(R.id.tv_my_growth_user_get_expertience);
        // This view is its own click listener and onClick branches on view id, so a new clickable
        // child needs both a registration here and a case there.
        tv_my_growth_user_get_expertience.setOnClickListener(this);
        iv_my_growth_user_score = (TextView) view.findViewById(R.id.iv_my_growth_user_score);
        tv_my_growth_cur_level = (TextView) view.findViewById(R.id.tv_my_growth_cur_level);
        tv_my_growth_next_level = (TextView) view.findViewById(R.id.tv_my_growth_next_level);
        tv_curlevel_score = (TextView) view.findViewById(R.id.tv_curlevel_score);
        tv_nextlevel_score = (TextView) view.findViewById(R.id.tv_nextlevel_score);
        tv_my_growth_cur_level_info = (TextView) view.findViewById(R.id.tv_my_growth_cur_level_info);
        tv_my_growth_cur_level_info.setOnClickListener(this);
        my_progress_user = (ProgressBar) view.findViewById(R.id.my_progress_user);
        ll_level_infos_item = (LinearLayout) view.findViewById(R.id.ll_level_infos_item);
        iv_my_growth_cur_level = (ImageView) view.findViewById(R.id.iv_my_growth_cur_level);
        iv_my_growth_next_level = (ImageView) view.findViewById(R.id.iv_my_growth_next_level);
    }

    /**
     * RequiresApi is here because updateView calls View.setBackground, which needs API 16. data
     * needs at least two entries for tag 1 and four for tag 2.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void setData(final MyGrowthActivity activity, final ArrayList<MyNewGrowthBean> data, int tag) {
        this.tag = tag;
        this.myNewGrowthBean = data;
        // Only tags 1 and 2 have a case. Any other tag stores tag and data but leaves every view
        // as it was.
        switch (tag) {
            case 1:
                tv_my_growth_today_level.setText("今日等级成长");
                tv_my_growth_today_progress.setText(data.get(0).getTodayGrowth() + "分");
                tv_my_growth_today_max.setText(data.get(0).getTodayGrowthMax() + "分");
                // The arc's max is today's ceiling and its progress is today's growth, with min 0.
                // For example, todayGrowthMax 50 and todayGrowth 20 pass progress 20 of 50 to the
                // listener.
                myProgress.setMax(Integer.valueOf(data.get(0).getTodayGrowthMax()));
                onCallbackProgress.onCallbackProgress(myProgress, Integer.valueOf(data.get(0).getTodayGrowth()), 0, Integer.valueOf(data.get(0).getTodayGrowthMax()));
                //用户成长
                tv_my_growth_user.setText("用户成长");
                tv_my_growth_cur_level.setText(data.get(1).getCurrentLevelName());
                iv_my_growth_user_score.setText("当前经验：" + data.get(1).getCurrentGoal() + "分");
                tv_my_growth_next_level.setText(data.get(1).getNextLevelName());
                tv_curlevel_score.setText(data.get(1).getCurrentLevelGoal());
                tv_nextlevel_score.setText(data.get(1).getNextLevelGoal());
                tv_my_growth_user_get_expertience.setText("如何获得用户经验");
                // The horizontal bar covers only the current level's span. max is nextLevelGoal
                // minus currentLevelGoal, and progress is currentGoal minus currentLevelGoal. With
                // 100, 300 and a currentGoal of 180, max is 200 and progress is 80, which is 40
                // percent.
                my_progress_user.setMax(Integer.valueOf(data.get(1).getNextLevelGoal()) - Integer.valueOf(data.get(1).getCurrentLevelGoal()));
                // Rebuilds the level rows from entry 1, shown or hidden according to that entry's
                // flag.
                updateView(data, 1);
                onCallbackProgress.onCallbackHortalleProgress(my_progress_user, Integer.valueOf(data.get(1).getCurrentGoal()) - Integer.valueOf(data.get(1).getCurrentLevelGoal()), 0, Integer.valueOf(data.get(1).getNextLevelGoal()) - Integer.valueOf(data.get(1).getCurrentLevelGoal()),
                        iv_my_growth_user_score);
                break;
            case 2:
                tv_my_growth_today_level.setText("今日达人成长");

                tv_my_growth_today_progress.setText(data.get(2).getTodayGrowth() + "分");
                tv_my_growth_today_max.setText(data.get(2).getTodayGrowthMax() + "分");
                myProgress.setMax(Integer.valueOf(data.get(2).getTodayGrowthMax()));
                onCallbackProgress.onCallbackProgress(myProgress, Integer.valueOf(data.get(2).getTodayGrowth()), 0, Integer.valueOf(data.get(2).getTodayGrowthMax()));
                tv_my_growth_user.setText("达人成长");
                // Levels appear as drawables picked by level number through
                // Utils.getLevelDrawable, and the text level labels are set to GONE in their
                // place.
                iv_my_growth_cur_level.setVisibility(VISIBLE);
                iv_my_growth_cur_level.setImageDrawable(Utils.getLevelDrawable(Integer.valueOf(data.get(3).getCurrentLevel())));
                tv_my_growth_cur_level.setVisibility(GONE);
                iv_my_growth_user_score.setText("当前经验：" + data.get(3).getCurrentGoal() + "分");
                iv_my_growth_next_level.setVisibility(VISIBLE);
                iv_my_growth_next_level.setImageDrawable(Utils.getLevelDrawable(Integer.valueOf(data.get(3).getNextLevel())));
                tv_my_growth_next_level.setVisibility(GONE);
                // In this branch the score labels hold level names instead of the level goals that
                // tag 1 shows.
                tv_curlevel_score.setText(data.get(3).getCurrentLevelName());//当前等级
                tv_nextlevel_score.setText(data.get(3).getNextLevelName());//下级等级
                tv_my_growth_user_get_expertience.setText("如何获得达人经验");
                my_progress_user.setMax(Integer.valueOf(data.get(3).getNextLevelGoal()) - Integer.valueOf(data.get(3).getCurrentLevelGoal()));
                updateView(data, 3);
                onCallbackProgress.onCallbackHortalleProgress(my_progress_user, Integer.valueOf(data.get(3).getCurrentGoal()) - Integer.valueOf(data.get(3).getCurrentLevelGoal()), 0, Integer.valueOf(data.get(3).getNextLevelGoal()) - Integer.valueOf(data.get(3).getCurrentLevelGoal()),
                        iv_my_growth_user_score);
                break;
        }
    }

    /**
     * Rebuilds the level rows for entry index. Index 1 reads getUserLevelIntro and any other index
     * reads getExpertLevelIntro. The same test decides whether each row's star is shown.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void updateView(ArrayList<MyNewGrowthBean> data, int index) {
        // Clearing first matters because this runs again on each toggle click. Without it, every
        // click would append another copy of the rows.
        ll_level_infos_item.removeAllViews();
        List<MyNewGrowthSecondBean> userLevelIntro = null;
        // The flag sets visibility only. Rows are rebuilt even while hidden, so expanding later
        // shows current data.
        if (data.get(index).isFlag()) {
            ll_level_infos_item.setVisibility(VISIBLE);
        } else {
            ll_level_infos_item.setVisibility(GONE);
        }
        if (index == 1) {
            userLevelIntro = data.get(index).getUserLevelIntro();
        } else {
            userLevelIntro = data.get(index).getExpertLevelIntro();
        }
        for (int i = 0; i < userLevelIntro.size(); i++) {
            // With a null root the row comes back unattached and its own layout_ attributes are
            // dropped, so addView gives it the container's default params.
            View inflate = inflater.inflate(R.layout.activity_mygrowth_level_item, null);
            TextView tv_level_from = (TextView) inflate.findViewById(R.id.tv_level_from);
            // The range shows as min and max joined by a hyphen, for example 0-99, next to the
            // level description.
            tv_level_from.setText(userLevelIntro.get(i).getMin() + "-" + userLevelIntro.get(i).getMax());
            TextView tv_level_to = (TextView) inflate.findViewById(R.id.tv_level_to);
            tv_level_to.setText(userLevelIntro.get(i).getLevelDes());
            // Only expert rows show a star chosen by getLevelNo. User rows hide the star and clear
            // its background, so no drawable is left on it.
            if (index != 1) {
                inflate.findViewById(R.id.iv_level_star).setVisibility(View.VISIBLE);
                inflate.findViewById(R.id.iv_level_star).setBackground(Utils.getLevelDrawable(userLevelIntro.get(i).getLevelNo()));
            } else {
                inflate.findViewById(R.id.iv_level_star).setVisibility(View.GONE);
                inflate.findViewById(R.id.iv_level_star).setBackground(null);
            }
            ll_level_infos_item.addView(inflate);
        }
    }

    /**
     * Receives every bar value that setData computes. It is read without a null check, so
     * setOnCallbackProgress has to run first.
     */
    private OnCallbackProgress onCallbackProgress;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_my_growth_cur_level_info:
                if (tag == 1) {
                    // Inverting the flag stored on the bean and rebuilding shows or hides the
                    // list. The state lasts as long as that list object does.
                    myNewGrowthBean.get(1).setFlag(!myNewGrowthBean.get(1).isFlag());
                    updateView(myNewGrowthBean, 1);
                } else {
                    myNewGrowthBean.get(3).setFlag(!myNewGrowthBean.get(3).isFlag());
                    updateView(myNewGrowthBean, 3);
                }

                break;
            case R.id.tv_my_growth_user_get_expertience:
                Bundle bundle = new Bundle();
                // tag 1 puts is_expert 2 in the bundle, and every other tag puts 1.
                if (tag == 1) {
                    bundle.putInt("is_expert", 2);
                } else {
                    bundle.putInt("is_expert", 1);
                }
                InvokeStartActivityUtils.startActivity(mContext, MyScoreSecondActivity.class, bundle, false);
                break;

        }
    }

    public void setOnCallbackProgress(OnCallbackProgress onCallbackProgress) {
        this.onCallbackProgress = onCallbackProgress;
    }


    /**
     * Lets the host decide how each bar reaches its value. setData sets max on the bar but passes
     * progress, a min of 0 and max here rather than calling setProgress.
     */
    public interface OnCallbackProgress {
        void onCallbackProgress(ProgressBar view, int progress, int min, int max);

        /**
         * Called for the level span bar with progress and max relative to the current level goal,
         * along with the current experience label.
         */
        void onCallbackHortalleProgress(ProgressBar pb, int progress, int min, int max, TextView iv_my_growth_user_score);
    }

}
