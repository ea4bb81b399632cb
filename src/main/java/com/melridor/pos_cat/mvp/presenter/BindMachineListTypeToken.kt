/*
 * Captures List<DisplaceBindMachineBean> as a runtime generic type so JSON arrays parse into typed
 * lists.
 */
package com.melridor.pos_cat.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.melridor.pos_cat.mvp.model.entity.DisplaceBindMachineBean

class BindMachineListTypeToken : TypeToken<List<DisplaceBindMachineBean>>()
