/*
 * ARouter injector that sets a MapHomeActivity's type from the "type" int extra, keeping the
 * current value when the extra is absent; a null target throws.
 */
package variant.map.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MapHomeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as MapHomeActivity?
        substitute!!.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
