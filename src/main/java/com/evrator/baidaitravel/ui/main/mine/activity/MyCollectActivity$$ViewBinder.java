/*
 * Binds MyCollectActivity's view fields to the inflated layout after the base binder has bound its
 * own fields, and nulls the same fields on unbind. Four views are looked up as required, so a
 * missing id fails the bind with that field's description, while the empty button is looked up as
 * optional.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity$$ViewBinder;

public class MyCollectActivity$$ViewBinder<T extends MyCollectActivity> extends BackBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The base binder runs first so the fields inherited from BackBaseActivity are set before
        // this subclass's fields.
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack'");
        target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
        view = finder.findRequiredView(source, R.id.toobar, "field 'toobar'");
        target.toobar = finder.castView(view, R.id.toobar, "field 'toobar'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        // An optional lookup with no description, so a layout without empty_button leaves
        // mEmptyButton null instead of failing the bind.
        view = finder.findOptionalView(source, R.id.empty_button, null);
        target.mEmptyButton = finder.castView(view, R.id.empty_button, "field 'mEmptyButton'");
    }

    @Override
    public void unbind(T target) {
        // Only field references are cleared; nothing here detaches listeners that the activity set
        // on these views.
        super.unbind(target);
        target.titleBack = null;
        target.toobar = null;
        target.recyclerView = null;
        target.tv_title = null;
        target.mEmptyButton = null;
    }
}
