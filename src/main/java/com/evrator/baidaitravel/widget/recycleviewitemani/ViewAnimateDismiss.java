package com.evrator.baidaitravel.widget.recycleviewitemani;

/**
 * Dismiss animation for a list row. The scenic detail screen keeps a field of this type but never
 * sets or calls it, so the class carries no behaviour.
 */
public class ViewAnimateDismiss {
}
