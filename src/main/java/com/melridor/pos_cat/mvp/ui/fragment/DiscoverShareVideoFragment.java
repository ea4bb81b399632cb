/*
 * Fragment that lists shareable videos in a paged, pull-to-refresh list and plays a tapped one
 * inside a centered dialog. From that dialog the video can be shared to WeChat chat or Moments, or
 * downloaded into the device's video gallery. initData builds the dialog first, then the player
 * controller that attaches to the dialog's VideoView, then the list and refresh listeners, and
 * finally requests page 1. Every load sends typeId, the host activity's keyword, pageNum and
 * pageSize to the presenter, and the results come back through showShareVideos. videoList is
 * shared by the adapter and the share and save actions, and currentPosition, set when a video
 * plays, picks which entry those actions use.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.ShareVideoView;

import butterknife.BindView;

import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.player.VideoView;
import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.app.view.CustomStandardVideoController;
import com.melridor.pos_cat.mvp.model.entity.DiscoverShareVideoBean;
import com.melridor.pos_cat.mvp.presenter.DiscoverShareVideoPresenter;
import com.melridor.pos_cat.mvp.ui.activity.DiscoverShareActivity;
import com.melridor.pos_cat.mvp.ui.adapter.DiscoverShareVideoAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.ToastUtils;

import app.component.AppComponent;

import app.util.MiniAppManager;
import app.util.ShareUtil;
import app.util.SignUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import download.ApiRequest;
import download.ApiCallback;

import app.di2.DiscoverShareVideoComponentImpl;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class DiscoverShareVideoFragment extends MyBaseFragment<DiscoverShareVideoPresenter> implements ShareVideoView, ApiCallback {

    @BindView(R.id.srl_discover_video)
    SmartRefreshLayout srlDiscoverVideo;
    @BindView(R.id.rv_discover_video)
    RecyclerView rvDiscoverVideo;
    /**
     * Shows videoList directly, so every change to that list must be followed by
     * notifyDataSetChanged.
     */
    private DiscoverShareVideoAdapter adapter;
    /**
     * Created once in initDialog and reused for every played item; it holds the VideoView, the
     * title and duration labels and the share controls.
     */
    private DialogPlus dialog;
    private VideoView videoView;
    CustomStandardVideoController videoController;
    private TextView titleView;
    private TextView timeView;
    /**
     * Thumbnail view of the PrepareView; playVideo loads into it, and its drawing cache supplies
     * the bitmap sent with WeChat shares.
     */
    private ImageView thumbView;
    /**
     * Made visible when a download starts and hidden again on completion or error.
     */
    View shareMaskView;
    String savedPath = "";
    /**
     * Index into videoList of the item last passed to playVideo; the share, save and close actions
     * all read it.
     */
    int currentPosition = 0;
    List<DiscoverShareVideoBean> videoList = new ArrayList<>();
    /**
     * One-based page index, reset to 1 on refresh and incremented on load-more; showShareVideos
     * checks it to decide whether results replace videoList or extend it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Replaced in initData by the "typeId" argument set in newInstance.
     */
    private int typeId = 3;
    private String shareKey = "";

    private void initRefreshLayout() {
        // Both callbacks re-read the activity's keyword so a changed search term takes effect;
        // refresh restarts at page 1 while load-more asks for the next page.
        srlDiscoverVideo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                shareKey = getShareActivity().getKeyword();
                mPresenter.loadShareVideos(typeId, shareKey, pageNum, pageSize);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so showShareVideos already sees the new page
                // number when the response arrives.
                pageNum++;
                shareKey = getShareActivity().getKeyword();
                mPresenter.loadShareVideos(typeId, shareKey, pageNum, pageSize);
            }
        });
    }

    private void playVideo(int position) {

        KeyboardUtils.hideSoftInput(getActivity());
        // Recorded first so that later share, save or close actions target this item.
        currentPosition = position;
        DiscoverShareVideoBean discoverShareVideoBean = videoList.get(position);
        videoView.setUrl(discoverShareVideoBean.getVideoUrl());
        timeView.setText("时长：" + discoverShareVideoBean.getTime());
        titleView.setText(discoverShareVideoBean.getTitle());
        Glide.with(this).load(discoverShareVideoBean.getImageUrl()).into(thumbView);
        // Dark status bar mode is switched on together with the dialog, and back to light mode
        // when the dialog is closed or the fragment is destroyed.
        if (dialog != null && !dialog.isShowing()) {
            StatusBarUtil.setDarkMode(getActivity());
            dialog.show();
        }
        videoView.start();
    }


    /**
     * 分享视频到微信朋友圈
     */
    private void shareToWechatMoments() {
        // Returns quietly when nothing is loaded; otherwise currentPosition is assumed to lie
        // within videoList.
        if (videoList == null || videoList.size() == 0) {
            return;
        }
        videoView.pause();
        DiscoverShareVideoBean discoverShareVideoBean = videoList.get(currentPosition);
        // Each value is URL-encoded and prefixed with its key, e.g. a title "a b" becomes
        // "&title=a+b".
        String paramStr =
                "&referKey=" + encodeParam(UserEntity.getUser().getReferKey()) + "&name=" + encodeParam(UserEntity.getUser().getShowName()) + "&title="
                        + encodeParam(discoverShareVideoBean.getTitle()) + "&time=" + encodeParam(discoverShareVideoBean.getTime()) + "&video=" + encodeParam(discoverShareVideoBean.getVideoUrl());

        // The drawing cache is enabled only long enough to copy it; createBitmap makes a separate
        // bitmap before the cache is turned off again.
        thumbView.setDrawingCacheEnabled(true);
        ShareUtil.shareInviteVideo(getActivity(), paramStr, discoverShareVideoBean.getTitle(), Bitmap.createBitmap(thumbView.getDrawingCache()), WechatMoments.Name);
        thumbView.setDrawingCacheEnabled(false);

        // Reports the share to the presenter by the item's id.
        mPresenter.reportShare(videoList.get(currentPosition).getId());
    }

    /**
     * Encodes a value as UTF-8 form data; on UnsupportedEncodingException it logs and returns an
     * empty string, so that one parameter comes out empty and the share still goes ahead.
     */
    private String encodeParam(String param) {
        try {
            return URLEncoder.encode(param, "UTF-8");
        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();
        }
        return "";
    }

    /**
     * The host must be a DiscoverShareActivity, otherwise the cast throws ClassCastException.
     */
    private DiscoverShareActivity getShareActivity() {
        return ((DiscoverShareActivity) getActivity());
    }

    /**
     * 构建将视频添加到相册所需的信息
     */
    public static ContentValues buildVideoContentValues(Context context, File videoFile, long saveVideoTime) {
        // Fills MediaStore columns from the file: its name as title and display name, its absolute
        // path and length in bytes, and saveVideoTime for the taken, modified and added times.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, videoFile.getName());
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, videoFile.getName());
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "video/3gp");
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, Long.valueOf(saveVideoTime));
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, Long.valueOf(saveVideoTime));
        values.put(MediaStore.MediaColumns.DATE_ADDED, Long.valueOf(saveVideoTime));
        values.put(MediaStore.MediaColumns.DATA, videoFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.SIZE, videoFile.length());

        return values;
    }

    private void initRecyclerView() {
        // Layout manager that catches IndexOutOfBoundsException during layout, so a mismatch
        // between adapter and list in a layout pass is logged instead of crashing.
        rvDiscoverVideo.setLayoutManager(new LinearLayoutManager(getActivity()) {

            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });

        // The adapter wraps videoList itself and is attached to the RecyclerView only when the
        // first response arrives in showShareVideos.
        adapter = new DiscoverShareVideoAdapter(R.layout.item_discover_share_video, videoList);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
    }


    private void initDialog() {
        // Dialog is non-cancelable, transparent and centered, and all its clicks go to
        // onDialogClick; it must exist before initVideoPlayer, which uses the videoView found
        // here.
        dialog = DialogPlus.newDialog(getActivity()).setContentHolder(new ViewHolder(R.layout.dialog_discover_video)).setGravity(Gravity.CENTER).setCancelable(false).setContentBackgroundResource(R.color.public_color_transparent).setMargin(0, 0, 0, 0).setOnClickListener((dialog, v1) -> {
            onDialogClick(dialog, v1);
        }).create();
        titleView = (TextView) dialog.findViewById(R.id.tv_video_title);
        timeView = (TextView) dialog.findViewById(R.id.tv_video_time);
        videoView = (VideoView) dialog.findViewById(R.id.vv_dialog_discover_video);
        shareMaskView = dialog.findViewById(R.id.view_dialog_discover_share_video);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) videoView.getLayoutParams();
        // Height is the app screen width minus 136dp, scaled by 0.7740586; e.g. a 1080px width
        // with 136dp at 408px gives (1080 - 408) * 0.7740586 ≈ 520.2, cast to 520px.
        layoutParams.height = (int) ((ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(136.0F)) * 0.7740586F);
        videoView.setLayoutParams(layoutParams);
    }


    private void initVideoPlayer() {
        // Assembles the controller from prepare, complete, error, title, on-demand playback and
        // gesture components, then binds it to the dialog's videoView, so initDialog must run
        // first.
        videoController = new CustomStandardVideoController(getActivity());
        videoController.setEnableOrientation(false);
        //创建自定义控制器
        PrepareView prepareView = new PrepareView(getActivity());
        // Kept so playVideo can load the thumbnail and the share methods can capture it.
        thumbView = (ImageView) prepareView.findViewById(R.id.thumb);
        videoController.addControlComponent(prepareView);
        CompleteView completeView = new CompleteView(getActivity());
        videoController.addControlComponent(completeView);
        videoController.addControlComponent(new ErrorView(getActivity()));
        TitleView titleView = new TitleView(getActivity());
        videoController.addControlComponent(titleView);
        VodControlView vodControlView = new VodControlView(getActivity());
        videoController.addControlComponent(vodControlView);
        // The fullscreen button toggles fullscreen through the controller.
        vodControlView.getView().findViewById(R.id.fullscreen).setOnClickListener((v) -> {
            onFullscreenClick(v);
        });
        GestureView gestureView = new GestureView(getActivity());

        videoController.addControlComponent(gestureView);
        videoController.setMediaPlayer(videoView);
        //设置自定义控制器
        videoView.setVideoController(videoController);
        // Looping makes the dialog replay the video until it is closed.
        videoView.setLooping(true);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        playVideo(position);

    }

    private void onDialogClick(DialogPlus dialog, View view) {
        // Dispatches on the id of the clicked view inside the dialog.
        int id = view.getId();
        if (id == R.id.ll_wx_person_share) {
            shareToWechat();
        } else if (id == R.id.ll_wx_circle_share) {
            shareToWechatMoments();
        } else if (id == R.id.ll_save_image) {
            saveVideoToAlbum();
        } else if (id == R.id.iv_dialog_discover_video_close) {
            // Closing restores the light status bar and pauses and releases the player before
            // dismissing, so a later playVideo starts from a released player.
            StatusBarUtil.setLightMode(getActivity());
            videoView.pause();
            videoView.release();
            dialog.dismiss();
            Map<String, String> map = new HashMap<>();
            map.put("name", "视频");
            map.put("title", videoList.get(currentPosition).getTitle());
        }

    }

    private void onFullscreenClick(View view) {
        videoController.switchFullScreen();
    }

    public static DiscoverShareVideoFragment newInstance(int typeId) {
        DiscoverShareVideoFragment fragment = new DiscoverShareVideoFragment();
        Bundle bundle = new Bundle();
        // Read back in initData and sent with every load request.
        bundle.putInt("typeId", typeId);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * 分享视频到微信
     */
    private void shareToWechat() {
        if (videoList == null || videoList.size() == 0) {
            return;
        }
        videoView.pause();
        thumbView.setDrawingCacheEnabled(true);
        DiscoverShareVideoBean discoverShareVideoBean = videoList.get(currentPosition);

        // Builds the same parameters as the Moments share, but targets WeChat chat and adds a
        // "&des=" value from SignUtils.md5Salted over the user's refer key.
        String paramStr =
                "&referKey=" + encodeParam(UserEntity.getUser().getReferKey()) + "&name=" + encodeParam(UserEntity.getUser().getShowName()) + "&title="
                        + encodeParam(discoverShareVideoBean.getTitle()) + "&time=" + encodeParam(discoverShareVideoBean.getTime()) + "&video="
                        + encodeParam(discoverShareVideoBean.getVideoUrl());

        String md5Param = paramStr + "&des=" + SignUtils.md5Salted(UserEntity.getUser().getReferKey(), "YOUR_SHARE_SALT");

        ShareUtil.shareInviteVideo(getActivity(), md5Param, discoverShareVideoBean.getTitle(), Bitmap.createBitmap(thumbView.getDrawingCache()), Wechat.Name);

        thumbView.setDrawingCacheEnabled(false);


        mPresenter.reportShare(discoverShareVideoBean.getId());
    }

    /**
     * 保存视频到相册
     */
    private void saveVideoToAlbum() {
        if (videoList == null || videoList.size() == 0) {
            return;
        }
        DiscoverShareVideoBean discoverShareVideoBean = videoList.get(currentPosition);
        // The share is reported as soon as the download starts, before it finishes.
        downloadVideo(discoverShareVideoBean.getVideoUrl());
        mPresenter.reportShare(discoverShareVideoBean.getId());
    }

    @Override
    public void showShareVideos(List<DiscoverShareVideoBean> videos) {
        // Both loading animations end and the no-more-data flag is cleared before deciding, so
        // each response starts from a state where more pages are allowed.
        srlDiscoverVideo.finishRefresh();
        srlDiscoverVideo.finishLoadMore();
        srlDiscoverVideo.setNoMoreData(false);
        // Takes the empty path when the response has no items, or when a later page arrives while
        // the list is still empty; on page 1 the old items are dropped so the empty view shows.
        if (videos == null || videos.size() == 0 || (videoList.size() == 0 && pageNum != 1)) {
            if (pageNum == 1) {
                videoList.clear();
            }
            View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null);
            emptyView.setBackgroundColor(Color.WHITE);
            TextView tipView = emptyView.findViewById(R.id.tv_common_list_empty);
            tipView.setText("视频制作中...");
            adapter.setEmptyView(emptyView);
            // The adapter is attached the first time a response arrives.
            if (rvDiscoverVideo.getAdapter() == null) {
                rvDiscoverVideo.setAdapter(adapter);
            }
            // A non-null response shorter than 10 items marks the end of the data.
            if (videos != null && videos.size() < 10) {
                srlDiscoverVideo.finishLoadMoreWithNoMoreData();
            }
            adapter.notifyDataSetChanged();
            return;
        }

        if (rvDiscoverVideo.getAdapter() == null) {
            rvDiscoverVideo.setAdapter(adapter);
        }
        // A page shorter than pageSize is the last one; e.g. 7 items with pageSize 10 turns off
        // further load-more.
        if (videos.size() < pageSize) {
            srlDiscoverVideo.finishLoadMoreWithNoMoreData();
        }

        // Page 1 replaces the list and later pages append to it.
        if (pageNum == 1) {
            videoList.clear();
        }
        videoList.addAll(videos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDownloadError(Throwable t) {
        // Undoes what onDownloadStart showed: the loading indicator and the mask.
        hideLoading();
        showMessage("保存出错，请重试");
        shareMaskView.setVisibility(View.GONE);
    }

    @Override
    public void onDownloadStart() {
        showLoading();
        shareMaskView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Falls back to -1 when the argument is missing; getArguments() itself must be non-null,
        // which newInstance ensures.
        typeId = getArguments().getInt("typeId", -1);
        // Order matters: the dialog creates videoView, which the player setup needs, and the first
        // load comes last, once the list and refresh listeners exist.
        initDialog();
        initVideoPlayer();
        initRecyclerView();
        initRefreshLayout();
        shareKey = getShareActivity().getKeyword();
        mPresenter.loadShareVideos(typeId, shareKey, pageNum, pageSize);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_discover_share_video, container, false);
    }

    /**
     * url must contain a '.', or substring(-1) throws StringIndexOutOfBoundsException; the suffix
     * starts at the last '.', and the file is named from the current time in the mini-app
     * directory, with results coming back through this fragment's ApiCallback methods.
     */
    public void downloadVideo(String url) {
        ApiRequest apiRequest = new ApiRequest("http://api.example/", this);
        String suffix = url.substring(url.lastIndexOf("."));
        savedPath = MiniAppManager.getMiniAppDir(getActivity()) + File.separator + System.currentTimeMillis() + "." + suffix;
        apiRequest.download(url, MiniAppManager.getMiniAppDir(getActivity()), System.currentTimeMillis() + "." + suffix);
    }

    @Subscriber(tag = "net_error")
    public void netError(boolean error) {
        srlDiscoverVideo.finishRefresh();
        srlDiscoverVideo.finishLoadMore();
    }

    /**
     * Keyword used by the most recent load request.
     */
    public String getShareKey() {
        return shareKey;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
        if (dialog != null) {
            StatusBarUtil.setLightMode(getActivity());
            dialog.dismiss();

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    public void onProgress(int progress) {

    }


    @Override
    public void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    public void onDownloadComplete(File file) {
        hideLoading();
        showToastMessage("保存成功");
        //通知图库更新
        ContentResolver localContentResolver = getActivity().getContentResolver();
        // 保存视频时的时间戳
        ContentValues localContentValues = buildVideoContentValues(getActivity(), file, System.currentTimeMillis());
        localContentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, localContentValues);
        shareMaskView.setVisibility(View.GONE);


    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DiscoverShareVideoComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public void killMyself() {
        ShareVideoView.super.killMyself();
    }

    /**
     * Restarts from page 1 with the activity's current keyword, the same request onRefresh makes.
     */
    public void reloadVideos() {
        pageNum = 1;
        shareKey = getShareActivity().getKeyword();
        mPresenter.loadShareVideos(typeId, shareKey, pageNum, pageSize);
    }
}
