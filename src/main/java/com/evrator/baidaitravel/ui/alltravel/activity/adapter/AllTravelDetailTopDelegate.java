/*
 * Renders the header row of a travel detail list for an adapter-delegates adapter. It claims
 * positions holding an AllTravelDetailInfoBean, inflates the top layout, and fills in city,
 * recommendation text, summed vote count, browse count, video cover and vote button label. Taps
 * are not acted on here: both the play button and the vote button post a sticky
 * TravelPostEventBean on the default EventBus. Each event carries the views involved and a numeric
 * code for a subscriber elsewhere. The nested holder receives its views through ButterKnife.
 */
package com.evrator.baidaitravel.ui.alltravel.activity.adapter;

import android.app.Activity;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailInfoBean;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.IAllTravelDetailBean;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.TravelPostEventBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import de.greenrobot.event.EventBus;

import java.util.List;

public class AllTravelDetailTopDelegate implements AdapterDelegate<List<IAllTravelDetailBean>> {

    private LayoutInflater inflater;
    /**
     * Read only for string resources when labelling the vote button.
     */
    private Activity activity;

    public AllTravelDetailTopDelegate(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<IAllTravelDetailBean> items, int position) {
        // The list mixes several IAllTravelDetailBean types. The casts in onBindViewHolder depend
        // on the adapter calling it only where this returned true.
        return items.get(position) instanceof AllTravelDetailInfoBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with no parent, so the root's layout params from the XML are dropped and the
        // RecyclerView's layout manager supplies defaults.
        View view = inflater.inflate(R.layout.alltravel_top,null);
        return new AllTravelDetailTopHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<IAllTravelDetailBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        final AllTravelDetailInfoBean topBean = (AllTravelDetailInfoBean) items.get(position);
        final AllTravelDetailTopHolder topHolder = (AllTravelDetailTopHolder) holder;
        topHolder.alltraveltopaddressTv.setText(topBean.getCityName());
        topHolder.alltraveltopdetaildesTv.setText(topBean.getRecommendedReason());
        // The shown count is the int sum of three counters; for example, voteCount 10, startVote
        // 100 and setVote 5 display "115".
        topHolder.voteNum.setText(String.valueOf(topBean.getVoteCount() + topBean.getStartVote() + topBean.getSetVote()));
        topHolder.browseNum.setText(String.valueOf(topBean.getBrowseCount()));
        // Play button shows only when the bean has a non-empty video string; null counts as empty.
        if (TextUtils.isEmpty(topBean.getVideo())) {
            topHolder.startPlayBtn.setVisibility(View.GONE);
        } else {
            topHolder.startPlayBtn.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(topBean.getVideoImg())) {
            topHolder.videoLogo.setImageURI(topBean.getVideoImg());
        } else {
            // Uri.EMPTY clears the image, so a recycled holder does not keep another row's cover.
            topHolder.videoLogo.setImageURI(Uri.EMPTY);

        }

        // Vote 1 gets the cancel label and 2 gets the vote label. Any other value leaves whatever
        // text the view already holds.
        switch (topBean.getVote()) {
            case 1: // 已点赞
                topHolder.alltraveltopvotTv.setText(activity.getResources().getString(R.string.travel_detail_vote_cancel));
                break;
            case 2: // 未点赞
                topHolder.alltraveltopvotTv.setText(activity.getResources().getString(R.string.travel_detail_vote));
                break;
            default:
                break;
        }

        // Listeners are replaced on every bind so they capture this position's bean and holder
        // rather than an earlier one.
        topHolder.startPlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TravelPostEventBean bean = new TravelPostEventBean();
                // Play request: the play container is passed as view1 and the code is 5.
                bean.setView1(topHolder.palyContainer);
                bean.setVote(5);
                // Sticky posting keeps this event as the latest of its type, so a subscriber that
                // registers afterwards still receives it.
                EventBus.getDefault().postSticky(bean);
            }
        });
        topHolder.alltraveltopvotTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TravelPostEventBean bean = new TravelPostEventBean();
                bean.setView1(v);
                bean.setView2(topHolder.voteNum);
                // Code 6 when the bean is already voted, 7 when not. For any other vote value the
                // event is still posted, but with no code set here.
                if (topBean.getVote() == 1) {
                    bean.setVote(6);
                } else if (topBean.getVote() == 2) {
                    bean.setVote(7);
                }
                EventBus.getDefault().postSticky(bean);
            }
        });
    }

    /**
     * Non-static inner holder whose fields are filled by the generated _ViewBinding class.
     */
    class AllTravelDetailTopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.paly_container)
        RelativeLayout palyContainer;
        @BindView(R.id.center_start)
        ImageView startPlayBtn;

        @BindView(R.id.alltravel_top_sdv)
        SimpleDraweeView videoLogo;
        @BindView(R.id.alltravel_top_address)
        TextView alltraveltopaddressTv;
        @BindView(R.id.alltravel_top_detaildes)
        TextView alltraveltopdetaildesTv;
        @BindView(R.id.vote_num)
        TextView voteNum;
        @BindView(R.id.browse_num)
        TextView browseNum;
        @BindView(R.id.alltravel_top_vot)
        TextView alltraveltopvotTv;

        public AllTravelDetailTopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
