/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.fenrero.helper.templates;

public class ClassTemplate {

}
