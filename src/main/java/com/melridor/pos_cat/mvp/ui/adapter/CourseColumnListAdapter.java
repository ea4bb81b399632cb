/*
 * Lists the lessons of a course column. Each row shows a new badge for recently created lessons
 * and a type label, and the one lesson flagged as playing gets a playing style. When the playing
 * lesson's title measures wider than the space left, the row switches to a horizontal scroll view.
 * A Runnable posted on the adapter's Handler then scrolls the title back and forth one pixel every
 * 25 ms. The Handler, the current Runnable and its offset and direction are adapter fields shared
 * by all rows, so a newer marquee replaces the older one. setPlayingPosition flags the playing
 * item and rebinds every row, which reruns convert and restarts the marquee.
 */
package com.melridor.pos_cat.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.CourseDetailBean;

import java.util.List;

import com.jess.arms.utils.ArmsUtils;
import com.blankj.utilcode.util.LogUtils;

import app.util.CommonFormatUtils;

public class CourseColumnListAdapter extends BaseQuickAdapter<CourseDetailBean.ColumnBean, BaseViewHolder> {
    public CourseColumnListAdapter(int layoutResId, @Nullable List<CourseDetailBean.ColumnBean> data) {
        super(layoutResId, data);
    }

    /**
     * Returning true consumes every touch, so the user cannot drag the title; only the marquee
     * Runnable moves it.
     */
    private static boolean consumeTouch(View v, MotionEvent ev) {
        return true;
    }

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the adapter.
     */
    private final Handler handler = new Handler();
    /**
     * The Runnable that currently drives the marquee. An older instance that finds itself no
     * longer stored here stops at its next run.
     */
    Runnable scrollRunnable;
    /**
     * Pixels scrolled so far in the current marquee, reset to 0 when a new one starts.
     * scrollForward gives the direction of the next one-pixel step: it is forced forward at offset
     * 0 and backward at the far end.
     */
    int scrollOffset;
    boolean scrollForward = true;
    int textLength;
    /**
     * Width left for the title, set on each bind as the screen width minus a fixed margin. The
     * margin is larger when the new badge is shown.
     */
    int availableWidth;

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailBean.ColumnBean item) {
        TextView type = helper.getView(R.id.tv_type);
        LinearLayout llLessonNameRoot = helper.getView(R.id.ll_lesson_name_root);
        TextView lessonName = helper.getView(R.id.tv_lesson_name);
        ImageView ivLessonNameNew = helper.getView(R.id.iv_lesson_name_new);
        LinearLayout llLessonLongNameRoot = helper.getView(R.id.ll_lesson_long_name_root);
        HorizontalScrollView hslContainer = helper.getView(R.id.hsl_tv_container);
        TextView lessonLongName = helper.getView(R.id.tv_lesson_long_name);
        ImageView ivLessonLongNameNew = helper.getView(R.id.iv_lesson_long_name_new);
        //根据创建时间决定是否显示新标识
        int i = CommonFormatUtils.compareTimeGap(null, item.getCreateTime(), 30, 4);
        // A compareTimeGap result below 3 counts as recent and shows the new badge in both title
        // layouts.
        if (i < 3){
            ivLessonNameNew.setVisibility(View.VISIBLE);
            ivLessonLongNameNew.setVisibility(View.VISIBLE);
            availableWidth = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(117f);
        }else {
            ivLessonNameNew.setVisibility(View.GONE);
            ivLessonLongNameNew.setVisibility(View.GONE);
            availableWidth = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(95f);
        }
        //让滑动容器不进行触摸操作
        hslContainer.setOnTouchListener(CourseColumnListAdapter::consumeTouch);
        lessonName.setText(item.getTitle());
        lessonName.invalidate();
        lessonLongName.setText(item.getTitle());
        ImageView imageView = helper.getView(R.id.iv_playing);
        if (item.isPlaying()) {
            //表示当前正在播放中，设置为主题色
            lessonName.setTextColor(ArmsUtils.getColor(getContext(), R.color.public_theme_color));
            type.setBackgroundResource(R.drawable.shape_course_lesson_play_bg);
            type.setTextColor(ArmsUtils.getColor(getContext(), R.color.white));
            if (item.getType() == 0) {
                imageView.setVisibility(View.VISIBLE);
                type.setText("播放中");
            } else {
                imageView.setVisibility(View.GONE);
                type.setText("图文");
            }
            LogUtils.d("文字长度为--->" + textLength);
            LogUtils.d("可用长度为---->" + availableWidth);
            // Measured with the short title's paint at its current text size. The result decides
            // between the plain layout and the scrolling one.
            textLength = (int) lessonName.getPaint().measureText(item.getTitle());
            if (textLength > availableWidth) {
                llLessonNameRoot.setVisibility(View.GONE);
                llLessonLongNameRoot.setVisibility(View.VISIBLE);
                // Any running marquee is dropped, and the offset reset, before a new one starts,
                // because only one may drive the shared offset and direction.
                if (scrollRunnable != null) {
                    handler.removeCallbacks(scrollRunnable);
                    scrollRunnable = null;
                }
                scrollOffset = 0;
                //长标题来回滚动显示
                scrollRunnable = new Runnable() {
                    @SuppressLint("NewApi")
                    @Override
                    public void run() {
                        // Stale instances exit here without reposting, which ends their loop.
                        if (scrollRunnable != this) {
                            return;
                        }
                        if (!hslContainer.isAttachedToWindow()) {
                            // Held by the view until it is attached again, then scrolling goes on.
                            hslContainer.post(this);
                            return;
                        }
                        int scrollViewWidth = hslContainer.getWidth();
                        // This is the maximum scroll distance: the long title's measured width
                        // minus the container width. Example: a 400 px title in a 300 px container
                        // gives 100. The offset then climbs from 0 to 100 at one pixel per 25 ms,
                        // about 2.5 s, and then falls back to 0.
                        int childWidth = lessonLongName.getMeasuredWidth() - scrollViewWidth;
                        if (scrollOffset == 0) {
                            scrollForward = true;
                        }
                        if (scrollOffset == childWidth) {
                            scrollForward = false;
                        }
                        // When the title fits (distance 0 or less) the forward branch moves
                        // nothing, but the Runnable still reposts itself every 25 ms.
                        if (childWidth > 0) {
                            if (scrollForward) {
                                hslContainer.scrollBy(1, 0);
                                scrollOffset = scrollOffset + 1;
                            }
                        }
                        if (!scrollForward) {
                            hslContainer.scrollBy(-1, 0);
                            scrollOffset = scrollOffset - 1;
                        }
                        handler.postDelayed(this, 25);
                    }
                };
                handler.post(scrollRunnable);
            }
        } else {
            // Rows that are not playing always use the short title layout, the normal colors and
            // the normal label background.
            llLessonLongNameRoot.setVisibility(View.GONE);
            llLessonNameRoot.setVisibility(View.VISIBLE);
            type.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            lessonName.setTextColor(ArmsUtils.getColor(getContext(), R.color.lesson_normal_color));
            type.setBackgroundResource(R.drawable.shape_course_lesson_type_bg);
            type.setTextColor(ArmsUtils.getColor(getContext(), R.color.lesson_normal_color));
            // Types other than 0 and 1 leave the label text unchanged.
            switch (item.getType()) {
                case 0://视频
                    type.setText("视频");
                    break;
                case 1://图文
                    type.setText("图文");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 给指定位置配置播放状态
     */
    public void setPlayingPosition(int position) {
        // A position of -1 clears every playing flag. Any other position flags only that index,
        // and a position outside the list flags none. The full rebind then reruns convert for
        // every row.
        for (int i = 0; i < getData().size(); i++) {
            if (position == -1) {
                getData().get(i).setPlaying(false);
            } else {
                if (i == position) {
                    getData().get(i).setPlaying(true);
                } else {
                    getData().get(i).setPlaying(false);
                }
            }
        }
        notifyDataSetChanged();
    }

}
