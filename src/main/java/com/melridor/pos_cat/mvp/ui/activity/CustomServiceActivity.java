/*
 * Runs a chat-style question and answer screen. initData sets up the message list and asks the
 * presenter for question list 0, and the presenter replies through showQA, which appends one
 * answer bubble. The send button echoes the user's text as a bubble and, when the text is a short
 * number, asks the presenter for that numbered entry. talkList is the single list shared by the
 * adapter and every append, so each change is followed by notifyDataSetChanged and a scroll to the
 * last index.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.component.AppComponent;
import app.contract.QAView;
import app.di2.DaggerCustomServiceComponent;
import app.provider.CustomServiceModule;
import app.util.ActivityNavigator;
import app.util.SignUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.jaeger.library.StatusBarUtil;
import com.melridor.im.ChatClient;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.app.base.Constants;
import com.melridor.pos_cat.app.base.MyBaseActivity;
import com.melridor.pos_cat.app.base.UserEntity;
import com.melridor.pos_cat.mvp.model.entity.QABean;
import com.melridor.pos_cat.mvp.model.entity.TalkBean;
import com.melridor.pos_cat.mvp.presenter.CustomServicePresenter;
import com.melridor.pos_cat.mvp.ui.adapter.TalkListAdapter;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 在线问答
 */
public class CustomServiceActivity extends MyBaseActivity<CustomServicePresenter> implements QAView {

    @BindView(R.id.rv_message_list)
    RecyclerView rvMessageList;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    /**
     * Built in initData, so showQA and the send handler rely on initData having run first.
     */
    TalkListAdapter talkAdapter;
    LinearLayoutManager layoutManager;
    /**
     * Backing list handed to the adapter; bubbles are only ever appended here, and item positions
     * are its indices.
     */
    private List<TalkBean> talkList = new ArrayList<>();
    /**
     * True until the first showQA call, so only later empty results get the no-answer bubble.
     */
    boolean firstLoad = true;
    private String serviceUrl = "";

    /**
     * 在键盘弹出时，自动滑动到底部
     *
     * @param height 键盘的高度（键盘弹出时>0，键盘关闭时=0）
     */
    private void scrollToBottomOnKeyboard(int height) {
        if (height > 0) {
            // 键盘弹出，滑动到底部
            rvMessageList.scrollToPosition(talkList.size() - 1);
        }
    }

    @Override
    public void showQA(List<QABean> qaBeans, String title) {
        // An empty answer after the first load adds a fixed no-answer bubble and stops. On the
        // first load an empty list instead falls through to the shared append below.
        if (qaBeans.size() == 0 && !firstLoad) {
            final TalkBean bean = new TalkBean();
            bean.setType(0);
            bean.setHeadUrl(R.mipmap.img_tx);
            bean.setContent("暂无该类问题答案");
            talkList.add(bean);
            talkAdapter.notifyDataSetChanged();
            rvMessageList.scrollToPosition(talkList.size() - 1);
            return;
        }
        firstLoad = false;
        final TalkBean bean = new TalkBean();
        bean.setType(0);
        bean.setHeadUrl(R.mipmap.img_tx);
        // Several entries are joined into one text block, one line each: the qid appears only when
        // isShow is 1, followed by a space and the content. For example, qid 3 shown and qid 5
        // hidden give the lines "3 A" and " B".
        if (qaBeans.size() > 1) {
            String content = "";
            for (QABean qaBean : qaBeans) {
                content = content + (qaBean.getIsShow() == 1 ? qaBean.getQid() + "" : "") + " " + qaBean.getContent() + "\n";
            }
            bean.setContent(content);
        } else if (qaBeans.size() == 1) {
            String content = "" + (qaBeans.get(0).getIsShow() == 1 ? qaBeans.get(0).getQid() + "" : "") + " " + qaBeans.get(0).getContent();
            // A single entry with a non-empty url becomes a span ending in tappable link text.
            // getUrl must not return null here, since equals is called on its result.
            if (!qaBeans.get(0).getUrl().equals("")) {
                final SpannableStringBuilder span = new SpanUtils().append(((qaBeans.get(0).getIsShow() == 1 ? qaBeans.get(0).getQid() : "") + qaBeans.get(0).getContent() + " ")).append("点击查看").setForegroundColor(ContextCompat.getColor(this, R.color.public_color_app_theme)).create();
                // The clickable range runs from the first occurrence of the link text to the end
                // of the span, so only the appended link words react to taps.
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        try {
                            String url = qaBeans.get(0).getUrl();
                            if (!url.contains("http://") && !url.contains("https://")) {
                                url = "http://" + url;
                            }
                            WebActivity.navigation(CustomServiceActivity.this, url, title);
                        } catch (Exception e) {
                            e.printStackTrace();
                            showMessage("网址不存在或者错误");
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(ContextCompat.getColor(CustomServiceActivity.this, R.color.public_color_app_theme));
                    }
                }, span.toString().indexOf("点击查看"), span.toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                bean.setContent(span);

            } else {
                bean.setContent(content);
            }

        }
        // Appends the bubble, notifies the adapter and moves to the new last index so the latest
        // reply is visible.
        talkList.add(bean);
        talkAdapter.notifyDataSetChanged();
        rvMessageList.scrollToPosition(talkList.size() - 1);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("在线问答");
        StatusBarUtil.setLightMode(this);
        talkAdapter = new TalkListAdapter(R.layout.item_message, talkList);
        layoutManager = new LinearLayoutManager(this);
        rvMessageList.setLayoutManager(layoutManager);
        rvMessageList.setAdapter(talkAdapter);
        // This keyboard listener is removed in onDestroy through the window.
        KeyboardUtils.registerSoftInputChangedListener(this, height -> scrollToBottomOnKeyboard(height));
        // Question list 0 is the opening request; its result reaches showQA while firstLoad is
        // still true.
        mPresenter.loadQaList(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    @OnClick({R.id.btn_send, R.id.toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                if (TextUtils.isEmpty(etContent.getText())) {
                    showMessage("输入内容不能为空");
                    return;
                }
                final TalkBean bean = new TalkBean();
                bean.setContent(etContent.getText().toString());
                bean.setType(1);
                // Logged-in users get their own icon; guests get a bundled default image.
                bean.setHeadUrl(UserEntity.isLogin() ? UserEntity.getUser().getIcon() : R.mipmap.img_headportrait_nor);
                talkList.add(bean);
                talkAdapter.notifyDataSetChanged();
                rvMessageList.scrollToPosition(talkList.size() - 1);
                // Only numeric input shorter than eight characters is also sent as a question
                // number. For example, "12" triggers loadQaList(12), while "hello" or a longer
                // digit string is only echoed. Seven digits at most stays far below the int limit
                // for Integer.valueOf.
                if (SignUtils.isNumeric(etContent.getText().toString()) && etContent.getText().toString().length() < 8) {
                    mPresenter.loadQaList(Integer.valueOf(etContent.getText().toString()));
                }
                etContent.setText("");
                break;
            case R.id.toolbar_right:
                // A guest is sent to login. A logged-in user gets the online service page, the
                // same address as the mine tab's 在线客服.
                if (!UserEntity.isLogin()) {
                    ActivityNavigator.startActivity(LoginActivity.class);
                } else {
                    // The address joins the base constant, the user's refer key, the chat client
                    // id and the display name, and opens under a fixed page title.
                    serviceUrl = Constants.URL_SERVICE_ONLINE + UserEntity.getUser().getReferKey()
                            + "&fromId=" + ChatClient.getIMId() + "&fromName=" + UserEntity.getUser().getShowName();
                    if (!serviceUrl.equals("")) {
                        WebActivity.navigation(this, this.serviceUrl, "人工客服");
                    }
                }

                break;
        }

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects the activity's
        // fields.
        DaggerCustomServiceComponent
                .newBuilder()
                .appComponent(appComponent)
                .module(new CustomServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_custom_service;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Each message goes both to ToastUtils and to the base class's showToastMessage.
        ToastUtils.showShort(message);
        showToastMessage(message);
    }
}
