/*
 * Shows images from a list passed in the intent, starting at a given index, and keeps a title view
 * in step with the page shown. startWithElement packs the list and index into extras and starts
 * the activity with a scene transition from the given view. onCreate reads the extras back, wires
 * the adapter, the page listener and the close listener, then jumps to the start page. The pager's
 * close callback ends the activity with the reverse transition, and its switch callback toggles
 * the title.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager.widget.ViewPager;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.DiscoverShareBean;
import com.melridor.pos_cat.mvp.ui.BaseAnimCloseViewPager;
import com.melridor.pos_cat.mvp.ui.ScaleViewPager;
import com.melridor.pos_cat.mvp.ui.adapter.MyImagesPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen browser of the gallery's posters, opened on the tapped one with a shared-element
 * transition from its grid image; a downward drag closes it.
 */
public class PhotoBrowseActivity extends AppCompatActivity {

    public static void startWithElement(Activity activity, ArrayList<DiscoverShareBean> images, int position, View element) {
        Intent intent = new Intent(activity, PhotoBrowseActivity.class);
        // The list is stored as a Serializable extra, so every DiscoverShareBean in it must be
        // serializable for the extra to be written.
        intent.putExtra("images", images);
        intent.putExtra("position", position);
        // The name "photo_browse" must match the transitionName of the receiving view in this
        // activity's layout, or the two views are not linked in the animation.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, element, "photo_browse");
        activity.startActivity(intent, options.toBundle());
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_browse);
        // The list is read back as the serialized extra. The cast cannot be checked, which is why
        // unchecked warnings are suppressed on this method.
        List<DiscoverShareBean> images = (List<DiscoverShareBean>) getIntent().getSerializableExtra("images");
        // Defaults to 0 when no position was passed. An index outside the list would make the get
        // calls below throw.
        int position = getIntent().getIntExtra("position", 0);
        TextView titleView = findViewById(R.id.tv_photo_browse_title);
        ScaleViewPager pager = findViewById(R.id.vp_photo_browse);
        MyImagesPagerAdapter adapter = new MyImagesPagerAdapter(this, images);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int selected) {
                titleView.setText(images.get(selected).getTitle());
                // Tells the pager which image view is now current, looked up from the adapter by
                // page index.
                pager.setCurrentShowView(adapter.getImageView(selected));
            }
        });
        pager.setiAnimClose(new BaseAnimCloseViewPager.OnAnimCloseListener() {
            @Override
            public void onSwitch() {
                titleView.setVisibility(titleView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onClose(View view) {
                // Finishing after the transition plays the shared-element animation back toward
                // the element passed to startWithElement.
                supportFinishAfterTransition();
            }
        });
        // The jump is made without animation. onPageSelected fires only when the page actually
        // changes, so with position 0 it would not run; the next line sets the title directly for
        // that case.
        pager.setCurrentItem(position, false);
        titleView.setText(images.get(position).getTitle());
    }
}
