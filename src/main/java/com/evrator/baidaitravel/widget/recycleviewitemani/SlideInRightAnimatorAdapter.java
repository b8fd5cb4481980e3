package com.evrator.baidaitravel.widget.recycleviewitemani;

/**
 * Slide-in-from-the-right animation for list rows. The scenic detail screen keeps a field of this
 * type but never sets or calls it, so the class carries no behaviour.
 */
public class SlideInRightAnimatorAdapter {
}
