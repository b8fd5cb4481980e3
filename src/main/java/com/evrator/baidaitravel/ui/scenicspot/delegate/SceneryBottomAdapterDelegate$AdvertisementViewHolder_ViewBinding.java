/*
 * Connects each view field of the footer view holder to the matching view in an inflated item
 * layout, and later detaches them again. The constructor runs once per holder, reached through
 * ButterKnife.bind in the holder's constructor, and looks up every id inside the given root view.
 * unbind undoes that work by nulling the same fields. The target reference shared by both methods
 * marks whether the bindings are still live, so unbind may run only once per binding.
 */
package com.evrator.baidaitravel.ui.scenicspot.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.percent.PercentRelativeLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Implements Unbinder so that the caller of ButterKnife.bind receives an object whose unbind
 * releases the view references held by the holder.
 */
public class SceneryBottomAdapterDelegate$AdvertisementViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields get filled. It stays non-null until unbind, where null then signals
     * that the bindings have been cleared.
     */
    private SceneryBottomAdapterDelegate.AdvertisementViewHolder target;

    /**
     * Must run on the UI thread because it reads the view hierarchy. The source is the inflated
     * item root that the holder received.
     */
    @UiThread
    public SceneryBottomAdapterDelegate$AdvertisementViewHolder_ViewBinding(SceneryBottomAdapterDelegate.AdvertisementViewHolder target, View source) {
        this.target = target;

        // Each lookup searches source for the id and casts the view to the given class. If the id
        // is absent or the view has another type, the library throws and uses the quoted
        // description in its message. Every id below must therefore exist in the inflated item
        // layout with a matching class.
        target.sceneryName = Utils.findRequiredViewAsType(source, R.id.tv_scenery_name_bottom, "field 'sceneryName'", TextView.class);
        target.sceneryAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'sceneryAddress'", TextView.class);
        target.sceneryPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'sceneryPhone'", TextView.class);
        target.sceneryArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'sceneryArea'", TextView.class);
        target.sceneryOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'sceneryOpenTime'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.scenery_label_bottom, "field 'tabLayout'", TagLinearLayout.class);
        target.mComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mComment'", LinearLayout.class);
        // Both comment containers are declared as PercentRelativeLayout, so the layout must use
        // that class for these ids or the type check fails.
        target.prComment = Utils.findRequiredViewAsType(source, R.id.prl_comment_scenery, "field 'prComment'", PercentRelativeLayout.class);
        target.mCommentTile = Utils.findRequiredViewAsType(source, R.id.rl_goto_pay_bottom, "field 'mCommentTile'", TextView.class);
        target.mCommentWrite=Utils.findRequiredViewAsType(source,R.id.comment_edit, "field 'mCommentWrite'", TextView.class);
        target.prGoToComment=Utils.findRequiredViewAsType(source,R.id.rl_gotocomment, "field 'prGoToComment'", PercentRelativeLayout.class);
        // The image fields take SimpleDraweeView, which the delegate fills through setImageURI.
        target.moreSceneryimg1 = Utils.findRequiredViewAsType(source, R.id.more_scenery_image1, "field 'moreSceneryimg1'", SimpleDraweeView.class);
        target.moreSceneryimg2 = Utils.findRequiredViewAsType(source, R.id.more_scenery_image2, "field 'moreSceneryimg2'", SimpleDraweeView.class);
        target.moreSceneryimg3 = Utils.findRequiredViewAsType(source, R.id.more_scenery_image3, "field 'moreSceneryimg3'", SimpleDraweeView.class);
        target.moreScenertName1 = Utils.findRequiredViewAsType(source, R.id.bt_more_scenery_name1, "field 'moreScenertName1'", TextView.class);
        target.moreScenertName2 = Utils.findRequiredViewAsType(source, R.id.bt_more_scenery_name2, "field 'moreScenertName2'", TextView.class);
        target.moreScenertName3 = Utils.findRequiredViewAsType(source, R.id.bt_more_scenery_name3, "field 'moreScenertName3'", TextView.class);
        target.otherScenery = Utils.findRequiredViewAsType(source, R.id.rl_other_scenery, "field 'otherScenery'", RelativeLayout.class);
        target.commentMore01 = Utils.findRequiredViewAsType(source, R.id.tv_more_gap01, "field 'commentMore01'", TextView.class);
        target.commentMore = Utils.findRequiredViewAsType(source, R.id.bt_gotocomment, "field 'commentMore'", TextView.class);
        target.sceneryDizMore = Utils.findRequiredViewAsType(source, R.id.bt_gotoscenery, "field 'sceneryDizMore'", TextView.class);
        target.destinationFragmentFunctionScenicspot = Utils.findRequiredViewAsType(source, R.id.destination_fragment_function_jindian, "field 'destinationFragmentFunctionScenicspot'", TextView.class);
        target.destinationFragmentFunctionStay = Utils.findRequiredViewAsType(source, R.id.destination_fragment_function_zhusu, "field 'destinationFragmentFunctionStay'", TextView.class);
        target.destinationFragmentFunctionFood = Utils.findRequiredViewAsType(source, R.id.destination_fragment_function_meishi, "field 'destinationFragmentFunctionFood'", TextView.class);
        target.destinationFragmentFunctionShopping = Utils.findRequiredViewAsType(source, R.id.destination_fragment_function_gouwu, "field 'destinationFragmentFunctionShopping'", TextView.class);
        target.destinationFragmentFunctionWanle = Utils.findRequiredViewAsType(source, R.id.destination_fragment_function_wanle, "field 'destinationFragmentFunctionWanle'", TextView.class);
        target.destinationFragmentFunctionTraffic = Utils.findRequiredViewAsType(source, R.id.destination_fragment_function_xianlu, "field 'destinationFragmentFunctionTraffic'", TextView.class);
        target.view04 = Utils.findRequiredViewAsType(source, R.id.view04, "field 'view04'", TextView.class);
        target.view03 = Utils.findRequiredViewAsType(source, R.id.view03, "field 'view03'", TextView.class);
        target.rlCommentNo = Utils.findRequiredViewAsType(source, R.id.rl_comment_no, "field 'rlCommentNo'", RelativeLayout.class);
        target.mineIconImage = Utils.findRequiredViewAsType(source, R.id.mine_icon_image, "field 'mineIconImage'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local so it can be cleared first while the local still reaches
        // the holder.
        SceneryBottomAdapterDelegate.AdvertisementViewHolder target = this.target;
        // A second call finds null here and throws, so each binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the item views. Any later read of
        // these fields sees null until a new binding fills them again.
        target.sceneryName = null;
        target.sceneryAddress = null;
        target.sceneryPhone = null;
        target.sceneryArea = null;
        target.sceneryOpenTime = null;
        target.tabLayout = null;
        target.mComment = null;
        target.prComment = null;
        target.mCommentTile = null;
        target.mCommentWrite = null;
        target.prGoToComment = null;
        target.moreSceneryimg1 = null;
        target.moreSceneryimg2 = null;
        target.moreSceneryimg3 = null;
        target.moreScenertName1 = null;
        target.moreScenertName2 = null;
        target.moreScenertName3 = null;
        target.otherScenery = null;
        target.commentMore01 = null;
        target.commentMore = null;
        target.sceneryDizMore = null;
        target.destinationFragmentFunctionScenicspot = null;
        target.destinationFragmentFunctionStay = null;
        target.destinationFragmentFunctionFood = null;
        target.destinationFragmentFunctionShopping = null;
        target.destinationFragmentFunctionWanle = null;
        target.destinationFragmentFunctionTraffic = null;
        target.view04 = null;
        target.view03 = null;
        target.rlCommentNo = null;
        target.mineIconImage = null;
    }
}
