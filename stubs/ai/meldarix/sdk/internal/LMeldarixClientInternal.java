// Stand-in for the Meldarix SDK.
package ai.meldarix.sdk.internal;

import ai.meldarix.sdk.internal.interfaces.IMeldarixDSConnector;
import ai.meldarix.sdk.internal.models.enums.MobileParameterLocations;

import java.util.HashMap;

public class LMeldarixClientInternal extends HashMap<MobileParameterLocations, IMeldarixDSConnector> {

    private static final LMeldarixClientInternal instance = new LMeldarixClientInternal();

    public static LMeldarixClientInternal getInstance() {
        return instance;
    }

    public void addDSConnector(MobileParameterLocations location, IMeldarixDSConnector connector) {
        put(location, connector);
    }
}
