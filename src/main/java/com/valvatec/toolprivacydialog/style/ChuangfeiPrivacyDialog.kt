/*
 * Plain consent dialog with #2B9C1F links, the thanks opening, STR_AND_1 and STR_CONTENT_2.
 */
package com.valvatec.toolprivacydialog.style

import com.valvatec.toolprivacydialog.constant.STR_AND_1
import com.valvatec.toolprivacydialog.constant.STR_CONTENT_2

class ChuangfeiPrivacyDialog : PlainPrivacyDialog("#2B9C1F", INTRO_THANKS, STR_AND_1, STR_CONTENT_2)
