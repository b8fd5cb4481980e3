/*
 * Lets a user rate an article from zero to five stars, add optional text and send it as a comment
 * through the presenter. onCreate reads the article id, type and title from the intent extras and
 * wires the rating bar and text box, then initView picks the phrase set for the article type. Each
 * star change picks a phrase from that set as defaultCommentText and shows it as the hint. The
 * title-bar action (onClickDescView) refuses to send until a phrase exists, and otherwise sends
 * the typed text or that phrase. A successful result is posted through EventBus as a local comment
 * bean for a listening list, and the screen closes.
 */
package com.evrator.baidaitravel.ui.comment.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.comment.bean.CommentDetailBean;
import com.evrator.baidaitravel.ui.comment.presenter.iml.CommentPresenterImpl;
import com.evrator.baidaitravel.ui.comment.view.ICommentWriteView;
import com.evrator.baidaitravel.ui.food.bean.FoodArticleBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryDizBeanNew;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.Locale;

/**
 * 发表评论
 */
public class WriteCommentActivity extends BackBaseActivity implements ICommentWriteView,
		RatingBar.OnRatingBarChangeListener,View.OnClickListener,TextWatcher {

	private CommentPresenterImpl presenter;
	private RatingBar mRatingBar;
	private TextView mRatingTV;
	private TextView comment_star_remark;
	private View mCancelView;
	private int mArticleId;
	private String mArticleType;
	private String mArticleTtitle;
	private EditText mEditText;
	private TextView mConfirmView;
	/**
	 * Five phrases, where index = stars - 1. It is chosen from the article type before any rating
	 * above zero can read it.
	 */
	private String[] defaultComment;
	/**
	 * Stays null until a rating of one star or more. It gates sending and stands in for empty
	 * text, both when sending and in the posted bean.
	 */
	private String defaultCommentText;
	private String realeString;

	String[] foodDefaultComment = {"感觉不好","感觉一般","很好吃","非常美味","回味无穷"};
	String[] sceneryDefaultComment = {"感觉不好","感觉一般","有特色","值得一去","不可错过"};
	String[] shopDefaultComment = {"感觉不好","感觉一般","还不错","值得买","极力推荐"};
	String[] hotelDefaultComment = {"感觉不好","感觉一般","很愉快","非常舒适","极佳的体验"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_write_comment);
		// Without extras the id stays 0, no title is set and mArticleType stays null, so initView
		// keeps the scenery phrases.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			mArticleId = extras.getInt("Bundle_key_1");
			mArticleType = extras.getString("Bundle_key_5");
			mArticleTtitle=extras.getString("Bundle_key_2");
			setTitle(mArticleTtitle);
		}
		presenter=new CommentPresenterImpl(this,this);
		mRatingBar = (RatingBar) findViewById(R.id.ratingBar);
		mRatingTV = (TextView) findViewById(R.id.ratingTextView);
		comment_star_remark = (TextView)findViewById(R.id.comment_star_remark);
		mRatingBar.setOnRatingBarChangeListener(this);
		// initView runs after this. A callback at zero stars only reaches case 0, which never
		// reads defaultComment.
		mRatingBar.setRating(0);
		mEditText = (EditText) findViewById(R.id.input);
		mEditText.addTextChangedListener(this);
		setDescText(getString(R.string.ok));
		initView();
	}

	private void initView(){
		// A null, empty or other type keeps the scenery phrases, so every star has its phrase.
		defaultComment=sceneryDefaultComment;
		if(!TextUtils.isEmpty(mArticleType)){
			setFoodDefaultComment(mArticleType);
		}
	}

	/**
	 * 评论发表结果
	 */
	@Override
	public void onCommentWrite(CommentDetailBean result) {
		ToastUtil.showNormalShortToast(result.getMsg());
		if (result.isSuccessful()) {
			//把自己刚发表的评论通知给评论列表
			if (mArticleType!=null&&mArticleType.equals("scenicSpot")) {
				SceneryDizBeanNew.ScenicAreaComment scenicAreaComment = new SceneryDizBeanNew.ScenicAreaComment();
				scenicAreaComment.setArticleId(mArticleId);
				scenicAreaComment.setArticleType(mArticleType);
				scenicAreaComment.setCommentId(result.getData().getCommentId());
				// The cast truncates, so 3.5 becomes 3. This matches the star value sent in
				// onClickDescView.
				scenicAreaComment.setCommentStar((int) (mRatingBar.getRating()));
				scenicAreaComment.setCommentTime(getString(R.string.just));
				// This repeats the choice in onClickDescView: empty input falls back to the
				// phrase, so the posted content equals what was sent.
				scenicAreaComment.setContent(TextUtils.isEmpty(mEditText.getText().toString())?defaultCommentText:mEditText.getText().toString());
				scenicAreaComment.setMemberIcon(SharedPreferenceHelper.getUserPhotoUrl());
				scenicAreaComment.setMemberName(SharedPreferenceHelper.getUserNickName());
				EventBus.getDefault().post(scenicAreaComment);
			}else{
				FoodArticleBean.ScenicAreaComment scenicAreaComment = new FoodArticleBean.ScenicAreaComment();
				scenicAreaComment.setArticleId(mArticleId);
				scenicAreaComment.setArticleType(mArticleType);
				scenicAreaComment.setCommentId(result.getData().getCommentId());
				scenicAreaComment.setCommentStar((int) (mRatingBar.getRating()));
				scenicAreaComment.setCommentTime(getString(R.string.just));
				scenicAreaComment.setContent(TextUtils.isEmpty(mEditText.getText().toString())?defaultCommentText:mEditText.getText().toString());
				scenicAreaComment.setMemberIcon(SharedPreferenceHelper.getUserPhotoUrl());
				scenicAreaComment.setMemberName(SharedPreferenceHelper.getUserNickName());
				EventBus.getDefault().post(scenicAreaComment);
			}
			// The screen is closed only on success. On failure it stays open after showing the
			// server's message.
			finish();
		}
	}

	/**
	 * 星级改变之后
	 */
	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating,
			boolean fromUser) {
		mRatingTV
				.setText(String.format(Locale.getDefault(), getString(R.string.rating_text), rating));
		// The fraction is dropped before choosing a case, so 2.5 stars selects case 2 and
		// defaultComment[1].
		int showRating = (int) rating;
		switch (showRating) {
			// Zero clears the default phrase so sending is blocked again. The hint is kept.
			case 0:
				comment_star_remark.setText(getString(R.string.zero_stars_remark));
				defaultCommentText=null;
				break;
			case 1:
				comment_star_remark.setText(getString(R.string.one_stars_remark));
				defaultCommentText=defaultComment[0];
				mEditText.setHint(defaultCommentText);
				break;
			case 2:
				comment_star_remark.setText(getString(R.string.two_stars_remark));
				defaultCommentText=defaultComment[1];
				mEditText.setHint(defaultCommentText);
				break;
			case 3:
				comment_star_remark.setText(getString(R.string.three_stars_remark));
				defaultCommentText=defaultComment[2];
				mEditText.setHint(defaultCommentText);
				break;
			case 4:
				comment_star_remark.setText(getString(R.string.four_stars_remark));
				defaultCommentText=defaultComment[3];
				mEditText.setHint(defaultCommentText);
				break;
			case 5:
				comment_star_remark.setText(getString(R.string.five_stars_remark));
				defaultCommentText=defaultComment[4];
				mEditText.setHint(defaultCommentText);
				break;
		}
	}


	@Override
	protected void onClickBack() {
		super.onClickBack();
	}

	@Override
	protected void onClickDescView() {
		// When the token check fails, this method sends nothing.
		if(LoginUtils.isLoginByToken(this)){
			// An empty phrase means the rating is zero or was never set, so the user is asked to
			// pick stars first.
			if(TextUtils.isEmpty(defaultCommentText)){
				ToastUtil.showNormalShortToast(R.string.comment_start);
				return;
			}
			if (TextUtils.isEmpty(mEditText.getText().toString())) {
				realeString=defaultCommentText;
			}else{
				realeString=mEditText.getText().toString();
			}
			// The rating is truncated the same way as in the posted bean, and the text is the
			// typed input or the star phrase.
			presenter.commentWrite(EvraTorApp.mContext.getToken(),mArticleId,(int) (mRatingBar.getRating()),realeString);

		}
	}

	@Override
	protected void onLoadData() {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		if (mConfirmView != null) {
			mConfirmView.setEnabled(!TextUtils.isEmpty(s));
		}
	}

	@Override
	public void showProgress() {
		showProgressDialog(this);
	}

	@Override
	public void hideProgress() {

	}

	@Override
	public void showLoadFailMsg(String errorMsg) {
		// Closes the dialog opened by showProgress. It shows a fixed network message and does not
		// use errorMsg.
		dismissProgressDialog();
		ToastUtil.showNormalShortToast(R.string.the_current_network);
	}

	//设置默认评论
	public void setFoodDefaultComment(String foodType){
		// hostel and leisure share the hotel phrases. Any other type leaves defaultComment as it
		// was (the scenery phrases initView set).
		switch (foodType){
			case "scenicSpot":
				this.defaultComment=sceneryDefaultComment;
				break;
			case "dish":
					this.defaultComment=foodDefaultComment;
				break;
			case "shop":
					this.defaultComment=shopDefaultComment;
				break;
			case "hotel":
				this.defaultComment=hotelDefaultComment;
				break;
			case "hostel":
			case "leisure":
				this.defaultComment=hotelDefaultComment;
				break;
		}
	}
}
