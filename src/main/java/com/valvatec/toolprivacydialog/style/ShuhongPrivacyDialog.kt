/*
 * A PlainPrivacyDialog in #C8005D, with INTRO_WELCOME, STR_AND_2 and STR_CONTENT_5 as Xinta and
 * Youyu have.
 */
package com.valvatec.toolprivacydialog.style

import com.valvatec.toolprivacydialog.constant.STR_AND_2
import com.valvatec.toolprivacydialog.constant.STR_CONTENT_5

class ShuhongPrivacyDialog : PlainPrivacyDialog("#C8005D", INTRO_WELCOME, STR_AND_2, STR_CONTENT_5)
