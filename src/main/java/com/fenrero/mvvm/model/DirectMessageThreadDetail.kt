/*
 * Combines a thread's info, feedback box, restaurant and voucher; any of the four may be null.
 */
package com.fenrero.mvvm.model

class DirectMessageThreadDetail {
   val directMessageThread: DirectMessageThreadDetailInfo? = null
   val feedbackBox: DirectMessageThreadDetailFeedbackBox? = null
   val restaurant: DirectMessageRestaurant? = null
   val voucher: Voucher? = null
}
