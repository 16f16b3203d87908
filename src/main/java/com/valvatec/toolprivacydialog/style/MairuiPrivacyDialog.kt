/*
 * Plain consent dialog with #2863FB links, the welcome opening, STR_AND_2 and STR_CONTENT_5.
 */
package com.valvatec.toolprivacydialog.style

import com.valvatec.toolprivacydialog.constant.STR_AND_2
import com.valvatec.toolprivacydialog.constant.STR_CONTENT_5

class MairuiPrivacyDialog : PlainPrivacyDialog("#2863FB", INTRO_WELCOME, STR_AND_2, STR_CONTENT_5)
