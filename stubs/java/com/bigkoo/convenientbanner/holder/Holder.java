// Stand-in for Holder of ConvenientBanner (com.bigkoo:convenientbanner), which no registry
// serves: builds one banner page and fills it for a position.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
