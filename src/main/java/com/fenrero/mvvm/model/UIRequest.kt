/*
 * Request description: URL, method name, header map and body string.
 */
package com.fenrero.mvvm.model

import java.util.HashMap

class UIRequest {

    val url: String? = null

    val method: String? = null

    val headers: HashMap<String, String>? = null

    val body: String? = null
}
