/*
 * A scene record whose no-argument constructor sets zero ids and counts and an empty name.
 */
package com.base.bean

class SceneBean(
    var sceneId:Long,
    var name:String,
    var logo_type:Int,
    var count:Int=0
) {
    constructor() : this(0L, "", 0, 0)
}
