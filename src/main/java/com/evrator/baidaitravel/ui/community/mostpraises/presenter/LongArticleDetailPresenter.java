/*
 * Contract for loading a long article's detail by article id and author id.
 */
package com.evrator.baidaitravel.ui.community.mostpraises.presenter;

import android.content.Context;

public interface LongArticleDetailPresenter {
    void loadLongArticleDetail(Context contetxt, int articleId, String authorId);
}
