/*
 * Lazily created singleton that resolves ARouter IProvider services by route path and caches each
 * result in a map. The typed getters each call provide with a fixed path.
 */
package com.base;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

/**
 * 描述：统一管理阿里路由相关、通知主工程的服务
 */
public class RouteServiceManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile RouteServiceManager sIns;
    private HashMap<String,IProvider> mIProviders = new HashMap<>();
    public static RouteServiceManager getInstance(){
        if(sIns == null) {
            synchronized (RouteServiceManager.class) {
                if(sIns == null) {
                    sIns = new RouteServiceManager();
                }
            }
        }
        return sIns;
    }
    /**
     * 通过服务名获取
     * @param ctPath
     * @param <T>
     * @return
     */
    public  <T extends IProvider> T provide(String ctPath){
        if(TextUtils.isEmpty(ctPath)){
            return null;
        }
        // A null navigation result is cached too, so later calls return null from the map without
        // asking ARouter again.
        if(mIProviders.containsKey(ctPath)){
            return (T) mIProviders.get(ctPath);
        }
        T t  = null;
        try {
            // The generic cast is unchecked, so a service of the wrong type fails at the caller's
            // assignment, not inside this try.
            t = (T) ARouter.getInstance().build(ctPath).navigation();
            // A path is stored only after navigation returns without throwing; a thrown exception
            // leaves nothing cached, so the next call retries.
            mIProviders.put(ctPath,t);
        }catch (Exception e){
            e.printStackTrace();
            return  null;
        }
        return t;
    }



    /**
     * 高德定位服务
     * @return
     */
    public IModuleAmapLocationService getModuleAmapLocationService(){
        // Each path must match the route registered for the service, or provide returns whatever
        // navigation gives for an unknown path.
        return provide("/amap1/IModuleAmapLocationService");
    }

    /**
     * 高德3D地图显示服务
     * @return
     */
    public IModuleAmapMap3dService getModuleAmapMap3dService(){
        return provide("/amap2/IModuleAmapMap3dService");
    }

    /**
     * 高德2D地图显示服务
     * @return
     */
    public IModuleAmapMap2dService getModuleAmapMap2dService(){
        return provide("/amap3/IModuleAmapMap2dService");
    }

    /**
     * 高德导航服务
     * @return
     */
    public IModuleAmapNavService getModuleAmapNavService(){
        return provide("/amap4/IModuleAmapNavService");
    }

}
