/*
 * Orders contacts by their pinyin field using the Chinese-locale collator. A missing pinyin is
 * treated as an empty string, so such contacts sort first.
 */
package com.evrator.baidaitravel.ui.contact.utils;

import com.evrator.baidaitravel.dao.ContactUserBean;

import java.text.CollationKey;
import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class ContactComparator implements Comparator<ContactUserBean> {
    @Override
    public int compare(ContactUserBean lhs, ContactUserBean rhs) {
        Collator instance = Collator.getInstance(Locale.CHINA);
        String pinyin1 = lhs.getContactPinyin() == null ? "" : lhs.getContactPinyin();
        String pinyin2 = rhs.getContactPinyin() == null ? "" : rhs.getContactPinyin();
        CollationKey key1 = (CollationKey) (instance.getCollationKey(pinyin1) == null ? "" : instance.getCollationKey(pinyin1));
        CollationKey key2 = (CollationKey) (instance.getCollationKey(pinyin2) == null ? "" : instance.getCollationKey(pinyin2));
        // The collation keys' source strings are the two pinyin strings themselves, so the result
        // equals comparing pinyin1 with pinyin2 directly.
        return instance.compare(key1.getSourceString(), key2.getSourceString());
    }
}
