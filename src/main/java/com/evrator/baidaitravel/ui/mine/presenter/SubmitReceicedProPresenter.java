package com.evrator.baidaitravel.ui.mine.presenter;

import android.content.Context;

public interface SubmitReceicedProPresenter {
    void submitReceicedPro(Context context,String token);
}
