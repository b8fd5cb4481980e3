/*
 * Fills a recommended-expert card from a CommunityRecommendMasterItemBean: avatar, nickname,
 * signature, and a row of tag labels built from a comma separated string. setMaster rebuilds the
 * tag row on each call, so the same view can be filled again for another expert.
 */
package com.evrator.baidaitravel.ui.community.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.bean.CommunityRecommendMasterItemBean;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class CommunityRecommendMasterView extends LinearLayout {

    private SimpleDraweeView simpleDraweeView;
    private TextView name;
    private TextView content;
    private View view;
    private Context context;
    private TagLinearLayout typeContainer;

    public CommunityRecommendMasterView(Context context) {
        super(context);
        init(context);
    }

    public CommunityRecommendMasterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommunityRecommendMasterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context)
    {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.community_recommend_master_view, this);
        simpleDraweeView = (SimpleDraweeView) view.findViewById(R.id.master_logo);
        name = (TextView) view.findViewById(R.id.master_name);
        content = (TextView) view.findViewById(R.id.master_content);
        typeContainer = (TagLinearLayout) view.findViewById(R.id.master_type_container);
    }

    public void setMaster(CommunityRecommendMasterItemBean bean )
    {
        // A null bean leaves the card showing whatever it held before.
        if(bean != null) {

            if (!TextUtils.isEmpty(bean.getExpertIcon()))
            {
                simpleDraweeView.setImageURI(Uri.parse(bean.getExpertIcon()));
            } else {
                // A null Uri clears the previous avatar when the bean has no icon.
                simpleDraweeView.setImageURI((Uri) null);
            }
            name.setText(bean.getExpertNickName());
            content.setText(bean.getSign());
            // The signature line takes no space when the signature is null or empty.
            if(!TextUtils.isEmpty(bean.getSign()))
            {
                content.setVisibility(VISIBLE);
            }else {
                content.setVisibility(GONE);
            }

            // Old tags are removed first. Without this, a refilled card would append the new tags
            // after the previous ones.
            if(typeContainer.getChildCount()>0)
            {
                typeContainer.removeAllViews();
            }
            typeContainer.setSingleLine(true);

            //标签
            if(bean.getExpertTag() !=null) {
                typeContainer.setVisibility(VISIBLE);
                // Tags are comma separated, e.g. "a,b" gives two tags. Empty entries, as in "a,,b"
                // or an empty string, are skipped.
                String[] tags = bean.getExpertTag().split(",");
                for (int i = 0; i < tags.length; i++) {
                    if (TextUtils.isEmpty(tags[i])) continue;
                    // The tag is inflated with no parent, so it gets its layout params from the
                    // container when addView runs.
                    TextView tap = (TextView) LayoutInflater.from(context).inflate(R.layout.community_recommend_master_item_tag, null);
                    tap.setText(tags[i]);
                    // Every tag is shown in the selected state.
                    tap.setSelected(true);
                    typeContainer.addView(tap);
                }
            }else {
                // INVISIBLE rather than GONE keeps the tag row's space in the layout when there
                // are no tags.
                typeContainer.setVisibility(INVISIBLE);
            }
        }
    }

}
