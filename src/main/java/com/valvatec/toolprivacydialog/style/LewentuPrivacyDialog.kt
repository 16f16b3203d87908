/*
 * Plain consent dialog with #2B9C1F links, the welcome opening, STR_AND_2 and STR_CONTENT_5.
 */
package com.valvatec.toolprivacydialog.style

import com.valvatec.toolprivacydialog.constant.STR_AND_2
import com.valvatec.toolprivacydialog.constant.STR_CONTENT_5

class LewentuPrivacyDialog : PlainPrivacyDialog("#2B9C1F", INTRO_WELCOME, STR_AND_2, STR_CONTENT_5)
