/*
 * Renders a banner row for positions holding an ItemBannerBean, using a ConvenientBanner that
 * pages through the bean's item list. On each bind it hands the banner a holder creator and the
 * page list, sets the indicator drawables and a click listener, and chooses looping from the page
 * count. It then starts auto-turning unless the banner is already turning. NetworkImageHolder
 * builds one full-size SimpleDraweeView per page and sets its image in UpdateUI.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.delegate;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.BannerItemBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ItemBannerBean;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;
import java.util.Random;

/**
 * 国家人文首页模块化适配器代理类之：轮播图
 */
public class NationalBannerDelegate implements AdapterDelegate<List<INationalHomeBean>> {

    private final LayoutInflater inflater;
    private final Activity activity;
    /**
     * Replaced on every bind, so it holds only the creator made for the most recently bound
     * banner.
     */
    private CBViewHolderCreator<NetworkImageHolder> creator;

    public NationalBannerDelegate(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        return items.get(position) instanceof ItemBannerBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_nation_banner, parent, false);
        return new ItemBannerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ItemBannerBean item = (ItemBannerBean) items.get(position);
        ItemBannerHolder hold = (ItemBannerHolder) holder;

        // The banner calls createHolder for each page it builds, so each page gets its own
        // NetworkImageHolder and its own image view.
        creator = new CBViewHolderCreator<NetworkImageHolder>() {

            @Override
            public NetworkImageHolder createHolder() {
                return new NetworkImageHolder();
            }
        };

        // The indicator array lists the unselected drawable first and the selected one second. The
        // click toast counts from one, so position 0 shows "第1张图被点击".
        hold.cbBanner.setPages(creator, item.getItems())
                .setPageIndicator(new int[]{R.drawable.shape_banner_unselected, R.drawable.shape_banner_selected})
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        ToastUtil.showNormalShortToast("第" + (position + 1) + "张图被点击");
                    }
                });
        // Looping is enabled only with two or more pages, so a single page, or an empty list,
        // stays still.
        if (item.getItems().size() > 1) {
            hold.cbBanner.setCanLoop(true);
        } else {
            hold.cbBanner.setCanLoop(false);
        }

        // Checking isTurning keeps a rebind from restarting a banner that is already auto-turning,
        // which turns every 2000 ms.
        if (!hold.cbBanner.isTurning()) {
            hold.cbBanner.startTurning(2000);
        }
    }

    private class ItemBannerHolder extends RecyclerView.ViewHolder {
        ConvenientBanner cbBanner;

        public ItemBannerHolder(View view) {
            super(view);
            cbBanner = ((ConvenientBanner) view.findViewById(R.id.cb_banner));
        }
    }

    /**
     * createView runs once per page and stores the view in itemImage, and UpdateUI then sets the
     * image on that stored view.
     */
    private class NetworkImageHolder implements Holder<BannerItemBean> {
        private com.facebook.drawee.view.SimpleDraweeView itemImage;

        @Override
        public View createView(Context context) {
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            itemImage = new com.facebook.drawee.view.SimpleDraweeView(context);
            // FIT_CENTER with MATCH_PARENT in both directions scales the whole picture to fit the
            // page without cropping.
            itemImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            itemImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return itemImage;
        }

        @Override
        public void UpdateUI(Context context, final int position, BannerItemBean data) {
            // nextInt(9) returns 0 to 8, so the appended number is 1 to 9 and is drawn again on
            // every update.
            itemImage.setImageURI("http://lorempixel.com/640/400/city/" + (new Random().nextInt(9) + 1));
        }
    }
}
