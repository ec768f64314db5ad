/*
 * Checks, through the SDK interface, how the Mixpanel connector maps reads, writes and events onto
 * a mocked MixpanelAPI. The constructor passes the mock to init, then fetches the connector from
 * the SDK singleton under the mixpanel location, so each test relies on init registering it there.
 */
package ai.meldarix.mixpanelconnector;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import ai.meldarix.sdk.internal.LMeldarixClientInternal;
import ai.meldarix.sdk.internal.interfaces.IMeldarixDSConnector;
import ai.meldarix.sdk.internal.models.enums.MobileParameterLocations;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import java.util.HashMap;
import org.json.JSONObject;
import org.junit.Test;

public class MeldarixMixpanelConnectorTest {

    /**
     * Deep stubs make getPeople() return the same nested mock on each call, so the people-profile
     * write can be verified on it.
     */
    private final MixpanelAPI mixpanel = mock(MixpanelAPI.class, RETURNS_DEEP_STUBS);
    private final IMeldarixDSConnector connector;

    public MeldarixMixpanelConnectorTest() {
        MeldarixMixpanelConnector.init(mixpanel);
        connector = LMeldarixClientInternal.getInstance().get(MobileParameterLocations.mixpanel);
    }

    @Test
    public void getData() throws Exception {
        when(mixpanel.getSuperProperties()).thenReturn(new JSONObject().put("plan", "pro"));
        assertEquals("pro", connector.getData("plan", null, null, false));
        assertNull(connector.getData("age", null, null, false));
    }

    @Test
    public void setData() throws Exception {
        // The expected routing is that the "People" scope writes to the people profile, while null
        // or any other scope becomes a super property.
        connector.setData("age", 30, "People", false);
        connector.setData("plan", "pro", null, false);
        connector.setData("team", 7, "other", false);
        verify(mixpanel.getPeople()).set("age", 30);
        // refEq compares the JSONObject field by field through reflection, because JSONObject does
        // not define its own equals.
        verify(mixpanel).registerSuperProperties(refEq(new JSONObject().put("plan", "pro")));
        verify(mixpanel).registerSuperProperties(refEq(new JSONObject().put("team", 7)));
    }

    @Test
    public void reportEvent() throws Exception {
        var metaData = new HashMap<String, Object>();
        connector.reportEvent("buy", metaData, null);
        verify(mixpanel).trackMap("buy", metaData);
    }
}
