/*
 * A PlainPrivacyDialog in #0CB891, with the same texts as Shuhong and Xinta.
 */
package com.valvatec.toolprivacydialog.style

import com.valvatec.toolprivacydialog.constant.STR_AND_2
import com.valvatec.toolprivacydialog.constant.STR_CONTENT_5

class YouyuPrivacyDialog : PlainPrivacyDialog("#0CB891", INTRO_WELCOME, STR_AND_2, STR_CONTENT_5)
