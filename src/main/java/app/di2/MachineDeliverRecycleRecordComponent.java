/*
 * Declares injection for the recycle-record activity and a builder contract: an AppComponent and a
 * RecycleView go in, and build returns the component.
 */
package app.di2;

import app.contract.RecycleView;

import app.component.AppComponent;
import com.melridor.pos_cat.mvp.ui.activity.MachineDeliverRecycleRecordActivity;

public interface MachineDeliverRecycleRecordComponent {
    void inject(MachineDeliverRecycleRecordActivity activity);

    interface Builder {
        MachineDeliverRecycleRecordComponent build();

        Builder appComponent(AppComponent appComponent);

        Builder module(RecycleView recycleView);
    }
}
