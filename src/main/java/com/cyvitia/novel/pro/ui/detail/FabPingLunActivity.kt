/*
 * Shows a rating screen for an item whose thumbnail, title and id come from intent extras.
 * initData shows the title and a rounded thumbnail, then listens to the rating bar. The first
 * positive rating makes tvFabu fully opaque. After that, a rating that drops to zero is pushed
 * back to one. Each value from 1 to 5 shows its own star description.
 */
package com.cyvitia.novel.pro.ui.detail

import android.os.Bundle
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.databinding.ActivityFabPingLunBinding
import com.cyvitia.novel.pro.ui.NovelBaseActivity
import com.cyvitia.novel.pro.util.ImageLoaderUtils
import com.cyvitia.novel.pro.viewmodel.NovelBasePresent

class FabPingLunActivity : NovelBaseActivity<NovelBasePresent<FabPingLunActivity>, ActivityFabPingLunBinding>(R.layout.activity_fab_ping_lun) {
    var pingFenId =0
    override fun initData() {
        val pingFenThumb = intent.getStringExtra(Config.PINGFEN_THUMB)
        val pingFenTitle = intent.getStringExtra(Config.PINGFEN_TITLE)
        // pingFenId defaults to 0 when the extra is absent.
        pingFenId = intent.getIntExtra(Config.PINGFEN_ID, 0)
        binding.tvTitle.text=pingFenTitle
        ImageLoaderUtils.loadImageCenterCropWithRadius(binding.imgPingFen,pingFenThumb,5)

        // This local is captured by the listener closure and is never reset, so once any star is
        // picked it stays true.
        var isSelStar=false
        binding.rbRatingBar.setOnRatingEnsureChangeListener { num ->
            run {
                if(num > 0){
                    isSelStar=true
                    binding.tvFabu.alpha=1f
                }
                // If the user picks 3 stars and then clears them to 0, the bar is set back to 1,
                // so the rating cannot return to empty.
                if(num==0&&isSelStar){
                    binding.rbRatingBar.setNum(1)
                }
                // Values outside 1 to 5, including 0, leave the description text unchanged.
                if(num==1){
                    binding.tvStarContent.text=getString(R.string.one_star)
                }else if(num==2){
                    binding.tvStarContent.text=getString(R.string.two_star)
                }
                else if(num==3){
                    binding.tvStarContent.text=getString(R.string.three_star)
                }
                else if(num==4){
                    binding.tvStarContent.text=getString(R.string.four_star)
                }
                else if(num==5){
                    binding.tvStarContent.text=getString(R.string.five_star)
                }
            }
        }
    }

    override fun loadData(savedInstanceState: Bundle?) {

    }

    override fun setListener() {
        binding.rlBack.setOnClickListener {
            finish()
        }
        binding.tvFabu.setOnClickListener {
            binding.rbRatingBar.num
        }
    }

    override fun initView() {
    }

}
