package com.evrator.baidaitravel.ui.giftcard.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evrator.baidaitravel.R;

/**
 * Binds the views and clicks of VIPCardDetailNotesToBuyView (ButterKnife 8 form).
 */
public class VIPCardDetailNotesToBuyView_ViewBinding implements Unbinder {
  private VIPCardDetailNotesToBuyView target;

  public VIPCardDetailNotesToBuyView_ViewBinding(final VIPCardDetailNotesToBuyView target, View source) {
    this.target = target;

    View view;
    target.notesContainer = Utils.findRequiredViewAsType(source, R.id.notes_container, "field 'notesContainer'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VIPCardDetailNotesToBuyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notesContainer = null;
    target.container = null;
  }
}
