/*
 * Assigns the Application and Gson fields of a MachineReceiveModel directly. These are plain field
 * writes, so the fields must remain public while the model lives in another package.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.MachineReceiveModel;

public final class MachineReceiveModelMembersInjector {
  public static void injectApplication(MachineReceiveModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(MachineReceiveModel instance, Gson gson) {
    instance.gson = gson;
  }
}
