/*
 * Declares a component contract that injects FaceAndMindMerchantRecordListActivity, plus a builder
 * taking a RecordView module and the AppComponent ahead of build().
 */
package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.FaceAndMindMerchantRecordListActivity;

import app.contract.RecordView;
import app.component.AppComponent;

public interface FaceAndMindMerchantRecordListComponent {

    interface Builder {
        Builder module(RecordView module);

        Builder appComponent(AppComponent appComponent);

        FaceAndMindMerchantRecordListComponent build();
    }

    void inject(FaceAndMindMerchantRecordListActivity faceAndMindMerchantRecordListActivity);
}
