/*
 * Read-only detail view of one feedback entry passed in the launching intent: it shows the
 * creation time and content, the reply when one exists, and the attached images in a horizontal
 * list. The picture field is a comma-joined string that is split into image entries. When it is
 * empty, both the image area and its indicator are hidden.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.ShopView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.mvp.model.entity.FeedBackListBean;
import com.melridor.pos_cat.mvp.presenter.FeedBackDetailPresenter;
import com.melridor.pos_cat.mvp.ui.adapter.FeedBackImgListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.component.AppComponent;

import app.di2.DaggerFeedBackDetailComponent;

import app.provider.FeedBackDetailModule;

public class FeedBackDetailActivity extends MyBaseActivity<FeedBackDetailPresenter> implements ShopView {

    @BindView(R.id.tv_feedback_detail_time)
    TextView tvFeedbackDetailTime;
    @BindView(R.id.tv_feedback_detail_content)
    TextView tvFeedbackDetailContent;
    @BindView(R.id.v_feedback_detail_indicator)
    View vFeedbackDetailIndicator;
    @BindView(R.id.rl_feedback_detail_img)
    RelativeLayout rlFeedbackDetailImg;
    @BindView(R.id.rv_feedback_detail)
    RecyclerView rvFeedbackDetail;
    @BindView(R.id.tv_feedback_detail_replay)
    TextView getTvFeedbackDetailReplay;

    /**
     * Image paths for the detail list; it is replaced by the split picture string when pictures
     * exist.
     */
    private  List<String> imgList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedBackDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setModule(new FeedBackDetailModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feed_back_detail;  //这个方法需要return  具体的  布局文件就好了
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        setTitle("反馈详情");
        // The entry arrives as a Serializable extra under "feedback_detail_key"; when it is
        // absent, every view keeps its layout defaults.
        FeedBackListBean data = (FeedBackListBean) getIntent().getSerializableExtra("feedback_detail_key");
        if (data != null) {
            tvFeedbackDetailTime.setText(data.getCreateTime());
            tvFeedbackDetailContent.setText(data.getContent());
            // The reply view is only written when a reply exists, so otherwise the layout's own
            // text remains.
            if (!TextUtils.isEmpty(data.getReply())){
                getTvFeedbackDetailReplay.setText(data.getReply());
            }
            if (!TextUtils.isEmpty(data.getPicture())) {
                // Splitting on commas turns "a,b" into two image entries. Arrays.asList returns a
                // list that cannot grow or shrink.
                imgList = Arrays.asList(data.getPicture().split(","));
                initImageList();
            } else {
                // With no pictures, the indicator and image container are both hidden.
                vFeedbackDetailIndicator.setVisibility(View.GONE);
                rlFeedbackDetailImg.setVisibility(View.GONE);
            }
        }
    }

    private void initImageList() {
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvFeedbackDetail.setLayoutManager(gridLayoutManager);
        FeedBackImgListAdapter imageListAdapter = new FeedBackImgListAdapter(R.layout.item_feedback_img_list, imgList);
        // Delete and image views are registered for child clicks, while setHideDelete(true) asks
        // the adapter to hide delete controls on this read-only screen.
        imageListAdapter.addChildClickViewIds(R.id.iv_img_delete, R.id.iv_img_feed);
        imageListAdapter.setHideDelete(true);
        rvFeedbackDetail.setAdapter(imageListAdapter);
    }



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        com.blankj.utilcode.util.ToastUtils.showShort(message);
    }
}
