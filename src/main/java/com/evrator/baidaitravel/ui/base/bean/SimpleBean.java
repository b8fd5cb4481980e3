package com.evrator.baidaitravel.ui.base.bean;

/**
 * A reply whose only content is its success code and message.
 */
public class SimpleBean extends BaseBean<Object> {
}
