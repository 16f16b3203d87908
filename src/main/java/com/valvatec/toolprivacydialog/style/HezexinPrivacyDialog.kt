/*
 * Plain consent dialog with #9551F4 links, the welcome opening, STR_AND_2 and STR_CONTENT_5.
 */
package com.valvatec.toolprivacydialog.style

import com.valvatec.toolprivacydialog.constant.STR_AND_2
import com.valvatec.toolprivacydialog.constant.STR_CONTENT_5

class HezexinPrivacyDialog : PlainPrivacyDialog("#9551F4", INTRO_WELCOME, STR_AND_2, STR_CONTENT_5)
