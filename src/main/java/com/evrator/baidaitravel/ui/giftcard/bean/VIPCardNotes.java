package com.evrator.baidaitravel.ui.giftcard.bean;

/**
 * One note of VIPCardDetailNotesBean.
 */
public class VIPCardNotes {
}
