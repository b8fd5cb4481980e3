/*
 * Binds the noteMessage field of CardUseNotesView to the note_message TextView found in the source
 * view, and fails if it is absent or not a TextView. unbind nulls the field and the target, and a
 * second call throws IllegalStateException.
 */
package com.evrator.baidaitravel.ui.giftcard.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;

public class CardUseNotesView_ViewBinding implements Unbinder {
    private CardUseNotesView target;

    @UiThread
    public CardUseNotesView_ViewBinding(CardUseNotesView target) {
        // The view itself is searched for the id.
        this(target, target);
    }

    @UiThread
    public CardUseNotesView_ViewBinding(CardUseNotesView target, View source) {
        this.target = target;

        target.noteMessage = Utils.findRequiredViewAsType(source, R.id.note_message, "field 'noteMessage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardUseNotesView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noteMessage = null;
    }
}
