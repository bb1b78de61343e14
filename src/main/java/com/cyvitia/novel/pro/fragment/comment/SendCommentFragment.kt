/*
 * Provides a comment input screen that posts either a new comment on a book or a reply to another
 * comment, then pops itself off the parent fragment back stack. Callers configure it first through
 * setReply and the clear methods. onResume then wipes stale text once and registers a global
 * layout listener on the activity's decor view, which onPause removes again. That listener
 * measures the visible window to infer the keyboard height and lifts the input area by setting its
 * bottom margin to that height.
 */
package com.cyvitia.novel.pro.fragment.comment

import android.graphics.Rect
import android.util.Log
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.android.baselib.ui.base.BaseActivity
import com.android.baselib.ui.base.BindingFragment
import com.android.baselib.util.AppUtil
import com.android.baselib.util.InputWindowUtil
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.databinding.FragmentSendCommentBinding
import com.cyvitia.novel.pro.util.DensityUtil
import com.cyvitia.novel.pro.util.getDp
import com.cyvitia.novel.pro.util.setOnClick
import com.cyvitia.novel.pro.viewmodel.CommentViewModel
import io.reactivex.functions.BiConsumer
import kotlin.math.abs

class SendCommentFragment : BindingFragment<CommentViewModel<SendCommentFragment>, FragmentSendCommentBinding>() {


    //回复的评论id
    var replyId: Int = 0

    //默认为-1
    var bookId: Int = -1

    //postid
    var postId: Int = -1

    //小说或帖子评论的id 默认-1
    var postCommentId: Int = -1

    //键盘是否活跃
    var isActive = false

    //输入框是否清空
    var isClear = false

    //发送监听
    var listener: SendListener? = null

    //键盘高度
    private var mKeyboardHeight: Int = 0

    //窗口可见区域
    val mRect: Rect = Rect()

    //屏幕高度
    var screenHeight: Int = 0

    //输入提示
    var hint = ""


    override fun retentionData() = true

    override fun getLayoutId() = R.layout.fragment_send_comment


    override fun initView() {
        binding.setBack {
            backStack()
            // The keyboard is toggled only when the layout listener last judged it open.
            if (isActive) InputWindowUtil.toggleSoftInput(context)
        }
        setOnClick(binding.sendText) {
            val editable = binding.edit.text
            sendComment(editable.toString())
            // The keyboard is hidden as soon as the text is handed off; the screen itself closes
            // only from the presenter callback.
            AppUtil.hideSoftInput(binding.edit)
        }

    }


    /**
     * 评论&回复漫画正文
     * @param msg 评论文字消息
     */
    private fun sendComment(msg: String) {
        // replyId 0, which is the default and is restored by clearBookInfo, posts a new comment
        // on bookId; any other value replies to that comment.
        if (replyId == 0) {
            presenter.addComment(bookId, msg) { _, _ ->
                BaseActivity.showToast(getString(R.string.comment_done))
                listener?.sendListener()
                backStack()
            }
        } else {
            presenter.reply(bookId,replyId, msg, BiConsumer { _, _ ->
                BaseActivity.showToast(getString(R.string.comment_done))
                listener?.sendListener()
                backStack()
            })
        }


    }

    override fun createView() {
        binding.edit.hint = hint
    }

    override fun initData() {

    }


    override fun onPause() {
        super.onPause()
        removeOnGlobalLayoutListener()
    }

    override fun onResume() {
        super.onResume()
        // This is paired with the removal in onPause, so the listener is registered once per
        // resumed period and does not run while paused.
        addOnGlobalLayoutListener()
        // setReply sets isClear, so the first resume after reconfiguring empties the old draft and
        // then resets the flag.
        if (isClear) {
            binding.edit.setText("")
            isClear = false
        }

    }

    /**
     * When set, the next layout pass opens the keyboard and clears the flag, so it fires only
     * once.
     */
    var openInputWindow = false
    val windowListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            Log.e(TAG, "initData:windowListener $openInputWindow")
            activity?.window?.decorView?.getWindowVisibleDisplayFrame(mRect)
            if (openInputWindow) {
                InputWindowUtil.showSoftInputFromWindow(binding.edit);
                openInputWindow = false;
                //首次弹出键盘时记录屏幕高度
                if (screenHeight == 0) {
                    screenHeight = mRect.bottom;
                }
            }
            // With screenHeight 2000 and a visible bottom of 1200, the keyboard height is 800, and
            // 800 > 2000/5 = 400 marks it active; a bottom of 1950 gives 50, which is inactive.
            // abs covers negative differences.
            val keyboardHeight: Int = screenHeight - mRect.bottom

            Log.e(
                TAG,
                "initData: screenHeight $screenHeight keyboardHeight $keyboardHeight " +
                        " mKeyboardHeight $mKeyboardHeight    mRect $mRect  ${mRect.bottom}  "
            )
            // Returning on an unchanged height also ends the cycle: the margin change below
            // triggers another layout pass, which measures the same height and stops here.
            if (keyboardHeight == mKeyboardHeight) return

            isActive = abs(keyboardHeight) > screenHeight / 5
            mKeyboardHeight = keyboardHeight

            Log.e(TAG, "initData: $keyboardHeight $isActive $screenHeight")
            context?.let {
                binding.editBack.apply {
                    // The pixel height is converted to dip and back through getDp before it
                    // becomes editBack's bottom margin.
                    val toDip =
                        DensityUtil.px2dip(it, keyboardHeight)
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin =
                        toDip.getDp()
                    // Reassigning layoutParams makes the view request a layout, so the new margin
                    // takes effect.
                    layoutParams = layoutParams
                }
            }
        }
    }


    private fun addOnGlobalLayoutListener() {
        val window = activity?.window?.decorView
        Log.e(TAG, "initData: addOnGlobalLayoutListener ")
        window?.viewTreeObserver?.addOnGlobalLayoutListener(windowListener)

    }

    private fun removeOnGlobalLayoutListener() {
        val window = activity?.window?.decorView
        window?.viewTreeObserver?.removeOnGlobalLayoutListener(windowListener)
        Log.e(TAG, "initData: removeOnGlobalLayoutListener $window")

    }


    //###########################################提供给外部调用#############################################################################
    fun setReply(replay: Int = 0, str: String) {
        // This marks the draft for clearing on the next onResume; the hint reaches the field only
        // in createView.
        isClear = true
        //回复的评论id
        replyId = replay
        //输入提示
        hint = str
        Log.e(TAG, "setReply: $replay $str")
    }

    //清楚 漫画信息
    fun clearBookInfo() {
        //回复的评论id
        replyId = 0
        //发布内容的id
        bookId = -1
    }


    //清楚 帖子信息
    fun clearPostInfo() {
        //帖子id
        postId = -1
        //帖子评论id
        postCommentId = -1

    }

    //返回上一层
    fun backStack() {
        // Both send callbacks and the back action close the screen through this single pop of the
        // parent manager's top entry.
        parentFragmentManager.popBackStack()
    }


    interface SendListener {
        fun sendListener()
    }
}
