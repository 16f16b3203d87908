/*
 * A confirmation dialog for clearing the search history. Cancel only dismisses it. Confirm clears
 * the stored searches through HistoryManager, calls the optional listener set by
 * addDeleteListener, and then dismisses.
 */
package variant.map.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.base.HistoryManager
import com.base.onSingleClick
import com.noober.background.view.BLTextView
import com.jalrevik.map.R

/**
 * [ClearDialog]
 * 搜索记录清除弹窗
 *
 */
class ClearDialog(context:Context): AppCompatDialog(context,R.style.NoBackGroundDialog) {
    private var delete:(()->Unit)? = null
    init {
        setContentView(R.layout.dialog_clear)
        findViewById<BLTextView>(R.id.tv_cancel).onSingleClick {
            dismiss()
        }
        //清除搜索记录
        findViewById<BLTextView>(R.id.tv_confirm).onSingleClick {
            HistoryManager.clearSearch()
            // Called after clearSearch returns, so a listener that reloads the history reads it
            // once it has been cleared.
            delete?.invoke()
            dismiss()
        }
    }
    fun addDeleteListener(delete : () -> Unit) = this.apply {
        this@ClearDialog.delete  = delete
    }
}
