/*
 * Shows a list of rule entries in a RecyclerView, each as a title text and a content text. Entries
 * are appended through setData into mItems inherited from BaseRecyclerAdapter. onCreateViewHolder
 * inflates item_rule into a RuleHodler, and onBindViewHolder copies one entry's two strings into
 * it.
 */
package com.evrator.baidaitravel.ui.alltravel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.alltravel.bean.AllTravelBean;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;

import java.util.List;

public class RuleAdapter extends BaseRecyclerAdapter<AllTravelBean.rulesList> {
    public RuleAdapter(Context context) {
        super(context);
    }

    /**
     * Appends rather than replaces, so two calls show both lists together. Nothing here notifies
     * the adapter, so the caller must refresh it. Any exception from addAll, such as one from a
     * null list, is printed and dropped.
     */
    public void setData(List<AllTravelBean.rulesList> list) {
        try {
            mItems.addAll(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RuleHodler(LayoutInflater.from(mContext).inflate(R.layout.item_rule, null));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        RuleHodler hodler = (RuleHodler) holder;
        final AllTravelBean.rulesList rule = mItems.get(position);
        hodler.title.setText(rule.getTitle());
        hodler.content.setText(rule.getContent());
    }


    public class RuleHodler extends RecyclerView.ViewHolder {
        TextView title, content;

        public RuleHodler(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            content = (TextView) view.findViewById(R.id.content);
        }
    }
}
