package app.di2;

import com.melridor.pos_cat.mvp.ui.activity.FaceAndMindMerchantRecordListActivity;

import app.contract.RecordView;

/**
 * Contract for the merchant record list component: a view and the app component are both needed to
 * build it.
 */
public interface FaceAndMindMerchantRecordListComponent {

    interface Builder {
        Builder module(RecordView module);

        Builder appComponent(h4.a_2 appComponent);

        FaceAndMindMerchantRecordListComponent build();
    }

    void inject(FaceAndMindMerchantRecordListActivity faceAndMindMerchantRecordListActivity);
}
