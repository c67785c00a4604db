/*
 * Carries the id of the direct message thread to mark as read.
 */
package com.fenrero.mvvm.model

class DirectMessageThreadMarkAsRead(val directMessageThreadId: String)
