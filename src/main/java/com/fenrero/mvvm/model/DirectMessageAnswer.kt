/*
 * Pairs a direct message thread id with the answer text; both are required and non-null.
 */
package com.fenrero.mvvm.model

class DirectMessageAnswer(val directMessageThreadId: String, val text: String)
