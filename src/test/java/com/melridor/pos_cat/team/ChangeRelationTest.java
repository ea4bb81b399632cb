/*
 * Exercises the partner relation-change flow under Robolectric, with a fresh backend and the
 * seeded partner logged in for each test. fill completes the form by answering each picker the
 * form starts for a result: the partner to move, its new superior and the signed application
 * picture. It then waits for the commit button to enable. The tests commit and follow the record
 * into the change list and its detail, check that the server refuses a move below one's own team,
 * and check the person search screen and its adapter row on their own.
 */
package com.melridor.pos_cat.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.model.entity.PersonSearchBean;
import com.melridor.pos_cat.mvp.ui.activity.ChangePartnerRelationActivity;
import com.melridor.pos_cat.mvp.ui.activity.OrganizationChangeDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.OrganizationChangeListActivity;
import com.melridor.pos_cat.mvp.ui.activity.PersonSearchActivity;
import com.melridor.pos_cat.mvp.ui.adapter.PersonSearchAdapter;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Change of relation: pick the partner to move and its new superior (person search), upload the
 * signed application (the OSS stand-in keeps the picture), commit; the record then shows in the
 * change records and its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeRelationTest {
    /**
     * Replaced in each setUp and stopped in tearDown, so no server state is shared between tests.
     */
    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.loginSeededUser();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Clicks a view that opens a screen for a result and answers it with the extras. */
    private static void answer(Activity activity, int clickId, Bundle extras) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce re-arms on the main looper
        // The click must start an activity for a result. The next such intent is taken and
        // answered with RESULT_OK and the extras, as if the picker had returned them.
        activity.findViewById(clickId).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtras(extras));
    }

    /**
     * Extras in the shape of a picker's answer: an id and an info text.
     */
    private static Bundle person(int id, String info) {
        Bundle b = new Bundle();
        b.putInt("id", id);
        b.putString("info", info);
        return b;
    }

    /**
     * beforeId fills the partner-to-move field and afterId the new-superior field.
     */
    private ChangePartnerRelationActivity fill(int beforeId, int afterId) throws Exception {
        ChangePartnerRelationActivity activity = Robolectric.buildActivity(ChangePartnerRelationActivity.class).setup().get();
        answer(activity, R.id.fl_change_before, person(beforeId, "before"));
        answer(activity, R.id.fl_change_after, person(afterId, "after"));
        // A three-byte temporary file is enough to give a path; the path goes back under
        // imagePath, as the upload field's picker answers.
        File picture = File.createTempFile("apply", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        Bundle shot = new Bundle();
        shot.putString("imagePath", picture.getAbsolutePath());
        answer(activity, R.id.view_upload_image, shot);
        // The wait confirms the form accepted all three answers before callers press commit.
        Ui.waitFor(() -> activity.findViewById(R.id.btn_commit).isEnabled());
        return activity;
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void committedChangeShowsInTheRecordsAndItsDetail() throws Exception {
        // Moves partner 3001 under 2002.
        ChangePartnerRelationActivity activity = fill(3001, 2002);
        // the sample of the application: the server's picture pictures/change_relation_sample.png
        Ui.waitFor(() -> Ui.showsSomething(activity.findViewById(R.id.iv_sample)));
        activity.findViewById(R.id.btn_commit).performClick();
        // A successful commit finishes the form, and only then is the toast checked.
        Ui.waitFor(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        OrganizationChangeListActivity list = Robolectric.buildActivity(OrganizationChangeListActivity.class).setup().get();
        // The new record names the moved partner with a mobile number, and its status text is
        // asserted next.
        Ui.waitFor(() -> Ui.screenText(list).contains("孙七(13900000004)"));
        assertTrue(Ui.screenText(list).contains("审核中"));

        RecyclerView rows = list.findViewById(R.id.rv_change_list);
        // The last laid-out row is clicked. Robolectric only records the intent it starts, so that
        // intent is used to build the detail screen.
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        Intent open = Ui.waitForStartedActivity();
        assertEquals(OrganizationChangeDetailActivity.class.getName(), open.getComponent().getClassName());
        OrganizationChangeDetailActivity detail = Robolectric.buildActivity(OrganizationChangeDetailActivity.class, open).setup().get();
        Ui.waitFor(() -> Ui.screenText(detail).contains("王五"));
        assertTrue(Ui.screenText(detail), Ui.screenText(detail).contains("李四"));
    }

    @Test
    public void aPartnerCannotMoveBelowItsOwnTeam() throws Exception {
        // 李四 (2001) has 孙七 (3001) below him
        ChangePartnerRelationActivity activity = fill(2001, 3001);
        // The server refuses this move: a toast reports it and the form stays open.
        activity.findViewById(R.id.btn_commit).performClick();
        Ui.waitFor(() -> "不能变更到自己的下级合伙人".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void personSearchAnswersThePickedPartner() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonSearchActivity.class).putExtra("type", 0);
        PersonSearchActivity search = Robolectric.buildActivity(PersonSearchActivity.class, intent).setup().get();
        ((android.widget.EditText) search.findViewById(R.id.et_key)).setText("王五");
        RecyclerView rows = search.findViewById(R.id.rv_person_list);
        Ui.waitFor(() -> Ui.screenText(search).contains("王五(13900000002)"));
        // Picking a row finishes the screen with that partner's id, 2002, as the result.
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        assertTrue(search.isFinishing());
        Intent picked = shadowOf(search).getResultIntent();
        assertEquals(2002, picked.getIntExtra("id", -1));
    }

    @Test
    public void aPersonSearchAdapterRowShowsNameAndReferKey() {
        PersonSearchActivity search = Robolectric.buildActivity(PersonSearchActivity.class, new Intent().putExtra("type", 0)).setup().get();
        PersonSearchAdapter adapter = new PersonSearchAdapter() { };
        adapter.setList(Collections.singletonList(new Gson().fromJson("{\"realname\":\"王五\",\"referKey\":\"10000003\"}", PersonSearchBean.class)));
        // The search screen only lends a context for inflating the row into a throwaway parent.
        BaseViewHolder row = adapter.onCreateViewHolder(new FrameLayout(search), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        // The row shows realname followed by referKey in parentheses.
        assertEquals("王五(10000003)", Ui.text(row.itemView, R.id.tv_person_info));
    }
}
