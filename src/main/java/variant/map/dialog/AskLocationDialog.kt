/*
 * A dialog asking the user about location access for the map. Its cancel and confirm buttons pass
 * false or true to the callback set by addListener and then dismiss. The callback has to be set
 * before a tap for that tap to report anything.
 */
package variant.map.dialog

import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.base.onSingleClick
import com.noober.background.view.BLTextView
import com.jalrevik.map.R

/**
 * [AskLocationDialog]
 * 地图应用相关未授权弹窗
 *
 */
class AskLocationDialog(context:Context):AppCompatDialog(context,R.style.NoBackGroundDialog) {
    private var callback : ((Boolean) -> Unit)? = null

    //提示文言
    private var content : String = ""
    init {
        setContentView(R.layout.dialog_location_permission)
        findViewById<BLTextView>(R.id.tv_cancel).onSingleClick {
            callback?.invoke(false)
            dismiss()
        }
        findViewById<BLTextView>(R.id.tv_confirm).onSingleClick {
            callback?.invoke(true)
            dismiss()
        }
        // Back presses and outside taps do not close it, so only the two buttons dismiss it.
        setCancelable(false)
    }
    fun addListener(callback : (Boolean) -> Unit) = this.apply {
        this@AskLocationDialog.callback  = callback
    }
    fun setContent(content:String){
        this.content  = content
        findViewById<TextView>(R.id.tv_content)?.text = content
    }
}
