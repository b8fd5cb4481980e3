package com.evrator.baidaitravel.ui.contact.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.dao.ContactStatusBean;
import com.evrator.baidaitravel.dao.ContactStatusBeanDao;
import com.evrator.baidaitravel.dao.ContactUserBean;
import com.evrator.baidaitravel.dao.ContactUserBeanDao;
import com.evrator.baidaitravel.dao.DaoSession;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.Adler32;

public class ContactDBManager {
    /**
     * Matches raw contacts that are not deleted and whose account name contains "sim" in any case.
     * Their ids mark contacts stored on the SIM card.
     */
    private static final String SIM_QUERY_SELECTION =
            "deleted=0 AND LOWER(account_name) LIKE '%sim%'";
    /**
     * SIM卡上好友数据查询的数据表字段映射Id值
     */
    private static final String[] SIM_QUERY_PROJECTION = {
            ContactsContract.RawContacts.CONTACT_ID,
    };
    /**
     * 手机通讯录好友数据上传的数据表字段映射Id值
     */
    private static final String[] UPLOAD_QUERY_PROJECTION = {
            ContactsContract.RawContactsEntity.CONTACT_ID,
            ContactsContract.RawContactsEntity.MIMETYPE,
            ContactsContract.RawContactsEntity.DATA1,
            ContactsContract.RawContactsEntity.DATA1
    };
    /**
     * Only phone-number and structured-name rows of non-deleted raw contacts come back, so the
     * loop below never sees other data kinds.
     */
    private static final String UPLOAD_QUERY_SELECTION = ContactsContract.RawContactsEntity.MIMETYPE + " IN ('"
            + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "','"
            + ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE + "') AND "
            + ContactsContract.RawContactsEntity.DELETED + "=0";

    /**
     * These are column positions in CONTENT_PROJECTION and must change together with that array.
     */
    private final static int CONTACT_ID_INDEX = 0;
    private final static int DISPLAY_NAME_INDEX = 1;

    private final static int HAS_PHONE_NUMBRE = 2;

    /**
     * 查询的内容字段：联系人ID，姓名，是否有电话号码
     */
    private static final String[] CONTENT_PROJECTION = new String[]{
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.HAS_PHONE_NUMBER,
    };

    /**
     * Created lazily by getInstance(). The constructor reads EvraTorApp.mContext, so the
     * application must be set up before the first call.
     */
    private static ContactDBManager mInstance;
    private ContactStatusBeanDao contactStatusBeanDao;
    private ContactUserBeanDao contactUserBeanDao;
    private Context mContext;
    private ContentResolver mContentResolver;
    private String simContact = "SIM";
    private ContactUserBean mPhoneContactIndexModel;
    private ArrayList<ContactUserBean> contacts;

    // 构造函数
    private ContactDBManager() {
        mContext = EvraTorApp.mContext;
        mContentResolver = mContext.getContentResolver();
        contactStatusBeanDao = EvraTorApp.mContext.getDaoSession().getContactStatusBeanDao();
        contactUserBeanDao = EvraTorApp.mContext.getDaoSession().getContactUserBeanDao();
    }

    /**
     * 单例模式的方法
     *
     * @return 引擎实例
     */
    public static synchronized ContactDBManager getInstance() {
        if (mInstance == null) {
            mInstance = new ContactDBManager();
        }
        return mInstance;
    }


    // 下面是核心代码
    // 获取手机通讯录好友和联系人
    private ContactUserBean[] getPhoneContacts() {
        // 获得SIM上的联系人ID
        List<String> simContactId = getSimContactId();
        // 获得手机通讯录信息ContactsContract.RawContactsEntity.CONTENT_URI
        final Cursor cursor = mContentResolver.query(ContactsContract.RawContactsEntity.CONTENT_URI, UPLOAD_QUERY_PROJECTION,
                UPLOAD_QUERY_SELECTION, null, null);
        // Stays null when the cursor is null or empty. Otherwise there is one bean per CONTACT_ID,
        // merging all raw-contact rows of that contact.
        ContactUserBean[] contacts = null;
        if (cursor != null && cursor.getCount() > 0) {
            // Both indexes resolve to the same DATA1 column. It holds the number on phone rows and
            // the display name on structured-name rows.
            final int phoneColumnIndex = cursor.getColumnIndex
                    (ContactsContract.RawContactsEntity.DATA1);
            final int emailColumnIndex = cursor.getColumnIndex
                    (ContactsContract.RawContactsEntity.DATA1);
            ContactUserBean contactsRawDataInfo = null;
            String luid = null;
            final Map<String, ContactUserBean> userMap = new HashMap<String, ContactUserBean>();

            while (cursor.moveToNext()) {
                // Column 0 is CONTACT_ID and column 1 the MIME type, following
                // UPLOAD_QUERY_PROJECTION. The id is kept as a string so it compares with the SIM
                // id strings.
                luid = String.valueOf(cursor.getLong(0));
                if (!userMap.containsKey(luid)) {//通过Contact去重
                    contactsRawDataInfo = new ContactUserBean();
                    contactsRawDataInfo.setContactType(0);
                    contactsRawDataInfo.setContactLUID(luid);
                    userMap.put(luid, contactsRawDataInfo);
                } else {
                    contactsRawDataInfo = userMap.get(luid);
                }
                // 该条联系人信息的类型（电话、姓名）
                String dataMimetype = cursor.getString(1);
                String dataLabel;
                if (simContactId != null && simContactId.contains(luid)) {
                    contactsRawDataInfo.setSimContact(simContact);
                }
                // 如果不是电话或姓名，则略过
                if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(dataMimetype)) {
                    // Every hyphen and a leading +86 are removed, then the result is trimmed:
                    // "+86-10-1234" becomes "101234". Results are capped at 32 characters.
                    dataLabel = StringUtil.getTrim(StringUtil.getString
                            (cursor.getString(phoneColumnIndex)).replaceAll("(-|^\\+86)", "")
                            .trim());
                    if (dataLabel.length() > 32) {
                        dataLabel = dataLabel.substring(0, 32);
                    }
                    contactsRawDataInfo.addPhoneNumber(dataLabel);
                } else if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(dataMimetype)) {
                    dataLabel = cursor.getString(emailColumnIndex);
                    contactsRawDataInfo.setContactName(StringUtil.getString
                            (StringUtil.trim(dataLabel, "UTF-8", Integer.MAX_VALUE)));
                }
            }
            // Order follows the HashMap, not the cursor.
            ArrayList<ContactUserBean> contactList = new ArrayList<ContactUserBean>();
            contactList.addAll(userMap.values());

            contacts = new ContactUserBean[contactList.size()];
            contacts = contactList.toArray(contacts);

            cursor.close();
        }
        if (simContactId != null) {
            simContactId.clear();
        }
        return contacts;
    }

    /**
     * 功能描述: 获取SIM上的联系人好友Id
     */
    private List<String> getSimContactId() {
        // Stays null when the cursor is null or has no rows, so callers check for null as well as
        // emptiness.
        List<String> contactId = null;
        final Cursor cursor = mContentResolver.query(ContactsContract.RawContacts.CONTENT_URI,
                SIM_QUERY_PROJECTION, SIM_QUERY_SELECTION, null, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                contactId = new ArrayList<String>();
                while (cursor.moveToNext()) {
                    // CONTACT_ID as a string, comparable with the luid values built from the same
                    // column.
                    contactId.add(cursor.getString(0));
                }
            }
            cursor.close();
        }
        return contactId;
    }


    /**
     * 功能描述: 获得要上传的LocalContacts信息
     *
     * @return 新增和删除的联系人列表，没有变化时为null
     */
    private ArrayList<ContactUserBean>[] getContacts4Upload() {
        //contacts是手机联系人
        // 获取手机通讯录信息
        ContactUserBean[] contacts;
        // Returns {added, deleted}, or null when neither list has entries. Either element may
        // itself be null.
        contacts = getPhoneContacts();
        LogUtils.LOGD("contacts count:" + (contacts == null ? 0 : contacts.length));
        //1.更新本地contacts的信息值等于CRC
        if (contacts != null && contacts.length > 0) {
            StringBuilder sb = new StringBuilder();
            // Each contact gets an Adler-32 checksum over its name (UTF-8 and quoted-printable
            // UTF-8) and its phone numbers. A value differing from the stored one means the
            // contact changed.
            Adler32 crc32 = new Adler32();
            for (ContactUserBean contact : contacts) {
                sb.append("^");
                sb.append(Utf8.encode(StringUtil.getString(contact.getContactName())));
                sb.append(QuotedPrintable.encode(Utf8.encode(StringUtil.getString(contact.getContactName()))));
                sb.append("\r\n");
                // 获取联系人的电话号码列表
                Set<String> phoneList = contact.getPhoneNumbers();
                if (phoneList != null && !phoneList.isEmpty()) {
                    sb.append("^N");
                    for (String phone : phoneList) {
                        sb.append(phone).append("\r\n");
                    }
                }

                // The builder is emptied after every contact, so each checksum covers only that
                // contact's text. It is stored as a decimal string to compare with the database
                // value.
                crc32.reset();
                crc32.update(sb.toString().getBytes(), 0, sb.length());
                contact.setContactCrcValue(String.valueOf(crc32.getValue()));
                sb.delete(0, sb.length());
            }
        }

        //2,获得本地创建的contacts列表信息
        final List<ContactUserBean> dbContacts = getDbContacts();
        // 3.增量上传模式
        /**
         * 把手机通讯录联系人和数据库联系人进行比较，出现手机通讯录有，数据库没有则添加联系人，
         * 如果手机通讯录没有，数据库有，则删除联系人
         */
        ArrayList<ContactUserBean> addedContacts = null;
        ArrayList<ContactUserBean> deletedContacts = null;

        // 处理新增的contacts变更列表，将crv值未变更的过滤掉
        if (contacts != null && contacts.length > 0) {
            addedContacts = new ArrayList<ContactUserBean>();
            if (dbContacts != null && !dbContacts.isEmpty()) {
                for (ContactUserBean contactsInfo : contacts) {
                    for (ContactUserBean dbContactInfo : dbContacts) {
                        if (!StringUtil.equals(dbContactInfo.getContactLUID(), contactsInfo
                                .getContactLUID()))
                            continue;
                        // Same LUID and same checksum means unchanged. Action 3 keeps the contact
                        // out of the added list, while a same-LUID contact with a different
                        // checksum keeps its action.
                        if (StringUtil.equals(dbContactInfo.getContactCrcValue(),
                                contactsInfo.getContactCrcValue())) {
                            // 未变更
                            contactsInfo.setAction(3);
                        }
                        // Removing during iteration works only because break follows at once.
                        // Entries left in dbContacts after the loop are those no longer on the
                        // phone.
                        dbContacts.remove(dbContactInfo);
                        break;
                    }
                    // 新增
                    if (contactsInfo.getAction() == 1) {
                        addedContacts.add(contactsInfo);
                    }
                }
            } else {
                // With no stored contacts, every phone contact counts as added, whatever its
                // action.
                addedContacts.addAll(Arrays.asList(contacts));
            }
        }

        // Everything still here found no phone contact with its LUID. If no phone contacts were
        // read, every stored contact lands in the deleted list.
        if (dbContacts != null) {
            deletedContacts = new ArrayList<ContactUserBean>();
            for (ContactUserBean contactsInfo : dbContacts) {
                // 删除
                contactsInfo.setAction(2);
                // 处理删除逻辑
                deletedContacts.add(contactsInfo);
            }
            // 此时dbContacts中剩下的就是已经被删除的联系人，标记当前联系人为已删除的状态
        }
        LogUtils.LOGD("Added contacts count: " + (addedContacts == null ? 0 : addedContacts.size()));
        LogUtils.LOGD("Delete contacts count: " + (deletedContacts == null ? 0 : deletedContacts
                .size()));
        // A non-null result always holds at least one non-empty list.
        if ((addedContacts != null && addedContacts.size() >= 1) || (deletedContacts != null &&
                deletedContacts.size() >= 1)) {
            return new ArrayList[]{addedContacts, deletedContacts};
        }
        return null;
    }


    // 上传联系人
    public ArrayList[] uploadContactToServer() {
        return getContacts4Upload();
    }



    /*
     * 获得数据库中的联系人
     */
    public List<ContactUserBean> getDbContacts() {
        return contactUserBeanDao.loadAll();
    }


    /**
     * 功能描述: 保存联系人信息到数据库
     *
     * @param contactUserBeans
     */
    public void saveContacts(List<ContactUserBean> contactUserBeans) {
        // The cast holds because the constructor takes mContext from EvraTorApp.mContext.
        EvraTorApp evraTorApp = (EvraTorApp) mContext;
        DaoSession daoSession = evraTorApp.getDaoSession();
        ContactUserBeanDao contactUserBeanDao = daoSession.getContactUserBeanDao();

        // greenDAO writes the whole list in one transaction, replacing rows whose key already
        // exists.
        contactUserBeanDao.insertOrReplaceInTx(contactUserBeans);
    }

    /**
     * 功能描述: 保存联系人的电话状态信息到数据库
     *
     * @param contactStatusBeans
     */
    public void saveContactsStatus(List<ContactStatusBean> contactStatusBeans) {
        EvraTorApp evraTorApp = (EvraTorApp) mContext;
        DaoSession daoSession = evraTorApp.getDaoSession();
        ContactStatusBeanDao contactStatusBeanDao = daoSession.getContactStatusBeanDao();

        contactStatusBeanDao.insertOrReplaceInTx(contactStatusBeans);
    }


    /*
     * 通过ContentProvider得到联系人信息
     */
    private ArrayList<ContactUserBean> getAllContacts() {
        // Stays null when the cursor is null or empty. Contacts whose data rows carry no phone
        // number are left out.
        List<String> simContactId = getSimContactId();
        //查询得到联系人的cursor
        final Cursor cursor = mContentResolver.query(
                ContactsContract.Contacts.CONTENT_URI,
                CONTENT_PROJECTION, null, null, null);


        ArrayList<ContactUserBean> contacts = null;
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                String contactId = null;
                contacts = new ArrayList<ContactUserBean>();
                while (cursor.moveToNext()) {
                    ContactUserBean user = new ContactUserBean();
                    contactId = cursor.getString(CONTACT_ID_INDEX);
                    if (simContactId != null && !simContactId.isEmpty()
                            && simContactId.contains(contactId)) {
                        user.setSimContact(simContact);
                    }
                    user.setContactLUID(contactId);
                    user.setContactName(cursor.getString(DISPLAY_NAME_INDEX));

                    //根据id查到联系人的信息、联系人电话列表
                    mPhoneContactIndexModel = getLocalContactProfile(contactId);
                    // This field is overwritten for every contact and only ever holds the last one
                    // queried.
                    if (mPhoneContactIndexModel.getPhoneNumbers() != null
                            && !mPhoneContactIndexModel.getPhoneNumbers().isEmpty()) {
                        String defMobile = null;
                        Set<String> phoneNumbers = mPhoneContactIndexModel.getPhoneNumbers();
                        //遍历联系人电话列表，
                        for (String phone : phoneNumbers) {

                            // The first trimmed number becomes the fallback mobile when no status
                            // row picks one.
                            phone = StringUtil.getTrim(phone);
                            if (TextUtils.isEmpty(defMobile)) {
                                defMobile = phone;
                            }
                            user.addPhoneNumber(phone);
                            LogUtils.LOGD("电话号码 :" + phone);

                            //从数据库中检测该被遍历的电话存不存在，如果存在，则赋值
                            List<ContactStatusBean> contactStatusBeans= contactStatusBeanDao.queryBuilder().where(ContactStatusBeanDao.Properties.Mobile.eq(phone)).build().list();
                            // Later status rows for this number override status and member id. The
                            // number becomes the mobile when the status is not 1, and a later
                            // number doing so replaces an earlier one.
                            if (contactStatusBeans!= null) {
                                for (int i = 0; i < contactStatusBeans.size(); i++) {
                                    ContactStatusBean contactStatusBean= contactStatusBeans.get(i);
                                    if (contactStatusBean.getStatus() != 1) {
                                        user.setMobile(phone);
                                    }
                                    user.setStatus(contactStatusBean.getStatus());
                                    user.setMemberId(contactStatusBean.getMemberId());
                                }

                            }
                        }
                        if (TextUtils.isEmpty(user.getMobile())) {
                            user.setMobile(defMobile);
                        }

                        // HAS_PHONE_NUMBER comes from the Contacts cursor, independent of the
                        // numbers found on the data rows.
                        int hasPhoneNumber = cursor.getInt(HAS_PHONE_NUMBRE);
                        user.setHasPhoneNumber(hasPhoneNumber);
                        contacts.add(user);
                    }
                }
            }
            cursor.close();
        }
        if (simContactId != null) {
            simContactId.clear();
        }
        return contacts;
    }

    /**
     * 功能描述: 查询本地存储的联系人的姓名和电话号码
     */
    public ContactUserBean getLocalContactProfile(String contactId) {
        // Reads every data row of one aggregated contact. DATA1 holds the name or the number
        // depending on the MIME type.
        Uri uri = Uri.parse("content://com.android.contacts/contacts/" + contactId + "/data");
        ContactUserBean contactInfoIndex = new ContactUserBean();
        Cursor cursor = mContentResolver.query(uri, new String[]{ContactsContract.CommonDataKinds.Phone.DATA1, ContactsContract
                        .Data.MIMETYPE},
                null, null, null);
        // Never returns null. If the query gives no cursor, the bean has no LUID, name or numbers.
        if (cursor != null) {
            contactInfoIndex.setContactLUID(contactId);

                /*
                 * 查询出对应该联系人的号码时，由于联系人有多个号码，故要循环判断其列表值
                 */
            while (cursor.moveToNext()) {
                String data = cursor.getString(0);
                LogUtils.LOGD("电话号码 :" + data);
                String mimetype = cursor.getString(1);
                LogUtils.LOGD("电话号码 :" + mimetype);

                if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                        .equals(mimetype)) {
                    contactInfoIndex.setContactName(data);
                } else if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(mimetype)) {
                    contactInfoIndex.addPhoneNumber(data);
                }

            }

            cursor.close();
        }
        return contactInfoIndex;
    }



    /*
         * 过滤联系人
         *
         */
    private void filterContact() {
        // The result goes into the contacts field that getContactUser sorts and returns, and stays
        // null when nothing was found.
        contacts = getAllContacts();
        if (contacts == null) {
            return;
        }

        // Walks backwards so remove(i) does not shift entries not yet visited.
        for (int i = contacts.size() - 1; i >= 0; i--) {


            ContactUserBean index = contacts.get(i);
            if (TextUtils.isEmpty(index.getMobile())) {
                contacts.remove(i);
            } else {
                //将联系人按照中文名首字汉语拼音首字母分组
                char first = Utils.getFirstLetter(index.getContactPinyin());
                LogUtils.LOGD("首字母:" + first);
                // Anything outside uppercase A–Z, including lowercase letters, is grouped under
                // '#'.
                if (first > 'Z' || first < 'A') {
                    first = '#';
                    index.setContactFirstLetter(String.valueOf(first));
                } else {
                    index.setContactFirstLetter(String.valueOf(first));
                }
            }
        }
    }

    public static void sort(List<? extends ContactUserBean> list) {
        if (list != null) {
            ContactComparator compare = new ContactComparator();
            // A failing comparator is only logged, and the list is returned with no guaranteed
            // order.
            try {
                Collections.sort(list, compare);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*
     * 获得联系人
     */
    public ArrayList<ContactUserBean> getContactUser() {
        // Every call re-reads the contacts provider and replaces the cached list. The result may
        // be null.
        filterContact();
        sort(contacts);
        return contacts;
    }





}
