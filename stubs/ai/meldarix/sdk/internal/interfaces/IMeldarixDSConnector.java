// Stand-in for the Meldarix SDK.
package ai.meldarix.sdk.internal.interfaces;

import java.util.HashMap;

public interface IMeldarixDSConnector {

    Object getData(String key, String valueType, String specificVar, Boolean isMulti) throws Exception;

    void setData(String key, Object value, String specificVar, Boolean isMulti) throws Exception;

    void reportEvent(String eventName, HashMap<String, Object> metaData, String reportLocation) throws Exception;
}
