/*
 * Test screen with two buttons that each show a waiting dialog and then open an ad test activity,
 * Google or Pangle, through a TaskDelayManager given 2000. showDialog attaches a lifecycle
 * listener that hides the dialog on the next pause, which starting the new activity brings about.
 */
package com.cyvitia.novel.pro.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ad.pangle.global.PangleGloBalAdTestActivity
import com.android.baselib.util.LifeUtil
import com.android.baselib.util.task.TaskDelayManager
import com.cyvitia.novel.pro.databinding.ActivityCsBinding
import com.cyvitia.novel.pro.util.dialog.WaitingDialog
import com.cyvitia.novel.pro.util.setOnClick
import com.google.ad.GoogleAdTestActivity

class CsActivity : FragmentActivity() {
    private val TAG = javaClass.simpleName
    /**
     * Set to this at the start of onCreate so the anonymous listeners and delayed tasks can use
     * the activity as their Context; it is assigned before any click can reach it.
     */
    lateinit var activity: FragmentActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        val binding = ActivityCsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.adGoogle.setOnClick {
            showDialog()
            // The launch happens in onListen, not directly in the click handler, so the waiting
            // dialog is already showing when the new activity starts.
            object : TaskDelayManager() {
                override fun onListen(index: Long?) {
                    val intent = Intent(activity, GoogleAdTestActivity::class.java)
                    startActivity(intent)
                }

            }.delay(2000)
        }

        binding.adTtGlobal.setOnClick {
            showDialog()
            object : TaskDelayManager() {
                override fun onListen(index: Long?) {
                    val intent = Intent(activity, PangleGloBalAdTestActivity::class.java)
                    startActivity(intent)
                }

            }.delay(2000)
        }

    }

    private fun showDialog() {
        WaitingDialog.show(activity, false)
        // The listener removes itself after the first onPause, so it hides the dialog once and
        // later pauses do nothing.
        LifeUtil.addListener(activity, object : LifeUtil.OnSimpleLifeListener() {
            override fun onPause() {
                super.onPause()
                WaitingDialog.hide(activity)
                LifeUtil.removeListener(activity, this)
            }
        })
    }
}
