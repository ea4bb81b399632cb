/*
 * Wires LessonArticleActivity to its layout: the constructor finds each required view by id in the
 * source view, assigns it to the matching activity field, and routes clicks on the learn-plan row
 * to onViewClicked. unbind clears those fields and detaches the click listener.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melridor.pos_cat.R;

/**
 * 图文课时页面
 */
public class LessonArticleActivity_ViewBinding implements Unbinder {
  private LessonArticleActivity target;

  /**
   * Kept so unbind can detach the listener set on the row.
   */
  private View addCourseLearnPlanView;

  @UiThread
  public LessonArticleActivity_ViewBinding(final LessonArticleActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.wvArticle = Utils.findRequiredViewAsType(source, R.id.wv_article, "field 'wvArticle'", WebView.class);
    target.tvLessonName = Utils.findRequiredViewAsType(source, R.id.tv_lesson_name, "field 'tvLessonName'", TextView.class);
    target.tvReadTime = Utils.findRequiredViewAsType(source, R.id.tv_read_time, "field 'tvReadTime'", TextView.class);
    target.hslTvContainer = Utils.findRequiredViewAsType(source, R.id.hsl_tv_container, "field 'hslTvContainer'", HorizontalScrollView.class);
    target.tvAddCourseLearnPlan = Utils.findRequiredViewAsType(source, R.id.tv_add_course_learn_plan, "field 'tvAddCourseLearnPlan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_course_learn_plan, "method 'onViewClicked'");
    addCourseLearnPlanView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonArticleActivity target = this.target;
    // Fails on a second call, since the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvArticle = null;
    target.tvLessonName = null;
    target.tvReadTime = null;
    target.hslTvContainer = null;
    target.tvAddCourseLearnPlan = null;

    // Detaching the listener stops the row from calling back into the activity after unbind.
    addCourseLearnPlanView.setOnClickListener(null);
    addCourseLearnPlanView = null;
  }
}
