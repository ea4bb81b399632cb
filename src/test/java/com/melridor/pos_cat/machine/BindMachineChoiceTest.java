/*
 * Drives Robolectric activities against a TestBackend that is started and logged in before each
 * test and stopped after it, so every test sees the same seeded partner data. A click only records
 * the started Intent. Ui.waitForStartedActivity returns that Intent, and the test hands it to
 * Robolectric.buildActivity, so the earlier screen stays alive and can still be checked. The bind
 * dialog is read through the choice activity's private "dialog" field. Success is judged by the
 * toast, by the choice activity finishing, or by the backend's recorded calls.
 */
package com.melridor.pos_cat.machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.hmsscankit.RemoteView;
import com.melridor.pos_cat.R;
import com.melridor.pos_cat.mvp.ui.activity.BindMachineChoiceActivity;
import com.melridor.pos_cat.mvp.ui.activity.MachineScanCodeActivity;
import com.melridor.pos_cat.mvp.ui.activity.MerchantRecordActivity;
import com.melridor.pos_cat.mvp.ui.activity.MerchantRecordDetailActivity;
import com.melridor.pos_cat.testing.TestBackend;
import com.melridor.pos_cat.testing.Ui;
import com.orhanobut.dialogplus.DialogPlus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/**
 * Binding a machine to an approved merchant of the plain channel (merchant records -> detail ->
 * "继续" -> BindMachineChoiceActivity): the partner's free machines are listed, the chosen one is
 * bound and the detail shows it; scanning the machine's code (MachineScanCodeActivity, the camera
 * played by the scan view's stand-in) hands the serial to the same confirmation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class BindMachineChoiceTest {
    private TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.loginSeededUser();
        // The camera permission is granted before any test, so the scan screen already holds it
        // when it is built and set up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * requestLayout forces a layout pass, because findViewHolderForAdapterPosition returns null
     * for a row that has not been laid out yet. Once the wait has passed, the second lookup cannot
     * return null.
     */
    private static View laidOutRow(RecyclerView list, int position) {
        list.requestLayout();
        Ui.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The choice screen as the merchant detail opens it for the seeded approved merchant 4001. */
    private static Intent choiceIntent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindMachineChoiceActivity.class);
        intent.putExtra("needBind", true);
        intent.putExtra("merchantId", 4001);
        return intent;
    }

    private BindMachineChoiceActivity openChoice(Intent intent) {
        // setup() runs create, start and resume, so the activity's load begins. The wait for
        // exactly two items relies on the seed giving the partner two free machines, and row 0 is
        // the one bound in the first test.
        BindMachineChoiceActivity choice = Robolectric.buildActivity(BindMachineChoiceActivity.class, intent).setup().get();
        RecyclerView machines = choice.findViewById(R.id.rv_bind_machine_choice);
        Ui.waitFor(() -> machines.getAdapter() != null && machines.getAdapter().getItemCount() == 2);
        return choice;
    }

    /** The bind dialog shows 取消, 确定 and the serial (its last six set apart), and nothing else; 确定 is pressed. */
    private static void confirm(Activity screen, String sn) {
        // The confirm button is found through the decor view, while the text check uses the
        // DialogPlus holder view read reflectively from the private "dialog" field. Renaming that
        // field breaks every test that calls confirm.
        View yes = screen.getWindow().getDecorView().findViewById(R.id.tv_dialog_bind_machine_confirm);
        View box = ((DialogPlus) ReflectionHelpers.getField(screen, "dialog")).getHolderView();
        // Precondition: sn has at least six characters, otherwise substring throws. For
        // "HK00020001" the expected serial text is "HK00" + " " + "020001". The list must equal
        // exactly these three texts in this order, so any extra visible text fails the check.
        assertEquals(Arrays.asList("取消", "确定", sn.substring(0, sn.length() - 6) + " " + sn.substring(sn.length() - 6)), Ui.visibleTexts(box));
        // Beyond the text check, each of the three views must also pass Ui.showsSomething.
        for (int id : new int[]{R.id.tv_dialog_bind_machine_cancel, R.id.tv_dialog_bind_machine_confirm, R.id.tv_dialog_bind_machine_sn}) {
            assertTrue(Ui.showsSomething(box.findViewById(id)));
        }
        yes.performClick();
    }

    @Test
    public void theChosenMachineIsBoundToTheMerchant() {
        Intent records = new Intent(RuntimeEnvironment.getApplication(), MerchantRecordActivity.class);
        // productId 2 with its name selects the record list in which the seeded approved merchant
        // appears.
        records.putExtra("productId", 2);
        records.putExtra("productName", "汇享付");
        MerchantRecordActivity list = Robolectric.buildActivity(MerchantRecordActivity.class, records).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_merchant_record);
        // This waits on the adapter's data rather than its item count, because BaseQuickAdapter's
        // count includes header views.
        Ui.waitFor(() -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() > 0);
        // the list's header comes first, then the seeded approved merchant
        laidOutRow(rv, ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getHeaderLayoutCount()).findViewById(R.id.tv_detail).performClick();
        // The detail is built from this very intent, so it carries the extras the list put there.
        Intent detailIntent = Ui.waitForStartedActivity();
        assertEquals(MerchantRecordDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        MerchantRecordDetailActivity detail = Robolectric.buildActivity(MerchantRecordDetailActivity.class, detailIntent).setup().get();
        // The unbound marker must be on the detail before the bind; its absence is checked at the
        // end.
        Ui.waitFor(() -> Ui.screenText(detail).contains("未绑定"));
        detail.findViewById(R.id.tv_continue).performClick();
        Intent choiceIntent = Ui.waitForStartedActivity();
        assertEquals(BindMachineChoiceActivity.class.getName(), choiceIntent.getComponent().getClassName());

        BindMachineChoiceActivity choice = openChoice(choiceIntent);
        laidOutRow(choice.findViewById(R.id.rv_bind_machine_choice), 0).performClick();
        // The settle gives the row click time to open the bind dialog before confirm reads it.
        Ui.settle(100);
        confirm(choice, "HK00020001");
        // The choice screen finishes only on a successful bind, so the latest toast is its reply.
        Ui.waitFor(choice::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // the detail hears of the bind and loads the merchant again
        Ui.waitFor(() -> Ui.screenText(detail).contains("HK00020001"));
        assertFalse(Ui.screenText(detail).contains("未绑定"));
    }

    @Test
    public void aScannedSerialIsBound() {
        BindMachineChoiceActivity choice = openChoice(choiceIntent());
        // the screen's own 扫码绑定 (the bind dialog has none) opens the scan
        assertTrue(Ui.showsSomething(choice.findViewById(R.id.btn_scan_bindings)));
        assertEquals("扫码绑定", Ui.text(choice, R.id.btn_scan_bindings));
        Ui.press(choice.findViewById(R.id.btn_scan_bindings));
        Intent scanIntent = Ui.waitForStartedActivity();
        assertEquals(MachineScanCodeActivity.class.getName(), scanIntent.getComponent().getClassName());

        // The scan screen is built from the intent the choice screen recorded.
        MachineScanCodeActivity scan = Robolectric.buildActivity(MachineScanCodeActivity.class, scanIntent).setup().get();
        // The scanner view is taken as the last child of the R.id.rim container. onScanned then
        // delivers the serial as if the camera had read it.
        RemoteView camera = (RemoteView) ((ViewGroup) scan.findViewById(R.id.rim)).getChildAt(((ViewGroup) scan.findViewById(R.id.rim)).getChildCount() - 1);
        camera.onScanned("HK00020002");
        // isFinishing holds straight after onScanned with no settle, so the scan screen closes on
        // a result without any wait.
        assertTrue(scan.isFinishing());
        Ui.settle(100);
        confirm(choice, "HK00020002");
        Ui.waitFor(choice::isFinishing);
        // The whole call log is the assertion message, so a failure shows every request made. The
        // match needs both the bind path and the scanned serial among its parameters.
        assertTrue(backend.server.calls().toString(), backend.server.calls().stream()
                .anyMatch(c -> c.startsWith("hk/machine/bind") && c.contains("machineSn=HK00020002")));
    }

    @Test
    public void aScannedCodeShorterThanSixIsShownWhole() {
        BindMachineChoiceActivity choice = openChoice(choiceIntent());
        Ui.press(choice.findViewById(R.id.btn_scan_bindings));
        MachineScanCodeActivity scan = Robolectric.buildActivity(MachineScanCodeActivity.class, Ui.waitForStartedActivity()).setup().get();
        ViewGroup rim = scan.findViewById(R.id.rim);
        ((RemoteView) rim.getChildAt(rim.getChildCount() - 1)).onScanned("HK01");
        Ui.settle(100);
        DialogPlus dialog = ReflectionHelpers.getField(choice, "dialog");
        assertTrue(dialog.isShowing());
        assertEquals("HK01", Ui.text(dialog.getHolderView(), R.id.tv_dialog_bind_machine_sn).trim());
    }

    @Test
    public void aSerialNotThePartnersIsRefused() {
        BindMachineChoiceActivity choice = openChoice(choiceIntent());
        choice.findViewById(R.id.btn_scan_bindings).performClick();
        Intent scanIntent = Ui.waitForStartedActivity();
        MachineScanCodeActivity scan = Robolectric.buildActivity(MachineScanCodeActivity.class, scanIntent).setup().get();
        ViewGroup rim = scan.findViewById(R.id.rim);
        ((RemoteView) rim.getChildAt(rim.getChildCount() - 1)).onScanned("XX0000999999");
        Ui.settle(100);
        confirm(choice, "XX0000999999");
        // The test first waits for the request to reach the backend, so the toast checked next is
        // the reply to this bind.
        Ui.waitFor(() -> backend.called("hk/machine/bind"));
        Ui.waitFor(() -> "机具不存在或已绑定".equals(ShadowToast.getTextOfLatestToast()));
        // A refused bind leaves the choice screen open for another try.
        assertFalse(choice.isFinishing());
    }
}
