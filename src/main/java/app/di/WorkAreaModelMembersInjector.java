/*
 * Sets the Application and Gson fields of a WorkAreaModel by direct assignment. Because the model
 * is in another package, both fields must remain public.
 */
package app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.melridor.pos_cat.mvp.model.WorkAreaModel;

public final class WorkAreaModelMembersInjector {
  public static void injectApplication(WorkAreaModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(WorkAreaModel instance, Gson gson) {
    instance.gson = gson;
  }
}
