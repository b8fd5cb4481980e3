/*
 * Connects a MusicPlacerAdapter.MusicHolder to its two TextViews by id through Butter Knife, and
 * detaches them again in unbind.
 */
package com.evrator.baidaitravel.ui.musicplayer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class MusicPlacerAdapter$MusicHolder_ViewBinding implements Unbinder
{
  private MusicPlacerAdapter.MusicHolder target;

  @UiThread
  public MusicPlacerAdapter$MusicHolder_ViewBinding(MusicPlacerAdapter.MusicHolder target, View source)
  {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view is not a TextView; the
    // quoted field name appears in that error.
    target.tvMusicTitle = Utils.findRequiredViewAsType(source, R.id.tv_music_title, "field 'tvMusicTitle'", TextView.class);
    target.tvMusicTitme = Utils.findRequiredViewAsType(source, R.id.tv_music_titme, "field 'tvMusicTitme'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    MusicPlacerAdapter.MusicHolder target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMusicTitle = null;
    target.tvMusicTitme = null;
  }
}
