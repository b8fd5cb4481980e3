/*
 * Renders the rows of a travel detail list whose item is an `AllTravelDetailContentBean`, as one
 * delegate inside an adapter that shares a `List<IAllTravelDetailBean>` among several delegates.
 * The adapter asks `isForViewType` which delegate owns a position, calls `onCreateViewHolder` to
 * inflate a row whose views ButterKnife binds into the holder, and then calls `onBindViewHolder`
 * to fill it. Binding sets the header, sub-title and bottom spacer from the bean's flags, then
 * shows one of three content forms chosen by the content type string: a title, collapsible text,
 * or a vertical run of images. Long-pressing an image posts a sticky EventBus event that carries
 * that image's URL.
 */
package com.evrator.baidaitravel.ui.alltravel.activity.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailContentBean;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailContentImgBean;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.IAllTravelDetailBean;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.TravelPostEventBean;
import com.evrator.baidaitravel.ui.alltravel.widget.CollapsibleTextView;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import de.greenrobot.event.EventBus;

import java.util.List;

public class AllTravelDetailFeatureDelegate implements AdapterDelegate<List<IAllTravelDetailBean>> {

    /**
     * Used as the context for inflating image rows and for image loading and dp-to-pixel
     * conversion.
     */
    private Activity activity;
    private LayoutInflater inflater;
    private OnTravelDetailItemClickListener listener;
    /**
     * These three strings are the content type values that `onBindViewHolder` switches on; they
     * must match what the bean's content type holds.
     */
    private static final String TITLE = "title";
    private static final String TEXT = "text";
    private static final String PICTURE = "picture";

    public AllTravelDetailFeatureDelegate(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<IAllTravelDetailBean> items, int position) {
        // Claims the position only for content beans, so the casts in `onBindViewHolder` hold for
        // every row this delegate binds.
        return items.get(position) instanceof AllTravelDetailContentBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing `parent` with `false` lets the row's layout params come from the RecyclerView
        // while leaving the attach to the RecyclerView itself.
        View view = inflater.inflate(R.layout.alltravel_feature, parent, false);
        return new AllTravelDetailFeatureHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<IAllTravelDetailBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        AllTravelDetailFeatureHolder hodler = (AllTravelDetailFeatureHolder) holder;
        AllTravelDetailContentBean bean = (AllTravelDetailContentBean) items.get(position);

        // Each flag sets visibility in both branches, because a recycled holder may still show a
        // header from an earlier row.
        if (bean.isShowFirstTitle()) {
            hodler.topView.setVisibility(View.VISIBLE);
            hodler.firstTitleContainer.setVisibility(View.VISIBLE);
            hodler.firstTitleView.setText(bean.getFirstTitle());
        } else {
            hodler.topView.setVisibility(View.GONE);
            hodler.firstTitleContainer.setVisibility(View.GONE);
        }

        if (bean.isShowSecondTitle()) {
            hodler.secondTitleView.setVisibility(View.VISIBLE);
            hodler.secondTitleView.setText(bean.getSecondTitle());
        } else {
            hodler.secondTitleView.setVisibility(View.GONE);
        }

        if (bean.isShowBottomView()) {
            hodler.bottomView.setVisibility(View.VISIBLE);
        } else {
            hodler.bottomView.setVisibility(View.GONE);
        }


        // With an empty content type, both text views are hidden and the image container is shown.
        // Its children are cleared so no images from an earlier row remain.
        if (TextUtils.isEmpty(bean.getContenttype())) {
            hodler.contentTitleView.setVisibility(View.GONE);
            hodler.mCollapsibleTextViewe.setVisibility(View.GONE);
            hodler.logoContainer.setVisibility(View.VISIBLE);
            hodler.logoContainer.removeAllViews();
        } else {
            // At most one of the title view, the collapsible text or the image container stays
            // visible for each matched type.
            switch (bean.getContenttype()) {
                case TITLE:
                    hodler.contentTitleView.setVisibility(View.VISIBLE);
                    hodler.mCollapsibleTextViewe.setVisibility(View.GONE);
                    hodler.logoContainer.setVisibility(View.GONE);
                    hodler.contentTitleView.setText(bean.getTitle());
                    break;
                case TEXT:
                    hodler.contentTitleView.setVisibility(View.GONE);
                    hodler.mCollapsibleTextViewe.setVisibility(View.VISIBLE);
                    hodler.logoContainer.setVisibility(View.GONE);
                    // The bean is stored on the view so the collapsible text view can be tied to
                    // this row's data.
                    hodler.mCollapsibleTextViewe.setTag(bean);
                    // Text with an empty content is hidden even though the type is text, so no
                    // blank text block shows.
                    if(!TextUtils.isEmpty(bean.getContent())) {
                        hodler.mCollapsibleTextViewe.setDesc(bean,bean.getContent(),false);
                    } else {
                        hodler.mCollapsibleTextViewe.setVisibility(View.GONE);
                    }
                    break;
                case PICTURE:
                    hodler.contentTitleView.setVisibility(View.GONE);
                    hodler.mCollapsibleTextViewe.setVisibility(View.GONE);
                    hodler.logoContainer.setVisibility(View.VISIBLE);
                    // A recycled row may still hold images from an earlier bind; clearing first
                    // keeps the image count equal to the bean's list size.
                    hodler.logoContainer.removeAllViews();
                    for (int i = 0; i < bean.getImgList().size(); i++) {
                        // Each image gets its own inflated layout, with no parent, and is appended
                        // to the container in list order.
                        View view = LayoutInflater.from(activity).inflate(R.layout.alltravel_feature_image, null, false);
                        SimpleDraweeView imageview = (SimpleDraweeView) view.findViewById(R.id.image);
                        // The two trailing arguments are 20 dp each, converted to pixels for the
                        // current screen density.
                        HttpImageUtils.loadHeightImg(imageview, bean.getImgList().get(i).getImg(), activity, DeviceUtils.dip2px(activity, 20),DeviceUtils.dip2px(activity, 20));
                        hodler.logoContainer.addView(view);
                        // The image bean is kept on the view so the listener reads the URL from
                        // the pressed view instead of capturing the loop index.
                        imageview.setTag(bean.getImgList().get(i));
                        imageview.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                TravelPostEventBean event = new TravelPostEventBean();
                                event.setVote(4);
                                event.setImageUrl(((AllTravelDetailContentImgBean) v.getTag()).getImg());
                                // A sticky post keeps this event as the latest of its type, so a
                                // subscriber that registers afterwards still receives it.
                                EventBus.getDefault().postSticky(event);
                                // Returning false leaves the long press unconsumed, so other
                                // handling of the same press can still run.
                                return false;
                            }
                        });
                    }
                    break;
            }
        }
    }

    public void setOnTravelDetailItemClickListener(OnTravelDetailItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnTravelDetailItemClickListener {

        void onTravelDetailItemClick(View view);

    }

    /**
     * Holds the row's views; the constructor's `ButterKnife.bind` fills every annotated field from
     * the inflated layout, and it fails if any id is missing.
     */
    class AllTravelDetailFeatureHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.model_view)
        View topView;
        @BindView(R.id.first_title_container)
        LinearLayout firstTitleContainer;
        @BindView(R.id.first_title)
        TextView firstTitleView;
        @BindView(R.id.second_title)
        TextView secondTitleView;
        @BindView(R.id.content_title)
        TextView contentTitleView;
        @BindView(R.id.expand_container)
        LinearLayout expandContainer;
        @BindView(R.id.logo_container)
        LinearLayout logoContainer;
        @BindView(R.id.bottom_view)
        View bottomView;
        @BindView(R.id.content)
        CollapsibleTextView mCollapsibleTextViewe;

        public AllTravelDetailFeatureHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
