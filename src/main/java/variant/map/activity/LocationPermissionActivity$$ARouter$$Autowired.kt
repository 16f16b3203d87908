/*
 * ARouter injector that copies intent extras into a LocationPermissionActivity's autowired fields,
 * keeping each field's current value as the default when its extra is absent.
 */
package variant.map.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LocationPermissionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as LocationPermissionActivity?
        substitute!!.byClick = substitute.intent.getBooleanExtra("byClick", substitute.byClick)
        substitute.fromNew = substitute.intent.getBooleanExtra("fromNew", substitute.fromNew)
        // Bundle.getString returns the default when the key is missing or maps to null, so
        // observeString changes only when a string extra is present.
        substitute.observeString = if (null == substitute.intent.extras) substitute.observeString else substitute.intent.extras!!.getString("observeString", substitute.observeString)
    }
}
