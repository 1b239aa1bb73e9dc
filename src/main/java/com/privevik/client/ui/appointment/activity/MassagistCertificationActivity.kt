/*
 * Shows a technician's qualification certificates only after a captcha is passed. initData reads
 * the technician ID, starts the certificate request and loads a local captcha page in a WebView
 * whose script calls back through the object registered as "result". getVerificationResult sends
 * the returned ticket and random string for server verification, and only on success is the
 * WebView hidden and multipleStatusLayout shown. The certificate response becomes up to three
 * CertItemData rows fed to CertAdapter, and tapping a row opens an image preview of every row that
 * has a large image.
 */
package com.privevik.client.ui.appointment.activity

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.privevik.client.R
import com.privevik.client.base.BaseActivity
import com.privevik.client.databinding.ActivityMassagistCertificationBinding
import com.privevik.client.entity.CaptchaData
import com.privevik.client.extension.gone
import com.privevik.client.extension.showToast
import com.privevik.client.extension.stringResToString
import com.privevik.client.extension.visible
import com.privevik.client.network.model.NetworkModel
import com.privevik.client.network.request.encrypt
import com.privevik.client.network.subscribe.subscribeLoading
import com.privevik.client.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.privevik.client.ui.appointment.adapter.CertAdapter
import com.privevik.client.ui.appointment.entity.CertItemData
import com.privevik.client.ui.appointment.entity.MassagistCertData
import com.privevik.client.ui.previewimage.entity.PreviewImageItemData
import com.privevik.client.ui.previewimage.utlis.PreviewImageUtil
import com.privevik.client.utils.DialogUtil
import com.privevik.client.utils.JsonUtil
import com.privevik.client.utils.LogUtil
import com.privevik.client.widget.decoration.NormalLinearDecoration

/*
技师资质证照
 */
class MassagistCertificationActivity : BaseActivity<ActivityMassagistCertificationBinding>(),
    BaseQuickAdapter.OnItemClickListener<CertItemData> {

    //技师ID
    private var massagistId: String = ""

    //证照列表适配器
    private val certAdapter: CertAdapter by lazy { CertAdapter() }

    /**
     * The inflated binding supplies rvCert, wvCaptcha, multipleStatusLayout and tvMassagistName,
     * which the rest of this activity works on.
     */
    override fun getViewBinding(): ActivityMassagistCertificationBinding {
        return ActivityMassagistCertificationBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int = R.string.quality_certification

    override fun initView(savedInstanceState: Bundle?) {
        //设置证照列表
        binding.rvCert.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                NormalLinearDecoration(
                    R.dimen.dp_8,
                    R.color.transparent
                )
            )
            // The adapter is attached once here; later responses only replace its contents through
            // submitList.
            adapter = certAdapter
        }
    }

    override fun initData() {
        //得到传过来的技师ID
        val bundle = intent.getBundleExtra("bundle_data")
        // A missing bundle and a blank ID both end in the same error dialog, and in both cases no
        // request is sent and the captcha page is never loaded.
        if (bundle != null) {
            // The empty default means a bundle without an "id" entry falls into the blank check
            // below instead of leaving massagistId null.
            massagistId = bundle.getString("id", "")
            //技师ID为空
            if (massagistId.isBlank()) {
                //弹出错误对话框
                val errorText = stringResToString(R.string.data_error)
                DialogUtil.showErrorDialog(
                    activity = activity,
                    tipsText = errorText,
                    executeDefaultConfirmOperation = true
                )
            } else {
                //获取证照数据
                getMassagistCertData()
                //配置WebView
                val webSettings: WebSettings = binding.wvCaptcha.settings
                // Wide viewport plus overview mode scale the captcha page to the WebView width,
                // and LOAD_NO_CACHE keeps every load, including the reload after a failed
                // verification, from using cached content.
                webSettings.apply {
                    //设置使用websetting的webview
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    cacheMode = WebSettings.LOAD_NO_CACHE
                }
                binding.wvCaptcha.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?, request: WebResourceRequest?
                    ): Boolean {
                        // Every navigation is loaded back into this same WebView, and returning
                        // true stops the system from handing the URL to another app.
                        view?.loadUrl(request?.url.toString())
                        return true
                    }
                }
                // JavaScript must be enabled for the captcha page to run and to reach the bridge
                // registered next, under the name "result", through which it calls
                // getVerificationResult and close.
                webSettings.javaScriptEnabled = true
                //网页可以访问本地函数
                binding.wvCaptcha.addJavascriptInterface(this, "result")
                //网页加载URL
                binding.wvCaptcha.loadUrl("file:///android_asset/CertCaptcha.html")
            }
        } else {
            val errorText = stringResToString(R.string.data_error)
            DialogUtil.showErrorDialog(
                activity = activity,
                tipsText = errorText,
                executeDefaultConfirmOperation = true
            )
        }
    }

    override fun addListener() {
        super.addListener()
        //重试按钮设置监听器
        binding.multipleStatusLayout.setOnRetryClickListener {
            // Retry only requests the certificate data again; it does not reload the captcha, so a
            // captcha that has already been passed stays passed.
            getMassagistCertData()
        }
        // The activity itself handles item taps through onClick below.
        certAdapter.setOnItemClickListener(this)
    }

    /**
     * Rows without urlBig are left out of the preview list, so the tapped position is mapped to
     * its index among rows that have one: for items [A with a big image, B without, C with] and a
     * tap on position 2, take(2) gives A and B, of which one has a big image, so selectIndex is 1,
     * which points at C in the preview list [A, C].
     */
    override fun onClick(adapter: BaseQuickAdapter<CertItemData, *>, view: View, position: Int) {
        // An item with no large image has nothing to preview.
        if (certAdapter.items[position].urlBig.isEmpty()) return
        //要预览的图片数据集
        val previewImageItemDataList: ArrayList<PreviewImageItemData> = arrayListOf()
        //整理预览大图数据
        certAdapter.items.forEach { certItemData ->
            if (certItemData.urlBig.isNotEmpty()) {
                previewImageItemDataList.add(PreviewImageItemData(certItemData.urlBig))
            }
        }
        //开始预览大图
        PreviewImageUtil.startPreviewImage(
            activity = this,
            list = previewImageItemDataList,
            selectIndex = certAdapter.items.take(position).count { it.urlBig.isNotEmpty() }
        )
    }

    /**
     * 网页验证码回调的数据
     *
     * @param data 验证码返回数据
     */
    @JavascriptInterface
    fun getVerificationResult(data: String) {
        LogUtil.d("data = $data")
        // Methods marked @JavascriptInterface are called on a WebView background thread, so
        // parsing and the request are posted to the UI thread; verifyCaptchaData sends ticket,
        // randstr and type "web" encrypted, on success hides the WebView and shows the status
        // layout, and on error shows the message as a toast and reloads the captcha page for
        // another attempt.
        runOnUiThread {
            //验证返回结果,取得获取的Ticket和Randstr后即可再自己的服务器验证
            val captchaData = JsonUtil.jsonToObj(data, CaptchaData::class.java)
            //对验证码数据进行初次验证
            verifyCaptchaData(captchaData.ticket, captchaData.randstr)
        }
    }


    /**
     * 验证码有关
     *
     * @param data 数据
     */
    @JavascriptInterface
    fun close(data: String) {
        LogUtil.d("data = $data")
        // The page calls close to leave the screen, and back() is posted to the UI thread because
        // bridge calls arrive off it.
        runOnUiThread {
            //返回上一个页面
            back()
        }
    }

    /**
     * 对验证码数据进行初次验证
     *
     * @param ticket 返回Ticket
     * @param randStr 随机字符串
     */
    private fun verifyCaptchaData(ticket: String, randStr: String) {
        //请求参数
        val params = mutableMapOf("ticket" to ticket, "randstr" to randStr, "type" to "web")
        //发送请求
        NetworkModel.verifyCertCaptchaData(params.encrypt(), this)
            .subscribeLoading(
                activity = activity,
                onSuccess = {
                    //验证成功后,隐藏网页
                    binding.wvCaptcha.gone()
                    //显示证照界面
                    binding.multipleStatusLayout.visible()
                },
                onError = { code: Int, msg: String ->
                    //错误数据时Toast提示
                    msg.showToast()
                    //重新加载网页
                    binding.wvCaptcha.loadUrl("file:///android_asset/CertCaptcha.html")
                }
            )
    }

    //----------------------------------------------------------------------------------------------

    /**
     * 获取技师证照数据
     */
    private fun getMassagistCertData() {
        //请求参数
        val params = mutableMapOf("massage_id" to massagistId)
        // This request starts in initData at the same time as the captcha page loads, so data can
        // arrive before verification, while multipleStatusLayout is made visible only by the
        // success path of verifyCaptchaData.
        NetworkModel.getMassagistCertData(params.encrypt(), this)
            .subscribeMultipleStatusLayoutIntactly(
                activity = activity,
                multipleStatusLayout = binding.multipleStatusLayout,
                onSuccess = { massagistCertData: MassagistCertData? ->
                    if (massagistCertData != null) {
                        //显示证照的技师信息
                        val massagistInfo = massagistCertData.massageInfo
                        // With null data or null massageInfo nothing is changed, so the name and
                        // the list keep whatever they showed before.
                        if (massagistInfo != null) {
                            //显示技师名字
                            binding.tvMassagistName.text =
                                "${stringResToString(R.string.name_colon)}${massagistInfo.real_name}"
                            //证照集合
                            val certItemDataList: ArrayList<CertItemData> = arrayListOf()
                            //放入技师资质证书数据
                            if (massagistInfo.cert_url.isNotEmpty()) {
                                //证照标题,如果为空,则使用默认"技师证书"
                                certItemDataList.add(
                                    CertItemData(
                                        name = massagistInfo.cert_name.ifBlank {
                                            // The fallback title also applies to whitespace-only
                                            // names, since ifBlank treats them as blank;
                                            // certificate and health rows are added whenever their
                                            // URL is non-empty, whereas the licence row below
                                            // requires a non-blank URL.
                                            stringResToString(R.string.massage_cert)
                                        },
                                        url = massagistInfo.cert_url,
                                        urlBig = massagistInfo.cert_url_big
                                    )
                                )
                            }
                            //放入健康证数据
                            if (massagistInfo.health_url.isNotEmpty()) {
                                //证照标题,如果为空,则使用默认"健康证"
                                certItemDataList.add(
                                    CertItemData(
                                        name = massagistInfo.health_name.ifBlank {
                                            stringResToString(R.string.health_cert)
                                        },
                                        url = massagistInfo.health_url,
                                        urlBig = massagistInfo.health_url_big
                                    )
                                )
                            }
                            //放入营业执照数据
                            if (massagistInfo.license_url.isNotBlank()) {
                                // The licence row always uses the fixed string title and reuses
                                // license_url as urlBig, so any licence row shown is also included
                                // in the preview set built by onClick.
                                certItemDataList.add(
                                    CertItemData(
                                        name = stringResToString(R.string.business_license),
                                        url = massagistInfo.license_url,
                                        urlBig = massagistInfo.license_url
                                    )
                                )
                            }
                            //显示证书
                            certAdapter.submitList(certItemDataList)
                        }
                    }
                }
            )
    }
}
