/*
 * Gson type token that keeps ArrayList<MachineSearchResultNewBean> available at runtime for
 * parsing.
 */
package com.melridor.pos_cat.mvp.presenter

import com.google.gson.reflect.TypeToken
import com.melridor.pos_cat.mvp.model.entity.MachineSearchResultNewBean
import java.util.ArrayList

class MachineSearchResultListType : TypeToken<ArrayList<MachineSearchResultNewBean>>()
