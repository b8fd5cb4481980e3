/*
 * Runs a change-password screen with three password fields (old, new, repeated new) and a confirm
 * control. Focus listeners record each field's focus and cross-fade its plain and active
 * backgrounds. Text watchers record each field's trimmed length. Both kinds of state feed
 * resetButtonActive, which shows a field's clear button only while that field has focus and
 * non-blank text. Clicks from the clear buttons and the confirm control all land in onViewClicked,
 * which either empties one field or checks the three inputs before calling toChangePwd.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.utils.ToastUtil;

public class ChangePwdMineActivityV41 extends BackBaseActivity {
	@BindView(R.id.v_bg_password_old)
	View vBgPasswordOld;
	@BindView(R.id.v_bg_password_old_active)
	View vBgPasswordOldActive;
	@BindView(R.id.v_bg_password_old_error)
	View vBgPasswordOldError;
	@BindView(R.id.et_password_old)
	EditText etPasswordOld;
	@BindView(R.id.btn_clear_password_old)
	Button btnClearPasswordOld;
	@BindView(R.id.rl_password_old)
	RelativeLayout rlPasswordOld;
	@BindView(R.id.v_bg_password_new1)
	View vBgPasswordNew1;
	@BindView(R.id.v_bg_password_new1_active)
	View vBgPasswordNew1Active;
	@BindView(R.id.v_bg_password_new1_error)
	View vBgPasswordNew1Error;
	@BindView(R.id.et_password_new1)
	EditText etPasswordNew1;
	@BindView(R.id.btn_clear_password_new1)
	Button btnClearPasswordNew1;
	@BindView(R.id.rl_password_new1)
	RelativeLayout rlPasswordNew1;
	@BindView(R.id.v_bg_password_new2)
	View vBgPasswordNew2;
	@BindView(R.id.v_bg_password_new2_active)
	View vBgPasswordNew2Active;
	@BindView(R.id.v_bg_password_new2_error)
	View vBgPasswordNew2Error;
	@BindView(R.id.et_password_new2)
	EditText etPasswordNew2;
	@BindView(R.id.btn_clear_password_new2)
	Button btnClearPasswordNew2;
	@BindView(R.id.rl_password_new2)
	RelativeLayout rlPasswordNew2;
	@BindView(R.id.tv_confirm)
	TextView tvConfirm;

	/**
	 * Per-field state written by the listeners and read together by resetButtonActive; lengths are
	 * of trimmed text, so a field holding only spaces counts as 0.
	 */
	int passwordLengthOld = 0;
	boolean passwordFocusOld = false;
	int passwordLengthNew1 = 0;
	boolean passwordFocusNew1 = false;
	int passwordLengthNew2 = 0;
	boolean passwordFocusNew2 = false;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_pwd_mine_v41);

		setTitle("修改密码");

		// Both helpers dereference the bound view fields, so they must run after setContentView
		// and after those fields have been assigned.
		initWidget();
		initListener();
	}

	@Override
	protected void onLoadData() {

	}

	public void initWidget() {
		// Each field is capped at 20 characters, so pasting 25 characters keeps only the first 20.
		etPasswordOld.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
		etPasswordNew1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
		etPasswordNew2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

		// The start state matches the zero lengths and false focus flags: no clear buttons and no
		// active backgrounds, and INVISIBLE rather than GONE keeps the active views' space in the
		// layout.
		btnClearPasswordOld.setVisibility(View.GONE);
		vBgPasswordOldActive.setVisibility(View.INVISIBLE);
		vBgPasswordOldError.setVisibility(View.GONE);

		btnClearPasswordNew1.setVisibility(View.GONE);
		vBgPasswordNew1Active.setVisibility(View.INVISIBLE);
		vBgPasswordNew1Error.setVisibility(View.GONE);

		btnClearPasswordNew2.setVisibility(View.GONE);
		vBgPasswordNew2Active.setVisibility(View.INVISIBLE);
		vBgPasswordNew2Error.setVisibility(View.GONE);
	}

	public void initListener() {
		// The same two animation objects are shared by all three fields; setFillAfter keeps the
		// final alpha once the 150 ms run ends, so a faded-out background stays transparent
		// instead of snapping back to full opacity.
		final AlphaAnimation fadeInAnim = new AlphaAnimation(0f, 1f);
		final AlphaAnimation fadeOutAnim = new AlphaAnimation(1f, 0f);

		fadeInAnim.setDuration(150);
		fadeOutAnim.setDuration(150);
		fadeInAnim.setFillAfter(true);
		fadeOutAnim.setFillAfter(true);

		etPasswordOld.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				// Stored before any view work, so later text changes handled in resetButtonActive
				// use the current focus state.
				passwordFocusOld = hasFocus;

				// unbind sets these fields to null, and this check skips the UI work when they
				// are.
				if (null != btnClearPasswordOld
						&& null != vBgPasswordOld
						&& null != vBgPasswordOldActive) {
					// Same rule as resetButtonActive, e.g. focusing a field holding "ab" shows the
					// button and focusing an empty one hides it.
					if (passwordLengthOld > 0 && hasFocus) {
						btnClearPasswordOld.setVisibility(View.VISIBLE);
					} else {
						btnClearPasswordOld.setVisibility(View.GONE);
					}

					// Gaining focus fades the plain background out and the active one in, and
					// losing focus reverses both.
					if (hasFocus) {
						vBgPasswordOld.startAnimation(fadeOutAnim);
						vBgPasswordOldActive.startAnimation(fadeInAnim);
					} else {
						vBgPasswordOld.startAnimation(fadeInAnim);
						vBgPasswordOldActive.startAnimation(fadeOutAnim);
					}
				}
			}
		});

		etPasswordOld.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Trimmed, so "  ab " gives a length of 2 and "   " gives 0, which leaves the
				// clear button hidden.
				String v = s.toString().trim();
				passwordLengthOld = v.length();

				// Recomputes all three clear buttons, not just this field's, on each edit.
				resetButtonActive();
			}
		});

		// Same focus handling as the old-password field, applied to the first new-password field's
		// views and flags.
		etPasswordNew1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				passwordFocusNew1 = hasFocus;

				if (null != btnClearPasswordNew1
						&& null != vBgPasswordNew1
						&& null != vBgPasswordNew1Active) {
					if (passwordLengthNew1 > 0 && hasFocus) {
						btnClearPasswordNew1.setVisibility(View.VISIBLE);
					} else {
						btnClearPasswordNew1.setVisibility(View.GONE);
					}

					if (hasFocus) {
						vBgPasswordNew1.startAnimation(fadeOutAnim);
						vBgPasswordNew1Active.startAnimation(fadeInAnim);
					} else {
						vBgPasswordNew1.startAnimation(fadeInAnim);
						vBgPasswordNew1Active.startAnimation(fadeOutAnim);
					}
				}
			}
		});

		etPasswordNew1.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String v = s.toString().trim();
				passwordLengthNew1 = v.length();

				resetButtonActive();
			}
		});

		// Same focus handling again, applied to the repeated new-password field.
		etPasswordNew2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				passwordFocusNew2 = hasFocus;

				if (null != btnClearPasswordNew2
						&& null != vBgPasswordNew2
						&& null != vBgPasswordNew2Active) {
					if (passwordLengthNew2 > 0 && hasFocus) {
						btnClearPasswordNew2.setVisibility(View.VISIBLE);
					} else {
						btnClearPasswordNew2.setVisibility(View.GONE);
					}

					if (hasFocus) {
						vBgPasswordNew2.startAnimation(fadeOutAnim);
						vBgPasswordNew2Active.startAnimation(fadeInAnim);
					} else {
						vBgPasswordNew2.startAnimation(fadeInAnim);
						vBgPasswordNew2Active.startAnimation(fadeOutAnim);
					}
				}
			}
		});

		etPasswordNew2.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String v = s.toString().trim();
				passwordLengthNew2 = v.length();

				resetButtonActive();
			}
		});
	}

	/**
	 * Derives each button's visibility from the stored length and focus flags, so the result does
	 * not depend on which listener fired last; this runs after every text change, including the
	 * empty text set by a clear click.
	 */
	void resetButtonActive() {
		if (passwordLengthOld > 0 && passwordFocusOld) {
			btnClearPasswordOld.setVisibility(View.VISIBLE);
		} else {
			btnClearPasswordOld.setVisibility(View.GONE);
		}

		if (passwordLengthNew1 > 0 && passwordFocusNew1) {
			btnClearPasswordNew1.setVisibility(View.VISIBLE);
		} else {
			btnClearPasswordNew1.setVisibility(View.GONE);
		}

		if (passwordLengthNew2 > 0 && passwordFocusNew2) {
			btnClearPasswordNew2.setVisibility(View.VISIBLE);
		} else {
			btnClearPasswordNew2.setVisibility(View.GONE);
		}
	}

	@OnClick({R.id.btn_clear_password_old, R.id.btn_clear_password_new1, R.id.btn_clear_password_new2, R.id.tv_confirm})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_clear_password_old:
				// Setting empty text fires afterTextChanged, which sets the length to 0 and so
				// hides this clear button.
				etPasswordOld.setText("");
				break;
			case R.id.btn_clear_password_new1:
				etPasswordNew1.setText("");
				break;
			case R.id.btn_clear_password_new2:
				etPasswordNew2.setText("");
				break;
			case R.id.tv_confirm:
				// Values are trimmed, so surrounding spaces are ignored both in the emptiness
				// checks and in the comparison.
				String oldPwd = etPasswordOld.getText().toString().trim();
				String newPwd1 = etPasswordNew1.getText().toString().trim();
				String newPwd2 = etPasswordNew2.getText().toString().trim();

				// Checks run in order and stop at the first failure: a missing old password is
				// reported before missing new ones, and a mismatch is reported only when both new
				// entries are present.
				if (TextUtils.isEmpty(oldPwd)) {
					ToastUtil.showNormalShortToast("请输入原密码");
					return;
				}
				if (TextUtils.isEmpty(newPwd1) || TextUtils.isEmpty(newPwd2)) {
					ToastUtil.showNormalShortToast("请输入新密码");
					return;
				}
				// TextUtils.equals compares content, so "abc1" against "abc2" shows the mismatch
				// toast and the screen stays open.
				if (!TextUtils.equals(newPwd1, newPwd2)) {
					ToastUtil.showNormalShortToast("两次输入的密码不一致");
					return;
				}

				// Reached only when all three checks pass.
				toChangePwd();
				break;
		}
	}

	/**
	 * Closes this activity by calling finish.
	 */
	private void toChangePwd() {
		finish();
	}
}
