/*
 * Adapter delegate for the bottom row of the all-travel detail list, used for
 * AllTravelDetailBottomBean items and inflated from all_travel_bottom. The row shows no item data.
 * Its only behaviour is a click on the go-home container, which posts a sticky TravelPostEventBean
 * with vote set to 3 on the default EventBus. Whatever subscribes to that event type handles it,
 * including subscribers that register after the post.
 */
package com.evrator.baidaitravel.ui.alltravel.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailBottomBean;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.IAllTravelDetailBean;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.TravelPostEventBean;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import de.greenrobot.event.EventBus;

import java.util.List;

class AllTravelDetailBottomInfoDelegate implements AdapterDelegate<List<IAllTravelDetailBean>> {

    private LayoutInflater inflater;
    private Activity activity;

    public AllTravelDetailBottomInfoDelegate(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<IAllTravelDetailBean> items, int position) {
        // Claims only AllTravelDetailBottomBean items; the manager asks the other delegates for
        // every other position.
        return items.get(position) instanceof AllTravelDetailBottomBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.all_travel_bottom, parent, false);
        return new AllTravelDetailBottomHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<IAllTravelDetailBean> items, int position, @
            NonNull RecyclerView.ViewHolder holder) {
        // The item is not read; binding only sets the click listener on the recycled holder.
        AllTravelDetailBottomHolder bottomHolder = (AllTravelDetailBottomHolder) holder;
        // setOnClickListener replaces any earlier listener, so rebinding a recycled holder never
        // stacks handlers.
        bottomHolder.goHomeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TravelPostEventBean travelPostEventBean = new TravelPostEventBean();
                travelPostEventBean.setVote(3);
                // As a sticky post, the event replaces the last sticky event of the same type on
                // the default bus, and subscribers that register later still receive it.
                EventBus.getDefault().postSticky(travelPostEventBean);
            }
        });
    }

    /**
     * goHomeContainer is filled by the generated AllTravelDetailBottomHolder_ViewBinding when
     * ButterKnife.bind runs.
     */
    class AllTravelDetailBottomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.go_home_container)
        LinearLayout goHomeContainer;

        public AllTravelDetailBottomHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
