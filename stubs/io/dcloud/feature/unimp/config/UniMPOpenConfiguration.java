/*
 * Replaces io.dcloud.feature.unimp.config.UniMPOpenConfiguration (DCloud uni-app mini program SDK):
 * how a mini program is opened: the splash shown while it loads, its start arguments and the page
 * to go to.
 */
package io.dcloud.feature.unimp.config;

import org.json.JSONObject;

public class UniMPOpenConfiguration {
    public Class<?> splashClass;
    public JSONObject arguments;
    public String redirectPath;
}
