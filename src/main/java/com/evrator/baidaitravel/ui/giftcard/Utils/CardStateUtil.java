/*
 * Holds the string codes for gift-card states and for card status event types; USEING and
 * PENDEINGACTIVATE reuse the values of ALREADYSOLD and FORSALE, so an equality check cannot tell
 * them apart.
 */
package com.evrator.baidaitravel.ui.giftcard.Utils;

/**
 * 卡券状态通用类
 */

public class CardStateUtil {



    public static final String FORSALE = "1";   //待出售/待激活
    public static final String ALREADYSOLD = "2";   //已售出/使用中
    public static final String EXPIRED = "3";   //已过期
    public static final String DISABLE = "4";   //已失效
    public static final String UNBIND = "5";   //未绑定

                             //状态类型
    public static final String ADDCARD = "add_card";   //添加礼品卡
    public static final String BINDTEL = "bind_tel";   //绑定电话


    public static final String USEING = "2";    //使用中
    public static final String PENDEINGACTIVATE = "1";  //待激活


}
