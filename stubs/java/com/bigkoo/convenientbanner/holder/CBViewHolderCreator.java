// Stand-in for CBViewHolderCreator of ConvenientBanner (com.bigkoo:convenientbanner), which no
// registry serves: makes one Holder per banner page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<T> {
    T createHolder();
}
