/*
 * Shows a rating dialog with a star bar, a free-text field with a character counter and an
 * evaluate button. onCreate binds these views from im_marking_dialog and wires three handlers.
 * Choosing a star hides the tip, shows the description, and hands the rank and the description
 * view to the listener, which fills in the text. The button sends the typed text to the same
 * listener, and each edit refreshes the counter. The getters return the bound views, so they
 * return null until onCreate has run.
 */
package com.melridor.im.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.melridor.im.R;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.animator.PopupAnimator;

public class CustomPopup extends CenterPopupView {

    /**
     * Assigned in onCreate, so it is null before the popup is created.
     */
    EditText etMarkingContent;

    public EditText getEtMarkingContent() {
        return etMarkingContent;
    }

    OnMarkingViewClickListener onMarkingViewClickListener;

    /**
     * These views are looked up in onCreate; the star bar and description view are also exposed
     * through getters for callers that adjust them directly.
     */
    StarBarView  sbv_mark;
    TextView     tv_star_tip;
    TextView     tv_star_description;
    TextView     tv_im_et_marking_content_num;

    public StarBarView getSbv_mark() {
        return sbv_mark;
    }

    public TextView getTv_star_description() {
        return tv_star_description;
    }

    public CustomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.im_marking_dialog;
    }

    @Override
    protected int getMaxHeight() {
        // The height is capped at 600dp, while getPopupHeight asks for 350dp.
        return ConvertUtils.dp2px(600f);
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getPopupHeight() {
        return ConvertUtils.dp2px(350f);
    }

    @Override
    protected int getPopupWidth() {
        // Takes 48dp off each side; on a 1080-pixel-wide screen at density 3, that gives 1080 -
        // 288 = 792 pixels.
        return ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(96f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etMarkingContent = (EditText) findViewById(R.id.et_marking_content);
        tv_star_tip = (TextView) findViewById(R.id.tv_star_tip);
        tv_im_et_marking_content_num = (TextView) findViewById(R.id.tv_im_et_marking_content_num);

        findViewById(R.id.btn_evaluate).setOnClickListener(v -> {
            if (onMarkingViewClickListener != null) {
                // Sends the text as it is at the moment of the tap, which may be empty; nothing
                // here checks it before calling the listener.
                onMarkingViewClickListener.onMarkingViewClick(etMarkingContent.getText().toString());
            }
        });

        sbv_mark = (StarBarView) findViewById(R.id.sbv_starbar);
        tv_star_description = (TextView) findViewById(R.id.tv_star_description);
        // 评星监听事件回调
        sbv_mark.setOnStarSelectListener(rank -> {
            // The switch has only a default branch, so every rank takes the same path; the int
            // cast drops any fractional part, so a value such as 3.5 would be reported as 3.
            switch ((int) rank) {
                default:
                    tv_star_tip.setVisibility(View.GONE);
                    tv_star_description.setVisibility(View.VISIBLE);

                    if (onMarkingViewClickListener != null) {
                        // Passes the description view itself so the listener can set text that
                        // matches the chosen rank.
                        onMarkingViewClickListener.OnStarSelectClick((int) rank,tv_star_description);
                    }
                    break;
            }
        });

        etMarkingContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over a fixed 200, for example "12/200" after twelve
                // characters. It updates only after an edit, and this code displays the 200
                // without limiting the length.
                tv_im_et_marking_content_num.setText(s.length() + "/" + 200);
            }
        });
    }

    public interface OnMarkingViewClickListener {
        void onMarkingViewClick(String content_text);

        void OnStarSelectClick(int rank, TextView starDescription);
    }

    public void setOnMarkingViewClickListener(OnMarkingViewClickListener onMarkingViewClickListener) {
        this.onMarkingViewClickListener = onMarkingViewClickListener;
    }
}
