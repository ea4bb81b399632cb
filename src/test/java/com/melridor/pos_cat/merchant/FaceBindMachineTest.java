package com.melridor.pos_cat.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.FaceAddMerchantChoiceActivity;
import com.melridor.pos_cat.mvp.ui.activity.FaceAndMindMerchantRecordDetailActivity;
import com.melridor.pos_cat.mvp.ui.activity.FaceAndMindMerchantRecordListActivity;
import com.melridor.pos_cat.mvp.ui.activity.FaceBindMachineChoiceActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Face channel product 43 (the Face choice screen's records button opens its records): a merchant
 * the business approved gets one of the partner's machines bound on FaceBindMachineChoice, and its
 * detail shows the machine.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceBindMachineTest {
    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.loginSeededUser();
    }

    /** The screens this test opened, destroyed at the end (their EventBus subscriptions go with them). */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<? extends Activity> screen : screens) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        backend.stop();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    private <T extends Activity> T next(Class<T> type) {
        Intent intent = Ui.waitForStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** The latest toast's text (utilcode's toasts carry it in their own view). */
    private static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return "";
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null && !text.isEmpty() ? text : toast.getView() == null ? "" : Ui.screenText(toast.getView());
    }

    @Test
    public void approvedFaceMerchantGetsAMachineBound() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FaceAddMerchantChoiceActivity.class)
                .putExtra("productList", "[{\"id\":43,\"showName\":\"刷脸付\"}]");
        Activity choice = open(FaceAddMerchantChoiceActivity.class, open);
        choice.findViewById(R.id.btn_face_add_merchant_choice).performClick();

        FaceAndMindMerchantRecordListActivity list = next(FaceAndMindMerchantRecordListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_merchant_record);
        Ui.waitFor(() -> Ui.screenText(list).contains("杭州西湖王记水果店") && rv.findViewHolderForAdapterPosition(1) != null);
        assertTrue(Ui.screenText(list), Ui.screenText(list).contains("已通过"));
        View bind = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_bind);
        assertEquals(View.VISIBLE, bind.getVisibility());
        bind.performClick();

        FaceBindMachineChoiceActivity machines = next(FaceBindMachineChoiceActivity.class);
        RecyclerView rvMachines = machines.findViewById(R.id.rv_face_bind_machine_choice);
        Ui.waitFor(() -> rvMachines.getAdapter().getItemCount() == 2 && rvMachines.findViewHolderForAdapterPosition(0) != null);
        rvMachines.findViewHolderForAdapterPosition(0).itemView.performClick();
        Ui.waitFor(machines::isFinishing);
        assertEquals("绑定成功", toastText());

        Ui.settle(1100);
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_detail).performClick();
        FaceAndMindMerchantRecordDetailActivity detail = next(FaceAndMindMerchantRecordDetailActivity.class);
        Ui.waitFor(() -> Ui.screenText(detail).contains("FM43000101"));
        assertTrue(Ui.screenText(detail), Ui.screenText(detail).contains("王建国"));
    }
}
