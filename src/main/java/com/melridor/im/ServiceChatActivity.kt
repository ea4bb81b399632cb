/*
 * Runs one chat session between the local user and the kfId party. onCreate asks for camera and
 * microphone access and registers with the backend; the reply is stored in mBean, and the first
 * history page it triggers fills the list and connects the Rong IM client with the returned token,
 * after which received Rong messages become HistoryMessageBean rows. Outgoing text, audio, image
 * and video go to the message/send endpoint with mBean.msgNum; images and videos are uploaded to
 * OSS first and their URL is sent. Rows live in messageList, shown by ChatAdapter, and are found
 * again by uuid. Leaving goes through a quit dialog that ends the session, asks for a star rating
 * or only shortens the session's expiry.
 */
package com.melridor.im

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.effective.android.panel.view.PanelView
import com.google.gson.reflect.TypeToken
import com.melridor.im.adapter.ChatAdapter
import com.melridor.im.bean.FileMsgBody
import com.melridor.im.bean.HistoryMessageBean
import com.melridor.im.bean.IMBaseJson
import com.melridor.im.bean.IMExtraBean
import com.melridor.im.bean.IMRegisterBean
import com.melridor.im.bean.MsgSendStatus
import com.melridor.im.bean.MsgType
import com.melridor.im.bean.MyData
import com.melridor.im.util.BitmapUtil
import com.melridor.im.util.ChatUiHelper
import com.melridor.im.util.FileUtils
import com.melridor.im.util.IMGsonUtils
import com.melridor.im.util.IMOSSUtils
import com.melridor.im.util.ImageSize
import com.melridor.im.util.LogUtil
import com.melridor.im.util.MediaManager
import com.melridor.im.util.PictureFileUtil
import com.melridor.im.widget.CustomConfirmQuitPopup
import com.melridor.im.widget.CustomPopup
import com.melridor.im.widget.CustomQuitPopup
import com.melridor.im.widget.RecordButton
import com.melridor.im.widget.StateButton
import com.melridor.im.widget.ViewerHelper
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.rong.imlib.IRongCoreListener
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Message
import io.rong.imlib.model.ReceivedProfile
import io.rong.message.ImageMessage

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.UUID

import kotlinx.coroutines.launch

import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener

import org.json.JSONException
import org.json.JSONObject

import rxhttp.wrapper.param.RxHttp

import kotlinx.coroutines.Dispatchers

/**
 * Acts as the pull-to-refresh listener for paging older history and as the one click listener for
 * the send button and the panel entries; onClick hands every view to onViewClicked, which
 * dispatches on the view id.
 */
class ServiceChatActivity : FragmentActivity(), SwipeRefreshLayout.OnRefreshListener,
    View.OnClickListener {

    private val tag = "chat"

    private var mLinearLayout: LinearLayoutManager? = null

    private var mHelper: PanelSwitchHelper? = null

    /**
     * Handed to ChatAdapter in initContent. New outgoing and incoming rows are appended here, and
     * onRefresh and the history header read messageList[0].timestamp as the cursor for the next
     * older page.
     */
    private val messageList: MutableList<HistoryMessageBean> = ArrayList()

    private val registerTime = 5

    var mUiHelper: ChatUiHelper? = null

    var isGetHistoryMessage: Boolean? = false

    private val viewerHelper = ViewerHelper()

    /**
     * Created in bindView; transVideo shows it while a picked video is compressed and writes the
     * percentage into its title.
     */
    lateinit var loadingPop: LoadingPopupView

    /**
     * Set in onCreate; receiveRYMessage compares the current time against it to drop offline
     * messages handled within the first 10 seconds.
     */
    var onPageTime: Long? = 0L

    private var quietDialog: BasePopupView? = null

    /**
     * Rebuilt each time initMarkingDialog runs, so every rating prompt uses a new CustomPopup; the
     * submit callback reads the activity's grade field, not the popup.
     */
    private var markingDialog: BasePopupView? = null


    var dialogConfirmQuiet: BasePopupView? = null

    var dialogQuiet: DialogPlus? = null

    /**
     * Becomes true when the first history page holds a message from mBean.userId or when any send
     * succeeds; the quit dialog's yes then asks for a rating instead of ending the session at
     * once.
     */
    var isCustomerSendMessage = false

    /**
     * True between onResume and onPause; a rating prompt that arrives while paused sets
     * isNeedShowMarkingDialog, and the next onResume shows it and clears the flag.
     */
    private var isOnResume = false

    private var isNeedShowMarkingDialog = false

    /**
     * Builds a rating popup that back and outside touches can't dismiss. A star tap stores the
     * grade and shows its label; submit with grade 0 only shows a tip, and with a grade it posts
     * the rating for mBean.msgNum, after which evaluate closes the page whatever the reply.
     */
    private fun initMarkingDialog() {
        val markingPop = CustomPopup(this)
        markingDialog = XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(markingPop)
        markingPop.setOnMarkingViewClickListener(object : CustomPopup.OnMarkingViewClickListener {
            override fun OnStarSelectClick(grade: Int, tvDescription: TextView) {
                // Grades outside 1 to 5 are stored but set no label.
                this@ServiceChatActivity.grade = grade
                when (grade) {
                    1 -> {
                        tvDescription.setText(R.string.im_star_level_1)
                    }
                    2 -> {
                        tvDescription.setText(R.string.im_star_level_2)
                    }
                    3 -> {
                        tvDescription.setText(R.string.im_star_level_3)
                    }
                    4 -> {
                        tvDescription.setText(R.string.im_star_level_4)
                    }
                    5 -> {
                        tvDescription.setText(R.string.im_star_level_5)
                    }
                }
            }

            override fun onMarkingViewClick(markingText: String) {
                if (grade == 0) {
                    showMessage(getString(R.string.im_star_no_click_tip))
                    return
                }

                // Without a registration there is no msgNum to rate, so submit does nothing and
                // the popup stays open.
                if (mBean == null) {
                    return
                }
                evaluate(mBean!!.msgNum, grade, markingText)
            }
        })
    }


    /**
     * Builds the three quit-flow dialogs once, from onCreate: quietDialog, the DialogPlus asking
     * whether to leave, and the confirmation popup reached from its no button.
     */
    private fun initQuitDialog() {
        quietDialog = XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(CustomQuitPopup(this))

        dialogQuiet = DialogPlus.newDialog(this)
            .setContentHolder(ViewHolder(R.layout.im_quiet_dialog))
            .setGravity(Gravity.CENTER)
            .setCancelable(false).setContentBackgroundResource(R.color.public_color_transparent)
            .setOnClickListener { dialog, view ->
                when (view.id) {
                    // A user who has sent something is asked to rate first, and submitting the
                    // rating ends the session; otherwise quietPage ends it straight away.
                    R.id.yes -> {
                        dialog.dismiss()
                        if (isCustomerSendMessage) {
                            showMarkingDialog()
                        } else {
                            quietPage()
                        }
                    }
                    // No opens a second popup; its yes only shortens the msgNum expiry on the
                    // server and calls plain finish, which leaves the IM service running and the
                    // client connected, unlike finishWithAnim.
                    R.id.no -> {
                        dialog.dismiss()
                        showConfirmQuitDialog()
                    }
                }
            }
            .create()


        dialogConfirmQuiet =
            XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(CustomConfirmQuitPopup(this).apply {
                    setOnYesClickListener {
                        // changeMessageExpireTime doesn't wait for its reply, so finish runs
                        // immediately.
                        changeMessageExpireTime()
                        finish()
                    }
                })
    }


    @SuppressLint("CheckResult")
    private fun registerIM(isCall: Boolean) {
        RxHttp.postForm("user/register").run {
            add("userId", ChatClient.getIMId())
            add("username", ChatClient.getShowName())
            add("productSign", ChatClient.productSign)
            add("referKey", ChatClient.getReferKey())
        }.run {
            addHeader("clientType", "android")
        }.asString().observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                IMGsonUtils.fromJson(it, IMBaseJson::class.java).let { bean ->
                    if (bean.isSuccess) {
                        mBean = IMGsonUtils.fromJson(
                            IMGsonUtils.toJson(bean.data),
                            IMRegisterBean::class.java
                        )
                        // Inside this run block this is the IMRegisterBean, so getHistoryMessage
                        // receives the bean itself; a non-null bean together with an empty
                        // lastChatTime is what makes the history reply connect Rong and add the
                        // header.
                        mBean!!.run {
                            setIMTitle(kfName)
                            if (isCall) {
                                goTOCall()
                            } else {
                                getHistoryMessage(userId, ChatClient.productSign, "", 20, this, false, msgNum)
                                ChatClient.setLoginIMId(userId)
                                if (TextUtils.isEmpty(ChatClient.getIMId())) {
                                    ChatClient.setNoLoginIMId(noLoginUserId)
                                }
                            }
                        }
                    } else if (bean.code == 1003) {
                        // Code 1003 sets ChatClient.QUENE_STATUS to 1, closes the page and shows
                        // the kf_queen_tip text.
                        ChatClient.QUENE_STATUS = 1
                        finish()
                        showMessage(getString(R.string.kf_queen_tip))
                    } else {
                        showMessage(bean.rtnInfo)
                    }
                }
            }, {
                // A failed request is only logged, and mBean keeps whatever value it had.
                LogUtil.d("注册失败")
            })
    }

    /*设置聊天中顶部标题*/
    private fun setIMTitle(title: String?) {
        // Shows at most the first four characters: a six-character kfName shows its first four, a
        // three-character one is shown unchanged.
        val tempTitle = if (title!!.length > 4) {
            title.subSequence(0, 4)
        } else {
            title
        }
        val tvTitle = findViewById<TextView>(R.id.tv_service_title)
        tvTitle.text = tempTitle
    }

    /**
     * Adds two Rong listeners that onDestroy removes. Each received message is re-dispatched into
     * lifecycleScope on Dispatchers.Main, so receiveRYMessage runs on the UI thread and its
     * coroutine is not run once the activity is destroyed.
     */
    private fun initRongIMListener() {
        onReceiveMessageWrapperListener = object : OnReceiveMessageWrapperListener() {
            override fun onReceivedMessage(message: Message, profile: ReceivedProfile) {
                lifecycleScope.launch(Dispatchers.Main) {
                    onReceivedMessageCoroutine(this@ServiceChatActivity, message, profile)
                }
            }
        }
        RongIMClient.addOnReceiveMessageListener(onReceiveMessageWrapperListener)

        // Every connection status change is reported to saveExceptionInfo with a messageId of
        // "ConnectionStatus" followed by msgNum.
        onConnectionStatusListener = IRongCoreListener.ConnectionStatusListener { status ->
            LogUtil.d("ServiceChatActivity------>onChanged: $status")
            // mBean may still be unset when a connection change comes before registration
            // finishes.
            recordError("ConnectionStatus" + mBean?.msgNum, "$status")
        }
        RongCoreClient.addConnectionStatusListener(onConnectionStatusListener)
    }

    /**
     * Needs mBean set; mTargetId is the kfId once the first history reply has stored it.
     */
    private fun goTOCall() {
        val intent = Intent(this, VoiceChatViewActivity::class.java)
        intent.putExtra("kfId", mTargetId)
        intent.putExtra("kfName", mBean!!.kfName)
        intent.putExtra("msgNum", mBean!!.msgNum)
        startActivity(intent)
    }

    /**
     * Comes from the launching intent's imagePath extra; registerSuccess uploads and sends it as
     * an image once the first history page has loaded.
     */
    var waitUploadImagePath: String? = null
    /**
     * Icon of the audio row currently playing; tapping another audio row resets this one's icon
     * before the new clip starts.
     */
    private var ivAudio: ImageView? = null

    private fun bindView() {
        this.mLlContent = findViewById(R.id.llContent)
        this.mRvChat = findViewById(R.id.rv_chat_list)
        this.mEtContent = findViewById(R.id.et_content)
        this.mIvAdd = findViewById(R.id.ivAdd)
        this.mIvEmo = findViewById(R.id.ivEmo)
        this.mBtnSend = findViewById(R.id.btn_send)
        this.mIvAudio = findViewById(R.id.ivAudio)
        this.mBtnAudio = findViewById(R.id.btnAudio)
        this.mLlEmotion = findViewById(R.id.rlEmotion)
        this.mLlAdd = findViewById(R.id.llAdd)
        this.mSwipeRefresh = findViewById(R.id.swipe_chat)
        this.tvWaitTip = findViewById(R.id.tv_wait_tip)
        this.rlVoice = findViewById(R.id.rlVoice)
        findViewById<RelativeLayout>(R.id.rlMachineScan).setOnClickListener(this)
        imgVBack = findViewById(R.id.imgv_back)
        mBtnSend?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlPhoto).setOnClickListener(this)
        imgVBack?.setOnClickListener(this)
        rlVoice?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlVideo).setOnClickListener(this)
        // Replaces the click listener set on the same view a few lines above, so tapping the back
        // arrow opens the quit dialog rather than reaching onViewClicked.
        findViewById<View>(R.id.imgv_back).setOnClickListener { showQuitDialog() }
        findViewById<RelativeLayout>(R.id.rlCamera).setOnClickListener(this)
        waitUploadImagePath = intent.getStringExtra("imagePath")
        loadingPop = XPopup.Builder(this).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false).asLoading()
    }

    private var mAdapter: ChatAdapter? = null

    /**
     * Binds the input widgets to ChatUiHelper together with the panel helper, so mHelper must
     * already exist; initContent calls this from onStart right after mHelper is built.
     */
    private fun initChatUi() {
        mUiHelper = ChatUiHelper.with(this)
        mUiHelper?.bindttToSendButton(mBtnSend)
            ?.bindEditText(mEtContent)
            ?.bindEmojiLayout(mLlEmotion)
            ?.bindAddLayout(mLlAdd)
            ?.bindToAddButton(mIvAdd)
            ?.bindToEmojiButton(mIvEmo)
            ?.bindAudioBtn(mBtnAudio)?.bindAudioIv(mIvAudio)
            ?.bindPanelHelper(mHelper)
            ?.bindEmojiData()
        // A smaller list bottom means the keyboard or a panel took space; posting the scroll waits
        // for the new layout so the newest message stays in view.
        mRvChat!!.addOnLayoutChangeListener { _, _, _, _, bottom: Int, _, _, _, oldBottom ->
            if (bottom < oldBottom) {
                mRvChat!!.post {
                    if (mAdapter!!.itemCount > 0) {
                        mRvChat!!.smoothScrollToPosition(mAdapter!!.itemCount - 1)
                    }
                }
            }
        }
        // Glide image loads pause while the list moves and resume when it is idle; nothing is done
        // once the activity is finishing.
        mRvChat!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (this@ServiceChatActivity.isFinishing) {
                    return
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(this@ServiceChatActivity).resumeRequests()
                } else {
                    Glide.with(this@ServiceChatActivity).pauseRequests()
                }
            }
        })
        // Touching the list closes the keyboard and any panel and resets the emoji icon; returning
        // false leaves the touch to the list, so scrolling still works.
        mRvChat!!.setOnTouchListener { _, _ ->
            mHelper!!.resetState()
            mIvEmo!!.setImageResource(R.mipmap.im_ic_emoji)
            false
        }
        mBtnAudio!!.setOnFinishedRecordListener { audioPath, time ->
            LogUtil.d("录音结束回调")
            val file = File(audioPath)
            // A recording is sent only when its file exists on disk.
            if (file.exists()) {
                sendAudioMessage(audioPath, time)
            }
        }
    }

    /**
     * Appends a type 2 row that keeps the local path and duration for playback and sends the file
     * as Base64 in content. If encoding throws, content is null and the request is still made.
     */
    private fun sendAudioMessage(path: String, time: Int) {
        //待发送
        val sendMessage = getBaseSendMessage(2)
        sendMessage.type = 2
        sendMessage.localPath = path
        sendMessage.duration = time
        messageList.add(sendMessage)

        var base64Audio: String?
        try {
            base64Audio = FileUtils.encodeBase64File(path)
        } catch (e: Exception) {
            e.printStackTrace()
            base64Audio = null
        }

        val extraBean = IMExtraBean()
        extraBean.uuid = UUID.randomUUID().toString()
        extraBean.msgNum = mBean!!.msgNum
        extraBean.sessionType = "0"
        extraBean.imid = mBean!!.userId
        extraBean.fromId = mBean!!.userId
        extraBean.targetId = mBean!!.kfId
        extraBean.productId = "3"
        extraBean.productSign = ChatClient.productSign
        extraBean.type = "audio"
        extraBean.duration = time.toString()
        sendMessage.extra = IMGsonUtils.toJson(extraBean)

        sendMessage.content = base64Audio
        sendMsg(
            sendMessage,
            2,
            base64Audio,
            mBean!!.msgNum,
            "",
            time,
            sendMessage.extra
        )
        // sendMsg's reply is observed on the main thread, so it can't be handled before these
        // updates, which run in the same main-thread call, finish.
        mAdapter!!.notifyItemChanged(mAdapter!!.data.size - 1)
        mRvChat!!.scrollToPosition(mAdapter!!.itemCount - 1)
    }

    /**
     * Appends a type 3 row to messageList; the FileMsgBody is filled with the picked file's path,
     * name and size.
     */
    private fun sendFileMessage(senderId: String?, targetId: String?, path: String) {
        //待发送
        val sendMessage = getBaseSendMessage(3)
        val msgBody = FileMsgBody()
        msgBody.localPath = path
        msgBody.displayName = FileUtils.getFileName(path)
        msgBody.size = FileUtils.getFileLength(path)
        messageList.add(sendMessage)
    }


    @SuppressLint("CheckResult")
    private fun changeMessageExpireTime() {
        val call = RxHttp.postForm("message/setMsgNumExpireTime")
            .run { add("msgNum", mBean?.msgNum) }
            .run { addHeader("clientType", "android") }.asString()

        call.observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, {

            })
    }


    /**
     * Runs once, from onStart. Change animations and all durations are turned off so the frequent
     * notifyItemChanged calls that flip a row's send status redraw it in place.
     */
    private fun initContent() {
        (mRvChat!!.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false
        mRvChat!!.itemAnimator!!.addDuration = 0
        mRvChat!!.itemAnimator!!.changeDuration = 0
        mRvChat!!.itemAnimator!!.moveDuration = 0
        mRvChat!!.itemAnimator!!.removeDuration = 0
        mAdapter = ChatAdapter(messageList)
        mAdapter!!.addChildClickViewIds(R.id.rlAudio, R.id.bivPic)
        mAdapter!!.setHasStableIds(true)
        mLinearLayout = LinearLayoutManager(this)
        mRvChat!!.layoutManager = mLinearLayout
        mRvChat!!.adapter = mAdapter
        mSwipeRefresh!!.setOnRefreshListener(this)
        initChatUi()
        // Only one clip plays at a time: the icon of the clip playing before goes back to its
        // still frame and MediaManager is reset before the tapped row animates. The right or left
        // animation follows whether the row's fromUserId equals mSenderId.
        mAdapter!!.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.rlAudio) {
                val entity: HistoryMessageBean =
                    mAdapter!!.getItem(position)!!
                val senderId = entity.fromUserId == mSenderId
                if (ivAudio != null) {
                    if (senderId) {
                        ivAudio!!.setBackgroundResource(R.mipmap.im_audio_animation_list_right_3)
                    } else {
                        ivAudio!!.setBackgroundResource(R.mipmap.im_audio_animation_list_left_3)
                    }
                    ivAudio = null
                    MediaManager.reset()
                }
                ivAudio = view.findViewById(R.id.ivAudio)
                MediaManager.reset()
                if (senderId) {
                    ivAudio?.setBackgroundResource(R.drawable.im_audio_animation_right_list)
                } else {
                    ivAudio?.setBackgroundResource(R.drawable.im_audio_animation_left_list)
                }
                (ivAudio?.background as AnimationDrawable).start()
                val s = mAdapter!!.data[position]
                // When the clip ends the icon returns to its still frame and a bundled completion
                // sound from assets plays, after which MediaManager is released; a missing asset
                // only prints the stack trace.
                MediaManager.playSound(
                        this@ServiceChatActivity,
                        getAudioPath(s as HistoryMessageBean)
                    ) {
                        if (senderId) {
                            ivAudio?.setBackgroundResource(R.mipmap.im_audio_animation_list_right_3)
                        } else {
                            ivAudio?.setBackgroundResource(R.mipmap.im_audio_animation_list_left_3)
                        }
                    try {
                        val afd = assets.openFd("play_completed.mp3")
                        MediaManager.playSound(this@ServiceChatActivity, afd) {
                            MediaManager.release()
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            } else if (view.id == R.id.bivPic) {
                // The keyboard is hidden first, then the viewer opens on the row's imageUri, which
                // for an own image is the local path until its upload finishes and the URL
                // afterwards.
                KeyboardUtils.hideSoftInput(this@ServiceChatActivity)
                val bivPic = view as ImageView
                val imageInfo = SparseArray<View>()
                imageInfo.put(0, bivPic)
                val imageUri = (mAdapter!!.data[position] as HistoryMessageBean).imageUri

                viewerHelper.provideImageViewerBuilder(
                    this@ServiceChatActivity,
                    MyData(0L, imageUri, false, "")
                )
                    .show()
            }
        }
    }

    /**
     * Returns localPath when set. Otherwise decodes the Base64 content into a new .amr file named
     * by the current milliseconds under im_voice_recording on external storage and stores that
     * path on the message, so the next tap reuses the file; mkdir creates only that one level. A
     * decoding failure returns an empty string.
     */
    private fun getAudioPath(message: HistoryMessageBean): String {
        if (TextUtils.isEmpty(message.localPath)) {
            val dirPath =
                Environment.getExternalStorageDirectory().toString() + File.separator + "im_voice_recording"
            val decoderAudio =
                (Environment.getExternalStorageDirectory().toString() + File.separator + "im_voice_recording" + "/voice_" + System.currentTimeMillis() + ".amr")
            val file = File(dirPath)
            if (!file.exists()) {
                file.mkdir()
            }
            try {
                FileUtils.decoderBase64File(message.content, decoderAudio)
                message.localPath = decoderAudio
                return decoderAudio
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            return message.localPath
        }
        return ""
    }


    /**
     * 显示退出弹窗提示
     */
    private fun showQuitDialog() {
        // Showing it only when it isn't already visible keeps repeated back presses from stacking
        // it.
        dialogQuiet?.let {
            if (it.isShowing) {
                return
            }
            it.show()
        }
    }

    private fun showConfirmQuitDialog() {
        dialogConfirmQuiet?.let { it.show() }
    }

    /**
     * Tells the server the msgNum session has ended without waiting for the reply, then leaves
     * through finishWithAnim.
     */
    private fun quietPage() {
        RxHttp.postForm("evaluate/endMsgNum")
            .run { add("msgNum", mBean?.msgNum) }
            .run { addHeader("clientType", "android") }.asString()
            .observeOn(AndroidSchedulers.mainThread()).subscribe()
        finishWithAnim()
    }

    /**
     * Stops the IM service and disconnects ChatClient before finishing; the plain finish calls on
     * the 1003 and confirm-quit paths skip both.
     */
    private fun finishWithAnim() {
        ChatClient.stopIMService(this)
        ChatClient.disconnect()
        finish()
    }

    /**
     * Pull-to-refresh asks for the 20 messages older than messageList[0].timestamp; with an empty
     * list or no timestamp there is nothing to page from, so the spinner just stops. isFirst false
     * means the list keeps its scroll position.
     */
    override fun onRefresh() {
        if (messageList.size != 0 && !TextUtils.isEmpty(messageList[0].timestamp)) {
            getHistoryMessage(
                mBean!!.userId,
                "xhb",
                messageList[0].timestamp,
                20,
                null,
                false,
                ""
            )
        } else {
            mSwipeRefresh!!.isRefreshing = false
        }
    }

    /**
     * Stored in the companion, so one listener is shared by every instance and outlives this
     * activity; registerSuccess reports each connect result to it.
     */
    fun setOnRYConnectedListener(mListener: OnRYConnectedListener?) {
        onRYConnectedListener = mListener
    }

    interface OnRYConnectedListener {
        fun onConnected(success: Boolean)
    }

    /**
     * Inserts a page at adapter index 0. On the first page it also sets isCustomerSendMessage if
     * any message came from mBean.userId and jumps to the newest row. An older page stops the
     * spinner and, only when scrollToLast is true, jumps to position 15 if the list now holds more
     * than 20 items, else to the top: 20 new rows on top of 8 give 28 items and land at 15.
     */
    @Synchronized
    private fun addMessageList(
        pageMessageList: List<HistoryMessageBean>,
        isFirst: Boolean,
        scrollToLast: Boolean?
    ) {
        if (isFirst) {
            for (i in pageMessageList.indices) {
                if (pageMessageList[i].fromUserId == mBean!!.userId) {
                    isCustomerSendMessage = true
                }
            }
            if (pageMessageList.isNotEmpty()) {
                mAdapter!!.addData(0, pageMessageList)
                mRvChat!!.scrollToPosition(mAdapter!!.itemCount - 1)
            }
        } else {
            mSwipeRefresh!!.isRefreshing = false
            mAdapter!!.addData(0, pageMessageList)
            if (scrollToLast!!) {
                mRvChat!!.scrollToPosition(if (mAdapter!!.itemCount > 20) 15 else 0)
            }
        }
    }

    /**
     * Request code for IMMachineScanCodeActivity, whose scanCode result onActivityResult writes
     * into the input box.
     */
    private val CODE_SCAN_MACHINE_CODE = 1

    override fun onClick(view: View) {
        onViewClicked(view)
    }

    private fun onViewClicked(view: View) {
        when (view.id) {
            R.id.btn_send -> {
                // Sends the current text as msgType 0 and then clears the box.
                sendTextMsg(0, mEtContent!!.text.toString())
                mEtContent!!.setText("")
            }
            R.id.rlPhoto -> {
                PictureFileUtil.openGalleryPic(this, REQUEST_CODE_IMAGE)
            }
            R.id.rlVideo -> {
                val intentVideo =
                    Intent(this, IMCameraActivity::class.java)
                // SINGLE_TOP and CLEAR_TOP make Android reuse an instance already on the back
                // stack instead of stacking a second one.
                intentVideo.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intentVideo.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivityForResult(intentVideo, REQUEST_CODE_VIDEO)
            }

            R.id.rlMachineScan -> {
                val intentMachine =
                    Intent(this, IMMachineScanCodeActivity::class.java)
                intentMachine.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intentMachine.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivityForResult(intentMachine, CODE_SCAN_MACHINE_CODE)
            }
            R.id.imgv_back -> {
                finish()
            }
            R.id.rlVoice -> {
                // Checks voice availability for this msgNum first; isKfSupportVoice opens the call
                // screen once the check returns success.
                isKfSupportVoice(mBean!!.msgNum, true)
            }
            R.id.rlCamera -> {
                PictureFileUtil.openCamera(this, REQUEST_CODE_CAMERA)
            }
        }
    }

    /**
     * The view fields below are filled by bindView; grade holds the star count last chosen in the
     * rating popup, 0 meaning none yet.
     */
    private var grade = 0
    private var mSwipeRefresh: SwipeRefreshLayout? = null
    var mRvChat: RecyclerView? = null
    var mBtnSend: StateButton? = null
    var mEtContent: EditText? = null
    var mLlContent: LinearLayout? = null
    var mIvEmo: ImageView? = null
    var mBtnAudio: RecordButton? = null
    var mIvAudio: ImageView? = null
    private var mLlEmotion: PanelView? = null
    private var mLlAdd: PanelView? = null
    var mIvAdd: ImageView? = null
    private var tvWaitTip: TextView? = null
    private var rlVoice: RelativeLayout? = null
    private var imgVBack: ImageView? = null
    private var tv_message_header_title: TextView? = null

    /**
     * Loads one page of history older than lastChatTime. An empty lastChatTime with a non-null
     * bean is the first load: it adds the page, connects Rong, stores the session ids and adds a
     * header that loads the next older page on tap while pull-to-refresh stays off. A later page
     * removes the header and enables pull-to-refresh, except a header tap that returns nothing,
     * which keeps the header and shows a fixed text in it.
     */
    @SuppressLint("CheckResult")
    fun getHistoryMessage(
        userId: String?,
        productSign: String?,
        lastChatTime: String,
        pageSize: Int,
        bean: IMRegisterBean?,
        isFirst: Boolean?,
        msgNum: String?
    ) {
        RxHttp.postForm("message/history")
            .run { add("userId", userId) }
            .run { add("productSign", productSign) }
            .run { add("lastChatTime", lastChatTime) }
            .run { add("pageSize", pageSize) }
            .run { add("msgNum", msgNum) }
            .run { addHeader("clientType", "android") }.asString()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                var d = IMGsonUtils.fromJson(it, IMBaseJson::class.java)
                if (d.isSuccess) {
                    try {
                        isGetHistoryMessage = true
                        val messages: List<HistoryMessageBean> =
                            IMGsonUtils.getListFromBaseJson(
                                IMGsonUtils.toJson(d.data),
                                object : TypeToken<List<HistoryMessageBean>>() {})
                        // The second argument marks the first page; isFirst is passed on as
                        // scrollToLast, so a header tap scrolls after loading and a
                        // pull-to-refresh does not.
                        addMessageList(messages, lastChatTime == "", isFirst)
                        if (lastChatTime == "" && bean != null) {
                            registerSuccess(bean)
                            mBean = bean
                            // The companion's mSenderId and mTargetId change from their defaults
                            // to the user id and kfId; getBaseSendMessage, goTOCall and the audio
                            // bubble side check use them from now on.
                            mSenderId = bean.userId
                            mTargetId = bean.kfId
                            val view: View = LayoutInflater.from(this)
                                .inflate(R.layout.header_message_list, null, false)
                            mAdapter!!.addHeaderView(view)
                            view.findViewById<LinearLayout>(
                                R.id.ll_message_header_view
                            ).setOnClickListener {
                                if (messageList.size != 0 && !TextUtils.isEmpty(messageList[0].timestamp)) {
                                    getHistoryMessage(
                                        mBean!!.userId,
                                        "xhb",
                                        messageList[0].timestamp,
                                        20,
                                        null,
                                        true,
                                        ""
                                    )
                                }
                            }
                            tv_message_header_title =
                                view.findViewById(R.id.tv_message_header_title)
                            // Until the first older page arrives, older history is reachable only
                            // through the header.
                            findViewById<SwipeRefreshLayout>(R.id.swipe_chat).isEnabled = false
                        } else {
                            if (isFirst!! && messages.isEmpty()) {
                                tv_message_header_title!!.text = "暂无历史消息"
                            } else {
                                mAdapter!!.removeAllHeaderView()
                                findViewById<SwipeRefreshLayout>(R.id.swipe_chat).isEnabled = true
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        recordError(bean!!.msgNum, "getHistoryMessageError-->$e")
                    }
                } else {
                    showMessage(d.rtnInfo)
                    recordError(bean!!.msgNum, "getHistoryMessageError-->${d.rtnInfo}")
                }
            }, {

            })
    }

    @SuppressLint("CheckResult")
    fun isKfSupportVoice(msgNum: String?, isCall: Boolean) {
        RxHttp.postForm("message/getKfRtcFlag")
            .run { add("msgNum", msgNum) }
            .run { addHeader("clientType", "android") }.asString()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val baseJsonBean = IMGsonUtils.fromJson(it, IMBaseJson::class.java)
                if (baseJsonBean.isSuccess) {
                    if (baseJsonBean
                            .data
                            .toString()
                            .replace(".0", "") == "0"
                    ) {
                        rlVoice!!.visibility = View.INVISIBLE
                        rlVoice!!.isClickable = false
                    } else {
                        rlVoice!!.visibility = View.VISIBLE
                        rlVoice!!.isClickable = true
                    }
                    if (isCall) {
                        goTOCall()
                    }
                } else {
                    if (baseJsonBean.code == 1002) {
                        registerIM(isCall)
                    } else {
                        LogUtil.d("查询客服支持语音失败---->" + baseJsonBean.rtnInfo)
                    }
                }
            }, {

            })
    }

    @SuppressLint("CheckResult")
    fun evaluate(msgNum: String?, grade: Int, content: String?) {
        RxHttp.postForm("evaluate/update")
            .run { add("msgNum", msgNum) }
            .run { add("grade", grade) }
            .run { add("content", content) }
            .run { addHeader("clientType", "android") }
            .asString()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                evaluateSuccess()
            }, {
                evaluateSuccess()
            })
    }

    /**
     * 提交评价成功
     */
    private fun evaluateSuccess() {
        if (markingDialog != null) {
            if (markingDialog!!.isShow) {
                markingDialog!!.dismiss()
            }
        }
        finishWithAnim()
    }

    /*注册成功*/
    private fun registerSuccess(bean: IMRegisterBean?) {
        val token = bean!!.token
        recordError(bean.msgNum, "registerSuccess")
        RongIMClient.connect(
            token,
            object : RongIMClient.ConnectCallback() {
                /**
                 * 数据库打开状态
                 */
                override fun onDatabaseOpened(databaseOpenStatus: RongIMClient.DatabaseOpenStatus) {}

                override fun onSuccess(s: String) {
                    if (onRYConnectedListener != null) {
                        onRYConnectedListener!!.onConnected(true)
                    }

                    LogUtil.d("成功---->$s")
                    // mBean is already set here, since registerIM stores it before starting the
                    // history load.
                    recordError("connectSuccess" + mBean!!.msgNum, "connected")
                    tvWaitTip!!.visibility = View.GONE
                }

                override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
                    if (onRYConnectedListener != null) {
                        onRYConnectedListener!!.onConnected(false)
                    }
                    recordError("connectError" + bean.msgNum, "$errorCode")
                    LogUtil.d("链接失败---->$errorCode")
                }
            })
        if (!TextUtils.isEmpty(waitUploadImagePath)) {
            checkImage(waitUploadImagePath!!)
        }
    }

    @SuppressLint("CheckResult")
    fun recordError(msgNum: String?, desc: String?) {
        RxHttp.postForm("message/saveExceptionInfo")
            .run { add("messageId", msgNum) }
            .run { add("productSign", ChatClient.productSign) }
            .run { add("description", desc) }
            .run { addHeader("clientType", "android") }
            .run { add("deviceInfo", DeviceUtils.getModel() + "-" + DeviceUtils.getManufacturer()) }
            .run { add("deviceId", DeviceUtils.getUniqueDeviceId()) }
            .run { add("versionName", com.blankj.utilcode.util.AppUtils.getAppVersionName()) }
            .asString()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {

            })
    }

    @SuppressLint("CheckResult")
    fun receiveMessageRecord(messageId: String?, onPageStatus: String?, rtcInfo: String?) {
        RxHttp.postForm("message/updateReceiveTime")
            .run { add("messageId", messageId) }
            .run { add("productSign", ChatClient.productSign) }
            .run { add("msgState", onPageStatus) }
            .run { addHeader("clientType", "android") }
            .run { add("versionName", com.blankj.utilcode.util.AppUtils.getAppVersionName()) }
            .run {
                add(
                    "deviceInfo",
                    DeviceUtils.getModel() + "-" + DeviceUtils.getManufacturer()
                )
            }
            .run { add("rtcInfo", rtcInfo) }
            .asString()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, {

            })
    }

    @Synchronized
    fun receiveRYMessage(message: Message, isOffLine: Boolean) {
        if (mAdapter == null) {
            return
        }
        var messageId = ""
        LogUtil.d("是否离线----->$isOffLine")
        // The check uses the time of handling, not message.sentTime: with onPageTime at T, an
        // offline message handled at T+4 s gives 4000 < 10000 and is skipped, one handled at T+11
        // s is kept.
        if (isOffLine) {
            if (System.currentTimeMillis() - onPageTime!! < 10 * 1000) {
                return
            }
        }
        try {
            val json = JSONObject(IMGsonUtils.toJson(message.content))
            val bean = HistoryMessageBean()
            bean.setSentTime(
                message.sentTime)
            val extraJson: JSONObject? = if (json.has("extra")) {
                JSONObject(json.getString("extra"))
            } else if (json.has("mExtra")) {
                JSONObject(json.getString("mExtra"))
            } else if (json.has("baseExtra")) {
                JSONObject(json.getString("baseExtra"))
            } else {
                null
            }
            // A payload without any of extra, mExtra or baseExtra gives a null extraJson and is
            // skipped.
            if (extraJson == null) {
                return
            }
            // A messageId in the extra becomes the row id, which recall matching compares against,
            // and triggers the receipt report.
            if (extraJson.has("messageId")) {
                messageId = extraJson.getString("messageId")
                bean.id = messageId
                receiveMessageRecord(
                    messageId,
                    if (isOffLine) "1" else "",
                    IMGsonUtils.toJson(message)
                )
            }
            val type = extraJson.getString("type")
            // Offline marking messages are dropped before any row or prompt is built.
            if (isOffLine && "marking" == type) {
                return
            }
            when (type) {
                "status" -> {
                    if (extraJson.has("status")) {
                        // transService makes a -2 row carrying the content and copies kfName from
                        // the extra into mBean.
                        if ("transService" == extraJson.getString("status")) {
                            bean.type = -2
                            bean.content = json.getString("content")
                            mBean!!.kfName = extraJson.getString("kfName")
                            receiveMessage(bean)
                        }
                    } else {
                        // A status extra without a status key gives a -3 row.
                        bean.type = -3
                        bean.content = json.getString("content")
                    }
                }
                "base" -> {
                    bean.type = 0
                    bean.content = json.getString("content")
                }
                "recall" -> {
                    // A recall changes the matching row in place and returns without adding a row.
                    val messageMsgId = extraJson.getString("recallMessageId")
                    setMessageCancel(messageMsgId)
                    return
                }
                "audio" -> {
                    // Duration and the audio path come from the Gson form of the content, under
                    // mDuration and mUri.path.decoded.
                    bean.type = 2
                    bean.duration = json.getInt("mDuration")
                    val audioPath = json.getJSONObject("mUri").getJSONObject("path")
                        .getString("decoded")
                    LogUtil.d("音频路径为---->$audioPath")
                    bean.localPath = audioPath
                }
                "image" -> {
                    // The picture URL is the ImageMessage mediaUrl; the sizes in the extra are
                    // copied into a new IMExtraBean stored on the row.
                    val imageMessage = message.content as ImageMessage
                    val imageUrl = imageMessage.mediaUrl.toString()
                    val extraBean = IMExtraBean()
                    extraBean.setSmallWidth(extraJson["smallWidth"].toString())
                    extraBean.setSmallWidth(extraJson["smallWidth"].toString())
                    extraBean.sourceWidth = extraJson["sourceWidth"].toString()
                    extraBean.sourceHeight = extraJson["sourceHeight"].toString()
                    bean.type = 1
                    bean.content = imageUrl
                    bean.imageUri = imageUrl
                    bean.extra = IMGsonUtils.toJson(extraBean)
                }
                "video" -> {
                    // A video also arrives as an ImageMessage: its mediaUrl is the thumbnail kept
                    // in imageUri, and the extra's content holds the video URL kept in content.
                    val imageRealMessage = message.content as ImageMessage
                    val imageRealUrl = imageRealMessage.mediaUrl.toString()
                    val extraBeanVideo = IMExtraBean()
                    extraBeanVideo.setSmallWidth(extraJson["smallWidth"].toString())
                    extraBeanVideo.setSmallWidth(extraJson["smallWidth"].toString())
                    extraBeanVideo.sourceWidth = extraJson["sourceWidth"].toString()
                    extraBeanVideo.sourceHeight = extraJson["sourceHeight"].toString()
                    val imageVideoUrl = extraJson.getString("content")
                    bean.type = 4
                    bean.content = imageVideoUrl
                    bean.imageUri = imageRealUrl
                    bean.extra = IMGsonUtils.toJson(extraBeanVideo)
                }
                "marking" -> {
                    bean.type = -1
                }
            }
            receiveMessage(bean)
        } catch (e: JSONException) {
            e.printStackTrace()
            ToastUtils.showShort("信息接收异常，请尝试重新进入页面获取--" + e.message)
            recordError(messageId, e.message)
        }
    }

    /**
     * Stamps an incoming row as sent from kfId to the user with a new uuid, appends it and redraws
     * it 500 ms later; without mBean the row is dropped. A MARKING row also builds a new rating
     * popup, closes the voice call screen, hides the keyboard and shows the popup now or on the
     * next onResume. Text containing a machine keyword shows the scan button for 5 seconds.
     */
    private fun receiveMessage(bean: HistoryMessageBean) {
        if (mBean == null) return
        bean.toUserId = mBean!!.userId
        bean.fromUserId = mBean!!.kfId
        bean.sendStatus = MsgSendStatus.SENT
        bean.uuid = UUID.randomUUID().toString()
        if (bean.msgType == MsgType.MARKING) {
            initMarkingDialog()
            if (markingDialog != null && !markingDialog!!.isShow) {
                com.blankj.utilcode.util.ActivityUtils.finishActivity(VoiceChatViewActivity::class.java)
                KeyboardUtils.hideSoftInput(this)
                if (isOnResume) {
                    markingDialog!!.show()
                } else {
                    isNeedShowMarkingDialog = true
                }
            }
        }
        messageList.add(bean)
        LogUtils.d("content is null--->" + (bean.content == null).toString())
        updateReceiveMessage(bean)
        bean.content?.let {
            if (checkMessageIsMachine(it)) {
                showAndHideMachineBtnView()
            }
        }

    }

    /**
     * Same prompt handling as the MARKING branch of receiveMessage, reached from the quit dialog's
     * yes.
     */
    private fun showMarkingDialog() {
        initMarkingDialog()
        if (markingDialog != null && !markingDialog!!.isShow) {
            com.blankj.utilcode.util.ActivityUtils.finishActivity(VoiceChatViewActivity::class.java)
            KeyboardUtils.hideSoftInput(this)
            if (isOnResume) {
                markingDialog!!.show()
            } else {
                isNeedShowMarkingDialog = true
            }
        }
    }

    /**
     * True when the text contains any entry of im_machine_key_words as a substring; null gives
     * false.
     */
    private fun checkMessageIsMachine(message: String?): Boolean {
        if (message == null) {
            return false
        }
        val keys = resources.getStringArray(R.array.im_machine_key_words)
        for (key in keys) {
            if (message.contains(key)) {
                return true
            }
        }
        return false
    }


    @Synchronized
    private fun setMessageCancel(recallMsgId: String) {
        var updatePosition = 0
        for (i in messageList.indices) {
            val bean = messageList[i]
            //修改的位置
            if (recallMsgId == bean.id) {
                bean.type = 3
                updatePosition = i
                break
            }
        }
        if (updatePosition != 0) {
            mAdapter!!.notifyItemChanged(updatePosition)
        }
    }

    @Synchronized
    private fun updateMsgFailed(msg: HistoryMessageBean?) {
        mRvChat!!.scrollToPosition(mAdapter!!.itemCount - 1)
        msg!!.sendStatus = MsgSendStatus.FAILED
        var position = 0
        for (i in mAdapter!!.data.indices) {
            val adapterMessage =
                mAdapter!!.data[i]
            if (msg.uuid == adapterMessage.uuid) {
                position = i
            }
        }
        mAdapter!!.notifyItemChanged(if (mAdapter!!.headerLayoutCount > 0) position + 1 else position)
    }

    /**
     * Reached from sendMsg both for a non-success reply other than 1002 and 1003 and for a request
     * error.
     */
    private fun sendMessageFailed(textMessage: HistoryMessageBean?) {
        updateMsgFailed(textMessage)
    }

    @Synchronized
    private fun updateMsg(msg: HistoryMessageBean?) {
        mRvChat!!.scrollToPosition(mAdapter!!.itemCount - 1)
        msg!!.sendStatus = MsgSendStatus.SENT
        var position = 0
        for (i in mAdapter!!.data.indices) {
            val adapterMessage =
                mAdapter!!.data[i]
            if (msg.uuid == adapterMessage.uuid) {
                position = i
            }
        }
        mAdapter!!.notifyItemChanged(if (mAdapter!!.headerLayoutCount > 0) position + 1 else position)
        LogUtil.d("更新聊天记录成功")
    }

    @Synchronized
    private fun updateReceiveMessage(msg: HistoryMessageBean) {
        mRvChat!!.scrollToPosition(mAdapter!!.itemCount - 1)
        Handler().postDelayed({
            msg.sendStatus = MsgSendStatus.SENT
            var position = 0
            for (i in mAdapter!!.data.indices) {
                val adapterMessage =
                    mAdapter!!.data[i]
                if (msg.uuid == adapterMessage.uuid) {
                    position = i
                }
            }
            mAdapter!!.notifyItemChanged(if (mAdapter!!.headerLayoutCount > 0) position + 1 else position)
            LogUtil.d("更新聊天记录成功")
        }, 500)
    }

    private fun sendMessageSuccess(msg: HistoryMessageBean) {
        // Any successful send sets isCustomerSendMessage, so leaving through the quit dialog will
        // ask for a rating.
        isCustomerSendMessage = true
        updateMsg(msg)
    }

    /**
     * onActivityResult dispatches on these request codes and on CODE_SCAN_MACHINE_CODE; each
     * launch above passes one of them.
     */
    private val REQUEST_CODE_IMAGE = 1000

    private val REQUEST_CODE_VIDEO = 1111
    private val REQUEST_CODE_FILE = 2222
    private val REQUEST_CODE_CAMERA = 1001
    private val REQUEST_CODE_AGREEMENT = 3333

    @Synchronized
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled; each picked image or video is processed on its own.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_FILE) {
                val path = data!!.getStringExtra("result_file_path")
                LogUtil.d("获取到的文件路径:$path")
                sendFileMessage(mSenderId, mTargetId, path!!)
            } else if (requestCode == REQUEST_CODE_IMAGE || requestCode == REQUEST_CODE_CAMERA) {
                val pictureList: MutableList<LocalMedia> =
                    PictureSelector.obtainSelectorList(data)
                for (media in pictureList) {
                    var resourcePath = media.compressPath
                    if (TextUtils.isEmpty(resourcePath)) {
                        resourcePath = media.path
                        LogUtil.d("第一步获取文件路径为空")
                    }
                    if (!TextUtils.isEmpty(resourcePath) && !resourcePath.contains("content://") && ImageUtils.isImage(
                            resourcePath
                        )
                    ) {
                    } else {
                        resourcePath = media.realPath
                        LogUtil.d("第一步获取文件路径为空")
                    }
                    LogUtil.d("获取资源路径成功:$resourcePath   "+media.width + "  "+media.height+" mediaType--->"+media.mimeType)
                    if (media.mimeType.contains("image")) {
                        val imageSize: ImageSize
                        // A zero height means the selector gave no size, so the bitmap is decoded
                        // to measure it.
                        if (media.height == 0) {
                            imageSize = BitmapUtil.getImageSourceSize(ImageUtils.getBitmap(resourcePath))
                            LogUtil.d(
                                "获取图片失败情况----" +
                                        imageSize.width + imageSize.height
                            )
                        } else {
                            imageSize = ImageSize()
                            imageSize.width = media.width
                            imageSize.height = media.height
                        }
                        uploadImageFile(imageSize, resourcePath)
                    } else if (media.mimeType.contains("video")) {
                        // A picked video is compressed into a new .mp4 named by the current
                        // milliseconds under image/ on external storage, then uploaded together
                        // with its thumbnail by transVideo.
                        val realPath = media.realPath
                        val videoImagePath = BitmapUtil.getVideoThumbnail(realPath)
                        val friendPath: String? = checkDirPath(
                            Environment.getExternalStorageDirectory().path + "/image/")
                        val path2 = friendPath + System.currentTimeMillis() + ".mp4"
                        transVideo(realPath,path2,videoImagePath)

                    }
                }
            } else if (requestCode == REQUEST_CODE_VIDEO) {
                // The camera screen returns the recorded file path; the file and its thumbnail are
                // uploaded without compression.
                val filePath = data!!.getStringExtra("filePath")
                LogUtil.d("回调的视频地址为---->$filePath")
                val videoImagePath = BitmapUtil.getVideoThumbnail(filePath)
                uploadVideoFile(videoImagePath, filePath!!)
            } else if (requestCode == CODE_SCAN_MACHINE_CODE) {
                // The scanned code is added on a new line after any existing text or becomes the
                // whole text, and the cursor moves to the end.
                val machineCode = data!!.getStringExtra("scanCode")
                var text = mEtContent!!.text.toString()
                if (text.isNotEmpty()) {
                    text += "\n机具号：$machineCode"
                } else {
                    text = "机具号:$machineCode"
                }
                mEtContent!!.setText(text)
                mEtContent!!.setSelection(text.length)
            } else if (requestCode == REQUEST_CODE_AGREEMENT) {
                // The agreement screen returns an image that already has a URL, with its size,
                // which is sent without an upload.
                val imageUrl = data!!.getStringExtra("imageUrl")
                val width = data.getIntExtra("imageWidth", 0)
                val height = data.getIntExtra("imageHeight", 0)
                val size = ImageSize()
                size.width = width
                size.height = height
                sendNetImageMessage(size,imageUrl)
            }

        }
    }

    /**
     * Sends an image that already has a URL. The message is not appended to messageList, so no
     * pending row appears for it; the extra carries the source size and the scaled small size from
     * BitmapUtil.getImageSize.
     */
    fun sendNetImageMessage(sourceSize: ImageSize, sourcePath: String?) {
        LogUtil.d("image的宽高---->" + sourceSize.width + "  " + sourceSize.height)

        val sendMessage = getBaseSendMessage(1)
        sendMessage.content = sourcePath
        sendMessage.imageUri = sourcePath

        val extraBean = IMExtraBean()
        extraBean.uuid = UUID.randomUUID().toString()
        extraBean.msgNum = mBean!!.msgNum
        extraBean.sessionType = "0"
        extraBean.imid = mBean!!.userId
        extraBean.fromId = mBean!!.userId
        extraBean.targetId = mBean!!.kfId
        extraBean.productId = "3"
        extraBean.productSign = ChatClient.productSign
        extraBean.sourceWidth = sourceSize.width.toString()
        extraBean.sourceHeight = sourceSize.height.toString()
        extraBean.setSmallWidth(BitmapUtil.getImageSize(sourceSize).width.toString())
        extraBean.setSmallHeight(BitmapUtil.getImageSize(sourceSize).height.toString())
        extraBean.type = "image"
        extraBean.imageUri = sourcePath
        sendMessage.extra = IMGsonUtils.toJson(extraBean)

        sendMsg(
            sendMessage,
            1,
            sourcePath,
            mBean!!.msgNum,
            sourcePath,
            0,
            IMGsonUtils.toJson(extraBean)
        )
    }

    /**
     * Sends the uploaded video as a new message object that is not appended to messageList. The
     * sent content and imageUri are the video URL, the extra's imageUri is the thumbnail URL, and
     * the size sent is the app screen's width and height.
     */
    private fun sendNetVideoMessage(sourcePath: String, filePath: String) {
        val sendMessage = getBaseSendMessage(4)
        sendMessage.content = sourcePath
        sendMessage.imageUri = filePath


        val extraBean = IMExtraBean()
        extraBean.uuid = UUID.randomUUID().toString()
        extraBean.msgNum = mBean!!.msgNum
        extraBean.sessionType = "0"
        extraBean.imid = mBean!!.userId
        extraBean.fromId = mBean!!.userId
        extraBean.targetId = mBean!!.kfId
        extraBean.productId = "3"
        extraBean.productSign = ChatClient.productSign
        extraBean.sourceWidth = ScreenUtils.getAppScreenWidth().toString()
        extraBean.sourceHeight = ScreenUtils.getAppScreenHeight().toString()
        extraBean.type = "video"
        extraBean.imageUri = sourcePath
        sendMessage.extra = IMGsonUtils.toJson(extraBean)

        sendMsg(
            sendMessage,
            4,
            filePath,
            mBean!!.msgNum,
            filePath,
            0,
            IMGsonUtils.toJson(extraBean)
        )
    }

    /**
     * Appends the pending video row, with the thumbnail URL as content and the local file as
     * imageUri, without sending it; the request goes out from sendNetVideoMessage after both
     * uploads.
     */
    private fun sendVideoMessage(sourcePath: String, filePath: String) {

        val sendMessage = getBaseSendMessage(4)
        sendMessage.content = sourcePath
        sendMessage.imageUri = filePath
        messageList.add(sendMessage)

        val extraBean = IMExtraBean()
        extraBean.uuid = UUID.randomUUID().toString()
        extraBean.msgNum = mBean!!.msgNum
        extraBean.sessionType = "0"
        extraBean.imid = mBean!!.userId
        extraBean.fromId = mBean!!.userId
        extraBean.targetId = mBean!!.kfId
        extraBean.productId = "3"
        extraBean.productSign = ChatClient.productSign
        extraBean.sourceWidth = ScreenUtils.getAppScreenWidth().toString()
        extraBean.sourceHeight = ScreenUtils.getAppScreenHeight().toString()
        extraBean.type = "video"
        extraBean.imageUri = sourcePath
        sendMessage.extra = IMGsonUtils.toJson(extraBean)

        mAdapter!!.notifyItemChanged(mAdapter!!.data.size - 1)
        mRvChat!!.scrollToPosition(mAdapter!!.itemCount - 1)
    }

    @SuppressLint("CheckResult")
    private fun uploadVideoFile(firstImagePath: String?, path: String) {
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val project = ChatClient.productSign + "/im/" + TimeUtils.getNowString(formatter) + "/android/" + "video"

        val client = IMOSSUtils.initOSS(this)


        val videoName = com.blankj.utilcode.util.FileUtils.getFileMD5ToString(path)
        val imageName = com.blankj.utilcode.util.FileUtils.getFileMD5ToString(firstImagePath)
        val firstImagePath2 = "http://cdn.example/aliimages/$project$imageName"
        sendVideoMessage(firstImagePath2,path)
        // Each upload is wrapped in an Observable that emits 0 on success and -1 on failure from
        // the OSS callback; the value is handled on the main thread.
        Observable.create(ObservableOnSubscribe { emitter: ObservableEmitter<Int> ->
            val put = PutObjectRequest("customerservice-prod", project + com.blankj.utilcode.util.FileUtils.getFileMD5ToString(firstImagePath), firstImagePath)
            client.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(
                    request: PutObjectRequest?,
                    result: PutObjectResult
                ) {
                    LogUtil.d("视频第一帧图片地址为：http://cdn.example/aliimages/$project$imageName")
                    LogUtil.d("第一帧上传返回结果为：" + result.serverCallbackReturnBody)
                    emitter.onNext(0)
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    emitter.onNext(-1)
                }


            })
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { i: Int ->
                if (i == 0) {
                    //视频第一帧图片上传成功
                    LogUtil.d("上传图片路径为：http://cdn.example/aliimages/$project$imageName")

                    //开始上传原视频
                    Observable.create(ObservableOnSubscribe { emitter: ObservableEmitter<Int> ->
                        val put = PutObjectRequest("customerservice-prod",  project + com.blankj.utilcode.util.FileUtils.getFileMD5ToString(path),path)
                        client.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                            override fun onSuccess(
                                request: PutObjectRequest?,
                                result: PutObjectResult
                            ) {
                                LogUtil.d("图片地址为：$imageName")
                                LogUtil.d("上传返回结果为：" + result.serverCallbackReturnBody)
                                emitter.onNext(0)
                            }

                            override fun onFailure(
                                request: PutObjectRequest?,
                                clientException: ClientException?,
                                serviceException: ServiceException?
                            ) {
                                emitter.onNext(-1)
                            }


                        })
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe subscribe@{ subscribe: Int ->
                            if (subscribe == 0) {
                                LogUtil.d("上传视频路径为：http://cdn.example/aliimages/$project$videoName")
                                sendNetVideoMessage(firstImagePath2, "http://cdn.example/aliimages/$project$videoName")
                            } else {
                                showMessage("上传失败，请重试")
                            }

                        }
                }else{
                    showMessage("上传失败，请重试")
                }
            }
    }


    /**
     * Compresses at the library's low setting while the loading popup shows the percentage, then
     * uploads the compressed file; a failure only dismisses the popup and shows a toast.
     */
    private fun transVideo(srcPath: String, tarPath: String, firstImagePath: String?) {

        com.xiaoguang.widget.videocompress.VideoCompress.compressVideoLow(srcPath, tarPath, object : com.xiaoguang.widget.videocompress.VideoCompress.CompressListener {
            override fun onStart() {
                loadingPop.show()
            }

            override fun onSuccess() {
                loadingPop.setTitle("正在压缩100%")
                loadingPop.dismiss()
                uploadVideoFile(firstImagePath, tarPath)
            }

            override fun onFail() {
                loadingPop.dismiss()
                showMessage("上传失败，请重新上传")
            }

            override fun onProgress(percent: Float) {
                loadingPop.setTitle("正在压缩" + percent.toInt() + "%" + "  ")
            }
        })
    }

    /**
     * Creates the directory with any parents when missing and returns the path unchanged; an empty
     * or null path returns an empty string.
     */
    fun checkDirPath(dirPath: String?): String? {
        if (TextUtils.isEmpty(dirPath)) {
            return ""
        }
        val dir = File(dirPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dirPath
    }

    fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    @SuppressLint("CheckResult")
    fun uploadImageFile(sourceSize: ImageSize, path: String?) {
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val project =
            ChatClient.productSign + "/im/" + TimeUtils.getNowString(formatter) + "/android/"

        val client = IMOSSUtils.initOSS(this)
        var fileName = com.blankj.utilcode.util.FileUtils.getFileMD5ToString(path)
        if (TextUtils.isEmpty(fileName)) {
            fileName = System.currentTimeMillis().toString() + ".jpg"
        }
        // The local image is shown straight away; once uploaded, that same message takes the
        // uploaded URL and is sent from the OSS success callback.
        sendImageMessage(sourceSize, path)
        // Read on the same thread right after the append, so this is the row sendImageMessage just
        // added; the upload callback rewrites this object.
        val localMessage = messageList[messageList.size - 1]
        Observable.create(ObservableOnSubscribe { emitter: ObservableEmitter<Int> ->
            val put = PutObjectRequest("customerservice-prod", "$project$fileName", path)
            client.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(
                    request: PutObjectRequest?,
                    result: PutObjectResult
                ) {
                    // This runs on the OSS callback thread, not the main thread, yet
                    // sendMsg touches mBean and starts a request whose result is
                    // observed on main.
                    val netUrl = "http://cdn.example/aliimages/$project$fileName"
                    // The extra saved on the row is parsed back so only imageUri changes while the
                    // uuid and sizes stay.
                    val netExtra = IMGsonUtils.fromJson(localMessage.extra, IMExtraBean::class.java)
                    netExtra.imageUri = netUrl
                    // The row's message now names the uploaded picture, so a send again after
                    // registering anew (code 1002) delivers it and not the local path.
                    localMessage.content = netUrl
                    localMessage.imageUri = netUrl
                    localMessage.extra = IMGsonUtils.toJson(netExtra)
                    sendMsg(localMessage, 1, netUrl, mBean!!.msgNum, netUrl, 0, localMessage.extra)
                    emitter.onNext(0)
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    emitter.onNext(-1)
                }


            })
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { subscribe: Int ->
                if (subscribe == 0) {
                    // Success was already sent from the upload callback, so only a failure shows a
                    // toast here.
                    LogUtil.d("上传图片路径为：http://cdn.example/aliimages/$project$fileName")
                } else {
                    showMessage("上传失败，请重试")
                }
            }
    }

    /**
     * Builds and appends the pending image row with the local path as content and imageUri, and an
     * extra with the source and scaled sizes, without sending it.
     */
    private fun sendImageMessage(sourceSize: ImageSize, path: String?) {
        LogUtil.d("image的宽高---->${sourceSize.width}  ${sourceSize.height}")

        val sendMessage = getBaseSendMessage(1)
        sendMessage.content = path
        sendMessage.imageUri = path

        messageList.add(sendMessage)

        val extraBean = IMExtraBean()
        extraBean.uuid = UUID.randomUUID().toString()
        extraBean.msgNum = mBean!!.msgNum
        extraBean.sessionType = "0"
        extraBean.imid = mBean!!.userId
        extraBean.fromId = mBean!!.userId
        extraBean.targetId = mBean!!.kfId
        extraBean.productId = "3"
        extraBean.productSign = ChatClient.productSign
        extraBean.sourceWidth = sourceSize.width.toString()
        extraBean.sourceHeight = sourceSize.height.toString()
        extraBean.setSmallWidth(BitmapUtil.getImageSize(sourceSize).width.toString())
        extraBean.setSmallHeight(BitmapUtil.getImageSize(sourceSize).height.toString())
        extraBean.type = "image"
        extraBean.imageUri = path
        sendMessage.extra = IMGsonUtils.toJson(extraBean)

        mAdapter!!.notifyItemChanged(mAdapter!!.data.size - 1)
        mRvChat!!.scrollToPosition(mAdapter!!.itemCount - 1)
    }

    /**
     * Removing the pending hide before posting a new one restarts the 5 s timer: keyword messages
     * at 0 s and 3 s hide the button at 8 s.
     */
    private fun showAndHideMachineBtnView() {
        findViewById<View>(R.id.fl_identify_machine_btn).visibility = View.VISIBLE

        showViewHandler.removeCallbacks(runnable)
        showViewHandler.postDelayed(runnable, 5000)
    }

    /**
     * Measures the image by decoding it and uploads it; a missing file does nothing.
     */
    private fun checkImage(path: String) {
        val file = File(path)
        if (file.exists()) {
            val sourceSize = BitmapUtil.getImageSourceSize(ImageUtils.getBitmap(path))

            uploadImageFile(sourceSize, path)
        } else {
            return
        }
    }


    /**
     * Resends a message after re-registration with its own type, content, imageUri, duration and
     * extra, but with the new mBean.msgNum.
     */
    private fun sendFirstMessageSuccess(message: HistoryMessageBean?) {
        sendMsg(
            message!!,
            message.type,
            message.content,
            mBean!!.msgNum,
            message.imageUri,
            message.duration,
            message.extra
        )
    }

    /**
     * Common fields of an outgoing row: a random uuid that the status updates match on, the
     * companion sender and target ids and the current time.
     */
    private fun getBaseSendMessage(type: Int): HistoryMessageBean {
        val sendMessage = HistoryMessageBean()
        sendMessage.uuid = "" + UUID.randomUUID().toString()
        sendMessage.fromUserId = mSenderId
        sendMessage.toUserId = mTargetId
        sendMessage.setSentTime(System.currentTimeMillis())
        sendMessage.type = type
        return sendMessage
    }

    @SuppressLint("CheckResult")
    fun registerIM(message: HistoryMessageBean?) {
        RxHttp.postForm("user/register").run { add("userId", ChatClient.getIMId()) }
            .run { add("username", ChatClient.getShowName()) }
            .run { add("productSign", ChatClient.productSign) }
            .run { add("referKey", ChatClient.getReferKey()) }
            .run { addHeader("clientType", "android") }.asString()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                ChatClient.QUENE_STATUS = 0
                CONNECT_STATUS = 0
                IMGsonUtils.fromJson(it, IMBaseJson::class.java).let { bean ->
                    if (bean.isSuccess) {
                        val registerBean = IMGsonUtils.fromJson(
                            IMGsonUtils.toJson(bean.data),
                            IMRegisterBean::class.java
                        )
                        mBean = registerBean
                        if (message != null) {
                            sendFirstMessageSuccess(message)
                        }
                        ChatClient.setLoginIMId(registerBean.userId)
                        if (TextUtils.isEmpty(ChatClient.getIMId())) {
                            ChatClient.setNoLoginIMId(registerBean.noLoginUserId)
                        }
                    } else if (bean.code == 1003) {
                        ChatClient.QUENE_STATUS = 1
                        finish()
                        showMessage(getString(R.string.kf_queen_tip))
                    } else {
                        showMessage(bean.rtnInfo)
                    }
                }
            }, {

            })
    }

    @SuppressLint("CheckResult")
    fun sendMsg(
        msg: HistoryMessageBean?,
        sendType: Int,
        content: String?,
        msgNum: String?,
        imageUri: String?,
        duration: Int,
        extra: String?
    ) {
        msg!!.sendStatus = MsgSendStatus.SENDING
        RxHttp.postForm("message/send").run { add("type", 0) }
            .run { add("msgType", sendType) }
            .run { add("msgNum", msgNum) }
            .run { add("content", content) }
            .run { add("imageUri", imageUri) }
            .run { add("duration", duration) }
            .run { add("extra", extra) }
            .run { addHeader("clientType", "android") }.asString()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                IMGsonUtils.fromJson(it, IMBaseJson::class.java).let { bean ->
                    if (bean.isSuccess) {
                        sendMessageSuccess(msg)
                    } else if (bean.code == 1002) {
                        registerIM(msg)
                    } else if (bean.code == 1003) {
                        ChatClient.QUENE_STATUS = 1
                        finish()
                    } else {
                        showMessage(bean.rtnInfo)
                        sendMessageFailed(msg)
                    }
                }
            }, {
                sendMessageFailed(msg)
            })
        ChatClient.startIMService(this)
    }

    @SuppressLint("CheckResult")
    fun quitQueen(imId: String?, productSign: String?) {
        RxHttp.postForm("user/remove")
            .run { add("imId", imId) }
            .run { add("productSign", productSign) }
            .run { addHeader("clientType", "android") }.asString()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val baseJson = IMGsonUtils.fromJson(it, IMBaseJson::class.java)
                if (baseJson.isSuccess) {
                    LogUtil.d("退出队列成功")
                } else {
                    LogUtil.d("退出队列失败--->" + baseJson.rtnInfo)
                }
            }, {

            })
    }

    /**
     * sendMsg runs before the row is appended; its reply is observed on the main thread, so it is
     * handled only after this method has added and drawn the row. The extra's productSign is the
     * literal "xhb", while the other message types use ChatClient.productSign.
     */
    private fun sendTextMsg(msgType: Int, content: String) {
        val sendMessage = getBaseSendMessage(msgType)
        sendMessage.content = content

        val baseExtraBean = IMExtraBean()
        baseExtraBean.uuid = UUID.randomUUID().toString()
        baseExtraBean.msgNum = mBean!!.msgNum
        baseExtraBean.sessionType = "0"
        baseExtraBean.imid = mBean!!.userId
        baseExtraBean.fromId = mBean!!.userId
        baseExtraBean.targetId = mBean!!.kfId
        baseExtraBean.productId = "3"
        baseExtraBean.productSign = "xhb"
        baseExtraBean.type = "base"
        sendMessage.extra = IMGsonUtils.toJson(baseExtraBean)

        sendMsg(
            sendMessage,
            msgType,
            content,
            mBean!!.msgNum,
            "",
            0,
            IMGsonUtils.toJson(baseExtraBean)
        )

        messageList.add(sendMessage)
        mAdapter!!.notifyItemChanged(mAdapter!!.data.size - 1)
        mRvChat!!.scrollToPosition(mAdapter!!.itemCount - 1)
        // Sending a machine keyword also shows the scan button for 5 seconds.
        if (checkMessageIsMachine(content)) {
            showAndHideMachineBtnView()
        }
    }


    /**
     * Registration result holding userId, kfId, kfName, msgNum, token and noLoginUserId. Null
     * until the first register reply; replaced by registerIM(message).
     */
    var mBean: IMRegisterBean? = null

    /**
     * Publishes this instance on ChatClient and disconnects any earlier IM connection before the
     * views are bound. Registration starts only once CAMERA and MICROPHONE are granted; a denial
     * shows a toast and leaves through finishWithAnim. The Rong listeners are added last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ChatClient.serviceChatActivity = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.im_activity_service_chat)
        ChatClient.disconnect()
        bindView()
        initListener()
        com.jaeger.library.StatusBarUtil.setLightMode(this)
        initMarkingDialog()
        initQuitDialog()
        PermissionUtils.permission(
            "CAMERA",
            "MICROPHONE"
        ).callback(object : PermissionUtils.SimpleCallback {
            override fun onDenied() {
                showMessage("请开启相关权限")
                finishWithAnim()
            }

            override fun onGranted() {
                registerIM(false)
            }
        }).request()

        onPageTime = System.currentTimeMillis()

        ChatClient.startIMService(this)

        initRongIMListener()
    }

    /**
     * The floating scan button that showAndHideMachineBtnView reveals opens the same scanner as
     * the panel's scan entry.
     */
    private fun initListener() {
        findViewById<View>(R.id.fl_identify_machine_btn)
            .setOnClickListener {
                val intentMachine =
                    Intent(this, IMMachineScanCodeActivity::class.java)
                intentMachine.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intentMachine.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivityForResult(intentMachine,
                    CODE_SCAN_MACHINE_CODE)
            }

    }

    /**
     * The same runnable instance must be kept so removeCallbacks can cancel a pending hide of the
     * scan button.
     */
    var showViewHandler = Handler()

    var runnable = Runnable {
        findViewById<View>(R.id.fl_identify_machine_btn).visibility = View.GONE
    }


    /**
     * Releases the panel helper and audio, asks the server to drop the IM id, clears the
     * ChatClient reference and removes both Rong listeners before super.onDestroy.
     */
    override fun onDestroy() {
        if (mHelper != null) {
            mHelper!!.release()
        }
        MediaManager.release()
        quitQueen(ChatClient.imId, "xhb")
        ChatClient.serviceChatActivity = null
        if (onReceiveMessageWrapperListener != null) {
            RongIMClient.removeOnReceiveMessageListener(onReceiveMessageWrapperListener)
        }
        if (onConnectionStatusListener != null) {
            RongCoreClient.removeConnectionStatusListener(onConnectionStatusListener)
        }
        super.onDestroy()
    }

    lateinit var onReceiveMessageWrapperListener: OnReceiveMessageWrapperListener

    lateinit var onConnectionStatusListener: IRongCoreListener.ConnectionStatusListener

    /**
     * Back first lets the panel helper close an open keyboard or panel and only then opens the
     * quit dialog.
     */
    override fun onBackPressed() {
        if (mHelper != null) {
            if (mHelper!!.hookSystemBackByPanelSwitcher()) {
                return
            }
        }
        showQuitDialog()
    }


    /**
     * Resets QUENE_STATUS each time the page starts. The panel helper and the list are built only
     * on the first onStart, in that order, because initChatUi binds mHelper.
     */
    override fun onStart() {
        super.onStart()
        ChatClient.QUENE_STATUS = 0
        if (mHelper == null) {
            mHelper = PanelSwitchHelper
                .Builder(this)
                .bindPanelSwitchLayout(R.id.panel_switch_layout)
                .bindPanelContainerId(R.id.panel_container)
                .bindContentContainerId(R.id.content_view)
                .addKeyboardStateListener { visible ->
                    Log.d(tag, "系统键盘是否可见 : $visible")
                }
                .addEditTextFocusChangeListener { _, hasFocus ->
                    Log.d(tag, "输入框是否获得焦点 : $hasFocus")
                }
                .addPanelChangeListener(object : OnPanelChangeListener {
                    // The emoji panel gets the keyboard icon on the emoji button; either panel
                    // hides the audio record button; the add panel also refreshes voice
                    // availability without starting a call.
                    override fun onPanel(view: PanelView) {
                        Log.d(
                            tag, "唤起面板 : " + (view.id == R.id.rlEmotion) + "   " + (view.id
                                    == R.id.llAdd)
                        )
                        if (view.id == R.id.rlEmotion) {
                            mIvEmo!!.setImageResource(R.mipmap.im_ic_keyboard)
                        } else {
                            mIvEmo!!.setImageResource(R.mipmap.im_ic_emoji)
                        }
                        if (view.id == R.id.rlEmotion || view.id == R.id.llAdd) {
                            mUiHelper!!.hideAudioButton()
                        }
                        if (view.id == R.id.llAdd) {
                            if (mBean != null) {
                                mBean!!.run {
                                    isKfSupportVoice(msgNum, false)
                                }
                            }
                        }
                    }

                    override fun onPanelSizeChange(
                        panelView: PanelView,
                        portrait: Boolean,
                        oldWidth: Int,
                        oldHeight: Int,
                        width: Int,
                        height: Int
                    ) {
                    }

                    override fun onKeyboard() {
                        Log.d(tag, "唤起系统输入法")
                        mIvEmo!!.setImageResource(R.mipmap.im_ic_emoji)
                    }

                    override fun onNone() {
                        Log.d(tag, "隐藏所有面板")
                        mIvEmo!!.setImageResource(R.mipmap.im_ic_keyboard)
                    }
                })
                .logTrack(true)
                .build()
            initContent()

        }
    }


    /**
     * Shows a rating popup held back while paused and re-registers when CONNECT_STATUS is 1002;
     * CONNECT_STATUS is public in the companion and registerIM(message) sets it back to 0.
     */
    override fun onResume() {
        super.onResume()
        isOnResume = true
        if (isNeedShowMarkingDialog) {
            if (markingDialog != null) {
                markingDialog!!.show()
            }
            isNeedShowMarkingDialog = false
        }
        if (CONNECT_STATUS == 1002) {
            registerIM(null)
        }
    }

    override fun onPause() {
        super.onPause()
        isOnResume = false
    }

    /**
     * Shared by every instance: mSenderId and mTargetId start as "right" and "left" until the
     * first history reply sets them to the user id and kfId.
     */
    companion object {
        @JvmField
        var mSenderId = "right"
        @JvmField
        var mTargetId = "left"
        @JvmField
        var CONNECT_STATUS = 0
        var onRYConnectedListener: OnRYConnectedListener? = null
    }


}

/**
 * Runs in the coroutine the receive listener launches on Dispatchers.Main, so the conversion and
 * UI updates in receiveRYMessage happen on the main thread; it never suspends.
 */
suspend fun onReceivedMessageCoroutine(
    activity: ServiceChatActivity,
    message: Message,
    profile: ReceivedProfile
) {
    activity.receiveRYMessage(message, profile.isOffline)
}
