/*
 * Shows a two-column grid of shared images for one share type, loaded page by page through the
 * presenter with the search keyword held by the host DiscoverShareActivity, and a full-screen
 * dialog pager from which the shown image can be sent to WeChat or saved. pageNumber and
 * shareBeans are shared state: refresh and loadData reset the page to 1, load-more raises it, and
 * showDiscoverShares replaces or extends shareBeans. Both the grid adapter and the pager adapter
 * read that one list. Dialog actions render the pager to a bitmap and then report currentShareId
 * to likeShare. currentShareId is set by item clicks and page scrolls.
 */
package com.melridor.pos_cat.mvp.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.contract.DiscoverShareView;

import butterknife.BindView;

import com.hjq.permissions.XXPermissions;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseFragment;
import com.melridor.pos_cat.mvp.model.entity.DiscoverShareBean;
import com.melridor.pos_cat.mvp.presenter.DiscoverGalleryPresenter;
import com.melridor.pos_cat.mvp.ui.BaseAnimCloseViewPager;
import com.melridor.pos_cat.mvp.ui.ScaleViewPager;
import com.melridor.pos_cat.mvp.ui.activity.DiscoverShareActivity;
import com.melridor.pos_cat.mvp.ui.activity.PhotoBrowseActivity;
import com.melridor.pos_cat.mvp.ui.adapter.DiscoverGalleryAdapter;
import com.melridor.pos_cat.mvp.ui.adapter.MyImagesPagerAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

import com.blankj.utilcode.util.ToastUtils;

import app.util.FileUtils2;
import app.util.ShareUtil;

import app.di2.DaggerDiscoverGalleryComponent;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * <pre>
 *     desc  : 发现分享图库Fragment(图库分享)
 * </pre>
 */
public class DiscoverGalleryFragment extends MyBaseFragment<DiscoverGalleryPresenter> implements DiscoverShareView {
    /**
     * Filled by DiscoverGalleryFragment_ViewBinding from the inflated layout, so both views are
     * null until binding has run.
     */
    @BindView(R.id.rv_discover_gallery)
    RecyclerView rvDiscoverGallery;
    @BindView(R.id.srl_discover_gallery)
    SmartRefreshLayout srlDiscoverGallery;
    /**
     * 1-based page index sent with every loadShareList call.
     */
    private int pageNumber = 1;
    /**
     * A response with fewer items than this ends load-more.
     */
    private int pageSize = 10;
    /**
     * Read from the "typeId" argument that newInstance stores.
     */
    private int shareTypeId = -1;
    /**
     * The grid adapter and the pager adapter both read this list. It is only cleared and refilled
     * in place, never reassigned, so both keep the same object.
     */
    private List<DiscoverShareBean> shareBeans = new ArrayList<>();
    private DiscoverGalleryAdapter galleryAdapter;
    private String keyword = "";
    private DialogPlus dialogPlus;
    private View bottomRootView;
    private TextView titleView;
    /**
     * Lives inside the dialog; its drawn content is the bitmap that is shared or saved.
     */
    private ScaleViewPager imageViewPager;
    //选中的分享
    private int selectedPosition;
    //当前显示的分享ID, 分享时的参数
    private int currentShareId = -1;
    private MyImagesPagerAdapter imagesPagerAdapter;
    /**
     * Tracks the dialog's bottom panel: onSwitch flips it, and every close path sets it back to
     * true.
     */
    private boolean bottomVisible = true;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_discover_gallery, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments() is null unless the fragment was made through newInstance or given
        // arguments; an absent key reads as 0.
        shareTypeId = getArguments().getInt("typeId");
        // The dialog and both adapters must exist before the first request, because its answer
        // goes to showDiscoverShares and galleryAdapter.
        initDialogAndPager();
        initRecyclerView();
        initRefreshListener();
        // Requires the host to be a DiscoverShareActivity, since getShareActivity casts to it.
        keyword = getShareActivity().getKeyword();
        mPresenter.loadShareList(shareTypeId, keyword, pageNumber, pageSize);
    }

    //分享图片到微信朋友圈
    private void shareImageToWxCircle() {
        // Runs on the thread started by shareToWxCircle. true here versus false in
        // shareImageToWxPerson picks the WeChat target.
        ShareUtil.shareBitmapToWeChat(getContext(), true, ImageUtils.view2Bitmap(imageViewPager));
        mPresenter.likeShare(currentShareId);
    }

    /**
     * A no-argument Handler binds to the looper of the thread that builds the fragment, so the
     * save thread's message is handled there. Only what == 2, sent by saveBitmapToAlbum, is acted
     * on.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                hideLoading();
                showMessage("保存成功");
            }
        }
    };

    /**
     * Marks the tapped share as current, loads the list into the pager, and opens
     * PhotoBrowseActivity with a shared-element transition from the tapped item's image.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;
        DiscoverShareBean shareBean = shareBeans.get(position);
        updateSelectedShare(shareBean.getTitle(), shareBean.getId());
        //跳转转场动画
        PhotoBrowseActivity.startWithElement(getActivity(), (ArrayList<DiscoverShareBean>) shareBeans, selectedPosition,
                rvDiscoverGallery.findViewHolderForAdapterPosition(selectedPosition).itemView.findViewById(R.id.iv_item_discover_gallery_content));
        mPresenter.likeShare(currentShareId);
        Map<String, String> map = new HashMap<>();
        map.put("name", "图库");
        map.put("imageUrl", shareBean.getImageUrl());
    }

    /**
     * 保存图片到本地相册
     */
    private void saveBitmapToAlbum() {
        Bitmap bitmap = ImageUtils.view2Bitmap(imageViewPager);
        FileUtils2.saveBitmapToGallery(getContext(), bitmap);
        // Hands completion to the handler, which shows the saved message on its own thread.
        handler.sendEmptyMessage(2);
    }

    private void onDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.ll_wx_person_share:
                shareImageToWxPerson();
                break;
            case R.id.ll_wx_circle_share:
                shareToWxCircle();
                break;
            case R.id.ll_save_image:
                // Below Android 11 (API 30), WRITE_EXTERNAL_STORAGE is requested before saving.
                // From Android 11 on, the save starts directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    XXPermissions.with(getActivity()).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request((permissions, allGranted) -> onPermissionResult(permissions, allGranted));
                } else {
                    saveImage();
                }
                break;
            case R.id.tv_dialog_discover_gallery_close:
                // Same reset as the pager's onClose: show the panel again and clear
                // FLAG_FULLSCREEN before dismissing.
                bottomVisible = true;
                bottomRootView.setVisibility(View.VISIBLE);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                dialog.dismiss();
                break;
            default:
        }
    }

    // 存储权限全部授予后保存图片
    private void onPermissionResult(List permissions, boolean allGranted) {
        // If any permission is refused, nothing is saved and no message is shown.
        if (allGranted) {
            saveImage();
        }
    }

    private void shareToWxCircle() {
        // The bitmap capture and the share run on a new thread, not the caller's.
        new Thread(this::shareImageToWxCircle).start();
    }

    //分享图片到微信好友
    private void shareImageToWxPerson() {
        ShareUtil.shareBitmapToWeChat(getActivity(), false, ImageUtils.view2Bitmap(imageViewPager));
        mPresenter.likeShare(currentShareId);
    }

    private void saveImage() {
        hideLoading();
        // The save runs on a new thread; it reports back through handler.
        new Thread(this::saveBitmapToAlbum).start();
    }

    private void initRefreshListener() {
        srlDiscoverGallery.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts at page 1 and reads the keyword again, so a changed search applies;
                // showDiscoverShares then replaces the list.
                pageNumber = 1;
                keyword = getShareActivity().getKeyword();
                mPresenter.loadShareList(shareTypeId, keyword, pageNumber, pageSize);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNumber is raised before the request and is rolled back in showDiscoverShares
                // when the request fails.
                pageNumber++;
                keyword = getShareActivity().getKeyword();
                mPresenter.loadShareList(shareTypeId, keyword, pageNumber, pageSize);
            }
        });
    }

    private DiscoverShareActivity getShareActivity() {
        return (DiscoverShareActivity) getActivity();
    }

    private void initRecyclerView() {
        // An IndexOutOfBoundsException thrown during layout is printed and dropped instead of
        // ending the app.
        rvDiscoverGallery.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        // Built over shareBeans but not attached here; showDiscoverShares attaches it on the first
        // response.
        galleryAdapter = new DiscoverGalleryAdapter(R.layout.item_discover_gallery, shareBeans);
        galleryAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void initDialogAndPager() {
        // setCancelable(false) stops back presses and outside taps from dismissing the dialog, so
        // it closes only through the close button or the pager's onClose.
        dialogPlus = DialogPlus.newDialog(getContext()).setContentHolder(new ViewHolder(R.layout.dialog_discover_gallery))
                .setGravity(Gravity.CENTER).setCancelable(false).setContentBackgroundResource(R.color.public_color_transparent).setMargin(0, 0, 0, 0)
                .setOnClickListener((dialog, view) -> onDialogClick(dialog, view)).create();
        bottomRootView = dialogPlus.findViewById(R.id.ll_dialog_discover_gallery_bottom_root);
        titleView = (TextView) dialogPlus.findViewById(R.id.tv_dialog_discover_gallery_title);
        imageViewPager = (ScaleViewPager) dialogPlus.findViewById(R.id.vp_dialog_discover_gallery);
        // onSwitch shows or hides the bottom panel; onClose resets it and dismisses the dialog.
        imageViewPager.setiAnimClose(new BaseAnimCloseViewPager.OnAnimCloseListener() {
            @Override
            public void onSwitch() {
                // 切换显示控制面板
                bottomVisible = !bottomVisible;
                bottomRootView.setVisibility(bottomVisible ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onClose(View view) {
                bottomVisible = true;
                bottomRootView.setVisibility(View.VISIBLE);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                dialogPlus.dismiss();
            }
        });
        // Reads the same shareBeans list as the grid. It gets fresh data only through
        // updateSelectedShare.
        imagesPagerAdapter = new MyImagesPagerAdapter(getContext(), shareBeans);
        imageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager reports the leftmost visible page here, so the title, currentShareId
                // and the pager's current view follow that page while the user drags.
                DiscoverShareBean shareBean = shareBeans.get(position);
                titleView.setText(shareBean.getTitle());
                currentShareId = shareBean.getId();
                imageViewPager.setCurrentShowView(imagesPagerAdapter.getImageView(position));
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        imageViewPager.setAdapter(imagesPagerAdapter);
    }

    /**
     * Public reload from page 1. With no host activity attached, the keyword is empty.
     */
    public void loadData() {
        pageNumber = 1;
        keyword = getShareActivity() == null ? "" : getShareActivity().getKeyword();
        mPresenter.loadShareList(shareTypeId, keyword, pageNumber, pageSize);
    }

    /**
     * currentShareId is the share that dialog actions report until a page scroll replaces it.
     */
    public void updateSelectedShare(String title, int shareId) {
        currentShareId = shareId;
        imagesPagerAdapter.updateData(shareBeans);
        titleView.setText(title);
    }

    @Override
    public void showDiscoverShares(List<DiscoverShareBean> data) {
        // null is a failed request (error, failed answer or parse failure): a later page is asked
        // for again by the next load-more.
        if (data == null && pageNumber > 1) {
            pageNumber--;
        }
        srlDiscoverGallery.finishRefresh();
        srlDiscoverGallery.finishLoadMore();
        // Clears any earlier no-more state, so each response decides it again.
        srlDiscoverGallery.setNoMoreData(false);
        // Example: page 1 returns 0 items, so the list is cleared and the "图库更新中..." empty view is
        // set. A non-null page shorter than 10 also ends load-more.
        if (data == null || data.size() == 0 || (shareBeans.size() == 0 && pageNumber != 1)) {
            if (pageNumber == 1) {
                shareBeans.clear();
            }
            View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_common_list_empty, null);
            emptyView.setBackgroundColor(Color.WHITE);
            TextView emptyTextView = emptyView.findViewById(R.id.tv_common_list_empty);
            emptyTextView.setText("图库更新中...");
            galleryAdapter.setEmptyView(emptyView);
            // The adapter is attached only once, on the first response, whichever branch runs.
            if (rvDiscoverGallery.getAdapter() == null) {
                rvDiscoverGallery.setAdapter(galleryAdapter);
            }
            if (data != null && data.size() < 10) {
                srlDiscoverGallery.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        if (rvDiscoverGallery.getAdapter() == null) {
            rvDiscoverGallery.setAdapter(galleryAdapter);
        }
        // Example: with pageSize 10, a page of 7 items sets no-more, and further load-more stops.
        if (data.size() < pageSize) {
            srlDiscoverGallery.finishLoadMoreWithNoMoreData();
        }
        // Page 1 replaces the list and later pages append. After a full page 2 the list holds 20
        // items.
        if (pageNumber == 1) {
            shareBeans.clear();
        }
        shareBeans.addAll(data);
        galleryAdapter.notifyDataSetChanged();
    }

    /**
     * Called through EventBus with the "net_error" tag. It only stops the refresh and load-more
     * spinners; pageNumber and the list stay as they are.
     */
    @Subscriber(tag = "net_error")
    public void netError(boolean error) {
        srlDiscoverGallery.finishRefresh();
        srlDiscoverGallery.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed here so the dialog window is not left showing after the fragment is destroyed.
        if (dialogPlus != null) {
            dialogPlus.dismiss();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the generated Dagger component with this fragment passed as its module, then
        // injects into the fragment.
        DaggerDiscoverGalleryComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        showToastMessage(message);
    }

    @Override
    public void killMyself() {
        DiscoverShareView.super.killMyself();
    }

    /**
     * Stores typeId under "typeId", the key that initData reads.
     */
    public static DiscoverGalleryFragment newInstance(int typeId) {
        DiscoverGalleryFragment fragment = new DiscoverGalleryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("typeId", typeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public String getKeyword() {
        return keyword;
    }
}
