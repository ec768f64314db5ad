/*
 * Connects Mixpanel to the Meldarix client as a data-source connector. init stores the Mixpanel
 * instance in a static field and registers a new connector under the mixpanel location. After
 * that, reads come from super properties, writes go to people or super properties, and events are
 * tracked as maps.
 */
package ai.meldarix.mixpanelconnector;

import ai.meldarix.sdk.internal.LMeldarixClientInternal;
import ai.meldarix.sdk.internal.interfaces.IMeldarixDSConnector;
import ai.meldarix.sdk.internal.models.enums.MobileParameterLocations;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.HashMap;

import org.json.JSONObject;

public class MeldarixMixpanelConnector implements IMeldarixDSConnector {

    /**
     * This is shared by all connector instances and stays null until init runs.
     */
    private static MixpanelAPI mixpanelApi;

    // region Public Methods

    /**
     * Initialize Mixpanel connector
     *
     * @param mixpanel mixpanel API instance
     */
    public static void init(MixpanelAPI mixpanel) {
        mixpanelApi = mixpanel;
        MeldarixMixpanelConnector connector = new MeldarixMixpanelConnector();
        LMeldarixClientInternal.getInstance().addDSConnector(MobileParameterLocations.mixpanel, connector);
    }

    // endregion

    // region IMeldarixDSConnector

    @Override
    public Object getData(String key, String valueType, String specificVar, Boolean isMulti) throws Exception {
        // opt returns null for a missing key instead of throwing.
        return mixpanelApi.getSuperProperties().opt(key);
    }

    @Override
    public void setData(String key, Object value, String specificVar, Boolean isMulti) throws Exception {
        // The match ignores case, so "People" sets a people property, while null or any other
        // value registers a super property.
        if (specificVar != null && specificVar.equalsIgnoreCase("people")) {
            mixpanelApi.getPeople().set(key, value);
        } else {
            mixpanelApi.registerSuperProperties(new JSONObject().put(key, value));
        }
    }

    @Override
    public void reportEvent(String eventName, HashMap<String, Object> metaData, String reportLocation) throws Exception {
        mixpanelApi.trackMap(eventName, metaData);
    }

    // endregion

}
