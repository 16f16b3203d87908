/*
 * A PlainPrivacyDialog in #C8005D, with the same texts as QianShuo and Xiangxin, comma-led
 * STR_CONTENT_3 included.
 */
package com.valvatec.toolprivacydialog.style

import com.valvatec.toolprivacydialog.constant.STR_AND_2
import com.valvatec.toolprivacydialog.constant.STR_CONTENT_3

class YouhaoPrivacyDialog : PlainPrivacyDialog("#C8005D", INTRO_THANKS, STR_AND_2, "，" + STR_CONTENT_3)
