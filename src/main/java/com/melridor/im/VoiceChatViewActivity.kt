/*
 * Runs a one-to-one voice call over the Agora RTC engine for the message msgNum passed in the
 * intent. onCreate requests a channel token from the server while it checks the microphone
 * permission. The engine is created once permission is granted, and a token reply that arrived
 * earlier is kept in pendingJoin and joined at that point. A reply with code 1003 schedules
 * another token request five seconds later, repeating until another outcome. Engine callbacks
 * touch views only through runOnUiThread, starting the call timer when remote audio starts or
 * closing the screen when a remote user goes offline; onDestroy leaves the channel, tells the
 * server to remove msgNum, destroys the engine and stops the timer and ringtone.
 */
package com.melridor.im

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.jaeger.library.StatusBarUtil
import com.melridor.im.bean.IMBaseJson
import com.melridor.im.util.IMGsonUtils
import com.melridor.im.util.LogUtil
import com.melridor.im.util.MediaManager

import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.IOException
import java.util.concurrent.TimeUnit

import org.json.JSONObject

import rxhttp.wrapper.param.RxHttp

class VoiceChatViewActivity : AppCompatActivity() {

    companion object {

        private val LOG_TAG = VoiceChatViewActivity::class.java.simpleName

        /**
         * Request code sent with the microphone request and matched again in
         * onRequestPermissionsResult.
         */
        private const val PERMISSION_REQ_ID_RECORD_AUDIO = 22

        /**
         * Formats a count of seconds as HH:MM:SS after dropping whole days, so 3725 gives 01:02:05
         * and 90000 (one day plus 3600) gives 01:00:00.
         */
        fun secondToTime(second: Long): String {
            val daySecond = second % (24 * 3600)
            val hour = daySecond / 3600
            val rest = daySecond % 3600
            val minute = rest / 60
            val sec = rest % 60
            return "${String.format("%02d", hour)}:${String.format(
                "%02d",
                minute
            )}:${String.format("%02d", sec)}"
        }
    }

    private var tvKfName: TextView? = null
    private var tvKfTip: TextView? = null
    private var tv_voice_call_status: TextView? = null
    private var tvHandsFree: TextView? = null
    private var tvVoiceMute: TextView? = null
    var tv_hand_up_title: TextView? = null
    private var mRtcEngine: RtcEngine? = null
    private var kfId: String? = null
    /**
     * Identifies this call's message on the server; sent with every token request and with the
     * removal request on leave.
     */
    private var msgNum: String? = null
    private var kfName: String? = null
    /** Token and kfId of a reply that came before the engine existed; joined once it is created. */
    private var pendingJoin: Pair<String, String>? = null

    /**
     * Seconds shown by voiceTimeTask; each tick adds one.
     */
    private var mCount = 0

    /**
     * audio manage setting，仅控制听筒和扬声器
     */
    private fun changeAudioManager(mode: Boolean, isSpeakPhone: Boolean) {
        // Only mode is applied: true routes the call to the speakerphone, false to the earpiece,
        // with the communication mode set again on each call.
        val audioManager: AudioManager = this.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isSpeakerphoneOn = mode // 是否使用外放(扬声器)
    }

    /**
     * Must run on the main thread after permission is granted; if creation throws, the exception
     * propagates and no join is replayed.
     */
    private fun initAgoraEngineAndJoinChannel() {
        initializeAgoraEngine()
        // Replays a join whose token reply came while the engine was still null.
        pendingJoin?.let { joinChannel(it.first, it.second) }
    }


    private fun initView() {
        tvKfName = findViewById(R.id.tv_kf_name)
        tvKfTip = findViewById(R.id.tv_kf_tip)
        tv_voice_call_status = findViewById(R.id.tv_voice_call_status)
        tvHandsFree = findViewById(R.id.tv_hands_free)
        tvVoiceMute = findViewById(R.id.tv_voice_mute)
        tv_hand_up_title = findViewById(R.id.tv_hand_up_title)
        // Resets the shared queue status on ChatClient each time the call screen is built.
        ChatClient.QUENE_STATUS = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setDarkMode(this)
        setContentView(R.layout.activity_voice_chat_view)
        kfId = intent.getStringExtra("kfId")
        msgNum = intent.getStringExtra("msgNum")
        initView()
        // The token is requested before the permission check. Its reply may arrive before the
        // engine exists if the permission dialog is still showing; the channel is then joined
        // once the engine is created.
        getVoiceToken(msgNum, ChatClient.getRYIMId())
        // Ask for permissions at runtime.
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO, PERMISSION_REQ_ID_RECORD_AUDIO)) {
            initAgoraEngineAndJoinChannel()
        }
        // Calls begin on the earpiece; the speaker button switches it later.
        changeAudioManager(false, false)
        try {
            // Loops the ringing sound from assets until remote audio starts (MediaManager.reset)
            // or the activity is destroyed; a missing asset is only logged and the call goes on
            // without it.
            val afm = assets.openFd("voice_call.mp3")
            MediaManager.playSoundRecycle(this, afm) { MediaManager.release() }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving also posts message/remove and cancels any pending token retry, before the engine
        // itself is destroyed.
        leaveChannel()
        RtcEngine.destroy()
        mRtcEngine = null
        // The task reposts itself every second, so without this removal it would keep running
        // after the screen is gone.
        voiceTimeHandler.removeCallbacks(voiceTimeTask)
        MediaManager.reset()
    }


    /**
     * Hang-up button; the call is torn down by onDestroy, not here.
     */
    fun onEncCallClicked(view: View?) {
        finish()
    }


    @SuppressLint("CheckResult")
    fun getVoiceToken(msgNum: String?, userAccount: String?) {
        // The reply's data is used as the channel token and its expandData is parsed as a JSON
        // object that may carry kfId and kfName.
        RxHttp.postForm("message/getRTCToken")
            .add("msgNum", msgNum)
            .add("userAccount", userAccount)
            .addHeader("clientType", "android")
            .asString()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                var baseJson: IMBaseJson = IMGsonUtils.fromJson(it, IMBaseJson::class.java)
                if (baseJson.isSuccess) {
                    LogUtil.d("获取token成功，加入聊天室")
                    var channelToken = baseJson.data.toString()
                    var jsonObject = JSONObject(baseJson.expandData.toString())
                    // Without kfId in expandData the channel is not joined, though the name is
                    // still shown.
                    if (jsonObject.has("kfId")) {
                        var kfId = jsonObject.getString("kfId")
                        joinChannel(channelToken, kfId)
                    }
                    if (jsonObject.has("kfName")) {
                        val kfName = jsonObject.getString("kfName")
                        tvKfName!!.text = kfName
                    }
                    // A successful reply cancels any retry timer still scheduled.
                    if (getVoiceDispose != null) {
                        getVoiceDispose!!.dispose()
                    }
                } else {
                    // Code 1003 keeps the screen open: it shows the name and the server's message
                    // and schedules another request through reGetVoiceToken.
                    if (baseJson.code == 1003) {
                        val jsonObject = JSONObject(baseJson.expandData.toString())
                        if (jsonObject.has("kfName")) {
                            val kfName = jsonObject.getString("kfName")
                            tvKfName!!.text = kfName
                        }
                        reGetVoiceToken()
                        tvKfTip!!.text = baseJson.rtnInfo
                    } else if (baseJson.code == 1002) {
                        // Code 1002 is recorded in ServiceChatActivity.CONNECT_STATUS before the
                        // screen closes; any other failure code shows the server's message and
                        // closes.
                        ServiceChatActivity.CONNECT_STATUS = 1002
                        finish()
                    } else {
                        LogUtil.d("获取token失败--->" + baseJson.rtnInfo)
                        showLongToast(baseJson.rtnInfo)
                        finish()
                    }
                }
            }, {
                // No reply, or one that cannot be read: the call ends as a refused token does.
                showLongToast("网络繁忙，请稍后重试")
                finish()
            })
    }

    /**震动**/
    private fun vibratorPhone() {
        val vibrator = this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Pattern of 0 ms wait, 100 ms on, 100 ms off, 100 ms on; -1 plays it once without
        // repeating.
        vibrator.vibrate(longArrayOf(0, 100, 100, 100), -1)
    }


    /**
     * Created with the no-argument constructor during construction, so it posts to the main
     * thread's looper; it only schedules voiceTimeTask.
     */
    private val voiceTimeHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

    /**
     * Pending retry timer; disposed on a successful reply and in leaveChannel.
     */
    var getVoiceDispose: Disposable? = null

    private val getVoiceTime = 5
    /**
     * Each 1003 reply schedules one new request getVoiceTime seconds later, replacing the stored
     * Disposable.
     */
    private fun reGetVoiceToken() {
        getVoiceDispose = Observable.timer(getVoiceTime.toLong(), TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                getVoiceToken(msgNum, ChatClient.getRYIMId())
            }
    }

    /**
     * Self-rescheduling tick: each run adds one second, shows it and posts itself again 1000 ms
     * later.
     */
    private val voiceTimeTask = object : Runnable {
        override fun run() {
            mCount++
            tvKfTip!!.text = secondToTime(mCount.toLong())
            voiceTimeHandler.postDelayed(this, 1000)  //每隔1s
        }
    }

    /**
     * Any remote user going offline ends the call by finishing the activity.
     */
    private fun onRemoteUserLeft(uid: Int, reason: Int) {

        finish()
    }

    private fun onRemoteUserVoiceMuted(uid: Int, muted: Int) {

    }

    private fun initializeAgoraEngine() {
        try {
            // Event callbacks go to mRtcEventHandler; creation runs only after the microphone
            // permission is granted.
            mRtcEngine =
                RtcEngine.create(baseContext, ChatClient.agoraAppId, mRtcEventHandler)
            mRtcEngine?.setChannelProfile(0)

        } catch (e: Exception) {
            Log.e(LOG_TAG, Log.getStackTraceString(e))

            // A creation failure is rethrown unchecked, so the caller never continues with a null
            // engine.
            throw RuntimeException(
                ("\n" +
                        "    NEED TO check rtc sdk init fatal error\n" +
                        "    " + Log.getStackTraceString(e) + "\n" +
                        "    ").trimIndent()
            )
        }

    }

    private fun joinChannel(token: String, kfId: String) {
        // The pair is stored only while the engine is null and cleared otherwise, so a later reply
        // joins at once and an old pair is not replayed twice.
        pendingJoin = if (mRtcEngine == null) Pair(token, kfId) else null
        // Joins the channel named by kfId using the token, with the local account from
        // ChatClient.getRYIMId as the user account.
        mRtcEngine?.joinChannelWithUserAccount(token, kfId, ChatClient.getRYIMId())
    }

    /**
     * 离开频道
     */
    private fun leaveChannel() {
        mRtcEngine?.leaveChannel()
        quitVoiceQueen()
        // Resets local mute after leaving the channel.
        mRtcEngine?.muteLocalAudioStream(false)
        if (getVoiceDispose != null) {
            getVoiceDispose!!.dispose()
        }
    }

    /**
     * The button's selected state means speakerphone on; the engine and AudioManager are both
     * switched to it, so the engine must already exist.
     */
    fun onSwitchSpeakerphoneClicked(view: View) {
        val v = view as ImageView
        if (v.isSelected) {
            v.isSelected = false
            v.setImageResource(R.mipmap.btn_calls_handsfree)
            tvHandsFree!!.setTextColor(Color.parseColor("#9A9999"))
        } else {
            v.isSelected = true
            v.setImageResource(R.mipmap.btn_calls_handsfree_sel)
            tvHandsFree!!.setTextColor(Color.WHITE)
        }
        mRtcEngine!!.setEnableSpeakerphone(view.isSelected)
        changeAudioManager(view.isSelected, false)
    }

    /**
     * The selected state means the local microphone stream is muted.
     */
    fun onLocalAudioMuteClicked(view: View) {
        val iv: ImageView = view as ImageView
        if (iv.isSelected) { //点击开启麦克风
            iv.isSelected = false
            tvVoiceMute!!.setTextColor(Color.parseColor("#9A9999"))
            iv.setImageResource(R.mipmap.btn_calls_mute)
        } else {
            iv.isSelected = true
            tvVoiceMute!!.setTextColor(Color.WHITE)
            iv.setImageResource(R.mipmap.btn_calls_mute_sel)
        }
        mRtcEngine!!.muteLocalAudioStream(iv.isSelected)
    }

    /**
     * 声网事件回调
     */
    private val mRtcEventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {
        /**
         * 声网连接状态
         */
        override fun onConnectionStateChanged(state: Int, reason: Int) {
            super.onConnectionStateChanged(state, reason)
            LogUtil.d("链接状态------>$state  reason----->$reason")
            // Only the pair state 3 with reason 1 changes the tip text; other changes are only
            // logged.
            if (state == 3 && reason == 1) {
                runOnUiThread {
                    tvKfTip!!.text = "正在呼叫中...."
                }
            }
        }

        /**
         * 接通客服
         */
        override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            super.onRemoteAudioStateChanged(uid, state, reason, elapsed)
            LogUtil.d("onRemoteAudioStateChanged----->$uid  $state  $reason  $elapsed")
            // Remote audio state 1 starts the call display: the timer, the hang-up title, the
            // stopped ringtone and a vibration.
            if (state == 1) {
                runOnUiThread {
                    // Calling run() directly counts the first second at once and schedules the
                    // following ticks; a tick still pending from an earlier start is dropped first.
                    voiceTimeHandler.removeCallbacks(voiceTimeTask)
                    voiceTimeTask.run()
                    tvKfTip!!.text = "00:00:00"
                    tv_hand_up_title!!.text = "挂断"
                    MediaManager.reset()
                    tvKfTip!!.setTextColor(Color.WHITE)
                    tv_voice_call_status!!.visibility = View.VISIBLE
                    vibratorPhone()
                }
            }
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            super.onUserJoined(uid, elapsed)
            runOnUiThread {
                onRemoteUserVoiceMuted(uid, elapsed)
            }
        }

        /**
         * 客服离线
         */
        override fun onUserOffline(uid: Int, reason: Int) {
            // The callback is moved to the main thread because onRemoteUserLeft finishes the
            // activity.
            runOnUiThread {
                onRemoteUserLeft(uid, reason)
            }
        }

    }

    /**
     * Returns true only when the permission is already granted; otherwise it starts the system
     * request and returns false, leaving engine creation to onRequestPermissionsResult.
     */
    fun checkSelfPermission(permission: String, requestCode: Int): Boolean {
        Log.i(LOG_TAG, "checkSelfPermission $permission $requestCode")
        if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
            return false
        }
        return true
    }

    /**
     * Back is ignored, so the call ends only through hang-up, a refused permission or token, or a
     * remote user leaving.
     */
    override fun onBackPressed() {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        Log.i(
            LOG_TAG,
            "onRequestPermissionsResult " + grantResults.firstOrNull() + " " + requestCode
        )

        when (requestCode) {
            PERMISSION_REQ_ID_RECORD_AUDIO -> {
                // An empty result array, as from an interrupted request, counts as refusal and
                // closes the screen.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initAgoraEngineAndJoinChannel()
                } else {
                    showLongToast("No permission for " + Manifest.permission.RECORD_AUDIO)
                    finish()
                }
            }

        }
    }

    @SuppressLint("CheckResult")
    fun quitVoiceQueen() {
        // Asks the server to remove msgNum; both the reply and any error are ignored.
        RxHttp.postForm("message/remove")
            .add("msgNum", msgNum)
            .addHeader("clientType", "android")
            .asString()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, {

            })
    }


    fun showMessage(message: String) {
        ToastUtils.showShort(message)
    }

    /**
     * Posts to the main thread, so it can be called from any thread.
     */
    fun showLongToast(msg: String?) {
        this.runOnUiThread { Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG).show() }
    }
}
