/*
 * Each test logs in the seeded user against a local test backend, and most open the chat screen
 * through Robolectric. They wait until it has registered, shown its history and hidden its wait
 * tip. Messages are read from the chat adapter's data and requests from the backend's call log.
 * Picture, video and voice input is fed in as activity results, touch events or shadow media
 * settings, and voice calls are checked on the call screen the chat starts. Every chat still open
 * is destroyed in tearDown before the backend stops.
 */
package com.melridor.pos_cat.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.melridor.im.IMCameraActivity;
import com.melridor.im.R;
import com.melridor.im.ServiceChatActivity;
import com.melridor.im.VoiceChatViewActivity;
import com.melridor.im.adapter.ChatAdapter;
import com.melridor.im.bean.HistoryMessageBean;
import com.melridor.im.util.MediaManager;
import com.melridor.pos_cat.mvp.ui.activity.MainActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import io.agora.rtc.IRtcEngineEventHandler;
import server.ApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The customer-service chat: opened from Mine, text, emoji and pictures sent, the agent's replies, the history. */
@RunWith(RobolectricTestRunner.class)
public class ServiceChatTest {
    private TestBackend backend;
    /**
     * Holds every chat built through openChat, in opening order, so tearDown can destroy it. A
     * test that closes one itself removes it first.
     */
    private final List<ActivityController<ServiceChatActivity>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.loginSeededUser();
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the chat and call screens never stop at a permission request, except
        // where a test denies one again.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        for (ActivityController<ServiceChatActivity> c : opened) {
            // Each chat is taken through pause, stop and destroy, and the settle lets callbacks
            // queued by that run before the backend stops.
            c.pause().stop().destroy();
        }
        Ui.settle(200);
        backend.stop();
    }

    private ServiceChatActivity openChat(Intent intent) {
        ActivityController<ServiceChatActivity> c = Robolectric.buildActivity(ServiceChatActivity.class, intent).setup();
        opened.add(c);
        ServiceChatActivity chat = c.get();
        // registered, first history page shown, relay connected (the wait tip goes away)
        Ui.waitFor(() -> chat.findViewById(R.id.tv_wait_tip).getVisibility() != android.view.View.VISIBLE && rows(chat).size() > 0);
        return chat;
    }

    private static List<HistoryMessageBean> rows(ServiceChatActivity chat) {
        RecyclerView list = chat.findViewById(R.id.rv_chat_list);
        return ((ChatAdapter) list.getAdapter()).getData();
    }

    /**
     * Joins every row's content with " | " after each one. The trailing separator lets a test
     * match a whole message: "我的机器无法刷卡 |" matches the user's own row but not the reply, where the
     * same words are followed by "」".
     */
    private static String contents(ServiceChatActivity chat) {
        StringBuilder out = new StringBuilder();
        for (HistoryMessageBean m : rows(chat)) {
            out.append(m.getContent()).append(" | ");
        }
        return out.toString();
    }

    /**
     * Sets the input and presses send as a user would. The call returns before any answer arrives.
     */
    private static void send(ServiceChatActivity chat, String text) {
        EditText input = chat.findViewById(R.id.et_content);
        input.setText(text);
        chat.findViewById(R.id.btn_send).performClick();
    }

    @Test
    public void mineOpensTheChatAndAnAgentAnswersText() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches to the Mine tab, and the settle lets it lay out before its feedback entry is
        // pressed.
        main.findViewById(com.melridor.pos_cat.R.id.fl_tab_mine).performClick();
        Ui.settle(200);
        main.findViewById(com.melridor.pos_cat.R.id.ll_feed).performClick();
        // Robolectric does not start the chat itself, so its intent is taken and built with
        // openChat.
        Intent next = Ui.waitForStartedActivity();
        assertEquals(ServiceChatActivity.class.getName(), next.getComponent().getClassName());

        ServiceChatActivity chat = openChat(next);
        assertEquals("客服小美", ((TextView) chat.findViewById(R.id.tv_service_title)).getText().toString());
        // The agent's greeting is part of the first history page.
        assertTrue(contents(chat), contents(chat).contains("我是客服小美"));

        send(chat, "我的机器无法刷卡");
        Ui.waitFor(() -> contents(chat).contains("已收到您的消息：「我的机器无法刷卡」"));
        // The user's own row must come before the reply in the list.
        assertTrue(contents(chat), contents(chat).indexOf("我的机器无法刷卡 |") < contents(chat).indexOf("已收到您的消息"));
        // Sending clears the input.
        assertEquals("", ((EditText) chat.findViewById(R.id.et_content)).getText().toString());
    }

    @Test
    public void anEmojiPickedFromThePanelIsSent() {
        ServiceChatActivity chat = openChat(new Intent());
        chat.findViewById(R.id.ivEmo).performClick();
        Ui.settle(100);
        assertEquals(android.view.View.VISIBLE, chat.findViewById(R.id.rlEmotion).getVisibility());
        // The panel's first child is the emoji grid, and its first key is the one inserted.
        RecyclerView keys = (RecyclerView) ((android.view.ViewGroup) chat.findViewById(R.id.rlEmotion)).getChildAt(0);
        keys.findViewHolderForAdapterPosition(0).itemView.performClick();
        EditText input = chat.findViewById(R.id.et_content);
        // U+1F600 is built from its code point because it lies outside the Basic Multilingual
        // Plane and takes two Java chars.
        String smile = new String(Character.toChars(0x1F600));
        assertEquals(smile, input.getText().toString());

        chat.findViewById(R.id.btn_send).performClick();
        Ui.waitFor(() -> contents(chat).contains("已收到您的消息：「" + smile + "」"));
        // The request's content parameter carries the emoji itself.
        assertTrue(backend.server.calls().toString(), backend.server.calls().stream()
                .anyMatch(c -> c.startsWith("message/send") && c.contains("content=" + smile)));
    }

    @Test
    public void aPictureFromTheAlbumIsUploadedAndSent() throws Exception {
        ServiceChatActivity chat = openChat(new Intent());
        File picture = new File(chat.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A small 40 by 30 PNG gives the upload a real image file of known size.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        media.setRealPath(picture.getAbsolutePath());
        media.setMimeType("image/png");
        media.setWidth(40);
        media.setHeight(30);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // PictureSelector drops a tap within 600 ms of its last one (boot counting as one): the
        // chat may have opened sooner than that on the test's clock
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // the album (PictureSelector) answers the request that rlPhoto made
        chat.findViewById(R.id.rlPhoto).performClick();
        // The result is fed to the exact intent the chat started, so it reaches that request's
        // handler as if the album had returned the picked list.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, PictureSelector.putIntentResult(picked));

        Ui.waitFor(() -> contents(chat).contains("已收到您发送的图片"));
        // The message/send request must be a picture message, msgType=1, whose parameters contain
        // aliimages and no /null/ segment such as a null part in a built address would leave.
        assertTrue(backend.server.calls().toString(), backend.server.calls().stream()
                .anyMatch(c -> c.startsWith("message/send") && c.contains("msgType=1") && c.contains("aliimages") && !c.contains("/null/")));
    }

    @Test
    public void aVideoWithoutAFirstFrameKeepsTheChatAndAsksToRetry() throws Exception {
        ServiceChatActivity chat = openChat(new Intent());
        // bytes that are no video: no first frame can be made of them
        File video = new File(chat.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24});
        }
        // the camera screen (IMCameraActivity) answers the request that rlVideo made
        chat.findViewById(R.id.rlVideo).performClick();
        // Answers the chat's pending request as the camera screen would, with the file in
        // "filePath".
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("filePath", video.getAbsolutePath()));

        // The upload fails with a retry toast, yet the chat stays open and keeps a row of type 4.
        Ui.waitFor(() -> "上传失败，请重试".equals(Ui.toastText()));
        assertTrue(contents(chat), rows(chat).stream().anyMatch(m -> m.getType() == 4));
    }

    @Test
    public void reopeningTheChatShowsTheHistory() {
        ServiceChatActivity first = openChat(new Intent());
        send(first, "请问提现多久到账");
        Ui.waitFor(() -> contents(first).contains("已收到您的消息：「请问提现多久到账」"));
        // Removed from the list so tearDown does not destroy it a second time.
        opened.remove(0).pause().stop().destroy();
        Ui.settle(200);

        ServiceChatActivity again = openChat(new Intent());
        // The second chat's history must include the message sent by the first.
        Ui.waitFor(() -> contents(again).contains("请问提现多久到账 |"));
        String text = contents(again);
        // The history keeps its order: the greeting, then the question, then its reply.
        assertTrue(text, text.indexOf("我是客服小美") < text.indexOf("请问提现多久到账 |")
                && text.indexOf("请问提现多久到账 |") < text.indexOf("已收到您的消息：「请问提现多久到账」"));
    }

    @Test
    public void aSendAfterTheSessionEndedRegistersAgainAndIsDelivered() throws Exception {
        ServiceChatActivity chat = openChat(new Intent());
        // the agent side closes the session (as leaving the chat does)
        okhttp3.OkHttpClient http = new okhttp3.OkHttpClient();
        // Ends session M100001 on the backend directly with a plain HTTP form post, outside the
        // app.
        okhttp3.Request end = new okhttp3.Request.Builder().url(backend.baseUrl + "evaluate/endMsgNum")
                .post(new okhttp3.FormBody.Builder().add("msgNum", "M100001").build()).build();
        http.newCall(end).execute().close();

        send(chat, "还在吗");
        Ui.waitFor(() -> contents(chat).contains("已收到您的消息：「还在吗」"));
        List<String> calls = backend.server.calls();
        // Exactly two registrations are expected: one when the chat opened and one more after the
        // session was ended.
        assertEquals(calls.toString(), 2, calls.stream().filter(c -> c.startsWith("user/register")).count());
        // The resent message uses the new session number, M100002, not the ended one.
        assertTrue(calls.toString(), calls.stream().anyMatch(c -> c.startsWith("message/send") && c.contains("msgNum=M100002") && c.contains("content=还在吗")));
    }

    /** Presses the chat's voice entry and gives the call screen's intent. */
    private Intent voiceCallFromTheChat() {
        // Robolectric's player plays a source once it is told its length
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ServiceChatActivity chat = openChat(new Intent());
        // the add panel's voice entry shows when the agent takes calls
        chat.findViewById(R.id.ivAdd).performClick();
        Ui.waitFor(() -> chat.findViewById(R.id.rlVoice).getVisibility() == android.view.View.VISIBLE);
        chat.findViewById(R.id.rlVoice).performClick();
        // The call screen is started asynchronously. peek checks for it without consuming it, and
        // the next line takes it.
        Ui.waitFor(() -> shadowOf(chat).peekNextStartedActivity() != null);
        return shadowOf(chat).getNextStartedActivity();
    }

    @Test
    public void theVoiceCallRingsWhileTheAgentIsBusy() {
        Intent intent = voiceCallFromTheChat();
        assertEquals(VoiceChatViewActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<VoiceChatViewActivity> call = Robolectric.buildActivity(VoiceChatViewActivity.class, intent).setup();
        // With the backend's default token answer, the call screen shows the busy tip.
        Ui.waitFor(() -> "客服暂时无法接听，请稍候".equals(((TextView) call.get().findViewById(R.id.tv_kf_tip)).getText().toString()));
        // Meanwhile the ringing sound is playing through MediaManager.
        assertTrue(MediaManager.isStart());
        call.pause().stop().destroy();
    }

    @Test
    public void anAgentReadyBeforeTheMicrophoneIsAllowedIsCalledOnceItIs() {
        Intent intent = voiceCallFromTheChat();
        // an agent is free at once, while the microphone dialog is still up
        backend.server.register("message/getRTCToken", c -> ApiServer.Reply.ok(
                "rtc-token", "{\"kfId\":\"kf01\",\"kfName\":\"客服小美\"}"));
        // Denied before the call screen is built, so the screen has to ask for the microphone
        // while the token answer with a free agent arrives.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<VoiceChatViewActivity> call = Robolectric.buildActivity(VoiceChatViewActivity.class, intent).setup();
        VoiceChatViewActivity voice = call.get();
        Ui.waitFor(() -> backend.server.calls().stream().anyMatch(c -> c.startsWith("message/getRTCToken")));
        // Gives the token answer time to be handled while the permission is still missing.
        Ui.settle(300);

        // the user allows the microphone
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The shadow grant comes first, so any permission check the screen makes after this result
        // agrees with the granted result passed here.
        voice.onRequestPermissionsResult(22, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        Ui.waitFor(() -> "正在呼叫中....".equals(((TextView) voice.findViewById(R.id.tv_kf_tip)).getText().toString()));
        // The agent name comes from the kfName in the token reply registered above.
        assertEquals("客服小美", ((TextView) voice.findViewById(R.id.tv_kf_name)).getText().toString());
        call.pause().stop().destroy();
    }

    @Test
    public void aCallWhoseTokenCannotBeHadEndsWithAMessage() {
        Intent intent = voiceCallFromTheChat();
        // With the backend stopped, the token request fails as soon as the call screen starts.
        backend.stop();
        ActivityController<VoiceChatViewActivity> call = Robolectric.buildActivity(VoiceChatViewActivity.class, intent).setup();
        Ui.waitFor(() -> call.get().isFinishing());
        // The screen finishes and explains why with a toast.
        assertEquals("网络繁忙，请稍后重试", Ui.toastText());
        call.pause().stop().destroy();
    }

    @Test
    public void theRecorderIsStartedWithoutExposingAFilePath() throws Exception {
        // Android 7 and later end an app that hands a file:// address to another app
        StrictMode.class.getMethod("enableDeathOnFileUriExposure").invoke(null);
        // enableDeathOnFileUriExposure is not in the public SDK, hence the reflection. The finally
        // block turns it off again so later tests in the same process are not affected.
        try {
            ActivityController<IMCameraActivity> camera = Robolectric.buildActivity(IMCameraActivity.class).setup();
            Intent record = shadowOf(camera.get()).getNextStartedActivityForResult().intent;
            assertEquals("content", ((Uri) record.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
            camera.pause().stop().destroy();
        } finally {
            StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
        }
    }

    @Test
    public void aPlayedVoiceMessageEndsWithTheChime() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ServiceChatActivity chat = openChat(new Intent());
        chat.findViewById(R.id.ivAudio).performClick();
        View record = chat.findViewById(R.id.btnAudio);
        long pressed = System.currentTimeMillis();
        // Press and hold starts recording. The press time is taken before the event, so the file
        // names made below cover the name the recorder uses.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Robolectric's recorder writes nothing: the words are an empty file of the name it was given (voice_<millis of the press>)
        for (long t = pressed; t <= System.currentTimeMillis(); t++) {
            // Creates one empty file per millisecond from the press until now, so whichever
            // millisecond the recorder used has a file. For example, a press at 1000 with the
            // clock now at 1003 makes voice_1000 to voice_1003.
            new File(Environment.getExternalStorageDirectory(), "im_voice_recording/voice_" + t + ".amr").createNewFile();
        }
        Ui.settle(1100); // held for a second
        // Releasing after the held second sends the voice message.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Ui.waitFor(() -> contents(chat).contains("已收到您的语音"));
        RecyclerView list = chat.findViewById(R.id.rv_chat_list);
        // Plays the first voice row shown in the list.
        Ui.press(list.findViewById(R.id.rlAudio));
        // the voice plays, then the chime, and the player is let go
        Ui.waitFor(() -> MediaManager.mPlayer == null);
    }

    @Test
    public void theCallTimeCountsOneSecondASecondAfterTheAgentUnmutes() throws Exception {
        Intent intent = voiceCallFromTheChat();
        // A free agent in the token reply, so the call reaches the calling state.
        backend.server.register("message/getRTCToken", c -> ApiServer.Reply.ok(
                "rtc-token", "{\"kfId\":\"kf01\",\"kfName\":\"客服小美\"}"));
        ActivityController<VoiceChatViewActivity> call = Robolectric.buildActivity(VoiceChatViewActivity.class, intent).setup();
        TextView tip = call.get().findViewById(R.id.tv_kf_tip);
        Ui.waitFor(() -> "正在呼叫中....".equals(tip.getText().toString()));
        // The RTC event handler is private, so it is read by reflection to play the agent's side.
        Field events = VoiceChatViewActivity.class.getDeclaredField("mRtcEventHandler");
        events.setAccessible(true);
        IRtcEngineEventHandler agent = (IRtcEngineEventHandler) events.get(call.get());
        agent.onRemoteAudioStateChanged(7, 1, 0, 0); // the agent answers
        agent.onRemoteAudioStateChanged(7, 1, 6, 0); // the agent unmutes: remote audio starts again
        // Virtual time on the main looper lets the call timer start ticking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The tip reads 00:00:SS, and substring(6) leaves only the seconds: "00:00:01" gives 1.
        int before = Integer.parseInt(tip.getText().toString().substring(6));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Five more seconds of looper time must add exactly five, so 1 becomes "00:00:06".
        assertEquals(String.format("00:00:%02d", before + 5), tip.getText().toString());
        call.pause().stop().destroy();
    }
}
