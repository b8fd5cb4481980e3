package com.evrator.baidaitravel.ui.giftcard.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Six boxes of a 6-digit payment password, filled from the number keyboard: input(position) takes
 * the key at that position of getValueList() (11 deletes), and the sixth digit reports the
 * password to the OnPasswordInputFinish listener. setComplte marks the input as finished.
 */
public class PdInputView extends LinearLayout {

    private static final int LENGTH = 6;
    private static final int DELETE = 11;

    private final List<Map<String, String>> valueList = new ArrayList<>();
    private final TextView[] boxes = new TextView[LENGTH];
    private final StringBuilder password = new StringBuilder();
    private OnPasswordInputFinish onFinishInput;
    private boolean complte;

    public PdInputView(Context context) {
        this(context, null);
    }

    public PdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextColor(Color.BLACK);
            boxes[i].setBackgroundColor(Color.WHITE);
            LayoutParams params = new LayoutParams(0, (int) (44 * context.getResources().getDisplayMetrics().density), 1);
            params.setMargins(1, 1, 1, 1);
            addView(boxes[i], params);
        }
        setBackgroundColor(Color.GRAY);
        for (int i = 1; i <= 12; i++) {
            Map<String, String> key = new HashMap<>();
            key.put("name", i < 10 ? String.valueOf(i) : i == 10 ? "" : i == 11 ? "0" : "删除");
            valueList.add(key);
        }
    }

    public List<Map<String, String>> getValueList() {
        return valueList;
    }

    public void setOnFinishInput(OnPasswordInputFinish onFinishInput) {
        this.onFinishInput = onFinishInput;
    }

    public void input(int position) {
        if (position == DELETE) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (position >= 0 && position < DELETE && password.length() < LENGTH) {
            String digit = valueList.get(position).get("name");
            if (digit.isEmpty()) {
                return;
            }
            password.append(digit);
            if (password.length() == LENGTH && onFinishInput != null) {
                show();
                onFinishInput.inputFinish(password.toString());
                return;
            }
        }
        show();
    }

    private void show() {
        for (int i = 0; i < LENGTH; i++) {
            boxes[i].setText(i < password.length() ? "●" : "");
        }
    }

    public void clear() {
        password.setLength(0);
        complte = false;
        show();
    }

    public boolean isEmpty() {
        return password.length() == 0;
    }

    public boolean isComplte() {
        return complte;
    }

    public void setComplte(boolean complte) {
        this.complte = complte;
    }
}
