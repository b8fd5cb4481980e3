/*
 * Adapter for the travel recommendation list, showing each TravelRecommendListBean as a card with
 * a rounded image, a fixed label, the title and the intro text. The adapter itself is the click
 * listener for every card. Binding stores the bean in the card's tag, and onClick reads it back to
 * start TravelRecommendDetailActivit with the bean's article id in a Bundle.
 */
package com.evrator.baidaitravel.ui.travelrecommend.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.travelrecommend.activity.TravelRecommendDetailActivit;
import com.evrator.baidaitravel.ui.travelrecommend.bean.TravelRecommendListBean;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class TravelRecommendListAdapter extends BaseRecyclerAdapter<TravelRecommendListBean> implements View.OnClickListener {

    private Context mContext;

    public TravelRecommendListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the item root's layout parameters
        // and leaves attachment to the RecyclerView.
        View _view = LayoutInflater.from(mContext).inflate(R.layout.item_travel_recommend, parent, false);
        return new TravelRecommendHolder(_view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TravelRecommendListBean data = getItem(position);
        TravelRecommendHolder _holder = (TravelRecommendHolder) holder;
        HttpImageUtils.loadRoundingImg(_holder.spv, data.getPicture(), mContext, 3.0f);
        // Fresco's aspect ratio is width over height, so a 300-pixel-wide image is drawn 200
        // pixels tall.
        _holder.spv.setAspectRatio(1.5f);
        // The same label text is set on every row, whatever the bean holds.
        _holder.labsTv.setText("跟团游");
        _holder.nameTv.setText(data.getTitle());
        _holder.dateTv.setText(data.getIntro());
        // The tag is rewritten on each bind, so a recycled card opens the bean it currently shows
        // rather than an earlier one.
        _holder.percentRelativeLayout.setTag(data);
        _holder.percentRelativeLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        TravelRecommendListBean journey = (TravelRecommendListBean) v.getTag();
        Bundle _bundle = new Bundle();
        // The id is stored as text, so 42 becomes "42".
        _bundle.putString("extra_intent_journey_id", journey.getArticleId() + "");
        InvokeStartActivityUtils.startActivity(mContext, TravelRecommendDetailActivit.class, _bundle, false);
    }

    public class TravelRecommendHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView spv;
        private TextView labsTv;
        private TextView nameTv;
        private TextView dateTv;
        private PercentRelativeLayout percentRelativeLayout;

        public TravelRecommendHolder(View itemView) {
            super(itemView);

            spv = (SimpleDraweeView) itemView.findViewById(R.id.item_travel_recommend_sdv);
            labsTv = (TextView) itemView.findViewById(R.id.travel_labs_name_tv);
            nameTv = (TextView) itemView.findViewById(R.id.travel_line__name_tv);
            dateTv = (TextView) itemView.findViewById(R.id.travel_line__date_tv);
            percentRelativeLayout = (PercentRelativeLayout) itemView.findViewById(R.id.percent_rl);
        }
    }
}
