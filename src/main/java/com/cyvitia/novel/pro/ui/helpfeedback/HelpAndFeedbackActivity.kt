/*
 * The help and feedback screen: the user picks a feedback type, describes the problem, may add
 * up to three images (each uploaded as it is picked) and a contact, and sends it all with
 * App.Feedback_Main.Add. The service e-mail address is shown below the form.
 */
package com.cyvitia.novel.pro.ui.helpfeedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.android.baselib.util.AppUtil
import com.cyvitia.novel.pro.BR
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.adapter.base.Adapter
import com.cyvitia.novel.pro.databinding.ActivityHelpAndFeedbackBinding
import com.cyvitia.novel.pro.entity.FeedbackTypeInfo
import com.cyvitia.novel.pro.ui.NovelBaseActivity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.security.MessageDigest

class HelpAndFeedbackActivity :
    NovelBaseActivity<HelpAndFeedbackViewModel, ActivityHelpAndFeedbackBinding>(R.layout.activity_help_and_feedback) {

    /** Index of the picked feedback type, -1 while none is picked. */
    private var selected = -1

    /** Addresses of the images uploaded so far. */
    private val imageUrls = ArrayList<String>()

    private val typeAdapter = object : Adapter<FeedbackTypeInfo>(BR.item, R.layout.item_fankuitype) {
        override fun convert(binding: ViewDataBinding, item: FeedbackTypeInfo, position: Int) {
            binding.root.setBackgroundResource(
                if (position == selected) R.drawable.shape_rect_ffffff_stroke_be8aff_5f else R.drawable.shape_rect_00_f7f7f7_5
            )
        }
    }

    override fun initView() {
        setTitleText(getString(R.string.help_and_feedback))
        binding.rvType.layoutManager = GridLayoutManager(this, 3)
        binding.rvType.adapter = typeAdapter
        showImageNum()
    }

    override fun initData() {
        presenter.getFeedbackType { _, data ->
            typeAdapter.setList(data.items)
        }
        presenter.getHomeEmail { _, data ->
            binding.tvEmail.text = getString(R.string.feedback_email, data.email)
        }
    }

    override fun loadData(savedInstanceState: Bundle?) {
    }

    override fun setListener() {
        typeAdapter.setItemClickListener { _: View, _: FeedbackTypeInfo, position: Int ->
            selected = position
            typeAdapter.notifyDataSetChanged()
        }
        binding.tvAddImage.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), RC_IMAGE)
        }
        binding.tvSubmit.setOnClickListener {
            val opinion = binding.etOpinion.text.toString().trim()
            if (selected < 0) {
                showToast(getString(R.string.please_sel))
                return@setOnClickListener
            }
            if (opinion.isEmpty()) {
                showToast(getString(R.string.feedback_hint))
                return@setOnClickListener
            }
            presenter.addFeedback(
                this,
                binding.etPhone.text.toString().trim(),
                opinion,
                typeAdapter.getList()[selected].id.toString(),
                imageUrls.joinToString(",")
            ) { _, status ->
                showToast(status.desc)
                if (status.status == "success") finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != RC_IMAGE || resultCode != Activity.RESULT_OK) return
        val uri = data?.data ?: return
        val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        val part = MultipartBody.Part.createFormData(
            "file", "feedback.jpg", bytes.toRequestBody("image/*".toMediaTypeOrNull())
        )
        // The sign is the MD5 of the image, so the server can check what it received.
        val sign = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
        presenter.uploadImage(
            Config.APP_UPLOAD_INDEX,
            getString(R.string.lang_type),
            part,
            sign,
            "android",
            AppUtil.getVersionCode(this).toString()
        ) { _, info ->
            imageUrls.add(info.url)
            showImageNum()
        }
    }

    /** Shows how many images are added and hides the add button once the limit is reached. */
    private fun showImageNum() {
        binding.tvImageNum.text = getString(R.string.feedback_image_num, imageUrls.size, MAX_IMAGES)
        binding.tvAddImage.visibility = if (imageUrls.size < MAX_IMAGES) View.VISIBLE else View.GONE
    }

    companion object {
        private const val RC_IMAGE = 1002
        private const val MAX_IMAGES = 3
    }
}
