/*
 * Shows a merchant review result screen and picks one of five layout variants from the "type"
 * extra. initData reads all extras and draws a download QR code when downloadUrl is non-empty. It
 * then hides or relabels views for each type before wiring the action button. onClick forwards the
 * stored merchant fields as extras, opening the merchant list for types 2 to 4, and closes this
 * screen.
 */
package com.melridor.pos_cat.mvp.ui.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.component.AppComponent
import app.util.ActivityNavigator
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.jaeger.library.StatusBarUtil
import com.jess.arms.mvp.IPresenter
import com.melridor.pos_cat.R
import com.melridor.pos_cat.app.base.MyBaseActivity
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import androidx.core.content.ContextCompat

class ActiveBusinessActiveResultActivity : MyBaseActivity<IPresenter?>(), View.OnClickListener {
    /**
     * Picks the layout variant in initData and decides whether onClick opens the merchant list.
     * Only 0 to 4 have a branch; any other value keeps the layout as inflated.
     */
    private var type = 0
    private var productId = 0
    /**
     * An empty downloadUrl means no QR code is drawn. The fields below are only passed on in
     * onClick.
     */
    private var downloadUrl = ""
    private var merchantSn = ""
    private var mobile = ""
    private var businessName = ""

    override fun setupActivityComponent(appComponent: AppComponent) {}
    public override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_active_business_active_result
    }

    private fun initViews() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        initViews()
        // Switches the status bar to light mode, which uses dark icons and text.
        StatusBarUtil.setLightMode(this)
        // extras!! requires the launching Intent to carry a Bundle. Missing keys fall back to 0 or
        // an empty string.
        type = intent.extras!!.getInt("type", 0)
        downloadUrl = intent.extras!!.getString("downloadUrl", "")
        merchantSn = intent.extras!!.getString("merchantSn", "")
        mobile = intent.extras!!.getString("mobile", "")
        businessName = intent.extras!!.getString("businessName", "")
        productId = intent.extras!!.getInt("productId", 0)
        if (downloadUrl != "") {
            // Encodes downloadUrl as a QR code 104 dp wide, converted to pixels, black on white
            // with no logo bitmap. It runs synchronously on the UI thread.
            val appFileQrcode: Bitmap = QRCodeEncoder.syncEncodeQRCode(
                downloadUrl,
                ConvertUtils.dp2px(104f), android.graphics.Color.BLACK, android.graphics.Color.WHITE, null
            )
            // Glide loads the in-memory bitmap. For types 0 and 3 this image view is hidden
            // afterwards, so the code is generated but not shown.
            Glide.with(this)
                .load(appFileQrcode)
                .into(findViewById<ImageView>(R.id.iv_apk_download))
        }
        LogUtils.i("类型为：$type")
        setTitle("审核结果")
        // Example: type 1 hides the status text, fills both small tips with the default-password
        // notice and shows tv_bottom_tip. Type 4 keeps the QR code and tips but rewrites
        // tv_bind_tip.
        when (type) {
            // Type 0 shows the crying image and hides all download and binding hints, so the
            // button offers only a manual upload.
            0 -> {
                findViewById<ImageView>(R.id.iv_active_status).setImageResource(R.mipmap.img_common_crying)
                findViewById<TextView>(R.id.tv_small_tip1).visibility = View.GONE
                findViewById<TextView>(R.id.tv_small_tip2).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_apk_download).visibility = View.GONE
                findViewById<TextView>(R.id.tv_bind_tip).visibility = View.GONE
                findViewById<TextView>(R.id.tv_download_tip).visibility = View.GONE
                findViewById<Button>(R.id.btn_action).text = "手动上传"
            }

            1 -> {
                findViewById<TextView>(R.id.tv_active_status).visibility = View.GONE
                findViewById<TextView>(R.id.tv_small_tip1).text = "商户默认密码为手机号后六位"
                findViewById<TextView>(R.id.tv_small_tip2).text = "请商户尽快下载U米登陆更换密码"
                findViewById<TextView>(R.id.tv_small_tip2).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.common_tip_color
                    )
                )
                findViewById<Button>(R.id.btn_action).text = "前去实名认证"
                findViewById<TextView>(R.id.tv_bottom_tip).visibility = View.VISIBLE
            }

            // Type 2 does not hide tv_active_status; it reuses it as the real-name reminder in the
            // tip color.
            2 -> {
                findViewById<TextView>(R.id.tv_small_tip2).visibility = View.GONE
                findViewById<TextView>(R.id.tv_small_tip1).visibility = View.GONE
                findViewById<TextView>(R.id.tv_active_status).text = "请商户前去U米登陆进行实名认证"
                findViewById<TextView>(R.id.tv_active_status).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.common_tip_color
                    )
                )
                findViewById<Button>(R.id.btn_action).text = "查看我的商户"
            }

            3 -> {
                findViewById<TextView>(R.id.tv_small_tip1).visibility = View.GONE
                findViewById<TextView>(R.id.tv_small_tip2).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_apk_download).visibility = View.GONE
                findViewById<TextView>(R.id.tv_active_status).visibility = View.GONE
                findViewById<TextView>(R.id.tv_download_tip).visibility = View.GONE
                findViewById<Button>(R.id.btn_action).text = "去查看我的商户"
            }

            4 -> {
                findViewById<TextView>(R.id.tv_active_status).visibility = View.GONE
                findViewById<TextView>(R.id.tv_bind_tip).text = "商户的实名申请已提交"
                findViewById<Button>(R.id.btn_action).text = "去查看我的商户"
            }
        }
        // The listener is set after the switch, so every type, including unmatched ones, gets the
        // same click handling.
        findViewById<Button>(R.id.btn_action)
            .setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_action -> {
                // The bundle is filled with the merchant details, with businessName stored under
                // "productName". Types 2 to 4 ("查看我的商户") open the merchant list with it; the
                // other types only close this screen.
                val bundle: Bundle = Bundle()
                bundle.putString("merchantSn", merchantSn)
                bundle.putString("mobile", mobile)
                bundle.putString("downloadUrl", downloadUrl)
                bundle.putString("productName", businessName)
                bundle.putInt("productId", productId)
                // finish() also runs after the navigation call, so for types 2 to 4 this screen
                // closes while the merchant list opens.
                if (type in 2..4) ActivityNavigator.startCheckedWithExtras(MyMerchantListActivity::class.java, bundle)
                finish()
            }

            else -> {}
        }
    }
}
