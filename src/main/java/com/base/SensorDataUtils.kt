/*
 * Turns loose key/value string varargs into a JSONObject and passes it to trackEvent(event,
 * JSONObject). The "once" variants skip repeats by storing a boolean flag through KeyValueUtils.
 * Every vararg method reads the pairs two at a time. Any exception while building or checking
 * drops the call silently.
 */
package com.base

import org.json.JSONObject

object  SensorDataUtils {
    @JvmStatic
    fun trackEvent(event: String, vararg keyAndValues: String) {
        val tempList = mutableListOf(*keyAndValues)
        // Pads an odd count so index+1 stays in range, so ("a","1","b") becomes {"a":"1","b":""}.
        // A repeated key keeps its last value.
        if (tempList.size % 2 != 0) {
            tempList.add("")
        }
        try {
            val json = JSONObject()
            for (index in 0 .. tempList.size - 1 step 2){
                json.put(tempList[index],tempList[index+1])
            }
            trackEvent(event,json)
        } catch (e: Exception) {
        }
    }


    @JvmStatic
    fun trackEventOnce(event: String, vararg keyAndValues: String){
        var key = ""
        val tempList = mutableListOf(*keyAndValues)
        if (tempList.size % 2 != 0) {
            tempList.add("")
        }
        try {
            val json = JSONObject()
            for (index in 0 .. tempList.size - 1 step 2){
                json.put(tempList[index],tempList[index+1])
            }
            // The flag key is the hash code of the event name plus the JSON text, so the same
            // event with different values gets its own flag.
            key = (event + json.toString()).hashCode().toString()
            if (KeyValueUtils.getBoolean(key,false)){
                return
            }
            // The flag is written before tracking, so the event is not repeated even if the
            // tracking call then throws.
            KeyValueUtils.setBoolean(key, true)
           trackEvent(event,json)
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun trackEventOnceEveryDay(event: String,suffixKey:String, vararg keyAndValues: String){
        var key = ""
        val tempList = mutableListOf(*keyAndValues)
        if (tempList.size % 2 != 0) {
            tempList.add("")
        }
        try {
            val json = JSONObject()
            for (index in 0 .. tempList.size - 1 step 2){
                json.put(tempList[index],tempList[index+1])
            }
            // Appending suffixKey gives one flag per suffix value, so repeats are only suppressed
            // while callers pass the same suffix.
            key = (event + json.toString()).hashCode().toString()+suffixKey
            if (KeyValueUtils.getBoolean(key,false)){
                return
            }
            KeyValueUtils.setBoolean(key, true)
            trackEvent(event,json)
        } catch (e: Exception) {
        }
    }

    fun trackAppActivity(name:String,state:String,vararg keyAndValues: String){
        val tempList = mutableListOf(*keyAndValues)
        if (tempList.size % 2 != 0) {
            tempList.add("")
        }
        try {
            val json = JSONObject()
            for (index in 0 .. tempList.size - 1 step 2){
                json.put(tempList[index],tempList[index+1])
            }
            //存入app启动页名称
            json.put(SensorKey.activity_name, name)
            //存入app启动状态
            json.put(SensorKey.activity_state, state)
            // name and state are put after the caller's pairs, so they overwrite any same-named
            // keys from keyAndValues.
            trackEvent(SensorKey.app_activity, json)
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun trackEvent(event: String, jsonObject:JSONObject){
    }
}
