/*
 * Shows activity_test and passes both its launching intent and any later intents to the
 * ThinkingData push helper, so opens from pushes are tracked.
 */
package com.cyrivo.earth

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper

class TestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, while getIntent still holds the launching intent.
        TAPushTrackHelper.onCreateIntent(this) // 处理第三方推送
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
    }

    // 监听后台运行期间收到第三方推送下Activity接收到的新Intent
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent is passed explicitly.
        TAPushTrackHelper.onNewIntent(this, intent)
    }
}
