/*
 * Compound view showing one audio entry: a logo, a name and a play button whose look depends on an
 * integer action code. The owner calls setAudioData for each entry, and the same integer tag is
 * stored on both the row and the button. Clicks on either are forwarded unchanged to a single
 * registered listener, which can read that tag to tell which entry was pressed.
 */
package com.evrator.baidaitravel.ui.community.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CommunityAudioView extends LinearLayout implements View.OnClickListener{
    private View view;
    private Context mContext;

    private RelativeLayout itemContainer;
    private SimpleDraweeView audioLogoView;
    private TextView audioNameView;
    private ImageView playBtn;
    private ProgressBar buffering;

    /**
     * Stays null until setOnCommunityAudioViewClickListener is called; until then clicks are
     * dropped.
     */
    private OnCommunityAudioViewClickListener listener;

    public CommunityAudioView(Context context) {
        super(context);
        init(context);
    }

    public CommunityAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommunityAudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        mContext=context;
        view= LayoutInflater.from(mContext).inflate(R.layout.community_audio_view,this);
        itemContainer=(RelativeLayout)findViewById(R.id.audio_container);
        audioLogoView=(SimpleDraweeView)view.findViewById(R.id.audio_logo);
        audioNameView=(TextView)view.findViewById(R.id.audio_name);
        playBtn=(ImageView)view.findViewById(R.id.img_play);
        buffering=(ProgressBar) view.findViewById(R.id.buffering);

        itemContainer.setOnClickListener(this);
        playBtn.setOnClickListener(this);
    }

    /**
     * The tag is set on both clickable views, so the listener gets the same index whichever one
     * was clicked. The selected flag drives the row's selected state.
     */
    public void setAudioData(String logo,String name,int action,int tag,boolean isSelected){
        if(!TextUtils.isEmpty(logo)){
            audioLogoView.setImageURI(logo);
        }else{
            audioLogoView.setImageURI(Uri.EMPTY);
        }
        audioNameView.setText(name);
        itemContainer.setTag(tag);
        playBtn.setTag(tag);
        itemContainer.setSelected(isSelected);

        // Action 1 hides the button and shows the progress bar, and action 2 shows the
        // audio_playing icon. Actions 3, 4 and any other value all show the audio_pause icon.
        switch (action){
            case 1:
                buffering.setVisibility(VISIBLE);
                playBtn.setVisibility(GONE);
                break;
            case 2:
                buffering.setVisibility(GONE);
                playBtn.setVisibility(VISIBLE);
                playBtn.setImageResource(R.drawable.audio_playing);
                break;
            case 3:
                buffering.setVisibility(GONE);
                playBtn.setVisibility(VISIBLE);
                playBtn.setImageResource(R.drawable.audio_pause);
                break;
            case 4:
                buffering.setVisibility(GONE);
                playBtn.setVisibility(VISIBLE);
                playBtn.setImageResource(R.drawable.audio_pause);
                break;
            default:
                buffering.setVisibility(GONE);
                playBtn.setVisibility(VISIBLE);
                playBtn.setImageResource(R.drawable.audio_pause);
                break;
        }

    }

    /**
     * The row and the play button both route here, so the listener gets the clicked view itself,
     * not this compound view.
     */
    @Override
    public void onClick(View v) {
        if(listener !=null){
            listener.onCommunityAudioViewClick(v);
        }
    }

    public void setOnCommunityAudioViewClickListener(OnCommunityAudioViewClickListener listener){
        this.listener=listener;
    }

    public interface OnCommunityAudioViewClickListener{
        public void onCommunityAudioViewClick(View v);
    }

}
