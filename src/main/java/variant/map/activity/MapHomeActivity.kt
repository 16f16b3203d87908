/*
 * Hosts a HomeFragment, with isInner set to true, in a title-less activity with a translucent
 * status bar; type is filled in by routing but is not read here.
 */
package variant.map.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.base.AbstractActivity
import com.base.StatusBarUtil
import com.jalrevik.map.R
import com.jalrevik.map.databinding.ActivityMapHomeLayoutBinding
import variant.map.fragment.HomeFragment

class MapHomeActivity : AbstractActivity<ActivityMapHomeLayoutBinding>() {

    companion object{
        val TYPE_MAP_HOME = 0

    }

    @JvmField
    @Autowired(name = "type")
    var type = TYPE_MAP_HOME

    override fun getBinding(inflater: LayoutInflater): ActivityMapHomeLayoutBinding {
       return  ActivityMapHomeLayoutBinding.inflate(inflater);
    }

    override fun initView() {
        var fragment = HomeFragment()
        var bundle = Bundle()
        bundle.putBoolean("isInner",true)
        fragment.arguments = bundle
        // commitAllowingStateLoss lets the add go through even after state was saved, at the cost
        // of the transaction being lost on restore.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container,fragment,"tag")
            .commitAllowingStateLoss()
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android requires window features to be requested before content is added, so this call
        // comes before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslate(this, false)
    }
}
