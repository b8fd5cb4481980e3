package com.evrator.baidaitravel.ui.nationalhome.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 竖向滚动的跑马灯：每个数据一行，由 OnItemBuilder 填充，定时向上翻到下一行，点击报告当前行的位置。
 */
public class VerticalMarqueeLayout<T> extends ViewFlipper {
    private List<T> datas;
    private int itemLayout;
    private OnItemBuilder builder;
    private OnItemClickListener listener;

    public VerticalMarqueeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(500);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(500);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public VerticalMarqueeLayout<T> datas(List<T> datas, int itemLayout) {
        this.datas = datas;
        this.itemLayout = itemLayout;
        return this;
    }

    public VerticalMarqueeLayout<T> builder(OnItemBuilder builder) {
        this.builder = builder;
        return this;
    }

    public VerticalMarqueeLayout<T> listener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Rebuilds one row per data item.
     */
    public void commit() {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(itemLayout, this, false);
            builder.assemble(view, datas.get(i));
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onItemClick(position);
                }
            });
            addView(view);
        }
    }

    public void startScroll() {
        startFlipping();
    }

    public abstract class OnItemBuilder {
        public abstract void assemble(View view, T t);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
