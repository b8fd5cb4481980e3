/*
 * Declares an empty class with no fields, methods or constructors of its own.
 */
package com.evrator.baidaitravel.ui.mine.bean;

public class CommitMessage {
}
