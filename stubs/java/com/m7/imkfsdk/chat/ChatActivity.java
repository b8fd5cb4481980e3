// Stand-in for ChatActivity of the 7moor chat demo module (com.m7.imkfsdk), which no registry
// serves: the chat screen for the skill group "PeerId". The chat service can't be had here, so
// the screen only says so. It needs a manifest entry.
package com.m7.imkfsdk.chat;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("在线客服暂不可用");
        setContentView(text);
    }
}
