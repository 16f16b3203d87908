/*
 * Plain consent dialog with #ED7407 links, the thanks opening, STR_AND_1 and STR_CONTENT_1.
 */
package com.valvatec.toolprivacydialog.style

import com.valvatec.toolprivacydialog.constant.STR_AND_1
import com.valvatec.toolprivacydialog.constant.STR_CONTENT_1

class LonglongPrivacyDialog : PlainPrivacyDialog("#ED7407", INTRO_THANKS, STR_AND_1, STR_CONTENT_1)
