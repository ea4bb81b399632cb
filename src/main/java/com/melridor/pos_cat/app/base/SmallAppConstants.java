/*
 * Groups six page path strings as interface fields, which Java makes public, static and final, so
 * they are compile-time constants.
 */
package com.melridor.pos_cat.app.base;

public interface SmallAppConstants {
    String dzjt = "pages/captain/reward";
    String fxjh = "pages/starsPlan/index";
    String personalAward = "pages/incrementalAward/personal";
    String teamNewAward = "pages/incrementalAward/team";
    String stageAward = "pages/stageEntrepreneurshipGift/gift";
    String xinCaptain = "pages/xinCaptain/xinCaptain";
}
