package com.evrator.baidaitravel.ui_ver4.mine.bean;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.List;

/**
 * Reply to an entered invitation code: data lists the id of the member who owns the code.
 */
public class InvitationCodeBean extends BaseBean<List<Integer>> {
}
