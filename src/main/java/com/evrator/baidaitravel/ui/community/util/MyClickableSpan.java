package com.evrator.baidaitravel.ui.community.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A #talk# span: a click opens cla with the talk id as "talk_id".
 */
public class MyClickableSpan extends ClickableSpan {

    private Context context;
    private Class<?> cla;
    private Integer talkId;

    public MyClickableSpan(Context context) {
        this.context = context;
    }

    public void setCla(Class<?> cla) {
        this.cla = cla;
    }

    public void setTalkId(Integer talkId) {
        this.talkId = talkId;
    }

    @Override
    public void onClick(View widget) {
        if (cla == null || talkId == null) {
            return;
        }
        Intent intent = new Intent(context, cla);
        intent.putExtra("talk_id", talkId.intValue());
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(0xff3f8fd2);
        ds.setUnderlineText(false);
    }
}
