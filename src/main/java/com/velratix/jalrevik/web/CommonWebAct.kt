/*
 * Hosts one CommonWebFragment in the framelayout container and passes it the launching intent's
 * "url" string extra. If that extra is missing, setUrl receives null.
 */
package com.velratix.jalrevik.web

import android.os.Bundle
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.velratix.kwy.web.R
import com.velratix.jalrevik.CommonWebFragment

class CommonWebAct : AppCompatActivity() {
    var frameLayout: FrameLayout?=null
    var fragment: CommonWebFragment?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_web)
        frameLayout = findViewById(R.id.framelayout)
        fragment = CommonWebFragment()
        // setUrl runs before the transaction is committed, so the fragment already has its URL
        // when it is attached.
        fragment?.setUrl(intent.getStringExtra("url"))
        supportFragmentManager.beginTransaction().replace(R.id.framelayout,fragment!!).commit()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.framelayout, fragment!!).commit()
    }
}
