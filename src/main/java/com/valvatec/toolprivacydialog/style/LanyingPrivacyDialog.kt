/*
 * Plain consent dialog with #3377FF links, the dear-user opening, STR_AND_1 and STR_CONTENT_4.
 */
package com.valvatec.toolprivacydialog.style

import com.valvatec.toolprivacydialog.constant.STR_AND_1
import com.valvatec.toolprivacydialog.constant.STR_CONTENT_4

class LanyingPrivacyDialog : PlainPrivacyDialog("#3377FF", INTRO_DEAR, STR_AND_1, STR_CONTENT_4)
