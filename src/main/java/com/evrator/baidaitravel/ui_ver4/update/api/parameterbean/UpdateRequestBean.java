/*
 * Declares an empty class with no fields or methods.
 */
package com.evrator.baidaitravel.ui_ver4.update.api.parameterbean;

public class UpdateRequestBean  {
}
